/*
 * Maps StoreAddressDTO to and from a JSON object with four required string fields: street, zip,
 * city and country. A single String adapter serves all four fields. fromJson stores each value in
 * a nullable local, throws at once on an explicit null and ignores unknown keys. Once the object
 * ends, it throws for the first missing field in constructor argument order. toJson writes the
 * four keys in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [StoreAddressDTO].
 */
class StoreAddressDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StoreAddressDTO>() {

    /**
     * Indices 0 to 3 returned by selectName map to the when branches below, so the key order here
     * must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "zip", "city", "country")

    /**
     * This one adapter is shared by all four fields; "street" is only the name passed at lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")

    override fun fromJson(reader: JsonReader): StoreAddressDTO {
        reader.beginObject()

        var street: String? = null
        var zip: String? = null
        var city: String? = null
        var country: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> street = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("street", "street", reader)
                1 -> zip = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zip", "zip", reader)
                2 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                3 -> country = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are evaluated street, zip, city, country, so if zip and city are both absent
        // the error names zip.
        return StoreAddressDTO(
            street = street ?: throw Util.missingProperty("street", "street", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
        )
    }

    /**
     * Throws before beginObject, so the writer is not left holding an unclosed object.
     */
    override fun toJson(writer: JsonWriter, value: StoreAddressDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("street")
        stringAdapter.toJson(writer, value.street)

        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("StoreAddressDTO")
            .append(')')
            .toString()
    }
}
