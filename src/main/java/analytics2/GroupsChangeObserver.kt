/*
 * A property delegate that calls notifyDataSetChanged on the adapter after every assignment, equal
 * lists included, so the list view rebinds all its rows.
 */
package analytics2

import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GroupsChangeObserver(initialValue: List<AnalyticsGroup>, private val adapter: AnalyticsGroupAdapter) :
    ObservableProperty<List<AnalyticsGroup>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<AnalyticsGroup>,
        newValue: List<AnalyticsGroup>
    ) {
        adapter.notifyDataSetChanged()
    }
}
