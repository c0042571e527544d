/*
 * ArticleDetail holds the full product-detail data. toSummary() copies the fields shared with the
 * lighter Article model. It also implements Parcelable by hand: writeToParcel and
 * CREATOR.createFromParcel walk the fields in one fixed order. Nullable nested objects, Ints and
 * Booleans get an Int presence flag. Lists get an Int count followed by their elements. Each
 * nested model is parcelled through its own writeToParcel and CREATOR.
 */
package digital.riag.appsolution.common.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleDetail(
    val name: String,
    val brand: String?,
    val sku: String,
    val image: Image?,
    val pieceDescription: String,
    val descriptionShort: String?,
    val price: ArticlePrice,
    val badges: Badges?,
    val productBadgeText: String?,
    val tag: String?,
    val infoBadge: String?,
    val minQuantity: Int,
    val maxQuantity: Int?,
    val quantityStepSize: Int,
    val volumeLabel: String,
    val quantity: Int = 0,
    val existsInShoppingList: Boolean? = null,
    val medicalLabel: String?,
    val medicalDescription: String?,
    val images: List<Image> = emptyList(),
    val depositFee: String? = null,
    val crateDepositFee: String? = null,
    val additionalInfos: List<ArticleDetailAdditionalInfo> = emptyList(),
) : Parcelable {

    /**
     * Builds an Article from the shared fields only. productBadgeText, images, depositFee,
     * crateDepositFee and additionalInfos are left out, and badgeImage is always null, so
     * converting back cannot restore them.
     */
    fun toSummary(): Article {
        return Article(
            name = name,
            brand = brand,
            sku = sku,
            image = image,
            pieceDescription = pieceDescription,
            descriptionShort = descriptionShort,
            price = price,
            badgeImage = null,
            badges = badges,
            tag = tag,
            infoBadge = infoBadge,
            minQuantity = minQuantity,
            maxQuantity = maxQuantity,
            quantityStepSize = quantityStepSize,
            volumeLabel = volumeLabel,
            quantity = quantity,
            existsInShoppingList = existsInShoppingList,
            medicalLabel = medicalLabel,
            medicalDescription = medicalDescription,
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel field for field. Adding, removing
     * or reordering a field on only one side shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(brand)
            writeString(sku)
            // Presence flag: 0 means null and nothing follows; 1 means the image data follows. The
            // reader tests readInt() == 0 before deciding whether to read more.
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(this, flags)
            }
            writeString(pieceDescription)
            writeString(descriptionShort)
            // price is non-null, so it is written with no flag, and the reader reads it directly.
            price.writeToParcel(this, flags)
            if (badges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                badges.writeToParcel(this, flags)
            }
            writeString(productBadgeText)
            writeString(tag)
            writeString(infoBadge)
            writeInt(minQuantity)
            // A nullable Int takes one or two ints. For example, 5 is written as 1, 5, while null
            // is written as just 0.
            if (maxQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxQuantity)
            }
            writeInt(quantityStepSize)
            writeString(volumeLabel)
            writeInt(quantity)
            // Tri-state Boolean: null is written as 0, true as 1, 1, and false as 1, 0. The reader
            // maps the second int to true when it is non-zero.
            if (existsInShoppingList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (existsInShoppingList) 1 else 0)
            }
            writeString(medicalLabel)
            writeString(medicalDescription)
            // Count prefix, then each Image in list order. An empty list writes just 0, and the
            // reader builds an empty list from that.
            writeInt(images.size)
            images.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(depositFee)
            writeString(crateDepositFee)
            // Same count-then-elements layout as images. Each element is read back with
            // ArticleDetailAdditionalInfo.CREATOR.
            writeInt(additionalInfos.size)
            additionalInfos.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleDetail> {

            // Reads in exactly the order writeToParcel wrote. The non-null Strings name, sku,
            // pieceDescription and volumeLabel use !!, so a null read there throws
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) = ArticleDetail(
                name = parcel.readString()!!,
                brand = parcel.readString(),
                sku = parcel.readString()!!,
                image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                pieceDescription = parcel.readString()!!,
                descriptionShort = parcel.readString(),
                price = ArticlePrice.CREATOR.createFromParcel(parcel),
                badges = if (parcel.readInt() == 0) null else Badges.CREATOR.createFromParcel(parcel),
                productBadgeText = parcel.readString(),
                tag = parcel.readString(),
                infoBadge = parcel.readString(),
                minQuantity = parcel.readInt(),
                maxQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                quantityStepSize = parcel.readInt(),
                volumeLabel = parcel.readString()!!,
                quantity = parcel.readInt(),
                existsInShoppingList = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                medicalLabel = parcel.readString(),
                medicalDescription = parcel.readString(),
                images = parcel.readInt().let { count ->
                    ArrayList<Image>(count).apply {
                        // count comes from the parcel and also sizes the ArrayList up front. Each
                        // iteration consumes one Image's data in sequence.
                        repeat(count) {
                            add(Image.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                depositFee = parcel.readString(),
                crateDepositFee = parcel.readString(),
                additionalInfos = parcel.readInt().let { count ->
                    ArrayList<ArticleDetailAdditionalInfo>(count).apply {
                        repeat(count) {
                            add(ArticleDetailAdditionalInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ArticleDetail>(size)
        }
    }
}
