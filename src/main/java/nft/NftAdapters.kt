/*
 * Backs the NFT portfolio and collection lists with two ListAdapters that share one plain holder.
 * Each adapter diffs by a key for identity and by full equality for contents, looks views up by id
 * on every bind, and hands the tapped item to an ItemClickListener typed as Any, so the receiver
 * must cast it back.
 */
package nft

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.api.load
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.nft_portfolio.NftCollectionRoom
import io.changenow.nowtracker.data.model.ui.nft.NftAssetUIModel

/**
 * Holds no view references; each bind looks its views up with findViewById.
 */
class NftHolder(view: View) : RecyclerView.ViewHolder(view)

/** Collection rows: icon, name and owner address; a tap opens the collection. */
class NftPortfolioAdapter(private val listener: ItemClickListener) :
    ListAdapter<NftCollectionRoom, NftHolder>(object : DiffUtil.ItemCallback<NftCollectionRoom>() {
        /**
         * A collection is identified by slug and owning address together, so the same collection
         * under two wallets gives two rows.
         */
        override fun areItemsTheSame(oldItem: NftCollectionRoom, newItem: NftCollectionRoom) =
            oldItem.slug == newItem.slug && oldItem.parentAddress == newItem.parentAddress

        override fun areContentsTheSame(oldItem: NftCollectionRoom, newItem: NftCollectionRoom) = oldItem == newItem
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NftHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nft_collection, parent, false))

    override fun onBindViewHolder(holder: NftHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<ImageView>(R.id.iv_icon).load(item.iconUrl)
        holder.itemView.findViewById<TextView>(R.id.tv_ticker).text = item.name
        holder.itemView.findViewById<TextView>(R.id.tv_address).text = item.shorten(item.parentAddress)
        // The click lambda captures this item, and each later bind of the holder replaces it with
        // the current one.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}

/** Asset cells: image and name; a tap opens the asset. */
class NftCollectionAdapter(private val listener: ItemClickListener) :
    ListAdapter<NftAssetUIModel, NftHolder>(object : DiffUtil.ItemCallback<NftAssetUIModel>() {
        /**
         * Two assets are the same row only when both contract and token id match.
         */
        override fun areItemsTheSame(oldItem: NftAssetUIModel, newItem: NftAssetUIModel) =
            oldItem.contract == newItem.contract && oldItem.tokenId == newItem.tokenId

        override fun areContentsTheSame(oldItem: NftAssetUIModel, newItem: NftAssetUIModel) = oldItem == newItem
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NftHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nft_asset, parent, false))

    override fun onBindViewHolder(holder: NftHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<ImageView>(R.id.iv_image).load(item.imageUrl)
        // Nameless assets show their token id, as the asset screen does.
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name ?: item.tokenId
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
