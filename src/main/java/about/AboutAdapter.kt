/*
 * Shows AboutItem rows from item_about and tracks, by adapter position, which rows have their
 * answer open. Assigning items resets that set. A tap on a row flips its position in the set and
 * rebinds only that row, and onBindViewHolder sets the answer and icon visibility from the set.
 */
package about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.settings.AboutItem

/**
 * FAQ rows: the question is always shown, a tap on the row shows or hides its answer.
 */
class AboutAdapter : RecyclerView.Adapter<AboutAdapter.AboutViewHolder>() {
    var items: MutableList<AboutItem> = mutableListOf()
        set(value) {
            field = value
            // The stored positions index the old list, so they are dropped before the full redraw;
            // otherwise a new row at the same index would open already expanded.
            expanded.clear()
            notifyDataSetChanged()
        }

    /** Positions whose answer is shown. */
    private val expanded = mutableSetOf<Int>()

    class AboutViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder =
        AboutViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_about, parent, false))

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        val item = items[position]
        val isExpanded = position in expanded
        with(holder.itemView) {
            findViewById<TextView>(R.id.tv_question).text = item.question
            findViewById<TextView>(R.id.tv_answer).apply {
                text = item.answer
                visibility = if (isExpanded) View.VISIBLE else View.GONE
            }
            // Exactly one of the two icons is visible: expand while the answer is hidden, collapse
            // while it is shown.
            findViewById<ImageView>(R.id.iv_expand).visibility = if (isExpanded) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = if (isExpanded) View.VISIBLE else View.GONE
            setOnClickListener {
                // The position is read when the tap happens rather than taken from the bind-time
                // position, because the row may have moved since; NO_POSITION means the holder no
                // longer maps to a row.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                // remove returns false when the row was collapsed, so this one line toggles: index
                // 3 not in the set is added, and a second tap removes it.
                if (!expanded.remove(index)) expanded.add(index)
                // Rebinding reruns onBindViewHolder, which reads the updated set and swaps the
                // visibilities.
                notifyItemChanged(index)
            }
        }
    }
}
