/*
 * Builds a password field with show and hide eye buttons by inflating the input_password layout
 * into this RelativeLayout and wiring everything once in init. The hint from the styled attributes
 * is copied onto the inner edit text. The show button starts visible and the hide button starts
 * gone. Each button gets a ViewClickListener that holds the binding plus its own code. Typing in
 * the inner EditText is reported through a PasswordEditTextWatcher that receives this view.
 */
package io.changenow.nowtracker.ui.base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import app.binding.PasswordEyeBinding

import app.ui.handlers.PasswordEditTextWatcher
import app.ui.handlers.PlaceholderViewModel
import app.ui.handlers.ViewClickListener

import io.changenow.nowtracker.R

import kotlin.jvm.internal.Ref

class PasswordEdit(
        context: Context, attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {

    /**
     * Starts as an empty string; the text watcher gets this view and so can reach it.
     */
    var text: String = ""

    init {
        val binding = DataBindingUtil.inflate<PasswordEyeBinding>(LayoutInflater.from(context), R.layout.input_password, this, true)
        binding.setViewModel(PlaceholderViewModel())
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.CustomGenericFormFields)
        val hint = attr.getString(0)
        binding.passwordEdit.hint = hint
        // Recycled only after the hint is read, because a recycled TypedArray must not be read
        // again.
        attr.recycle()
        binding.hideEyeButton.visibility = View.GONE
        binding.showEyeButton.visibility = View.VISIBLE

        // Each listener gets its own Ref.ObjectRef, but both wrap the same binding, so both
        // buttons act on one inflated layout.
        binding.hideEyeButton.setOnClickListener(ViewClickListener(Ref.ObjectRef<Any>().apply { element = binding }, 2))
        binding.showEyeButton.setOnClickListener(ViewClickListener(Ref.ObjectRef<Any>().apply { element = binding }, 3))

        val edit: EditText = binding.container.findViewById(R.id.input_password_edit)
        edit.addTextChangedListener(PasswordEditTextWatcher(this))
    }

    companion object {
        const val DEFAULT_INPUT_TYPE = 0
    }
}
