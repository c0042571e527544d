/*
 * Text block of an info body, tagged TEXT, sent through Android Parcels as the text followed by
 * the style's constant name. The creator reads them back in that order.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBodyText2(val text: String,val style: TextStyle) : InfoBody(InfoBodyType2.TEXT), Parcelable {
    override fun toString(): String {
        return "InfoBodyText(text=$text, style=$style)"
    }

    class InfoBodyTextCreator: Parcelable.Creator<InfoBodyText2> {
        /**
         * The `!!` throws on a null string, and valueOf throws if the name matches no TextStyle
         * constant.
         */
        override fun createFromParcel(parcel: Parcel) =
                InfoBodyText2(parcel.readString()!!, TextStyle.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<InfoBodyText2?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(style.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoBodyText2> = InfoBodyTextCreator()
    }
}
