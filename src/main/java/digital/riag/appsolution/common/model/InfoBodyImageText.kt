/*
 * An info block pairing an optional title with one image, tagged IMAGE_TEXT, and parcelled as the
 * title followed by the image.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBodyImageText(
        val title: String?,
        val image: Image) : InfoBody(InfoBodyType2.IMAGE_TEXT) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The Image writes inline, so the creator reads the title and then passes the same parcel,
        // now past it, to Image.CREATOR.
        image.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = InfoBodyImageTextCreator()
    }

    class InfoBodyImageTextCreator : Parcelable.Creator<InfoBodyImageText> {
        override fun createFromParcel(parcel: Parcel): InfoBodyImageText {
            return InfoBodyImageText(parcel.readString(), Image.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<InfoBodyImageText?> {
            return arrayOfNulls(size)
        }
    }
}
