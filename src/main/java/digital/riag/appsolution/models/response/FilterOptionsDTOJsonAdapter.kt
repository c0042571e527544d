/*
 * Converts between JSON objects and FilterOptionsDTO using Moshi's streaming reader and writer.
 * Reading walks the object's keys once and matches each key against a fixed table of thirteen
 * names. Each matched value goes through one shared Boolean adapter into a nullable local, and
 * every local must be set once the object closes. Writing emits the same thirteen names in a fixed
 * order, so the output always carries every key.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterOptionsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FilterOptionsDTO>() {
  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns 0 for
   * "bakedGoods", 12 for the last name and -1 for any unlisted key. Reordering or inserting a name
   * without renumbering the branches would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bakedGoods",
      "couponsAccepted", "creditCardAccepted", "eFuel", "euroAccepted", "fish", "gasRefill", "meat",
      "nonFood", "parking", "restaurant", "wlan", "amazonLocker")

  /**
   * One adapter, looked up once per adapter instance, serves all thirteen properties. Its result
   * is typed Boolean?, so each read below is followed by a null check.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "bakedGoods")

  /**
   * Capacity 38 is the exact result length: 21 characters of prefix including the opening
   * parenthesis, 16 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FilterOptionsDTO").append(')') }

  override fun fromJson(reader: JsonReader): FilterOptionsDTO {
    // Null in these locals means the key has not been seen yet. A value is stored only after a
    // non-null read, so null after the loop always marks a missing key.
    var bakedGoods: Boolean? = null
    var couponsAccepted: Boolean? = null
    var creditCardAccepted: Boolean? = null
    var eFuel: Boolean? = null
    var euroAccepted: Boolean? = null
    var fish: Boolean? = null
    var gasRefill: Boolean? = null
    var meat: Boolean? = null
    var nonFood: Boolean? = null
    var parking: Boolean? = null
    var restaurant: Boolean? = null
    var wlan: Boolean? = null
    var amazonLocker: Boolean? = null
    reader.beginObject()
    // Keys may come in any order, and if a key repeats, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails at once, not at the missing-key check
        // after the loop.
        0 -> bakedGoods = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bakedGoods",
            "bakedGoods", reader)
        1 -> couponsAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "couponsAccepted", "couponsAccepted", reader)
        2 -> creditCardAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creditCardAccepted", "creditCardAccepted", reader)
        3 -> eFuel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eFuel", "eFuel",
            reader)
        4 -> euroAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "euroAccepted", "euroAccepted", reader)
        5 -> fish = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fish", "fish",
            reader)
        6 -> gasRefill = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gasRefill",
            "gasRefill", reader)
        7 -> meat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meat", "meat",
            reader)
        8 -> nonFood = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonFood",
            "nonFood", reader)
        9 -> parking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parking",
            "parking", reader)
        10 -> restaurant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant",
            "restaurant", reader)
        11 -> wlan = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wlan", "wlan",
            reader)
        12 -> amazonLocker = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "amazonLocker", "amazonLocker", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue discards its
          // entire value, nested objects included. For example, in
          // {"bakedGoods":true,"extra":{"a":1}} the "extra" key is passed over whole and reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, and the checks run in argument order, so the first absent key
    // throws via Util.missingProperty. An object missing only "wlan" fails even though every other
    // key was read.
    return FilterOptionsDTO(
        bakedGoods = bakedGoods ?: throw Util.missingProperty("bakedGoods", "bakedGoods", reader),
        couponsAccepted = couponsAccepted ?: throw Util.missingProperty("couponsAccepted",
            "couponsAccepted", reader),
        creditCardAccepted = creditCardAccepted ?: throw Util.missingProperty("creditCardAccepted",
            "creditCardAccepted", reader),
        eFuel = eFuel ?: throw Util.missingProperty("eFuel", "eFuel", reader),
        euroAccepted = euroAccepted ?: throw Util.missingProperty("euroAccepted", "euroAccepted",
            reader),
        fish = fish ?: throw Util.missingProperty("fish", "fish", reader),
        gasRefill = gasRefill ?: throw Util.missingProperty("gasRefill", "gasRefill", reader),
        meat = meat ?: throw Util.missingProperty("meat", "meat", reader),
        nonFood = nonFood ?: throw Util.missingProperty("nonFood", "nonFood", reader),
        parking = parking ?: throw Util.missingProperty("parking", "parking", reader),
        restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader),
        wlan = wlan ?: throw Util.missingProperty("wlan", "wlan", reader),
        amazonLocker = amazonLocker ?: throw Util.missingProperty("amazonLocker", "amazonLocker",
            reader)
    )
  }

  /**
   * A null DTO is refused here instead of being written as JSON null, so callers that need null
   * output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, dto: FilterOptionsDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bakedGoods")
    booleanAdapter.toJson(writer, dto.bakedGoods)
    writer.name("couponsAccepted")
    booleanAdapter.toJson(writer, dto.couponsAccepted)
    writer.name("creditCardAccepted")
    booleanAdapter.toJson(writer, dto.creditCardAccepted)
    writer.name("eFuel")
    booleanAdapter.toJson(writer, dto.eFuel)
    writer.name("euroAccepted")
    booleanAdapter.toJson(writer, dto.euroAccepted)
    writer.name("fish")
    booleanAdapter.toJson(writer, dto.fish)
    writer.name("gasRefill")
    booleanAdapter.toJson(writer, dto.gasRefill)
    writer.name("meat")
    booleanAdapter.toJson(writer, dto.meat)
    writer.name("nonFood")
    booleanAdapter.toJson(writer, dto.nonFood)
    writer.name("parking")
    booleanAdapter.toJson(writer, dto.parking)
    writer.name("restaurant")
    booleanAdapter.toJson(writer, dto.restaurant)
    writer.name("wlan")
    booleanAdapter.toJson(writer, dto.wlan)
    writer.name("amazonLocker")
    booleanAdapter.toJson(writer, dto.amazonLocker)
    writer.endObject()
  }
}
