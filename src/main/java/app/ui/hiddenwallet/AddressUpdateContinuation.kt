/*
 * Reads stored records from four DAOs plus older-format exchange positions. If forced, it
 * refreshes exchange balances. When every source is empty, it ends loading early. Otherwise it
 * saves the addresses, refreshes estimates, then reloads wallets and summed balances, each step
 * awaited before the next.
 */
package app.ui.hiddenwallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AddressUpdateContinuation(private val viewModel: WalletListViewModel, private val forceRefresh: Boolean) {

    /**
     * Declared as an extension on the caller's scope, so the async children below belong to that
     * scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        val addressRoom = (viewModel.addressRepository.database.addressDao().getAllAddresses())
        val sendRequestLog = viewModel.addressRepository.database.nonAddressDao().getAll()
        val positionsOnExchanges = viewModel.addressRepository.database.positionDao.getAllConnections()
        val balancesOnExchanges = viewModel.addressRepository.database.regexDao().getAll()
        val positionsOnExchangesOldVersion = viewModel.exchangeConnectionsRepository.getPositionsOnExchanges(false)
        // update balances on exchanges
        if (forceRefresh && positionsOnExchanges.isNotEmpty()) {
            viewModel.exchangeConnectionsRepository.refreshBalances(
                    null, viewModel.cryptocompareRepository)
        }
        // Stops only when all five sources are empty; a null old-version list counts as empty.
        if (addressRoom.isEmpty()
                && sendRequestLog.isEmpty() &&
                positionsOnExchanges.isEmpty() &&
                balancesOnExchanges.isEmpty() &&
                positionsOnExchangesOldVersion.isNullOrEmpty()
        ) {
            viewModel.isLoading.value = false
            return
        }

        // Each async is awaited at once, so the steps run one after another, not in parallel.
        val keysDeferred = async { AddressDoneCheck(addressRoom, viewModel).invoke() }
        val keysAddressDone = keysDeferred.await()
        if (keysAddressDone) {
            val retResult = async { BalanceRefreshAction(viewModel).invoke() }.await()
            if (retResult) {
                viewModel.getWalletsAndSumBalance()
                // Loading is cleared only here or at the empty check above.
                viewModel.isLoading.value = false
            }
        }
    }


}
