/*
 * Converts TableRowDTO to and from a JSON object with the keys label and value, and hands both
 * fields to one shared StyledTextDTO adapter. toJson writes the two fields in fixed order.
 * fromJson reads keys in any order and skips unknown ones. It builds the row only after the object
 * closes, and rejects a field that is null or missing.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.StyledTextDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors


class TableRowDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TableRowDTO>() {
    
    /**
     * Index order is what selectName returns: 0 is label, 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")
    
    private val styledTextDTOAdapter: JsonAdapter<StyledTextDTO> = moshi.adapter(StyledTextDTO::class.java, emptySet(), "label")

    override fun toJson(writer: JsonWriter, value_: TableRowDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("label")
            styledTextDTOAdapter.toJson(writer, value_.label)
            writer.name("value")
            styledTextDTOAdapter.toJson(writer, value_.value)
            writer.endObject()
            return
        }
    }

    override fun fromJson(reader: JsonReader): TableRowDTO {
        var label: StyledTextDTO? = null
        var value_: StyledTextDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, so extra server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once here; an absent key fails later, at
                // construction.
                0 -> label = styledTextDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("label", "label", reader)
                1 -> value_ = styledTextDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        return TableRowDTO(
            label = label ?: throw JsonFieldErrors.missingProperty("label", "label", reader),
            value = value_ ?: throw JsonFieldErrors.missingProperty("value__", "value", reader)
        )
    }

    override fun toString(): String {
        val result_ = "GeneratedJsonAdapter(TableRowDTO)"
        return result_
    }

}
