/*
 * Converts an EarliestTimeSlotRequestDTO to and from a JSON object with one required, non-null
 * key, distributionAddress. Both directions pass the nested object to the CartAddressDTO adapter
 * taken from the Moshi instance given to the constructor.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.CartAddressDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

class EarliestTimeSlotRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<EarliestTimeSlotRequestDTO>() {

    /**
     * selectName returns indexes in this order, so 0 means distributionAddress.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distributionAddress")

    private val cartAddressDTOAdapter: JsonAdapter<CartAddressDTO> = moshi.adapter(CartAddressDTO::class.java, emptySet(), "distributionAddress")

    /**
     * The capacity 48 equals the result's length: 21 prefix characters, 26 for the type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("EarliestTimeSlotRequestDTO").append(')') }

    override fun fromJson(reader: JsonReader): EarliestTimeSlotRequestDTO {
        reader.beginObject()
        var distributionAddress: CartAddressDTO? = null
        while (reader.hasNext()) {
            // Any other key yields -1 and is skipped with its value, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    @Suppress("CascadeIf")
                    distributionAddress = cartAddressDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                            "distributionAddress",
                            "distributionAddress",
                            reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null and raises missingProperty here, while
        // an explicit JSON null has already failed at unexpectedNull.
        return EarliestTimeSlotRequestDTO(distributionAddress = distributionAddress ?: throw JsonFieldErrors.missingProperty(
                "distributionAddress",
                "distributionAddress",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: EarliestTimeSlotRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distributionAddress")
        cartAddressDTOAdapter.toJson(writer, value.distributionAddress)
        writer.endObject()
    }
}
