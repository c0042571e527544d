/*
 * Converts VoucherDTO to and from JSON with Moshi. fromJson accepts the object's names in any
 * order and hands each value to a per-type adapter held in a field. It records in an int mask
 * which of the seven defaulted properties appeared. When all seven appeared it calls the primary
 * constructor directly; otherwise it calls Kotlin's synthetic defaults constructor by reflection,
 * passing the mask so that absent properties take their declared defaults. toJson writes all
 * thirteen properties in declaration order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class VoucherDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherDTO>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson and the constructor parameter positions that the mask bits refer to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "type", "image", "canBeUsedOnline", "barcode", "finePrintTitle", "finePrint", "coins",
      "validFrom", "validUntil", "lineItemId")

  /**
   * The third argument names the property in Moshi's diagnostics; this one adapter also serves
   * description, finePrintTitle, finePrint and lineItemId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeUsedOnline")

  /**
   * Obtained the same way as imageDTOAdapter; only the declared Kotlin nullability differs, since
   * fromJson itself rejects a null from the non-null one.
   */
  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "barcode")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null can become a null coins value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "coins")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "validFrom")

  @Volatile
  private var constructorRef: Constructor<VoucherDTO>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("VoucherDTO").append(')')
  }

  /**
   * A required property that is absent fails with missingProperty, and one present as null fails
   * with unexpectedNull; a name seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): VoucherDTO {
    reader.beginObject()
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask = -1
    // Every local starts null, so after the loop a null required value means that name never
    // appeared.
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var type: String? = null
    var image: ImageDTO? = null
    var canBeUsedOnline: Boolean? = null
    var barcode: ImageDTO? = null
    var finePrintTitle: String? = null
    var finePrint: String? = null
    var coins: Int? = null
    var validFrom: LocalDateTime? = null
    var validUntil: LocalDateTime? = null
    var lineItemId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A JSON null for a required property fails here at once rather than at the
        // missingProperty check after endObject.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        4 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        5 -> canBeUsedOnline = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canBeUsedOnline", "canBeUsedOnline", reader)
        6 -> {
          barcode = nullableImageDTOAdapter.fromJson(reader)
          // Bit 6 matches barcode's position as the seventh constructor parameter; each following
          // branch clears the next bit, up to bit 12 for lineItemId.
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          finePrintTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          finePrint = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          coins = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          validFrom = nullableLocalDateTimeAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          validUntil = nullableLocalDateTimeAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          lineItemId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe03f is -1 with bits 6 through 12 cleared, so every defaulted property was read.
    // Example: JSON giving only barcode and coins leaves mask at 0xfffffdbf and takes the else
    // branch.
    if (mask == 0xffffe03f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return VoucherDTO(
        id = id,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        canBeUsedOnline = canBeUsedOnline ?: throw Util.missingProperty("canBeUsedOnline",
            "canBeUsedOnline", reader),
        barcode = barcode,
        finePrintTitle = finePrintTitle,
        finePrint = finePrint,
        coins = coins,
        validFrom = validFrom,
        validUntil = validUntil,
        lineItemId = lineItemId
      )
    } else {
      // The parameter list mirrors Kotlin's synthetic defaults constructor: the thirteen
      // properties, then an int mask, then a DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VoucherDTO> = this.constructorRef ?:
          VoucherDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, ImageDTO::class.java, Boolean::class.javaPrimitiveType,
          ImageDTO::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          LocalDateTime::class.java, LocalDateTime::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask makes the constructor use that parameter's declared default; the
      // required checks run before the constructor is invoked.
      return localConstructor.newInstance(
          id,
          title ?: throw Util.missingProperty("title", "title", reader),
          description,
          type ?: throw Util.missingProperty("type", "type", reader),
          image ?: throw Util.missingProperty("image", "image", reader),
          canBeUsedOnline ?: throw Util.missingProperty("canBeUsedOnline", "canBeUsedOnline",
              reader),
          barcode,
          finePrintTitle,
          finePrint,
          coins,
          validFrom,
          validUntil,
          lineItemId,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VoucherDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones; whether a null name and value reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value.image)
    writer.name("canBeUsedOnline")
    booleanAdapter.toJson(writer, value.canBeUsedOnline)
    writer.name("barcode")
    nullableImageDTOAdapter.toJson(writer, value.barcode)
    writer.name("finePrintTitle")
    nullableStringAdapter.toJson(writer, value.finePrintTitle)
    writer.name("finePrint")
    nullableStringAdapter.toJson(writer, value.finePrint)
    writer.name("coins")
    nullableIntAdapter.toJson(writer, value.coins)
    writer.name("validFrom")
    nullableLocalDateTimeAdapter.toJson(writer, value.validFrom)
    writer.name("validUntil")
    nullableLocalDateTimeAdapter.toJson(writer, value.validUntil)
    writer.name("lineItemId")
    nullableStringAdapter.toJson(writer, value.lineItemId)
    writer.endObject()
  }
}
