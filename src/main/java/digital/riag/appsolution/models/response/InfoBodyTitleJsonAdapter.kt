/*
 * Serialises InfoBodyTitle as a JSON object with text and type keys and parses it back. fromJson
 * walks the names, skips unknown keys and fails if text is null or absent. It sets type on the
 * built title only when the JSON contains it. toJson writes text first, then type.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoBodyTitleJsonAdapter(moshi: Moshi) : JsonAdapter<InfoBodyTitle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val infoBodyTypeAdapter: JsonAdapter<InfoBodyType> = moshi.adapter(InfoBodyType::class.java,
            emptySet(), "type")

    override fun toString(): String {
        // Capacity 35 is 21 + 13 + 1 characters, the full label.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("InfoBodyTitle")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InfoBodyTitle {
        var text: String? = null
        var type: InfoBodyType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is text, 1 is type and -1 is any other key; a duplicate key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }

                1 -> {
                    // A JSON null for type is an error, even though leaving the key out entirely
                    // is allowed.
                    type = infoBodyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfoBodyTitle(
                text = text ?: throw Util.missingProperty("text", "text", reader)
        ).apply {
            // The elvis operator keeps the constructed type when the key was missing, instead of
            // setting it to null.
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, value: InfoBodyTitle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        infoBodyTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
