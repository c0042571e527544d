/*
 * Converts InfoBodyText to and from a JSON object carrying text, style and type. fromJson collects
 * each known key through its own nested adapter and skips unknown keys. It requires text and
 * style, builds the item, and replaces the item's type only when the JSON supplied one. toJson
 * writes all three keys in a fixed order, so the item's current type is always part of the output.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoBodyTextJsonAdapter(moshi: Moshi) : JsonAdapter<InfoBodyText>() {
    /**
     * The order of the names sets the branch numbers in fromJson: 0 is text, 1 is style, 2 is
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "style", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val infoBodyTextTypeAdapter: JsonAdapter<InfoBodyTextType> =
            moshi.adapter(InfoBodyTextType::class.java, emptySet(), "style")
    private val infoBodyTypeAdapter: JsonAdapter<InfoBodyType> = moshi.adapter(InfoBodyType::class.java,
            emptySet(), "type")

    override fun toString(): String {
        // Capacity 34 equals the label length: 21 + 12 + 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("InfoBodyText")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InfoBodyText {
        var text: String? = null
        var style: InfoBodyTextType? = null
        var type: InfoBodyType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }

                1 -> {
                    style = infoBodyTextTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
                            reader)
                }

                // type is optional on input, but a JSON null for it still fails rather than
                // keeping the existing value.
                2 -> {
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
        // text and style are both required; a missing key throws before any item is built.
        return InfoBodyText(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                style = style ?: throw Util.missingProperty("style", "style", reader)
        ).apply {
            // For {"text":"Hi","style":"LIGHT"} no type is read, so the item keeps the type it got
            // during construction.
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, value: InfoBodyText?) {
        // Writing null is rejected; callers who need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("style")
        infoBodyTextTypeAdapter.toJson(writer, value.style)
        writer.name("type")
        infoBodyTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
