/*
 * Declares suspend operations for manually entered wallets: insert, delete, batch update, wipe,
 * clearing estimates, and two aggregates.
 */
package app.balance.dao

import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import io.changenow.nowtracker.data.model.room.NonAddressRoom

/** DAO of the `non_addresses` table (manually entered wallets); implemented by [NonAddressDaoImpl]. */
interface ExchangeConnectionDao2 {
    suspend fun insert(nonAddress: NonAddressRoom)
    suspend fun delete(entity: NonAddressRoom)
    suspend fun updateAll(nonAddresses: List<NonAddressRoom>)
    suspend fun deleteAll()
    suspend fun clearEstimated()
    suspend fun getAll(): List<NonAddressRoom>
    /**
     * Nullable: callers must handle a null total.
     */
    suspend fun getTotalEstimated(): Float?
    suspend fun getAnalyticsGroups(): List<AnalyticsGroup>
}
