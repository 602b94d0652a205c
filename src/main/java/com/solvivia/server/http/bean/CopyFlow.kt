/*
 * Lets a copied-to person travel in a Parcel. writeToParcel writes userId, name and avatar, and
 * CREATOR rebuilds the object reading them in the same order.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A person an approval is copied to.
 */
data class CopyFlow(
    val userId: Int?,
    val name: String?,
    val avatar: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a null userId as null, so the nullable Int survives the round trip
        // through readValue.
        parcel.writeValue(userId)
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CopyFlow> {
        override fun createFromParcel(parcel: Parcel): CopyFlow {
            return CopyFlow(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CopyFlow?> {
            return arrayOfNulls(size)
        }
    }
}
