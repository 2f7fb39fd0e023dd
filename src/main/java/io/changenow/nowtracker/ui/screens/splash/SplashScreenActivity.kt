/*
 * Shows the splash layout and passes the splashFinished LiveData of SplashScreenViewModel to a
 * ScreenStateObserver bound to this activity.
 */
package io.changenow.nowtracker.ui.screens.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseActivity
import observers.ScreenStateObserver
import app.ui.splash.SplashScreenViewModel
import io.changenow.nowtracker.R

class SplashScreenActivity : BaseActivity() {
    /**
     * Must be assigned before onCreate reaches the ViewModelProvider call, or the lateinit access
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SplashScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashScreenViewModel::class.java)
        viewModel.splashFinished.observe(this, ScreenStateObserver(this))
    }
}
