/*
 * Runs the estimates update on the IO dispatcher and reports success to the caller.
 */
package app.ui.hiddenwallet

import address.interactor.UpdateEstimatesContinuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BalanceRefreshAction(val viewModel: WalletListViewModel) {
    suspend operator fun invoke(): Boolean {
        withContext(Dispatchers.IO) { UpdateEstimatesContinuation(viewModel.analyticsInteractor).invoke() }
        // Reached only once the update returns without throwing.
        return true;
    }

}
