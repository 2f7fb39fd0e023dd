/*
 * Acts as the callback for picking an exchange plugin. It hands the chooser and plugin to
 * FieldExchangeChooser.onPluginSelected, then dismisses the popup.
 */
package app.ui.handlers

import android.widget.PopupWindow

import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser

class ExchangeSelectAction(private val exchangeChooser: FieldExchangeChooser, private val popupWindow: PopupWindow) : Function1<BaseExchangePlugin<*, *>, Unit> {

    override fun invoke(plugin: BaseExchangePlugin<*, *>) {
        FieldExchangeChooser.onPluginSelected(exchangeChooser, plugin)
        popupWindow.dismiss()
    }

}
