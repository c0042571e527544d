/*
 * Reads and writes ImageDTO as a JSON object through Moshi delegate adapters; url and resizable
 * are required and the other three fields are optional. fromJson records in an integer mask which
 * defaulted parameters actually appeared. It then picks between the ordinary constructor and
 * Kotlin's synthetic defaults constructor, so absent fields receive their declared defaults. The
 * reflective constructor is looked up once and cached across calls.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "resizable",
      "contentDescription", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "resizable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentDescription")

  /**
   * Uses the boxed Integer class so the delegate can yield null for width and height.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  /**
   * Filled lazily; concurrent first calls may each look it up, but every one of them stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ImageDTO>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ImageDTO").append(')') }

  @Suppress("RedundantNullableReturnType", "REDUNDANT_ELSE_IN_WHEN")
  public override fun fromJson(reader: JsonReader): ImageDTO {
    var url: String? = null
    var resizable: Boolean? = null
    var contentDescription: String? = null
    var width: Int? = null
    var height: Int? = null
    // Starts with every bit set; each optional key seen clears its bit, and positions 2, 3 and 4
    // match the parameter indexes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> resizable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resizable",
            "resizable", reader)
        2 -> {
          contentDescription = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still counts as present, so null is passed instead of the
          // default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2, 3 and 4 cleared is 0xffffffe3, so this holds only when all three optional
    // keys appeared. Example: JSON with url, resizable and width leaves bits 2 and 4 set, so the
    // else branch runs.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ImageDTO(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          resizable = resizable ?: throw Util.missingProperty("resizable", "resizable", reader),
          contentDescription = contentDescription,
          width = width,
          height = height
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ImageDTO> = this.constructorRef ?:
          ImageDTO::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The synthetic constructor takes the five values, then the mask telling it which parameters
      // to replace with defaults, then a null marker argument.
      return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          resizable ?: throw Util.missingProperty("resizable", "resizable", reader),
          contentDescription,
          width,
          height,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ImageDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("resizable")
    booleanAdapter.toJson(writer, value_.resizable)
    writer.name("contentDescription")
    nullableStringAdapter.toJson(writer, value_.contentDescription)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
