/*
 * Sets splashFinished to true two seconds after construction.
 */
package app.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenViewModel : ViewModel() {

    @JvmField
    val splashFinished = MutableLiveData<Boolean>()

    init {
        // Clearing the view model cancels viewModelScope, so the flag stays unset if it is cleared
        // sooner.
        viewModelScope.launch {
            delay(2000)
            splashFinished.value = true
        }
    }
}
