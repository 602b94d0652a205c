/*
 * Lets an approval's creator travel in a Parcel. writeToParcel writes userId, name, avatar and
 * createTime, and CREATOR reads the four back in that order.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The person who created an approval request.
 */
data class CreateUserFlow(
    val userId: Int?,
    val name: String?,
    val avatar: String?,
    val createTime: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null userId as null; readValue casts it back to Int?.
        parcel.writeValue(userId)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateUserFlow> {
        override fun createFromParcel(parcel: Parcel): CreateUserFlow {
            // Argument order must match the write order; for example, swapping name and avatar
            // here would silently exchange their values.
            return CreateUserFlow(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateUserFlow?> {
            return arrayOfNulls(size)
        }
    }
}
