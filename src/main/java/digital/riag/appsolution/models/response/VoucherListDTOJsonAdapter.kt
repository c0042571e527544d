/*
 * Moshi adapter that reads and writes VoucherListDTO as a JSON object with four keys. fromJson
 * walks the object's names once, matches each one against the options table by index, and hands
 * each value to a per-type adapter created from the Moshi instance in the constructor. After the
 * loop it builds the DTO and fails if either required key was absent. toJson writes all four keys
 * in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VoucherListDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherListDTO>() {
  /**
   * The index order here drives the when branches in fromJson: scrollOrientation is 0, vouchers 1,
   * title 2 and link 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scrollOrientation",
      "vouchers", "title", "link")

  private val scrollOrientationAdapter: JsonAdapter<ScrollOrientation> =
      moshi.adapter<ScrollOrientation>(ScrollOrientation::class.java, emptySet(), "scrollOrientation")

  private val listOfVoucherDTOAdapter: JsonAdapter<List<VoucherDTO>> =
      moshi.adapter<List<VoucherDTO>>(Types.newParameterizedType(List::class.java,
      VoucherDTO::class.java), emptySet(), "vouchers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter<LinkDTO?>(LinkDTO::class.java, emptySet(), "link")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VoucherListDTO").append(')') }

  override fun fromJson(reader: JsonReader): VoucherListDTO {
    reader.beginObject()
    var scrollOrientation: ScrollOrientation? = null
    var vouchers: List<VoucherDTO>? = null
    var title: String? = null
    var link: LinkDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null throws at once, while a missing key is only
        // caught after the loop by missingProperty.
        0 -> scrollOrientation = scrollOrientationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scrollOrientation", "scrollOrientation", reader)
        1 -> vouchers = listOfVoucherDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vouchers", "vouchers", reader)
        // Nullable fields accept a JSON null as it is, and a key that appears twice overwrites its
        // earlier value.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> link = nullableLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"vouchers":[]} with no scrollOrientation gets through the loop, then throws here
    // for scrollOrientation.
    return VoucherListDTO(
        scrollOrientation = scrollOrientation ?: throw
            Util.missingProperty("scrollOrientation", "scrollOrientation", reader),
        vouchers = vouchers ?: throw
            Util.missingProperty("vouchers", "vouchers", reader),
        title = title,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: VoucherListDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order, whatever order they were read in.
    writer.beginObject()
    writer.name("scrollOrientation")
    scrollOrientationAdapter.toJson(writer, value_.scrollOrientation)
    writer.name("vouchers")
    listOfVoucherDTOAdapter.toJson(writer, value_.vouchers)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
