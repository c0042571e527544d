/*
 * Converts a JSON store object to StoreDTO and back with Moshi, handing each member's value to a
 * sub-adapter fetched once from Moshi at construction. fromJson gathers keys in any order into
 * local holders, then builds StoreDTO once the object is closed. storeId, coordinate,
 * filterOptions, address and openingTimes are required and non-null; displayName, phone and
 * temporaryClosed may be null or absent. toJson writes all eight names in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StoreDTO>() {
  /**
   * selectName returns a name's position in this table, so this order must match the numbered
   * branches in fromJson or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "storeId",
      "phone", "coordinate", "filterOptions", "address", "openingTimes", "temporaryClosed")

  /**
   * Shared by displayName and phone, both of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  private val coordinateDTOAdapter: JsonAdapter<CoordinateDTO> =
      moshi.adapter(CoordinateDTO::class.java, emptySet(), "coordinate")

  private val filterOptionsDTOAdapter: JsonAdapter<FilterOptionsDTO> =
      moshi.adapter(FilterOptionsDTO::class.java, emptySet(), "filterOptions")

  private val storeAddressDTOAdapter: JsonAdapter<StoreAddressDTO> =
      moshi.adapter(StoreAddressDTO::class.java, emptySet(), "address")

  private val listOfStoreOpeningTimeDTOAdapter: JsonAdapter<List<StoreOpeningTimeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreOpeningTimeDTO::class.java),
      emptySet(), "openingTimes")

  private val nullableTemporaryClosedDTOAdapter: JsonAdapter<TemporaryClosedDTO?> =
      moshi.adapter(TemporaryClosedDTO::class.java, emptySet(), "temporaryClosed")

  /**
   * Capacity 30 is the exact result length: 21 prefix characters, 8 for StoreDTO and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("StoreDTO").append(')') }

  /**
   * Each holder starts null so a required key never seen can be detected after the loop; a
   * repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): StoreDTO {
    var displayName: String? = null
    var storeId: String? = null
    var phone: String? = null
    var coordinate: CoordinateDTO? = null
    var filterOptions: FilterOptionsDTO? = null
    var address: StoreAddressDTO? = null
    var openingTimes: List<StoreOpeningTimeDTO>? = null
    var temporaryClosed: TemporaryClosedDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        // A key present with JSON null fails here through unexpectedNull, unlike a key that is
        // absent.
        1 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "storeId", reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> coordinate = coordinateDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinate", "coordinate", reader)
        4 -> filterOptions = filterOptionsDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filterOptions", "filterOptions", reader)
        5 -> address = storeAddressDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        6 -> openingTimes = listOfStoreOpeningTimeDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("openingTimes", "openingTimes", reader)
        7 -> temporaryClosed = nullableTemporaryClosedDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value lets unknown keys pass without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required holder still null means the key never appeared, so missingProperty is thrown;
    // checks run in argument order, so an object with only storeId fails on coordinate.
    return StoreDTO(
        displayName = displayName,
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        phone = phone,
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
        filterOptions = filterOptions ?: throw Util.missingProperty("filterOptions",
            "filterOptions", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        openingTimes = openingTimes ?: throw Util.missingProperty("openingTimes", "openingTimes",
            reader),
        temporaryClosed = temporaryClosed
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreDTO?) {
    // Refuses null rather than writing JSON null; wrap with nullSafe() for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("storeId")
    stringAdapter.toJson(writer, value.storeId)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("coordinate")
    coordinateDTOAdapter.toJson(writer, value.coordinate)
    writer.name("filterOptions")
    filterOptionsDTOAdapter.toJson(writer, value.filterOptions)
    writer.name("address")
    storeAddressDTOAdapter.toJson(writer, value.address)
    writer.name("openingTimes")
    listOfStoreOpeningTimeDTOAdapter.toJson(writer, value.openingTimes)
    writer.name("temporaryClosed")
    nullableTemporaryClosedDTOAdapter.toJson(writer, value.temporaryClosed)
    writer.endObject()
  }
}
