/*
 * Reads and writes MilestoneDTO as a JSON object in which necessaryPoints and preconditionText are
 * required and rewardText is optional. fromJson matches keys by their index in options, keeps the
 * last value of a repeated key, skips unknown keys, and validates after the closing brace. Points
 * go through a Double adapter, so an integer such as 1 reads as 1.0.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Stand for results based on multiple achieved points.
 * ```
 * {
 *  "necessaryPoints": 1,
 *  "preconditionText": "ab 1 Angebot",
 *  "rewardText": "0.60 €"
 * }
 * ```
 */
class MilestoneDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MilestoneDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("necessaryPoints", "preconditionText",
      "rewardText")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "necessaryPoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preconditionText")

  /**
   * Unlike preconditionText, whose null is rejected with unexpectedNull, rewardText goes through
   * this nullable adapter and may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rewardText")

  public override fun fromJson(reader: JsonReader): MilestoneDTO {
    var necessaryPoints: Double? = null
    var preconditionText: String? = null
    var rewardText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> necessaryPoints = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "necessaryPoints", "necessaryPoints", reader)
        1 -> preconditionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "preconditionText", "preconditionText", reader)
        // There is no null check here, so a null value and an absent key both leave rewardText
        // null, and neither throws.
        2 -> rewardText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MilestoneDTO(
        necessaryPoints = necessaryPoints ?: throw Util.missingProperty("necessaryPoints",
            "necessaryPoints", reader),
        preconditionText = preconditionText ?: throw Util.missingProperty("preconditionText",
            "preconditionText", reader),
        rewardText = rewardText
    )
  }

  /**
   * Throws for a null value itself, so callers that want null output wrap this adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: MilestoneDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("necessaryPoints")
    doubleAdapter.toJson(writer, value_.necessaryPoints)
    writer.name("preconditionText")
    stringAdapter.toJson(writer, value_.preconditionText)
    writer.name("rewardText")
    // A null rewardText is written as JSON null, which Moshi's writer drops together with its key
    // unless serializeNulls is on.
    nullableStringAdapter.toJson(writer, value_.rewardText)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MilestoneDTO)"
}
