package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

public class CartBillingAddressRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartBillingAddressRequestDTO>() {
  /**
   * Index order: 0 is "cartId", 1 is "billingAddress".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "billingAddress")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  private val addressRequestDTOAdapter: JsonAdapter<AddressRequestDTO> =
      moshi.adapter(AddressRequestDTO::class.java, emptySet(), "billingAddress")

  public override fun toString(): String = "GeneratedJsonAdapter(CartBillingAddressRequestDTO)"

  public override fun fromJson(reader: JsonReader): CartBillingAddressRequestDTO {
    // cartId stays null when missing, so a body with only billingAddress still parses.
    var cartId: String? = null
    var billingAddress: AddressRequestDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for billingAddress is rejected here, before the end of the object.
        1 -> billingAddress = addressRequestDTOAdapter.fromJson(reader) ?: throw
            JsonFieldErrors.unexpectedNull("billingAddress", "billingAddress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields never make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A billingAddress key that never appears throws missingProperty, which differs from the
    // unexpectedNull error above.
    return CartBillingAddressRequestDTO(
        cartId = cartId,
        billingAddress = billingAddress ?: throw
            JsonFieldErrors.missingProperty("billingAddress", "billingAddress", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartBillingAddressRequestDTO?) {
    if (value_ == null) {
      // The adapter itself rejects null; wrap it with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // cartId is always written, so a null value appears as JSON null.
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("billingAddress")
    addressRequestDTOAdapter.toJson(writer, value_.billingAddress)
    writer.endObject()
  }
}
