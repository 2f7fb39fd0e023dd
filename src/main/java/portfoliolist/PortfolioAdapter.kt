/*
 * Binds a list of portfolios to rows and reports each button or row tap to onAction with the row's
 * portfolio and an action type; the adapter changes nothing itself. setItems replaces both the
 * list and the selected id and redraws every row.
 */
package portfoliolist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.PortfolioRoom

/**
 * Portfolio rows: name in the portfolio's colour, a mark on the selected one, edit and delete
 * buttons; a tap on the row activates it.
 */
class PortfolioAdapter(
    private val onAction: (PortfolioRoom, PortfolioListActionType) -> Unit,
) : RecyclerView.Adapter<PortfolioAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<PortfolioRoom> = emptyList()
    private var selectedId: String? = null

    /** selectedId is the selected portfolio id as text ("null" when none). */
    fun setItems(portfolios: List<PortfolioRoom>, selectedId: String?) {
        items = portfolios
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_portfolio_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val room = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_portfolio_name).apply {
            text = room.name
            setTextColor(ContextCompat.getColor(context, room.getColorId()))
        }
        // Ids are compared as text: id 7 against "7" shows the mark, and a portfolio with a null
        // id matches "null". INVISIBLE keeps the mark's space in the layout.
        view.findViewById<View>(R.id.iv_selected).visibility =
            if (room.id.toString() == selectedId) View.VISIBLE else View.INVISIBLE
        // Listeners are set on every bind, so a recycled row reports its current portfolio.
        view.findViewById<View>(R.id.btn_edit).setOnClickListener { onAction(room, PortfolioListActionType.EDIT) }
        view.findViewById<View>(R.id.btn_delete).setOnClickListener { onAction(room, PortfolioListActionType.DELETE) }
        view.setOnClickListener { onAction(room, PortfolioListActionType.ACTIVATE) }
    }
}
