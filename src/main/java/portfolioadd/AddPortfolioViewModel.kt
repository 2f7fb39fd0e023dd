package portfolioadd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.dao.PortfolioDao
import app.editwallet.EditWalletInteractor
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import kotlinx.coroutines.launch
import portfolioedit.PortfolioInteractor

/**
 * Creates a portfolio (in a palette colour) and selects it; an exchange account handed over by the
 * wallet editor is then saved. A blank name is not saved.
 */
class AddPortfolioViewModel(
    private val portfolioDao: PortfolioDao,
    private val portfolioInteractor: PortfolioInteractor,
    private val editWalletInteractor: EditWalletInteractor,
) : ViewModel() {
    fun addPortfolio(info: ExchangeAccountSubmitInfo?, name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return
        viewModelScope.launch {
            val created = PortfolioRoom(name = trimmed, color = PortfolioRoom.fixPortfolioColor(0))
            created.id = portfolioDao.insert(created)
            portfolioInteractor.selectPortfolio(created.id)
            if (info != null) {
                editWalletInteractor.addNewExchangeConnection(
                    info.exchangeType, info.apiKey, info.apiSecret, info.nickname, info.passphrase
                )
            }
        }
    }
}
