/*
 * Converts between ProgressBarDTO and JSON, where progress is optional and color is required.
 * fromJson decodes the keys it recognises and clears bit 0 of mask0 when progress appears. After
 * the object closes, it calls the primary constructor if progress was seen. Otherwise it calls the
 * reflected defaults constructor, cached in constructorRef, so the declared default applies.
 * toJson writes both keys every time.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import digital.riag.appsolution.models.response.ColorType
import com.squareup.moshi.internal.Util as JsonFieldErrors
import java.lang.reflect.Constructor

internal class ProgressBarDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgressBarDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("progress", "color")

    /**
     * The boxed object type is needed so a JSON null or an absent value can be held as a Kotlin
     * Double?.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "progress")

    private val colorTypeAdapter: JsonAdapter<ColorType> =
        moshi.adapter(ColorType::class.java, emptySet(), "color")

    @Volatile
    private var constructorRef: Constructor<ProgressBarDTO>? = null

    override fun fromJson(reader: JsonReader): ProgressBarDTO {
        var progress: Double? = null
        var color: ColorType? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    progress = nullableDoubleAdapter.fromJson(reader)
                    // Bit 0 stands for the first parameter, progress. Clearing it records the key
                    // as supplied, even when its value was null.
                    mask0 = mask0 and 1.inv()
                }
                1 ->
                    color =
                        colorTypeAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("color", "color", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe equals -1 with only bit 0 cleared. For example, {"progress":0.5,"color":...}
        // takes this direct path.
        if (mask0 == 0xfffffffe.toInt()) {
            return ProgressBarDTO(
                progress = progress,
                color = color ?: throw JsonFieldErrors.missingProperty("color", "color", reader),
            )
        } else {
            // The parameter list mirrors Kotlin's synthetic defaults constructor: Double,
            // ColorType, int mask and the marker type.
            val localConstructor: Constructor<ProgressBarDTO> =
                constructorRef ?: ProgressBarDTO::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    ColorType::class.java,
                    Int::class.javaPrimitiveType,
                    JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // With the mask still -1, bit 0 tells the constructor to use the default for progress.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                progress,
                color ?: throw JsonFieldErrors.missingProperty("color", "color", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProgressBarDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progress")
        nullableDoubleAdapter.toJson(writer, value_.progress)
        writer.name("color")
        colorTypeAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProgressBarDTO").append(')')
    }
}
