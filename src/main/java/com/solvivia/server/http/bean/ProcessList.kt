/*
 * Carries one schedule step's ids and texts between Android components as a Parcelable. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

class ProcessList(
    val id: Int,
    val userId: Int,
    val processCode: String?,
    val processName: String?,
    val processDesc: String?,
    val processTime: String?,
) : Parcelable {
    /**
     * Read order must match writeToParcel: two ints, then code, name, desc, time; swapping either
     * side silently mixes fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(processCode)
        parcel.writeString(processName)
        parcel.writeString(processDesc)
        parcel.writeString(processTime)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProcessList> {
        override fun createFromParcel(parcel: Parcel): ProcessList {
            return ProcessList(parcel)
        }

        override fun newArray(size: Int): Array<ProcessList?> {
            return arrayOfNulls(size)
        }
    }
}
