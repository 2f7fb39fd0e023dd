/*
 * Loads a portfolio by id into portfolio, then saves a typed name: with no portfolio loaded a new
 * row is inserted, otherwise the loaded row is renamed. Call loadPortfolio first, or an edit of an
 * existing portfolio becomes an insert.
 */
package portfolioedit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.dao.PortfolioDao
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import kotlinx.coroutines.launch

/**
 * Edits a portfolio's name, or creates a portfolio (in a palette colour) when no portfolio id was
 * given. A blank name is not saved.
 */
class EditPortfolioViewModel(
    private val portfolioDao: PortfolioDao,
    val portfolioInteractor: PortfolioInteractor,
) : ViewModel() {
    val portfolioId = MutableLiveData<Long?>()
    val portfolio = MutableLiveData<PortfolioRoom?>()

    suspend fun loadPortfolio(id: Long?) {
        // A null id makes no query and leaves portfolio null.
        portfolio.value = id?.let { portfolioDao.getById(it) }
    }

    fun updatePortfolio(name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return
        viewModelScope.launch {
            val room = portfolio.value
            if (room == null) {
                val created = PortfolioRoom(name = trimmed, color = PortfolioRoom.fixPortfolioColor(0))
                created.id = portfolioDao.insert(created)
                // Holding the new row here makes a second save rename it instead of inserting
                // another.
                portfolio.value = created
                portfolioId.value = created.id
            } else {
                room.name = trimmed
                portfolioDao.update(room)
            }
        }
    }
}
