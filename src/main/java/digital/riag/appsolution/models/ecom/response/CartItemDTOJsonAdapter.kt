package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.l

import digital.riag.appsolution.models.response.ArticleDTO

class CartItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartItemDTO>() {
  /**
   * Key order here fixes the indices matched in fromJson, so reordering names breaks the when
   * branches.
   */
  private val options: f.a = f.a.a("lineItemId", "quantity", "unitPrice", "price", "savings",
      "depositFee", "crateDepositFee", "product")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(),
      "lineItemId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.f(Long::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.f(Double::class.javaObjectType,
      emptySet(), "unitPrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.f(String::class.java, emptySet(),
      "depositFee")

  private val articleDTOAdapter: JsonAdapter<ArticleDTO> = moshi.f(ArticleDTO::class.java,
      emptySet(), "product")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CartItemDTO").append(')') }

  override fun fromJson(reader: f): CartItemDTO {
    var lineItemId: String? = null
    var quantity: Long? = null
    var unitPrice: Double? = null
    var price: Double? = null
    var savings: Double? = null
    var depositFee: String? = null
    var crateDepositFee: String? = null
    var product: ArticleDTO? = null
    reader.c()
    while (reader.o()) {
      when (reader.m0(options)) {
        -1 -> {
          // Unknown keys have their name and value skipped, so extra server fields never fail
          // parsing.
          reader.t0()
          reader.v0()
        }
        // An explicit JSON null for a required field fails here, before the object is finished.
        0 -> lineItemId = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.a.x("lineItemId", "lineItemId", reader)
        // Nullable fields keep null both when the key is missing and when it is null.
        1 -> quantity = nullableLongAdapter.fromJson(reader)
        2 -> unitPrice = nullableDoubleAdapter.fromJson(reader)
        3 -> price = nullableDoubleAdapter.fromJson(reader)
        4 -> savings = nullableDoubleAdapter.fromJson(reader)
        5 -> depositFee = nullableStringAdapter.fromJson(reader)
        6 -> crateDepositFee = nullableStringAdapter.fromJson(reader)
        7 -> product = articleDTOAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.a.x("product", "product", reader)
      }
    }
    // Missing required keys are only detected after the whole object is read, with a different
    // error than an explicit null.
    reader.h()
    return CartItemDTO(
        lineItemId = lineItemId ?: throw com.squareup.moshi.internal.a.o("lineItemId", "lineItemId",
            reader),
        quantity = quantity,
        unitPrice = unitPrice,
        price = price,
        savings = savings,
        depositFee = depositFee,
        crateDepositFee = crateDepositFee,
        product = product ?: throw com.squareup.moshi.internal.a.o("product", "product", reader)
    )
  }

  /**
   * Nulls are written as JSON null for optional fields, so output always contains all eight keys.
   */
  override fun toJson(writer: l, value: CartItemDTO?) {
    // A null CartItemDTO cannot be written directly; the caller must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.D("lineItemId")
    stringAdapter.toJson(writer, value.lineItemId)
    writer.D("quantity")
    nullableLongAdapter.toJson(writer, value.quantity)
    writer.D("unitPrice")
    nullableDoubleAdapter.toJson(writer, value.unitPrice)
    writer.D("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.D("savings")
    nullableDoubleAdapter.toJson(writer, value.savings)
    writer.D("depositFee")
    nullableStringAdapter.toJson(writer, value.depositFee)
    writer.D("crateDepositFee")
    nullableStringAdapter.toJson(writer, value.crateDepositFee)
    writer.D("product")
    articleDTOAdapter.toJson(writer, value.product)
    writer.r()
  }
}
