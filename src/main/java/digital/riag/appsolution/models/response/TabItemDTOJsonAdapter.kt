/*
 * Converts TabItemDTO to and from a JSON object with five known keys. Each property gets its own
 * delegate adapter from the Moshi passed to the constructor. fromJson collects the values into
 * local variables while it walks the object, then builds the DTO once the object closes. title and
 * type must be present and non-null. codename, url and slug may be absent or null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TabItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TabItemDTO>() {
    /**
     * The position of each name here is the index that selectName returns, so title at position 0
     * is handled by branch 0. Reordering this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "type",
        "codename",
        "url",
        "slug"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val tabTypeAdapter: JsonAdapter<TabType> = moshi.adapter(TabType::class.java,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "codename")

    /**
     * The capacity of 32 is exactly the length of GeneratedJsonAdapter(TabItemDTO): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TabItemDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): TabItemDTO {
        var title: String? = null
        var type: TabType? = null
        var codename: String? = null
        var url: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null for title or type
            // throws as soon as it is read, before the end-of-object check.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    type = tabTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                2 -> codename = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only caught here. The three optional fields stay null whether
        // they were absent or sent as null.
        return TabItemDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            codename = codename,
            url = url,
            slug = slug
        )
    }

    override fun toJson(writer: JsonWriter, dto: TabItemDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when the optional values are null. Whether those nulls
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, dto.title)
        writer.name("type")
        tabTypeAdapter.toJson(writer, dto.type)
        writer.name("codename")
        nullableStringAdapter.toJson(writer, dto.codename)
        writer.name("url")
        nullableStringAdapter.toJson(writer, dto.url)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, dto.slug)
        writer.endObject()
    }
}
