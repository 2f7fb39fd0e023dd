/*
 * Defines the portfolios table, where names are unique and a null id lets Room generate one on
 * insert. A color int is stored per row: fixPortfolioColor keeps accepted values and replaces
 * others at random, and getColorId turns the stored value into a color resource.
 */
package io.changenow.nowtracker.data.model.room

import androidx.annotation.ColorRes
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import io.changenow.nowtracker.R
import kotlin.random.Random

@Entity(
    tableName = "portfolios",
    indices = [Index(value = arrayOf("name"), unique = true)]
)
data class PortfolioRoom(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long? = null,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "estimate")
    var estimate: Float? = null,
    @ColumnInfo(name = "estimateSymbol")
    var estimateSymbol: String? = null,
    @ColumnInfo("estimated_ts")
    var estimatedTS: Long? = null,
    @ColumnInfo("color")
    var color: Int
) {

    // Not a column, so it is false on every loaded row until set in memory.
    @Ignore
    var isDefault: Boolean = false

    // Colors are matched both with and without the alpha channel
    @ColorRes
    fun getColorId(): Int =
        when (color) {
            // Literals above 0x7FFFFFFF are Long in Kotlin, so toInt() is needed to match an Int
            // color.
            0xFF00AF63.toInt(), 0x00AF63 -> R.color.green_portfolio
            0xFF478BF3.toInt(), 0x478BF3 -> R.color.blue_portfolio
            0xFFEA8B00.toInt(), 0xEA8B00 -> R.color.orange_portfolio
            else -> R.color.dark_portfolio
        }

    companion object {

        /**
         * 0x35354C and its alpha form appear only here, so getColorId sends them to dark_portfolio
         * through its else branch.
         */
        fun fixPortfolioColor(inputColor: Int): Int {
            val colors = arrayOf(
                0x35354C,
                0xFF35354C.toInt(),
                0x478BF3,
                0xFF478BF3.toInt(),
                0x00AF63,
                0xFF00AF63.toInt(),
                0xEA8B00,
                0xFFEA8B00.toInt(),
                0x35354C,
            ).toList()

            if (!colors.contains(inputColor)) {
                // nextInt(4) yields 0 to 3, so only the first four list entries can be picked.
                return colors[Random.nextInt(4)]
            }
            return inputColor
        }

    }
}
