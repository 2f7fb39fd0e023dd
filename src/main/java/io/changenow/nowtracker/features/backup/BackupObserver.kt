/*
 * Routes each value from an observed LiveData into the fragment's views, with the effect picked by
 * the kind given at construction; unknown kinds do nothing. The fragment's view is read on every
 * change, so values that arrive while it has none are dropped.
 */
package io.changenow.nowtracker.features.backup

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tellaro.TellaRoAdapter
import coil.api.load
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.ui.nft.NftAssetUIModel

/**
 * Observers of the NFT screens, by kind: 6 shows the collection's loading on its pull-to-refresh,
 * 5 shows the picked asset (image, name, description, last price); 4 shows the market search's
 * results (CryptoFragment).
 */
@Suppress("UNCHECKED_CAST")
class BackupObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val view = fragment.view ?: return
        when (kind) {
            // Kind 6 casts the root view itself to SwipeRefreshLayout; only a Boolean true keeps
            // it spinning, so null or any other value stops it.
            6 -> (view as SwipeRefreshLayout).isRefreshing = value == true
            // A null value clears the search results to an empty list.
            4 -> (view.findViewById<RecyclerView>(R.id.rv_searchCurrencies).adapter as TellaRoAdapter)
                .currenciesFiltered = value as List<BaseNorveRoItem>? ?: emptyList()
            5 -> (value as? NftAssetUIModel)?.let { asset ->
                view.findViewById<ImageView>(R.id.iv_image).load(asset.imageUrl)
                view.findViewById<TextView>(R.id.tv_name).text = asset.name ?: asset.tokenId
                view.findViewById<TextView>(R.id.tv_description).text = asset.description
                view.findViewById<TextView>(R.id.tv_estimate).text = asset.estimateStr
            }
        }
    }
}
