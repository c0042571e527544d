/*
 * Converts CodeVoucherRequestDTO between JSON and Kotlin using Moshi. fromJson loops over the
 * object's keys, dispatching on their index in a two-name table. Values land in nullable locals,
 * and the required code is checked after the closing brace. toJson emits cartId then code through
 * the same delegate adapters.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

class CodeVoucherRequestDTOJsonAdapter (moshi: Moshi) : JsonAdapter<CodeVoucherRequestDTO>() {
    /**
     * selectName returns 0 for cartId and 1 for code, so this order must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "code")

    /**
     * Kept separate from the code adapter because cartId may be null while code may not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    @Suppress("DEPRECATED_SINCE_KOTLIN", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CodeVoucherRequestDTO {
        reader.beginObject()

        var cartId: String? = null
        var code: String? = null
        // Key order in the input does not matter. A duplicated key keeps its last value, and
        // unrecognised keys are skipped without failing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                // {"code":null} throws unexpectedNull here. An omitted code instead reaches
                // missingProperty below.
                1 ->
                    code =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()
        // For {"cartId":"C1","code":"SAVE"} this builds a DTO with both values. Without code, this
        // throws missingProperty even though the reader has already left the object.
        return CodeVoucherRequestDTO(
            cartId = cartId,
            code = code ?: throw JsonFieldErrors.missingProperty("code", "code", reader),
        )
    }

    @Suppress("DEPRECATED_SINCE_KOTLIN", "UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value_: CodeVoucherRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always emitted. A null cartId becomes a JSON null or is dropped, depending
        // on the writer's serializeNulls.
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CodeVoucherRequestDTO)"
    }
}
