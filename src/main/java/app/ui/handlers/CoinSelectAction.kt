/*
 * Runs when a coin is picked from the chooser's popup. It writes the item's symbol and name into
 * the field's text views and its view model, loads a logo and closes the popup. Fiat items get a
 * local drawable looked up from their symbol, and other items get a remote image.
 */
package app.ui.handlers

import android.widget.PopupWindow

import coil.api.load

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.FiatCoinItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.ui.base.custom_view.FieldCoinChooser

class CoinSelectAction(
    private val coinChooser: FieldCoinChooser,
    private val popupWindow: PopupWindow
) : Function1<BaseNorveRoItem, Unit> {
    override fun invoke(item: BaseNorveRoItem) {
        coinChooser.binding.fieldCoinChooserPrimaryText.setText(item.symbol)
        coinChooser.binding.fieldCoinChooserSecondaryText.setText(item.name)
        coinChooser.viewModel.selectedSymbol.value = item.symbol
        coinChooser.viewModel.selectedName.value = item.name

        if (item is FiatCoinItem) {
            val fiatItem = FiatCurrencyItem.getFiatEnumByStr(item.symbol)
            // A fiat symbol with no matching enum falls back to the ic_icon_back drawable.
            if (fiatItem != null) {
                coinChooser.binding.fieldCoinChooserCoinLogo.load(
                    FiatCurrencyItem.getResByFiatType(fiatItem)
                )
            } else {
                coinChooser.binding.fieldCoinChooserCoinLogo.load(R.drawable.ic_icon_back)
            }
        } else {
            // placeholder first, then the coin's logo
            coinChooser.binding.fieldCoinChooserCoinLogo.load(R.drawable.ic_icon_back)
            // NOWERC20 uses the fixed id 3893 in place of its own id.
            if (item.symbol == "NOWERC20") {
                coinChooser.binding.fieldCoinChooserCoinLogo.load("https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(3893))
            } else {
                // The id fills the %s slot, so an item with id 1027 loads the 64x64 image named
                // 1027.png.
                coinChooser.binding.fieldCoinChooserCoinLogo.load("https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(item.id))
            }
        }
        popupWindow.dismiss()
    }
}
