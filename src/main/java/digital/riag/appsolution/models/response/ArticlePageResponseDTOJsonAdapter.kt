/*
 * Converts ArticlePageResponseDTO to and from a JSON object by handing each field to its own
 * delegate adapter, which is resolved once from the Moshi instance. While reading, fromJson
 * collects values into nullable locals and records in a bit mask which defaulted fields appeared.
 * It then builds the object in one of two ways. If all three defaulted fields appeared, it calls
 * the constructor directly. Otherwise it passes the mask to Kotlin's synthetic defaults
 * constructor, which it looks up by reflection and caches on first use.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for `ArticlePageResponseDTO`.
 */
public class ArticlePageResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlePageResponseDTO>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 4 below must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "total",
            "displayOptions", "subcategories", "facets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "total")

    private val displayOptionsDTOAdapter: JsonAdapter<DisplayOptionsDTO> =
            moshi.adapter<DisplayOptionsDTO>(DisplayOptionsDTO::class.java, emptySet(),
            "displayOptions")

    private val listOfSubcategoryDTOAdapter: JsonAdapter<List<SubcategoryDTO>> =
            moshi.adapter<List<SubcategoryDTO>>(Types.newParameterizedType(List::class.java,
            SubcategoryDTO::class.java), emptySet(), "subcategories")

    private val listOfFacetDTOAdapter: JsonAdapter<List<FacetDTO>> =
            moshi.adapter<List<FacetDTO>>(Types.newParameterizedType(List::class.java,
            FacetDTO::class.java), emptySet(), "facets")

    /**
     * This is Kotlin's synthetic constructor, which takes the five fields, an Int mask and a
     * marker. It stays null until the first read that lacks a defaulted field.
     */
    @Volatile
    private var constructorRef: Constructor<ArticlePageResponseDTO>? = null

    /**
     * The capacity of 44 matches the output length exactly: 21 characters for
     * "GeneratedJsonAdapter(", 22 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ArticlePageResponseDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): ArticlePageResponseDTO? {
        // A null local means the key has not been seen yet. The required title and total are
        // checked only after the whole object has been read.
        var title: String? = null
        var total: Long? = null
        var displayOptions: DisplayOptionsDTO? = null
        var subcategories: List<SubcategoryDTO>? = null
        var facets: List<FacetDTO>? = null
        // Starting at -1 sets every bit. Bit i stays set while parameter i is absent, and only
        // bits 2, 3 and 4 (the defaulted parameters) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this non-null property throws immediately. An
                    // absent key is reported differently, by missingProperty after endObject.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                }
                2 -> {
                    displayOptions =
                            displayOptionsDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayOptions", "displayOptions", reader)
                    // Clear the bit of this defaulted parameter to mark it as present
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    subcategories =
                            listOfSubcategoryDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subcategories", "subcategories", reader)
                    // Clear the bit of this defaulted parameter to mark it as present
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    facets =
                            listOfFacetDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("facets", "facets", reader)
                    // Clear the bit of this defaulted parameter to mark it as present
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Index -1 means the key is not one of the five. Skipping both the name and
                    // its value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fast path: every defaulted parameter was present, call the constructor directly
        if (mask0 == 0xFFFFFFE3.toInt()) {
            val result = ArticlePageResponseDTO(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                displayOptions = displayOptions!!,
                subcategories = subcategories!!,
                facets = facets!!
            )
            return result
        }
        // Slow path: at least one argument is absent, there is a default value, use reflection
        val localConstructorRef = this.constructorRef ?:
        (ArticlePageResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType, DisplayOptionsDTO::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The cached constructor is reused by later slow-path reads, so the reflective lookup
            // runs again only while the field is still null.
            this.constructorRef = it
        })
        // Bits still set in the mask tell the synthetic constructor which defaults to apply. For
        // example, if only facets is missing, the mask is 0xFFFFFFF3, bit 4 stays set and facets
        // becomes emptyList(). The trailing null fills the marker parameter.
        return localConstructorRef.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            total ?: throw Util.missingProperty("total", "total", reader),
            displayOptions,
            subcategories,
            facets,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ArticlePageResponseDTO?) {
        // Null input is rejected rather than written as JSON null. Callers that need to write null
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in a fixed order, including fields that still hold their
        // default values, so the output always contains every key.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("total")
        longAdapter.toJson(writer, value_.total)
        writer.name("displayOptions")
        displayOptionsDTOAdapter.toJson(writer, value_.displayOptions)
        writer.name("subcategories")
        listOfSubcategoryDTOAdapter.toJson(writer, value_.subcategories)
        writer.name("facets")
        listOfFacetDTOAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
