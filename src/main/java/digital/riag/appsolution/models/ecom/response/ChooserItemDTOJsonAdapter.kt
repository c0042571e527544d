package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.l

class ChooserItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChooserItemDTO>() {
  /**
   * Index 0 maps to key and index 1 to value in fromJson.
   */
  private val options: f.a = f.a.a("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "key")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ChooserItemDTO").append(')') }

  override fun fromJson(reader: f): ChooserItemDTO {
    var key: String? = null
    // The local is named value_ because value is taken by the toJson parameter name convention.
    var value_: String? = null
    reader.c()
    while (reader.o()) {
      when (reader.m0(options)) {
        -1 -> {
          reader.t0()
          reader.v0()
        }
        0 -> key = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.a.x("key", "key", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw
            // The error names the property as value__ while the JSON key stays value.
            com.squareup.moshi.internal.a.x("value__", "value", reader)
      }
    }
    // Required fields are checked after endObject so that absent keys raise a missing-property
    // error.
    reader.h()
    return ChooserItemDTO(
        key = key ?: throw com.squareup.moshi.internal.a.o("key", "key", reader),
        value = value_ ?: throw com.squareup.moshi.internal.a.o("value__", "value", reader)
    )
  }

  override fun toJson(writer: l, value: ChooserItemDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.D("key")
    stringAdapter.toJson(writer, value.key)
    writer.D("value")
    stringAdapter.toJson(writer, value.value)
    writer.r()
  }
}
