/*
 * Reads and writes InfoBodyTableRow as a JSON object with leftCell, rightCell and an optional
 * isHeader. fromJson records in a bitmask which defaulted parameters were absent. If isHeader was
 * present, it calls the constructor directly. Otherwise it calls, through reflection, a
 * constructor that applies the declared default, and caches that constructor for later calls.
 * toJson always writes all three keys.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoBodyTableRowJsonAdapter(moshi: Moshi) : JsonAdapter<InfoBodyTableRow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("leftCell", "rightCell", "isHeader")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "leftCell")
    /**
     * Both cells share stringAdapter; the field name passed here only labels error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isHeader")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; two threads racing
     * at the start only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InfoBodyTableRow>? = null

    override fun toString(): String {
        // Capacity 38 is the label length: 21 + 16 + 1.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("InfoBodyTableRow")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InfoBodyTableRow {
        var leftCell: String? = null
        var rightCell: String? = null
        var isHeader: Boolean? = false
        // Each set bit marks a parameter that should take its default; bit 2 (0x4) stands for
        // isHeader, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    leftCell = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftCell", "leftCell",
                            reader)
                }

                1 -> {
                    rightCell = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rightCell", "rightCell",
                            reader)
                }

                2 -> {
                    isHeader = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeader", "isHeader",
                            reader)
                    // Clearing bit 2 records that isHeader came from the JSON, so its default must
                    // not apply.
                    mask0 = mask0 and 0x00000004.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared, meaning isHeader was read. For
        // {"leftCell":"A","rightCell":"B","isHeader":true}, mask0 becomes -5 and the plain
        // constructor runs. isHeader!! holds because the variable starts false and is only ever
        // set to non-null values.
        if (mask0 == 0xfffffffb.toInt()) {
            return InfoBodyTableRow(
                    leftCell = leftCell ?: throw Util.missingProperty("leftCell", "leftCell", reader),
                    rightCell = rightCell ?: throw Util.missingProperty("rightCell", "rightCell", reader),
                    isHeader = isHeader!!
            )
        } else {
            // When isHeader is absent, mask0 stays -1. The constructor that takes the three
            // fields, an Int mask and a marker is then looked up once and reused, and the set bit
            // makes it use the default false.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InfoBodyTableRow> =
                    this.constructorRef ?: InfoBodyTableRow::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required cells are checked before the reflective call, so a missing one fails
            // the same way on both paths; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    leftCell ?: throw Util.missingProperty("leftCell", "leftCell", reader),
                    rightCell ?: throw Util.missingProperty("rightCell", "rightCell", reader),
                    isHeader,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InfoBodyTableRow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leftCell")
        stringAdapter.toJson(writer, value.leftCell)
        writer.name("rightCell")
        stringAdapter.toJson(writer, value.rightCell)
        writer.name("isHeader")
        booleanAdapter.toJson(writer, value.isHeader)
        writer.endObject()
    }
}
