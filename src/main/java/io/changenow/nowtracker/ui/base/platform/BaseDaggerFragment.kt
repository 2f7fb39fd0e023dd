/*
 * Base for injected screens that sets up the host activity's shared toolbar and bottom navigation
 * from a set of overridable flags. onAttach binds the NavigationHost and an activity-scoped
 * SharedViewModel. onViewCreated then applies the navigation icon, toolbar title, icon and search
 * visibility, an optional keyboard listener and the bottom bar. onStart reports the screen name to
 * analytics, and onStop hides the toolbar info button so a button set by one screen does not carry
 * over to the next. Helper methods let subclasses change the toolbar icon, balance, title and
 * button and show or hide a retry dialog; they cast the activity to BaseActivity or AppActivity,
 * so the host must be one.
 */
package io.changenow.nowtracker.ui.base.platform

import analytics.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseActivity
import app.fragment.NavigationHost
import coil.api.load
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.support.DaggerFragment
import extensions.loadImageByTicker
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItemTypes
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem as FiatViewItem
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.retry_dialog.RetryDialogFragment
import java.util.Locale
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import shared.SharedViewModel

@Suppress("SameParameterValue")
abstract class BaseDaggerFragment : DaggerFragment() {
    /**
     * Set by injection during super.onAttach, so it is usable from then on.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity gets
     * the same instance; keyboard visibility is published through it.
     */
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Held only between onAttach and onDetach, and stays null when the activity is not a
     * NavigationHost.
     */
    private var navigationHost: NavigationHost? = null

    abstract fun layoutId(): Int

    open fun getToolbarTitleRes(): Int? = null

    open fun hasBackArrow(): Boolean = false

    open fun hasToolbarIcon() = false

    open fun hasToolbarSearch() = false

    open fun hasKeyboardListener(): Boolean { return false }

    open fun isOverlapToolbar(): Boolean = false

    open fun isNavBarShowed(): Boolean = true

    open fun getAnalyticsScreenName(): String? = null

    open fun onUserInteraction() {
       //  override if need
    }

