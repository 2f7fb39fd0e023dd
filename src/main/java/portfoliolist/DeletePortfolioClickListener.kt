package portfoliolist

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import io.changenow.nowtracker.ui.screens.portfolio.portfolio_list.PortfoliosListFragment

/** The delete button of the delete-portfolio dialog: deletes the portfolio of the row. */
class DeletePortfolioClickListener(
    private val room: PortfolioRoom,
    private val fragment: PortfoliosListFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ViewModelProvider(fragment, fragment.viewModelFactory)[PortfoliosListViewModel::class.java]
            .deletePortfolio(room)
    }
}
