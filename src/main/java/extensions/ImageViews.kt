package extensions

import android.widget.ImageView
import coil.api.load

/** Loads a coin's 64px icon by its CoinMarketCap id; NOWERC20 always takes the id 3893. */
fun ImageView.loadImageByTicker(ticker: String, id: Int) {
    val iconId = if (ticker == "NOWERC20") 3893 else id
    load("https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(iconId))
}
