/*
 * Converts CartCustomerDTO to and from a two-key JSON object, using one Moshi sub-adapter for the
 * cart and another for the optional customer. The cart must be present and non-null. A null or
 * missing customer both give a null property.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.CustomerDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

class CartCustomerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CartCustomerDTO>() {

    /**
     * Index 0 is cart and index 1 is customer in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "customer")

    private val appCartDTOAdapter: JsonAdapter<AppCartDTO> = moshi.adapter(
        AppCartDTO::class.java, emptySet(), "cart"
    )

    private val nullableCustomerDTOAdapter: JsonAdapter<CustomerDTO?> = moshi.adapter(
        CustomerDTO::class.java, emptySet(), "customer"
    )

    override fun toJson(writer: JsonWriter, value_: CartCustomerDTO?) {
        // Writing a null object is rejected; wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cart")
        appCartDTOAdapter.toJson(writer, value_.cart)
        writer.name("customer")
        nullableCustomerDTOAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartCustomerDTO)"

    override fun fromJson(reader: JsonReader): CartCustomerDTO {
        reader.beginObject()

        var cart: AppCartDTO? = null
        var customer: CustomerDTO? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; for a repeated key the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cart = appCartDTOAdapter.fromJson(reader)
                    // A JSON null for cart raises unexpectedNull here; an absent cart key is
                    // reported after endObject by missingProperty.
                    if (cart == null) {
                        throw JsonFieldErrors.unexpectedNull(
                            "cart",
                            "cart",
                            reader
                        )
                    }
                }

                1 -> customer = nullableCustomerDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CartCustomerDTO(
            cart = cart ?: throw JsonFieldErrors.missingProperty("cart", "cart", reader),
            customer = customer

        )
    }
}
