/*
 * Passes the selected portfolio id straight through to PortfolioPrefs, for reading and writing.
 */
package portfolioedit

import app.prefs.PortfolioPrefs

/** Keeps which portfolio is selected. */
class PortfolioInteractor(private val preferences: PortfolioPrefs) {
    fun selectPortfolio(id: Long?) = preferences.setSelectedPortfolioId(id)

    fun currentPortfolioId(): Long? = preferences.getSelectedPortfolioId()
}
