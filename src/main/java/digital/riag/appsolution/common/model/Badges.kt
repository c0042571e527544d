/*
 * Two lists of badge images, one per corner position, parcelled as a count followed by each
 * Image's own fields, first top-left and then bottom-left.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class Badges(val topLeft: List<Image>, val bottomLeft: List<Image>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must precede the Images so the creator knows where the first list ends and the
        // second count begins.
        out.writeInt(topLeft.size)
        for (image in topLeft) {
            image.writeToParcel(out, flags)
        }
        out.writeInt(bottomLeft.size)
        for (image in bottomLeft) {
            image.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = BadgesCreator()
    }

    class BadgesCreator : Parcelable.Creator<Badges> {
        override fun createFromParcel(parcel: Parcel): Badges {
            val topLeftCount = parcel.readInt()
            // The count presizes the list and bounds the loop; a count of 0 yields an empty list.
            val topLeft: MutableList<Image> = ArrayList(topLeftCount)
            for (i in 0 until topLeftCount) {
                topLeft.add(Image.CREATOR.createFromParcel(parcel))
            }
            val bottomLeftCount = parcel.readInt()
            val bottomLeft: MutableList<Image> = ArrayList(bottomLeftCount)
            for (i in 0 until bottomLeftCount) {
                bottomLeft.add(Image.CREATOR.createFromParcel(parcel))
            }
            return Badges(topLeft, bottomLeft)
        }

        override fun newArray(size: Int): Array<Badges?> {
            return arrayOfNulls(size)
        }
    }
}
