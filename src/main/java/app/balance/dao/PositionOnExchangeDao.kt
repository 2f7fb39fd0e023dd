/*
 * Declares suspend operations on token rows, including removal of all tokens of one address and
 * family, lookup by address, and a nullable total plus AnalyticsGroup aggregates.
 */
package app.balance.dao

import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import io.changenow.nowtracker.data.model.room.TokenRoom

/** DAO of the `tokens` table; implemented by [TokenDaoImpl]. */
interface PositionOnExchangeDao {
    suspend fun getTotalEstimated(): Float?
    suspend fun getAnalyticsGroups(): List<AnalyticsGroup>
    suspend fun updateAll(list: List<TokenRoom>)
    suspend fun insert(token: TokenRoom)
    suspend fun delete(token: TokenRoom)
    suspend fun deleteByAddressAndFamily(address: String, family: String)
    suspend fun getAll(): List<TokenRoom>
    suspend fun getByAddress(address: String): List<TokenRoom>
}
