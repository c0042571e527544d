package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l

public class JoeCredentialsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<JoeCredentialsDTO>() {
  private val options: f.a = f.a.a("code")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "code")

  /**
   * Capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("JoeCredentialsDTO").append(')')
  }

  public override fun fromJson(reader: f): JoeCredentialsDTO {
    // Starts as null so that a missing key can be told apart from a key that was read.
    var code: String? = null
    reader.c()
    while (reader.o()) {
      when (reader.m0(options)) {
        -1 -> {
          reader.t0()
          reader.v0()
        }
        0 -> {
          // A key that is present but holds null fails here, before the object is built.
          code = stringAdapter.fromJson(reader) ?:
              throw a.x("code", "code", reader)
        }
      }
    }
    reader.h()
    // A key that never appeared leaves code null, and construction throws instead.
    return JoeCredentialsDTO(
        code = code ?: throw a.o("code", "code", reader)
    )
  }

  public override fun toJson(writer: l, value_: JoeCredentialsDTO?) {
    // This adapter never writes null itself, so a null value is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.D("code")
    stringAdapter.toJson(writer, value_.code)
    writer.r()
  }
}
