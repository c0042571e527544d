/*
 * Reads and writes StoreFinderCountryDTO as a JSON object of code, capitalCenter and bounds, each
 * handled by a sub-adapter taken from Moshi once at construction. fromJson collects values by key
 * in any order, then checks that all three arrived; every property is required and non-null.
 * toJson emits the three names in fixed order and refuses a null DTO.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreFinderCountryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StoreFinderCountryDTO>() {
  /**
   * Indices 0 to 2 here are the branch numbers in fromJson, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "capitalCenter",
      "bounds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val coordinateDTOAdapter: JsonAdapter<CoordinateDTO> =
      moshi.adapter(CoordinateDTO::class.java, emptySet(), "capitalCenter")

  /**
   * bounds is decoded as a list whose elements each go through the CoordinateDTO adapter; an empty
   * array gives an empty list.
   */
  private val listOfCoordinateDTOAdapter: JsonAdapter<List<CoordinateDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoordinateDTO::class.java),
      emptySet(), "bounds")

  /**
   * Capacity 43 is 21 prefix characters plus 21 for the class name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreFinderCountryDTO").append(')') }

  public override fun fromJson(reader: JsonReader): StoreFinderCountryDTO {
    var code: String? = null
    var capitalCenter: CoordinateDTO? = null
    var bounds: List<CoordinateDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> capitalCenter = coordinateDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("capitalCenter", "capitalCenter", reader)
        // A null bounds or capitalCenter value fails at once; an absent one is caught only after
        // endObject.
        2 -> bounds = listOfCoordinateDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bounds", "bounds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreFinderCountryDTO(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        capitalCenter = capitalCenter ?: throw Util.missingProperty("capitalCenter",
            "capitalCenter", reader),
        bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreFinderCountryDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("capitalCenter")
    coordinateDTOAdapter.toJson(writer, value.capitalCenter)
    writer.name("bounds")
    listOfCoordinateDTOAdapter.toJson(writer, value.bounds)
    writer.endObject()
  }
}
