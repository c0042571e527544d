/*
 * Converts between JSON objects and AddressDTO with Moshi, reading nineteen named properties and
 * writing them back in a fixed order. fromJson matches each name against the options table,
 * decodes the value with one of four delegate adapters, and records in a bitmask which properties
 * that have defaults were present. When all of them were present it calls the constructor
 * directly. Otherwise it calls AddressDTO's synthetic defaults constructor, which is found by
 * reflection once and cached in constructorRef. country, city, zip and street are required and
 * must not be null when read.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDTO>() {
    /**
     * The order of names fixes the indices that selectName returns, so index 0 is addressId and 18
     * is phoneNumber. The when branches and the mask bits in fromJson use the same order, so
     * reordering this list alone would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId", "salutation",
        "firstname", "surname", "company", "companyRegistrationNumber", "companyTaxNumber",
        "academicTitle", "country", "city", "zip", "street", "houseNr", "staircase", "door", "floor",
        "note", "primary", "phoneNumber")

    /**
     * The third argument only names a property for Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "addressId")

    /**
     * Although it is created with the name salutation, this one adapter reads and writes every
     * nullable string property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "salutation")

    /**
     * Used only for the four required properties. It can still return null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "country")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "primary")

    @Volatile
    private var constructorRef: Constructor<AddressDTO>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddressDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressDTO {
        var addressId: Int? = null
        var salutation: String? = null
        var firstname: String? = null
        var surname: String? = null
        var company: String? = null
        var companyRegistrationNumber: String? = null
        var companyTaxNumber: String? = null
        var academicTitle: String? = null
        var country: String? = null
        var city: String? = null
        var zip: String? = null
        var street: String? = null
        var houseNr: String? = null
        var staircase: String? = null
        var door: String? = null
        var floor: String? = null
        var note: String? = null
        var primary: Boolean? = null
        var phoneNumber: String? = null
        // A cleared bit marks a parameter with a default value as present in the JSON.
        var mask0 = -1
        // mask0 starts as -1 with all 32 bits set, and options index n clears bit n. For example,
        // note at index 16 is ANDed with 0xfffeffff, which clears 0x00010000.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null reaches the constructor
                    // instead of the parameter's default.
                    addressId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    salutation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    surname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    companyRegistrationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    companyTaxNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    academicTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                // Required properties own no bit, so bits 8 to 11 always stay set. A JSON null
                // fails here with unexpectedNull, while a missing name is only caught after the
                // loop by missingProperty.
                8 -> country = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("country", "country", reader)
                9 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                    "city", reader)
                10 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip",
                    "zip", reader)
                11 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
                    "street", reader)
                12 -> {
                    houseNr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    staircase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    door = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    floor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    primary = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff80f00 has bits 0-7 and 12-18 cleared and bits 8-11 and 19-31 still set. A payload
        // that lacks only note leaves bit 16 set, which gives 0xfff90f00 and falls through to the
        // defaults constructor.
        if (mask0 == 0xfff80f00.toInt()) {
            // All parameters with default values are present.
            return AddressDTO(
                addressId,
                salutation,
                firstname,
                surname,
                company,
                companyRegistrationNumber,
                companyTaxNumber,
                academicTitle,
                country ?: throw Util.missingProperty("country", "country", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                zip ?: throw Util.missingProperty("zip", "zip", reader),
                street ?: throw Util.missingProperty("street", "street", reader),
                houseNr,
                staircase,
                door,
                floor,
                note,
                primary,
                phoneNumber
            )
        }
        // Some defaulted parameters are missing, use the synthetic defaults constructor.
        val localConstructor: Constructor<AddressDTO> = this.constructorRef
            ?: AddressDTO::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup's parameter types must mirror this argument list, which ends with the int
        // mask and the marker. The synthetic constructor uses the default for each defaultable
        // parameter whose bit is still set. The required arguments are already non-null, because
        // missingProperty throws first.
        return localConstructor.newInstance(
            addressId,
            salutation,
            firstname,
            surname,
            company,
            companyRegistrationNumber,
            companyTaxNumber,
            academicTitle,
            country ?: throw Util.missingProperty("country", "country", reader),
            city ?: throw Util.missingProperty("city", "city", reader),
            zip ?: throw Util.missingProperty("zip", "zip", reader),
            street ?: throw Util.missingProperty("street", "street", reader),
            houseNr,
            staircase,
            door,
            floor,
            note,
            primary,
            phoneNumber,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all nineteen names in options order and passes null properties to the delegate
     * adapters as JSON nulls. Whether those null names appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AddressDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        nullableIntAdapter.toJson(writer, value.addressId)
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value.salutation)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, value.surname)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("companyRegistrationNumber")
        nullableStringAdapter.toJson(writer, value.companyRegistrationNumber)
        writer.name("companyTaxNumber")
        nullableStringAdapter.toJson(writer, value.companyTaxNumber)
        writer.name("academicTitle")
        nullableStringAdapter.toJson(writer, value.academicTitle)
        // The four required strings go through stringAdapter, which mirrors the non-null read path
        // in fromJson.
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("houseNr")
        nullableStringAdapter.toJson(writer, value.houseNr)
        writer.name("staircase")
        nullableStringAdapter.toJson(writer, value.staircase)
        writer.name("door")
        nullableStringAdapter.toJson(writer, value.door)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, value.floor)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("primary")
        nullableBooleanAdapter.toJson(writer, value.primary)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
