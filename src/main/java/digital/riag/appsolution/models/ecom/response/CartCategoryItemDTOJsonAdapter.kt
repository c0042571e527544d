/*
 * Converts CartCategoryItemDTO to and from a JSON object with the keys "name" and "items". The
 * string and list parts are handled by adapters that are fetched from Moshi once, when this
 * adapter is built. Decoding reads every key into a nullable local first and builds the object
 * only after the whole JSON object is consumed, so the order of keys in the input does not matter.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CartCategoryItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CartCategoryItemDTO>() {
    /**
     * The order of keys here fixes the index that selectName returns, and the when branches in
     * fromJson depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val listOfCartItemDTOAdapter: JsonAdapter<List<CartItemDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CartItemDTO::class.java), emptySet(), "items")

    /**
     * The capacity of 41 is the exact length of the result: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CartCategoryItemDTO").append(')')
    }
    override fun fromJson(reader: JsonReader): CartCategoryItemDTO {
        var name: String? = null
        var items: List<CartItemDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a key that is present is rejected at once. If a key
                // appears twice, the later value overwrites the earlier one.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                    "name", reader)
                1 -> items = this.listOfCartItemDTOAdapter.fromJson(reader) ?: throw
                        unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that is reported as a missing
        // property rather than as an unexpected null.
        return CartCategoryItemDTO(
            name = name ?: throw missingProperty("name", "name", reader),
            items = items ?: throw missingProperty("items", "items", reader)
        )
    }

    /**
     * Both keys are always written, in a fixed order, regardless of the order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: CartCategoryItemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("items")
        this.listOfCartItemDTOAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
