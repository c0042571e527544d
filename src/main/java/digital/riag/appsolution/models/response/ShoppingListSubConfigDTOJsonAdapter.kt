/*
 * Converts ShoppingListSubConfigDTO to and from a JSON object with two required boolean keys. Both
 * keys share one Boolean adapter. Reading skips unknown keys and fails at once on a null value. It
 * fails after the object closes if either key is absent.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShoppingListSubConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListSubConfigDTO>() {
  /**
   * Index 0 is enabled and index 1 is addBrandToItemName, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "addBrandToItemName")

  /**
   * Serves both flags, despite the single field name passed here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  override fun toJson(writer: JsonWriter, value_: ShoppingListSubConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("addBrandToItemName")
    booleanAdapter.toJson(writer, value_.addBrandToItemName)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ShoppingListSubConfigDTO {
    var enabled: Boolean? = null
    var addBrandToItemName: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value; a JSON null throws before the rest of the
          // object is read.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        }
        1 -> {
          addBrandToItemName = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addBrandToItemName", "addBrandToItemName", reader)
        }
      }
    }
    reader.endObject()
    // Neither flag has a default, so {"enabled": true} on its own fails here with a
    // missing-property error for addBrandToItemName.
    return ShoppingListSubConfigDTO(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        addBrandToItemName = addBrandToItemName ?: throw Util.missingProperty("addBrandToItemName", "addBrandToItemName", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShoppingListSubConfigDTO)"
}
