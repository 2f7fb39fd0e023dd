package gb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.dao.PortfolioDao
import app.prefs.PortfolioPrefs
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import portfolioedit.PortfolioInteractor

/** The analytics pager: one slide per portfolio; the slide shown is the selected portfolio. */
class SlideAnalyticsViewModel(
    private val portfolioDao: PortfolioDao,
    preferences: PortfolioPrefs,
) : ViewModel() {
    val portfolios = MutableLiveData<List<PortfolioRoom>>()

    /** Keeps the portfolio of the slide shown as the selected one. */
    val portfolioSelection = PortfolioInteractor(preferences)

    suspend fun loadSlides() {
        portfolios.value = portfolioDao.getAll()
    }
}
