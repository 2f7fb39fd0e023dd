package app.ui.hiddenwallet

import address.interactor.UpdateEstimatesContinuation
import kotlinx.coroutines.withContext
import sb.l0_2

class BalanceRefreshAction(val viewModel: WalletListViewModel) {
    suspend operator fun invoke(): Boolean {
        // Suspends until the estimate update finishes, so success is reported only afterward.
        withContext(l0_2.b) { UpdateEstimatesContinuation(viewModel.analyticsInteractor).invoke() }
        return true;
    }

}
