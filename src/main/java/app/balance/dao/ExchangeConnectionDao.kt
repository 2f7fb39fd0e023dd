/*
 * Declares reads and writes for exchange connections and their positions, mixing blocking and
 * suspend calls. Positions are selected by connection, ticker or hidden flag. Sums of estimated
 * value come back either as one nullable total or as AnalyticsGroup lists, one set per connection
 * and one per ticker.
 */
package app.balance.dao

import androidx.lifecycle.LiveData
import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom

/**
 * DAO of `exchange_connections` and their `position_on_exchange` rows; implemented by
 * [ExchangeConnectionDaoImpl]. The *Blocking methods and the plain ones run on the calling thread.
 */
interface ExchangeConnectionDao {
    /**
     * Returns a Long, just as insertConnection does.
     */
    fun insertPositionBlocking(position: PositionOnExchangeConnectionRoom): Long
    fun deletePositionBlocking(position: PositionOnExchangeConnectionRoom)
    suspend fun deleteConnection(connection: ExchangeConnectionRoom)
    suspend fun updateLastUpdate(id: Int, lastUpdate: Long)
    suspend fun insertConnection(connection: ExchangeConnectionRoom): Long
    suspend fun updatePosition(position: PositionOnExchangeConnectionRoom)
    suspend fun updatePositions(positions: List<PositionOnExchangeConnectionRoom>)
    fun updateConnectionBlocking(connection: ExchangeConnectionRoom)
    suspend fun deleteAllConnections()
    suspend fun getAllConnections(): List<ExchangeConnectionRoom>
    fun observeConnections(): LiveData<List<ExchangeConnectionRoom>>
    fun getPositionsByConnectionAndHidden(connectionId: Int, hidden: Boolean): List<PositionOnExchangeConnectionRoom>
    /**
     * Nullable: callers must treat null as no total.
     */
    fun sumEstimatedByHidden(hidden: Boolean): Float?
    fun getPositionsByTickerAndConnection(connectionId: Int, ticker: String): List<PositionOnExchangeConnectionRoom>
    suspend fun getPositionsByHidden(hidden: Boolean): List<PositionOnExchangeConnectionRoom>
    /**
     * Null when no connection has that id.
     */
    suspend fun getConnectionById(id: Int): ExchangeConnectionRoom?
    suspend fun sumEstimatedByConnection(): List<AnalyticsGroup>
    /**
     * Same AnalyticsGroup shape as sumEstimatedByConnection, grouped by ticker instead.
     */
    suspend fun sumEstimatedByTicker(): List<AnalyticsGroup>
}
