/*
 * Shows the settings screen as a vertical list fed by SettingsAdapter, plus two separate clickable
 * rows, and runs the action tied to each list item. onViewCreated creates the SettingsViewModel,
 * binds its settingsLiveData to a ScreenStateObserver, wires up the list and rows, then starts the
 * data load. Taps on list items come back through selectSettingItem. When the clear-data dialog is
 * shown, this fragment is set as its target. settingsViewModel is lateinit, so onViewCreated must
 * run before clear() or any item tap uses it.
 */
package io.changenow.nowtracker.ui.screens.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseFragment
import app.fragment.ToolbarScreen
import app.ui.handlers.NavigationHelper
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.settings.SettingItems
import kotlinx.coroutines.launch
import io.changenow.nowtracker.ui.screens.clear_data_dialog.ClearDataDialogFragment as ClearDataDialog
import observers.ScreenStateObserver
import settings.SettingsAdapter
import settings.SettingsClickListener
import settings.SettingsViewModel
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.messaging.MessagingActivity
import analytics.AnalyticsTracker
import logging.Logger

class SettingsFragment : BaseFragment(), ToolbarScreen {

    lateinit var settingsViewModel: SettingsViewModel
    /**
     * Created along with the fragment and holding a reference to selectSettingItem, so the same
     * adapter instance is reattached each time onViewCreated rebuilds the view.
     */
    val adapter = SettingsAdapter(this::selectSettingItem)
    companion object {
        // Request code passed with setTargetFragment when the clear-data dialog is shown.
        private const val DEFAULT_POSITION = 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun getToolbarTitle(): Int {
        return R.string.title_settings
    }

    override fun isOverlapToolbar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // only when the fragment is.
        settingsViewModel.settingsLiveData.observe(viewLifecycleOwner, ScreenStateObserver(this))

        requireView().findViewById<RecyclerView>(R.id.rv_settings).apply {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            adapter = this@SettingsFragment.adapter
        }
        // The two rows outside the list share SettingsClickListener and differ only in the index
        // passed, 0 or 1.
        requireView().findViewById<LinearLayout>(R.id.ll_donload_app).setOnClickListener(SettingsClickListener(this, 0))
        requireView().findViewById<LinearLayout>(R.id.ll_open_site).setOnClickListener(SettingsClickListener(this, 1))

        // initially get data
        settingsViewModel.viewModelScope.launch {
            // Runs in viewModelScope, so the load is not tied to this view and is cancelled only
            // when the view model is cleared.
            settingsViewModel.getSettingsData()
        }
    }

    override fun clear() {
        settingsViewModel.viewModelScope.launch {
            // Also launched in the view model's scope, so the clearing carries on even if this
            // fragment's view goes away first.
            settingsViewModel.clearAddresses()
        }
    }

    private fun selectSettingItem(selectedItem: SettingItems) {
        when (selectedItem) {
            SettingItems.DATA_PRIVACY -> {
                // Navigates only while the controller is still on the settings destination, so a
                // second quick tap after leaving does not fire an action from the wrong
                // destination.
                if (findNavController().currentDestination?.id == R.id.navigation_settings) {
                    NavigationHelper.navigate(findNavController(), R.id.action_navigation_settings_to_dataPrivacyFragment, null)
                }
            }

            SettingItems.SUPPORT -> {
                // Chat opens with agent availability, transcript and pre-chat form all turned off,
                // and withChatMenuActions is called with no actions.
                val chatConfiguration = ChatConfiguration.builder()
                    .withAgentAvailabilityEnabled(false)
                    .withTranscriptEnabled(false)
                    .withPreChatFormEnabled(false)
                    .withChatMenuActions().build()

                val builder = MessagingActivity.builder()
                    .withEngines(ChatEngine.engine())
                // Returns before opening chat when the fragment has no context, which also skips
                // the analytics event below; RATE_US instead logs its event even then.
                val context = context ?: return
                builder.show(context, chatConfiguration)
                AnalyticsTracker.getInstance().logEvent("Clicked on Contact Us", null)
            }
            SettingItems.DEFAULT_CURRENCY -> {
                if (findNavController().currentDestination?.id == R.id.navigation_settings) {
                    NavigationHelper.navigate(findNavController(), R.id.action_navigation_settings_to_fiatCurrencyFragment, null)
                }
                AnalyticsTracker.getInstance().logEvent("Clicked on Default Currency", null)
            }
            SettingItems.ABOUT -> {
                if (findNavController().currentDestination?.id == R.id.navigation_settings) {
                    NavigationHelper.navigate(findNavController(), R.id.action_navigation_settings_to_aboutFragment, null)
                }
            }
            SettingItems.CLEAR_DATA -> ClearDataDialog().apply {
                // Makes this fragment the dialog's target, with DEFAULT_POSITION (0) as the
                // request code.
                setTargetFragment(this@SettingsFragment, DEFAULT_POSITION)
            }.show(parentFragmentManager, "ClearDataDialogFragment").also {
                AnalyticsTracker.getInstance().logEvent("Clicked on Clear My Data", null)
            }
            SettingItems.RATE_US -> {
                context?.let { context ->
                    val appPackageName = context.packageName
                    // falls back to the web page when no store app can open the market link
                    try {
                        // The store link is built from this app's own package name, and
                        // FLAG_ACTIVITY_NEW_TASK opens it in its own task; if startActivity
                        // throws, the catch logs the error and opens the http page for the same
                        // id.
                        context.startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri()).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                    } catch (e: Exception) {
                        Logger.log("openAppOrGooglePlayPage package=$appPackageName error: $e")
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "http://play.google.com/store/apps/details?id=$appPackageName".toUri()
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                }
                // Sits outside the let, so the event is logged even when context is null and
                // nothing was opened.
                AnalyticsTracker.getInstance().logEvent("Clicked on Rate Us", null)
            }
            else -> {}
        }
    }
}
