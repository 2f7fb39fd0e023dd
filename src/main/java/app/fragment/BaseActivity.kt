package app.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.base.custom_view.CnToolbar

/**
 * Injected activity base holding the state the screens share: the toolbar and the arguments queued
 * for navigation destinations.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var toolbarLayout: CnToolbar

    /** Arguments left for a destination, keyed by its navigation id; the destination removes them. */
    val pendingArgs: MutableMap<Int, MutableMap<String, Any>> = mutableMapOf()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun setBalance(text: String) {
        findViewById<CnToolbar>(R.id.toolbarLayout)?.balanceTitle?.text = text
    }

    /** The shared toolbar, or null until a screen has set it up. */
    val toolbarView: CnToolbar?
        get() = if (::toolbarLayout.isInitialized) toolbarLayout else null

    fun getToolbar(): CnToolbar = toolbarLayout

    /** Takes the layout's toolbar as the action bar, with the given title and Up arrow. */
    fun setupToolbar(titleRes: Int?, backArrow: Boolean) {
        val toolbar = findViewById<CnToolbar>(R.id.toolbarLayout) ?: return
        toolbarLayout = toolbar
        setSupportActionBar(toolbar.toolbar)
        supportActionBar?.setTitle("")
        if (titleRes != null) {
            toolbar.toolbar.title = getString(titleRes)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(backArrow)
        supportActionBar?.setDisplayShowHomeEnabled(backArrow)
        if (backArrow) {
            toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    fun hideKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun onDialogDismissed() {
        hideKeyboard()
    }
}
