/*
 * Reads and writes LinkDTO as a JSON object, routing each known key through its own adapter and
 * skipping the rest. url and linkOpeningOption are required: a JSON null for either fails as soon
 * as it is read, and a missing key fails once the object closes. webViewTitle may be null or
 * missing.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "ImplicitNullableNothingType",
    "RedundantModalityModifier")
internal class LinkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDTO>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url", "linkOpeningOption",
      "webViewTitle")

  /**
   * stringAdapter and nullableStringAdapter are drawn from the same String type; the non-null rule
   * comes only from the ?: throw checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val linkOpeneningOptionDTOAdapter: JsonAdapter<LinkOpeneningOptionDTO> =
      moshi.adapter<LinkOpeneningOptionDTO>(LinkOpeneningOptionDTO::class.java, emptySet(),
      "linkOpeningOption")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "webViewTitle")

  /**
   * 29 is the exact length of the result: 21 prefix characters, 7 for LinkDTO and one parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LinkDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkDTO {
    var url: String? = null
    var linkOpeningOption: LinkOpeneningOptionDTO? = null
    var webViewTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                reader)
        }
        1 -> {
            // The enum adapter decides which JSON strings map to WEBVIEW or BROWSER, and a string
            // with no matching constant fails inside this call.
            linkOpeningOption = linkOpeneningOptionDTOAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("linkOpeningOption", "linkOpeningOption", reader)
        }
        2 -> webViewTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkDTO(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        linkOpeningOption = linkOpeningOption ?: throw Util.missingProperty("linkOpeningOption",
            "linkOpeningOption", reader),
        webViewTitle = webViewTitle
    )
  }

  override fun toJson(writer: JsonWriter, dto: LinkDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, dto.url)
    writer.name("linkOpeningOption")
    linkOpeneningOptionDTOAdapter.toJson(writer, dto.linkOpeningOption)
    writer.name("webViewTitle")
    nullableStringAdapter.toJson(writer, dto.webViewTitle)
    writer.endObject()
  }
}
