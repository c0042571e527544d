/*
 * Converts CartItemDTO to and from JSON for Moshi. The constructor asks Moshi for one delegate
 * adapter per field type. fromJson matches each name against a fixed option table, buffers values
 * in locals, then builds the DTO. toJson writes all eight fields in a fixed order. lineItemId and
 * product must be present and non-null, while the other six fields may be null or absent.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import digital.riag.appsolution.models.response.ArticleDTO

class CartItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartItemDTO>() {
  /**
   * The order of names here sets the indexes 0 to 7 that selectName returns in fromJson, so
   * reordering them breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lineItemId", "quantity", "unitPrice", "price", "savings",
      "depositFee", "crateDepositFee", "product")

  /**
   * Used for lineItemId. Its non-null type is enforced by the throws in fromJson, not by this
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lineItemId")

  /**
   * The boxed Long type lets a JSON null come back as null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "quantity")

  /**
   * One Double adapter serves unitPrice, price and savings.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "unitPrice")

  /**
   * Serves both deposit fees, which are strings here rather than numbers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "depositFee")

  private val articleDTOAdapter: JsonAdapter<ArticleDTO> = moshi.adapter(ArticleDTO::class.java,
      emptySet(), "product")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CartItemDTO").append(')') }

  override fun fromJson(reader: JsonReader): CartItemDTO {
    var lineItemId: String? = null
    var quantity: Long? = null
    var unitPrice: Double? = null
    var price: Double? = null
    var savings: Double? = null
    var depositFee: String? = null
    var crateDepositFee: String? = null
    var product: ArticleDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name gives -1, and both the name and its value are skipped, so extra fields are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while a missing key fails later, when the DTO
        // is built.
        0 -> lineItemId = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("lineItemId", "lineItemId", reader)
        1 -> quantity = nullableLongAdapter.fromJson(reader)
        2 -> unitPrice = nullableDoubleAdapter.fromJson(reader)
        3 -> price = nullableDoubleAdapter.fromJson(reader)
        4 -> savings = nullableDoubleAdapter.fromJson(reader)
        5 -> depositFee = nullableStringAdapter.fromJson(reader)
        6 -> crateDepositFee = nullableStringAdapter.fromJson(reader)
        7 -> product = articleDTOAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("product", "product", reader)
      }
    }
    reader.endObject()
    // Example: {"lineItemId":"a"} with no product reaches this point and throws missingProperty
    // for product. A duplicate key keeps the last value read.
    return CartItemDTO(
        lineItemId = lineItemId ?: throw com.squareup.moshi.internal.Util.missingProperty("lineItemId", "lineItemId",
            reader),
        quantity = quantity,
        unitPrice = unitPrice,
        price = price,
        savings = savings,
        depositFee = depositFee,
        crateDepositFee = crateDepositFee,
        product = product ?: throw com.squareup.moshi.internal.Util.missingProperty("product", "product", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CartItemDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optionals go through writer.nullValue, so the writer's serializeNulls setting decides
    // whether they appear.
    writer.beginObject()
    writer.name("lineItemId")
    stringAdapter.toJson(writer, value.lineItemId)
    writer.name("quantity")
    nullableLongAdapter.toJson(writer, value.quantity)
    writer.name("unitPrice")
    nullableDoubleAdapter.toJson(writer, value.unitPrice)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.name("savings")
    nullableDoubleAdapter.toJson(writer, value.savings)
    writer.name("depositFee")
    nullableStringAdapter.toJson(writer, value.depositFee)
    writer.name("crateDepositFee")
    nullableStringAdapter.toJson(writer, value.crateDepositFee)
    writer.name("product")
    articleDTOAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
