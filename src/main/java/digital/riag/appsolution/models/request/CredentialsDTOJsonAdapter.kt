/*
 * Maps CredentialsDTO to a JSON object with the string fields "email" and "password", and back.
 * One String adapter serves both fields, because each is a non-null string. Reading fills the two
 * locals in whatever order the keys arrive and checks both after the object closes. Writing emits
 * email and then password.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CredentialsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CredentialsDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("CredentialsDTO")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CredentialsDTO {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // A JSON null for either field throws here, before the check for missing keys.
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so extra fields in the input
          // do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"email":"x"} the loop ends with password still null, so this throws a missing-property
    // error for password.
    return CredentialsDTO(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: CredentialsDTO?) {
    // Null input is rejected with an exception instead of being written as JSON null.
    dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, dto.email)
    writer.name("password")
    stringAdapter.toJson(writer, dto.password)
    writer.endObject()
  }
}
