package io.changenow.nowtracker

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.provider.FirebaseInitProvider
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.ui.base.AppActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Base of the app's tests: the app runs under Robolectric against the stand-in server
 * (stubs/server), which the one setting points every remote call at. Each test starts with a
 * fresh database and a server holding a small market.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /** One server per Robolectric sandbox (a test drawn with real graphics runs in another one). */
        val server: StubServer by lazy {
            StubServer.start()
        }
    }

    lateinit var controller: ActivityController<AppActivity>
    val activity: AppActivity get() = controller.get()

    @Before
    fun seedServer() {
        // Android starts the manifest's content providers with the process; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "io.changenow.nowtracker.firebaseinitprovider")
        // The device is online: Robolectric's default network offers no internet capability.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        server.reset()
        System.setProperty(StubServer.SETTING, server.baseUrl())
        server.market.addCoin(1, "Bitcoin", "BTC", 40000.0).apply { change24h = 2.5 }
        server.market.addCoin(1027, "Ethereum", "ETH", 2000.0).apply { change24h = -1.5 }
        server.market.addCoin(52, "XRP", "XRP", 0.5)
        server.market.addCoin(2, "Litecoin", "LTC", 70.0)
        server.market.addCoin(825, "Tether", "USDT", 1.0).apply { platformName = "Ethereum"; platformSymbol = "ETH" }
    }

    @After
    fun closeDatabase() {
        if (::controller.isInitialized) {
            controller.pause().stop().destroy()
        }
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Opens the main screen (the splash screen's hand-over is LaunchTest's job). */
    fun launch(): AppActivity {
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper and gives background work (database, network) time, until done() holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun idle() {
        repeat(5) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** The fragment the navigation host shows now. */
    fun currentFragment(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Stores rows through the app's own DAOs, then opens the app on them. */
    fun launchWith(store: suspend AppDatabase.() -> Unit) {
        val db = AppDatabase.buildDatabase(RuntimeEnvironment.getApplication())
        AppDatabase.instance = db
        runBlocking { db.store() }
        launch()
    }

    /** Selects a tab of the bottom navigation. */
    fun tab(id: Int) {
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        idle()
    }

    /** Pull-to-refresh on the screen's swipe layout: its listener fires. */
    fun pullToRefresh() {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** A browser is installed: the app opens web pages through it. */
    fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }
}
