/*
 * Holds a list of voucher items plus an optional selected index, and flattens them into an Android
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order.
 */
package digital.riag.appsolution.voucherdetail.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class VoucherDetail(
    val vouchers: List<VoucherDetailItem>, val selectedPosition: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells the reader how many items follow; with 0 the read loop over 1..0
        // runs no times.
        out.writeInt(vouchers.count())
        // Items are written inline, one after another, so the reader calls
        // VoucherDetailItem.CREATOR directly the same number of times.
        vouchers.forEach { it.writeToParcel(out, flags) }
        // Null is encoded as flag 0; a value is flag 1 followed by the int, so position 2 writes
        // 1, 2.
        if (selectedPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(selectedPosition)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoucherDetail> {
        override fun createFromParcel(parcel: Parcel): VoucherDetail {
            val vouchers = mutableListOf<VoucherDetailItem>()
            for (i in 1..parcel.readInt()) {
                vouchers.add(VoucherDetailItem.CREATOR.createFromParcel(parcel))
            }
            return VoucherDetail(vouchers, if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<VoucherDetail?> {
            return arrayOfNulls(size)
        }
    }
}
