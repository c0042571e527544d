/*
 * Converts a StorefinderConfigDTO to and from a JSON object with the keys filters, navigationType,
 * displayPhoneNumber and country. The constructor resolves one delegate adapter per property from
 * the given Moshi instance, and both reading and writing hand each value to that delegate.
 * fromJson collects values into nullable locals while walking the object and builds the DTO only
 * after endObject, so a key that is missing or explicitly null raises an exception instead of
 * yielding a partial object. toJson writes the same four keys in a fixed order and rejects a null
 * DTO.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StorefinderConfigDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorefinderConfigDTO>() {
    /**
     * selectName returns each name's position in this list, so the order must match the branches 0
     * to 3 in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("filters", "navigationType", "displayPhoneNumber", "country")

    /**
     * Types builds the parameterized List<String> type so Moshi resolves an adapter for the
     * element type rather than for a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "filters",
        )

    private val navigationTypeAdapter: JsonAdapter<NavigationType> =
        moshi.adapter(NavigationType::class.java, emptySet(), "navigationType")

    private val phoneNumberDisplayOptionsAdapter: JsonAdapter<PhoneNumberDisplayOptions> =
        moshi.adapter(PhoneNumberDisplayOptions::class.java, emptySet(), "displayPhoneNumber")

    private val storeFinderCountryDTOAdapter: JsonAdapter<StoreFinderCountryDTO> =
        moshi.adapter(StoreFinderCountryDTO::class.java, emptySet(), "country")

    override fun toString(): String = "GeneratedJsonAdapter(StorefinderConfigDTO)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StorefinderConfigDTO {
        // Each local stays null until its key is read; if a key appears twice, the later value
        // overwrites the earlier one.
        var filters: List<String>? = null
        var navigationType: NavigationType? = null
        var displayPhoneNumber: PhoneNumberDisplayOptions? = null
        var country: StoreFinderCountryDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key throws at once through unexpectedNull, which is
                // distinct from the key being absent, which missingProperty reports after the
                // loop.
                0 -> filters =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "filters",
                        "filters",
                        reader,
                    )

                1 -> navigationType =
                    navigationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "navigationType",
                        "navigationType",
                        reader,
                    )

                2 -> displayPhoneNumber =
                    phoneNumberDisplayOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayPhoneNumber",
                        "displayPhoneNumber",
                        reader,
                    )

                3 -> country =
                    storeFinderCountryDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "country",
                        "country",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next hasNext call starts at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A property still null here never appeared in the object; the checks run in parameter
        // order, so the first absent one is the one reported.
        return StorefinderConfigDTO(
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
            navigationType =
                navigationType
                    ?: throw Util.missingProperty("navigationType", "navigationType", reader),
            displayPhoneNumber =
                displayPhoneNumber
                    ?: throw Util.missingProperty(
                        "displayPhoneNumber",
                        "displayPhoneNumber",
                        reader,
                    ),
            country =
                country ?: throw Util.missingProperty("country", "country", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StorefinderConfigDTO?,
    ) {
        // This adapter cannot write a null DTO itself; callers that need to emit JSON null must
        // wrap it with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        listOfStringAdapter.toJson(writer, value.filters)
        writer.name("navigationType")
        navigationTypeAdapter.toJson(writer, value.navigationType)
        writer.name("displayPhoneNumber")
        phoneNumberDisplayOptionsAdapter.toJson(writer, value.displayPhoneNumber)
        writer.name("country")
        storeFinderCountryDTOAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
