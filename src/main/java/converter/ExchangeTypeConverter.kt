package converter

import androidx.room.TypeConverter
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType

/** Room converter for the `exchange_code` column: the stored value is [ExchangeType.dbCode]. */
class ExchangeTypeConverter {
    @TypeConverter
    fun toExchangeType(code: Int): ExchangeType = ExchangeType.values().first { it.dbCode == code }
}
