/*
 * Converts LocalDateTime values to and from epoch milliseconds for Room, reading each value as a
 * UTC wall-clock time so a round trip returns the same date and time fields.
 */
package digital.riag.appsolution.common.shoppinglist.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Room does not create this class itself; an instance must be registered with addTypeConverter, as
 * ShoppingListDb does.
 */
@ProvidedTypeConverter
class DateTimeConverters(moshi: Moshi) {
    private val listType: ParameterizedType =
        Types.newParameterizedType(MutableList::class.java, String::class.java)
    private val listAdapter: JsonAdapter<MutableList<String>> = moshi.adapter<MutableList<String>>(listType)

    @TypeConverter
    fun toEpochMillis(time: LocalDateTime?): Long? {
        // Null stays null; 1970-01-01T00:00:01 gives 1000.
        return time?.atZone(ZoneOffset.UTC)
            ?.toInstant()
            ?.toEpochMilli()
    }

    @TypeConverter
    fun fromEpochMillis(millis: Long?): LocalDateTime? {
        return millis?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }
    }
}
