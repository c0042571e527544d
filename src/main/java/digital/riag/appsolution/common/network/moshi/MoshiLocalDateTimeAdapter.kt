/*
 * Moshi adapter that writes LocalDateTime with toString and reads it back with
 * LocalDateTime.parse, both in ISO local date-time form, mapping JSON null both ways.
 */
package digital.riag.appsolution.common.network.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDateTime

class MoshiLocalDateTimeAdapter : JsonAdapter<LocalDateTime>() {
    override fun toJson(writer: JsonWriter, time: LocalDateTime?) {
        if (time == null) {
            writer.nullValue()
        } else {
            // toString drops zero seconds, writing 10:15 rather than 10:15:00, and parse accepts
            // both forms.
            writer.value(time.toString())
        }
    }

    override fun fromJson(reader: JsonReader): LocalDateTime? =
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<LocalDateTime>()
        } else {
            LocalDateTime.parse(reader.nextString())
        }
}
