/*
 * Maps JoeAuthResponseDTO to and from a JSON object with the keys customer, joeCustomer and
 * recaptchaChallenge. fromJson reads the keys in any order, skips unknown ones, and builds the
 * object after endObject. customer and joeCustomer may be absent or null, but recaptchaChallenge
 * must be present and non-null. toJson writes the three keys in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoeAuthResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoeAuthResponseDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("customer", "joeCustomer", "recaptchaChallenge")

    private val nullableCustomerDTOAdapter: JsonAdapter<CustomerDTO?> =
        moshi.adapter(CustomerDTO::class.java, emptySet(), "customer")

    private val nullableJoeCustomerDTOAdapter: JsonAdapter<JoeCustomerDTO?> =
        moshi.adapter(JoeCustomerDTO::class.java, emptySet(), "joeCustomer")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recaptchaChallenge")

    override fun toString(): String = "GeneratedJsonAdapter(${"JoeAuthResponseDTO"})"

    override fun fromJson(reader: JsonReader): JoeAuthResponseDTO {
        var customer: CustomerDTO? = null
        var joeCustomer: JoeCustomerDTO? = null
        var recaptchaChallenge: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is stored as it is, so a JSON null customer reaches the DTO as
                // null, the same as an absent key; joeCustomer works the same way.
                0 -> customer = nullableCustomerDTOAdapter.fromJson(reader)
                1 -> joeCustomer = nullableJoeCustomerDTOAdapter.fromJson(reader)
                // A JSON null fails here with unexpectedNull, while an absent key fails with
                // missingProperty once the object is closed. If the key repeats, its last value
                // wins.
                2 ->
                    recaptchaChallenge =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recaptchaChallenge", "recaptchaChallenge", reader)
                else -> {
                    // selectName gives -1 for names outside options. Skipping the name and then
                    // the value leaves the reader at the next key or at the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoeAuthResponseDTO(
            customer = customer,
            joeCustomer = joeCustomer,
            recaptchaChallenge =
                recaptchaChallenge
                    ?: throw Util.missingProperty("recaptchaChallenge", "recaptchaChallenge", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: JoeAuthResponseDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still passed to their adapters. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("customer")
        nullableCustomerDTOAdapter.toJson(writer, value_.customer)
        writer.name("joeCustomer")
        nullableJoeCustomerDTOAdapter.toJson(writer, value_.joeCustomer)
        writer.name("recaptchaChallenge")
        stringAdapter.toJson(writer, value_.recaptchaChallenge)
        writer.endObject()
    }
}
