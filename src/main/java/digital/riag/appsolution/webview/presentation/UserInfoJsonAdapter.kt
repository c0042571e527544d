/*
 * Reads and writes UserInfo as a JSON object whose string fields are name and email. Both fields
 * go through one shared Moshi string adapter.
 */
package digital.riag.appsolution.webview.presentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(")
      append("UserInfo")
      append(')')
  }


  /**
   * selectName returns a key's index in options: 0 for name, 1 for email, or -1 for any other key,
   * whose name and value are skipped. A JSON null in either field throws at once, and a field that
   * never appears throws after the object closes. If a key appears twice, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): UserInfo {
    var name: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * Always writes name before email; a null UserInfo throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: UserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
