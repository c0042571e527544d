/*
 * Decodes and encodes TermDTO as a JSON object with label, term, count and active. The two strings
 * share one adapter, count uses a nullable Long adapter and active uses a Boolean adapter, all
 * taken from the supplied Moshi. label, term and active are required. count may be missing or
 * null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TermDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "term",
        "count",
        "active"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    /**
     * javaObjectType gives the boxed java.lang.Long class instead of primitive long, which lets
     * count read and write null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "count")

    /**
     * Boolean::class.java is the primitive boolean class, so a JSON null for active is rejected
     * rather than defaulted to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "active")

    /**
     * The capacity of 29 matches GeneratedJsonAdapter(TermDTO) exactly: 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TermDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): TermDTO {
        var label: String? = null
        var term: String? = null
        var count: Long? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                }
                1 -> {
                    term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term",
                        "term", reader)
                }
                2 -> count = nullableLongAdapter.fromJson(reader)
                3 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent active key throws rather than defaulting, even though the property can be
        // changed after construction. For example, {"label":"a","term":"b"} fails here on active.
        return TermDTO(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            term = term ?: throw Util.missingProperty("term", "term", reader),
            count = count,
            active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: TermDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, dto.label)
        writer.name("term")
        stringAdapter.toJson(writer, dto.term)
        writer.name("count")
        nullableLongAdapter.toJson(writer, dto.count)
        writer.name("active")
        booleanAdapter.toJson(writer, dto.active)
        writer.endObject()
    }
}
