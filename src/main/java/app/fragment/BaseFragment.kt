/*
 * Inflates a subclass-chosen layout and, once hosted, sets up the activity's shared chrome:
 * toolbar, search and icon areas, balance text and bottom navigation bar. Subclasses steer this by
 * overriding the open boolean and title hooks, which onActivityCreated reads through initToolbar
 * and initBottomNavBar. onAttach must run first, because it fetches the activity-scoped
 * SharedViewModel that the optional keyboard listener writes to. The activity is cast to
 * AppActivity or BaseActivity on each access, so any other host fails with a ClassCastException.
 * The retry dialog is added and removed through one fragment tag, and showing it adds nothing
 * while a fragment is found under that tag.
 */
package app.fragment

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

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import coil.api.load

import com.google.android.material.bottomnavigation.BottomNavigationView

import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.base.custom_view.CnToolbar

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import app.base.CoreFragment

import io.changenow.nowtracker.ui.screens.retry_dialog.RetryDialogFragment as CoinChooserDialog
import shared.SharedViewModel

abstract class BaseFragment : CoreFragment() {
    /**
     * Must be assigned before onAttach, which passes it to ViewModelProvider; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity's viewModelStore, so all fragments of one activity share this
     * instance and its keyboardVisible value.
     */
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Non-null only while attached to an activity that implements NavigationHost; onDetach clears
     * it so the fragment does not keep the activity.
     */
    private var navigationHost: NavigationHost? = null

    private fun initBottomNavBar() {
        isShowNavBar(isNavBarShowed())
    }

