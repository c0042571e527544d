/*
 * Maps CratesDTO to and from a JSON object with four keys: three strings and one Boolean. fromJson
 * accepts keys in any order and ignores unknown ones. An explicit null or an absent key for any
 * property throws, so all four must be present. If a key repeats, the last value read is kept.
 * toJson rejects a null value and writes all four keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CratesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CratesDTO>() {
    /**
     * The list order sets indices 0 to 3, which the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("headline", "checkboxLabel", "infoText", "isDepositDesired")

    /**
     * One String adapter serves all three text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "headline"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isDepositDesired"
    )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CratesDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CratesDTO {
        // These locals stay null until their key is read; null after the loop marks an absent key.
        var headline: String? = null
        var checkboxLabel: String? = null
        var infoText: String? = null
        var isDepositDesired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws unexpectedNull here; an absent key reaches the
                // missingProperty check after the loop instead.
                0 -> headline = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("headline", "headline", reader)
                1 -> checkboxLabel = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("checkboxLabel", "checkboxLabel", reader)
                2 -> infoText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoText", "infoText", reader)
                3 -> isDepositDesired = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isDepositDesired", "isDepositDesired", reader)
            }
        }
        reader.endObject()
        // Each ?: throw turns an absent key into a missingProperty error that names that key.
        return CratesDTO(
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            checkboxLabel = checkboxLabel ?: throw Util.missingProperty("checkboxLabel", "checkboxLabel", reader),
            infoText = infoText ?: throw Util.missingProperty("infoText", "infoText", reader),
            isDepositDesired = isDepositDesired ?: throw Util.missingProperty(
                "isDepositDesired",
                "isDepositDesired", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, dto: CratesDTO?) {
        // Null is refused; callers with nullable values need the nullSafe() wrapper.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, dto.headline)
        writer.name("checkboxLabel")
        stringAdapter.toJson(writer, dto.checkboxLabel)
        writer.name("infoText")
        stringAdapter.toJson(writer, dto.infoText)
        writer.name("isDepositDesired")
        booleanAdapter.toJson(writer, dto.isDepositDesired)
        writer.endObject()
    }
}
