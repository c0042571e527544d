/*
 * Converts AddressValidationResultDTO to and from JSON, with success and error both optional and
 * nullable. fromJson records in a bit mask which keys appeared. When both appeared it calls the
 * primary constructor; otherwise it calls the default-argument constructor, so absent keys take
 * their declared defaults. That constructor is looked up by reflection on first need and cached.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import digital.riag.appsolution.models.response.InfoViewDTO
import java.lang.reflect.Constructor

class AddressValidationResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AddressValidationResultDTO>() {
    /**
     * Volatile makes the cached constructor visible across threads; two threads racing only repeat
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressValidationResultDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "success")

    private val nullableInfoViewDTOAdapter: JsonAdapter<InfoViewDTO?> = moshi.adapter(InfoViewDTO::class.java,
        emptySet(), "error")

    override fun toString(): String =
        "GeneratedJsonAdapter(${AddressValidationResultDTO::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): AddressValidationResultDTO {
        reader.beginObject()

        var success: String? = null
        var error: InfoViewDTO? = null
        // All bits start set. Bit 0 is cleared when success is read and bit 1 when error is read,
        // even if the value is JSON null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    error = nullableInfoViewDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. With only success present, mask0 is 0xfffffffe; bit
        // 1 stays set, and the default constructor then gives error its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return AddressValidationResultDTO(
                success = success,
                error = error
            )
        }
        val localConstructor: Constructor<AddressValidationResultDTO> = constructorRef ?:
        AddressValidationResultDTO::class.java.getDeclaredConstructor(
            String::class.java, InfoViewDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask tells the constructor which parameters to default, and the trailing null fills
        // the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(success, error,mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AddressValidationResultDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        nullableStringAdapter.toJson(writer, value.success)
        writer.name("error")
        nullableInfoViewDTOAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
