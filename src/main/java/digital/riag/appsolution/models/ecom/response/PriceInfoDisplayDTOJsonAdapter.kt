/*
 * Converts PriceInfoDisplayDTO to and from a JSON object with the keys compact, detailed and
 * articles. The constructor asks Moshi once for a list-of-lists adapter and a list adapter. Both
 * fromJson and toJson hand all element work to these adapters. Reading stores each key in a local
 * and builds the DTO only after the object closes, failing on a null value or an absent key.
 * Writing emits all three keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PriceInfoDisplayDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceInfoDisplayDTO>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering the names changes which field each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compact", "detailed", "articles")

    /**
     * This one adapter serves both compact and detailed, because they share the same element type.
     */
    private val listOfListOfPriceSummaryItemDTOAdapter: JsonAdapter<List<List<PriceSummaryItemDTO>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    PriceSummaryItemDTO::class.java,
                ),
            ),
            emptySet(),
            "compact",
        )

    private val listOfPriceSummaryArticleDTOAdapter: JsonAdapter<List<PriceSummaryArticleDTO>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PriceSummaryArticleDTO::class.java,
        ),
        emptySet(),
        "articles",
    )

    override fun fromJson(reader: JsonReader): PriceInfoDisplayDTO {
        // A null local means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var compact: List<List<PriceSummaryItemDTO>>? = null
        var detailed: List<List<PriceSummaryItemDTO>>? = null
        var articles: List<PriceSummaryArticleDTO>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here right away, while an absent key only fails
                    // at construction.
                    compact = listOfListOfPriceSummaryItemDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("compact", "compact", reader)
                }

                1 -> {
                    detailed = listOfListOfPriceSummaryItemDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detailed", "detailed", reader)
                }

                2 -> {
                    articles = listOfPriceSummaryArticleDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articles", "articles", reader)
                }

                // Unknown name, skip it.
                -1 -> {
                    // Skipping both name and value drops the unknown key together with its whole
                    // value, nested content included, so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absence is checked in field order after the whole object is read, so {"compact":[]}
        // throws missingProperty for detailed.
        return PriceInfoDisplayDTO(
            compact = compact ?: throw Util.missingProperty("compact", "compact", reader),
            detailed = detailed ?: throw Util.missingProperty("detailed", "detailed", reader),
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PriceInfoDisplayDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The same adapters as fromJson write the values, so output read back yields equal lists.
        writer.beginObject()

        writer.name("compact")
        listOfListOfPriceSummaryItemDTOAdapter.toJson(writer, value.compact)

        writer.name("detailed")
        listOfListOfPriceSummaryItemDTOAdapter.toJson(writer, value.detailed)

        writer.name("articles")
        listOfPriceSummaryArticleDTOAdapter.toJson(writer, value.articles)

        writer.endObject()
    }

    /**
     * 41 is only the builder's starting capacity; the result reads
     * GeneratedJsonAdapter(PriceInfoDisplayDTO).
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("PriceInfoDisplayDTO")
            append(')')
        }
}
