/*
 * Reads a DividerDTO from any JSON object and writes it back as an empty object, since the type
 * holds no data.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DividerDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DividerDTO>() {

    /**
     * No names are listed, so selectName returns -1 for every member and the loop skips them all.
     * For example, {"a":1} still yields a plain DividerDTO.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    )

    override fun fromJson(reader: JsonReader): DividerDTO {
        // The input must still be an object, because beginObject throws on any other token.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DividerDTO()
    }

    override fun toJson(writer: JsonWriter, value_: DividerDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DividerDTO)"
    }
}
