/*
 * Carries one approval record, with its flow lists, comments and nested apply records, and lets
 * Android pass it between components as a Parcel. writeToParcel flattens the fields in one fixed
 * order, writing each list as a count followed by its elements and letting each nested bean write
 * itself inline. CREATOR.createFromParcel reads the fields back in that same order and rebuilds
 * the object. The two sides share nothing but the parcel, so any field added, removed or moved on
 * one side must be matched on the other, or every later read is misaligned.
 */
package com.solvivia.server.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ApprovalBean(
    val approveFlows: List<ApprovalFlow>,
    val avatar: String,
    val billApply: BillApplyBean,
    val comments: List<Comment>,
    val copyFlows: List<CopyFlow>,
    val createTime: String,
    val createUserFlow: CreateUserFlow,
    val createUserId: Int,
    val deliveryApply: DeliveryApply,
    val detailId: Int,
    val id: Int,
    val needMyApproval: String,
    val nickName: String,
    val orderBy: String,
    val remark: String,//备注/申请原因
    val read: String,
    val rentApply: RentApply,
    val status: Int,
    val stopCooperationApply: StopCooperationBean,
    val storeId: String,
    val subTitle: String,
    val title: String,
    val type: Int
) : Parcelable {
    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size first so the reader knows how many elements follow; for
        // two approval flows this writes 2, then both flow records back to back.
        parcel.writeInt(approveFlows.size)
        approveFlows.forEach {approveFlow->
            approveFlow.writeToParcel(parcel,flags)
        }
        parcel.writeString(avatar)
        // Nested beans write their fields straight into this parcel with no class header, so the
        // reader must call the matching CREATOR at exactly this position.
        billApply.writeToParcel(parcel,flags)
        parcel.writeInt(comments.size)
        comments.forEach {comment ->
            comment.writeToParcel(parcel,flags)
        }
        parcel.writeInt(copyFlows.size)
        copyFlows.forEach {copyFlow->
            copyFlow.writeToParcel(parcel,flags)
        }
        parcel.writeString(createTime)
        createUserFlow.writeToParcel(parcel,flags)
        parcel.writeInt(createUserId)
        deliveryApply.writeToParcel(parcel,flags)
        parcel.writeInt(detailId)
        parcel.writeInt(id)
        parcel.writeString(needMyApproval)
        parcel.writeString(nickName)
        parcel.writeString(orderBy)
        parcel.writeString(remark)
        parcel.writeString(read)
        rentApply.writeToParcel(parcel,flags)
        parcel.writeInt(status)
        stopCooperationApply.writeToParcel(parcel,flags)
        parcel.writeString(storeId)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalBean> {
        override fun createFromParcel(parcel: Parcel): ApprovalBean {
            // temp is reused for all three list lengths. A count of 0 gives an empty list, while a
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            var temp = parcel.readInt()
            val approveFlows = ArrayList<ApprovalFlow>(temp)
            for (i in 0 until temp) {
                approveFlows.add(ApprovalFlow.CREATOR.createFromParcel(parcel));
            }
            // The non-null assertion throws NullPointerException if the parcel holds a null string
            // at this position, for example when the read position has drifted from what
            // writeToParcel wrote.
            val avatar = parcel.readString()!!
            val billApply = BillApplyBean.CREATOR.createFromParcel(parcel)
            temp  =parcel.readInt()
            val comments = ArrayList<Comment>(temp)
            for (i in 0 until  temp) {
                comments.add(Comment.CREATOR.createFromParcel(parcel))
            }
            temp = parcel.readInt()
            val copyFlows = ArrayList<CopyFlow>(temp)
            for (i in 0 until temp){
                copyFlows.add(CopyFlow.CREATOR.createFromParcel(parcel))
            }
            val createTime = parcel.readString()!!
            val createUserFlow = CreateUserFlow.CREATOR.createFromParcel(parcel)
            val createUserId = parcel.readInt()
            val deliveryApply = DeliveryApply.CREATOR.createFromParcel(parcel)
            val detailId = parcel.readInt()
            val id  =parcel.readInt()
            val needMyApproval = parcel.readString()!!
            val nickName = parcel.readString()!!
            val orderBy = parcel.readString()!!
            val remark = parcel.readString()!!
            val read = parcel.readString()!!
            val rentApply = RentApply.CREATOR.createFromParcel(parcel)
            val status = parcel.readInt()
            val stopCooperationApply = StopCooperationBean.CREATOR.createFromParcel(parcel)
            val storeId = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val title = parcel.readString()!!
            val type = parcel.readInt()
            // Named arguments let this call list the fields in any order; only the read order
            // above has to match writeToParcel.
            return ApprovalBean(
                avatar = avatar,
                nickName = nickName,
                type = type,
                createTime = createTime,
                orderBy = orderBy,
                id = id,
                detailId = detailId,
                createUserId =createUserId,
                billApply = billApply,
                deliveryApply = deliveryApply,
                remark = remark,
                stopCooperationApply = stopCooperationApply,
                storeId = storeId,
                needMyApproval = needMyApproval,
                title = title, subTitle = subTitle,
                createUserFlow = createUserFlow,
                approveFlows = approveFlows,
                copyFlows = copyFlows,
                comments = comments,
                read = read,
                rentApply = rentApply,
                status = status
            )
        }

        /**
         * Parcel uses this when unpacking arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ApprovalBean?> {
            return arrayOfNulls(size)
        }
    }

}
