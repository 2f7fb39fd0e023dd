package app.balance.dao

import io.changenow.nowtracker.data.model.room.HiddenWalletRoom

/** DAO of the `hidden_wallet` table; implemented by [HiddenWalletDaoImpl]. */
interface HiddenWalletDao {
    suspend fun insert(hiddenWalletRoom: HiddenWalletRoom)
    suspend fun delete(hiddenWalletRoom: HiddenWalletRoom)
    suspend fun getAll(): List<HiddenWalletRoom>
    suspend fun findByAddress(address: String): List<HiddenWalletRoom>
}
