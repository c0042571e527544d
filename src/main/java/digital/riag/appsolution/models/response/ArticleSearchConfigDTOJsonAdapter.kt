/*
 * Converts ArticleSearchConfigDTO to and from a JSON object with a title string and a suggestions
 * array of strings. Parsing skips unknown keys and fails when either value is null or missing.
 * Writing emits title, then suggestions. Both delegate adapters are fetched once from Moshi when
 * this adapter is built.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class ArticleSearchConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleSearchConfigDTO>() {

    /**
     * Index 0 is title and index 1 is suggestions, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "suggestions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "suggestions"
    )

    override fun fromJson(reader: JsonReader): ArticleSearchConfigDTO {
        reader.beginObject()
        // list holds the suggestions value and stays null until that key is read.
        var list: List<String>? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // The array itself must not be null; an empty array gives an empty list.
                1 -> list = this.listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
            }
        }
        reader.endObject()
        // For example, {"title":"Search","suggestions":[]} yields a DTO with an empty suggestions
        // list, while leaving out suggestions throws missingProperty.
        return ArticleSearchConfigDTO(
            title ?: throw Util.missingProperty("title", "title", reader),
            list ?: throw Util.missingProperty("suggestions", "suggestions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleSearchConfigDTO?) {
        // A null DTO is refused; wrap this adapter with nullSafe to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("suggestions")
        this.listOfStringAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(ArticleSearchConfigDTO)")
        return sb.toString()
    }
}
