/*
 * A coin picker whose state lives in its own CoinChooserViewModel, bound to the field_coin_chooser
 * layout. The public properties read and write the view model's values directly, so the layout
 * follows through data binding. Touches on the root go to DropdownTouchListener.
 */
package io.changenow.nowtracker.ui.base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.CoinChooserBase
import app.ui.handlers.CoinChooserViewModel
import app.ui.handlers.DropdownTouchListener
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem

class FieldCoinChooser @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_FLAG)
    : LinearLayout(context, attrs, defStyleAttr) {

    val viewModel: CoinChooserViewModel
    val binding: CoinChooserBase

    /**
     * Stores the list in the view model unchanged, null included.
     */
    fun setTickers(items: List<BaseNorveRoItem>?) {
        viewModel.norveRoItems.value = items
    }

    /**
     * Returns an empty string when no symbol is set.
     */
    var ticker: String
        get() = viewModel.selectedSymbol.value ?: ""
        set(value) {
            viewModel.selectedSymbol.value = value
        }

    fun setFiatsIncluded(includeFiats: Boolean) {
        viewModel.loading.value = includeFiats
    }

    var label: String
        get() = viewModel.selectedName.value ?: ""
        set(value) {
            viewModel.selectedName.value = value
        }

    /**
     * Has no initializer, so init must assign it; it starts empty.
     */
    var text: String


    init {

        val styleables = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomGenericFormFields
        )

        styleables.recycle()

        // Both final fields are assigned once here, and the view model must exist before
        // setViewModel below.
        viewModel = CoinChooserViewModel()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.field_coin_chooser, this, true)

        binding.setViewModel(viewModel)
        binding.rootLayout.setOnTouchListener(DropdownTouchListener(this, context))
        text = ""

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
