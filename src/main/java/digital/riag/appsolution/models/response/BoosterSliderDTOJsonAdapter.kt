/*
 * Converts BoosterSliderDTO to and from a JSON object with the keys boosters and slidingSpeed. Two
 * delegate adapters, fetched once from the Moshi instance at construction, handle the individual
 * fields. fromJson collects both fields in any key order and then builds the DTO. toJson writes
 * them in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BoosterSliderDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoosterSliderDTO>() {
    /**
     * The index order here fixes the cases in fromJson: 0 is boosters and 1 is slidingSpeed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boosters", "slidingSpeed")

    private val listOfBoosterDTOAdapter: JsonAdapter<List<BoosterDTO>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BoosterDTO::class.java
        ),
        emptySet(),
        "boosters"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "slidingSpeed"
    )

    override fun fromJson(reader: JsonReader): BoosterSliderDTO {
        reader.beginObject()
        // Nullable holders let a missing key be told apart from a present one once the loop ends.
        var boosters: List<BoosterDTO>? = null
        var slidingSpeed: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, and a repeated key keeps its last value.
                0 -> boosters = listOfBoosterDTOAdapter.fromJson(reader) ?: throw unexpectedNull("boosters", "boosters", reader)
                1 -> slidingSpeed = intAdapter.fromJson(reader) ?: throw unexpectedNull("slidingSpeed", "slidingSpeed", reader)
                -1 -> {
                    // Unknown keys are skipped together with their value, so parsing continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If either key is absent, missingProperty is thrown, so a partial object never yields a
        // DTO.
        return BoosterSliderDTO(
            boosters = boosters ?: throw missingProperty("boosters", "boosters", reader),
            slidingSpeed = slidingSpeed ?: throw missingProperty("slidingSpeed", "slidingSpeed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoosterSliderDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boosters")
        listOfBoosterDTOAdapter.toJson(writer, value_.boosters)
        writer.name("slidingSpeed")
        intAdapter.toJson(writer, value_.slidingSpeed)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(")
        append("BoosterSliderDTO")
        append(')')
    }
}
