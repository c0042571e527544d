/*
 * Converts ContentPageDTO to and from JSON with Moshi. Only title is required. items and infoView
 * go to nested adapters looked up from the Moshi instance at construction, so how each page item
 * is read depends on the adapter that instance supplies for the abstract ContentPageItemDTO.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentPageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentPageDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "infoView")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built from a parameterized List type so that Moshi resolves an adapter for the element type
   * ContentPageItemDTO rather than for a raw list.
   */
  private val nullableListOfContentPageItemDTOAdapter: JsonAdapter<List<ContentPageItemDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentPageItemDTO::class.java),
      emptySet(), "items")

  private val nullableInfoViewDTOAdapter: JsonAdapter<InfoViewDTO?> =
      moshi.adapter(InfoViewDTO::class.java, emptySet(), "infoView")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContentPageDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): ContentPageDTO {
    var title: String? = null
    var items: List<ContentPageItemDTO>? = null
    var infoView: InfoViewDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null title fails here at once, while a title key that never appears fails later, when
        // the object is built.
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> items = nullableListOfContentPageItemDTOAdapter.fromJson(reader)
        2 -> infoView = nullableInfoViewDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // items stays null both for an absent key and for an explicit null, while an empty array gives
    // an empty list.
    return ContentPageDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items,
        infoView = infoView
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentPageDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    nullableListOfContentPageItemDTOAdapter.toJson(writer, value_.items)
    writer.name("infoView")
    nullableInfoViewDTOAdapter.toJson(writer, value_.infoView)
    writer.endObject()
  }
}
