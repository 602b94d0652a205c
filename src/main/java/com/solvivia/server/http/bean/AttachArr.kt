/*
 * Describes one attachment by name, size, type code and URL. It is parcelled as two strings, one
 * int, then one more string.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 附件数组
 */
data class AttachArr(
    val name: String,//附件名称
    val size: String,//文件大小
    val type: Int,//附件类型
    val url: String
              ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AttachArr> {
        override fun createFromParcel(parcel: Parcel): AttachArr {
            return AttachArr(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AttachArr?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The int type is third in the stream, so createFromParcel must call readInt at that same
     * position. Otherwise the URL and type are read with the wrong methods and come back wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(size)
            writeInt(type)
            writeString(url)
        }
    }
}
