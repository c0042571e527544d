/*
 * Converts CartSetServiceAddressRequestDTO to and from JSON with Moshi, field by field. fromJson
 * walks the object's keys once and matches each against a fixed name table. It hands each value to
 * a shared String, nullable String or Double adapter, then checks that the required fields were
 * seen. toJson writes the same seven keys in a fixed order through the same adapters. The only
 * state is those adapters and the name table, built once in the constructor.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

/**
 * Uses the Moshi instance only to look up the three delegate adapters during construction, and
 * keeps no reference to it.
 */
class CartSetServiceAddressRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CartSetServiceAddressRequestDTO>() {
    /**
     * The order of names fixes the indexes selectName returns: cartId is 0 and lng is 6, matching
     * the when branches below. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "city", "zip", "streetName", "streetNumber", "lat", "lng")

    /**
     * cartId is the one field allowed to be null, so it gets its own nullable adapter. city, zip,
     * streetName and streetNumber all share the non-null one below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")
    /**
     * Serves both lat and lng. The last argument only names the field in error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

    @Suppress("DEPRECATED_SINCE_KOTLIN", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CartSetServiceAddressRequestDTO {
        reader.beginObject()

        // Every slot starts as null, so after the loop null means the key never appeared. Only
        // cartId may legitimately stay null.
        var cartId: String? = null
        var city: String? = null
        var zip: String? = null
        var streetName: String? = null
        var streetNumber: String? = null
        var lat: Double? = null
        var lng: Double? = null
        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one: for {"zip":"1000","zip":"2000"}, zip ends as "2000".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so an extra
                    // key such as a nested "country" object is ignored whole.
                    reader.skipValue()
                }
                0 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull. A missing key is caught only after the loop.
                    city =
                        stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                            "city", "city",
                            reader
                        )
                }
                2 -> {
                    zip =
                        stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                            "zip", "zip",
                            reader
                        )
                }
                3 -> {
                    streetName =
                        stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                            "streetName", "streetName",
                            reader
                        )
                }
                4 -> {
                    streetNumber =
                        stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                            "streetNumber", "streetNumber",
                            reader
                        )
                }
                5 -> {
                    lat =
                        doubleAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("lat", "lat", reader)
                }
                6 -> {
                    lng =
                        doubleAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("lng", "lng", reader)
                }
            }
        }
        // The closing brace is consumed before validation, so the reader sits past the object even
        // when a required field then turns out to be missing.
        reader.endObject()
        // Each missing required field throws missingProperty, checked in argument order: city,
        // zip, streetName, streetNumber, lat, lng. A body holding only cartId and city therefore
        // fails on zip first.
        return CartSetServiceAddressRequestDTO(
            cartId = cartId, city = city ?: throw JsonFieldErrors.missingProperty(
            "city", "city", reader
        ), zip = zip ?: throw JsonFieldErrors.missingProperty(
            "zip", "zip", reader
        ), streetName = streetName ?: throw JsonFieldErrors.missingProperty(
            "streetName", "streetName", reader
        ), streetNumber = streetNumber ?: throw JsonFieldErrors.missingProperty(
            "streetNumber", "streetNumber", reader
        ), lat = lat ?: throw JsonFieldErrors.missingProperty("lat", "lat", reader), lng = lng ?: throw JsonFieldErrors.missingProperty(
            "lng", "lng", reader
        )
        )
    }

    @Suppress("DEPRECATED_SINCE_KOTLIN", "UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value_: CartSetServiceAddressRequestDTO?) {
        // A null DTO is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in the same order as the name table. A null cartId is passed
        // to the delegate as null, so the writer's serializeNulls setting decides whether that key
        // appears.
        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.name("streetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartSetServiceAddressRequestDTO)"
    }
}
