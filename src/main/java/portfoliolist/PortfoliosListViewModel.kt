/*
 * Holds the portfolio list and the selected id as LiveData, loading the list from the DAO in
 * viewModelScope. selectedPortfolioId is read from the preferences once, at construction, and
 * changed here only by deletePortfolio.
 */
package portfoliolist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.dao.PortfolioDao
import app.prefs.PortfolioPrefs
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import kotlinx.coroutines.launch

/** The portfolios list; the selected portfolio id is kept in the preferences. */
class PortfoliosListViewModel(
    private val portfolioDao: PortfolioDao,
    val preferences: PortfolioPrefs,
) : ViewModel() {
    val portfolios = MutableLiveData<List<PortfolioRoom>>()
    val selectedPortfolioId = MutableLiveData<Long?>(preferences.getSelectedPortfolioId())

    fun loadPortfolios() {
        viewModelScope.launch { portfolios.value = portfolioDao.getAll() }
    }

    fun refreshPortfolios() = loadPortfolios()

    /** Deletes the portfolio; a deleted selected portfolio leaves no selection. */
    fun deletePortfolio(room: PortfolioRoom) {
        viewModelScope.launch {
            portfolioDao.delete(room)
            // The null check keeps a portfolio without an id from matching an empty selection.
            if (room.id != null && room.id == preferences.getSelectedPortfolioId()) {
                preferences.setSelectedPortfolioId(null)
                selectedPortfolioId.value = null
            }
            // The list is reloaded after the delete, so it no longer holds the deleted row.
            portfolios.value = portfolioDao.getAll()
        }
    }
}
