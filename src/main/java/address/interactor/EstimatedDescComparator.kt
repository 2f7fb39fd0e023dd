/*
 * Orders groups by swapping the arguments to compareValues, so larger estimated totals come first.
 */
package address.interactor

import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem

/** Sorts by estimated value descending */
class EstimatedDescComparator : Comparator<ContactListGroupItem> {
	override fun compare(o1: ContactListGroupItem, o2: ContactListGroupItem): Int
		= compareValues(o2.estimated, o1.estimated)
}
