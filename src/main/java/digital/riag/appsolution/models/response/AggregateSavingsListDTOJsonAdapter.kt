/*
 * Maps AggregateSavingsListDTO to and from a JSON object holding one savings array. Each array is
 * handed to the list adapter obtained from Moshi, which parses the elements as AggregateSavingsDTO
 * objects. Only the savings key is read or written, so the content item type from the superclass
 * does not appear in this JSON.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class AggregateSavingsListDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AggregateSavingsListDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("savings")
    /**
     * A parameterized type lets Moshi resolve an element adapter for AggregateSavingsDTO instead
     * of treating the entries as untyped values.
     */
    private val listOfAggregateSavingsDTOAdapter: JsonAdapter<List<AggregateSavingsDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AggregateSavingsDTO::class.java),
        emptySet(),
        "savings"
    )

    override fun fromJson(reader: JsonReader): AggregateSavingsListDTO {
        reader.beginObject()
        var list: List<AggregateSavingsDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted; only an explicit null or an absent key fails.
                0 -> list = this.listOfAggregateSavingsDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("savings", "savings", reader)
            }
        }
        reader.endObject()
        // For example, {"savings":[]} yields a DTO with an empty list, while {} throws
        // missingProperty for savings.
        return AggregateSavingsListDTO(
            list ?: throw Util.missingProperty("savings", "savings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AggregateSavingsListDTO?) {
        // A null list DTO is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("savings")
        this.listOfAggregateSavingsDTOAdapter.toJson(writer, value_.savings)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(AggregateSavingsListDTO)")
        return sb.toString()
    }
}
