package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonFieldErrors

public class CartDeliveryAddressRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartDeliveryAddressRequestDTO>() {
  /**
   * Index order: 0 is "cartId", 1 is "deliveryAddress".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "deliveryAddress")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  private val addressRequestDTOAdapter: JsonAdapter<AddressRequestDTO> =
      moshi.adapter(AddressRequestDTO::class.java, emptySet(), "deliveryAddress")

  public override fun toString(): String = "GeneratedJsonAdapter(CartDeliveryAddressRequestDTO)"

  public override fun fromJson(reader: JsonReader): CartDeliveryAddressRequestDTO {
    // cartId stays null when missing, so a body with only deliveryAddress still parses.
    var cartId: String? = null
    var deliveryAddress: AddressRequestDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for deliveryAddress is rejected here, before the end of the
        // object.
        1 -> deliveryAddress = addressRequestDTOAdapter.fromJson(reader) ?: throw
            JsonFieldErrors.unexpectedNull("deliveryAddress", "deliveryAddress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields never make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A deliveryAddress key that never appears throws missingProperty, which differs from the
    // unexpectedNull error above.
    return CartDeliveryAddressRequestDTO(
        cartId = cartId,
        deliveryAddress = deliveryAddress ?: throw
            JsonFieldErrors.missingProperty("deliveryAddress", "deliveryAddress", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartDeliveryAddressRequestDTO?) {
    if (value_ == null) {
      // The adapter itself rejects null; wrap it with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // cartId is always written, so a null value appears as JSON null.
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("deliveryAddress")
    addressRequestDTOAdapter.toJson(writer, value_.deliveryAddress)
    writer.endObject()
  }
}
