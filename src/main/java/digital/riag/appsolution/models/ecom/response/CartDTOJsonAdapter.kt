/*
 * Converts CartDTO to and from a JSON object with nine keys. Each property is delegated to an
 * adapter fetched from Moshi once, when this adapter is built. fromJson gathers every key into a
 * nullable local and tracks in a bitmask whether "vouchers" was seen. After the object ends, it
 * either calls the primary constructor or, through a reflectively found constructor cached in a
 * field, lets CartDTO apply its own default for vouchers. Required keys that are missing or null
 * raise errors, and unknown keys are skipped. toJson always writes all nine keys in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CartDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CartDTO>() {
    /**
     * The position of each key here is the index that selectName returns, so the branches in
     * fromJson must keep the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "priceInfo", "crates",
            "categories", "billingAddress", "distributionAddress", "dateTimeWindow",
            "notifications", "vouchers")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val priceInfoDTOAdapter: JsonAdapter<PriceInfoDTO> = moshi.adapter(PriceInfoDTO::class.java, emptySet(), "priceInfo")
    private val nullableCratesDTOAdapter: JsonAdapter<CratesDTO?> = moshi.adapter(CratesDTO::class.java, emptySet(), "crates")
    private val listOfCartCategoryItemDTOAdapter: JsonAdapter<List<CartCategoryItemDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, CartCategoryItemDTO::class.java), emptySet(), "categories")
    /**
     * One adapter serves both billingAddress and distributionAddress because they have the same
     * type. The name passed here only labels this adapter.
     */
    private val nullableCartAddressDTOAdapter: JsonAdapter<CartAddressDTO?> = moshi.adapter(CartAddressDTO::class.java, emptySet(), "billingAddress")
    private val nullableDateTimeWindowDTOAdapter: JsonAdapter<DateTimeWindowDTO?> = moshi.adapter(DateTimeWindowDTO::class.java, emptySet(), "dateTimeWindow")
    private val listOfNotificationAdapter: JsonAdapter<List<Notification>> = moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java), emptySet(), "notifications")
    private val nullableVoucherCartDTOAdapter: JsonAdapter<VoucherCartDTO?> = moshi.adapter(VoucherCartDTO::class.java, emptySet(), "vouchers")

    /**
     * The capacity of 29 equals the result's length: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("CartDTO").append(')')
    }
    override fun fromJson(reader: JsonReader): CartDTO {
        var id: String? = null
        var priceInfo: PriceInfoDTO? = null
        var crates: CratesDTO? = null
        var categories: List<CartCategoryItemDTO>? = null
        var billingAddress: CartAddressDTO? = null
        var distributionAddress: CartAddressDTO? = null
        var dateTimeWindow: DateTimeWindowDTO? = null
        var notifications: List<Notification>? = null
        var vouchers: VoucherCartDTO? = null
        // All bits start set, and a set bit means "use the constructor default". Only bit 8, which
        // stands for vouchers, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                     id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                             reader)
                }
                // Non-null properties throw on an explicit JSON null. Nullable ones, such as
                // crates below, accept null, so for them an absent key and a null value give the
                // same result.
                1 -> priceInfo = this.priceInfoDTOAdapter.fromJson(reader) ?: throw
                        unexpectedNull("priceInfo", "priceInfo", reader)
                2 -> {
                    crates = this.nullableCratesDTOAdapter.fromJson(reader)
                }
                3 -> categories = this.listOfCartCategoryItemDTOAdapter.fromJson(reader) ?: throw
                        unexpectedNull("categories", "categories", reader)
                4 -> {
                    billingAddress = this.nullableCartAddressDTOAdapter.fromJson(reader)
                }
                5 -> {
                    distributionAddress = this.nullableCartAddressDTOAdapter.fromJson(reader)
                }
                6 -> {
                    dateTimeWindow = this.nullableDateTimeWindowDTOAdapter.fromJson(reader)
                }
                7 -> notifications = this.listOfNotificationAdapter.fromJson(reader) ?: throw
                        unexpectedNull("notifications", "notifications", reader)
                8 -> {
                    vouchers = this.nullableVoucherCartDTOAdapter.fromJson(reader)
                    // Clearing bit 8 turns -1 into 0xfffffeff. For example, {"vouchers": null}
                    // clears the bit and takes the primary constructor with null, while an input
                    // with no vouchers key keeps mask0 at -1.
                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "vouchers" was read, no default is needed and the primary constructor is used
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffeff.toInt()) {
            CartDTO(
                id = id ?: throw missingProperty("id", "id", reader),
                priceInfo = priceInfo ?: throw missingProperty("priceInfo", "priceInfo", reader),
                crates = crates,
                categories = categories ?: throw missingProperty("categories", "categories", reader),
                billingAddress = billingAddress,
                distributionAddress = distributionAddress,
                dateTimeWindow = dateTimeWindow,
                notifications = notifications ?: throw missingProperty("notifications", "notifications", reader),
                vouchers = vouchers
            )
        } else {
            // This looks up the Kotlin constructor that takes the nine properties plus an Int
            // bitmask and a marker parameter. Concurrent first calls may each perform the lookup,
            // and the last one to write the cache wins.
            val constructorRef = this.constructorRef
                    ?: CartDTO::class.java.getDeclaredConstructor(String::class.java, PriceInfoDTO::class.java, CratesDTO::class.java, List::class.java, CartAddressDTO::class.java, CartAddressDTO::class.java, DateTimeWindowDTO::class.java, List::class.java, VoucherCartDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The required checks are repeated here because this branch bypasses the primary
            // constructor. Without them, missing id, priceInfo, categories or notifications would
            // reach CartDTO as null instead of raising a missing-property error.
            constructorRef.newInstance(id ?: throw missingProperty("id", "id", reader),

                    priceInfo ?: throw missingProperty("priceInfo", "priceInfo", reader),

                    crates,

                    categories ?: throw missingProperty("categories", "categories", reader),

                    billingAddress,

                    distributionAddress,

                    dateTimeWindow,

                    notifications ?: throw missingProperty("notifications", "notifications", reader),

                    vouchers as VoucherCartDTO?,

                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * This is volatile so that a constructor cached by one thread is visible to others reading it
     * in fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<CartDTO>? = null

    /**
     * A null cart is refused here rather than written as JSON null. Nullable properties are still
     * handed to their adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: CartDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("priceInfo")
        this.priceInfoDTOAdapter.toJson(writer, value_.priceInfo)
        writer.name("crates")
        this.nullableCratesDTOAdapter.toJson(writer, value_.crates)
        writer.name("categories")
        this.listOfCartCategoryItemDTOAdapter.toJson(writer, value_.categories)
        writer.name("billingAddress")
        this.nullableCartAddressDTOAdapter.toJson(writer, value_.billingAddress)
        writer.name("distributionAddress")
        this.nullableCartAddressDTOAdapter.toJson(writer, value_.distributionAddress)
        writer.name("dateTimeWindow")
        this.nullableDateTimeWindowDTOAdapter.toJson(writer, value_.dateTimeWindow)
        writer.name("notifications")
        this.listOfNotificationAdapter.toJson(writer, value_.notifications)
        writer.name("vouchers")
        // vouchers is written even when it is null, so decoding this output always takes the
        // primary-constructor branch.
        this.nullableVoucherCartDTOAdapter.toJson(writer, value_.vouchers)
        writer.endObject()
    }
}
