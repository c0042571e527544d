/*
 * Converts JoeCredentialsDTO to and from a JSON object with one "code" key. fromJson reads the
 * object, keeps the code string, skips any other key, and then builds the DTO. toJson writes the
 * same single key back.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class JoeCredentialsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<JoeCredentialsDTO>() {
  /**
   * selectName returns index 0 for "code" and -1 for any other name, so {"code":"x","extra":1}
   * gives 0 and then -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("JoeCredentialsDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): JoeCredentialsDTO {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for code throws instead of being stored, so the DTO never holds null.
          code = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("code", "code", reader)
        }
      }
    }
    reader.endObject()
    // Throws if the object ended without a code key.
    return JoeCredentialsDTO(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JoeCredentialsDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
