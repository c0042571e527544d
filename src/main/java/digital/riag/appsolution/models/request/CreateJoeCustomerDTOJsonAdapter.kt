/*
 * Converts customer-creation requests between JSON objects and CreateJoeCustomerDTO instances
 * through Moshi. fromJson walks the object key by key. It matches each name against one fixed
 * option list, hands the value to an adapter chosen by the field's type, and then builds the DTO
 * in one of two ways depending on whether emailSignature was present. toJson writes every field
 * back under the same keys in the same order. The only state kept across calls is the cached
 * reflective constructor.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import digital.riag.appsolution.models.response.Gender
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

class CreateJoeCustomerDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateJoeCustomerDTO>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "firstname", "surname", "birthdate", "email", "gender",
            "telephoneNumber", "city", "zip", "street", "countryCode", "userSecret",
            "userId", "emailSignature"
        )

    /**
     * One String adapter serves every non-null string field (firstname, surname, email,
     * userSecret); a JSON null on any of them is rejected in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "firstname")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "birthdate")

    private val genderAdapter: JsonAdapter<Gender> =
        moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")

    /**
     * Separate adapter for the optional strings, whose values may be null or absent without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "telephoneNumber")

    /**
     * Adapter for userId; a JSON null it returns is turned into an unexpectedNull error in
     * fromJson.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<CreateJoeCustomerDTO>? = null

    override fun fromJson(reader: JsonReader): CreateJoeCustomerDTO {
        var firstname: String? = null
        var surname: String? = null
        var birthdate: LocalDate? = null
        var email: String? = null
        var gender: Gender? = null
        var telephoneNumber: String? = null
        var city: String? = null
        var zip: String? = null
        var street: String? = null
        var countryCode: String? = null
        var userSecret: String? = null
        var userId: Long? = null
        var emailSignature: String? = null
        // Bit mask for the default-argument constructor, starting as -1 (all 32 bits set); a set
        // bit asks Kotlin to use that parameter's default. Only bit 12, for emailSignature, is
        // ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra properties
            // in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Required fields throw unexpectedNull when the JSON holds an explicit null; a key
                // that is absent altogether is caught after the loop by missingProperty instead.
                0 -> firstname =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstname",
                        "firstname",
                        reader
                    )

                1 -> surname =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "surname",
                        "surname",
                        reader
                    )

                2 -> birthdate =
                    localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthdate",
                        "birthdate",
                        reader
                    )

                3 -> email =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )

                4 -> gender =
                    genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gender",
                        "gender",
                        reader
                    )

                // Optional fields accept null and simply stay null when their key never appears.
                5 -> telephoneNumber = nullableStringAdapter.fromJson(reader)

                6 -> city = nullableStringAdapter.fromJson(reader)

                7 -> zip = nullableStringAdapter.fromJson(reader)

                8 -> street = nullableStringAdapter.fromJson(reader)

                9 -> countryCode = nullableStringAdapter.fromJson(reader)

                10 -> userSecret =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userSecret",
                        "userSecret",
                        reader
                    )

                11 -> userId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )

                12 -> {
                    emailSignature = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xffffefff gives 0xffffefff, clearing bit 12 (value 4096) to mark
                    // emailSignature as supplied. An explicit null still clears it, so null is
                    // passed rather than the default. A repeated key leaves the mask unchanged.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()

        // The mask equals 0xffffefff only after emailSignature was read, so every parameter has a
        // value and the ordinary constructor is called; otherwise bit 12 is still set.
        if (mask0 == 0xffffefff.toInt()) {
            return CreateJoeCustomerDTO(
                firstname = firstname ?: throw Util.missingProperty(
                    "firstname",
                    "firstname",
                    reader
                ),
                surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
                birthdate = birthdate ?: throw Util.missingProperty(
                    "birthdate",
                    "birthdate",
                    reader
                ),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                telephoneNumber = telephoneNumber,
                city = city,
                zip = zip,
                street = street,
                countryCode = countryCode,
                userSecret = userSecret ?: throw Util.missingProperty(
                    "userSecret",
                    "userSecret",
                    reader
                ),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                emailSignature = emailSignature
            )
        } else {
            // emailSignature was absent. The default-argument constructor takes the 13 properties,
            // then the mask as a primitive int and a DefaultConstructorMarker. The parameter types
            // listed must match that signature exactly, with userId as a primitive long.
            @Suppress("UNCHECKED_CAST")

            val constructor: Constructor<CreateJoeCustomerDTO> =
                this.constructorRef ?: CreateJoeCustomerDTO::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, LocalDate::class.java,
                    String::class.java, Gender::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required values are still checked here before the reflective call. The trailing null
            // fills the marker slot, and with bit 12 set, Kotlin substitutes emailSignature's
            // declared default for the null passed in its place.
            return constructor.newInstance(
                firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                surname ?: throw Util.missingProperty("surname", "surname", reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                telephoneNumber, // String?
                city, // String?
                zip, // String?
                street, // String?
                countryCode, // String?
                userSecret ?: throw Util.missingProperty("userSecret", "userSecret", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                emailSignature, // String?
                mask0, // int
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateJoeCustomerDTO?) {
        // Writing a null DTO is refused; wrapping this adapter with nullSafe() makes it emit JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All thirteen keys are written in the same order as in options. Optional fields that are
        // null go through the writer's null handling, so whether their names appear depends on its
        // serializeNulls setting.
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("surname")
        stringAdapter.toJson(writer, value.surname)
        writer.name("birthdate")
        localDateAdapter.toJson(writer, value.birthdate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("telephoneNumber")
        nullableStringAdapter.toJson(writer, value.telephoneNumber)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("userSecret")
        stringAdapter.toJson(writer, value.userSecret)
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("emailSignature")
        nullableStringAdapter.toJson(writer, value.emailSignature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateJoeCustomerDTO)"
}
