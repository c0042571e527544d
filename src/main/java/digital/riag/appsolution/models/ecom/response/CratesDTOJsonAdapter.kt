package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l

/**
 * Moshi adapter for CratesDTO; every property is non-null with no default, so the plain
 * constructor is always used.
 */
class CratesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CratesDTO>() {
    private val options: f.a =
        f.a.a("headline", "checkboxLabel", "infoText", "isDepositDesired")

    /**
     * One String adapter serves headline, checkboxLabel and infoText; the name given is only used
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.f(
        String::class.java, emptySet(),
        "headline"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.f(
        Boolean::class.java, emptySet(),
        "isDepositDesired"
    )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CratesDTO").append(')')
    }

    override fun fromJson(reader: f): CratesDTO {
        var headline: String? = null
        var checkboxLabel: String? = null
        var infoText: String? = null
        var isDepositDesired: Boolean? = null
        reader.c()
        while (reader.o()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values so later known names
                    // still match.
                    reader.t0()
                    reader.v0()
                }

                // A JSON null for any field fails immediately with the field name, rather than at
                // construction.
                0 -> headline = stringAdapter.fromJson(reader)
                ?: throw a.x("headline", "headline", reader)
                1 -> checkboxLabel = stringAdapter.fromJson(reader)
                ?: throw a.x("checkboxLabel", "checkboxLabel", reader)
                2 -> infoText = stringAdapter.fromJson(reader)
                    ?: throw a.x("infoText", "infoText", reader)
                3 -> isDepositDesired = booleanAdapter.fromJson(reader)
                ?: throw a.x("isDepositDesired", "isDepositDesired", reader)
            }
        }
        reader.h()
        // A field never seen in the object fails here as missing, after the whole object was read.
        return CratesDTO(
            headline = headline ?: throw a.o("headline", "headline", reader),
            checkboxLabel = checkboxLabel ?: throw a.o("checkboxLabel", "checkboxLabel", reader),
            infoText = infoText ?: throw a.o("infoText", "infoText", reader),
            isDepositDesired = isDepositDesired ?: throw a.o(
                "isDepositDesired",
                "isDepositDesired", reader
            )
        )
    }

    override fun toJson(writer: l, dto: CratesDTO?) {
        // Null DTOs are rejected; wrap the adapter with nullSafe to write null.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.D("headline")
        stringAdapter.toJson(writer, dto.headline)
        writer.D("checkboxLabel")
        stringAdapter.toJson(writer, dto.checkboxLabel)
        writer.D("infoText")
        stringAdapter.toJson(writer, dto.infoText)
        writer.D("isDepositDesired")
        booleanAdapter.toJson(writer, dto.isDepositDesired)
        writer.r()
    }
}
