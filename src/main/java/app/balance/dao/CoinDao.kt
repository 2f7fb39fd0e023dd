package app.balance.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import io.changenow.nowtracker.data.model.room.CoinRoom

/** DAO of the `coins` table (blocking calls); implemented by [CoinDaoImpl]. */
interface CoinDao {
    fun insertAll(coins: List<CoinRoom>)
    fun clearPrices()
    fun deleteAll()
    fun observeCoinCount(): LiveData<Int>
    fun getCoinsDataSourceFactory(): DataSource.Factory<Int, CoinRoom>
    fun getNextIndex(): Int
}
