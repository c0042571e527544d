/*
 * Converts between JSON objects and UserConfirmationDTO with Moshi, and all three string fields
 * are required. fromJson matches each key against options and reads matched values through the
 * shared string adapter. It builds the DTO only after the object closes. toJson writes the three
 * fields back in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserConfirmationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserConfirmationDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "confirmButtonTitle")

  /**
   * One String adapter serves all three fields; the "title" argument only labels the lookup and
   * does not tie the adapter to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): UserConfirmationDTO {
    var title: String? = null
    var description: String? = null
    var confirmButtonTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed, which is
      // skipped together with its value so unknown fields are ignored; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here, while a key that never appears is reported
        // separately after endObject.
        0 -> title = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> description = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> confirmButtonTitle = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("confirmButtonTitle", "confirmButtonTitle", reader)
        else -> Unit
      }
    }
    reader.endObject()
    return UserConfirmationDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description",
            "description", reader),
        confirmButtonTitle = confirmButtonTitle ?: throw Util.missingProperty(
        "confirmButtonTitle", "confirmButtonTitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UserConfirmationDTO?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("description")
    this.stringAdapter.toJson(writer, value.description)
    writer.name("confirmButtonTitle")
    this.stringAdapter.toJson(writer, value.confirmButtonTitle)
    writer.endObject()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(UserConfirmationDTO)": 21 for the prefix, 19
   * for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserConfirmationDTO").append(')') }
}
