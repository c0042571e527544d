/*
 * Converts AddPaymentMethodRequestDTO to and from a one-field JSON object. Reading skips unknown
 * keys and throws when "paymentId" is null or absent; writing rejects a null DTO and emits only
 * that field.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddPaymentMethodRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPaymentMethodRequestDTO>() {
    /**
     * selectName returns 0 for "paymentId" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentId")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AddPaymentMethodRequestDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddPaymentMethodRequestDTO {
        var paymentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value lets extra fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here rather than being stored.
                0 -> paymentId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "paymentId",
                    "paymentId",
                    reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared leaves paymentId null, which raises a missing-property error.
        return AddPaymentMethodRequestDTO(
            paymentId = paymentId ?: throw com.squareup.moshi.internal.Util.missingProperty("paymentId", "paymentId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, dto: AddPaymentMethodRequestDTO?): Unit {
        // Null is refused here; wrap the adapter with nullSafe() to allow it.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentId")
        stringAdapter.toJson(writer, dto.paymentId)
        writer.endObject()
    }
}
