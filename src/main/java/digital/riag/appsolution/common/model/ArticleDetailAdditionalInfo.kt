/*
 * ArticleDetailAdditionalInfo is one collapsible info section: a title, two collapse flags and a
 * list of InfoBody items. It parcels itself with Booleans as 0/1 ints and a count-prefixed list.
 * Each item goes through writeParcelable/readParcelable, so its concrete class is restored on
 * read.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleDetailAdditionalInfo(
    val title: String,
    val collapseCompletely: Boolean,
    val isCollapsed: Boolean,
    val bodyItems: List<InfoBody>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            // Booleans become 1 for true and 0 for false. The reader treats any non-zero int as
            // true.
            writeInt(if (collapseCompletely) 1 else 0)
            writeInt(if (isCollapsed) 1 else 0)
            writeInt(bodyItems.size)
            bodyItems.forEach {
                // writeParcelable records the item's class name before its data. This lets
                // readParcelable rebuild the concrete InfoBody type.
                writeParcelable(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleDetailAdditionalInfo> {

            override fun createFromParcel(parcel: Parcel) = ArticleDetailAdditionalInfo(
                title = parcel.readString()!!,
                collapseCompletely = parcel.readInt() != 0,
                isCollapsed = parcel.readInt() != 0,
                bodyItems = parcel.readInt().let { count ->
                    ArrayList<InfoBody>(count).apply {
                        repeat(count) {
                            add(
                                @Suppress("DEPRECATION")
                                parcel.readParcelable(ArticleDetailAdditionalInfo::class.java.classLoader)!!
                            )
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ArticleDetailAdditionalInfo>(size)
        }
    }
}
