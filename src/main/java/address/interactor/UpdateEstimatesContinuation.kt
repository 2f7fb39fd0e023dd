package address.interactor

/**
 * Re-prices every stored wallet item in the selected fiat and returns the new estimates sum.
 */
class UpdateEstimatesContinuation(private val interactor: AnalyticsInteractor) {
    suspend operator fun invoke(): AnalyticsInteractor.Result = interactor.updateEstimates()
}
