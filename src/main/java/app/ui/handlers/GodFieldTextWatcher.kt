/*
 * On every text change, passes the current text and the password binding to the field's
 * updateHint. The before-change and after-change callbacks do nothing.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher

import app.binding.PasswordInputBinding

import io.changenow.nowtracker.ui.base.custom_view.GodField

class GodFieldTextWatcher(private val field: GodField, private val binding: PasswordInputBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        field.updateHint(text, binding)
    }
}
