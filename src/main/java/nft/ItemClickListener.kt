package nft

/** Receives the item of a tapped row. */
interface ItemClickListener {
    fun onItemClick(item: Any)
}
