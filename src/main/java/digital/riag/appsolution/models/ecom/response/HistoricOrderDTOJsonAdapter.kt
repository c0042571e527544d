/*
 * Converts HistoricOrderDTO to and from a JSON object holding header, orderDetail, priceDetail and
 * articleCategories, and hands each value to an adapter that Moshi resolves when this adapter is
 * built. fromJson reads the keys in any order into nullable locals and skips unknown keys. It
 * builds the order only when all four keys were present with non-null values. toJson writes the
 * four keys in a fixed order and refuses a null order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.internal.Util as JsonFieldErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as TypeHelper

@Suppress("REDUNDANT_PROJECTION")
class HistoricOrderDTOJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricOrderDTO>() {
  /**
   * Each name's index in this list is the case number that selectName returns in fromJson, so
   * reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "orderDetail", "priceDetail",
      "articleCategories")

  private val historicOrderHeaderDTOAdapter: JsonAdapter<HistoricOrderHeaderDTO> =
      moshi.adapter(HistoricOrderHeaderDTO::class.java, emptySet(), "header")

  private val historicOrderDetailsDTOAdapter: JsonAdapter<HistoricOrderDetailsDTO> =
      moshi.adapter(HistoricOrderDetailsDTO::class.java, emptySet(), "orderDetail")

  private val historicOrderPriceDetailsDTOAdapter: JsonAdapter<HistoricOrderPriceDetailsDTO> =
      moshi.adapter(HistoricOrderPriceDetailsDTO::class.java, emptySet(), "priceDetail")

  private val listOfHistoricOrderArticleCategoryDTOAdapter:
      JsonAdapter<List<HistoricOrderArticleCategoryDTO>> =
      moshi.adapter(TypeHelper.newParameterizedType(List::class.java,
      HistoricOrderArticleCategoryDTO::class.java), emptySet(), "articleCategories")

  /**
   * 38 is the exact length of the result: 21 prefix characters, 16 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HistoricOrderDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): HistoricOrderDTO {
    var header_: HistoricOrderHeaderDTO? = null
    var orderDetail: HistoricOrderDetailsDTO? = null
    var priceDetail: HistoricOrderPriceDetailsDTO? = null
    var articleCategories: List<HistoricOrderArticleCategoryDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header_ = historicOrderHeaderDTOAdapter.fromJson(reader)
          if (header_ == null) {
            // The error reports the local name header_ alongside the JSON key header. A null value
            // fails here, while an absent key fails only after the object ends.
            throw JsonFieldErrors.unexpectedNull("header_", "header", reader)
          }
        }
        1 -> {
          orderDetail = historicOrderDetailsDTOAdapter.fromJson(reader)
          if (orderDetail == null) {
            throw JsonFieldErrors.unexpectedNull("orderDetail", "orderDetail", reader)
          }
        }
        2 -> {
          priceDetail = historicOrderPriceDetailsDTOAdapter.fromJson(reader)
          if (priceDetail == null) {
            throw JsonFieldErrors.unexpectedNull("priceDetail", "priceDetail", reader)
          }
        }
        3 -> {
          articleCategories =
              listOfHistoricOrderArticleCategoryDTOAdapter.fromJson(reader)
          if (articleCategories == null) {
            throw JsonFieldErrors.unexpectedNull("articleCategories", "articleCategories", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops an unknown key together with its full value,
          // whether that value is nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // HistoricOrderDTO declares no default values, so this adapter needs no mask or reflective
    // constructor, and any missing key throws missingProperty. The checks run in parameter order,
    // so when header and priceDetail are both absent the error names header.
    return HistoricOrderDTO(
        header_ ?: throw JsonFieldErrors.missingProperty("header_", "header", reader),
        orderDetail ?: throw JsonFieldErrors.missingProperty("orderDetail", "orderDetail", reader),
        priceDetail ?: throw JsonFieldErrors.missingProperty("priceDetail", "priceDetail", reader),
        articleCategories ?: throw JsonFieldErrors.missingProperty("articleCategories", "articleCategories",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HistoricOrderDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    historicOrderHeaderDTOAdapter.toJson(writer, value.header)
    writer.name("orderDetail")
    historicOrderDetailsDTOAdapter.toJson(writer, value.orderDetail)
    writer.name("priceDetail")
    historicOrderPriceDetailsDTOAdapter.toJson(writer, value.priceDetail)
    writer.name("articleCategories")
    listOfHistoricOrderArticleCategoryDTOAdapter.toJson(writer, value.articleCategories)
    writer.endObject()
  }
}
