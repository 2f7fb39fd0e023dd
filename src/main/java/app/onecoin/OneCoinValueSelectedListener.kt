/*
 * Shows the value and time of the highlighted chart point in the picked_amount and picked_date
 * views. The entry's x is read as epoch seconds and its y as the amount. A null entry falls back
 * to 0 for both, which shows the start of the epoch.
 */
package app.onecoin

import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.screens.one_coin.OneCoinFragment
import app.date.DateFormatHolder
import logging.Logger
import formatting.WalletFormatter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Processes the selection of a chart value.
 */
class OneCoinValueSelectedListener(
    private val fragment: OneCoinFragment
): OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Logger.debug("onValueSelected x=${e?.x} y=${e?.y}")
        fragment.requireView().findViewById<TextView>(R.id.picked_amount).text = WalletFormatter.formatValue(e?.y ?: 0f)

        val pickedDate = DateFormatHolder.formatDate((e?.x ?: 0f).toLong())
        // The time uses the device's default zone, while the date part comes from
        // DateFormatHolder.formatDate on the same seconds value.
        val pickedTime = LocalDateTime.ofInstant(Instant.ofEpochSecond((e?.x ?: 0f).toLong()), ZoneId.systemDefault()).let { DateFormatHolder.timeFormatter.format(it) }
        fragment.requireView().findViewById<TextView>(R.id.picked_date).text = String.format("%s %s", pickedDate, pickedTime)
    }

    /**
     * This only logs, so the picked views keep their last text after the highlight clears.
     */
    override fun onNothingSelected() {
        Logger.debug("onNothingSelected")
    }
}
