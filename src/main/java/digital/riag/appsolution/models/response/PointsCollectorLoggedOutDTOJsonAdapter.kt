/*
 * Reads and writes PointsCollectorLoggedOutDTO as a JSON object with headline, description and
 * link. fromJson gathers the fields into locals in any order and builds the DTO after endObject.
 * toJson writes all three names in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PointsCollectorLoggedOutDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PointsCollectorLoggedOutDTO>() {

    /**
     * Option indexes 0 to 2 map to headline, description and link in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "description", "link")

    /**
     * Used for both headline and description, which are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO> = moshi.adapter(LinkDTO::class.java, emptySet(), "link")

    override fun toString() = "GeneratedJsonAdapter(PointsCollectorLoggedOutDTO)"

    override fun fromJson(reader: JsonReader): PointsCollectorLoggedOutDTO {
        reader.beginObject()
        var headline: String? = null
        var description: String? = null
        var link: LinkDTO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null for a required field throws unexpectedNull; an absent field is
                // caught by missingProperty when the result is built.
                0 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "headline", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // link may be null or absent, and in both cases it ends up null.
                2 -> link = nullableLinkDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PointsCollectorLoggedOutDTO(
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                link = link
        )
    }

    override fun toJson(writer: JsonWriter, value: PointsCollectorLoggedOutDTO?) {
        if (value == null) {
            // Writing null is refused; wrap the adapter with nullSafe to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("link")
        nullableLinkDTOAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
