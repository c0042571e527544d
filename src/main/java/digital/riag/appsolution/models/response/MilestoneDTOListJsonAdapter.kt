/*
 * Converts a MilestoneDTOList to and from a JSON object with two required keys, achievedPoints and
 * milestones. Reading stores each known key in a local nullable, skips any other key, and builds
 * the object only after the closing brace. Each list element goes to whatever MilestoneDTO adapter
 * the Moshi instance supplies.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class MilestoneDTOListJsonAdapter(moshi: Moshi) : JsonAdapter<MilestoneDTOList>() {
  /**
   * The order of these names must match the when branches in fromJson: selectName returns 0 for
   * achievedPoints, 1 for milestones and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("achievedPoints", "milestones")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "achievedPoints")

  private val listOfMilestoneDTOAdapter: JsonAdapter<List<MilestoneDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MilestoneDTO::class.java), emptySet(), "milestones")

  override fun toJson(writer: JsonWriter, value_: MilestoneDTOList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("achievedPoints")
    doubleAdapter.toJson(writer, value_.achievedPoints)
    writer.name("milestones")
    listOfMilestoneDTOAdapter.toJson(writer, value_.milestones)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MilestoneDTOList {
    var achievedPoints: Double? = null
    var milestones: List<MilestoneDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once, and a repeated key simply overwrites the
          // value read earlier.
          achievedPoints = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievedPoints", "achievedPoints", reader)
        }
        1 -> {
          milestones = listOfMilestoneDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("milestones", "milestones", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction fails with a
    // missing-property error; for example, {"milestones": []} has no achievedPoints and throws
    // here.
    return MilestoneDTOList(
        achievedPoints = achievedPoints ?: throw Util.missingProperty("achievedPoints", "achievedPoints", reader),
        milestones = milestones ?: throw Util.missingProperty("milestones", "milestones", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(MilestoneDTOList)"
}
