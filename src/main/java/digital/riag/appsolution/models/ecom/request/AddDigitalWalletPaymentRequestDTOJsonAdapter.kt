package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddDigitalWalletPaymentRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDigitalWalletPaymentRequestDTO>() {
  /**
   * Index 0 in selectName corresponds to "cartId".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  public override fun toString(): String = "GeneratedJsonAdapter(AddDigitalWalletPaymentRequestDTO)"

  public override fun fromJson(reader: JsonReader): AddDigitalWalletPaymentRequestDTO {
    // Stays null when the key is missing or the value is JSON null; both are accepted.
    var cartId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Matches only the exact "cartId" name; any other key takes the -1 branch.
        0 -> cartId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader in step with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddDigitalWalletPaymentRequestDTO(
        cartId = cartId,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddDigitalWalletPaymentRequestDTO?) {
    if (value_ == null) {
      // The adapter itself rejects null; wrap it with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when cartId is null.
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.endObject()
  }
}
