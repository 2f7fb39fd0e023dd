/*
 * Saves a hidden wallet entry and returns whether it was saved. An entry with an address must pass
 * the ticker's regex check. An entry without an address is saved only when it has a non-null
 * amount.
 */
package app.editwallet

import io.changenow.nowtracker.data.model.room.HiddenWalletRoom

class UpdateDbHiddenAddressBlock(
    private val hiddenAddressRoom: HiddenWalletRoom,
    private val interactor: EditWalletInteractor
) {
    suspend operator fun invoke(): Boolean {
        if (hiddenAddressRoom.address.isNotEmpty()) {
            if (EditWalletInteractor.isAddressValid(
                    interactor,
                    hiddenAddressRoom.address,
                    hiddenAddressRoom.ticker
                )
            ) {
                interactor.walletDao.saveHiddenWallet(hiddenAddressRoom)
            } else {
                return false
            }
        } else {
            if (hiddenAddressRoom.amount == null) return false
            interactor.walletDao.saveHiddenWallet(hiddenAddressRoom)
        }
        return true
    }
}
