/*
 * Reads and writes SearchHeadDTO, whose articleLayout has a default value. fromJson records in a
 * bit mask whether articleLayout appeared. If it did, the primary constructor is called directly.
 * Otherwise the Kotlin synthetic defaults constructor is looked up by reflection, cached in
 * constructorRef and invoked, so that the declared default applies. total is required and has no
 * default.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchHeadDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHeadDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total", "articleLayout")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "total")

    private val nullableArticleLayoutDTOAdapter: JsonAdapter<ArticleLayoutDTO> = moshi.adapter(ArticleLayoutDTO::class.java, emptySet(), "articleLayout")

    override fun toString() = "GeneratedJsonAdapter(SearchHeadDTO)"

    override fun fromJson(reader: JsonReader): SearchHeadDTO {
        reader.beginObject()
        var total: Long? = null
        var articleLayout: ArticleLayoutDTO? = null
        // A cleared bit marks a parameter that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                // Bit 1 belongs to articleLayout: clearing it turns -1 into -3, which is
                // 0xFFFFFFFD.
                1 -> { articleLayout = nullableArticleLayoutDTOAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
            }
        }
        reader.endObject()
        // This holds only when articleLayout was read, so every parameter has an explicit value
        // and no defaults are needed.
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            SearchHeadDTO(
                    total = total ?: throw Util.missingProperty("total", "total", reader),
                    articleLayout = articleLayout
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                    SearchHeadDTO::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, ArticleLayoutDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passing mask0 with bit 1 still set makes the constructor use articleLayout's
            // default; the trailing null fills the marker slot.
            val result = constructor.newInstance(total ?: throw Util.missingProperty("total", "total", reader), articleLayout, mask0, null)
            result
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to other threads; a race only
     * repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<SearchHeadDTO>? = null

    override fun toJson(writer: JsonWriter, value: SearchHeadDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.name("articleLayout")
        nullableArticleLayoutDTOAdapter.toJson(writer, value.articleLayout)
        writer.endObject()
    }
}
