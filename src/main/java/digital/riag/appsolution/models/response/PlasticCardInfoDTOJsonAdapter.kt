/*
 * Converts PlasticCardInfoDTO to and from JSON with Moshi. fromJson records in a bit mask which of
 * the defaulted properties, address and infoView, appeared in the object. When both appeared, it
 * calls the primary constructor. Otherwise it calls the Kotlin defaults constructor, found by
 * reflection, so that absent properties take their declared defaults. state is required and must
 * be non-null. toJson writes all three names in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlasticCardInfoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlasticCardInfoDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "state",
        "address",
        "infoView"
    )

    private val plasticCardStateAdapter: JsonAdapter<PlasticCardState> = moshi.adapter(
        PlasticCardState::class.java,
        emptySet(),
        "state"
    )

    private val nullableAddressDTOAdapter: JsonAdapter<AddressDTO?> = moshi.adapter(
        AddressDTO::class.java,
        emptySet(),
        "address"
    )

    private val nullableInfoViewDTOAdapter: JsonAdapter<InfoViewDTO?> = moshi.adapter(
        InfoViewDTO::class.java,
        emptySet(),
        "infoView"
    )

    /**
     * Holds the defaults constructor, looked up on first use and reused afterwards. It is volatile
     * so other threads see the stored reference. Concurrent first calls may each do the lookup,
     * which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<PlasticCardInfoDTO>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("PlasticCardInfoDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlasticCardInfoDTO {
        var state: PlasticCardState? = null
        var address: AddressDTO? = null
        var infoView: InfoViewDTO? = null
        // Every bit starts set, which means "use the default". Bit 1 (value 2) stands for address
        // and bit 2 (value 4) for infoView. Bit 0, for state, is never cleared because state has
        // no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = plasticCardStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state", "state", reader
                    )
                }
                1 -> {
                    address = nullableAddressDTOAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied rather than defaulted.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    infoView = nullableInfoViewDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning both address and infoView were
        // present. Example: an object with only address gives 0xFFFFFFFD. That takes the else
        // branch, and infoView gets its default of null.
        return if (mask0 == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlasticCardInfoDTO(
                state = state ?: throw Util.missingProperty("state", "state", reader),
                address = address,
                infoView = infoView
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PlasticCardInfoDTO> = this.constructorRef ?:
                    PlasticCardInfoDTO::class.java.getDeclaredConstructor(PlasticCardState::class.java,
                    AddressDTO::class.java, InfoViewDTO::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's layout: the three properties, then the
            // mask naming which ones to default, then a null marker slot. state is checked first,
            // so a missing state throws missingProperty instead of reaching the constructor.
            localConstructor.newInstance(
                state ?: throw Util.missingProperty("state", "state", reader),
                address,
                infoView,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are passed on to their delegates. Whether they are written as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PlasticCardInfoDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        plasticCardStateAdapter.toJson(writer, value_.state)
        writer.name("address")
        nullableAddressDTOAdapter.toJson(writer, value_.address)
        writer.name("infoView")
        nullableInfoViewDTOAdapter.toJson(writer, value_.infoView)
        writer.endObject()
    }
}
