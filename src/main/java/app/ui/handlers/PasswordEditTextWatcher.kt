/*
 * Copies the text as a String into edit.text on every change. The before-change and after-change
 * callbacks are left empty.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher

import io.changenow.nowtracker.ui.base.custom_view.PasswordEdit

class PasswordEditTextWatcher(val edit: PasswordEdit): TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        edit.text = s.toString()
    }

}
