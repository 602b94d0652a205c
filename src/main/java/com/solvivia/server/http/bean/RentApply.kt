/*
 * Carries the rental fields of an approval request between screens by writing them to a Parcel and
 * reading them back in the same order.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The rental part of an approval request.
 */
data class RentApply(
    val id: Int?,
    val storeName: String?,
    val price: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null id survives and readValue returns it
        // as Int?.
        parcel.writeValue(id)
        parcel.writeString(storeName)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentApply> {
        override fun createFromParcel(parcel: Parcel): RentApply {
            return RentApply(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RentApply?> {
            return arrayOfNulls(size)
        }
    }
}
