/*
 * Reads and writes a SubcategoryDTO as a JSON object with name, slug and articles, where name and
 * slug are required and articles may be absent. fromJson records in an int bitmask which defaulted
 * parameters were supplied. If articles was present, it calls the primary constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor with the mask, so the declared
 * default fills in the list. That constructor is found by reflection on first need and kept in
 * constructorRef for later calls.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class SubcategoryDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubcategoryDTO>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below, or
     * -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "slug", "articles")

    /**
     * One String adapter serves both name and slug, since both have the same type and no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

    private val listOfArticleDTOAdapter: JsonAdapter<List<ArticleDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ArticleDTO::class.java),
            kotlin.collections.emptySet(),
            "articles",
        )

    /** Cached synthetic defaults constructor, looked up on first use. */
    @Volatile
    private var constructorRef: Constructor<SubcategoryDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SubcategoryDTO)"

    override fun fromJson(reader: JsonReader): SubcategoryDTO? {
        reader.beginObject()

        var name: String? = null
        var slug: String? = null
        var articles: List<ArticleDTO>? = null
        var mask = -1                 // a set bit means the parameter still uses its default

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // name
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> { // slug
                    slug = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slug", "slug", reader)
                }

                2 -> { // articles
                    articles = listOfArticleDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("articles", "articles", reader)
                    // Bit value 4 stands for the third constructor parameter, articles. Starting
                    // from -1 (all bits set), clearing it gives -5, the value tested after the
                    // loop.
                    mask = mask and 4.inv()      // clear bit
                }

                -1 -> { // unknown name
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Fast path that avoids reflection when every defaulted parameter was present
        if (mask == -5) {
            if(name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if(slug == null) {
                throw Util.missingProperty("slug", "slug", reader)
            }
            // A mask of -5 arises only after the articles branch has assigned a non-null list,
            // because that branch throws on null, so articles is non-null at this point.
            return SubcategoryDTO(name, slug, articles!!)
        }

        // Reflection pathway through the defaults constructor, cached after first lookup
        val ctor =
            constructorRef ?: SubcategoryDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // name and slug have no defaults, so they are also checked on this path. For example,
        // {"name":"a","slug":"b"} leaves the mask at -1 and arrives here, and the defaults
        // constructor then sets articles to emptyList().
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (slug == null) {
            throw Util.missingProperty("slug", "slug", reader)
        }

        // Missing articles are filled in by the constructor according to the mask
        return ctor.newInstance(
            name, slug, articles, mask, null,
        )
    }

    /**
     * articles is always written, so a DTO built with the default list still serializes with an
     * empty array rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, value: SubcategoryDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("articles")
        listOfArticleDTOAdapter.toJson(writer, value.articles)

        writer.endObject()
    }
}
