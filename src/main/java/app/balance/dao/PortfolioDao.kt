package app.balance.dao

import io.changenow.nowtracker.data.model.room.PortfolioRoom

/** DAO of the `portfolios` table (PortfolioRoom); this version's AppDatabase has no such table. */
interface PortfolioDao {
    suspend fun getAll(): List<PortfolioRoom>
    suspend fun getById(id: Long): PortfolioRoom?
    suspend fun insert(portfolioRoom: PortfolioRoom): Long
    suspend fun update(portfolioRoom: PortfolioRoom)
    suspend fun delete(portfolioRoom: PortfolioRoom)
}
