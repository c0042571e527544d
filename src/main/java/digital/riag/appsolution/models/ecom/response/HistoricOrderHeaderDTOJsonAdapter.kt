/*
 * Reads and writes HistoricOrderHeaderDTO as a JSON object with the keys icon, rows and
 * addToCalendar. Each value goes through a child adapter that is looked up once from the Moshi
 * instance when this adapter is built. toJson emits the three names in that fixed order. fromJson
 * accepts keys in any order, holds each value in a nullable local, skips unknown keys and builds
 * the DTO only after the closing brace, so required fields are checked once the whole object is
 * read. icon and rows must be present and non-null, while addToCalendar may be absent or null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.ImageDTO
import digital.riag.appsolution.models.response.StyledTextDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

import com.squareup.moshi.Types as ParameterizedTypes

class HistoricOrderHeaderDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HistoricOrderHeaderDTO>() {
    /**
     * selectName returns positions 0, 1 and 2 in this order, and the branches in fromJson match on
     * them, so reordering these strings would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("icon", "rows", "addToCalendar")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java, emptySet(), "icon")
    private val listOfStyledTextDTOAdapter: JsonAdapter<List<StyledTextDTO>> = moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java, StyledTextDTO::class.java), emptySet(), "rows")
    private val nullableAddToCalendarDTOAdapter: JsonAdapter<AddToCalendarDTO?> = moshi.adapter(AddToCalendarDTO::class.java, emptySet(), "addToCalendar")

    override fun toJson(
        writer: JsonWriter,
        value: HistoricOrderHeaderDTO?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        imageDTOAdapter.toJson(writer, value.icon)
        writer.name("rows")
        listOfStyledTextDTOAdapter.toJson(writer, value.rows)
        writer.name("addToCalendar")
        nullableAddToCalendarDTOAdapter.toJson(writer, value.addToCalendar)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HistoricOrderHeaderDTO {
        reader.beginObject()
        var icon: ImageDTO? = null
        var rows: List<StyledTextDTO>? = null
        var addToCalendar: AddToCalendarDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                0 -> icon = imageDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("icon", "icon", reader)
                1 -> rows = listOfStyledTextDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("rows", "rows", reader)
                2 -> addToCalendar = nullableAddToCalendarDTOAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HistoricOrderHeaderDTO(
            icon = icon ?: throw JsonFieldErrors.missingProperty("icon", "icon", reader),
            rows = rows ?: throw JsonFieldErrors.missingProperty("rows", "rows", reader),
            addToCalendar = addToCalendar,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoricOrderHeaderDTO)"
}
