package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l

public class AccountWidgetLoggedInDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountWidgetLoggedInDTO>() {
  private val options: f.a = f.a.a("name", "mail")

  /**
   * One String adapter serves both name and mail.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "name")

  /**
   * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountWidgetLoggedInDTO").append(')')
  }

  public override fun fromJson(reader: f): AccountWidgetLoggedInDTO {
    var name: String? = null
    var mail: String? = null
    reader.c()
    while (reader.o()) {
      when (reader.m0(options)) {
        -1 -> {
          reader.t0()
          reader.v0()
        }
        0 -> {
          // A null name or null mail each fails at once and names the offending key.
          name = stringAdapter.fromJson(reader) ?:
              throw a.x("name", "name", reader)
        }
        1 -> {
          mail = stringAdapter.fromJson(reader) ?:
              throw a.x("mail", "mail", reader)
        }
      }
    }
    reader.h()
    // Any required key that did not appear is still null here and makes construction throw.
    return AccountWidgetLoggedInDTO(
        name = name ?: throw a.o("name", "name", reader),
        mail = mail ?: throw a.o("mail", "mail", reader)
    )
  }

  public override fun toJson(writer: l, value_: AccountWidgetLoggedInDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.D("name")
    stringAdapter.toJson(writer, value_.name)
    writer.D("mail")
    stringAdapter.toJson(writer, value_.mail)
    writer.r()
  }
}
