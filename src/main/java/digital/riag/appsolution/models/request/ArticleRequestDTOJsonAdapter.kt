/*
 * Converts ArticleRequestDTO to and from a JSON object with the single key "facets". Reading walks
 * the object's names, hands the "facets" value to a list adapter obtained from the given Moshi
 * instance and skips any other name. Writing emits that one key through the same list adapter, so
 * each facet goes through whatever adapter Moshi resolves for FacetRequestDTO.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleRequestDTO>() {
  /**
   * selectName returns 0 for "facets" and -1 for any name not in this list; the when below relies
   * on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("facets")

  private val listOfFacetRequestDTOAdapter: JsonAdapter<List<FacetRequestDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacetRequestDTO::class.java),
      emptySet(), "facets")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("ArticleRequestDTO")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ArticleRequestDTO {
    var facets: List<FacetRequestDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a missing key is caught only after the loop; if
        // "facets" appears twice, the later value wins.
        0 -> facets = listOfFacetRequestDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("facets", "facets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is consumed, including nested arrays or objects, so the reader stays
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleRequestDTO(
        facets = facets ?: throw Util.missingProperty("facets", "facets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: ArticleRequestDTO?) {
    // A null DTO throws instead of writing JSON null.
    dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("facets")
    listOfFacetRequestDTOAdapter.toJson(writer, dto.facets)
    writer.endObject()
  }
}
