/*
 * Converts LoyaltyCardLoggedInDTO to and from JSON, reading keys in any order and skipping unknown
 * ones. cardNumber and memberNumber accept null or absence, while binaryCard must be present and
 * non-null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "ImplicitNullableNothingType",
    "RedundantModalityModifier")
internal class LoyaltyCardLoggedInDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyCardLoggedInDTO>() {

  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "memberNumber",
      "binaryCard")

  /**
   * One nullable adapter instance serves both cardNumber and memberNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "cardNumber")

  /**
   * This comes from the same String type as nullableStringAdapter, so binaryCard's non-null rule
   * is enforced by the checks in fromJson, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "binaryCard")

  /**
   * 44 is the exact length of the result: 21 prefix characters, 22 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoyaltyCardLoggedInDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LoyaltyCardLoggedInDTO {
    var cardNumber: String? = null
    var memberNumber: String? = null
    var binaryCard: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardNumber = nullableStringAdapter.fromJson(reader)
        1 -> memberNumber = nullableStringAdapter.fromJson(reader)
        2 -> {
            // For example, "binaryCard": null throws here, while an object with no binaryCard key
            // throws missingProperty after endObject.
            binaryCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("binaryCard",
                "binaryCard", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyCardLoggedInDTO(
        cardNumber = cardNumber,
        memberNumber = memberNumber,
        binaryCard = binaryCard ?: throw Util.missingProperty("binaryCard", "binaryCard", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: LoyaltyCardLoggedInDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when a number is null; whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, dto.cardNumber)
    writer.name("memberNumber")
    nullableStringAdapter.toJson(writer, dto.memberNumber)
    writer.name("binaryCard")
    stringAdapter.toJson(writer, dto.binaryCard)
    writer.endObject()
  }
}
