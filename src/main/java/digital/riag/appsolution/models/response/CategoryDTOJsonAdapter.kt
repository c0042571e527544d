/*
 * Converts CategoryDTO to and from JSON. All three properties are required and non-null, so
 * fromJson fails on an explicit null while reading and on a missing key only once the whole object
 * has been consumed. The string, image and string-list adapters are obtained from Moshi once, in
 * the constructor.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryDTO>() {
    /**
     * The indices returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java, emptySet(), "icon")

    /**
     * Built as a parameterized List<String> type so that Moshi resolves an adapter for both the
     * list and its elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CategoryDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryDTO {
        var name: String? = null
        var icon: ImageDTO? = null
        var items: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value replaces the earlier one.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> icon = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only name and icon passes the loop and throws here for
        // items.
        return CategoryDTO(name ?: throw Util.missingProperty("name", "name", reader),
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            items ?: throw Util.missingProperty("items", "items", reader))
    }

    /**
     * Rejects a null top-level value; callers wrap the adapter with nullSafe when nulls are
     * possible. Otherwise it writes name, icon and items in that order.
     */
    override fun toJson(writer: JsonWriter, value: CategoryDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        imageDTOAdapter.toJson(writer, value.icon)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
