/*
 * Saves an edited address entry only when its address passes the ticker's regex check, and returns
 * whether it was saved.
 */
package app.editwallet

import io.changenow.nowtracker.data.model.room.AddressRoom

class UpdateDbAddressBlock(
    private val interactor: EditWalletInteractor,
    private val addressRoom: AddressRoom
) {
    suspend operator fun invoke(): Boolean {
        if (EditWalletInteractor.isAddressValid(interactor, addressRoom.address, addressRoom.ticker)) {
            interactor.walletDao.saveAddress(addressRoom)
            return true
        }
        return false
    }
}
