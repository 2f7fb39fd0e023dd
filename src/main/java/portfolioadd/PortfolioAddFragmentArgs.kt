package portfolioadd

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the add-portfolio screen: the exchange account to save into the new portfolio, if any. */
data class PortfolioAddFragmentArgs(val exchangeAccountSubmitInfo: ExchangeAccountSubmitInfo? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortfolioAddFragmentArgs {
            bundle.classLoader = PortfolioAddFragmentArgs::class.java.classLoader
            return PortfolioAddFragmentArgs(bundle.getSerializable("exchangeAccountSubmitInfo") as ExchangeAccountSubmitInfo?)
        }
    }
}
