/*
 * Fills the shared transaction row view as an explorer prompt: it hides the title and transaction
 * sections, shows the explorer block and words it by count. TxAdapter writes its explorerCount
 * into count right before bind, so the text follows the adapter's current value. Clicks on the
 * underlined link go to ClickHandler with this item.
 */
package app.wallet.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.handlers.ClickHandler
import io.changenow.nowtracker.R

class ExplorerItem(var count: Int = 0, var explorerCallback: () -> Unit) : TxListItem {
    override fun bind(view: View) {
        view.findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_explorer).visibility = View.VISIBLE

        view.setBackgroundResource(R.drawable.bg_radius_six)

        // A zero count shows the title and the empty-state texts; any other count hides the title
        // and puts the number into the explanation's format string.
        if (count == 0) {
            view.findViewById<TextView>(zendesk.chat.R.id.title).visibility = View.VISIBLE
            view.findViewById<TextView>(zendesk.chat.R.id.title).text =
                    view.context.getString(R.string.explorer_title_empty)
            view.findViewById<TextView>(R.id.explanation).text =
                    view.context.getString(R.string.explorer_snippet_empty)
        } else {
            view.findViewById<TextView>(zendesk.chat.R.id.title).visibility = View.GONE
            val base = view.context.getString(R.string.explorer_explanation)
            view.findViewById<TextView>(R.id.explanation).text =
                    String.format(base, count)
        }

        val spannable=SpannableString(view.context.getString(R.string.link_to_explorer))
        // The underline covers the whole link text, from index 0 to its length.
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        view.findViewById<TextView>(R.id.explanation_link).text = spannable
        view.findViewById<TextView>(R.id.explanation_link)
                .setOnClickListener(ClickHandler(this))
    }
}
