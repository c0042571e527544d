/*
 * Immutable address value that can travel through an Android Parcel. writeToParcel and CREATOR
 * must handle the fields in exactly the same order. The nullable Int and Boolean are preceded by a
 * 0/1 presence flag, while writeString carries String nulls itself. country, city, zip and street
 * are non-null and are read back with !!.
 */
package digital.riag.appsolution.library.user.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val addressId: Int?,
    val salutation: String?,
    val firstname: String?,
    val surname: String?,
    val company: String?,
    val companyRegistrationNumber: String?,
    val companyTaxNumber: String?,
    val academicTitle: String?,
    val country: String,
    val city: String,
    val zip: String,
    val street: String,
    val houseNr: String?,
    val staircase: String?,
    val door: String?,
    val floor: String?,
    val note: String?,
    val phoneNumber: String?,
    val primary: Boolean?): Parcelable
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Arguments are positional and follow the write order, so reordering constructor
                // parameters or writes breaks decoding.
                return Address(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (addressId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(addressId)
        }
        out.writeString(salutation)
        out.writeString(firstname)
        out.writeString(surname)
        out.writeString(company)
        out.writeString(companyRegistrationNumber)
        out.writeString(companyTaxNumber)
        out.writeString(academicTitle)
        out.writeString(country)
        out.writeString(city)
        out.writeString(zip)
        out.writeString(street)
        out.writeString(houseNr)
        out.writeString(staircase)
        out.writeString(door)
        out.writeString(floor)
        out.writeString(note)
        out.writeString(phoneNumber)
        // Mirrors the primary read: 0 alone for null, otherwise 1 followed by 1 for true or 0 for
        // false.
        if (primary == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (primary)  1 else 0)
        }
    }
}
