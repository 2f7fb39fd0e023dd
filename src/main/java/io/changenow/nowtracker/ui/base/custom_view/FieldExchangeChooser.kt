/*
 * Shows the chosen exchange plugin's name and logo and keeps its type and name in the view model.
 * A type is turned into a plugin through Exchanges.plugins, and every selection, whether by type
 * or through onPluginSelected, ends in setSelectedExchangePlugin, which then reports the plugin to
 * clickListener. Init selects BINANCE.
 */
package io.changenow.nowtracker.ui.base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.ExchangeChooserBase
import app.ui.handlers.DropdownTouchListener
import app.ui.handlers.ExchangeChooserViewModel
import io.changenow.nowtracker.R
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges

class FieldExchangeChooser @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_FLAG)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null means selections are not reported; setOnSelectListener replaces any previous listener.
     */
    var clickListener: (kotlin.Function1<BaseExchangePlugin<*, *>, kotlin.Unit>)? = null

    /**
     * The view and view model are updated first, so the listener sees the new state.
     */
    private fun setSelectedExchangePlugin(exchangePlugin: BaseExchangePlugin<*, *>) {
        binding.fieldExchangeChooserTitle.text = exchangePlugin.name
        viewModel.exchangeType.value = exchangePlugin.type
        viewModel.exchangeName.value = exchangePlugin.name
        binding.fieldExchangeChooserLogo.setBackgroundResource(exchangePlugin.icon)
        clickListener?.invoke(exchangePlugin)
    }

    val type: ExchangeType?
        get() = viewModel.exchangeType.value

    fun setOnSelectListener(listener: kotlin.Function1<BaseExchangePlugin<*, *>, kotlin.Unit>) {
        clickListener = listener
    }

    val viewModel: ExchangeChooserViewModel
    val binding: ExchangeChooserBase

    fun setSelectedExchange(exchange: ExchangeType){
        // The type is stored before the lookup, so when no plugin is mapped the exception leaves
        // the view model on the new type while the title and logo keep the old plugin.
        viewModel.exchangeType.value = exchange
        val provider = Exchanges.plugins[exchange]
        val exchangePlugin = provider ?: throw IllegalStateException("no provider for exchangePlugin for $exchange")
        setSelectedExchangePlugin(exchangePlugin as BaseExchangePlugin<*, *>)
    }

    init {

        val styleables = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomGenericFormFields
        )

        // Index 1 of CustomGenericFormFields, false by default; when true the dropdown icon is
        // hidden and no touch listener is attached.
        val withoutDropdown = styleables.getBoolean(1, false)

        styleables.recycle()
        viewModel = ExchangeChooserViewModel()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.field_exchange_chooser, this, true)

        binding.setViewModel(viewModel)

        if (withoutDropdown) {
            binding.fieldExchangeChooserRightIcon.visibility = View.GONE
        }

        if (!withoutDropdown) {
            binding.rootLayout.setOnTouchListener(DropdownTouchListener(context, this))
        }

        // Runs while clickListener is still null, so this first selection is never reported.
        setSelectedExchange(ExchangeType.BINANCE)

    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Static entry for code outside the class to apply a chosen plugin through the same path,
         * listener call included.
         */
        @JvmStatic
        fun onPluginSelected(it: FieldExchangeChooser, plugin: BaseExchangePlugin<*, *>) {
            it.setSelectedExchangePlugin(plugin)
        }
    }
}
