/*
 * Describes one voucher (texts, images, coin amount, validity window and two flags) and converts
 * it to and from an Android Parcel. writeToParcel and createFromParcel walk the fields in one
 * fixed order. Nullable ints and the nested barcode image are each preceded by a 0/1 presence
 * flag.
 */
package digital.riag.appsolution.voucherdetail.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import digital.riag.appsolution.common.extensions.daysFromToday
import java.time.LocalDateTime
import kotlin.math.abs

@Stable
data class VoucherDetailItem(
    val id: String?,
    val title: String,
    val description: String?,
    val type: String,
    val image: VoucherDetailItemImage,
    val barcode: VoucherDetailItemImage? = null,
    val finePrintTitle: String? = null,
    val finePrint: String? = null,
    val coins: Int? = null,
    val validFrom: LocalDateTime? = null,
    val validUntil: LocalDateTime? = null,
    val existsInCart: Boolean = false,
    val canBeUsedOnline: Boolean = false,
) : Parcelable {

    /**
     * Returns null when coins is null. Otherwise it builds the sign, the magnitude and a suffix:
     * -3 gives "- 3 " followed by the plural suffix, and 1 gives "+ 1 " with the singular one.
     * Zero counts as positive.
     */
    fun formatCoins() = coins?.let {
        val sign = if (it < 0) "-" else "+"
        val isSingle = abs(it) == 1
        val coinText = if (isSingle) "\u00d6" else "\u00d6s"
        "$sign ${abs(it)} $coinText"
    }

    /**
     * Null when validUntil is null; otherwise whatever daysFromToday returns for it.
     */
    fun getValidUntilMillis(): Long? = validUntil?.daysFromToday()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(type)
        // The image is always present, so it is written inline without a presence flag.
        image.writeToParcel(out, flags)
        if (barcode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            barcode.writeToParcel(out, flags)
        }
        out.writeString(finePrintTitle)
        out.writeString(finePrint)
        if (coins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(coins)
        }
        // LocalDateTime is Serializable, so both dates go through Java serialization, and a null
        // date is written and read back as null.
        out.writeSerializable(validFrom)
        out.writeSerializable(validUntil)
        out.writeInt(if (existsInCart) 1 else 0)
        out.writeInt(if (canBeUsedOnline) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VoucherDetailItem> {
        override fun createFromParcel(parcel: Parcel): VoucherDetailItem {
            return VoucherDetailItem(
                id = parcel.readString(),
                title = parcel.readString()!!,
                description = parcel.readString(),
                type = parcel.readString()!!,
                image = VoucherDetailItemImage.CREATOR.createFromParcel(parcel),
                barcode = if (parcel.readInt() == 0) null else VoucherDetailItemImage.CREATOR.createFromParcel(
                    parcel
                ),
                finePrintTitle = parcel.readString(),
                finePrint = parcel.readString(),
                coins = if (parcel.readInt() == 0) null else parcel.readInt(),
                validFrom = parcel.readSerializable() as LocalDateTime?,
                validUntil = parcel.readSerializable() as LocalDateTime?,
                existsInCart = parcel.readInt() != 0,
                canBeUsedOnline = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<VoucherDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
