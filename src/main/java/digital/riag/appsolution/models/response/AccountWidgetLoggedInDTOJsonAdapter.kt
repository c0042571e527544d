/*
 * Maps AccountWidgetLoggedInDTO to and from a JSON object with "name" and "mail" keys. fromJson
 * collects both strings in any key order, skips unknown keys and constructs the DTO only after
 * endObject. toJson writes name first, then mail. The item type passed to ContentPageItemDTO is
 * neither read nor written here.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class AccountWidgetLoggedInDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountWidgetLoggedInDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "mail")

  /**
   * One String adapter is reused for both name and mail, since both are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountWidgetLoggedInDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): AccountWidgetLoggedInDTO {
    var name: String? = null
    var mail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"mail":"a","name":"b"} yields index 1 and then 0, so key order in the JSON does
      // not matter.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          mail = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mail", "mail", reader)
        }
      }
    }
    reader.endObject()
    // When both keys are absent, the missing name is reported first.
    return AccountWidgetLoggedInDTO(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        mail = mail ?: throw Util.missingProperty("mail", "mail", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountWidgetLoggedInDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mail")
    stringAdapter.toJson(writer, value_.mail)
    writer.endObject()
  }
}
