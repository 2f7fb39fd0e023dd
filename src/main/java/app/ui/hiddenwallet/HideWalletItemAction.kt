package app.ui.hiddenwallet

import io.changenow.nowtracker.data.model.room.WalletItem

class HideWalletItemAction(val viewModel: WalletListViewModel, val item: WalletItem) {

    operator fun invoke() {
        // While the hint flag is set, this call only signals the hint and clears the flag; the
        // item is then hidden when the hint dialog is confirmed.
        if (viewModel.prefs.isShowHideWalletDialog2()) {
            // emit a one-shot event, then clear the pending flag
            viewModel.isUpdating.value = true
            viewModel.isUpdating.value = false
            viewModel.prefs.setShowHideWalletDialog(false)
        } else {
            viewModel.changeWalletVisibility(item)
        }
    }

}
