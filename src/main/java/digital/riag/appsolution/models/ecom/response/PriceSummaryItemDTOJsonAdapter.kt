/*
 * Converts between PriceSummaryItemDTO and JSON. label, value and style are required, and tag is
 * optional. fromJson decodes every recognised key and records in the bitmask mask0 whether tag
 * appeared. If tag appeared, the primary constructor is called directly. If it was absent, a
 * reflective call to Kotlin's defaults constructor applies tag's default value. That reflected
 * constructor is cached in constructorRef after the first lookup. toJson always writes all four
 * keys, including tag when it is null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import digital.riag.appsolution.models.response.StyledTextDTO
import com.squareup.moshi.internal.Util as JsonFieldErrors
import java.lang.reflect.Constructor

internal class PriceSummaryItemDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceSummaryItemDTO>() {
    /**
     * The indexes 0 to 3 drive the branches in fromJson, and index 3 (tag) also fixes which bit of
     * mask0 is used.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "value", "style", "tag")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val priceSummaryItemStyleAdapter: JsonAdapter<PriceSummaryItemStyle> =
        moshi.adapter(PriceSummaryItemStyle::class.java, emptySet(), "style")

    /**
     * The nullable type lets a JSON null for tag decode to null without an error.
     */
    private val nullableStyledTextDTOAdapter: JsonAdapter<StyledTextDTO?> =
        moshi.adapter(StyledTextDTO::class.java, emptySet(), "tag")

    /**
     * The field is Volatile so a constructor stored by one thread is seen by others. Concurrent
     * first calls may each look it up, and they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PriceSummaryItemDTO>? = null

    override fun fromJson(reader: JsonReader): PriceSummaryItemDTO {
        var label: String? = null
        var value_: String? = null
        var style: PriceSummaryItemStyle? = null
        var tag: StyledTextDTO? = null
        // -1 sets every bit, and a set bit means "use the default". Only tag's bit, bit 3, is ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    label =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("label", "label", reader)
                1 ->
                    value_ =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("value__", "value", reader)
                2 ->
                    style =
                        priceSummaryItemStyleAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("style", "style", reader)
                3 -> {
                    tag = nullableStyledTextDTOAdapter.fromJson(reader)
                    // 8.inv() clears bit 3, the fourth constructor parameter, which marks tag as
                    // supplied even when its JSON value is null.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, which means tag was present. In that case the
        // direct constructor sets every field.
        if (mask0 == 0xfffffff7.toInt()) {
            return PriceSummaryItemDTO(
                label = label ?: throw JsonFieldErrors.missingProperty("label", "label", reader),
                value = value_ ?: throw JsonFieldErrors.missingProperty("value__", "value", reader),
                style = style ?: throw JsonFieldErrors.missingProperty("style", "style", reader),
                tag = tag,
            )
        } else {
            // This is Kotlin's synthetic defaults constructor: the four fields, then an int mask
            // and a marker. getDeclaredConstructor runs only when nothing is cached yet.
            val localConstructor: Constructor<PriceSummaryItemDTO> =
                constructorRef ?: PriceSummaryItemDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    PriceSummaryItemStyle::class.java,
                    StyledTextDTO::class.java,
                    Int::class.javaPrimitiveType,
                    JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Because mask0 is still -1, bit 3 stays set and tag takes its default. Bits for
            // parameters without defaults are ignored by this constructor.
            return localConstructor.newInstance(
                label ?: throw JsonFieldErrors.missingProperty("label", "label", reader),
                value_ ?: throw JsonFieldErrors.missingProperty("value__", "value", reader),
                style ?: throw JsonFieldErrors.missingProperty("style", "style", reader),
                tag,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PriceSummaryItemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("style")
        priceSummaryItemStyleAdapter.toJson(writer, value_.style)
        writer.name("tag")
        nullableStyledTextDTOAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PriceSummaryItemDTO").append(')')
    }
}
