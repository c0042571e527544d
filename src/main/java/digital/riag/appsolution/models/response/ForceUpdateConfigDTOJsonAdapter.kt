/*
 * Converts between JSON objects and ForceUpdateConfigDTO with Moshi, reading the three keys in any
 * order. fromJson decodes the numeric key through a Long adapter and both text keys through one
 * shared String adapter, and it skips unknown keys. All three keys must be present and non-null.
 * toJson writes them back in a fixed order and refuses a null DTO.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForceUpdateConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateConfigDTO>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, and -1 for anything else; the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minVersionAndroid",
      "minVersionIOS", "appStoreId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "minVersionAndroid")

  /**
   * Shared by both text properties, minVersionIOS and appStoreId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "minVersionIOS")

  /**
   * Capacity 42 matches the result: 21 characters of prefix, 20 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ForceUpdateConfigDTO").append(')') }

  override fun fromJson(reader: JsonReader): ForceUpdateConfigDTO {
    var minVersionAndroid: Long? = null
    var minVersionIOS: String? = null
    var appStoreId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minVersionAndroid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minVersionAndroid", "minVersionAndroid", reader)
        1 -> minVersionIOS = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minVersionIOS", "minVersionIOS", reader)
        2 -> appStoreId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appStoreId",
            "appStoreId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object holding only the two text keys fails on
    // minVersionAndroid.
    return ForceUpdateConfigDTO(
        minVersionAndroid = minVersionAndroid ?: throw Util.missingProperty("minVersionAndroid",
            "minVersionAndroid", reader),
        minVersionIOS = minVersionIOS ?: throw Util.missingProperty("minVersionIOS",
            "minVersionIOS", reader),
        appStoreId = appStoreId ?: throw Util.missingProperty("appStoreId", "appStoreId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: ForceUpdateConfigDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minVersionAndroid")
    longAdapter.toJson(writer, dto.minVersionAndroid)
    writer.name("minVersionIOS")
    stringAdapter.toJson(writer, dto.minVersionIOS)
    writer.name("appStoreId")
    stringAdapter.toJson(writer, dto.appStoreId)
    writer.endObject()
  }
}
