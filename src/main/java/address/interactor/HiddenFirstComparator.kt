/*
 * Orders groups by isHidden in Boolean order, false before true, so visible groups come first.
 */
package address.interactor

import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem

class HiddenFirstComparator : Comparator<ContactListGroupItem> {
	override fun compare(o1: ContactListGroupItem, o2: ContactListGroupItem): Int
		= compareValues(o1.isHidden, o2.isHidden)
}
