package io.changenow.nowtracker

import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun splashHandsOverToTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AppActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(AppActivity::class.java, next).setup().get()
    }
}
