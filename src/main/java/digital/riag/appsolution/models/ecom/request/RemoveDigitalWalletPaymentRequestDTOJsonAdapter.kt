/*
 * Maps RemoveDigitalWalletPaymentRequestDTO to and from a JSON object with one optional key,
 * cartId, through a nullable String adapter.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveDigitalWalletPaymentRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveDigitalWalletPaymentRequestDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cartId")

    /**
     * Unlike the required fields in the other adapters, its result is stored as is, so a JSON null
     * gives a null cartId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartId")

    /**
     * The capacity 58 matches the result's length: 21 prefix characters, 36 for the type name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("RemoveDigitalWalletPaymentRequestDTO").append(')') }

    override fun fromJson(reader: JsonReader): RemoveDigitalWalletPaymentRequestDTO {
        reader.beginObject()
        var cartId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> cartId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing cartId key and an explicit null both end here as cartId = null, with no error
        // raised.
        return RemoveDigitalWalletPaymentRequestDTO(cartId = cartId)
    }

    override fun toJson(writer: JsonWriter, value: RemoveDigitalWalletPaymentRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value.cartId)
        writer.endObject()
    }
}
