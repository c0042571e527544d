/*
 * Converts ContentCardDTO to and from JSON with Moshi. Reading matches each key against a fixed
 * option table and hands its value to a nested adapter fetched from the Moshi instance at
 * construction. Writing emits the same four names in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentCardDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentCardDTO>() {
  /**
   * Positions 0 to 3 are the branch numbers tested in fromJson, so this order must stay in step
   * with that when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "subtitle", "link")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  /**
   * Used for both title and subtitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter(LinkDTO::class.java, emptySet(), "link")

  /**
   * Capacity 36 is the exact length: 21 characters of prefix, 14 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContentCardDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): ContentCardDTO {
    // Every field is nullable, so a missing key and an explicit null both end as null, and a
    // repeated key keeps its last value.
    var image_: ImageDTO? = null
    var title: String? = null
    var subtitle: String? = null
    var link: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image_ = nullableImageDTOAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> link = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentCardDTO(
        image = image_,
        title = title,
        subtitle = subtitle,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentCardDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
