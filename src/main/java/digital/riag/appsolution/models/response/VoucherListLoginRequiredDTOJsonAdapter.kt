/*
 * Maps VoucherListLoginRequiredDTO to and from JSON with a separate adapter for each property
 * type. scrollOrientation and vouchers are required and non-null. title and link accept null or
 * absence, and both cases yield null. Because the class declares no defaults, the primary
 * constructor is called directly and no mask is tracked.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types

class VoucherListLoginRequiredDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VoucherListLoginRequiredDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scrollOrientation", "vouchers", "title", "link")

  /**
   * ScrollOrientation is decoded by whatever adapter the Moshi instance supplies for that type.
   */
  private val scrollOrientationAdapter: JsonAdapter<ScrollOrientation> =
      moshi.adapter(ScrollOrientation::class.java, emptySet(), "scrollOrientation")

  private val listOfVoucherDTOAdapter: JsonAdapter<List<VoucherDTO>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, VoucherDTO::class.java), emptySet(), "vouchers")

  /**
   * Nullable adapters let title and link hold a JSON null without throwing, unlike the two
   * required properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.adapter(LinkDTO::class.java, emptySet(), "link")

  public override fun fromJson(reader: JsonReader): VoucherListLoginRequiredDTO {
    var scrollOrientation: ScrollOrientation? = null
    var vouchers: List<VoucherDTO>? = null
    var title: String? = null
    var link: LinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null orientation or voucher list is rejected at once; an absent one is caught when the
        // constructor arguments are built.
        0 -> scrollOrientation = this.scrollOrientationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scrollOrientation", "scrollOrientation", reader)
        1 -> vouchers = this.listOfVoucherDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vouchers", "vouchers", reader)
        // No missing check follows for title or link: an absent key leaves the variable at its
        // initial null.
        2 -> title = this.nullableStringAdapter.fromJson(reader)
        3 -> link = this.nullableLinkDTOAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return VoucherListLoginRequiredDTO(
        scrollOrientation = scrollOrientation ?: throw Util.missingProperty("scrollOrientation", "scrollOrientation", reader),
        vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
        title = title,
        link = link
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: VoucherListLoginRequiredDTO?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("scrollOrientation")
    this.scrollOrientationAdapter.toJson(writer, value.scrollOrientation)
    writer.name("vouchers")
    this.listOfVoucherDTOAdapter.toJson(writer, value.vouchers)
    // Names are written even when title or link is null; whether the pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("link")
    this.nullableLinkDTOAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  /**
   * 49 = 21 for the prefix, 27 for "VoucherListLoginRequiredDTO" and 1 for ')'.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VoucherListLoginRequiredDTO").append(')') }
}
