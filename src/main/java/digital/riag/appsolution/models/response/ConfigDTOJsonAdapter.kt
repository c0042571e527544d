package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.l
import kotlin.collections.r0

internal class ConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigDTO>() {
    /**
     * Index order here fixes the numbers matched in fromJson: 0 storefinder, 1 forceUpdate, 2
     * shoppingListEnabled.
     */
    private val options: f.a = f.a.a("storefinder", "forceUpdate", "shoppingListEnabled")

    private val storefinderConfigDTOAdapter: JsonAdapter<StorefinderConfigDTO> = moshi.f(StorefinderConfigDTO::class.java, r0.b(), "storefinder")

    private val forceUpdateConfigDTOAdapter: JsonAdapter<ForceUpdateConfigDTO> = moshi.f(ForceUpdateConfigDTO::class.java, r0.b(), "forceUpdate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.f(Boolean::class.java, r0.b(), "shoppingListEnabled")

    /**
     * Capacity 31 is the exact length of "GeneratedJsonAdapter(ConfigDTO)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ConfigDTO").append(')')
    }

    override fun fromJson(reader: f): ConfigDTO {
        var storefinder: StorefinderConfigDTO? = null
        var forceUpdate: ForceUpdateConfigDTO? = null
        var shoppingListEnabled: Boolean? = null
        reader.c()
        while (reader.o()) {
            // Keys are matched against the prebuilt options; -1 means the name is not one of the
            // three.
            when (reader.m0(this.options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra server fields never
                    // fail parsing.
                    reader.t0()
                    reader.v0()
                }
                0 -> {
                    storefinder = this.storefinderConfigDTOAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, at the key, rather
                    // than after the object ends.
                    if (storefinder == null) {
                        throw com.squareup.moshi.internal.a.x("storefinder", "storefinder", reader)
                    }
                }
                1 -> {
                    forceUpdate = this.forceUpdateConfigDTOAdapter.fromJson(reader)
                    if (forceUpdate == null) {
                        throw com.squareup.moshi.internal.a.x("forceUpdate", "forceUpdate", reader)
                    }
                }
                2 -> {
                    shoppingListEnabled = this.booleanAdapter.fromJson(reader)
                    if (shoppingListEnabled == null) {
                        throw com.squareup.moshi.internal.a.x("shoppingListEnabled", "shoppingListEnabled", reader)
                    }
                }
            }
        }
        // Only after the whole object is read can a missing key be told apart from a present one.
        reader.h()
        // Checks run in declaration order, so when several keys are absent only the first one is
        // reported.
        if (storefinder == null) {
            throw com.squareup.moshi.internal.a.o("storefinder", "storefinder", reader)
        } else if (forceUpdate == null) {
            throw com.squareup.moshi.internal.a.o("forceUpdate", "forceUpdate", reader)
        } else if (shoppingListEnabled == null) {
            throw com.squareup.moshi.internal.a.o("shoppingListEnabled", "shoppingListEnabled", reader)
        }

        return ConfigDTO(storefinder, forceUpdate, shoppingListEnabled)
    }

    /**
     * Writing a null top-level value throws instead of emitting null; callers needing null must
     * wrap the adapter.
     */
    override fun toJson(writer: l, dto: ConfigDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.D("storefinder")
        this.storefinderConfigDTOAdapter.toJson(writer, dto.storefinder)
        writer.D("forceUpdate")
        this.forceUpdateConfigDTOAdapter.toJson(writer, dto.forceUpdate)
        writer.D("shoppingListEnabled")
        this.booleanAdapter.toJson(writer, dto.shoppingListEnabled)
        // Keys are always written in this fixed order, whatever order they arrived in.
        writer.r()
    }
}
