/*
 * Stores exchange connections and the positions held on them through the Room DAO on AppDatabase,
 * and refreshes those positions through the plugins registered in Exchanges. Connections are
 * inserted, read and deleted directly, with analytics events logged around inserts, deletes and
 * portfolio requests. refreshBalances walks the connections that have a plugin and calls
 * pullConnectionPortfolio. That method fetches a portfolio from the plugin and merges it into the
 * stored positions by ticker. It then stamps the connection's last update time and, when a
 * CryptocompareRepository is given, recomputes rates for visible positions;
 * saveConnectionAfterEdit runs the same pull after saving an edited connection.
 */
package io.changenow.nowtracker.features.exchangeconnections

import androidx.lifecycle.LiveData
import app.core.repository.BaseRepository
import app.repository.CryptocompareRepository
import logging.Logger
import analytics.AnalyticsTracker
import network.NetworkChecker
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ExchangeConnectionRepository(
    private val appDatabase: AppDatabase,
    private val networkUtils: NetworkChecker
) : BaseRepository() {

    companion object {}

    suspend fun insertExchangeConnection(exchangeConnection: ExchangeConnectionRoom) {
        // The DAO returns the new row id as a Long; it is narrowed to Int and written back so the
        // caller's object carries the id used by later lookups such as getConnectionById.
        val id = appDatabase.positionDao.insertConnection(exchangeConnection).toInt();
        exchangeConnection.id = id;

        AnalyticsTracker.getInstance()
            .logEvent(
                "ExchangeConnectionRepository insertConnection",
                JSONObject(mapOf("connection" to exchangeConnection.exchangeType.name))
            )
    }


    suspend fun deleteExchangeConnection(exchangeConnectionRoom: ExchangeConnectionRoom) {
        // The event is logged before the delete runs, so it is sent even if the delete then
        // throws.
        AnalyticsTracker.getInstance()
            .logEvent(
                "ExchangeConnectionRepository deleteConnection",
                JSONObject(mapOf("connection" to exchangeConnectionRoom.exchangeType.name))
            )

        appDatabase.positionDao.deleteConnection(exchangeConnectionRoom)
    }

    suspend fun getExchangeConnectionsForUpdate(): List<ExchangeConnectionRoom> {
        val allConnections = appDatabase.positionDao.getAllConnections()

        val result = arrayListOf<ExchangeConnectionRoom>()
        for (connection in allConnections) {
            // Connections without a registered plugin are dropped, since pullConnectionPortfolio
            // would return null for them anyway.
            if (Exchanges.plugins.containsKey(connection.exchangeType)) {
                result.add(connection)
            }
        }
        return result
    }

    /**
     * Unlike getExchangeConnectionsForUpdate, this returns every connection the DAO observes, with
     * no plugin filter.
     */
    suspend fun getExchangeConnections() = appDatabase.positionDao.observeConnections()

    suspend fun getExchangeConnectionById(connectionId: Int): ExchangeConnectionRoom? {
        return withContext(Dispatchers.IO) {
            appDatabase.positionDao.getConnectionById(connectionId)
        }
    }

    suspend fun clearData() {
        appDatabase.positionDao.deleteAllConnections()
    }


    /************************* POSITIONS ZONE ***********************/

    suspend fun updatePositions(positions: List<PositionOnExchangeConnectionRoom>) {
        withContext(Dispatchers.IO) {
            appDatabase.positionDao.updatePositions(positions)
        }
    }

    suspend fun getPositionsOnExchanges(hidden: Boolean): List<PositionOnExchangeConnectionRoom>? {
        val positions = appDatabase.positionDao.getPositionsByHidden(hidden);
        val connections = appDatabase.positionDao.getAllConnections();
        for (position in positions) {
            // Names are joined in memory by a linear search per position; a position whose
            // connection row is gone gets a null connectionName.
            val connection = connections.firstOrNull { x -> x.id == position.connection_id }
            position.connectionName = connection?.name;
        }
        return positions;
    }

    suspend fun groupByConnectionPlugins() = appDatabase.positionDao.sumEstimatedByConnection()
    suspend fun groupConnectionPositions() = appDatabase.positionDao.sumEstimatedByTicker()

    /**
     * Not a suspend function and not moved to Dispatchers.IO, so it runs on the caller's thread.
     */
    fun getEstimatesSumOnConnections(hidden: Boolean): Float? {
        return appDatabase.positionDao.sumEstimatedByHidden(hidden)
    }

    suspend fun changeWalletVisibility(position: PositionOnExchangeConnectionRoom) {
        // The passed object is mutated in place before it is persisted, so the caller sees the
        // toggled flag too.
        position.hidden = !position.hidden;
        appDatabase.positionDao.updatePosition(position);
    }


    /************************* UPDATE ZONE ***********************/

    suspend fun refreshBalances(connectionId: Int?, portfolioSource: CryptocompareRepository?) {
        val connections = getExchangeConnectionsForUpdate();//get all connections
        for (connection in connections) {
            // A null connectionId refreshes every pluggable connection; otherwise only the
            // matching one is pulled. Positions are always saved and rates use the given source.
            if (connectionId == null || connectionId == connection.id)
                pullConnectionPortfolio(connection, true, portfolioSource)
        }
    }

    suspend fun pullConnectionPortfolio(
        connection: ExchangeConnectionRoom,
        savePositions: Boolean,
        portfolioSource: CryptocompareRepository?
    ): MutableList<PositionOnExchangeConnectionRoom>? {
        val plugin = Exchanges.plugins[connection.exchangeType]
        // An unknown exchange type returns null before any analytics event or network call.
        if (plugin == null)
            return null;
        try {
            AnalyticsTracker.getInstance()
                .logEvent(
                    "ExchangeConnectionRepository requestingPortfolio",
                    JSONObject(mapOf("connection" to plugin.type.name))
                )


            // Declared outside withContext so the value assigned inside the block can be returned
            // afterwards.
            var portfolio: MutableList<PositionOnExchangeConnectionRoom>? = null;
            withContext(Dispatchers.IO) {
                portfolio = plugin.requestPortfolio(connection).toMutableList()

                AnalyticsTracker.getInstance()
                    .logEvent(
                        "ExchangeConnectionRepository requestedPortfolio",
                        JSONObject(
                            mapOf(
                                "connection" to plugin.type.name,
                                "result_is_not_empty" to "" + portfolio?.isNotEmpty()
                            )
                        )
                    )
            }

            if (savePositions) {
                portfolio?.forEach { p ->
                    p.amount?.let { amount ->
                        withContext(Dispatchers.IO) {
                            try {
                                // Stored rows are looked up by the position's own connection_id
                                // and ticker, and only the last match is touched. For example,
                                // with BTC stored at 1.0, a fetched 1.5 updates it to 1.5, a
                                // fetched 0 deletes it, and a fetched ETH 2 with nothing stored is
                                // inserted. Positions with a null amount are skipped by the let,
                                // and a failure on one position is logged without stopping the
                                // rest.
                                val prevPositionsWithTicker =
                                    appDatabase.positionDao.getPositionsByTickerAndConnection(
                                        p.connection_id,
                                        p.ticker
                                    )
                                if (prevPositionsWithTicker.size > 0) {
                                    val prevPos = prevPositionsWithTicker.last()
                                    if (p.amount!! > 0) {
                                        if (p.amount != prevPos.amount) {
                                            prevPos.amount = p.amount
                                            appDatabase.positionDao.updatePosition(prevPos);
                                        }
                                    } else
                                        appDatabase.positionDao.deletePositionBlocking(prevPos)
                                } else if (amount > 0) {
                                    val insertResult: Long =
                                        appDatabase.positionDao.insertPositionBlocking(p);
                                    p.id = insertResult.toInt();
                                }
                            } catch (ex: Exception) {
                                Logger.logError(ex, "error saving position");
                            }
                        }
                    }
                }

                // The update time is stamped even if some positions failed to save above.
                val currentTime = Date().time
                connection.lastUpdate = currentTime
                appDatabase.positionDao.updateLastUpdate(connection.id, currentTime);
                val positions =
                    withContext(Dispatchers.IO) { appDatabase.positionDao.getPositionsByConnectionAndHidden(connection.id, false) };
                // Rates are refreshed only for non-hidden positions and only when a source is
                // supplied, then written back in one batch.
                if (portfolioSource != null && positions != null) {
                    for (position in positions) {
                        portfolioSource.updateRate(position)
                    }
                    appDatabase.positionDao.updatePositions(positions)
                }
            }

            return portfolio;
        } catch (socket: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so it has to be
            // caught first to be logged; any other interrupted I/O falls through to the empty
            // handler below and is ignored.
            Logger.logError(socket)
        } catch (io: InterruptedIOException) {
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; otherwise the Exception clause
            // below would swallow it and return null.
            throw e
        } catch (e: Exception) {
            Logger.logError(e);
        } catch (e: Error) {
            Logger.logError(e);
        }
        // Every caught failure ends here with null, the same result as a missing plugin, so
        // callers cannot tell the two apart.
        return null;
    }

    /**
     * Delegates to the object overload so the analytics event is logged too; an unknown id does
     * nothing.
     */
    suspend fun deleteExchangeConnection(connectionId: Int) {
        return withContext(Dispatchers.IO) {

            val exchangeConnectionRoom = appDatabase.positionDao.getConnectionById(connectionId)

            if (exchangeConnectionRoom != null) {
                deleteExchangeConnection(exchangeConnectionRoom)
            }
        }
    }

    suspend fun saveConnectionAfterEdit(connection: ExchangeConnectionRoom) {
        withContext(Dispatchers.IO) {
            appDatabase.positionDao.updateConnectionBlocking(connection);
            // Saves positions but passes no rate source, so rates are not recomputed on this path.
            pullConnectionPortfolio(connection, true, null)
        }
    }
}
