/*
 * Holds one comment with its mentioned users, attachments, images and the comment it answers, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in that same order. Any field
 * added, removed or reordered must change in both places, or later reads pick up the wrong bytes.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class Comment(
val atUserIdArr: List<String>,
val atUserRangeArr: List<AtUserRangeArr>,
    val attachArr: List<AttachArr>,
    val avatar: String,
    val content: String,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val imageArr: List<String>,
    val nickName: String,
    val orderBy: String,
    val remark: String,
    val repliedComment: RepliedComment,
    val replyId: Int,
    val sourceId: Int,
    val type: Int
) : Parcelable{

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * to rebuild a Comment; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment = Comment(parcel)
        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }

    /**
     * Each nested list is rebuilt by reading a count and then calling the element's
     * createFromParcel that many times, so a count of 2 yields two AtUserRangeArr entries. A null
     * string in the parcel makes the !! throw instead of producing a Comment.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as List<String>,
       arrayListOf<AtUserRangeArr>().apply{ parcel.readInt().apply { 0.until(this).forEach {  add(
           AtUserRangeArr.createFromParcel(parcel)
       ) } }
           },

        arrayListOf<AttachArr>().apply { parcel.readInt().apply { 0.until(this).forEach {add( AttachArr.createFromParcel(parcel)) } }},
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList() as List<String>,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        RepliedComment.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(atUserIdArr)
            // Lists of parcelables are written as a size followed by each element
            writeInt(atUserRangeArr.size)
            atUserRangeArr.forEach { it.writeToParcel(dest,flags) }

            writeInt(attachArr.size)
            attachArr.forEach { it.writeToParcel(dest,flags) }
            writeString(avatar)
            writeString(content)
            writeString(createTime)
            writeInt(createUserId)
            writeInt(id)
            writeStringList(imageArr)
            writeString(nickName)
            writeString(orderBy)
            writeString(remark)
            // The replied comment is written inline with no null marker, so one must always be
            // present for RepliedComment.createFromParcel to read back.
            repliedComment.writeToParcel(this,flags)
            writeInt(replyId)
            writeInt(sourceId)
            writeInt(type)
        }
    }

}
