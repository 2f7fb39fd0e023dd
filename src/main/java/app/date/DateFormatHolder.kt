package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/** Shared date formats. The Long arguments are epoch seconds, as stored on transactions and chart points. */
object DateFormatHolder {

    /** File-name safe stamp, e.g. for backup files: "2024-01-31_13-05-09". */
    @JvmField
    val formatter = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US)

    /** Shown to the user, e.g. an exchange connection's last update: "31 Jan 2024, 13:05". */
    @JvmField
    val uiFormatter = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())

    @JvmField
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    private val dateTimeFormatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

    private val dateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    fun format(epochSeconds: Long): String = dateTimeFormatter.format(Date(epochSeconds * 1000))

    fun formatDate(epochSeconds: Long): String = dateFormatter.format(Date(epochSeconds * 1000))
}
