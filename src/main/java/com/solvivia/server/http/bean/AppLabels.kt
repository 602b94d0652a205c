/*
 * Holds a label's nullable colour and content strings and passes them between components as a
 * Parcelable.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

class AppLabels(val colour: String?, val content:String?):Parcelable{

    /**
     * Reads colour and then content, the same order writeToParcel writes them, so the fields do
     * not swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colour)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppLabels> {
        override fun createFromParcel(parcel: Parcel): AppLabels {
            return AppLabels(parcel)
        }

        override fun newArray(size: Int): Array<AppLabels?> {
            return arrayOfNulls(size)
        }
    }

}
