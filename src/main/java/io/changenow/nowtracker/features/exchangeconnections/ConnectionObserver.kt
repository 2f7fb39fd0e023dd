package io.changenow.nowtracker.features.exchangeconnections

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.changenow.nowtracker.R

/**
 * Observers of the NFT screens, by kind: 7 shows the NFT portfolio's loading on its pull-to-refresh,
 * 6 shows the collection's empty text when it holds no asset.
 */
class ConnectionObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val view = fragment.view ?: return
        when (kind) {
            7 -> (view as SwipeRefreshLayout).isRefreshing = value == true
            6 -> view.findViewById<View>(R.id.tv_empty).visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }
}
