/*
 * Reads and writes CountryDTO as a JSON object with two string fields, countryCode and
 * countryName, and a boolean isEu. Parsing matches each key against a fixed option list, keeps
 * each value in a nullable local and constructs the DTO after endObject. Unknown keys are skipped,
 * while an explicit null or an absent key raises an error from Moshi's Util. Writing emits the
 * three fields in that same order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryDTO>() {
    /**
     * selectName maps keys by position here: countryCode gives 0, countryName gives 1, isEu gives
     * 2, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "countryName",
            "isEu")

    /**
     * A single String adapter serves both text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countryCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEu")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CountryDTO").append(')') }

    
    override fun fromJson(reader: JsonReader): CountryDTO {
        var countryCode: String? = null
        var countryName: String? = null
        var isEu: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode",
                        reader)
                1 ->
                    countryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryName", "countryName",
                        reader)
                2 ->
                    isEu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEu", "isEu", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token, so both
                    // calls are needed before the loop continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If, for example, isEu never appeared in the input, its local is still null here and a
        // missing-property error is thrown rather than assuming false.
        return CountryDTO(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                    "countryCode", reader),
            countryName = countryName ?: throw Util.missingProperty("countryName",
                    "countryName", reader),
            isEu = isEu ?: throw Util.missingProperty("isEu", "isEu", reader)
        )
    }

    
    override fun toJson(writer: JsonWriter, value_: CountryDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("countryName")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("isEu")
        booleanAdapter.toJson(writer, value_.isEu)
        writer.endObject()
    }
}
