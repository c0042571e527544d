/*
 * Holds one price in hundredths of the currency unit with its category, currency, validity dates
 * and promotion text, and formats these into display strings on each read. It is passed around as
 * a Parcelable, so writeToParcel and ArticlePriceCreator must handle the same fields in the same
 * order.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable
import digital.riag.appsolution.common.extensions.formatDateWithDay
import digital.riag.appsolution.common.util.formatPrice
import java.time.LocalDate

data class ArticlePrice(
        val amount: Int?,
        val base: String?,
        val crossed: Int?,
        val discountPercent: Int?,
        val type: VoucherCategory,
        val currencyCode: String,
        val validityStart: LocalDate?,
        val validityEnd: LocalDate?,
        val promotionText: String?) : Parcelable {
    /**
     * Divides by 100, so crossed 1299 reaches formatPrice as 12.99; no crossed value gives null,
     * not a zero price.
     */
    val formattedCrossed: String?
        get() = crossed?.let { formatPrice(it / 100f, currencyCode) }

    /**
     * A missing amount formats as zero.
     */
    val formattedAmount: String
        get() = formatPrice((amount ?: 0) / 100f, currencyCode)

    val formattedValidityEnd: String?
        get() = validityEnd?.run { formatDateWithDay() }

    val formattedValidityStart: String?
        get() = validityStart?.run { formatDateWithDay() }

    // The names the screens read the price under.
    val category: VoucherCategory get() = type
    val crossedPrice: Int? get() = crossed
    val oldPrice: String? get() = formattedCrossed
    val crossedPriceText: String? get() = formattedCrossed
    val newPrice: String get() = formattedAmount
    val priceText: String get() = formattedAmount
    val unitPrice: String? get() = base
    val validFromDate: LocalDate? get() = validityStart
    val validToDate: LocalDate? get() = validityEnd
    val validFrom: String? get() = formattedValidityStart
    val validTo: String? get() = formattedValidityEnd

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable Ints go out as a flag, 0 for null or 1 followed by the value; the creator reads
        // the flag first.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount)
        }
        out.writeString(base)
        if (crossed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(crossed)
        }
        if (discountPercent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountPercent)
        }
        // The enum travels by name; a name with no matching VoucherCategory constant makes valueOf
        // throw on read.
        out.writeString(type.name)
        out.writeString(currencyCode)
        out.writeSerializable(validityStart)
        out.writeSerializable(validityEnd)
        out.writeString(promotionText)
    }

    fun hasAmount(): Boolean {
        // Elvis binds tighter than the comparison, so this is (amount ?: 0) > 0: null, zero or
        // negative amounts give false.
        return amount ?: 0 > 0
    }

    fun copy(): ArticlePrice {
        // The name round trip returns the same enum constant.
        return ArticlePrice(amount, base, crossed, discountPercent,
                VoucherCategory.valueOf(type.name), currencyCode, validityStart, validityEnd, promotionText)
    }

    companion object {
        /**
         * Android unparcels through a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR = ArticlePriceCreator()
    }

    class ArticlePriceCreator : Parcelable.Creator<ArticlePrice> {
        override fun createFromParcel(parcel: Parcel): ArticlePrice {
            // Reads mirror writeToParcel in order; a null category or currency string throws here.
            return ArticlePrice(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    VoucherCategory.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDate?,
                    parcel.readSerializable() as LocalDate?,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ArticlePrice?> {
            return arrayOfNulls(size)
        }
    }
}
