/*
 * Carries a replied comment and flattens it into an Android Parcel so it can pass between
 * components. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor, so adding or reordering a field
 * means changing both sides together.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class RepliedComment(
    val createUserId: Int,
    val createTime: String,
    val remark: String,
    val id: Int,
    val content: String,
    val sourceId: Int,
    val type: Int,
    val replyId: Int,
    val imageArr: MutableList<String>,
    val atUserIdArr: MutableList<String>,
    val atUserRangeArr: MutableList<AtUserRangeArr>,
    val attachArr: MutableList<AttachArr>,
    val orderBy: String,
    val nickName: String
) : Parcelable {
    /**
     * Each string and list read uses !!, so a parcel holding null in any of those slots throws a
     * NullPointerException instead of yielding a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        // Nested items are written as a count followed by their raw parcel data
        MutableList(parcel.readInt()) { AtUserRangeArr.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { AttachArr.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(createUserId)
        parcel.writeString(createTime)
        parcel.writeString(remark)
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeInt(sourceId)
        parcel.writeInt(type)
        parcel.writeInt(replyId)
        parcel.writeStringList(imageArr)
        parcel.writeStringList(atUserIdArr)
        // The size goes first so the reader's MutableList(size) knows how many entries follow; for
        // example, 2 is followed by two AtUserRangeArr blocks.
        parcel.writeInt(atUserRangeArr.size)
        for (arr in atUserRangeArr) {
            arr.writeToParcel(parcel, flags)
        }
        parcel.writeInt(attachArr.size)
        for (arr in attachArr) {
            arr.writeToParcel(parcel, flags)
        }
        parcel.writeString(orderBy)
        parcel.writeString(nickName)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepliedComment> {
        override fun createFromParcel(parcel: Parcel): RepliedComment {
            return RepliedComment(parcel)
        }

        override fun newArray(size: Int): Array<RepliedComment?> {
            return arrayOfNulls(size)
        }
    }
}
