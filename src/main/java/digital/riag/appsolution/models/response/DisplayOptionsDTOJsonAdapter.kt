/*
 * Converts DisplayOptionsDTO to and from JSON while honouring the data class defaults for absent
 * keys. fromJson clears one bit in a mask for each key it reads. When all four keys are present it
 * calls the normal constructor. Otherwise it calls, by reflection, Kotlin's defaults-handling
 * constructor with that mask, so every property whose bit is still set gets its declared default.
 * That constructor is looked up once and cached in a field shared across calls.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayOptionsDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplayOptionsDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showFilters",
      "initialSubcategoryTagCount", "articleLayout", "availableSorting")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showFilters")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "initialSubcategoryTagCount")

  private val nullableArticleLayoutDTOAdapter: JsonAdapter<ArticleLayoutDTO?> =
      moshi.adapter(ArticleLayoutDTO::class.java, emptySet(), "articleLayout")

  private val listOfSortingOptionAdapter: JsonAdapter<List<SortingOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortingOption::class.java),
      emptySet(), "availableSorting")

  /**
   * The field is volatile so a constructor looked up on one thread is seen by others; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DisplayOptionsDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DisplayOptionsDTO)"

  override fun fromJson(reader: JsonReader): DisplayOptionsDTO {
    // This false is never used as a value: if the key is absent, bit 0x1 stays set and the
    // constructor applies the default true.
    var showFilters: Boolean? = false
    var initialSubcategoryTagCount: Int? = null
    var articleLayout: ArticleLayoutDTO? = null
    var availableSorting: List<SortingOption>? = null
    reader.beginObject()
    // The mask starts as all ones. Bits 0x1, 0x2, 0x4 and 0x8 are cleared when showFilters,
    // initialSubcategoryTagCount, articleLayout and availableSorting are read, and a set bit means
    // "use the default".
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showFilters = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFilters",
              "showFilters", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // An explicit null still clears the bit, so the null counts as present.
          initialSubcategoryTagCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          articleLayout = nullableArticleLayoutDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // availableSorting rejects an explicit null even though it has a default.
          availableSorting = listOfSortingOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availableSorting", "availableSorting", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared. For example, input holding only showFilters
    // leaves the mask at 0xfffffffe, so the reflective path runs and availableSorting becomes an
    // empty list.
    return if (mask0 == 0xfffffff0.toInt()) {
      // The !! cannot fail here, because bits 0x1 and 0x8 are cleared only after a non-null value
      // is assigned.
      DisplayOptionsDTO(
          showFilters = showFilters!!,
          initialSubcategoryTagCount = initialSubcategoryTagCount,
          articleLayout = articleLayout,
          availableSorting = availableSorting!!
      )
    } else {
      // The parameter types must match the defaults constructor exactly: the four properties, an
      // int mask and the marker type.
      val localConstructor: Constructor<DisplayOptionsDTO> = this.constructorRef ?:
          DisplayOptionsDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, ArticleLayoutDTO::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker slot, and values passed for positions whose bit is set
      // are replaced by the defaults.
      localConstructor.newInstance(showFilters, initialSubcategoryTagCount, articleLayout,
          availableSorting, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DisplayOptionsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written; default values are written out rather than left out.
    writer.beginObject()
    writer.name("showFilters")
    booleanAdapter.toJson(writer, value.showFilters)
    writer.name("initialSubcategoryTagCount")
    nullableIntAdapter.toJson(writer, value.initialSubcategoryTagCount)
    writer.name("articleLayout")
    nullableArticleLayoutDTOAdapter.toJson(writer, value.articleLayout)
    writer.name("availableSorting")
    listOfSortingOptionAdapter.toJson(writer, value.availableSorting)
    writer.endObject()
  }
}
