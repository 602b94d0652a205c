/*
 * Lets the delivery part of an approval request travel in a Parcel. writeToParcel writes id,
 * storeName and remark, and CREATOR reads them back in the same order.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The delivery part of an approval request.
 */
data class DeliveryApply(
    val id: Int?,
    val storeName: String?,
    val remark: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id as null, so the Int? cast on reading gets null back.
        parcel.writeValue(id)
        parcel.writeString(storeName)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryApply> {
        override fun createFromParcel(parcel: Parcel): DeliveryApply {
            return DeliveryApply(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryApply?> {
            return arrayOfNulls(size)
        }
    }
}
