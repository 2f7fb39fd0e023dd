package app.fragment

/**
 * A screen that can open the partner app, or its store page when it is not installed.
 */
interface MarketAppLauncher {
    fun openAppOrGooglePlayPage()
}
