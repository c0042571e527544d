/*
 * Converts PointsCollectorLoggedInDTO to and from a JSON object with nine named fields. Reading
 * stores each field in a local nullable variable and builds the DTO only after the object ends, so
 * fields may arrive in any order. headline, description, mode and points are required: an explicit
 * JSON null fails while that field is read, and a missing key fails when the DTO is built. The
 * other five fields stay null when absent. Writing emits every field name in a fixed order through
 * the same per-type adapters.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PointsCollectorLoggedInDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PointsCollectorLoggedInDTO>() {

    /**
     * selectName returns a field's position in this list, so index 0 is headline and index 8 is
     * link; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "description", "pointsLabel", "mode", "points", "limit", "pointIcon", "limitReachedIcon", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pointsLabel")

    private val pointsCollectorModeAdapter: JsonAdapter<PointsCollectorMode> = moshi.adapter(PointsCollectorMode::class.java, emptySet(), "mode")

    /**
     * Int::class.java resolves to the primitive int adapter, whereas the limit adapter below uses
     * the boxed type through javaObjectType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    /**
     * Shared by pointIcon and limitReachedIcon, since both hold an ImageDTO.
     */
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java, emptySet(), "pointIcon")

    private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO> = moshi.adapter(LinkDTO::class.java, emptySet(), "link")

    override fun toString() = "GeneratedJsonAdapter(PointsCollectorLoggedInDTO)"

    override fun fromJson(reader: JsonReader): PointsCollectorLoggedInDTO {
        reader.beginObject()
        var headline: String? = null
        var description: String? = null
        var pointsLabel: String? = null
        var mode: PointsCollectorMode? = null
        var points: Int? = null
        var limit: Int? = null
        var pointIcon: ImageDTO? = null
        var limitReachedIcon: ImageDTO? = null
        var link: LinkDTO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A key present with a null value throws here, while a key never seen is reported
                // later by missingProperty. If a key repeats, the last value wins.
                0 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "headline", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> pointsLabel = nullableStringAdapter.fromJson(reader)
                3 -> mode = pointsCollectorModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                4 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                5 -> limit = nullableIntAdapter.fromJson(reader)
                6 -> pointIcon = nullableImageDTOAdapter.fromJson(reader)
                7 -> limitReachedIcon = nullableImageDTOAdapter.fromJson(reader)
                8 -> link = nullableLinkDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Any required field still null at this point was absent from the object; optional fields
        // pass through as null.
        return PointsCollectorLoggedInDTO(
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                pointsLabel = pointsLabel,
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                points = points ?: throw Util.missingProperty("points", "points", reader),
                limit = limit,
                pointIcon = pointIcon,
                limitReachedIcon = limitReachedIcon,
                link = link
        )
    }

    override fun toJson(writer: JsonWriter, value: PointsCollectorLoggedInDTO?) {
        if (value == null) {
            // Null input is rejected rather than written; callers who need null output must wrap
            // the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("pointsLabel")
        nullableStringAdapter.toJson(writer, value.pointsLabel)
        writer.name("mode")
        pointsCollectorModeAdapter.toJson(writer, value.mode)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("pointIcon")
        nullableImageDTOAdapter.toJson(writer, value.pointIcon)
        writer.name("limitReachedIcon")
        nullableImageDTOAdapter.toJson(writer, value.limitReachedIcon)
        writer.name("link")
        nullableLinkDTOAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
