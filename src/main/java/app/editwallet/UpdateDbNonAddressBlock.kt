/*
 * Saves an edited non-address entry only when its amount is non-null, and returns whether it was
 * saved.
 */
package app.editwallet

import io.changenow.nowtracker.data.model.room.NonAddressRoom

class UpdateDbNonAddressBlock(
    private val room: NonAddressRoom,
    private val interactor: EditWalletInteractor
) {
    suspend operator fun invoke(): Boolean {
        if (room.amount == null) return false
        interactor.walletDao.saveNonAddress(room)
        return true
    }
}
