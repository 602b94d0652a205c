/*
 * Holds a named item with a count and a price string, and writes it to and rebuilds it from an
 * Android Parcel.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class DetailArr(
    val name: String,
    var number :Int,
    var price :String
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailArr> {
        override fun createFromParcel(parcel: Parcel): DetailArr {
            // Reads in the exact order writeToParcel writes; a null string throws instead of
            // yielding an item.
            return DetailArr(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DetailArr?> {
            return arrayOfNulls(size)
        }
    }
}
