/*
 * Draws a selectable tab made of an icon, a caption and a rounded border whose look follows the
 * chosen flag. The setters of chosen, caption and all four styling properties call updateView, so
 * changing any of them redraws the tab at once. init reads the caption and both icon resources
 * before the layout is inflated. Those setter calls find binding still null and do nothing. The
 * inflated binding then receives this view through setWalletTab.
 */
package io.changenow.nowtracker.ui.base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import app.binding.WalletTabBase

import io.changenow.nowtracker.R

class WalletEditorTabButton
(context: Context,
 attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet, 0) {

    var chosen: Boolean = false
        set(value) {
            field = value
            updateView()
        }

    var selectedBG: Int? = null
        set(value) {
            field = value
            updateView()
        }
    var unselectedBG: Int? = null
        set(value) {
            field = value
            updateView()
        }
    var selectedTextColor: Int? = null
        set(value) {
            field = value
            updateView()
        }
    var unselectedTextColor: Int? = null
        set(value) {
            field = value
            updateView()
        }

    var caption: String = ""
        set(value) {
            field = value
            updateView()
        }


    var binding: WalletTabBase? = null

    init {
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.AddWalletTabButton)
        caption = attr.getString(0) ?: ""
        // Both icons fall back to ic_empty_oval when the attribute at index 4 or 2 is missing, so
        // they are non-null after init; the two text colors are not read here and stay null until
        // set.
        unselectedBG = attr.getResourceId(4, R.drawable.ic_empty_oval)
        selectedBG = attr.getResourceId(2, R.drawable.ic_empty_oval)
        attr.recycle()
        binding = DataBindingUtil.inflate<WalletTabBase>(LayoutInflater.from(context), R.layout.wallet_editor_tab, this, true)?.also {
            it.setWalletTab(this)
        }

    }

    // Applies the icon, border and text color of the current state only when that state's icon is
    // non-null. A null text color leaves the caption's color unchanged. The caption text is set in
    // either state, and it needs the qualified name because inside apply the bare caption is the
    // binding's text view.
    fun updateView() {
        binding?.apply {
            if (chosen) {
                selectedBG?.also {
                    addWalletTabIcon.setImageResource(it)
                    root.setBackgroundResource(R.drawable.bg_radius_eight_stroke)
                    selectedTextColor?.also { color ->
                        caption.setTextColor(resources.getColor(color))
                    }
                }
            } else {
                unselectedBG?.also {
                    addWalletTabIcon.setImageResource(it)
                    root.setBackgroundResource(R.drawable.bg_radius_eight_stroke_grey)
                    unselectedTextColor?.also { color ->
                        caption.setTextColor(resources.getColor(color))
                    }
                }
            }
            caption.text = this@WalletEditorTabButton.caption
        }
    }
}
