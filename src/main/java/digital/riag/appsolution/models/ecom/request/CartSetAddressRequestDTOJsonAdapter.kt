/*
 * Reads and writes CartSetAddressRequestDTO as a JSON object with three keys, using String, Int
 * and Boolean adapters that it looks up from Moshi once. fromJson gathers values into nullable
 * locals while it scans names, and it skips unknown ones. It checks the required fields after
 * endObject. Only cartId may be absent or null, and then it stays null. toJson writes the three
 * keys in declaration order.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartSetAddressRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartSetAddressRequestDTO>() {

    /**
     * Positions here map to the branches of the when in fromJson, so reordering the names means
     * reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cartId", "addressId", "deliveryAddressIsBillingAddress")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cartId")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "addressId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "deliveryAddressIsBillingAddress")

    override fun toString(): String =
        buildString(capacity = 46) {
            append("GeneratedJsonAdapter(")
            append("CartSetAddressRequestDTO")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CartSetAddressRequestDTO {
        var cartId: String? = null
        var addressId: Int? = null
        var deliveryAddressIsBillingAddress: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check: an explicit null and an absent key both leave cartId
                // null, and a repeated key keeps its last value.
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                1 -> addressId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId", "addressId", reader)
                2 -> deliveryAddressIsBillingAddress =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryAddressIsBillingAddress", "deliveryAddressIsBillingAddress", reader)
            }
        }
        reader.endObject()

        // addressId and the flag have no defaults, so a missing key throws here with the reader's
        // path rather than producing 0 or false.
        return CartSetAddressRequestDTO(
            cartId = cartId,
            addressId = addressId ?: throw Util.missingProperty("addressId", "addressId", reader),
            deliveryAddressIsBillingAddress = deliveryAddressIsBillingAddress
                ?: throw Util.missingProperty("deliveryAddressIsBillingAddress", "deliveryAddressIsBillingAddress", reader),
        )
    }

    override fun toJson(writer: JsonWriter, dto: CartSetAddressRequestDTO?): Unit = writer.run {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("cartId")
        // A null cartId goes through the nullable adapter, so the writer's own null handling
        // decides how that key appears.
        nullableStringAdapter.toJson(writer, dto.cartId)
        name("addressId")
        intAdapter.toJson(writer, dto.addressId)
        name("deliveryAddressIsBillingAddress")
        booleanAdapter.toJson(writer, dto.deliveryAddressIsBillingAddress)
        endObject()
    }
}
