/*
 * Carries one record and makes it Parcelable by hand: writeToParcel writes the eleven fields in
 * constructor order, and CREATOR reads them back in that same order.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class StopCooperationBean(
    val dishwasherImage: String,
    val dishwasherName: String,
    val id: Int,
    val price: String,
    val reason: String,
    val sallerName: String,
    val sourceId: Int,
    val status: Int,
    val storeId: Int,
    val storeName: String,
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, because a Parcel has no
        // field names and a swap shifts every later value.
        parcel.writeString(dishwasherImage)
        parcel.writeString(dishwasherName)
        parcel.writeInt(id)
        parcel.writeString(price)
        parcel.writeString(reason)
        parcel.writeString(sallerName)
        parcel.writeInt(sourceId)
        parcel.writeInt(status)
        parcel.writeInt(storeId)
        parcel.writeString(storeName)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because every field is a String or Int, so nothing here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StopCooperationBean> {
        override fun createFromParcel(parcel: Parcel): StopCooperationBean {
            // Each readString is forced non-null with !!, so a null string in the parcel throws
            // NullPointerException here.
            return StopCooperationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StopCooperationBean?> {
            return arrayOfNulls(size)
        }
    }

}
