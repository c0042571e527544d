/*
 * Reads and writes ClickAndCollectRequestDTO as a JSON object with Moshi. fromJson scans the keys
 * once, matches them against a two-name table and fills local slots, which are checked only after
 * the object closes. Unknown keys are skipped. toJson writes both keys back in the same order
 * through the same two delegate adapters.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

class ClickAndCollectRequestDTOJsonAdapter (moshi: Moshi) : JsonAdapter<ClickAndCollectRequestDTO>() {
    /**
     * Index 0 is cartId and 1 is storeId. The when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "storeId")

    /**
     * Both fields are Strings but get separate adapters, because only cartId accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeId")

    @Suppress("DEPRECATED_SINCE_KOTLIN", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ClickAndCollectRequestDTO {
        reader.beginObject()

        var cartId: String? = null
        var storeId: String? = null
        // A repeated key overwrites the earlier value. Any extra key, such as "note", goes to the
        // -1 branch and is dropped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                // A literal null storeId fails here, while an absent storeId fails only after
                // endObject.
                1 ->
                    storeId =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("storeId", "storeId", reader)
            }
        }
        reader.endObject()
        // cartId stays null when absent, so {"storeId":"S1"} yields a null cartId and storeId
        // "S1". {"cartId":"C1"} alone throws missingProperty for storeId.
        return ClickAndCollectRequestDTO(
            cartId = cartId,
            storeId= storeId ?: throw JsonFieldErrors.missingProperty("storeId", "storeId", reader),
        )
    }

    @Suppress("DEPRECATED_SINCE_KOTLIN", "UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value_: ClickAndCollectRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // cartId is written even when null. The writer's serializeNulls setting decides whether
        // that key survives in the output.
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClickAndCollectRequestDTO)"
    }
}
