/*
 * Starts the app from its launcher entry and checks that it hands over to AppActivity, whose
 * bottom navigation holds exactly the top-level destinations and opens the matching screen for
 * each tab. The launcher activity is found through the package manager, and after the main looper
 * has run two seconds ahead, the activity it started is built from that same intent. Each tab is
 * then selected in turn and the fragment shown is compared.
 */
package io.changenow.nowtracker

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.analytics.AnalyticsFragment
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment
import io.changenow.nowtracker.ui.screens.settings.SettingsFragment
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class LaunchTest : AppTest() {

    @Test
    fun launcherHandsOverToTheMainScreenWhoseTabsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher entry is read from the manifest and its class loaded by name, so the test
        // follows whatever activity is declared as the launcher.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // Runs the main looper two seconds ahead so that a delayed hand-off to the next activity
        // has run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AppActivity::class.java.name, next.component!!.className)
        // Starts AppActivity from the intent the launcher sent, so any extras it carries reach it.
        controller = Robolectric.buildActivity(AppActivity::class.java, next).setup()
        idle()
        val menu = view<BottomNavigationView>(R.id.nav_view).menu
        // The bottom navigation must list exactly the top-level destinations, no more and no
        // fewer.
        assertEquals(AppActivity.topLevelDestinations, (0 until menu.size()).map { menu.getItem(it).itemId }.toSet())
        assertEquals(WalletListFragment::class.java, currentFragment().javaClass)
        // The wallets tab comes last, so switching back to the start screen after the other tabs
        // is checked too.
        mapOf(R.id.navigation_norvero to NorveroFragment::class.java, R.id.navigation_analytics to AnalyticsFragment::class.java,
            R.id.navigation_settings to SettingsFragment::class.java, R.id.navigation_wallets_list to WalletListFragment::class.java
        ).forEach { (tab, screen) -> tab(tab); assertEquals(screen, currentFragment().javaClass) }
    }
}
