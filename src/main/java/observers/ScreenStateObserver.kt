package observers

import android.content.Intent
import androidx.lifecycle.Observer
import io.changenow.nowtracker.data.model.settings.BaseSettingListItem
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.settings.SettingsFragment
import io.changenow.nowtracker.ui.screens.splash.SplashScreenActivity

/**
 * Screen state of the settings list (the rows to show) or of the splash screen (finished or not).
 */
class ScreenStateObserver private constructor(private val screen: Any) : Observer<Any?> {
    constructor(fragment: SettingsFragment) : this(fragment as Any)

    constructor(activity: SplashScreenActivity) : this(activity as Any)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (screen) {
            is SettingsFragment -> screen.adapter.settings = value as List<BaseSettingListItem>
            is SplashScreenActivity -> if (value == true) {
                // The splash screen is left for the main screen and is not kept on the back stack.
                screen.startActivity(Intent(screen, AppActivity::class.java))
                screen.finish()
            }
        }
    }
}
