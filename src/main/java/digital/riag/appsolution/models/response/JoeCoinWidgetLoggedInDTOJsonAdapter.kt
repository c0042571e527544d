/*
 * Converts the logged-in coin widget item between JSON and JoeCoinWidgetLoggedInDTO using Moshi.
 * fromJson walks the object's names and matches each against the options table. It hands each
 * value to either the Int delegate adapter or the nullable LinkDTO delegate adapter. Once the
 * object closes, it checks that both coins and vouchers were seen. toJson writes all three names
 * in a fixed order and writes the link name even when link is null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoeCoinWidgetLoggedInDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoeCoinWidgetLoggedInDTO>() {
  /**
   * The order of names here sets the branch numbers in fromJson: coins is 0, vouchers is 1 and
   * link is 2, so reordering this list breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coins", "vouchers", "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "coins")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter<LinkDTO?>(LinkDTO::class.java, emptySet(), "link")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("JoeCoinWidgetLoggedInDTO").append(')') }

  override fun fromJson(reader: JsonReader): JoeCoinWidgetLoggedInDTO {
    // These locals start as null so that a missing key can be told apart from a present one; if a
    // key appears twice, the last value wins.
    var coins: Int? = null
    var vouchers: Int? = null
    var link: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required Int fails right here rather than at the final
        // missing-property check.
        0 -> coins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coins", "coins",
            reader)
        1 -> vouchers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vouchers",
            "vouchers", reader)
        // A link that is null or absent leaves this value null.
        2 -> link = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that never appeared raises missingProperty, so an input of {"vouchers":2}
    // fails on coins.
    return JoeCoinWidgetLoggedInDTO(
        coins = coins ?: throw Util.missingProperty("coins", "coins", reader),
        vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, dto: JoeCoinWidgetLoggedInDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coins")
    intAdapter.toJson(writer, dto.coins)
    writer.name("vouchers")
    intAdapter.toJson(writer, dto.vouchers)
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, dto.link)
    writer.endObject()
  }
}
