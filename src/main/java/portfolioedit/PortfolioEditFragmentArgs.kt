package portfolioedit

import android.os.Bundle
import androidx.navigation.NavArgs
import io.changenow.nowtracker.ui.screens.wallet_list.PortfolioId

/** Arguments of the portfolio editor: the portfolio to edit, or none to create one. */
data class PortfolioEditFragmentArgs(val portfolioId: PortfolioId? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortfolioEditFragmentArgs {
            bundle.classLoader = PortfolioEditFragmentArgs::class.java.classLoader
            return PortfolioEditFragmentArgs(bundle.getParcelable("portfolioId"))
        }
    }
}
