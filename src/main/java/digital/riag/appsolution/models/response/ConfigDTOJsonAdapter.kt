/*
 * Converts ConfigDTO to and from a JSON object with Moshi, using one child adapter per property,
 * each looked up once in the constructor. fromJson reads keys in any order into nullable locals
 * and skips unknown keys. It builds the DTO only after the object closes and all three required
 * values are present. toJson writes the three keys in a fixed order and refuses a null DTO.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class ConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigDTO>() {
    /**
     * This key order fixes the indices that selectName returns: 0 storefinder, 1 forceUpdate, 2
     * shoppingListEnabled. Reordering the keys means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storefinder", "forceUpdate", "shoppingListEnabled")

    private val storefinderConfigDTOAdapter: JsonAdapter<StorefinderConfigDTO> = moshi.adapter(StorefinderConfigDTO::class.java, emptySet(), "storefinder")

    private val forceUpdateConfigDTOAdapter: JsonAdapter<ForceUpdateConfigDTO> = moshi.adapter(ForceUpdateConfigDTO::class.java, emptySet(), "forceUpdate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "shoppingListEnabled")

    /**
     * Capacity 31 is exactly the length of "GeneratedJsonAdapter(ConfigDTO)": 21 + 9 + 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ConfigDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigDTO {
        var storefinder: StorefinderConfigDTO? = null
        var forceUpdate: ForceUpdateConfigDTO? = null
        var shoppingListEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName gave -1 for a key not in options, so both the name and its value
                    // are skipped and the object stays readable.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    storefinder = this.storefinderConfigDTOAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails at once with unexpectedNull,
                    // naming the reader's path, rather than being treated as absent.
                    if (storefinder == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("storefinder", "storefinder", reader)
                    }
                }
                1 -> {
                    forceUpdate = this.forceUpdateConfigDTOAdapter.fromJson(reader)
                    if (forceUpdate == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("forceUpdate", "forceUpdate", reader)
                    }
                }
                2 -> {
                    shoppingListEnabled = this.booleanAdapter.fromJson(reader)
                    if (shoppingListEnabled == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("shoppingListEnabled", "shoppingListEnabled", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null. The checks run in declaration order, so with
        // several keys absent only the first, storefinder, is reported. A repeated key keeps its
        // last value.
        if (storefinder == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("storefinder", "storefinder", reader)
        } else if (forceUpdate == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("forceUpdate", "forceUpdate", reader)
        } else if (shoppingListEnabled == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("shoppingListEnabled", "shoppingListEnabled", reader)
        }

        return ConfigDTO(storefinder, forceUpdate, shoppingListEnabled)
    }

    override fun toJson(writer: JsonWriter, dto: ConfigDTO?) {
        // A null DTO cannot be written here; callers that need nulls must wrap this adapter with
        // nullSafe().
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storefinder")
        this.storefinderConfigDTOAdapter.toJson(writer, dto.storefinder)
        writer.name("forceUpdate")
        this.forceUpdateConfigDTOAdapter.toJson(writer, dto.forceUpdate)
        writer.name("shoppingListEnabled")
        this.booleanAdapter.toJson(writer, dto.shoppingListEnabled)
        writer.endObject()
    }
}
