/*
 * Title block of an info body, tagged TITLE, that travels through Android Parcels as one string.
 * The creator reads back exactly what writeToParcel writes.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBodyTitle2 (val text : String) : InfoBody(InfoBodyType2.TITLE), Parcelable {
    override fun toString(): String {
        return "InfoBodyTitle(text=$text)"
    }

    class InfoBodyTitleCreator : Parcelable.Creator<InfoBodyTitle2> {
        override fun createFromParcel(parcel: Parcel) = InfoBodyTitle2(parcel.readString()!!)

        override fun newArray(size: Int): Array<InfoBodyTitle2?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoBodyTitle2> = InfoBodyTitleCreator()
    }
}
