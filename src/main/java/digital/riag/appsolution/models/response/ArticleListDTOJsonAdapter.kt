/*
 * Converts ArticleListDTO to and from JSON with Moshi, using four property adapters fetched once
 * at construction. fromJson collects scrollOrientation, articles, title and link into locals by
 * option index and skips unknown keys. It builds the DTO after endObject and fails if
 * scrollOrientation or articles is null or absent. toJson writes the four keys in the same order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleListDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleListDTO>() {
    /**
     * Indices 0 to 3 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scrollOrientation", "articles",
        "title", "link")

    private val scrollOrientationAdapter: JsonAdapter<ScrollOrientation> =
        moshi.adapter(ScrollOrientation::class.java, emptySet(), "scrollOrientation")

    private val listOfArticleDTOAdapter: JsonAdapter<List<ArticleDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleDTO::class.java),
            emptySet(), "articles")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
        moshi.adapter(LinkDTO::class.java, emptySet(), "link")

    /**
     * 36 is the label's exact length: 21 for the prefix, 14 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ArticleListDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleListDTO {
        var scrollOrientation: ScrollOrientation? = null
        var articles: List<ArticleDTO>? = null
        var title: String? = null
        var link: LinkDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for scrollOrientation or articles throws immediately, whereas title
                // and link accept null and stay null when absent.
                0 -> scrollOrientation = scrollOrientationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("scrollOrientation", "scrollOrientation", reader)
                1 -> articles = listOfArticleDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("articles", "articles", reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> link = nullableLinkDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value leaves the reader on the next key, so extra
                    // server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleListDTO(
            scrollOrientation = scrollOrientation ?: throw Util.missingProperty("scrollOrientation",
                "scrollOrientation", reader),
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
            title = title,
            link = link
        )
    }

    /**
     * Passing null throws; wrap this adapter with nullSafe() when a null list must be written.
     */
    override fun toJson(writer: JsonWriter, value: ArticleListDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scrollOrientation")
        scrollOrientationAdapter.toJson(writer, value.scrollOrientation)
        writer.name("articles")
        listOfArticleDTOAdapter.toJson(writer, value.articles)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("link")
        nullableLinkDTOAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
