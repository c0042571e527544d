/*
 * Moshi adapter, found through its ToJson and FromJson annotations, that writes and reads
 * LocalDate as a yyyy-MM-dd string and maps JSON null to null in both directions.
 */
package digital.riag.appsolution.common.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MoshiLocalDateAdapter {
    private val isoDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @ToJson
    fun toJson(writer: JsonWriter, date: LocalDate?) {
        date?.let { writer.value(isoDateFormatter.format(it)) } ?: writer.nullValue()
    }

    @FromJson
    fun fromJson(reader: JsonReader): LocalDate? =
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed here, or the reader stays on it.
            reader.nextNull<LocalDate>()
        } else {
            // A string not in yyyy-MM-dd form makes parse throw DateTimeParseException.
            LocalDate.parse(reader.nextString(), isoDateFormatter)
        }
}
