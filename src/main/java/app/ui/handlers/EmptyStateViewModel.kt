/*
 * An empty ViewModel with no state or behavior of its own.
 */
package app.ui.handlers

import androidx.lifecycle.ViewModel

class EmptyStateViewModel : ViewModel()
