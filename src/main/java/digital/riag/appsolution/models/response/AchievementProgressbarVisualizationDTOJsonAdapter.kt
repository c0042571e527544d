/*
 * Converts between JSON objects and AchievementProgressbarVisualizationDTO, a progress bar
 * description made of three long values, an int step size, an optional text and an optional list
 * of custom step sizes. fromJson walks the object key by key, matches each name against options
 * and hands the value to the delegate adapter for its type. toJson writes all six keys in a fixed
 * order. The four required values must be present and non-null, while additionalText and
 * customStepSize may be absent or null. The delegate adapters are resolved from the Moshi instance
 * once, at construction, and reused on every call.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class AchievementProgressbarVisualizationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementProgressbarVisualizationDTO>() {

    /**
     * The position of each name here is the number matched in fromJson's when, so reordering these
     * strings means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startValue", "points", "maxNumber", "additionalText", "stepSize", "customStepSize")
    /**
     * Shared by startValue, points and maxNumber, not only the property named in the last
     * argument.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startValue")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "additionalText")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "stepSize")
    /**
     * The element type is the boxed Integer, because a List cannot hold primitive ints.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "customStepSize")

    override fun fromJson(reader: JsonReader): AchievementProgressbarVisualizationDTO {
        reader.beginObject()
        // Each slot starts as null, so after the loop a null means the key never appeared. A
        // present but null value for a required field is rejected earlier, inside the loop.
        var maxNumber: Long? = null
        var additionalText: String? = null
        var customStepSize: List<Int>? = null
        var points: Long? = null
        var stepSize: Int? = null
        var startValue: Long? = null
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for any other key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects, are skipped rather
                    // than failing, so extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws unexpectedNull, a different error from the
                // missingProperty thrown below when the key is absent. A repeated key simply
                // overwrites the earlier value.
                0 -> startValue = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startValue", "startValue", reader)
                1 -> points = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("points", "points", reader)
                2 -> maxNumber = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxNumber", "maxNumber", reader)
                // Null is allowed for this optional text, so no check follows.
                3 -> additionalText = this.nullableStringAdapter.fromJson(reader)
                4 -> stepSize = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stepSize", "stepSize", reader)
                5 -> customStepSize = this.nullableListOfIntAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace before building, which leaves the reader positioned after
        // this object.
        reader.endObject()
        // Arguments follow the DTO's constructor order, not the order in which the slots were
        // declared. For example, {"startValue":0,"points":5,"maxNumber":10,"stepSize":1} yields a
        // DTO with additionalText and customStepSize both null.
        return AchievementProgressbarVisualizationDTO(
            startValue ?: throw Util.missingProperty("startValue", "startValue", reader),
            points ?: throw Util.missingProperty("points", "points", reader),
            maxNumber ?: throw Util.missingProperty("maxNumber", "maxNumber", reader),
            additionalText,
            stepSize ?: throw Util.missingProperty("stepSize", "stepSize", reader),
            customStepSize
        )
    }

    override fun toJson(writer: JsonWriter, value_: AchievementProgressbarVisualizationDTO?) {
        // A null DTO is refused; callers that need null output wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startValue")
        this.longAdapter.toJson(writer, value_.startValue)
        writer.name("points")
        this.longAdapter.toJson(writer, value_.points)
        writer.name("maxNumber")
        this.longAdapter.toJson(writer, value_.maxNumber)
        // Nullable fields are still named here, and whether a null value keeps its key depends on
        // the writer's serializeNulls setting.
        writer.name("additionalText")
        this.nullableStringAdapter.toJson(writer, value_.additionalText)
        writer.name("stepSize")
        this.intAdapter.toJson(writer, value_.stepSize)
        writer.name("customStepSize")
        this.nullableListOfIntAdapter.toJson(writer, value_.customStepSize)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity equals the length of the fixed label appended next.
        val sb = StringBuilder(60)
        sb.append("GeneratedJsonAdapter(AchievementProgressbarVisualizationDTO)")
        return sb.toString()
    }
}
