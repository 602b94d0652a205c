/*
 * Lets the bill part of an approval request travel in a Parcel. writeToParcel writes id, amount
 * and remark, and CREATOR reads them back in that order.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The bill part of an approval request.
 */
data class BillApplyBean(
    val id: Int?,
    val amount: String?,
    val remark: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id as null, which writeInt could not do; readValue with the cast
        // to Int? restores it.
        parcel.writeValue(id)
        parcel.writeString(amount)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillApplyBean> {
        override fun createFromParcel(parcel: Parcel): BillApplyBean {
            return BillApplyBean(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BillApplyBean?> {
            return arrayOfNulls(size)
        }
    }
}
