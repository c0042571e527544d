/*
 * Converts CartRequestItemDTO to and from a JSON object with the keys sku and quantity, using one
 * adapter per field that it looks up from Moshi once, at construction. fromJson walks the object's
 * names through the options table and gathers values into nullable locals. It builds the DTO only
 * after the object ends, so a missing or null required field throws instead of taking a default.
 * toJson writes both keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartRequestItemDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartRequestItemDTO>() {

    /**
     * The index order here is what selectName returns: 0 for sku and 1 for quantity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "quantity")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sku")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "quantity")

    override fun toString(): String =
        buildString(capacity = 40) {
            append("GeneratedJsonAdapter(")
            append("CartRequestItemDTO")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CartRequestItemDTO {
        var sku: String? = null
        var quantity: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields sent by the server
                    // never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                1 -> quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
            }
        }
        reader.endObject()

        return CartRequestItemDTO(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        )
    }

    override fun toJson(writer: JsonWriter, dto: CartRequestItemDTO?): Unit = writer.run {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("sku")
        stringAdapter.toJson(writer, dto.sku)
        name("quantity")
        longAdapter.toJson(writer, dto.quantity)
        endObject()
    }
}
