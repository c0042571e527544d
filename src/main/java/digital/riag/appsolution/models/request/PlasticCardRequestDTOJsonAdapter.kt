package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l

import digital.riag.appsolution.models.response.AddressDTO

public class PlasticCardRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlasticCardRequestDTO>()
    {
  private val options: f.a = f.a.a("address")

  private val addressDTOAdapter: JsonAdapter<AddressDTO> = moshi.f(AddressDTO::class.java,
      emptySet(), "address")

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PlasticCardRequestDTO").append(')')
  }

  public override fun fromJson(reader: f): PlasticCardRequestDTO {
    var address: AddressDTO? = null
    reader.c()
    while (reader.o()) {
      when (reader.m0(options)) {
        -1 -> {
          reader.t0()
          reader.v0()
        }
        0 -> {
          // An explicit null for address is refused here instead of reaching the non-null field.
          address = addressDTOAdapter.fromJson(reader) ?:
              throw a.x("address", "address", reader)
        }
      }
    }
    reader.h()
    // If no address key was read, address is still null and construction throws.
    return PlasticCardRequestDTO(
        address = address ?: throw a.o("address", "address", reader)
    )
  }

  public override fun toJson(writer: l, value_: PlasticCardRequestDTO?) {
    // Callers with a possibly null value must wrap this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.D("address")
    addressDTOAdapter.toJson(writer, value_.address)
    writer.r()
  }
}
