/*
 * Reads and writes TabPageDTO as a JSON object with the keys title, tabs and infoView. Nested
 * values go to delegate adapters from the supplied Moshi, so each TabItemDTO inside tabs is
 * handled by whatever adapter Moshi resolves for that type. Only title is required. Parsing
 * collects fields into locals and builds the DTO after endObject.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TabPageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TabPageDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "tabs",
        "infoView"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Asking for the parameterized type List<TabItemDTO> makes Moshi supply a list adapter that
     * decodes each element with the TabItemDTO adapter.
     */
    private val nullableListOfTabItemDTOAdapter:
            JsonAdapter<List<TabItemDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TabItemDTO::class.java), emptySet(), "tabs")

    private val nullableInfoViewDTOAdapter: JsonAdapter<InfoViewDTO?> =
        moshi.adapter(InfoViewDTO::class.java, emptySet(), "infoView")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TabPageDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): TabPageDTO {
        var title: String? = null
        var tabs: List<TabItemDTO>? = null
        var infoView: InfoViewDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index follows the order in options. A duplicated key keeps its last value, and
            // a null title throws at once.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> tabs = nullableListOfTabItemDTOAdapter.fromJson(reader)
                2 -> infoView = nullableInfoViewDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent title throws here. An empty tabs array stays an empty list, which is distinct
        // from null.
        return TabPageDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            tabs = tabs,
            infoView = infoView
        )
    }

    override fun toJson(writer: JsonWriter, dto: TabPageDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, dto.title)
        writer.name("tabs")
        nullableListOfTabItemDTOAdapter.toJson(writer, dto.tabs)
        writer.name("infoView")
        nullableInfoViewDTOAdapter.toJson(writer, dto.infoView)
        writer.endObject()
    }
}
