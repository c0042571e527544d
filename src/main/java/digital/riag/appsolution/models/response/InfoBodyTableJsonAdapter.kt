/*
 * Converts InfoBodyTable to and from a JSON object with "rows" and "type" keys. fromJson reads
 * each name once and passes each known value to a nested adapter that the Moshi instance supplied
 * at construction. It then builds the table from the collected rows and overwrites the table's
 * type only if the JSON held one. toJson writes both keys back in a fixed order. The nested
 * adapters are set once in the constructor, so one instance can serve many calls.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InfoBodyTableJsonAdapter(moshi: Moshi) : JsonAdapter<InfoBodyTable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "type")
    /**
     * The list adapter reads or writes every row through whatever adapter Moshi has for
     * InfoBodyTableRow.
     */
    private val listOfInfoBodyTableRowAdapter: JsonAdapter<List<InfoBodyTableRow>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InfoBodyTableRow::class.java), emptySet(), "rows")
    private val infoBodyTypeAdapter: JsonAdapter<InfoBodyType> = moshi.adapter(InfoBodyType::class.java,
            emptySet(), "type")

    override fun toString(): String {
        // Capacity 35 is the exact length of the label: 21 + 13 + 1 characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("InfoBodyTable")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InfoBodyTable {
        var rows: List<InfoBodyTableRow>? = null
        var type: InfoBodyType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for rows, 1 for type) or -1 for any
            // other name; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for rows fails with an error that names the field; it
                    // is never stored.
                    rows = listOfInfoBodyTableRowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
                            reader)
                }

                1 -> {
                    type = infoBodyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only rows is required, so an object without rows throws here even if type was read.
        return InfoBodyTable(
                rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        ).apply {
            // Without a type key the table keeps the type it already had after construction.
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, value: InfoBodyTable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfInfoBodyTableRowAdapter.toJson(writer, value.rows)
        writer.name("type")
        infoBodyTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
