/*
 * Carries a nullable list of problem names and a problem type between Android components through a
 * Parcel. The Parcel constructor must read the fields in the same order that writeToParcel writes
 * them: the list first, then the type.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

class EquipmentProblem(
    val problemNameList: List<String>?,
    val problemType: String?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(problemNameList)
        parcel.writeString(problemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentProblem> {
        override fun createFromParcel(parcel: Parcel): EquipmentProblem {
            return EquipmentProblem(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<EquipmentProblem?> {
            return arrayOfNulls(size)
        }
    }

}
