/*
 * Converts ConfigurableFieldDTO to and from a JSON object with the keys id, displayType, chooser
 * and validations. Each value goes through an adapter obtained from the supplied Moshi instance.
 * fromJson accepts keys in any order and skips unknown ones. A null or absent id or displayType
 * fails, and a bit mask records which of the two list keys appeared. When both appeared, fromJson
 * calls the primary constructor; otherwise it calls Kotlin's default-argument constructor, found
 * by reflection and cached in constructorRef. toJson names all four keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class ConfigurableFieldDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigurableFieldDTO>() {
    /**
     * selectName returns a key's index in this list, 0 to 3, and the when branches in fromJson
     * depend on that exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayType", "chooser", "validations")

    private val configurableAddressFieldAdapter: JsonAdapter<ConfigurableAddressField> =
        moshi.adapter(ConfigurableAddressField::class.java, emptySet(), "id")

    private val configurableAddressFieldDisplayTypeAdapter:
        JsonAdapter<ConfigurableAddressFieldDisplayType> =
        moshi.adapter(
            ConfigurableAddressFieldDisplayType::class.java, emptySet(),
            "displayType"
        )

    /**
     * Built from a parameterized List type so Moshi keeps the element type, and typed nullable
     * because the property accepts null.
     */
    private val nullableListOfChooserItemDTOAdapter: JsonAdapter<List<ChooserItemDTO>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                MutableList::class.java,
                ChooserItemDTO::class.java
            ), emptySet(), "chooser"
        )

    private val nullableListOfValidationDTOAdapter: JsonAdapter<List<ValidationDTO>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                MutableList::class.java,
                ValidationDTO::class.java
            ), emptySet(), "validations"
        )

    @Volatile
    private var constructorRef: Constructor<ConfigurableFieldDTO>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ConfigurableFieldDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigurableFieldDTO {
        // Bit mask of optional properties that were present in the JSON (cleared bit = present)
        var mask0 = -1
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent.
        var id: ConfigurableAddressField? = null
        var displayType: ConfigurableAddressFieldDisplayType? = null
        var chooser: List<ChooserItemDTO>? = null
        var validations: List<ValidationDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in options; the name and its value are both
                    // consumed, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = configurableAddressFieldAdapter.fromJson(reader)
                    // A JSON null for id fails here with unexpectedNull, a different error from
                    // the missingProperty thrown when the key is absent.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> displayType = configurableAddressFieldDisplayTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayType", "displayType", reader)

                2 -> {
                    // An explicit JSON null is accepted and still counts as present, so the bit is
                    // cleared anyway.
                    chooser = nullableListOfChooserItemDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    validations = nullableListOfValidationDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with all bits set, and clearing 4 and 8 gives -13, so this holds only
        // when both list keys appeared; with only chooser present mask0 is -9 and the reflective
        // path runs.
        if (mask0 == -13) {
            return ConfigurableFieldDTO(
                id ?: throw Util.missingProperty("id", "id", reader),
                displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
                chooser,
                validations
            )
        }
        var localConstructor: Constructor<ConfigurableFieldDTO>? = constructorRef
        if (localConstructor == null) {
            // Looks up the constructor taking the four properties, an Int mask whose set bits tell
            // Kotlin to use declared defaults, and the marker type.
            localConstructor = ConfigurableFieldDTO::class.java.getDeclaredConstructor(
                ConfigurableAddressField::class.java,
                ConfigurableAddressFieldDisplayType::class.java, MutableList::class.java,
                MutableList::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // Slots follow the parameter types above: the four values, then mask0, then null for the
        // marker parameter.
        val objectsArray = arrayOfNulls<Any?>(6).apply {
            this[0] = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            )
            this[1] = displayType ?: throw Util.missingProperty(
                "displayType",
                "displayType", reader
            )
            this[2] = chooser
            this[3] = validations
            this[4] = mask0
            this[5] = null
        }
        return localConstructor!!.newInstance(*objectsArray)
    }

    override fun toJson(writer: JsonWriter, dto: ConfigurableFieldDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always named, in this fixed order, whatever keys the parsed input had.
        writer.beginObject()
        writer.name("id")
        configurableAddressFieldAdapter.toJson(writer, dto.id)
        writer.name("displayType")
        configurableAddressFieldDisplayTypeAdapter.toJson(writer, dto.displayType)
        writer.name("chooser")
        nullableListOfChooserItemDTOAdapter.toJson(writer, dto.chooser)
        writer.name("validations")
        nullableListOfValidationDTOAdapter.toJson(writer, dto.validations)
        writer.endObject()
    }
}
