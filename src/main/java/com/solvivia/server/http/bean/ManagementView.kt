/*
 * Carries a code, its labels and a mutable check flag, and can be passed between Android
 * components as a Parcel. The reading constructor must take the fields back in the same order that
 * writeToParcel writes them.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ManagementView(
    val appLabels: List<AppLabels>,
    val code: String,
    var check: Boolean,
    val productCodeStoreList: Any
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. A null list, string or value falls back to
     * an empty list, an empty string or a plain Any.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AppLabels.CREATOR) ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Any::class.java.classLoader) ?: Any()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(appLabels)
        parcel.writeString(code)
        // The flag is stored as one byte, 1 for true, and the constructor treats any nonzero byte
        // as true.
        parcel.writeByte(if (check) 1 else 0)
        parcel.writeValue(productCodeStoreList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagementView> {
        override fun createFromParcel(parcel: Parcel): ManagementView {
            return ManagementView(parcel)
        }

        override fun newArray(size: Int): Array<ManagementView?> {
            return arrayOfNulls(size)
        }
    }
}
