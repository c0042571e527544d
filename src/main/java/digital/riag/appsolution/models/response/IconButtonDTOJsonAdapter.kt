/*
 * Maps IconButtonDTO to and from a JSON object with text, icon and link. Reading stores each
 * recognised member in a nullable local and skips unknown names together with their values. It
 * builds the DTO once the object is closed, requiring text and icon but accepting a missing or
 * null link. Writing emits the three names in the same order through the same delegates.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconButtonDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<IconButtonDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "text",
            "icon",
            "link"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    /**
     * The field is typed non-null, but fromJson can still return null for a JSON null, and the
     * elvis check at the read site turns that into an error.
     */
    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
            emptySet(), "icon")

    private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
            moshi.adapter(LinkDTO::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): IconButtonDTO {
        reader.beginObject()

        var text: String? = null
        var icon: ImageDTO? = null
        var link: LinkDTO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    icon = imageDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                2 -> {
                    link = nullableLinkDTOAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in argument order, so an object lacking both text and icon reports text as
        // missing, and an absent link simply becomes null.
        return IconButtonDTO(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                link = link
        )
    }

    override fun toJson(writer: JsonWriter, value_: IconButtonDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        imageDTOAdapter.toJson(writer, value_.icon)
        writer.name("link")
        // A null link goes to the writer as a null value, and the writer's serializeNulls setting
        // decides whether the name is kept in the output.
        nullableLinkDTOAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IconButtonDTO)"
    }
}
