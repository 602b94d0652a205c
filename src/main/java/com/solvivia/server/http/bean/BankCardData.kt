/*
 * Holds one bank card's ids, nullable display strings and a mutable isSelected flag, and parcels
 * them through writeToParcel and the Parcel constructor, which must keep the same order. Because
 * this is a plain class rather than a data class, two instances are equal only if they are the
 * same object.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

class BankCardData(
        val id: Int,
        val bankId: Int,
        val accountName: String?,
        val bankCardNo: String?,
        val bankCardName: String?,
        val iconSmall: String?,
        val iconBig: String?,
        val bgColor: String?,
        val bgColorGradient: String?,
        var isSelected: Boolean
) : Parcelable {
    /**
     * Reads two ints, seven nullable strings and one byte in the order they were written. Any
     * nonzero byte becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(bankId)
        parcel.writeString(accountName)
        parcel.writeString(bankCardNo)
        parcel.writeString(bankCardName)
        parcel.writeString(iconSmall)
        parcel.writeString(iconBig)
        parcel.writeString(bgColor)
        parcel.writeString(bgColorGradient)
        // The flag is stored as one byte, 1 for true and 0 for false, and the Parcel constructor
        // turns it back into a Boolean.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankCardData> {
        override fun createFromParcel(parcel: Parcel): BankCardData {
            return BankCardData(parcel)
        }

        override fun newArray(size: Int): Array<BankCardData?> {
            return arrayOfNulls(size)
        }
    }


}
