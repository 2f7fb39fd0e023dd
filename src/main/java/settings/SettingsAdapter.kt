/*
 * RecyclerView adapter for the settings screen. Assigning settings redraws the whole list through
 * an observable delegate. Each row inflates the same item_setting layout, and the list item itself
 * fills that view and receives the click callback. View types are computed per item class, but
 * every type creates the same holder.
 */
package settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.settings.ArrowSettingItem
import io.changenow.nowtracker.data.model.settings.BaseSettingListItem
import io.changenow.nowtracker.data.model.settings.SettingItems
import io.changenow.nowtracker.data.model.settings.SpinnerSettingItem
import io.changenow.nowtracker.data.model.settings.TextSettingItem
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SettingsAdapter(
    private val callback: (SettingItems) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Calls notifyDataSetChanged after every assignment, even when the new list equals the old
     * one, so any list swap refreshes all rows.
     */
    private inner class SettingsListObserver(initialValue: List<BaseSettingListItem>) :
        ObservableProperty<List<BaseSettingListItem>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<BaseSettingListItem>,
            newValue: List<BaseSettingListItem>
        ) = notifyDataSetChanged()
    }

    /**
     * Starts from an empty list, so getItemCount is 0 until settings is first assigned.
     */
    private val settingsDelegate: ReadWriteProperty<Any, List<BaseSettingListItem>> =
            SettingsListObserver(ArrayList<BaseSettingListItem>())
    var settings: List<BaseSettingListItem> by settingsDelegate

    override fun getItemCount() = settings.size

    /**
     * Checks run top to bottom and the first match wins. For example, a SpinnerSettingItem yields
     * 0 even though it is also a BaseSettingListItem, which would otherwise yield 3.
     */
    override fun getItemViewType(position: Int) = with(settings[position]) {
        when (this) {
            is SpinnerSettingItem -> 0
            is ArrowSettingItem -> 1
            is TextSettingItem -> 2
            is BaseSettingListItem -> 3
            else -> 4
        }
    }

    /**
     * The cast relies on onCreateViewHolder, which always builds a SettingViewHolder. Each branch
     * passes the row view and the adapter's callback to the item's bind.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SettingViewHolder
        when (val item = settings[position]) {
            is SpinnerSettingItem -> item.bind(h.itemView, callback)
            is ArrowSettingItem -> item.bind(h.itemView, callback)
            is TextSettingItem -> item.bind(h.itemView, callback)
            else -> item.bind(h.itemView, callback)
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SettingViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_setting, parent, false)
        )
}
