/*
 * Converts AddressRequestDTO to and from a JSON object with eighteen named members. Reading walks
 * the object once: it matches each name against options by index and stores the value in a local
 * variable. After the object is closed it checks the six required members (firstName, lastName,
 * street, houseNr, zip, city) and builds the DTO. Writing emits every member in a fixed order.
 * Both directions use the same three member adapters, which are resolved once from the Moshi
 * instance in the constructor.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code application/json} adapter for {@link AddressRequestDTO}.
 */
@Suppress("unused")
public class AddressRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressRequestDTO>() {
  /**
   * Name table for selectName. A name's position in this list is the index that the when branches
   * in fromJson test, so "firstName" is 2 and "note" is 17. Reordering or inserting a name here
   * requires renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressId", "academicTitleKey",
      "firstName", "lastName", "salutationKey", "street", "houseNr", "staircase", "door", "floor",
      "zip", "city", "countryCode", "phoneNumber", "company", "companyRegistrationNr",
      "companyTaxNr", "note")

  /**
   * Uses the boxed Integer type so a JSON null decodes to null rather than failing as a primitive
   * int would; the trailing name is used only in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressId")

  /**
   * This one instance serves every optional string member, not only academicTitleKey.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "academicTitleKey")

  /**
   * Used for the six required strings. It can still return null for a JSON null, and fromJson
   * turns that null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  @Suppress("UNCHECKED_CAST")
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddressRequestDTO").append(')')
    }

  /**
   * Nullable locals record which members were seen. A repeated name overwrites the earlier value,
   * and an absent optional member stays null. An explicit null for a required member fails at
   * once, while an absent required member fails only after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): AddressRequestDTO {
    var addressId: Int? = null
    var academicTitleKey: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var salutationKey: String? = null
    var street: String? = null
    var houseNr: String? = null
    var staircase: String? = null
    var door: String? = null
    var floor: String? = null
    var zip: String? = null
    var city: String? = null
    var countryCode: String? = null
    var phoneNumber: String? = null
    var company: String? = null
    var companyRegistrationNr: String? = null
    var companyTaxNr: String? = null
    var note: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressId = nullableIntAdapter.fromJson(reader)
        1 -> academicTitleKey = nullableStringAdapter.fromJson(reader)
        // Example: {"firstName": null} reaches this branch and throws here, naming the member,
        // before any later members are read.
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        4 -> salutationKey = nullableStringAdapter.fromJson(reader)
        5 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        6 -> houseNr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNr",
            "houseNr", reader)
        7 -> staircase = nullableStringAdapter.fromJson(reader)
        8 -> door = nullableStringAdapter.fromJson(reader)
        9 -> floor = nullableStringAdapter.fromJson(reader)
        10 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        11 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        12 -> countryCode = nullableStringAdapter.fromJson(reader)
        13 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        14 -> company = nullableStringAdapter.fromJson(reader)
        15 -> companyRegistrationNr = nullableStringAdapter.fromJson(reader)
        16 -> companyTaxNr = nullableStringAdapter.fromJson(reader)
        17 -> note = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required members are validated below, after the whole object has been consumed, because
    // only then is it known that a name never appeared.
    reader.endObject()
    return AddressRequestDTO(
      addressId = addressId,
      academicTitleKey = academicTitleKey,
      firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
      lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
      salutationKey = salutationKey,
      street = street ?: throw Util.missingProperty("street", "street", reader),
      houseNr = houseNr ?: throw Util.missingProperty("houseNr", "houseNr", reader),
      staircase = staircase,
      door = door,
      floor = floor,
      zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
      city = city ?: throw Util.missingProperty("city", "city", reader),
      countryCode = countryCode,
      phoneNumber = phoneNumber,
      company = company,
      companyRegistrationNr = companyRegistrationNr,
      companyTaxNr = companyTaxNr,
      note = note
    )
  }

  /**
   * Member names and order mirror options. Optional members are passed on even when null, so
   * whether they appear as null in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AddressRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressId")
    nullableIntAdapter.toJson(writer, value.addressId)
    writer.name("academicTitleKey")
    nullableStringAdapter.toJson(writer, value.academicTitleKey)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("salutationKey")
    nullableStringAdapter.toJson(writer, value.salutationKey)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("houseNr")
    stringAdapter.toJson(writer, value.houseNr)
    writer.name("staircase")
    nullableStringAdapter.toJson(writer, value.staircase)
    writer.name("door")
    nullableStringAdapter.toJson(writer, value.door)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value.floor)
    writer.name("zip")
    stringAdapter.toJson(writer, value.zip)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value.company)
    writer.name("companyRegistrationNr")
    nullableStringAdapter.toJson(writer, value.companyRegistrationNr)
    writer.name("companyTaxNr")
    nullableStringAdapter.toJson(writer, value.companyTaxNr)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.endObject()
  }
}
