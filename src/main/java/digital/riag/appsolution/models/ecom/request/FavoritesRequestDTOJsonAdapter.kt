/*
 * Reads and writes FavoritesRequestDTO as a JSON object with one required string key, reference,
 * passing the value itself to Moshi's String adapter.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonFieldErrors

class FavoritesRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesRequestDTO>() {

    /**
     * selectName returns 0 for reference and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reference")

    /**
     * The capacity 41 is the result's exact length: 21 prefix characters, 19 for the type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("FavoritesRequestDTO").append(')') }

    override fun fromJson(reader: JsonReader): FavoritesRequestDTO {
        reader.beginObject()
        var reference: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for reference throws here rather than reaching the non-null
                    // constructor parameter.
                    @Suppress("CascadeIf")
                    reference = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("reference", "reference", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} skips the unknown key, leaves reference null and throws
        // missingProperty at this point.
        return FavoritesRequestDTO(reference = reference ?: throw JsonFieldErrors.missingProperty("reference", "reference", reader))
    }

    override fun toJson(writer: JsonWriter, value: FavoritesRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.endObject()
    }
}
