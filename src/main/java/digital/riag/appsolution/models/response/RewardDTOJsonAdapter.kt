/*
 * Reads and writes RewardDTO as a flat JSON object with ten keys. Five keys (title, points,
 * pointsNecessary, percent and voucherExpiresLabel) are required and rejected when null or absent.
 * The other five accept null or may be left out. Nested image and voucher objects go to the
 * adapters the Moshi instance gives for ImageDTO and VoucherDTO. String fields share one adapter
 * for the required keys and another for the optional ones.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDTO>() {
  /**
   * Each name's position is the index fromJson switches on, from 0 for title through 9 for
   * voucher, so inserting or reordering a name means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "points", "pointsNecessary",
      "secondaryPoints", "secondaryPointsNecessary", "percent", "rewardImage", "voucherLabel",
      "voucherExpiresLabel", "voucher")

  /**
   * Shared by all four required string fields, not only title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Serves secondaryPoints, secondaryPointsNecessary and voucherLabel, and passes a JSON null
   * through as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "secondaryPoints")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "percent")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "rewardImage")

  private val nullableVoucherDTOAdapter: JsonAdapter<VoucherDTO?> =
      moshi.adapter(VoucherDTO::class.java, emptySet(), "voucher")

  /**
   * Writes all ten keys in a fixed order, whatever order they were read in; optional fields that
   * are null go through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: RewardDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("points")
    stringAdapter.toJson(writer, value_.points)
    writer.name("pointsNecessary")
    stringAdapter.toJson(writer, value_.pointsNecessary)
    writer.name("secondaryPoints")
    nullableStringAdapter.toJson(writer, value_.secondaryPoints)
    writer.name("secondaryPointsNecessary")
    nullableStringAdapter.toJson(writer, value_.secondaryPointsNecessary)
    writer.name("percent")
    doubleAdapter.toJson(writer, value_.percent)
    writer.name("rewardImage")
    nullableImageDTOAdapter.toJson(writer, value_.rewardImage)
    writer.name("voucherLabel")
    nullableStringAdapter.toJson(writer, value_.voucherLabel)
    writer.name("voucherExpiresLabel")
    stringAdapter.toJson(writer, value_.voucherExpiresLabel)
    writer.name("voucher")
    nullableVoucherDTOAdapter.toJson(writer, value_.voucher)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RewardDTO {
    // Every local starts null, so after the loop a null means the key never appeared, or, for
    // optional keys, that it appeared as null.
    var title: String? = null
    var points: String? = null
    var pointsNecessary: String? = null
    var secondaryPoints: String? = null
    var secondaryPointsNecessary: String? = null
    var percent: Double? = null
    var rewardImage: ImageDTO? = null
    var voucherLabel: String? = null
    var voucherExpiresLabel: String? = null
    var voucher: VoucherDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The name and the value of an unknown key are consumed together so the reader stays
          // positioned at the next key; extra fields in the payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
        }
        2 -> {
          pointsNecessary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsNecessary", "pointsNecessary", reader)
        }
        3 -> {
          // There is no null check here, so an explicit null and an absent key produce the same
          // result.
          secondaryPoints = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          secondaryPointsNecessary = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // percent must be a JSON number; a null fails at once rather than after the loop.
          percent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent", reader)
        }
        6 -> {
          rewardImage = nullableImageDTOAdapter.fromJson(reader)
        }
        7 -> {
          voucherLabel = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          voucherExpiresLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherExpiresLabel", "voucherExpiresLabel", reader)
        }
        9 -> {
          voucher = nullableVoucherDTOAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Required fields fall back to a missing-property error; for example, an object lacking
    // voucherExpiresLabel is read in full and then fails here, naming that key.
    return RewardDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader),
        pointsNecessary = pointsNecessary ?: throw Util.missingProperty("pointsNecessary", "pointsNecessary", reader),
        secondaryPoints = secondaryPoints,
        secondaryPointsNecessary = secondaryPointsNecessary,
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
        rewardImage = rewardImage,
        voucherLabel = voucherLabel,
        voucherExpiresLabel = voucherExpiresLabel ?: throw Util.missingProperty("voucherExpiresLabel", "voucherExpiresLabel", reader),
        voucher = voucher
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RewardDTO)"
}
