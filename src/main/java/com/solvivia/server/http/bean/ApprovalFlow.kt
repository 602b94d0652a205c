/*
 * Holds one approval-flow record of sixteen string fields and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields one after another, and CREATOR
 * rebuilds an instance by reading them back by position, so both must follow the constructor's
 * parameter order.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ApprovalFlow(
        val action: String,
        val avatar: String,
        val createTime: String,
        val createUserId: String,
        val id: String,
        val modifyTime: String,
        val modifyUserId: String,
        val name: String,
        val orderBy: String,
        val read: String,
        val remark: String,
        val sort: String,
        val sourceId: String,
        val status: String,
        val title: String,
        val userId: String
) : Parcelable {
    /**
     * Named CREATOR so that Kotlin exposes it as the static CREATOR field, which Android looks up
     * to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ApprovalFlow> {
        override fun createFromParcel(parcel: Parcel): ApprovalFlow {
            // Each readString takes the next string that writeToParcel wrote. Because every field
            // is a String, swapping two reads would still compile but would put values into the
            // wrong properties.
            return ApprovalFlow(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApprovalFlow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the fields in exact constructor order. A new field must be added here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(action)
            writeString(avatar)
            writeString(createTime)
            writeString(createUserId)
            writeString(id)
            writeString(modifyTime)
            writeString(modifyUserId)
            writeString(name)
            writeString(orderBy)
            writeString(read)
            writeString(remark)
            writeString(sort)
            writeString(sourceId)
            writeString(status)
            writeString(title)
            writeString(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
