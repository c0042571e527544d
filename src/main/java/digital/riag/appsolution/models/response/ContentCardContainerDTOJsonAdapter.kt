package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.l
import kotlin.collections.r0

internal class ContentCardContainerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentCardContainerDTO>() {
    /**
     * Positions 0 to 5 here are the branch numbers in fromJson; reordering names breaks the
     * mapping.
     */
    private val options: f.a = f.a.a("scrollOrientation", "columnCount", "cardLayout", "cards", "title", "link")

    private val scrollOrientationAdapter: JsonAdapter<ScrollOrientation> = moshi.f(ScrollOrientation::class.java, r0.b(), "scrollOrientation")

    private val intAdapter: JsonAdapter<Int> = moshi.f(Int::class.java, r0.b(), "columnCount")

    private val contentCardLayoutAdapter: JsonAdapter<ContentCardLayout> = moshi.f(ContentCardLayout::class.java, r0.b(), "cardLayout")

    /**
     * The element type is passed with List so each entry is parsed by the ContentCardDTO adapter.
     */
    private val listOfContentCardDTOAdapter: JsonAdapter<List<ContentCardDTO>> = moshi.f(com.squareup.moshi.o.j(List::class.java, ContentCardDTO::class.java), r0.b(), "cards")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.f(String::class.java, r0.b(), "title")

    private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> = moshi.f(LinkDTO::class.java, r0.b(), "link")

    /**
     * Capacity 45 is the exact length of the result: 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ContentCardContainerDTO").append(')')
    }

    override fun fromJson(reader: f): ContentCardContainerDTO {
        var scrollOrientation: ScrollOrientation? = null
        var columnCount: Int? = null
        var cardLayout: ContentCardLayout? = null
        var cards: List<ContentCardDTO>? = null
        var title: String? = null
        var link: LinkDTO? = null
        reader.c()
        while (reader.o()) {
            // A value of -1 means an unrecognised key; both its name and value are skipped so
            // parsing continues.
            when (reader.m0(this.options)) {
                -1 -> {
                    reader.t0()
                    reader.v0()
                }
                0 -> {
                    scrollOrientation = this.scrollOrientationAdapter.fromJson(reader)
                    // A present but null value for a required field fails immediately, naming the
                    // JSON key.
                    if (scrollOrientation == null) {
                        throw com.squareup.moshi.internal.a.x("scrollOrientation", "scrollOrientation", reader)
                    }
                }
                1 -> {
                    // columnCount has no range check, so zero or negative values pass through
                    // unchanged.
                    columnCount = this.intAdapter.fromJson(reader)
                    if (columnCount == null) {
                        throw com.squareup.moshi.internal.a.x("columnCount", "columnCount", reader)
                    }
                }
                2 -> {
                    cardLayout = this.contentCardLayoutAdapter.fromJson(reader)
                    if (cardLayout == null) {
                        throw com.squareup.moshi.internal.a.x("cardLayout", "cardLayout", reader)
                    }
                }
                3 -> {
                    // An empty array is accepted; only a null or missing cards value is rejected.
                    cards = this.listOfContentCardDTOAdapter.fromJson(reader)
                    if (cards == null) {
                        throw com.squareup.moshi.internal.a.x("cards", "cards", reader)
                    }
                }
                // Optional fields keep null when absent, and a later duplicate key overwrites an
                // earlier one.
                4 -> title = this.nullableStringAdapter.fromJson(reader)
                5 -> link = this.nullableLinkDTOAdapter.fromJson(reader)
            }
        }
        // Missing-key checks wait until the object is closed so every key has had a chance to
        // appear.
        reader.h()
        // Only the four non-null fields are checked, in order; the first missing one is reported.
        if (scrollOrientation == null) {
            throw com.squareup.moshi.internal.a.o("scrollOrientation", "scrollOrientation", reader)
        } else if (columnCount == null) {
            throw com.squareup.moshi.internal.a.o("columnCount", "columnCount", reader)
        } else if (cardLayout == null) {
            throw com.squareup.moshi.internal.a.o("cardLayout", "cardLayout", reader)
        } else if (cards == null) {
            throw com.squareup.moshi.internal.a.o("cards", "cards", reader)
        }

        return ContentCardContainerDTO(scrollOrientation, columnCount, cardLayout, cards, title, link)
    }

    /**
     * A null container is refused; nested nullable fields are still written, including explicit
     * nulls for title and link.
     */
    override fun toJson(writer: l, dto: ContentCardContainerDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.D("scrollOrientation")
        this.scrollOrientationAdapter.toJson(writer, dto.scrollOrientation)
        writer.D("columnCount")
        this.intAdapter.toJson(writer, dto.columnCount)
        writer.D("cardLayout")
        this.contentCardLayoutAdapter.toJson(writer, dto.cardLayout)
        writer.D("cards")
        this.listOfContentCardDTOAdapter.toJson(writer, dto.cards)
        writer.D("title")
        this.nullableStringAdapter.toJson(writer, dto.title)
        writer.D("link")
        this.nullableLinkDTOAdapter.toJson(writer, dto.link)
        writer.r()
    }
}
