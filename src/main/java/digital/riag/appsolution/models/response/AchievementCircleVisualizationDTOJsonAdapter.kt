/*
 * Reads and writes AchievementCircleVisualizationDTO as a JSON object with Moshi. fromJson
 * collects the four properties by name, lets points and image be null or missing, and requires
 * amount and text. It then calls the DTO constructor directly. toJson writes the same four keys in
 * the same order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementCircleVisualizationDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementCircleVisualizationDTO>() {

    /**
     * Indices 0 to 3 returned by selectName follow this order and pick the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("points", "amount", "text", "image")

    /**
     * javaObjectType gives the boxed Long, so this adapter can yield null for points, which a
     * primitive long could not.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "points")

    /**
     * Shared by amount and text, both of which must be non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "amount")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter<ImageDTO?>(ImageDTO::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): AchievementCircleVisualizationDTO {
        var points: Long? = null
        var amount: String? = null
        var text: String? = null
        var image: ImageDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> points = nullableLongAdapter.fromJson(reader)

                // An explicit JSON null for amount or text fails here with unexpectedNull; a
                // missing key is reported after the loop.
                1 -> amount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                2 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                3 -> image = nullableImageDTOAdapter.fromJson(reader)

                -1 -> {
                    // Unmatched keys are skipped together with their values, so unknown properties
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing amount or text throws missingProperty; points and image stay null when absent.
        val finalAmount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        val finalText = text ?: throw Util.missingProperty("text", "text", reader)

        return AchievementCircleVisualizationDTO(points, finalAmount, finalText, image)
    }

    override fun toJson(writer: JsonWriter, value: AchievementCircleVisualizationDTO?) {
        // Nulls are refused; callers that want JSON null wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("points")
        nullableLongAdapter.toJson(writer, value.points)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AchievementCircleVisualizationDTO)"
}
