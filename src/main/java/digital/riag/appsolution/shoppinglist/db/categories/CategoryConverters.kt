/*
 * Room type converters: LocalDateTime to and from epoch milliseconds, both read as UTC, and string
 * lists to and from JSON text via one Moshi adapter built once per instance.
 */
package digital.riag.appsolution.shoppinglist.db.categories

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Provided converter, so Room needs an instance passed to its builder rather than creating one.
 */
@ProvidedTypeConverter
class CategoryConverters(moshi: Moshi) {

    private val listType: ParameterizedType =
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        )
    private val listAdapter = moshi.adapter<List<String>>(listType)

    @TypeConverter
    fun dateToTimestamp(time: LocalDateTime?): Long? = time?.atZone(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()

    @TypeConverter
    fun timestampToDate(it: Long?): LocalDateTime? =
        it?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }

    @TypeConverter
    fun fromStringList(value: List<String>): String =
        listAdapter.toJson(value)

    /**
     * A JSON null gives IOException instead of returning null.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun toStringList(json: String): List<String> =
        listAdapter.fromJson(json) ?: throw IOException()

}
