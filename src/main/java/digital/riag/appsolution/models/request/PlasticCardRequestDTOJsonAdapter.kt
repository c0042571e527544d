/*
 * Reads and writes PlasticCardRequestDTO as a JSON object whose only recognized key is "address".
 * Parsing hands the nested object to the AddressDTO adapter taken from the shared Moshi instance
 * and ignores other keys. It fails if the address is null or absent. Writing emits that one key.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

import digital.riag.appsolution.models.response.AddressDTO

public class PlasticCardRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlasticCardRequestDTO>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  /**
   * Resolved once at construction; Moshi supplies whatever adapter is registered for AddressDTO,
   * so the nested JSON shape is decided there.
   */
  private val addressDTOAdapter: JsonAdapter<AddressDTO> = moshi.adapter(AddressDTO::class.java,
      emptySet(), "address")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PlasticCardRequestDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): PlasticCardRequestDTO {
    var address: AddressDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
        0 -> {
          address = addressDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("address", "address", reader)
        }
      }
    }
    reader.endObject()
    return PlasticCardRequestDTO(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlasticCardRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressDTOAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
