/*
 * Converts AdditionalInfo to and from a JSON object keyed title, collapseCompletely and bodyItems,
 * reading each value through a Moshi adapter fetched once at construction. fromJson accepts keys
 * in any order and skips unknown ones. It records in a bit mask whether title appeared, then
 * builds the object directly or through a cached constructor that fills in defaults. toJson writes
 * all three keys in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfo>() {
    /**
     * Key order matters here because selectName returns the index into this list, so cases 0, 1
     * and 2 in fromJson map to title, collapseCompletely and bodyItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "collapseCompletely",
            "bodyItems")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "collapseCompletely")

    private val listOfInfoBodyItemAdapter: JsonAdapter<List<InfoBodyItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InfoBodyItem::class.java),
            emptySet(), "bodyItems")

    /**
     * Set on the first read that lacks title and reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<AdditionalInfo>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AdditionalInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalInfo {
        reader.beginObject()
        // Each set bit marks a constructor parameter that should take its default; -1 starts with
        // all bits set, and only bit 0 (title) is ever cleared.
        var mask0 = -1
        var title: String? = null
        var collapseCompletely: Boolean? = null
        var bodyItems: List<InfoBodyItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null title
                    // overrides the default while a missing title keeps it.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                // The two required fields reject an explicit JSON null here; an absent key is
                // reported later as a missing property.
                1 -> collapseCompletely = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collapseCompletely", "collapseCompletely",
                        reader)
                2 -> bodyItems = listOfInfoBodyItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyItems", "bodyItems", reader)
            }
        }
        reader.endObject()
        // Example: with title present, mask0 is 0xfffffffe and the direct call is used; with title
        // absent it stays -1 and the defaults constructor is needed.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AdditionalInfo(
                title = title,
                collapseCompletely = collapseCompletely ?: throw Util.missingProperty("collapseCompletely", "collapseCompletely", reader),
                bodyItems = bodyItems ?: throw Util.missingProperty("bodyItems", "bodyItems", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AdditionalInfo> = this.constructorRef ?: AdditionalInfo::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor to use the declared default for title while its bit
            // is still set.
            localConstructor.newInstance(title,
                collapseCompletely ?: throw Util.missingProperty("collapseCompletely", "collapseCompletely", reader),
                bodyItems ?: throw Util.missingProperty("bodyItems", "bodyItems", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AdditionalInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("collapseCompletely")
        booleanAdapter.toJson(writer, value.collapseCompletely)

        writer.name("bodyItems")
        listOfInfoBodyItemAdapter.toJson(writer, value.bodyItems)

        writer.endObject()
    }
}
