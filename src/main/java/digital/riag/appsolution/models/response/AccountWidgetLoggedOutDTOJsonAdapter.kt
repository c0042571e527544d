/*
 * Reads and writes AccountWidgetLoggedOutDTO as a JSON object with a single optional "link" key.
 * Unlike the required fields in the other adapters, a missing or null link is accepted and yields
 * a DTO whose link is null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class AccountWidgetLoggedOutDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountWidgetLoggedOutDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  /**
   * Typed as nullable so a JSON null passes straight through to the DTO; no unexpectedNull check
   * follows.
   */
  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter(LinkDTO::class.java, emptySet(), "link")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AccountWidgetLoggedOutDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): AccountWidgetLoggedOutDTO {
    // Stays null when the key is absent, which is a valid result here.
    var link: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          link = nullableLinkDTOAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return AccountWidgetLoggedOutDTO(
        link = link
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountWidgetLoggedOutDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