    private fun initKeyboardListener() {
        val activity = requireActivity()
        val lifecycleOwner = viewLifecycleOwner

        val listener = object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                sharedViewModel.keyboardVisible.value = isOpen
            }
        }

        // Passing viewLifecycleOwner ties the listener to the view's lifecycle rather than the
        // fragment's; the view already exists here because onActivityCreated runs after
        // onViewCreated.
        KeyboardVisibilityEvent.setEventListener(activity, lifecycleOwner, listener)
    }

    /**
     * Each lookup below uses !!, so an activity layout without one of these ids throws a
     * NullPointerException.
     */
    private fun initToolbar() {
        (activity as AppActivity).findViewById<CnToolbar>(R.id.toolbarLayout)!!.visibility =
            View.VISIBLE

        val openSearch = (activity as AppActivity).findViewById<ImageView>(R.id.open_search)!!
        if (hasToolbarSearch()) {
            openSearch.setVisibility(View.VISIBLE)
        } else {
            openSearch.setVisibility(View.GONE)
        }

        val rlIcon = (activity as AppActivity).findViewById<RelativeLayout>(R.id.rl_icon)!!
        if (hasToolbarIcon()) {
            rlIcon.setVisibility(View.VISIBLE)
        } else {
            rlIcon.setVisibility(View.GONE)
        }

        val baseActivity = activity as BaseActivity
        val toolbarTitle = getToolbarTitle()
        val backArrow = hasBackArrow()
        val toolbar = baseActivity.findViewById<CnToolbar>(R.id.toolbarLayout)
        if (toolbar != null) {
            // Only this assignment makes toolbarLayoutOrNull return non-null later, which
            // setScreenTitle, setupInfoButton and resetToolbarButtons depend on.
            baseActivity.toolbarLayout = toolbar
            baseActivity.setSupportActionBar(toolbar.toolbar)
            // Blanks the title so that, when getToolbarTitle returns null, no earlier screen's
            // text stays shown.
            baseActivity.supportActionBar?.setTitle("")
            if (toolbarTitle != null) {
                toolbar.toolbar.title = baseActivity.getString(toolbarTitle)
            }
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(backArrow)
            baseActivity.supportActionBar?.setDisplayShowHomeEnabled(backArrow)
            if (backArrow) {
                toolbar.toolbar.setNavigationOnClickListener { baseActivity.onBackPressed() }
            }
        }
        (activity as BaseActivity).setBalance("")

        // clSearch is hidden in both branches, so only the opener's visibility follows
        // hasToolbarSearch.
        if (hasToolbarSearch()) {
            (activity as BaseActivity).toolbarLayout.openSearch.visibility = View.VISIBLE
            (activity as BaseActivity).toolbarLayout.clSearch.visibility = View.GONE
        } else {
            (activity as BaseActivity).toolbarLayout.openSearch.visibility = View.GONE
            (activity as BaseActivity).toolbarLayout.clSearch.visibility = View.GONE
        }
    }

    // The activity's toolbarLayout is lateinit and is only set once a toolbar has been set up
    private fun BaseActivity.toolbarLayoutOrNull(): CnToolbar? =
        try {
            // Reading an unset lateinit throws, and the catch turns that into null.
            toolbarLayout
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    abstract fun layoutId(): Int

    private fun isShowNavBar(visible: Boolean) {
        val view = (activity as AppActivity).findViewById<BottomNavigationView>(R.id.nav_view)!!
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * These hooks are read once per view, in onActivityCreated, so later changes to what they
     * return have no effect on the current view.
     */
    open fun isNavBarShowed(): Boolean {
        return true
    }

    open fun hasKeyboardListener(): Boolean {
        return false
    }

    open fun hasBackArrow(): Boolean {
        return false
    }

    open fun isOverlapToolbar(): Boolean {
        return false
    }

    open fun hasToolbarSearch(): Boolean {
        return false
    }

    open fun hasToolbarIcon(): Boolean {
        return false
    }

    /**
     * A string resource id; null keeps the blank title set in initToolbar.
     */
    open fun getToolbarTitle(): Int? {
        return null
    }

    private fun resetToolbarButtons() {
        (activity as BaseActivity).toolbarLayoutOrNull()?.let {
            // Called from onStop so one screen's info button is not left visible for the next;
            // does nothing when no toolbar has been bound.
            it.infoButton.visibility = View.GONE
        }
    }

    open fun onUserInteraction() {
    }

    /**
     * With a field, the input method is asked to show for that field; without one, toggleSoftInput
     * is used, so a keyboard that is already open may close.
     */
    fun keyboardState(visible: Boolean, text: EditText? = null) {
        if (visible) {
            if (text != null) {
                ((activity as BaseActivity).getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager).showSoftInput(text, InputMethodManager.SHOW_FORCED)
            } else {
                ((activity as BaseActivity).getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        } else {
            (activity as BaseActivity).hideKeyboard()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavigationHost) {
            navigationHost = context
        }

        // The run block yields null when the fragment has no activity, and the elvis then throws.
        sharedViewModel =
            activity?.run {
                ViewModelProvider(
                    viewModelStore, viewModelFactory
                ).get(
                    SharedViewModel::class.java
                )
            } ?: throw Exception("Invalid Activity")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initToolbar runs before the keyboard and nav-bar setup; toolbarLayout must be bound
        // before later calls such as setupInfoButton.
        initToolbar()
        if (hasKeyboardListener()) {
            initKeyboardListener()
        }
        initBottomNavBar()
    }

    override fun onDetach() {
        super.onDetach()

        navigationHost = null
    }

    override fun onStop() {
        super.onStop()
        resetToolbarButtons()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Let the parent activity handle tool bar
        navigationHost?.let { navigationHost ->
            view.findViewById<Toolbar>(R.id.toolbar)?.let {
                navigationHost.onToolbarReady(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false)
    }

    fun setScreenTitle(title: Any) {
        // An Int is resolved as a string resource, a String is used as is, and anything else gives
        // "", so setScreenTitle(5.0) clears the title.
        val value = when (title) {
            is Int -> (activity as BaseActivity).getString(title)
            else -> ""
        }

        (activity as BaseActivity).toolbarLayoutOrNull()?.let {
            it.toolbar.title = if (title is String) title else value
        }
    }

    fun toolbarIconByTicker(ticker: String) {
        (activity as BaseActivity).findViewById<ImageView>(R.id.iv_icon)!!
            .load(R.drawable.ic_icon_back)
        (activity as BaseActivity).findViewById<TextView>(R.id.tv_icon_ticker)!!.text =
            ticker
    }

    /**
     * The ticker text is cleared and the id is formatted into the image path, so id 1 loads
     * ".../64x64/1.png"; for the ticker "NOWERC20" the fixed number replaces id.
     */
    fun setToolbarIcon(ticker: String, id: Int) {
        (activity as BaseActivity).findViewById<TextView>(R.id.tv_icon_ticker)!!.text =
            ""
        if (ticker == "NOWERC20") {
            (activity as BaseActivity).findViewById<ImageView>(R.id.iv_icon)!!.load(
                "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(
                    3893
                )
            )
        } else {
            (activity as BaseActivity).findViewById<ImageView>(R.id.iv_icon)!!.load(
                "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(
                    id
                )
            )
        }
    }


    fun setToolbarBalance(value: String) {
        (activity as BaseActivity).setBalance("$value")
    }

    /**
     * A null listener hides the button; with no bound toolbar the call does nothing.
     */
    fun setupInfoButton(onClickListener: View.OnClickListener?) {
        if ((activity as BaseActivity).toolbarLayoutOrNull() != null) {
            if (onClickListener != null) {
                (activity as BaseActivity).toolbarLayout.infoButton.visibility = View.VISIBLE
                (activity as BaseActivity).toolbarLayout.infoButton.setOnClickListener(
                    onClickListener
                )
            } else {
                (activity as BaseActivity).toolbarLayout.infoButton.visibility =
                    View.GONE
            }
        }
    }

    fun showRetryDialog() {
        val fragmentManager = parentFragmentManager
        val newFragment =
            parentFragmentManager.findFragmentByTag("RetryDialogFragment")
        // The tag lookup in parentFragmentManager is what stops a second dialog from being added
        // while one is present.
        if (newFragment == null) {
            val dialogFragment = CoinChooserDialog()
            // Makes this fragment the dialog's target with request code 0, so the dialog can reach
            // the screen that opened it.
            dialogFragment.setTargetFragment(this, 0)
            dialogFragment.show(fragmentManager, "RetryDialogFragment")
        }
    }

    fun hideRetryDialog() {
        val dialogFragment =
            parentFragmentManager.findFragmentByTag("RetryDialogFragment")
        // Dismisses only when the tagged fragment is this dialog type; otherwise nothing happens.
        if (dialogFragment is CoinChooserDialog) {
            dialogFragment.dismiss()
        }
    }

}
