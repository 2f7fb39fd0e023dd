package analytics

import javax.inject.Inject

/** Usage events of the injected screens, sent to the event client the application starts. */
class AnalyticsService @Inject constructor() {
    private fun log(event: String) = AnalyticsTracker.getInstance().logEvent(event, null)

    fun trackScreen(name: String) = log("Opened $name")

    fun onAddWalletClicked() = log("Clicked on Add Wallet")

    fun onWalletOpened() = log("Clicked on the Wallet")

    fun onWalletRemoved() = log("Deleted Wallet")

    fun portfoliosListOpened() = log("Opened Portfolios List")

    fun trackAddPortfolio() = log("Added Portfolio")

    fun trackEditPortfolio() = log("Edited Portfolio")
}
