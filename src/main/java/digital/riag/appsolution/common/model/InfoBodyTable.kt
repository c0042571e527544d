/*
 * An info block holding table rows, tagged TABLE, parcelled as a row count followed by each row's
 * fields; the creator reads that count and then that many rows.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBodyTable(val rows: List<InfoBodyTableRow>) : InfoBody(InfoBodyType2.TABLE) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Rows write inline without separators, so the count is the only way the reader knows
        // where the table ends.
        dest.writeInt(rows.size)
        for (row in rows) {
            row.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = InfoBodyTableCreator()
    }

    class InfoBodyTableCreator : Parcelable.Creator<InfoBodyTable> {
        override fun createFromParcel(parcel: Parcel): InfoBodyTable {
            val rowCount = parcel.readInt()
            val rows: MutableList<InfoBodyTableRow> = ArrayList(rowCount)
            for (i in 0 until rowCount) {
                rows.add(InfoBodyTableRow.CREATOR.createFromParcel(parcel))
            }
            return InfoBodyTable(rows)
        }

        override fun newArray(size: Int): Array<InfoBodyTable?> {
            return arrayOfNulls(size)
        }
    }
}
