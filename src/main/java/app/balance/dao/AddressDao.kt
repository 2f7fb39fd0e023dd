/*
 * Declares suspend operations on stored addresses: insert, batch update, delete, wipe, clearing
 * estimates, lookup by address and ticker, and aggregates of estimated value.
 */
package app.balance.dao

import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.AnalyticsGroup

/** DAO of the `addresses` table; implemented by [AddressDaoImpl]. */
interface AddressDao {
    suspend fun insertAddress(address: AddressRoom)
    suspend fun updateAll(addresses: List<AddressRoom>)
    suspend fun deleteAddress(address: AddressRoom)
    suspend fun deleteAll()
    suspend fun clearEstimated()
    /**
     * Null when no row matches the pair.
     */
    suspend fun findAddress(address: String, ticker: String): AddressRoom?
    suspend fun getAllAddresses(): List<AddressRoom>
    /**
     * Nullable, so callers must handle a null total.
     */
    suspend fun getEstimatedSum(): Float?
    suspend fun getAnalyticsGroups(): List<AnalyticsGroup>
}
