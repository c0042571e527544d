/*
 * Reads and writes CartModifyRequestDTO as a JSON object with the members id, crates and items.
 * Every member is optional, so fromJson never rejects a missing or null value. Unmatched names are
 * skipped, a repeated name keeps its last value, and the DTO is built from whatever was seen.
 * Nested crates and item entries are encoded and decoded by the adapters Moshi supplies at
 * construction for CratesRequestDTO and the item list.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * {@code application/json} adapter for {@link CartModifyRequestDTO}.
 */
@Suppress("unused")
public class CartModifyRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartModifyRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "crates", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCratesRequestDTOAdapter: JsonAdapter<CratesRequestDTO?>
      = moshi.adapter(CratesRequestDTO::class.java, emptySet(), "crates")

  /**
   * Asks for the adapter for java.util.List of CartRequestItemDTO. MutableList::class.java maps to
   * that Java interface, so the result fits the List<CartRequestItemDTO>? field.
   */
  private val nullableListOfCartRequestItemDTOAdapter:
      JsonAdapter<List<CartRequestItemDTO>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CartRequestItemDTO::class.java),
      emptySet(), "items")

  @Suppress("UNCHECKED_CAST")
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CartModifyRequestDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): CartModifyRequestDTO {
    var id: String? = null
    var crates: CratesRequestDTO? = null
    var items: List<CartRequestItemDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> crates = nullableCratesRequestDTOAdapter.fromJson(reader)
        2 -> items = nullableListOfCartRequestItemDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartModifyRequestDTO(
      id = id,
      crates = crates,
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: CartModifyRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("crates")
    nullableCratesRequestDTOAdapter.toJson(writer, value.crates)
    writer.name("items")
    nullableListOfCartRequestItemDTOAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
