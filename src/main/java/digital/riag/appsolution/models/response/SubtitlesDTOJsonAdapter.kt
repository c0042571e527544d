/*
 * Converts SubtitlesDTO to and from JSON with optional "subtitle1" and "subtitle2". Writing always
 * emits both names, with JSON null for null values. Reading records in a bit mask which names
 * appeared, then picks the plain constructor or the Kotlin defaults constructor.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor


class SubtitlesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubtitlesDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subtitle1", "subtitle2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle1")

  @Volatile
  private var constructorRef: Constructor<SubtitlesDTO>? = null

  override fun toJson(writer: JsonWriter, value_: SubtitlesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtitle1")
    nullableStringAdapter.toJson(writer, value_.subtitle1)
    writer.name("subtitle2")
    nullableStringAdapter.toJson(writer, value_.subtitle2)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SubtitlesDTO {
    var subtitle1: String? = null
    var subtitle2: String? = null
    // All bits start set. Reading subtitle1 or subtitle2 clears bit 0 or bit 1, even when the
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subtitle1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. With only subtitle1 read, the mask is 0xfffffffe,
    // and the still-set bit 1 makes subtitle2 take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return SubtitlesDTO(
          subtitle1 = subtitle1,
          subtitle2 = subtitle2
      )
    } else {
      // The mask-taking constructor is found by reflection on first need and cached in
      // constructorRef. The final null fills its marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubtitlesDTO> = this.constructorRef ?: 
          SubtitlesDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          subtitle1,
          subtitle2,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(SubtitlesDTO)") }
}
