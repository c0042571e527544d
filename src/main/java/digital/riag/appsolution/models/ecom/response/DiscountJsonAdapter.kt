package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l

import java.util.Objects

class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
    private val options: f.a = f.a.a(
        "description",
        "amount"
    )

    private val stringAdapter = moshi.f(String::class.java, emptySet(), "description")
    private val doubleAdapter = moshi.f(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: f): Discount {
        var description: String? = null
        var amount: Double? = null

        reader.c()
        while (reader.o()) {
            // Names map by position in options: 0 is description, 1 is amount.
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown names and their values are skipped rather than rejected.
                    reader.t0()
                    reader.v0()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, naming the field, before the absence check
                    // below.
                    if (description == null) {
                        throw a.x("description", "description", reader)
                    }
                }
                1 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw a.x("amount", "amount", reader)
                    }
                }
            }
        }
        reader.h()

        // A key that never appeared is reported as missing here, separately from an explicit null.
        return Discount(
            description = description ?: throw a.o("description", "description", reader),
            amount = amount ?: throw a.o("amount", "amount", reader)
        )
    }

    override fun toJson(writer: l, discount: Discount?) {
        // Nothing is written for a null value; callers wanting null output must wrap this adapter.
        Objects.requireNonNull(discount, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.D("description")
        stringAdapter.toJson(writer, discount?.description)
        writer.D("amount")
        doubleAdapter.toJson(writer, discount?.amount)
        writer.r()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Discount)"
}
