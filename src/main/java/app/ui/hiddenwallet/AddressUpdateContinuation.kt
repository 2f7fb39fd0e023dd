package app.ui.hiddenwallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AddressUpdateContinuation(private val viewModel: WalletListViewModel, private val forceRefresh: Boolean) {

    suspend operator fun CoroutineScope.invoke() {
        // All five sources are read before the exchange refresh, so the empty check below sees the
        // state from before refreshBalances runs.
        val addressRoom = (viewModel.addressRepository.database.addressDao().getAll())
        val sendRequestLog = viewModel.addressRepository.database.sendRequestLogDao().getAll()
        val positionsOnExchanges = viewModel.addressRepository.database.positionDao().getAll()
        val balancesOnExchanges = viewModel.addressRepository.database.balanceDao().getAll()
        val positionsOnExchangesOldVersion = viewModel.exchangeConnectionsRepository.getPositionsOnExchanges(false)
        // update balances on exchanges
        if (forceRefresh && viewModel.prefs.hasExchangeConnections()) {
            viewModel.exchangeConnectionsRepository.refreshBalances(
                    null, viewModel.cryptocompareRepository)
        }
        // With nothing stored, only the loading flag is cleared, and no address or estimate update
        // runs.
        if (addressRoom.isEmpty()
                && sendRequestLog.isEmpty() &&
                positionsOnExchanges.isEmpty() &&
                balancesOnExchanges.isEmpty() &&
                positionsOnExchangesOldVersion.isEmpty()
        ) {
            viewModel.isLoading.value = false
            return
        }

        // Each async is awaited at once, so address updates finish before the estimates refresh.
        val keysDeferred = async { AddressDoneCheck(addressRoom, viewModel).invoke() }
        val keysAddressDone = keysDeferred.await()
        if (keysAddressDone) {
            val retResult = async { BalanceRefreshAction(viewModel).invoke() }.await()
            if (retResult) {
                viewModel.getWalletsAndSumBalance()
                viewModel.isLoading.value = false
            }
        }
    }


}