    /**
     * super.onAttach must come first because viewModelFactory is only injected there; a null
     * activity throws instead of leaving sharedViewModel unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationHost) {
            navigationHost = context
        }
        sharedViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory).get(SharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    override fun onDetach() {
        super.onDetach()
        navigationHost = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(layoutId(), container, false)
        return view
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the view exists because setupNavigationIcon searches this fragment's view for
        // its toolbar.
        setupNavigationIcon()
        initToolbar()
        if (hasKeyboardListener()) {
            initKeyboardListener()
        }

        initBottomNavBar()
    }

    private fun initKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                // Forwards each open or close to the shared keyboardVisible value; the listener is
                // registered with viewLifecycleOwner, so it stops with the view.
                override fun onVisibilityChanged(isOpen: Boolean) {
                    sharedViewModel.keyboardVisible.value = isOpen
                }
            },
        )
    }

    private fun initBottomNavBar() {
        isShowNavBar(isNavBarShowed())
    }

    /**
     * Every toggle is set in both directions because the toolbar is shared by all screens and
     * keeps whatever the previous screen left.
     */
    private fun initToolbar() {
        (activity as AppActivity).setupToolbar(getToolbarTitleRes(), hasBackArrow())
        (activity as AppActivity).getToolbar().visibility = View.VISIBLE
        if (hasToolbarIcon()) {
            (activity as AppActivity).findViewById<RelativeLayout>(R.id.rl_icon).visibility =
                View.VISIBLE
        } else {
            (activity as AppActivity).findViewById<RelativeLayout>(R.id.rl_icon).visibility =
                View.GONE
        }

        (activity as AppActivity).getToolbar().balanceTitle.text = ""
        (activity as AppActivity).apply {
            // The search container is hidden either way; only the open-search button depends on
            // the flag.
            if (hasToolbarSearch()) {
                getToolbar().openSearch.visibility = View.VISIBLE
                getToolbar().clSearch.visibility = View.GONE
            } else {
                getToolbar().openSearch.visibility = View.GONE
                getToolbar().clSearch.visibility = View.GONE
            }
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Null or empty names skip tracking.
        getAnalyticsScreenName()?.let {
            if (it.isNotEmpty()) {
                analyticsService.trackScreen(it)
            }
        }
    }

    private fun resetToolbarButtons() {
        (activity as BaseActivity).apply {
            if (toolbarView != null) {
                getToolbar().infoButton.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        resetToolbarButtons()
    }

    fun setToolbarFiatIcon(ticker: String) {
        (activity as BaseActivity).apply {
            val toolbarIcon = findViewById<ImageView>(R.id.iv_icon)
            // A ticker that getFiatEnumByStr cannot match falls back to the USD icon.
            val iconRes = FiatViewItem.getResByFiatType(
                FiatViewItem.getFiatEnumByStr(ticker) ?: FiatCurrencyItemTypes.USD,
            )
            toolbarIcon.load(iconRes) {
            }
        }
    }

    fun setToolbarBalance(balance: String) {
        (this.activity as BaseActivity).apply {
            getToolbar().balanceTitle.text = balance
        }
    }

    fun toolbarIconByTicker(ticker: String) {
        (activity as BaseActivity).apply {
            val toolbarIcon = findViewById<ImageView>(R.id.iv_icon)
            // Puts the back drawable in the icon slot and shows the ticker as text beside it.
            toolbarIcon.load(R.drawable.ic_icon_back) {
            }
            findViewById<TextView>(R.id.tv_icon_ticker).text = ticker
        }
    }

    private fun setupNavigationIcon() {
        navigationHost?.apply {
            view?.findViewById<Toolbar>(R.id.toolbar)?.let {
                onToolbarReady(it)
            }
        }
    }

    private fun isShowNavBar(isShow: Boolean) {
        (activity as AppActivity).findViewById<BottomNavigationView>(R.id.nav_view).let {
            if (isShow) it.visibility = View.VISIBLE else it.visibility = View.GONE
        }
    }

    fun setupToolbarButton(onClick: View.OnClickListener?, icon: Int) {
        (activity as BaseActivity).apply {
            if (toolbarView != null) {
                getToolbar().apply {
                    // A null listener hides the button, so passing null clears any button set
                    // earlier, and the icon is then ignored.
                    if (onClick == null) {
                        infoButton.visibility = View.GONE
                    } else {
                        infoButton.visibility = View.VISIBLE
                        infoButton.setImageResource(icon)
                        infoButton.setOnClickListener(onClick)
                    }
                }
            }
        }
    }

    fun setScreenTitle(title: Any) {
        (activity as BaseActivity).apply {
            // An Int is read as a string resource id, a String is used as is, and any other type
            // gives an empty title. Nothing is shown when the activity has no toolbarView.
            val toolbarTitle = if (title is Int) {
                this@apply.getString(title)
            } else if (title is String) {
                title
            } else {
                ""
            }
            if (toolbarView != null) {
                getToolbar().toolbar.title = toolbarTitle
            }
        }
    }

    fun showRetryDialog() {
        // The tag lookup keeps a second dialog from stacking when the retry dialog is already
        // shown.
        if (parentFragmentManager.findFragmentByTag("RetryDialogFragment") == null) {
            val dialog = RetryDialogFragment().apply {
                setTargetFragment(this@BaseDaggerFragment, 0)
            }
            dialog.show(parentFragmentManager, "RetryDialogFragment")
        }
    }

    fun hideRetryDialog() {
        // Does nothing when no dialog with that tag is found.
        val dialog =
            parentFragmentManager.findFragmentByTag("RetryDialogFragment") as? RetryDialogFragment
        dialog?.dismiss()
    }

    fun setToolbarIcon(ticker: String, icon: Int) {
        (activity as BaseActivity).apply {
            findViewById<TextView>(R.id.tv_icon_ticker).text = ""
            val toolbarIcon = findViewById<ImageView>(R.id.iv_icon)
            toolbarIcon.loadImageByTicker(ticker, icon)
        }
    }

    fun setToolbarStockIcon(code: String) {
        (activity as BaseActivity).apply {
            val toolbarIcon = findViewById<ImageView>(R.id.iv_icon)
            // Loads the logo from a remote image URL whose file name is the code in upper case, so
            // "aapl" becomes "AAPL.png".
            toolbarIcon.load(
                String.format(
                    "https://eodhistoricaldata.com/img/logos/US/%s.png",
                    code.uppercase(Locale.ROOT),
                ),
            ) {
            }
        }
    }

    fun keyboardState(status: Boolean, focusView: EditText? = null) {
        // With status true and a focusView, the keyboard is shown on that view. With status true
        // and no focusView, the soft input is toggled instead. False hides it through the
        // activity.
        if (status) focusView?.let {
            val imm =
                (activity as BaseActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_FORCED)
        } ?: kotlin.run {
            val imm =
                (activity as BaseActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
        else (activity as BaseActivity).hideKeyboard()
    }
}
