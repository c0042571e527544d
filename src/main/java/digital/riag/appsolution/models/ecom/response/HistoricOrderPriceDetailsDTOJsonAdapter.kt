/*
 * Converts HistoricOrderPriceDetailsDTO to and from a JSON object that holds a title and a
 * priceSummary array of arrays. Both values go through child adapters obtained from Moshi when
 * this adapter is built. fromJson reads keys in any order and skips unknown ones. It throws if
 * either field is null or absent, and a repeated key simply overwrites the earlier value.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.StyledTextDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

import com.squareup.moshi.Types as ParameterizedTypes

class HistoricOrderPriceDetailsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HistoricOrderPriceDetailsDTO>() {
    private val options = JsonReader.Options.of("title", "priceSummary")

    private val styledTextDTOAdapter: JsonAdapter<StyledTextDTO> = moshi.adapter(StyledTextDTO::class.java, emptySet(), "title")

    /**
     * The element type is List<List<PriceSummaryItemDTO>>, built by nesting one parameterized List
     * type inside another, so JSON like [[a, b], [c]] becomes two inner lists of sizes 2 and 1.
     */
    private val listOfListOfPriceSummaryItemDTOAdapter: JsonAdapter<List<List<PriceSummaryItemDTO>>> =
        moshi.adapter(
            ParameterizedTypes.newParameterizedType(
                List::class.java,
                ParameterizedTypes.newParameterizedType(List::class.java, PriceSummaryItemDTO::class.java),
            ),
            emptySet(),
            "priceSummary",
        )

    override fun toJson(writer: JsonWriter, value: HistoricOrderPriceDetailsDTO?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        styledTextDTOAdapter.toJson(writer, value.title)
        writer.name("priceSummary")
        listOfListOfPriceSummaryItemDTOAdapter.toJson(writer, value.priceSummary)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HistoricOrderPriceDetailsDTO {
        reader.beginObject()
        var title: StyledTextDTO? = null
        var priceSummary: List<List<PriceSummaryItemDTO>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = styledTextDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("title", "title", reader)
                1 -> priceSummary = listOfListOfPriceSummaryItemDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("priceSummary", "priceSummary", reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the skipped value would be
                    // read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are detected only here, after the whole object has been consumed.
        return HistoricOrderPriceDetailsDTO(
            title = title ?: throw JsonFieldErrors.missingProperty("title", "title", reader),
            priceSummary = priceSummary ?: throw JsonFieldErrors.missingProperty("priceSummary", "priceSummary", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoricOrderPriceDetailsDTO)"
}
