/*
 * An info block of plain text items, tagged LIST, parcelled as one string list.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBodyList(val items: List<String>) : InfoBody(InfoBodyType2.LIST) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(items)
    }

    companion object {
        @JvmField
        val CREATOR = InfoBodyListCreator()
    }

    class InfoBodyListCreator : Parcelable.Creator<InfoBodyList> {
        override fun createFromParcel(parcel: Parcel): InfoBodyList {
            // createStringArrayList gives null only for a list written as null, which the non-null
            // items never are, so the assertion holds for parcels from writeToParcel.
            return InfoBodyList(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<InfoBodyList?> {
            return arrayOfNulls(size)
        }
    }

}
