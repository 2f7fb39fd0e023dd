package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R

/**
 * List observers of the NFT screens, by kind: 6 shows the portfolio's collections, 5 the
 * collection's assets, each in the adapter of its list.
 */
class ListObserver(private val fragment: Fragment, private val kind: Int) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>) {
        val listId = when (kind) {
            6 -> R.id.listOfAddresses
            5 -> R.id.list_of_assets
            else -> return
        }
        @Suppress("UNCHECKED_CAST")
        (fragment.view?.findViewById<RecyclerView>(listId)?.adapter as? ListAdapter<Any, *>)?.submitList(items)
    }
}
