/*
 * Converts MenuItemDTO to and from a JSON object with Moshi. The constructor takes one delegate
 * adapter per property from the given Moshi. fromJson collects the five fields into locals in any
 * order and builds the DTO only after the object closes. toJson writes the same five names in a
 * fixed order. text and style must be present and non-null; detail, icon and link may be missing
 * or null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemDTO>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these strings means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "detail",
        "icon",
        "link",
        "style"
    )

    /**
     * Used for a non-null property: a null result from this delegate is rejected with
     * unexpectedNull in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "detail"
    )

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(
        ImageDTO::class.java,
        emptySet(),
        "icon"
    )

    private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> = moshi.adapter(
        LinkDTO::class.java,
        emptySet(),
        "link"
    )

    private val menuItemStyleAdapter: JsonAdapter<MenuItemStyle> = moshi.adapter(
        MenuItemStyle::class.java,
        emptySet(),
        "style"
    )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("MenuItemDTO")
        append(')')
    }

    /**
     * Locals start as null so the code can tell a missing required field from a present one once
     * the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): MenuItemDTO {
        reader.beginObject()
        var text: String? = null
        var detail: String? = null
        var icon: ImageDTO? = null
        var link: LinkDTO? = null
        var style: MenuItemStyle? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for text fails here. A text key that is absent fails
                    // later, with missingProperty, when the DTO is built.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader
                    )
                }
                1 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    icon = nullableImageDTOAdapter.fromJson(reader)
                }
                3 -> {
                    link = nullableLinkDTOAdapter.fromJson(reader)
                }
                4 -> {
                    style = menuItemStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "style", "style", reader
                    )
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra keys in the
                    // object do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"A","style":"DEFAULT"} yields detail, icon and link as null, while an
        // object without style throws missingProperty.
        return MenuItemDTO(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            detail = detail,
            icon = icon,
            link = link,
            style = style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    /**
     * Nulls are not accepted for the item itself, but null detail, icon and link are passed to
     * their delegates. Whether those fields then appear as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MenuItemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("icon")
        nullableImageDTOAdapter.toJson(writer, value_.icon)
        writer.name("link")
        nullableLinkDTOAdapter.toJson(writer, value_.link)
        writer.name("style")
        menuItemStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
