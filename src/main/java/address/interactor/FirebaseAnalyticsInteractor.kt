/*
 * Passes named events to the analytics object of the given AnalyticsTracker, with an empty
 * parameter Bundle.
 */
package address.interactor

import analytics.AnalyticsTracker
import android.os.Bundle

class FirebaseAnalyticsInteractor(val analyticsTracker: AnalyticsTracker) {

    /** Logs an event without parameters. */
    fun logEvent(event: String) {
        analyticsTracker.analytics.logEvent(event, Bundle())
    }
}
