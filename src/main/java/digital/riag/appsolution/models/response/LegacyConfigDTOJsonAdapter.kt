/*
 * Converts LegacyConfigDTO to and from a JSON object with four keys, handing each value to a child
 * adapter fetched once from the Moshi instance at construction. fromJson walks the object's names
 * and routes each one, by its index in options, to the matching child adapter. It skips unknown
 * keys, and only after the closing brace does it check that the three required values arrived.
 * toJson writes the same four keys in a fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "ImplicitNullableNothingType", "RedundantModalityModifier")
internal class LegacyConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyConfigDTO>() {

  /**
   * The order of these names fixes the index selectName returns, so it must match the when
   * branches in fromJson: storefinder is 0 and dataPolicyVersion is 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("storefinder", "forceUpdate", "shoppingListEnabled",
      "dataPolicyVersion")

  private val storefinderConfigDTOAdapter: JsonAdapter<StorefinderConfigDTO> =
      moshi.adapter<StorefinderConfigDTO>(StorefinderConfigDTO::class.java, emptySet(), "storefinder")

  private val forceUpdateConfigDTOAdapter: JsonAdapter<ForceUpdateConfigDTO> =
      moshi.adapter<ForceUpdateConfigDTO>(ForceUpdateConfigDTO::class.java, emptySet(),
      "forceUpdate")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "shoppingListEnabled")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null, so an
   * explicit null is allowed here, unlike for the three required keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "dataPolicyVersion")

  /**
   * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LegacyConfigDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LegacyConfigDTO {
    // Each local stays null until its key is seen, and a repeated key overwrites the earlier
    // value.
    var storefinder: StorefinderConfigDTO? = null
    var forceUpdate: ForceUpdateConfigDTO? = null
    var shoppingListEnabled: Boolean? = null
    var dataPolicyVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required key fails here, while that key is current,
            // rather than when the DTO is built.
            storefinder = storefinderConfigDTOAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("storefinder", "storefinder", reader)
        }
        1 -> {
            forceUpdate = forceUpdateConfigDTOAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("forceUpdate", "forceUpdate", reader)
        }
        2 -> {
            shoppingListEnabled = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("shoppingListEnabled", "shoppingListEnabled",
                    reader)
        }
        3 -> dataPolicyVersion = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here: for example, an object holding only
    // storefinder and forceUpdate throws for shoppingListEnabled, while a missing
    // dataPolicyVersion simply stays null.
    return LegacyConfigDTO(
        storefinder = storefinder ?: throw Util.missingProperty("storefinder", "storefinder",
            reader),
        forceUpdate = forceUpdate ?: throw Util.missingProperty("forceUpdate", "forceUpdate",
            reader),
        shoppingListEnabled = shoppingListEnabled ?: throw Util.missingProperty(
            "shoppingListEnabled", "shoppingListEnabled", reader),
        dataPolicyVersion = dataPolicyVersion
    )
  }

  override fun toJson(writer: JsonWriter, dto: LegacyConfigDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storefinder")
    storefinderConfigDTOAdapter.toJson(writer, dto.storefinder)
    writer.name("forceUpdate")
    forceUpdateConfigDTOAdapter.toJson(writer, dto.forceUpdate)
    writer.name("shoppingListEnabled")
    booleanAdapter.toJson(writer, dto.shoppingListEnabled)
    writer.name("dataPolicyVersion")
    nullableIntAdapter.toJson(writer, dto.dataPolicyVersion)
    writer.endObject()
  }
}
