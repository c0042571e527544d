/*
 * Reads and writes ContentCardContainerDTO as a JSON object using Moshi, with one child adapter
 * per property resolved when the adapter is built. fromJson collects values into nullable locals
 * in whatever order the keys arrive and ignores unknown keys. After endObject it demands the four
 * required properties, while title and link may stay null. The cards list goes through an adapter
 * for List<ContentCardDTO>, so each element is decoded by the adapter for ContentCardDTO. toJson
 * writes the six keys in declaration order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class ContentCardContainerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentCardContainerDTO>() {
    /**
     * The indices 0 to 5 that selectName returns follow this key order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scrollOrientation", "columnCount", "cardLayout", "cards", "title", "link")

    private val scrollOrientationAdapter: JsonAdapter<ScrollOrientation> = moshi.adapter(ScrollOrientation::class.java, emptySet(), "scrollOrientation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "columnCount")

    private val contentCardLayoutAdapter: JsonAdapter<ContentCardLayout> = moshi.adapter(ContentCardLayout::class.java, emptySet(), "cardLayout")

    /**
     * Types.newParameterizedType keeps the ContentCardDTO element type, which a plain List class
     * would lose to erasure.
     */
    private val listOfContentCardDTOAdapter: JsonAdapter<List<ContentCardDTO>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, ContentCardDTO::class.java), emptySet(), "cards")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> = moshi.adapter(LinkDTO::class.java, emptySet(), "link")

    /**
     * 45 = 21 for "GeneratedJsonAdapter(" + 23 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ContentCardContainerDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentCardContainerDTO {
        var scrollOrientation: ScrollOrientation? = null
        var columnCount: Int? = null
        var cardLayout: ContentCardLayout? = null
        var cards: List<ContentCardDTO>? = null
        var title: String? = null
        var link: LinkDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown key (selectName gave -1): skip its name and its whole value,
                    // including any nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    scrollOrientation = this.scrollOrientationAdapter.fromJson(reader)
                    if (scrollOrientation == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("scrollOrientation", "scrollOrientation", reader)
                    }
                }
                1 -> {
                    // Held as a boxed Int so that null can mean "not seen yet" until the final
                    // checks.
                    columnCount = this.intAdapter.fromJson(reader)
                    if (columnCount == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("columnCount", "columnCount", reader)
                    }
                }
                2 -> {
                    cardLayout = this.contentCardLayoutAdapter.fromJson(reader)
                    if (cardLayout == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("cardLayout", "cardLayout", reader)
                    }
                }
                3 -> {
                    // Only a null list is rejected; an empty JSON array yields an empty cards
                    // list.
                    cards = this.listOfContentCardDTOAdapter.fromJson(reader)
                    if (cards == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("cards", "cards", reader)
                    }
                }
                // No null check for title or link: both are optional, so an explicit null and an
                // absent key both leave them null.
                4 -> title = this.nullableStringAdapter.fromJson(reader)
                5 -> link = this.nullableLinkDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required checks run in the order scrollOrientation, columnCount, cardLayout, cards, and
        // only the first missing one is reported. Example: the body {"cards":[]} fails on
        // scrollOrientation even though columnCount and cardLayout are also absent.
        if (scrollOrientation == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("scrollOrientation", "scrollOrientation", reader)
        } else if (columnCount == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("columnCount", "columnCount", reader)
        } else if (cardLayout == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("cardLayout", "cardLayout", reader)
        } else if (cards == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("cards", "cards", reader)
        }

        return ContentCardContainerDTO(scrollOrientation, columnCount, cardLayout, cards, title, link)
    }

    override fun toJson(writer: JsonWriter, dto: ContentCardContainerDTO?) {
        // Writing a null container is refused; wrap the adapter with nullSafe() to allow it.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scrollOrientation")
        this.scrollOrientationAdapter.toJson(writer, dto.scrollOrientation)
        writer.name("columnCount")
        this.intAdapter.toJson(writer, dto.columnCount)
        writer.name("cardLayout")
        this.contentCardLayoutAdapter.toJson(writer, dto.cardLayout)
        writer.name("cards")
        this.listOfContentCardDTOAdapter.toJson(writer, dto.cards)
        // title and link are written even when null; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, dto.title)
        writer.name("link")
        this.nullableLinkDTOAdapter.toJson(writer, dto.link)
        writer.endObject()
    }
}
