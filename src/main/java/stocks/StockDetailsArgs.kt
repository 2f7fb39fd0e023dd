package stocks

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the stock details screen: the company name and its ticker symbol. */
data class StockDetailsArgs(val name: String, val symbol: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("name", name)
        putString("symbol", symbol)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StockDetailsArgs = StockDetailsArgs(
            bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is missing"),
            bundle.getString("symbol") ?: throw IllegalArgumentException("Argument \"symbol\" is missing"),
        )
    }
}
