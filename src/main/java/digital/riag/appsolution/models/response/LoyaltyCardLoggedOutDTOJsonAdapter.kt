/*
 * Converts LoyaltyCardLoggedOutDTO to and from a JSON object whose only known key is link, which
 * is handed to the LinkDTO adapter; every other key is skipped.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "ImplicitNullableNothingType",
    "RedundantModalityModifier")
internal class LoyaltyCardLoggedOutDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyCardLoggedOutDTO>() {

  private val options: JsonReader.Options = JsonReader.Options.of("link")

  /**
   * A missing link leaves link null, while a present one must still satisfy the required keys that
   * LinkDTO's adapter checks.
   */
  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter<LinkDTO?>(LinkDTO::class.java, emptySet(), "link")

  /**
   * 45 is the exact length of the result: 21 prefix characters, 23 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LoyaltyCardLoggedOutDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LoyaltyCardLoggedOutDTO {
    var link: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> link = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyCardLoggedOutDTO(
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, dto: LoyaltyCardLoggedOutDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    // The link key is always written, and a null link is delegated to the nullable adapter rather
    // than being left out here.
    nullableLinkDTOAdapter.toJson(writer, dto.link)
    writer.endObject()
  }
}
