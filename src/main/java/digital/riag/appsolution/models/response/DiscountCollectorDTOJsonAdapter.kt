/*
 * Converts DiscountCollectorDTO to and from JSON with the keys "joeCoins", "discounts" and
 * "infoLink". Each key has its own adapter: an Int adapter, a List<DiscountDTO> adapter built from
 * a parameterized type, and a LinkDTO adapter. fromJson fills nullable locals while scanning and
 * skips unknown keys. "joeCoins" and "discounts" must be present and non-null, or an error naming
 * the key is raised. "infoLink" may be absent or null and then stays null. toJson writes all three
 * keys in a fixed order, including "infoLink" when its value is null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class DiscountCollectorDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscountCollectorDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("joeCoins", "discounts",
      "infoLink")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "joeCoins")

  /**
   * Types.newParameterizedType keeps the element type, so each list entry is parsed as a
   * DiscountDTO rather than as a generic map.
   */
  private val listOfDiscountDTOAdapter: JsonAdapter<List<DiscountDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DiscountDTO::class.java), emptySet(),
      "discounts")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> = moshi.adapter(LinkDTO::class.java,
      emptySet(), "infoLink")

  override fun fromJson(reader: JsonReader): DiscountCollectorDTO {
    var joeCoins: Int? = null
    var discounts: List<DiscountDTO>? = null
    var infoLink: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> joeCoins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joeCoins", "joeCoins",
            reader)
        1 -> discounts = listOfDiscountDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounts", "discounts",
            reader)
        // This branch has no null check, so both a JSON null and an absent key leave infoLink
        // null.
        2 -> infoLink = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is read, so their order in the JSON
    // does not matter.
    return DiscountCollectorDTO(
        joeCoins = joeCoins ?: throw Util.missingProperty("joeCoins", "joeCoins", reader),
        discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
        infoLink = infoLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountCollectorDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("joeCoins")
    intAdapter.toJson(writer, value_.joeCoins)
    writer.name("discounts")
    listOfDiscountDTOAdapter.toJson(writer, value_.discounts)
    writer.name("infoLink")
    // The key is written even when infoLink is null, so the output always contains all three
    // names.
    nullableLinkDTOAdapter.toJson(writer, value_.infoLink)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 20 + 1 = 42, the length of "GeneratedJsonAdapter(DiscountCollectorDTO)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DiscountCollectorDTO").append(')') }
}
