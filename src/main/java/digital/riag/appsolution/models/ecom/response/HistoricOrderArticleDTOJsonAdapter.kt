/*
 * Converts HistoricOrderArticleDTO to and from a JSON object with the keys sku, image, rowsLeft,
 * rowsRight and tag, and hands each value to an adapter that Moshi supplies at construction.
 * fromJson collects values into nullable locals and rejects null for the four required ones. It
 * also tracks in a bit mask whether tag appeared, and the mask picks either the direct constructor
 * or a cached reflective one that applies tag's default. toJson writes all five keys in a fixed
 * order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.internal.Util as JsonFieldErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import digital.riag.appsolution.models.response.ImageDTO
import digital.riag.appsolution.models.response.StyledTextDTO
import java.lang.reflect.Constructor
import com.squareup.moshi.Types as TypeHelper

@Suppress("REDUNDANT_PROJECTION")
class HistoricOrderArticleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricOrderArticleDTO>() {
  /**
   * The key order here fixes the case numbers 0 to 4 that selectName returns in fromJson, and
   * unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "image", "rowsLeft",
      "rowsRight", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  private val listOfStyledTextDTOAdapter: JsonAdapter<List<StyledTextDTO>> =
      moshi.adapter(TypeHelper.newParameterizedType(List::class.java, StyledTextDTO::class.java),
      emptySet(), "rowsLeft")

  private val nullableStyledTextDTOAdapter: JsonAdapter<StyledTextDTO?> =
      moshi.adapter(StyledTextDTO::class.java, emptySet(), "tag")

  /**
   * Holds the reflective constructor after its first lookup; if two first calls run at once, each
   * may look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HistoricOrderArticleDTO>? = null

  /**
   * 45 is the exact length of the result: 21 prefix characters, 23 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HistoricOrderArticleDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): HistoricOrderArticleDTO {
    var sku: String? = null
    var image: ImageDTO? = null
    var rowsLeft: List<StyledTextDTO>? = null
    var rowsRight: List<StyledTextDTO>? = null
    var tag: StyledTextDTO? = null

    // All bits start set. Clearing bit 4 (0x10), which stands for tag as the fifth parameter,
    // records that the key was read, even when its value was null.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sku = stringAdapter.fromJson(reader)
          if (sku == null) {
            // A JSON null fails here with unexpectedNull, which differs from the missingProperty
            // error for an absent key; a repeated key overwrites the earlier value.
            throw JsonFieldErrors.unexpectedNull("sku", "sku", reader)
          }
        }
        1 -> {
          image = imageDTOAdapter.fromJson(reader)
          if (image == null) {
            throw JsonFieldErrors.unexpectedNull("image", "image", reader)
          }
        }
        2 -> {
          rowsLeft = listOfStyledTextDTOAdapter.fromJson(reader)
          if (rowsLeft == null) {
            throw JsonFieldErrors.unexpectedNull("rowsLeft", "rowsLeft", reader)
          }
        }
        3 -> {
          rowsRight = listOfStyledTextDTOAdapter.fromJson(reader)
          if (rowsRight == null) {
            throw JsonFieldErrors.unexpectedNull("rowsRight", "rowsRight", reader)
          }
        }
        4 -> {
          tag = nullableStyledTextDTOAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if tag was read the mask is 0xffffffef and the direct call below runs; if tag
    // was absent the mask stays 0xffffffff and the default-argument path runs.
    if (mask == 0xffffffef.toInt()) {
      return HistoricOrderArticleDTO(
        sku = sku ?: throw JsonFieldErrors.missingProperty("sku", "sku", reader),
        image = image ?: throw JsonFieldErrors.missingProperty("image", "image", reader),
        rowsLeft = rowsLeft ?: throw JsonFieldErrors.missingProperty("rowsLeft", "rowsLeft", reader),
        rowsRight = rowsRight ?: throw JsonFieldErrors.missingProperty("rowsRight", "rowsRight", reader),
        tag = tag
      )
    } else {
      // Kotlin's default-argument constructor takes the five fields plus the mask and a marker; a
      // set bit makes it use the declared default for that parameter instead of the passed null.
      val localConstructor: Constructor<HistoricOrderArticleDTO> = this.constructorRef ?:
          HistoricOrderArticleDTO::class.java.getDeclaredConstructor(String::class.java,
          ImageDTO::class.java, List::class.java, List::class.java, StyledTextDTO::class.java,
          Int::class.javaPrimitiveType, JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          sku ?: throw JsonFieldErrors.missingProperty("sku", "sku", reader),
          image ?: throw JsonFieldErrors.missingProperty("image", "image", reader),
          rowsLeft ?: throw JsonFieldErrors.missingProperty("rowsLeft", "rowsLeft", reader),
          rowsRight ?: throw JsonFieldErrors.missingProperty("rowsRight", "rowsRight", reader),
          tag,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: HistoricOrderArticleDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value.image)
    writer.name("rowsLeft")
    listOfStyledTextDTOAdapter.toJson(writer, value.rowsLeft)
    writer.name("rowsRight")
    listOfStyledTextDTOAdapter.toJson(writer, value.rowsRight)
    writer.name("tag")
    // tag is passed even when it is null, and the writer's serializeNulls setting decides whether
    // it appears in the output.
    nullableStyledTextDTOAdapter.toJson(writer, value.tag)
    writer.endObject()
  }
}
