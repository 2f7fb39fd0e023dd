package brinetix

import io.changenow.nowtracker.data.model.room.PortfolioRoom

/** Hands the portfolio a new position went into back to the wallet editor. */
class PortfolioPicker(private val onPicked: (PortfolioRoom) -> Unit) {
    fun pick(portfolio: PortfolioRoom) = onPicked(portfolio)
}
