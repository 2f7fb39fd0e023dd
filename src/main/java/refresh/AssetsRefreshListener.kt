package refresh

/** A screen whose asset list can be reloaded. */
interface AssetsRefreshListener {
    fun refreshAssets()
}
