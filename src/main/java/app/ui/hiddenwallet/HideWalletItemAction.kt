package app.ui.hiddenwallet

import io.changenow.nowtracker.data.model.room.WalletItem

class HideWalletItemAction(val viewModel: WalletListViewModel, val item: WalletItem) {

    operator fun invoke() {
        // While the hint flag is set, this call only signals the hint and clears the flag, so the
        // item is deleted on the next call.
        if (viewModel.addressInteractor.repository.preferences.shouldShowHideHint()) {
            // emit a one-shot event, then clear the pending flag
            viewModel.isUpdating.value = true
            viewModel.isUpdating.value = false
            viewModel.addressInteractor.repository.preferences.setShouldShowHideHint(false)
        } else {
            viewModel.deleteAddress(item)
        }
    }

}
