/*
 * Binds analytics groups into RecyclerView rows that show a colored dot, the group name, its share
 * of the total and its estimated fiat value, and tracks one selected row. Assigning coinsItem
 * refreshes every row through GroupsChangeObserver. selectPosition and row clicks update
 * selectedPosition, which onBindViewHolder reads to highlight that row. Colors come from
 * AnalyticsFragment.chartColors by position, with a fixed fallback color.
 */
package analytics2

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import formatting.formatAmount
import app.util2.AppUtils
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import io.changenow.nowtracker.ui.screens.analytics.AnalyticsFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AnalyticsGroupAdapter(
    val onItemClick: (Int) -> Unit,
    var total: Float? = 0f,
    var fiat: String = "USD"
) : RecyclerView.Adapter<AnalyticsGroupAdapter.GroupViewHolder>() {
    var coinsItem: List<AnalyticsGroup> by GroupsChangeObserver(listOf(), this)
    private var selectedPosition: Int = -1

    /**
     * Ignored while total is null or zero. Otherwise it rebinds both the previous and the new row,
     * so the old highlight clears and the new one shows.
     */
    fun selectPosition(position: Int) {
        if (total == null || total == 0f) return
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)
        selectedPosition = position
    }

    inner class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val item = coinsItem[position]
        /**
         * Rows with no estimate or a zero estimate get a grey dot and report -1 instead of their
         * position when clicked.
         */
        val isZero = (item.estimated == null || item.estimated == 0f)

        if (item.estimated == 0f || item.estimated == null) {
            holder.itemView.findViewById<TextView>(R.id.dot_icon)
                .setTextColor(Color.rgb(219, 219, 226))
        } else {
            holder.itemView.findViewById<TextView>(R.id.dot_icon)
                .setTextColor(
                    AnalyticsFragment.chartColors.getOrNull(position)
                        ?: Color.rgb(0, 194, 111)
                )
        }

        holder.itemView.findViewById<TextView>(R.id.tv_ticker).text = item.groupName
        holder.itemView.findViewById<TextView>(R.id.tv_percent).text =
            if (item.estimated == null || total == null) {
                "(%s %s)".format(
                    "-", "%"
                )
            } else if (total == 0f) "(0 %)" else {
                // The share is the estimate divided by the total, times 100: 30 of 200 gives 15,
                // shown as "(15 %)". Shares of 1 or less keep up to two decimals so small holdings
                // don't collapse to 0. ENGLISH symbols force a dot as the decimal separator.
                val i = (item.estimated ?: 0f) / total!! * 100
                val formattedAmount = if (i > 1f) {
                    DecimalFormat("###", DecimalFormatSymbols(Locale.ENGLISH)).format(i)
                } else {
                    DecimalFormat("###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(i)
                }

                "(%s %s)".format(formattedAmount, "%")
            }
        holder.itemView.findViewById<TextView>(R.id.tv_estimated).text =
            if (item.estimated == null) {
                "%s %s".format(AppUtils.currencySymbol(fiat), "-")
            } else {
                "%s %s".format(
                    AppUtils.currencySymbol(fiat),
                    item.estimated?.formatAmount(),
                )
            }

        /**
         * The click records the position without notifying, so the highlight appears on the next
         * bind of that row.
         */
        holder.itemView.setOnClickListener {
            onItemClick(if (isZero) -1 else position)
            selectedPosition = position
        }

        /**
         * Recycled views may carry an old highlight, so every row that isn't selected explicitly
         * clears its background.
         */
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_ripple_radius_six)
            holder.itemView.backgroundTintList = ColorStateList.valueOf(
                AnalyticsFragment.chartColors.getOrNull(position)
                    ?: Color.rgb(0, 194, 111)
            )
        } else holder.itemView.setBackgroundResource(0)
    }

    override fun getItemCount(): Int {
        return coinsItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_analytics, parent, false)
        return GroupViewHolder(view)
    }
}
