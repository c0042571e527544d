/*
 * An info block showing a row of images, tagged IMAGE_HORIZONTAL_LIST, that parcels as an image
 * count followed by each Image's fields and is rebuilt by its creator from the same sequence.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBodyImageHorizontalList(val images: List<Image>) : InfoBody(InfoBodyType2.IMAGE_HORIZONTAL_LIST) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the images are written; the type tag is set again by the constructor when the
        // creator rebuilds the block.
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = InfoBodyImageHorizontalListCreator()
    }

    class InfoBodyImageHorizontalListCreator : Parcelable.Creator<InfoBodyImageHorizontalList> {
        override fun createFromParcel(parcel: Parcel): InfoBodyImageHorizontalList {
            val count = parcel.readInt()
            val images: MutableList<Image> = ArrayList(count)
            for (i in 0 until count) {
                images.add(Image.CREATOR.createFromParcel(parcel))
            }
            return InfoBodyImageHorizontalList(images)
        }

        override fun newArray(size: Int): Array<InfoBodyImageHorizontalList?> {
            return arrayOfNulls(size)
        }
    }
}
