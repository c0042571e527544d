/*
 * Converts HistoricOrderDetailsDTO to and from a JSON object with a styled title and a list of
 * table rows. fromJson matches keys through the options list, skips unknown ones and requires both
 * values to be present and non-null. toJson writes title first and then items.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.internal.Util as JsonFieldErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import digital.riag.appsolution.models.response.StyledTextDTO
import com.squareup.moshi.Types as TypeHelper

@Suppress("REDUNDANT_PROJECTION")
class HistoricOrderDetailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricOrderDetailsDTO>() {
  /**
   * Case 0 in fromJson is title and case 1 is items, following this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  private val styledTextDTOAdapter: JsonAdapter<StyledTextDTO> =
      moshi.adapter(StyledTextDTO::class.java, emptySet(), "title")

  /**
   * Types builds the parameterized List of TableRowDTO so that Moshi resolves the element type
   * rather than a raw List.
   */
  private val listOfTableRowDTOAdapter: JsonAdapter<List<TableRowDTO>> =
      moshi.adapter(TypeHelper.newParameterizedType(List::class.java, TableRowDTO::class.java),
      emptySet(), "items")

  /**
   * 45 is the exact length of the result: 21 prefix characters, 23 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HistoricOrderDetailsDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): HistoricOrderDetailsDTO {
    var title: StyledTextDTO? = null
    var items: List<TableRowDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = styledTextDTOAdapter.fromJson(reader)
          if (title == null) {
            throw JsonFieldErrors.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          items = listOfTableRowDTOAdapter.fromJson(reader)
          if (items == null) {
            throw JsonFieldErrors.unexpectedNull("items", "items", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty items array passes, because only null or absence is rejected. title is checked
    // first, so when both keys are absent the error names title.
    return HistoricOrderDetailsDTO(
        title ?: throw JsonFieldErrors.missingProperty("title", "title", reader),
        items ?: throw JsonFieldErrors.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HistoricOrderDetailsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    styledTextDTOAdapter.toJson(writer, value.title)
    writer.name("items")
    listOfTableRowDTOAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
