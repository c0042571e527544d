/*
 * Builds VoucherBadgesDTO from JSON and keeps the Kotlin default of null for any corner key that
 * is absent. fromJson records in a bit mask which of the four keys appeared. If all four appear it
 * calls the primary constructor. Otherwise it calls the synthetic defaults constructor, found by
 * reflection and cached in constructorRef. toJson always writes all four keys.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types

class VoucherBadgesDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VoucherBadgesDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topLeft", "topRight", "bottomLeft", "bottomRight")

  /**
   * One list adapter decodes all four corners; because it is nullable, a JSON null becomes null
   * instead of throwing.
   */
  private val nullableListOfImageDTOAdapter: JsonAdapter<List<ImageDTO>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ImageDTO::class.java), emptySet(), "topLeft")

  @Volatile
  private var constructorRef: Constructor<VoucherBadgesDTO>? = null

  public override fun fromJson(reader: JsonReader): VoucherBadgesDTO {
    // Bits 0 to 3 stand for topLeft, topRight, bottomLeft and bottomRight and all start set; each
    // key read clears its bit, so a bit still set means the constructor should use that
    // parameter's default.
    var mask0 = -1
    var topLeft: List<ImageDTO>? = null
    var topRight: List<ImageDTO>? = null
    var bottomLeft: List<ImageDTO>? = null
    var bottomRight: List<ImageDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          topLeft = this.nullableListOfImageDTOAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed as
          // given rather than defaulted; both give null here.
          mask0 = mask0 and 1.inv()
          }
        1 -> {
          topRight = this.nullableListOfImageDTOAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
          }
        2 -> {
          bottomLeft = this.nullableListOfImageDTOAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
          }
        3 -> {
          bottomRight = this.nullableListOfImageDTOAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
          }
        else -> Unit
      }
    }
    reader.endObject()
    // All four properties were present, so the primary constructor can be used directly
    if (mask0 == -16) return VoucherBadgesDTO(
        topLeft,
        topRight,
        bottomLeft,
        bottomRight
    )
    // Example: with only topLeft and bottomRight present, mask0 is -1 & ~1 & ~8 = -10, leaving
    // bits 1 and 2 set, so topRight and bottomLeft take their defaults.
    val localConstructor: Constructor<VoucherBadgesDTO>? = this.constructorRef
    val constructor: Constructor<VoucherBadgesDTO> =
        if (localConstructor == null) {
      // The synthetic constructor takes the four lists, then the int mask, then a
      // DefaultConstructorMarker; the parameter types listed here must match that signature or the
      // lookup fails.
      val newConstructor: Constructor<VoucherBadgesDTO> =
          VoucherBadgesDTO::class.java.getDeclaredConstructor(MutableList::class.java,
          MutableList::class.java, MutableList::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    }
    else {
      localConstructor
    }
    val resultInstance: VoucherBadgesDTO =
        constructor.newInstance(topLeft, topRight, bottomLeft, bottomRight, mask0, null)
    return resultInstance
  }

  public override fun toJson(writer: JsonWriter, `value`: VoucherBadgesDTO?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("topLeft")
    this.nullableListOfImageDTOAdapter.toJson(writer, value.topLeft)
    writer.name("topRight")
    this.nullableListOfImageDTOAdapter.toJson(writer, value.topRight)
    writer.name("bottomLeft")
    this.nullableListOfImageDTOAdapter.toJson(writer, value.bottomLeft)
    writer.name("bottomRight")
    this.nullableListOfImageDTOAdapter.toJson(writer, value.bottomRight)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VoucherBadgesDTO").append(')') }
}
