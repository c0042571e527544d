/*
 * Converts customer records between JSON objects and JoeCustomerDTO instances with Moshi, handing
 * each field's value to a per-type adapter fetched from the Moshi instance at construction.
 * Reading gathers the fields into local nullables in any key order and skips unknown keys. After
 * the object closes, it checks that every required field arrived, then builds the DTO. Writing
 * emits the twelve keys in a fixed order. The options table and the numbered branches in fromJson
 * share index positions, so adding or reordering a key means changing both together.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class JoeCustomerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<JoeCustomerDTO>() {
    /**
     * Each name's position here is the branch number selectName yields in fromJson. For example,
     * "gender" sits at position 4 and selects branch 4, while a name not in this list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstname", "surname", "birthdate", "email", "gender", "telephoneNumber", "city", "zip", "street", "countryCode", "userSecret", "userId")

    /**
     * This one String adapter serves every required text field, not only firstname.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstname")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "birthdate")

    private val genderAdapter: JsonAdapter<Gender> =
        moshi.adapter(Gender::class.java, emptySet(), "gender")

    /**
     * It has the same String type as stringAdapter but is used only for telephoneNumber, the one
     * field whose null is accepted on read and write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "telephoneNumber")

    /**
     * It is looked up by the primitive long class, yet fromJson still treats a null result for
     * userId as an error.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "userId")

    override fun toString(): String = "GeneratedJsonAdapter(${"JoeCustomerDTO"})"

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null in a required field fails at once through unexpectedNull. An absent required field
     * is only noticed after endObject, through missingProperty, so the two cases raise different
     * exceptions.
     */
    override fun fromJson(reader: JsonReader): JoeCustomerDTO {
        var firstname: String? = null
        var surname: String? = null
        var birthdate: LocalDate? = null
        var email: String? = null
        var gender: Gender? = null
        // This stays null both when the key is absent and when its value is null, and it is never
        // checked below.
        var telephoneNumber: String? = null
        var city: String? = null
        var zip: String? = null
        var street: String? = null
        var countryCode: String? = null
        var userSecret: String? = null
        var userId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstname = stringAdapter.fromJson(reader)
                    if (firstname == null) {
                        throw Util.unexpectedNull(
                            "firstname",
                            "firstname",
                            reader
                        )
                    }
                }
                1 -> {
                    surname = stringAdapter.fromJson(reader)
                    if (surname == null) {
                        throw Util.unexpectedNull("surname", "surname", reader)
                    }
                }
                2 -> {
                    birthdate = localDateAdapter.fromJson(reader)
                    if (birthdate == null) {
                        throw Util.unexpectedNull(
                            "birthdate",
                            "birthdate",
                            reader
                        )
                    }
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                4 -> {
                    gender = genderAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                // There is no null check here, so an explicit null and a missing key both give a
                // DTO without a telephone number.
                5 -> telephoneNumber = nullableStringAdapter.fromJson(reader)
                6 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }
                7 -> {
                    zip = stringAdapter.fromJson(reader)
                    if (zip == null) {
                        throw Util.unexpectedNull("zip", "zip", reader)
                    }
                }
                8 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", reader)
                    }
                }
                9 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull(
                            "countryCode",
                            "countryCode",
                            reader
                        )
                    }
                }
                10 -> {
                    userSecret = stringAdapter.fromJson(reader)
                    if (userSecret == null) {
                        throw Util.unexpectedNull(
                            "userSecret",
                            "userSecret",
                            reader
                        )
                    }
                }
                11 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName consumes the key and skipValue the whole
                    // value, nested objects included, so the loop resumes cleanly at the next key.
                    reader.skipValue()
                }
            }
        }
        // The presence checks run only after the whole object is consumed, since a required key
        // may appear anywhere, even last.
        reader.endObject()
        if (firstname == null) {
            throw Util.missingProperty("firstname", "firstname", reader)
        }
        if (surname == null) {
            throw Util.missingProperty("surname", "surname", reader)
        }
        if (birthdate == null) {
            throw Util.missingProperty("birthdate", "birthdate", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", reader)
        }
        if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        }
        if (zip == null) {
            throw Util.missingProperty("zip", "zip", reader)
        }
        if (street == null) {
            throw Util.missingProperty("street", "street", reader)
        }
        if (countryCode == null) {
            throw Util.missingProperty("countryCode", "countryCode", reader)
        }
        if (userSecret == null) {
            throw Util.missingProperty("userSecret", "userSecret", reader)
        }
        // userId is held as a nullable Long so that an absent key can be told apart from a real
        // value such as 0.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        // The null checks above smart-cast the locals, which lets them pass as non-null
        // constructor arguments.
        return JoeCustomerDTO(
            firstname = firstname,
            surname = surname,
            birthdate = birthdate,
            email = email,
            gender = gender,
            telephoneNumber = telephoneNumber,
            city = city,
            zip = zip,
            street = street,
            countryCode = countryCode,
            userSecret = userSecret,
            userId = userId
        )
    }

    /**
     * A null DTO throws instead of producing JSON null, so callers who need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, dto: JoeCustomerDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, dto!!.firstname)
        writer.name("surname")
        stringAdapter.toJson(writer, dto.surname)
        writer.name("birthdate")
        localDateAdapter.toJson(writer, dto.birthdate)
        writer.name("email")
        stringAdapter.toJson(writer, dto.email)
        writer.name("gender")
        genderAdapter.toJson(writer, dto.gender)
        writer.name("telephoneNumber")
        // telephoneNumber goes through the nullable adapter, whose type admits the null that
        // stringAdapter's does not.
        nullableStringAdapter.toJson(writer, dto.telephoneNumber)
        writer.name("city")
        stringAdapter.toJson(writer, dto.city)
        writer.name("zip")
        stringAdapter.toJson(writer, dto.zip)
        writer.name("street")
        stringAdapter.toJson(writer, dto.street)
        writer.name("countryCode")
        stringAdapter.toJson(writer, dto.countryCode)
        writer.name("userSecret")
        stringAdapter.toJson(writer, dto.userSecret)
        writer.name("userId")
        longAdapter.toJson(writer, dto.userId)
        writer.endObject()
    }
}
