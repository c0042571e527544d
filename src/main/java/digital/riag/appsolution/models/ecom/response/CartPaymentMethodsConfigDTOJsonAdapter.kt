/*
 * Reads and writes a CartPaymentMethodsConfigDTO as a JSON object with the keys "cart" and
 * "paymentMethodsConfig", passing each value to a nested adapter taken from the supplied Moshi
 * instance. fromJson matches keys against the options table and holds both values in local
 * nullables. It builds the DTO only after the object closes, so the keys may come in any order.
 * toJson always writes both keys in the same order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

class CartPaymentMethodsConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartPaymentMethodsConfigDTO>() {

    /**
     * The position of each name here is the number that selectName returns in fromJson, so
     * reordering these strings means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "paymentMethodsConfig")

    private val appCartDTOAdapter: JsonAdapter<AppCartDTO> = moshi.adapter(AppCartDTO::class.java,
            emptySet(), "cart")

    private val paymentMethodConfigV2DTOAdapter: JsonAdapter<PaymentMethodConfigV2DTO> =
            moshi.adapter(PaymentMethodConfigV2DTO::class.java, emptySet(), "paymentMethodsConfig")

    override fun toString(): String = "GeneratedJsonAdapter(${"CartPaymentMethodsConfigDTO"})"

    override fun fromJson(reader: JsonReader): CartPaymentMethodsConfigDTO {
        var cart: AppCartDTO? = null
        var paymentMethodsConfig: PaymentMethodConfigV2DTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null fails at once, and a repeated key
                // overwrites the earlier value.
                0 -> cart = appCartDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("cart", "cart", reader)
                1 -> paymentMethodsConfig = paymentMethodConfigV2DTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("paymentMethodsConfig", "paymentMethodsConfig", reader)
                -1 -> {
                    // Unknown keys are consumed with their whole value, nested content included,
                    // so they are ignored rather than causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected here, because absence is known only once the whole
        // object has been read.
        return CartPaymentMethodsConfigDTO(
                cart = cart ?: throw JsonFieldErrors.missingProperty("cart", "cart", reader),
                paymentMethodsConfig = paymentMethodsConfig ?: throw JsonFieldErrors.missingProperty("paymentMethodsConfig", "paymentMethodsConfig", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartPaymentMethodsConfigDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        appCartDTOAdapter.toJson(writer, value.cart)
        writer.name("paymentMethodsConfig")
        paymentMethodConfigV2DTOAdapter.toJson(writer, value.paymentMethodsConfig)
        writer.endObject()
    }
}
