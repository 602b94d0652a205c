/*
 * Lets an asset record travel between Android components as a Parcelable. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads back the ten properties in the same order
 * writeToParcel writes them, so any change to one sequence must be made to the other.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

class UnBindAsset(
    var code: String?,
    val createTime: Any?,
    val createUserId: Any?,
    val id: Any?,
    val installTime: Any?,
    val isBind: Any?,
    val modifyTime: Any?,
    val modifyUserId: Any?,
    val name: String,
    val userStoreId: Any?
) : Parcelable {
    /**
     * A null code or name read from the parcel becomes an empty string, so a null code comes back
     * as an empty string after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readValue(Any::class.java.classLoader)
    ) {
    }

    /**
     * writeValue tags each Any? value with its type so readValue can rebuild it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeValue(createTime)
        parcel.writeValue(createUserId)
        parcel.writeValue(id)
        parcel.writeValue(installTime)
        parcel.writeValue(isBind)
        parcel.writeValue(modifyTime)
        parcel.writeValue(modifyUserId)
        parcel.writeString(name)
        parcel.writeValue(userStoreId)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnBindAsset> {
        override fun createFromParcel(parcel: Parcel) : UnBindAsset = UnBindAsset(parcel)

        /**
         * Returns an array of the given size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<UnBindAsset?> {
            return arrayOfNulls(size)
        }
    }
}
