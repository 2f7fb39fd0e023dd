/*
 * Turns the shared row view into the list header, with a loading title or a plain transactions
 * title depending on the flag, and hides the other sections.
 */
package app.wallet.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.changenow.nowtracker.R

class LoadingItem(val loading: Boolean = true) : TxListItem {
    override fun bind(view: View) {
        view.findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.list_title).apply { text=context.getString(
            if (loading) R.string.transactions_title_loading else R.string.transactions_title
        ) }
        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_explorer).visibility = View.GONE

        // Clears the rounded background that other item types set, since the same row view is
        // reused for them.
        view.setBackgroundResource(0)
    }
}
