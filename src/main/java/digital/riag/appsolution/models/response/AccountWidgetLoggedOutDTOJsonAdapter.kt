package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.l

public class AccountWidgetLoggedOutDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountWidgetLoggedOutDTO>() {
  private val options: f.a = f.a.a("link")

  /**
   * Nullable adapter, so an explicit null is accepted without throwing.
   */
  private val nullableLinkDTOAdapter: JsonAdapter<LinkDTO?> =
      moshi.f(LinkDTO::class.java, emptySet(), "link")

  /**
   * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AccountWidgetLoggedOutDTO").append(')')
  }

  public override fun fromJson(reader: f): AccountWidgetLoggedOutDTO {
    var link: LinkDTO? = null
    reader.c()
    while (reader.o()) {
      when (reader.m0(options)) {
        -1 -> {
          reader.t0()
          reader.v0()
        }
        0 -> {
          link = nullableLinkDTOAdapter.fromJson(reader)
        }
      }
    }
    reader.h()
    // No required-key check is made here, so an empty object still yields an instance with a null
    // link.
    return AccountWidgetLoggedOutDTO(
        link = link
    )
  }

  public override fun toJson(writer: l, value_: AccountWidgetLoggedOutDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // The link key is always written, even when its value is null.
    writer.D("link")
    nullableLinkDTOAdapter.toJson(writer, value_.link)
    writer.r()
  }
}
