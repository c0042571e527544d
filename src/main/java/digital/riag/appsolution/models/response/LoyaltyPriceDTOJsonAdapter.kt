/*
 * Reads and writes LoyaltyPriceDTO as a JSON object with five required keys: amount, amountText,
 * base, info and showAsMainPrice. fromJson collects each value into a local as its key appears, in
 * any order, and skips keys it does not know. It checks for missing keys only after endObject.
 * toJson emits all five keys in the order of options, and the three string fields share one
 * adapter.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *   "base": "Alle Angebote",
 *   "info": "Ab 5 Bons",
 *   "amount": 600,
 *   "showAsMainPrice": true,
 *   "amountText": "6"
 * }
 * ```
 */
class LoyaltyPriceDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyPriceDTO>() {
  /**
   * These indexes are the when branches in fromJson, where amount is 0 and showAsMainPrice is 4,
   * so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "amountText", "base", "info",
      "showAsMainPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amountText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showAsMainPrice")

  public override fun fromJson(reader: JsonReader): LoyaltyPriceDTO {
    var amount: Int? = null
    var amountText: String? = null
    var base: String? = null
    var info: String? = null
    var showAsMainPrice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The deprecated amount is still required, so an object without it fails with
        // missingProperty even if amountText is present.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> amountText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountText",
            "amountText", reader)
        2 -> base = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base", reader)
        3 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
        4 -> showAsMainPrice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "showAsMainPrice", "showAsMainPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key and skipValue the whole value, nested
          // objects included, so the loop stays on a key boundary.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null fails earlier with unexpectedNull, while an absent key arrives here as null and
    // fails with missingProperty, for example an object that lacks info.
    return LoyaltyPriceDTO(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        amountText = amountText ?: throw Util.missingProperty("amountText", "amountText", reader),
        base = base ?: throw Util.missingProperty("base", "base", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader),
        showAsMainPrice = showAsMainPrice ?: throw Util.missingProperty("showAsMainPrice",
            "showAsMainPrice", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyPriceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("amountText")
    stringAdapter.toJson(writer, value_.amountText)
    writer.name("base")
    stringAdapter.toJson(writer, value_.base)
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("showAsMainPrice")
    booleanAdapter.toJson(writer, value_.showAsMainPrice)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoyaltyPriceDTO)"
}
