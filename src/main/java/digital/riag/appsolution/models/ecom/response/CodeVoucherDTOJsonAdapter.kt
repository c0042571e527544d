/*
 * Converts CodeVoucherDTO to and from a JSON object with Moshi. The constructor fetches one
 * sub-adapter per field type from the given Moshi instance, and every call reuses them. fromJson
 * reads keys in any order into local nullable variables and builds the DTO only after the object
 * has closed. toJson always writes the four keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.ImageDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

import java.time.LocalDateTime

class CodeVoucherDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CodeVoucherDTO>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "validUntil", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "validUntil")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CodeVoucherDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CodeVoucherDTO {
        var code: String? = null
        var title: String? = null
        var validUntil: LocalDateTime? = null
        var image: ImageDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null here fails with unexpectedNull. A key that is absent is
                // reported later as missingProperty.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw JsonFieldErrors.unexpectedNull("code", "code", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonFieldErrors.unexpectedNull("title", "title", reader)
                // A null value and an absent key both leave validUntil as null, so no error is
                // raised.
                2 -> validUntil = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> image = imageDTOAdapter.fromJson(reader)
                    ?: throw JsonFieldErrors.unexpectedNull("image", "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order code, title, image. For example,
        // {"code":"A","title":"B"} throws missingProperty for image.
        return CodeVoucherDTO(
            code = code ?: throw JsonFieldErrors.missingProperty("code", "code", reader),
            title = title ?: throw JsonFieldErrors.missingProperty("title", "title", reader),
            validUntil = validUntil,
            image = image ?: throw JsonFieldErrors.missingProperty("image", "image", reader)
        )
    }

    /**
     * The value must not be null. Callers that need to write null have to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CodeVoucherDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("validUntil")
        nullableLocalDateTimeAdapter.toJson(writer, value_.validUntil)
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
