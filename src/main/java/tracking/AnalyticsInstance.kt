package tracking

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Process-wide FirebaseAnalytics instance shared by every AnalyticsTracker; writes hold lock.
 */
object AnalyticsInstance {
    @Volatile
    var instance: FirebaseAnalytics? = null
    val lock = Any()
}
