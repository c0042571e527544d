/*
 * Converts a postal-code request between JSON objects and ValidatePostalCodeDTO with Moshi.
 * fromJson reads the object's keys once and matches each against options, where index 0 is
 * countryCode and 1 is postalCode. It builds the DTO only after endObject, and toJson writes both
 * keys in that same order. One string adapter serves both fields.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePostalCodeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePostalCodeDTO>() {

    /**
     * Index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryCode",
        "postalCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryCode"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(ValidatePostalCodeDTO)"

    override fun fromJson(reader: JsonReader): ValidatePostalCodeDTO {
        reader.beginObject()

        var countryCode: String? = null
        var postalCode: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null throws at once, while a key
            // never seen throws only at the end, through missingProperty.
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "countryCode",
                            "countryCode",
                            reader
                        )
                }
                1 -> {
                    postalCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "postalCode",
                            "postalCode",
                            reader
                        )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped to keep the reader on the next key; for
                    // {"countryCode":"AA","postalCode":"1","x":[1]} the x pair is dropped.
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidatePostalCodeDTO(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ValidatePostalCodeDTO?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }
}
