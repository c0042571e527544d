/*
 * Maps CratesRequestDTO to and from a JSON object with the single key isDepositDesired. fromJson
 * skips any other keys and keeps the last value if the key repeats. It rejects both a null value
 * and a missing key, so false is never assumed. toJson refuses a null DTO and writes the single
 * key.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CratesRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CratesRequestDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isDepositDesired")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDepositDesired")

    override fun toString(): String =
        buildString(capacity = 38) {
            append("GeneratedJsonAdapter(")
            append("CratesRequestDTO")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CratesRequestDTO {
        var isDepositDesired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isDepositDesired =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDepositDesired", "isDepositDesired", reader)
            }
        }
        reader.endObject()

        return CratesRequestDTO(
            isDepositDesired = isDepositDesired
                ?: throw Util.missingProperty("isDepositDesired", "isDepositDesired", reader),
        )
    }

    override fun toJson(writer: JsonWriter, dto: CratesRequestDTO?): Unit = writer.run {
        // A null DTO is rejected; callers that need null output must use this adapter's nullSafe()
        // wrapper.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("isDepositDesired")
        booleanAdapter.toJson(writer, dto.isDepositDesired)
        endObject()
    }
}
