/*
 * One table row of two text cells and a header flag, parcelled in field order and read back in
 * that same order by its creator.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBodyTableRow(
        val leftCell: String,
        val rightCell: String,
        val isHeader: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(leftCell)
        out.writeString(rightCell)
        // The header flag goes out as 1 or 0; any nonzero value reads back as true.
        out.writeInt(if (isHeader) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = InfoBodyTableRowCreator()
    }

    class InfoBodyTableRowCreator : Parcelable.Creator<InfoBodyTableRow> {
        override fun createFromParcel(parcel: Parcel): InfoBodyTableRow {
            return InfoBodyTableRow(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<InfoBodyTableRow?> {
            return arrayOfNulls(size)
        }
    }
}
