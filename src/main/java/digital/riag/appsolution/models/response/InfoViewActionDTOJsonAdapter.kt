/*
 * Converts InfoViewActionDTO to and from a JSON object with the keys title and link. fromJson
 * matches each key against options and passes its value to the String or LinkDTO adapter. It
 * builds the object only after endObject, so both keys must have appeared by then. toJson always
 * writes both keys in the same order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoViewActionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoViewActionDTO>() {
    /**
     * selectName returns the index of a key in this list, so 0 is title and 1 is link. Reordering
     * these names would send values to the wrong branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("title", "link")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val linkDTOAdapter: JsonAdapter<LinkDTO> =
        moshi.adapter(LinkDTO::class.java, emptySet(), "link")

    override fun toString(): String = "GeneratedJsonAdapter(${"InfoViewActionDTO"})"

    override fun fromJson(reader: JsonReader): InfoViewActionDTO {
        var title: String? = null
        var link: LinkDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here, while an absent key fails
                // later in missingProperty. If a key repeats, its last value wins.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> link = linkDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                else -> {
                    // Unknown names give -1. Skipping the name and then the value leaves the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfoViewActionDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InfoViewActionDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("link")
        linkDTOAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
