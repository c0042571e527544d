/*
 * Reads and writes AddressConfigDTO as a JSON object whose one key, configurableFields, holds a
 * list of ConfigurableFieldDTO. The list adapter is fetched once from Moshi for the parameterized
 * List type, so each element is converted by whatever adapter Moshi supplies for
 * ConfigurableFieldDTO. Unknown keys are skipped, and the key must be present and not null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AddressConfigDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configurableFields")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java lookup
     * would lose.
     */
    private val listOfConfigurableFieldDTOAdapter: JsonAdapter<List<ConfigurableFieldDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ConfigurableFieldDTO::class.java),
            emptySet()
        , "configurableFields")

    override fun toString(): String =
        "GeneratedJsonAdapter(${AddressConfigDTO::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): AddressConfigDTO {
        reader.beginObject()
        var configurableFields: List<ConfigurableFieldDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> configurableFields =
                    listOfConfigurableFieldDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "configurableFields", "configurableFields", reader)
                -1 -> {
                    // selectName does not consume unmatched names, so the name and its whole value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted as an empty list; only an absent key reaches missingProperty
        // here.
        return AddressConfigDTO(configurableFields ?: throw Util.missingProperty(
            "configurableFields", "configurableFields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressConfigDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configurableFields")
        listOfConfigurableFieldDTOAdapter.toJson(writer, value.configurableFields)
        writer.endObject()
    }
}
