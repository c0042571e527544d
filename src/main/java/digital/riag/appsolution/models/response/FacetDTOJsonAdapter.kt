/*
 * Converts between JSON objects and FacetDTO with Moshi, mapping seven fields by name. Reading
 * walks the object once. Each name is matched against options and its value is decoded with one of
 * four per-type adapters, some shared by several fields. The object is built only after endObject.
 * Only terms may be absent: a cleared bit in mask0 records that it was read, and when it was not,
 * the object is built through a reflective constructor that takes the mask and is cached in
 * constructorRef across calls. Writing emits all seven fields in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FacetDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacetDTO>() {

    /**
     * Order matters: selectName returns the index of the matched name in this list, and the
     * branches in fromJson rely on those indexes 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label", "key", "missing", "total", "other", "multiSelect", "terms"
    )

    /**
     * Shared by label and key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * Shared by missing, total and other.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "missing")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "multiSelect")

    private val listOfTermDTOAdapter: JsonAdapter<List<TermDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TermDTO::class.java),
            emptySet(), "terms")

    @Volatile
    private var constructorRef: Constructor<FacetDTO>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FacetDTO").append(')')
    }


    /**
     * A field that appears twice keeps its last value. A present field holding JSON null throws at
     * once, while a required field that never appears throws only after the whole object has been
     * read.
     */
    override fun fromJson(reader: JsonReader): FacetDTO {
        var label: String? = null
        var key: String? = null
        var missing: Long? = null
        var total: Long? = null
        var other: Long? = null
        var multiSelect: Boolean? = null
        var terms: List<TermDTO>? = null
        // Cleared bits mark constructor parameters with defaults that were read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                2 -> {
                    missing = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("missing", "missing", reader)
                }
                3 -> {
                    total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }
                4 -> {
                    other = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other", "other", reader)
                }
                5 -> {
                    multiSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiSelect", "multiSelect", reader)
                }
                6 -> {
                    terms = listOfTermDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
                    // 0x40 is bit 6, matching terms as the seventh parameter, so -1 with that bit
                    // cleared is -65.
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when terms was read, so every parameter has a value and the plain
        // constructor can be called without reflection; that is also why the cast of terms cannot
        // meet null.
        if (mask0 == 0x40.inv()) {
            return FacetDTO(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                missing = missing ?: throw Util.missingProperty("missing", "missing", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                other = other ?: throw Util.missingProperty("other", "other", reader),
                multiSelect = multiSelect ?: throw Util.missingProperty("multiSelect", "multiSelect", reader),
                terms = terms as List<TermDTO>
            )
        }
        // Missing "terms" falls back to the default value via the synthetic constructor
        val localConstructor: Constructor<FacetDTO> = this.constructorRef
            ?: FacetDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // In the mask, bit 6 is still set, which makes the constructor use the default for terms,
        // passed here as null; the final null fills the marker parameter.
        return localConstructor.newInstance(
            label ?: throw Util.missingProperty("label", "label", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
            missing ?: throw Util.missingProperty("missing", "missing", reader),
            total ?: throw Util.missingProperty("total", "total", reader),
            other ?: throw Util.missingProperty("other", "other", reader),
            multiSelect ?: throw Util.missingProperty("multiSelect", "multiSelect", reader),
            terms,
            mask0,
            null
        )
    }

    /**
     * Writes terms even when it holds the default. The field names match options, so the output
     * can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FacetDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("missing")
        longAdapter.toJson(writer, value_.missing)
        writer.name("total")
        longAdapter.toJson(writer, value_.total)
        writer.name("other")
        longAdapter.toJson(writer, value_.other)
        writer.name("multiSelect")
        booleanAdapter.toJson(writer, value_.multiSelect)
        writer.name("terms")
        listOfTermDTOAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
