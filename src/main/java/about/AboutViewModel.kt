package about

import androidx.lifecycle.ViewModel

/**
 * View model of the About screen, which holds no state of its own.
 */
class AboutViewModel : ViewModel()
