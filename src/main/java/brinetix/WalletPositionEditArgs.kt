package brinetix

import android.os.Bundle
import androidx.navigation.NavArgs
import io.changenow.nowtracker.ui.screens.wallet_list.PortfolioId

/** Arguments of the newer wallet editor: the portfolio to add the position to, or none for the current one. */
data class WalletPositionEditArgs(val portfolioId: PortfolioId? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletPositionEditArgs {
            bundle.classLoader = WalletPositionEditArgs::class.java.classLoader
            return WalletPositionEditArgs(bundle.getParcelable("portfolioId"))
        }
    }
}
