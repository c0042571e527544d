/*
 * Converts ArticleDetailsRequestDTO to and from a JSON object with the single key
 * distributionAddress, and leaves the address itself to Moshi's CartAddressDTO adapter. fromJson
 * ignores unknown keys and accepts a missing or null address. An empty object therefore yields a
 * request with a null address.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.CartAddressDTO


class ArticleDetailsRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleDetailsRequestDTO>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("distributionAddress")
    
    /**
     * Typed nullable, so a JSON null becomes a Kotlin null instead of an error.
     */
    private val nullableCartAddressDTOAdapter: JsonAdapter<CartAddressDTO?> = moshi.adapter(CartAddressDTO::class.java, emptySet(), "distributionAddress")

    override fun toJson(writer: JsonWriter, value_: ArticleDetailsRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("distributionAddress")
            nullableCartAddressDTOAdapter.toJson(writer, value_.distributionAddress)
            writer.endObject()
            return
        }
    }

    override fun fromJson(reader: JsonReader): ArticleDetailsRequestDTO {
        var distributionAddress: CartAddressDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key repeats, the last occurrence wins.
                0 -> distributionAddress = nullableCartAddressDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ArticleDetailsRequestDTO(distributionAddress = distributionAddress)
    }

    override fun toString(): String {
        // The capacity 46 matches the label's length exactly, so the buffer never grows.
        val result_ = buildString(46) { append("GeneratedJsonAdapter(ArticleDetailsRequestDTO)") }
        return result_
    }
    
}
