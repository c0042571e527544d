/*
 * Converts JoeAuthErrorResponse to and from a JSON object with the required string keys title and
 * description. fromJson reads the keys in any order into locals, skips unknown ones, and builds
 * the value only after the closing brace. toJson writes both keys in a fixed order through one
 * shared string adapter.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *   "title": "Nicht erlaubt",
 *   "description": "Falsche Handy-Nummer: Bitte überprüfen Sie Ihre Eingabe"
 * }
 * ```
 */
class JoeAuthErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoeAuthErrorResponse>() {
  /**
   * selectName returns the index of a key in this list, so 0 means title and 1 means description;
   * reordering the list breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): JoeAuthErrorResponse {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key sent as null fails at once with unexpectedNull, while a key never sent fails here with
    // missingProperty.
    return JoeAuthErrorResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JoeAuthErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(JoeAuthErrorResponse)"
}
