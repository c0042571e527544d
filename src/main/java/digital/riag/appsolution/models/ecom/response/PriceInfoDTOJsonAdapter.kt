/*
 * Converts PriceInfoDTO to and from JSON with Moshi. The constructor gets one delegate adapter for
 * each field type. fromJson walks the object's keys and sends each one to its delegate by its
 * index in the options table. toJson writes all eight keys in a fixed order. Every price field and
 * the discount list accept null, but currency must be present and non-null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import digital.riag.appsolution.models.response.Currency

public class PriceInfoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PriceInfoDTO>() {
  /**
   * The key order sets the indices that selectName returns and that the when branches in fromJson
   * match, so reordering names without changing the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalArticlePrice", "depositFees",
      "savings", "serviceFees", "total", "totalVat", "currency", "discounts")

  /**
   * One shared adapter serves all six Double fields, and the boxed type lets a JSON null come
   * through as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalArticlePrice")

  private val currencyAdapter: JsonAdapter<Currency> =
      moshi.adapter(Currency::class.java, emptySet(), "currency")

  private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(),
          "discounts")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PriceInfoDTO").append(')') }

  public override fun fromJson(reader: JsonReader): PriceInfoDTO {
      // Every local starts as null, so a key missing from the JSON leaves its property null.
      var totalArticlePrice: Double? = null
      var depositFees: Double? = null
      var savings: Double? = null
      var serviceFees: Double? = null
      var total: Double? = null
      var totalVat: Double? = null
      var currency: Currency? = null
      var discounts: List<Discount>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns -1 for any key outside options, so an extra key such as "tax" is
          // skipped along with its value; a repeated key overwrites the earlier value.
          when (reader.selectName(options)) {
              0 -> totalArticlePrice = nullableDoubleAdapter.fromJson(reader)
              1 -> depositFees = nullableDoubleAdapter.fromJson(reader)
              2 -> savings = nullableDoubleAdapter.fromJson(reader)
              3 -> serviceFees = nullableDoubleAdapter.fromJson(reader)
              4 ->
                  total = nullableDoubleAdapter.fromJson(reader)

              5 ->
                  totalVat = nullableDoubleAdapter.fromJson(reader)

              6 -> {
                  currency = currencyAdapter.fromJson(reader)
                  // An explicit JSON null for currency fails here, while a missing currency key
                  // fails only after the loop with a missing-property error.
                  if (currency == null) {
                      throw Util.unexpectedNull("currency", "currency", reader)
                  }
              }
              7 -> discounts = nullableListOfDiscountAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return PriceInfoDTO(
          totalArticlePrice = totalArticlePrice,
          depositFees = depositFees,
          savings = savings,
          serviceFees = serviceFees,
          total = total,
          totalVat = totalVat,
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          discounts = discounts
      )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceInfoDTO?) {
      // A null top-level value is rejected instead of being written as JSON null; callers who need
      // that wrap the adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Null fields are still passed to the delegates, so the writer's serializeNulls setting
      // decides whether they appear as null or are dropped.
      writer.beginObject()
      writer.name("totalArticlePrice")
      nullableDoubleAdapter.toJson(writer, value_.totalArticlePrice)
      writer.name("depositFees")
      nullableDoubleAdapter.toJson(writer, value_.depositFees)
      writer.name("savings")
      nullableDoubleAdapter.toJson(writer, value_.savings)
      writer.name("serviceFees")
      nullableDoubleAdapter.toJson(writer, value_.serviceFees)
      writer.name("total")
      nullableDoubleAdapter.toJson(writer, value_.total)
      writer.name("totalVat")
      nullableDoubleAdapter.toJson(writer, value_.totalVat)
      writer.name("currency")
      currencyAdapter.toJson(writer, value_.currency)
      writer.name("discounts")
      nullableListOfDiscountAdapter.toJson(writer, value_.discounts)
      writer.endObject()
  }
}
