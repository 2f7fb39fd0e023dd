package app.tellaro

import android.view.View
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment

/** The keyboard is hidden when the toolbar search loses focus. */
class NorveroFocusListener(private val fragment: NorveroFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) fragment.keyboardState(false)
    }
}
