/*
 * Converts SubBrandConfig to and from a JSON object with "key" and "logo". Both directions use
 * adapters fetched from Moshi once, at construction. Reading finishes the whole object before it
 * checks the required fields.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class SubBrandConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubBrandConfig>() {
  /**
   * Name table for selectName: index 0 is "key", 1 is "logo", and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "logo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "logo")

  /**
   * A null value throws instead of writing JSON null, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SubBrandConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("logo")
    imageDTOAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SubBrandConfig {
    var key: String? = null
    var logo: ImageDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A name that is present with a JSON null value fails here. A repeated name overwrites the
        // earlier value.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> logo = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here and throws an error naming it.
    var result: SubBrandConfig = SubBrandConfig(
      key =
          key
              ?: throw Util.missingProperty("key", "key", reader),
      logo =
          logo
              ?: throw Util.missingProperty("logo", "logo", reader)
    )
    return result
  }

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(SubBrandConfig)") }
}
