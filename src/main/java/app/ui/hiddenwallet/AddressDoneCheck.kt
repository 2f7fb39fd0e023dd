/*
 * Passes each address record to the view model, then saves the whole list through the repository.
 */
package app.ui.hiddenwallet

import io.changenow.nowtracker.data.model.room.AddressRoom

class AddressDoneCheck(private val addressRoom: List<AddressRoom>,
                       private val viewModel: WalletListViewModel) {

    suspend operator fun invoke(): Boolean {
        addressRoom.forEach { addressRoom ->
            viewModel.updateAddressRoom(addressRoom)
        }
        viewModel.addressRepository.updateAddressRooms(addressRoom)
        // Always returns true; the caller branches on it.
        return true;
    }

}
