/*
 * Reads and writes CartAddressDTO as a flat JSON object with 25 keys, each of which may be absent
 * or null. fromJson walks the object once. It stores each recognised value in a local and clears
 * that key's bit in mask0. After the object ends, the bits decide between calling the constructor
 * directly and calling a reflective, defaults-aware constructor cached in constructorRef. toJson
 * writes the same 25 keys in the same order through delegate adapters that are built once from the
 * Moshi instance.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class CartAddressDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CartAddressDTO>() {
  /**
   * Each name's position in this list is the index selectName returns, the case number in
   * fromJson, the bit cleared in mask0 and the argument position in the reflective constructor
   * call. Reordering one of these without the others puts values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("salutation",
      "academicDegree", "firstName", "lastName", "company", "email", "mobileNumber", "streetName",
      "streetNumber", "staircase", "door", "floor", "deliveryNote", "postalCode", "city", "country",
      "countryCode", "crNr", "vatNr",
      "distributionType", "pickingUnitIds",
      "storeId","deliveryAreaNumber", "appointableId", "coordinates")

  /**
   * One nullable String adapter serves all 22 string keys, although it is requested under the
   * first key's name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "salutation")

  private val nullableDistributionTypeDTOAdapter: JsonAdapter<DistributionTypeDTO?> =
      moshi.adapter(DistributionTypeDTO::class.java, emptySet(), "distributionType")

  /**
   * Built from a parameterized List<String> type, so list elements are decoded as strings rather
   * than through the raw List class.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "pickingUnitIds")

  private val nullableCoordinatesDTOAdapter: JsonAdapter<CoordinatesDTO?> =
      moshi.adapter(CoordinatesDTO::class.java, emptySet(), "coordinates")

  @Volatile
  private var constructorRef: Constructor<CartAddressDTO>? = null

  override fun fromJson(reader: JsonReader): CartAddressDTO {
    var salutation: String? = null
    var academicDegree: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var company: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    var streetName: String? = null
    var streetNumber: String? = null
    var staircase: String? = null
    var door: String? = null
    var floor: String? = null
    var deliveryNote: String? = null
    var postalCode: String? = null
    var city: String? = null
    var country: String? = null
    var countryCode: String? = null
    var crNr: String? = null
    var vatNr: String? = null
    var distributionType: DistributionTypeDTO? = null
    var pickingUnitIds: List<String>? = null
    var storeId: String? = null
    var deliveryAreaNumber: String? = null
    var appointableId: String? = null
    var coordinates: CoordinatesDTO? = null
    // Starts with every bit set. Bit i stands for options index i and is cleared once that key has
    // been read. Bits 25 and above are never touched.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          salutation = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null reaches the
          // constructor instead of the property's default. A repeated key overwrites the earlier
          // value and clears the same bit again.
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          academicDegree = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          company = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }
        6 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000040.inv()
        }
        7 -> {
          streetName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000080.inv()
        }
        8 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000100.inv()
        }
        9 -> {
          staircase = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000200.inv()
        }
        10 -> {
          door = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000400.inv()
        }
        11 -> {
          floor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000800.inv()
        }
        12 -> {
          deliveryNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001000.inv()
        }
        13 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002000.inv()
        }
        14 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004000.inv()
        }
        15 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008000.inv()
        }
        16 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010000.inv()
        }
        17 -> {
          crNr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020000.inv()
        }
        18 -> {
          vatNr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040000.inv()
        }
        19 -> {
          distributionType = nullableDistributionTypeDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080000.inv()
        }
        20 -> {
          pickingUnitIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100000.inv()
        }
        21 -> {
          storeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200000.inv()
        }
        22->{
          deliveryAreaNumber= nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400000.inv()
        }
        23 -> {
          appointableId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800000.inv()
        }
        24 -> {
          coordinates = nullableCoordinatesDTOAdapter.fromJson(reader)
          // 0x1000000 is 1 shl 24, the last of the 25 bits.
          mask0 = mask0 and 0x1000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside options are skipped together with their whole value, including any nested
          // object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x1ffffff has only bits 25 to 31 set, so this equality holds only when all 25 keys
    // appeared, and the plain constructor then gets every value. Example: if every key except
    // coordinates is present, bit 24 stays set, mask0 equals ~0xffffff, and the else branch runs.
    if (mask0 == 0x1ffffff.inv()) {
      return CartAddressDTO(
          salutation = salutation,
          academicDegree = academicDegree,
          firstName = firstName,
          lastName = lastName,
          company = company,
          email = email,
          mobileNumber = mobileNumber,
          streetName = streetName,
          streetNumber = streetNumber,
          staircase = staircase,
          door = door,
          floor = floor,
          deliveryNote = deliveryNote,
          postalCode = postalCode,
          city = city,
          country = country,
          countryCode=countryCode,
          crNr=crNr,
          vatNr=vatNr,
          distributionType = distributionType,
          pickingUnitIds = pickingUnitIds,
          storeId=storeId,
          deliveryAreaNumber = deliveryAreaNumber,
          appointableId = appointableId,
          coordinates = coordinates,
      )
    } else {
      // Looks up the Kotlin synthetic constructor that takes the 25 parameters followed by an Int
      // bitmask and a DefaultConstructorMarker. For each set bit, that constructor ignores the
      // passed value and uses the parameter's declared default. List::class.java stands for the
      // erased List<String> parameter type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: CartAddressDTO::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          DistributionTypeDTO::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          CoordinatesDTO::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java
      ).also { constructorRef = it }
      // mask0 is passed unchanged. Example: an object with only firstName and city clears bits 2
      // and 14. Those two values are used, and the other 23 parameters take their defaults,
      // ignoring the null locals passed for them. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          salutation,
          academicDegree,
          firstName,
          lastName,
          company,
          email,
          mobileNumber,
          streetName,
          streetNumber,
          staircase,
          door,
          floor,
          deliveryNote,
          postalCode,
          city,
          country,
          countryCode,
          crNr,
          vatNr,
          distributionType,
          pickingUnitIds,
          storeId,
          deliveryAreaNumber,
          appointableId,
          coordinates,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 25 names in options order. Null properties are handed to the delegates as null, so
   * whether a key appears with null or is dropped depends on the writer's serializeNulls setting.
   * A null DTO throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CartAddressDTO?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("salutation")
    nullableStringAdapter.toJson(writer, value_.salutation)
    writer.name("academicDegree")
    nullableStringAdapter.toJson(writer, value_.academicDegree)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("streetName")
    nullableStringAdapter.toJson(writer, value_.streetName)
    writer.name("streetNumber")
    nullableStringAdapter.toJson(writer, value_.streetNumber)
    writer.name("staircase")
    nullableStringAdapter.toJson(writer, value_.staircase)
    writer.name("door")
    nullableStringAdapter.toJson(writer, value_.door)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value_.floor)
    writer.name("deliveryNote")
    nullableStringAdapter.toJson(writer, value_.deliveryNote)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("crNr")
    nullableStringAdapter.toJson(writer, value_.crNr)
    writer.name("vatNr")
    nullableStringAdapter.toJson(writer, value_.vatNr)
    writer.name("distributionType")
    nullableDistributionTypeDTOAdapter.toJson(writer, value_.distributionType)
    writer.name("pickingUnitIds")
    nullableListOfStringAdapter.toJson(writer, value_.pickingUnitIds)
    writer.name("storeId")
    nullableStringAdapter.toJson(writer, value_.storeId)
    writer.name("deliveryAreaNumber")
    nullableStringAdapter.toJson(writer, value_.deliveryAreaNumber)
    writer.name("appointableId")
    nullableStringAdapter.toJson(writer, value_.appointableId)
    writer.name("coordinates")
    nullableCoordinatesDTOAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }

  /**
   * 36 is the exact length of GeneratedJsonAdapter(CartAddressDTO), so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CartAddressDTO").append(')')
  }
}
