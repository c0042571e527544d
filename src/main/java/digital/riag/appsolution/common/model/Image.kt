/*
 * An image reference with URL, resize flag, optional description and optional dimensions,
 * parcelled field by field and read back by the creator in the same order.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class Image(val url: String,
                 val resizeable: Boolean,
                 val contentDescription: String?,
                 val width: Int?,
                 val height: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        // The Boolean goes out as 1 or 0; reading treats any nonzero value as true.
        out.writeInt(if (resizeable) 1 else 0)
        out.writeString(contentDescription)
        // Width and height each use a presence flag, 0 for null or 1 followed by the value.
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

    companion object {
        @JvmField
        val CREATOR = ImageCreator()
    }

    class ImageCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
