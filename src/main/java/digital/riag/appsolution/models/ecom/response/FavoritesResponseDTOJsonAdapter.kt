/*
 * Reads and writes FavoritesResponseDTO as a JSON object with the single key reference, using a
 * String adapter from Moshi. fromJson ignores other keys and fails when reference is absent or
 * null, so {"reference": "a", "x": 1} yields reference "a".
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FavoritesResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoritesResponseDTO>() {
    /**
     * selectName maps reference to 0 and every other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reference")

    override fun toJson(
        writer: JsonWriter,
        value_: FavoritesResponseDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FavoritesResponseDTO {
        var reference: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reference = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, and the error names the key and the
                    // reader path.
                    if (reference == null) {
                        throw unexpectedNull("reference", "reference", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed; an empty object {} throws
        // missingProperty here.
        return FavoritesResponseDTO(
            reference =
                reference ?: throw missingProperty(
                    "reference",
                    "reference",
                    reader
                )
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(FavoritesResponseDTO)"
}
