/*
 * Computes fiat value estimates for wallet holdings and turns them into display values for the
 * analytics screen. For one asset, fetchCryptocompareRate asks the cryptocompare repository for a
 * Result, and applyEstimate writes rate times amount into that asset's estimated field.
 * getEstimatesSum runs four total queries at once on the IO dispatcher and adds them up.
 * initCoroutine pushes that sum into the view model, and getWalletBalance formats it with the fiat
 * symbol.
 */
package address.interactor

import analytics2.AnalyticsViewModel
import app.repository.AddressRepository
import app.repository.CoinmarketcapRepository
import app.repository.CryptocompareRepository
import app.settings.SettingsService
import formatting.WalletFormatter
import app.util2.AppUtils
import io.changenow.nowtracker.data.model.RespExch
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AnalyticsInteractor(
    val addressRepository: AddressRepository,
    val settingsService: SettingsService,
    private val cryptocompareRepository: CryptocompareRepository,
    val exchConnectionRepository: ExchangeConnectionRepository,
    val coinmarketcapRepository: CoinmarketcapRepository
) {


    suspend fun fetchCryptocompareRate(
        asset: WalletItem,
        selectedCurrency: String
    ): Result {
        // Only the asset ticker is uppercased; the fiat code is passed on as given.
        val ticker = asset.ticker.uppercase()
        return cryptocompareRepository.getExchangeResult(ticker, selectedCurrency)
    }

    fun applyEstimate(asset: WalletItem, result: RespExch, selectedCurrency: String) {
        // When priceForFiat yields null, the asset's estimated value is left unchanged.
        val rate = cryptocompareRepository.priceForFiat(result, selectedCurrency)
        rate?.toFloat()?.let {
            // A missing amount counts as 1, so the estimate becomes the bare rate; for example,
            // rate 2.5 and amount 4 give 10.0.
            asset.estimated = it * (asset.amount?.toFloat() ?: 1f)
        }
    }

    // Sums the estimates of addresses, non-address assets, tokens and exchange connections;
    // null when none of them has a value.
    suspend fun getEstimatesSum(): Float? = withContext(Dispatchers.IO) {
        val estSumAddresses =
            async { addressRepository.database.addressDao().getEstimatedSum() }
        val estSumNonAddresses =
            async { addressRepository.database.nonAddressDao().getTotalEstimated() }
        val estSumTokens =
            async { addressRepository.database.regexDao().getTotalEstimated() }
        val estSumConnections =
            async { exchConnectionRepository.getEstimatesSumOnConnections(false) }
        // All four queries start before the first await, so they run concurrently and the total
        // wait is roughly that of the slowest one.
        val awaitEstSumAddresses = estSumAddresses.await()
        val awaitEstSumNonAddresses = estSumNonAddresses.await()
        val awaitEstSumTokens = estSumTokens.await()
        val awaitEstSumConnections = estSumConnections.await()
        // The result is null only when all four totals are null; otherwise each null counts as 0,
        // so addresses 10 and tokens 5 with the others null give 15.
        if (awaitEstSumAddresses == null
            && awaitEstSumNonAddresses == null
            && awaitEstSumTokens == null
            && awaitEstSumConnections == null
        ) null else (awaitEstSumAddresses ?: 0f) + (awaitEstSumNonAddresses
            ?: 0f) + (awaitEstSumTokens
            ?: 0f) + (awaitEstSumConnections ?: 0f)
    }

    /**
     * Shows the stored estimates sum on the analytics screen, then ends its "estimates" loading
     * step.
     */
    suspend fun initCoroutine(viewModel: AnalyticsViewModel) {
        viewModel.amount.value = getEstimatesSum()
        viewModel.loadingKeys.value?.remove("estimates")
        // The set is changed in place, so it is assigned back to loadingKeys to publish the
        // removal; if the value is null, nothing is removed.
        viewModel.loadingKeys.value = viewModel.loadingKeys.value
    }

    suspend fun getWalletBalance(): String {
        val symbol = AppUtils.currencySymbol(settingsService.getFiatTicker())

        val summatorFloat = getEstimatesSum()

        return if (summatorFloat != null) {
            val formattedEstimationSum = WalletFormatter.formatFiat(summatorFloat)
            String.format("%s %s", symbol, formattedEstimationSum)
        } else {
            // With no estimate at all, the text is the symbol, a space, then a dash instead of a
            // number.
            String.format("%s %s", symbol, "-")
        }
    }

    /**
     * Success carries a nullable float, SuccessExchange carries the raw exchange response that
     * applyEstimate reads, and Failure and NetworkError carry a message.
     */
    sealed class Result {
        data class Success(
            val data: Float?
        ) : Result()

        data class SuccessExchange(
            val data: RespExch
        ) : Result()

        data class Failure(
            val exception: String = ""
        ) : Result()

        data class NetworkError(
            val exception: String = ""
        ) : Result()
    }
}
