/*
 * Reads and writes CreateCustomerDTO as a JSON object with the keys "joeCustomer" and
 * "recaptchaResponse". The nested customer object is handled by the adapter Moshi supplies for
 * JoeCustomerDTO, and the token by a String adapter. Reading accepts the keys in any order and
 * skips unknown ones. It builds the result only after the closing brace, once both values are
 * present. Writing always emits joeCustomer before recaptchaResponse.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import digital.riag.appsolution.models.response.JoeCustomerDTO

class CreateCustomerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCustomerDTO>() {
  /**
   * The position of each name sets its index: joeCustomer is 0 and recaptchaResponse is 1,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("joeCustomer", "recaptchaResponse")

  private val joeCustomerDTOAdapter: JsonAdapter<JoeCustomerDTO> =
      moshi.adapter(JoeCustomerDTO::class.java, emptySet(), "joeCustomer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recaptchaResponse")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("CreateCustomerDTO")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CreateCustomerDTO {
    var joeCustomer: JoeCustomerDTO? = null
    var recaptchaResponse: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; a JSON null throws at once rather than
        // reaching the missing-property check.
        0 -> joeCustomer = joeCustomerDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("joeCustomer", "joeCustomer", reader)
        1 -> recaptchaResponse = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recaptchaResponse", "recaptchaResponse", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here. For example, {"joeCustomer":{...}} ends the loop with
    // recaptchaResponse still null, so a missing-property error is thrown for it.
    return CreateCustomerDTO(
        joeCustomer = joeCustomer ?: throw Util.missingProperty("joeCustomer", "joeCustomer",
            reader),
        recaptchaResponse = recaptchaResponse ?: throw
            Util.missingProperty("recaptchaResponse", "recaptchaResponse", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: CreateCustomerDTO?) {
    // Null input throws; callers that need to write null must wrap the adapter with nullSafe().
    dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("joeCustomer")
    joeCustomerDTOAdapter.toJson(writer, dto.joeCustomer)
    writer.name("recaptchaResponse")
    stringAdapter.toJson(writer, dto.recaptchaResponse)
    writer.endObject()
  }
}
