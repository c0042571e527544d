/*
 * Converts CartAddressDTO to and from a JSON object with Moshi. fromJson reads keys in any order,
 * matches each against a fixed name table by index and fills one local per property. For the four
 * properties with constructor defaults it also clears one bit per key seen in an int mask. If all
 * four were seen it calls the constructor directly; otherwise it calls the default-argument
 * constructor by reflection and caches it in a shared field. toJson writes all 23 properties in
 * declaration order through three delegate adapters taken from the Moshi instance at construction.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi builds this class with its Moshi instance; the suppressions only silence warnings and
 * change nothing at runtime.
 */
@Suppress("FieldCanBeLocal", "unused", "DEPRECATION", "SENSELESS_COMPARISON")
class CartAddressDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartAddressDTO>() {
    /**
     * Key names in constructor-parameter order; selectName returns a key's position here, so the
     * when branches and mask bits in fromJson depend on this order matching the parameter order
     * exactly.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "salutation",
            "academicDegree",
            "firstName",
            "lastName",
            "company",
            "email",
            "mobileNumber",
            "streetName",
            "streetNumber",
            "staircase",
            "door",
            "floor",
            "deliveryNote",
            "postalCode",
            "city",
            "country",
            "countryCode",
            "crNr",
            "vatNr",
            "distributionType",
            "pickingUnitIds",
            "storeId",
            "deliveryAreaNumber",
        )

    /**
     * One adapter serves all 21 String properties; the field name passed here only labels the
     * lookup, so it does not tie the adapter to salutation.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "salutation",
        )

    /**
     * Resolved once when this adapter is built, so a type Moshi cannot adapt fails at construction
     * rather than at the first decode.
     */
    private val nullableDistributionTypeDTOAdapter: JsonAdapter<DistributionTypeDTO?> =
        moshi.adapter(
            DistributionTypeDTO::class.java,
            emptySet(),
            "distributionType",
        )

    /**
     * Types.newParameterizedType builds List<String> so Moshi supplies a collection adapter with
     * String elements rather than one for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "pickingUnitIds",
        )

    @Volatile
    private var constructorRef: Constructor<CartAddressDTO>? = null

    /**
     * The label GeneratedJsonAdapter(CartAddressDTO) is exactly 36 characters, which matches the
     * builder capacity.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("CartAddressDTO").append(')')
        }

    /**
     * Every local starts null, so a missing key leaves its property null, and a key seen twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CartAddressDTO {
        // -1 sets all 32 bits. Bits 19 to 22 belong to distributionType, pickingUnitIds, storeId
        // and deliveryAreaNumber, and any of these bits still set at the end tells the default
        // constructor to use that parameter's default.
        var mask0 = -1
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
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, including nested
                    // objects or arrays, so extra fields are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and an absent key both leave the property null; the first 19
                // parameters have no defaults, so their branches never touch the mask.
                0 -> salutation = nullableStringAdapter.fromJson(reader)
                1 -> academicDegree = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> company = nullableStringAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> mobileNumber = nullableStringAdapter.fromJson(reader)
                7 -> streetName = nullableStringAdapter.fromJson(reader)
                8 -> streetNumber = nullableStringAdapter.fromJson(reader)
                9 -> staircase = nullableStringAdapter.fromJson(reader)
                10 -> door = nullableStringAdapter.fromJson(reader)
                11 -> floor = nullableStringAdapter.fromJson(reader)
                12 -> deliveryNote = nullableStringAdapter.fromJson(reader)
                13 -> postalCode = nullableStringAdapter.fromJson(reader)
                14 -> city = nullableStringAdapter.fromJson(reader)
                15 -> country = nullableStringAdapter.fromJson(reader)
                16 -> countryCode = nullableStringAdapter.fromJson(reader)
                17 -> crNr = nullableStringAdapter.fromJson(reader)
                18 -> vatNr = nullableStringAdapter.fromJson(reader)
                19 -> {
                    distributionType = nullableDistributionTypeDTOAdapter.fromJson(reader)
                    // Clears bit 19 even when the JSON value is null, so the constructor gets the
                    // parsed value instead of the default.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    pickingUnitIds = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 20; after only distributionType and pickingUnitIds have been
                    // seen, for example, mask0 is 0xffe7ffff.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    storeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    deliveryAreaNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
            }
        }
        // Consumes the closing brace; malformed input fails here or inside the loop with Moshi's
        // own exception.
        reader.endObject()
        // All four defaulted parameters were present, so no default values are needed
        if (mask0 == 0xff87ffff.toInt()) {
            // 0xff87ffff is -1 with bits 19 to 22 cleared; the other set bits belong to parameters
            // without defaults and play no part.
            @Suppress("UNCHECKED_CAST")
            return CartAddressDTO(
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
            )
        } else {
            // Needs the default-argument constructor Kotlin adds for classes with default
            // parameters: the 23 declared types, then an int mask, then a
            // DefaultConstructorMarker; the result is stored in constructorRef.
            val localConstructor: Constructor<CartAddressDTO> =
                this.constructorRef ?:
                    CartAddressDTO::class.java.getDeclaredConstructor(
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
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // With only storeId present, mask0 is 0xffdfffff, so bits 19, 20 and 22 stay set and
            // the other three defaulted properties take their null defaults; the trailing null
            // fills the marker slot.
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
                mask0,
                null,
            )
        }
    }

    /**
     * Writes keys in the same order as options; whether null properties appear as JSON null or are
     * left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CartAddressDTO?,
    ) {
        // A null value is refused outright; callers that must write null wrap this adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value.salutation)
        writer.name("academicDegree")
        nullableStringAdapter.toJson(writer, value.academicDegree)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("mobileNumber")
        nullableStringAdapter.toJson(writer, value.mobileNumber)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value.streetName)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("staircase")
        nullableStringAdapter.toJson(writer, value.staircase)
        writer.name("door")
        nullableStringAdapter.toJson(writer, value.door)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, value.floor)
        writer.name("deliveryNote")
        nullableStringAdapter.toJson(writer, value.deliveryNote)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("crNr")
        nullableStringAdapter.toJson(writer, value.crNr)
        writer.name("vatNr")
        nullableStringAdapter.toJson(writer, value.vatNr)
        writer.name("distributionType")
        nullableDistributionTypeDTOAdapter.toJson(writer, value.distributionType)
        writer.name("pickingUnitIds")
        nullableListOfStringAdapter.toJson(writer, value.pickingUnitIds)
        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value.storeId)
        writer.name("deliveryAreaNumber")
        nullableStringAdapter.toJson(writer, value.deliveryAreaNumber)
        writer.endObject()
    }
}
