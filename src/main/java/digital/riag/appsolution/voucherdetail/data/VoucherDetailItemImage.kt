/*
 * Describes an image by URL, with a resize flag, an optional content description and an optional
 * width and height. It round-trips through an Android Parcel in a fixed field order.
 */
package digital.riag.appsolution.voucherdetail.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class VoucherDetailItemImage(
    val url: String,
    val resizable: Boolean,
    val contentDescription: String?,
    val width: Int? = null,
    val height: Int? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        // Booleans travel as ints: 1 for true and 0 for false, read back as != 0.
        out.writeInt(if (resizable) 1 else 0)
        out.writeString(contentDescription)
        // width and height each get a 0/1 presence flag, so width 300 with height null writes 1,
        // 300, 0.
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(width)
        }
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoucherDetailItemImage> {
        override fun createFromParcel(parcel: Parcel): VoucherDetailItemImage {
            return VoucherDetailItemImage(
                url = parcel.readString()!!,
                resizable = parcel.readInt() != 0,
                contentDescription = parcel.readString(),
                width = if (parcel.readInt() == 0) null else parcel.readInt(),
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VoucherDetailItemImage?> {
            return arrayOfNulls(size)
        }
    }
}
