/*
 * Carries a start and end integer pair as a Parcelable. The pair is written end first, then start,
 * which matches the constructor's parameter order, so createFromParcel reads each value back into
 * the same field.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class AtUserRangeArr(
    val end: Int,
    val start: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AtUserRangeArr> {
        override fun createFromParcel(parcel: Parcel): AtUserRangeArr {
            return AtUserRangeArr(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AtUserRangeArr?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(end)
            writeInt(start)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
