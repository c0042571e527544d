/*
 * Converts VoucherCartDTO to and from JSON, delegating the strings, the nullable LinkDTO and the
 * VoucherDTO list to adapters obtained from Moshi. fromJson uses a bit mask to record whether
 * "link" appeared. If it did, the primary constructor is called. If it did not, a constructor that
 * takes the mask and a marker is found by reflection, cached, and used instead. toJson always
 * writes all four keys, including "link" when it is null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import digital.riag.appsolution.models.response.LinkDTO
import digital.riag.appsolution.models.response.VoucherDTO

import java.lang.reflect.Constructor

class VoucherCartDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherCartDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "buttonLabel",
      "link",
      "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> = moshi.adapter(LinkDTO::class.java,
      emptySet(), "link")

  /**
   * The adapter is requested for the parameterized type List<VoucherDTO>, so Moshi resolves an
   * adapter for the element type rather than for a raw list.
   */
  private val listOfVoucherDTOAdapter: JsonAdapter<List<VoucherDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VoucherDTO::class.java),
      emptySet(), "items")

  /**
   * Caches the reflected constructor. Two threads that race on first use may both look it up, and
   * either stored result behaves the same.
   */
  @Volatile
  private var constructorRef: Constructor<VoucherCartDTO>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VoucherCartDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): VoucherCartDTO {
    var title: String? = null
    var buttonLabel: String? = null
    var link: LinkDTO? = null
    var items: List<VoucherDTO>? = null
    // Bit 2 is cleared once "link" was read; a set bit makes the constructor use the default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> buttonLabel = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("buttonLabel", "buttonLabel", reader)
        2 -> {
          // Unlike the other keys, an explicit null is accepted here and still counts as present.
          link = nullableLinkDTOAdapter.fromJson(reader)
          // 0xfffffffb is -5, so starting from -1 the mask becomes -5, with only bit 2 (value 4)
          // cleared.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> items = listOfVoucherDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with "link" in the input the mask is -5 and this branch calls the constructor
    // directly. Without "link" the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return VoucherCartDTO(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          buttonLabel = buttonLabel ?: throw Util.missingProperty("buttonLabel", "buttonLabel", reader),
          link = link,
          items = items ?: throw Util.missingProperty("items", "items", reader)
      )
    } else {
      val localConstructorRef = this.constructorRef ?:
          VoucherCartDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              LinkDTO::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which separates this constructor's signature
      // from the primary one.
      return localConstructorRef.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          buttonLabel ?: throw Util.missingProperty("buttonLabel", "buttonLabel", reader),
          link,
          items ?: throw Util.missingProperty("items", "items", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VoucherCartDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("link")
    nullableLinkDTOAdapter.toJson(writer, value_.link)
    writer.name("items")
    listOfVoucherDTOAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
