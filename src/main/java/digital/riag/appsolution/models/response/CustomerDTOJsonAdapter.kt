/*
 * Converts a CustomerDTO to and from a JSON object with Moshi, using sub-adapters fetched once
 * from the Moshi instance when the adapter is built. fromJson matches each key against a fixed
 * name table, stores the values in local variables and builds the DTO only after the closing brace
 * has been read. It throws when a required field is missing or explicitly null. toJson writes all
 * ten properties in a fixed order, whatever order the input had.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class CustomerDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerDTO>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * these names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId",
      "internalCustomerId", "email", "firstname", "surname", "academicTitle", "birthdate",
      "gender", "billingAddresses", "deliveryAddresses")

  /**
   * This one adapter serves both customerId and internalCustomerId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstname")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "birthdate")

  private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
      emptySet(), "gender")

  /**
   * This one list adapter serves both billingAddresses and deliveryAddresses.
   */
  private val listOfAddressDTOAdapter: JsonAdapter<List<AddressDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressDTO::class.java),
      emptySet(), "billingAddresses")

  override fun toString(): String = "GeneratedJsonAdapter(CustomerDTO)"

  override fun fromJson(reader: JsonReader): CustomerDTO {
    // Every local starts as null, so a null after the loop means the key never appeared; the
    // constructor call below relies on this to detect missing required fields.
    var customerId: Int? = null
    var internalCustomerId: Int? = null
    var email: String? = null
    var firstname: String? = null
    var surname: String? = null
    var academicTitle: String? = null
    var birthdate: LocalDate? = null
    var gender: Gender? = null
    var billingAddresses: List<AddressDTO>? = null
    var deliveryAddresses: List<AddressDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; that branch discards the key and its
      // whole value, including nested objects, so unknown fields are ignored. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // For a required field, an explicit JSON null fails at once with unexpectedNull instead
          // of being treated as absent.
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
        }
        1 -> {
          internalCustomerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalCustomerId",
              "internalCustomerId", reader)
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        // The optional fields accept an explicit null and stay null when their key is absent.
        3 -> firstname = nullableStringAdapter.fromJson(reader)
        4 -> surname = nullableStringAdapter.fromJson(reader)
        5 -> academicTitle = nullableStringAdapter.fromJson(reader)
        6 -> birthdate = nullableLocalDateAdapter.fromJson(reader)
        7 -> gender = nullableGenderAdapter.fromJson(reader)
        8 -> {
          billingAddresses = listOfAddressDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billingAddresses", "billingAddresses", reader)
        }
        9 -> {
          deliveryAddresses = listOfAddressDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryAddresses", "deliveryAddresses", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object has been consumed.
    reader.endObject()
    // Arguments are evaluated in order, so the first missing required field in this order is the
    // one reported; for example, {"customerId":1,"email":"a"} fails with missingProperty for
    // internalCustomerId.
    return CustomerDTO(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId",
            reader),
        internalCustomerId = internalCustomerId ?: throw Util.missingProperty("internalCustomerId",
            "internalCustomerId", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstname = firstname,
        surname = surname,
        academicTitle = academicTitle,
        birthdate = birthdate,
        gender = gender,
        billingAddresses = billingAddresses ?: throw Util.missingProperty("billingAddresses",
            "billingAddresses", reader),
        deliveryAddresses = deliveryAddresses ?: throw Util.missingProperty("deliveryAddresses",
            "deliveryAddresses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerDTO?) {
    // A null customer cannot be written directly; the adapter has to be wrapped with nullSafe()
    // for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    intAdapter.toJson(writer, value.customerId)
    writer.name("internalCustomerId")
    intAdapter.toJson(writer, value.internalCustomerId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstname)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value.surname)
    writer.name("academicTitle")
    nullableStringAdapter.toJson(writer, value.academicTitle)
    writer.name("birthdate")
    nullableLocalDateAdapter.toJson(writer, value.birthdate)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value.gender)
    writer.name("billingAddresses")
    listOfAddressDTOAdapter.toJson(writer, value.billingAddresses)
    writer.name("deliveryAddresses")
    listOfAddressDTOAdapter.toJson(writer, value.deliveryAddresses)
    writer.endObject()
  }
}
