/*
 * Converts ShoppingListConfigDTO to and from a JSON object with two required arrays,
 * searchSuggestions and categories. Each array is handed to a list adapter that is looked up once
 * from the Moshi instance when the adapter is built. Reading matches each key against a prebuilt
 * options table, stores values in nullable locals and skips unknown keys. Only after the object
 * closes does it check that both values were set. Writing always emits both keys in the same
 * order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ShoppingListConfigDTO].
 */
class ShoppingListConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListConfigDTO>() {

    /**
     * selectName returns an index into this table, so branches 0 and 1 in fromJson depend on this
     * key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("searchSuggestions", "categories")

    /**
     * The adapter is resolved once and reused for every call; the last argument is the field name
     * Moshi uses in its error messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "searchSuggestions"
        )

    private val listOfCategoryDTOAdapter: JsonAdapter<List<CategoryDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryDTO::class.java),
            emptySet(),
            "categories"
        )

    override fun fromJson(reader: JsonReader): ShoppingListConfigDTO {
        reader.beginObject()

        var searchSuggestions: List<String>? = null
        var categories: List<CategoryDTO>? = null

        while (reader.hasNext()) {
            // Any key not in options yields -1; for example, {"foo":1} goes to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key only fails
                    // after the loop as a missing property.
                    searchSuggestions = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "searchSuggestions",
                            "searchSuggestions",
                            reader,
                        )
                }
                1 -> {
                    categories = listOfCategoryDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categories",
                            "categories",
                            reader,
                        )
                }
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-pair for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If a key appears twice, the later value wins; a key that never appeared throws here.
        return ShoppingListConfigDTO(
            searchSuggestions = searchSuggestions ?: throw Util.missingProperty(
                "searchSuggestions",
                "searchSuggestions",
                reader,
            ),
            categories = categories ?: throw Util.missingProperty(
                "categories",
                "categories",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShoppingListConfigDTO?,
    ) {
        // Null is rejected before beginObject, so no partial object is written; nullable values
        // need a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("searchSuggestions")
        listOfStringAdapter.toJson(writer, value.searchSuggestions)

        writer.name("categories")
        listOfCategoryDTOAdapter.toJson(writer, value.categories)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("ShoppingListConfigDTO")
            .append(')')
            .toString()
    }
}
