/*
 * Loads wallet items from four database tables and two exchange position lookups concurrently,
 * then groups visible and hidden items separately by ticker, summing amounts and estimates.
 * getWalletItems awaits the loads into two lists and passes each to addGroups, which appends to
 * one shared result list before the final sorting.
 */
package address.interactor

import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.room.WalletItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Stateless utility for collecting and grouping wallet items from various sources */
class WalletItemsCollector(private val interactor: AddressInteractor) {
	suspend fun getWalletItems(scope: CoroutineScope): List<ContactListGroupItem> {
		// All six loads start before any await, so they run concurrently; each await rethrows its
		// own load's failure.
		val addressesDeferred = scope.async { interactor.addressRepository.database.addressDao().getAllAddresses() }
		val nonAddressesDeferred = scope.async { interactor.addressRepository.database.nonAddressDao().getAll() }
		val tokensDeferred = scope.async { interactor.addressRepository.database.regexDao().getAll() }
		val hiddenWalletsDeferred = scope.async { interactor.addressRepository.database.hiddenWalletDao().getAll() }
		// The false call feeds the visible list and the true call feeds the hidden list; a null
		// result becomes an empty list.
		val accountsDeferred = scope.async { interactor.exchangeConnectionRepository.getPositionsOnExchanges(false) ?: emptyList() }
		val hiddenAccountsDeferred = scope.async { interactor.exchangeConnectionRepository.getPositionsOnExchanges(true) ?: emptyList() }

		val walletItems = ArrayList<WalletItem>()
		walletItems += addressesDeferred.await()
		walletItems += tokensDeferred.await()
		walletItems += nonAddressesDeferred.await()
		walletItems += accountsDeferred.await()

		val hiddenWalletItems = ArrayList<WalletItem>()
		hiddenWalletItems += hiddenWalletsDeferred.await()
		hiddenWalletItems += hiddenAccountsDeferred.await()

		val allGroups = ArrayList<ContactListGroupItem>()

		// Group non-hidden
		addGroups(walletItems, isHidden = false, target = allGroups)

		// Group hidden
		addGroups(hiddenWalletItems, isHidden = true, target = allGroups)

		allGroups.sortWith(EstimatedDescComparator())
		// sortWith is stable, so this pass orders by hidden flag while keeping the descending
		// estimated order within each flag.
		allGroups.sortWith(HiddenFirstComparator())

		return allGroups
	}

	private fun addGroups(items: List<WalletItem>, isHidden: Boolean, target: MutableList<ContactListGroupItem>) {
		// Group by ticker, preserving insertion order
		val groupMap = LinkedHashMap<String, MutableList<WalletItem>>()
		for (item in items) {
			groupMap.getOrPut(item.ticker) { ArrayList() }.add(item)
		}

		for (group in groupMap.values) {
			// Every group has at least one item, so index 0 exists; the first item's ticker and
			// name label the whole group.
			val ticker = group[0].ticker
			val name = group[0].name
			var totalAmount = 0f
			var totalEstimated = 0f
			for (item in group) {
				// Null values count as zero, so amounts of 1.5, null and 2.0 total 3.5.
				totalAmount += item.amount ?: 0f
				totalEstimated += item.estimated ?: 0f
			}
			target += ContactListGroupItem(
				ticker.uppercase(),
				name.uppercase(),
				totalAmount,
				totalEstimated,
				isHidden,
				group
			)
		}
	}
}
