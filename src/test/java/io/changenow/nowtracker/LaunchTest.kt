package io.changenow.nowtracker

import com.google.android.material.bottomnavigation.BottomNavigationView
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class LaunchTest : AppTest() {

    @Test
    fun splashHandsOverToTheMainScreenWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AppActivity::class.java.name, next.component!!.className)
        controller = Robolectric.buildActivity(AppActivity::class.java, next).setup()
        val menu = view<BottomNavigationView>(R.id.nav_view).menu
        assertEquals(AppActivity.topLevelDestinations, (0 until menu.size()).map { menu.getItem(it).itemId }.toSet())
    }
}
