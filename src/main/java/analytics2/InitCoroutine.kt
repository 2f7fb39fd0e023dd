package analytics2

import address.interactor.AnalyticsInteractor

/**
 * First fill of the analytics screen from the estimates already stored, before the network
 * update runs; ends the "estimates" loading key.
 */
suspend fun AnalyticsInteractor.initCoroutine(viewModel: AnalyticsViewModel) {
    viewModel.updateEstimate(getEstimatesSum())
    viewModel.loadingKeys.value?.remove("estimates")
    viewModel.loadingKeys.value = viewModel.loadingKeys.value
}
