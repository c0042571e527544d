/*
 * Converts AppPriceInfoDTO to and from a JSON object with Moshi. Each of its ten properties is
 * handed to a sub-adapter that the constructor looks up once. toJson writes every property under a
 * fixed key. fromJson reads the keys in any order into local variables and then builds the object.
 * Currency must be present and non-null. A bit mask records whether burnedCoins appeared, which
 * decides between calling the primary constructor and a reflectively found defaults constructor
 * cached in constructorRef.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.Currency

import com.squareup.moshi.internal.Util as JsonFieldErrors

import java.lang.reflect.Constructor

import com.squareup.moshi.Types

class AppPriceInfoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AppPriceInfoDTO>() {

    /**
     * Key order defines the indices that selectName returns in fromJson, so 0 is totalArticlePrice
     * and 9 is burnedCoins; reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalArticlePrice",
        "depositFees", "savings", "serviceFees", "orderValue", "total", "totalVat", "currency",
        "discounts", "burnedCoins"
    )

    /**
     * One adapter serves all seven Double properties; it is nullable, so a JSON null becomes a
     * null property rather than an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "totalArticlePrice"
    )

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(
        Currency::class.java, emptySet(),
        "currency"
    )

    private val nullableListOfDiscountDTOAdapter: JsonAdapter<List<DiscountDTO>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, DiscountDTO::class.java
        ), emptySet(), "discounts"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "burnedCoins"
    )

    /**
     * Holds the defaults constructor after the first reflective lookup, so later calls skip the
     * lookup; it is volatile so other threads see the stored reference, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppPriceInfoDTO>? = null

    override fun toJson(writer: JsonWriter, value_: AppPriceInfoDTO?) {
        // Only a non-null object can be written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are written in the same order as options; whether null values appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("totalArticlePrice")
        nullableDoubleAdapter.toJson(writer, value_.totalArticlePrice)
        writer.name("depositFees")
        nullableDoubleAdapter.toJson(writer, value_.depositFees)
        writer.name("savings")
        nullableDoubleAdapter.toJson(writer, value_.savings)
        writer.name("serviceFees")
        nullableDoubleAdapter.toJson(writer, value_.serviceFees)
        writer.name("orderValue")
        nullableDoubleAdapter.toJson(writer, value_.orderValue)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("totalVat")
        nullableDoubleAdapter.toJson(writer, value_.totalVat)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("discounts")
        nullableListOfDiscountDTOAdapter.toJson(writer, value_.discounts)
        writer.name("burnedCoins")
        nullableIntAdapter.toJson(writer, value_.burnedCoins)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppPriceInfoDTO)"

    override fun fromJson(reader: JsonReader): AppPriceInfoDTO {
        var localConstructor: Constructor<AppPriceInfoDTO>? = constructorRef
        // Starts with all bits set; bit 9 (0x200) is cleared only when the burnedCoins key is
        // read, so a set bit means that key was absent.
        var mask0 = -1

        reader.beginObject()

        var totalArticlePrice: Double? = null
        var depositFees: Double? = null
        var savings: Double? = null
        var serviceFees: Double? = null
        var orderValue: Double? = null
        var total: Double? = null
        var totalVat: Double? = null
        var currency: Currency? = null
        var discounts: List<DiscountDTO>? = null
        var burnedCoins: Int? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values; a repeated key overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> totalArticlePrice = nullableDoubleAdapter.fromJson(reader)
                1 -> depositFees = nullableDoubleAdapter.fromJson(reader)
                2 -> savings = nullableDoubleAdapter.fromJson(reader)
                3 -> serviceFees = nullableDoubleAdapter.fromJson(reader)
                4 -> orderValue = nullableDoubleAdapter.fromJson(reader)
                5 -> total = nullableDoubleAdapter.fromJson(reader)
                6 -> totalVat = nullableDoubleAdapter.fromJson(reader)
                7 -> {
                    currency = currencyAdapter.fromJson(reader)
                    // An explicit JSON null for currency fails here with unexpectedNull, while an
                    // absent key fails after endObject with missingProperty.
                    if (currency == null) {
                        throw JsonFieldErrors.unexpectedNull(
                            "currency", "currency", reader
                        )
                    }
                }

                8 -> discounts = nullableListOfDiscountDTOAdapter.fromJson(reader)
                9 -> {
                    burnedCoins = nullableIntAdapter.fromJson(reader)
                    // Example: -1 and 0x200.inv() gives -513, the value checked after endObject. A
                    // JSON null for burnedCoins also clears the bit, because the key was present.
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // Only the burnedCoins bit cleared: every argument is known, so the primary constructor is used
        if (mask0 == -513) {
            if (currency == null) {
                throw JsonFieldErrors.missingProperty("currency", "currency", reader)
            }

            return AppPriceInfoDTO(
                totalArticlePrice, depositFees, savings, serviceFees, orderValue,
                total, totalVat, currency, discounts, burnedCoins
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values from the mask
        var localConstructor1: Constructor<AppPriceInfoDTO>? = localConstructor
        if (localConstructor1 == null) {
            // The parameter types must match the defaults constructor exactly: seven boxed
            // Doubles, Currency, java.util.List, a boxed Int, then the primitive int mask and the
            // marker type.
            localConstructor1 = AppPriceInfoDTO::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Currency::class.java,
                MutableList::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor1
        }
        // With burnedCoins absent, mask0 stays -1; a set bit asks this constructor to use the
        // declared default for that parameter instead of the null passed in.
        return localConstructor1.newInstance(
            totalArticlePrice,
            depositFees,
            savings,
            serviceFees,
            orderValue,
            total,
            totalVat,
            currency ?: throw JsonFieldErrors.missingProperty("currency", "currency", reader),
            /* discounts = */ discounts,
            /* burnedCoins = */ burnedCoins,
            /* mask0 = */ mask0,
            /* DefaultConstructorMarker = */ null
        )
    }
}
