/*
 * Shows a list of nearby repairers, each row with name, formatted distance, order count and a
 * radio button, and lets the user pick one of them. setData only stores the list and calls no
 * notify method itself. A row click rewrites the isSelected flags on the shared items and redraws,
 * and chooseData reads the choice back. Tapping a row's contact view hands that repairer's phone
 * to the listener set through setPhoneListener, or shows a toast when the phone is empty.
 */
package com.solvivia.server.ui.adapter.selectAdapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.http.bean.RepairerNearbyData
import com.solvivia.server.utils.TextTools
import com.solvivia.server.utils.ToastUtils

class DispatchCrewAdapter(val mContext: Context) :
    RecyclerView.Adapter<DispatchCrewAdapter.ViewHolder>() {
    /**
     * Holds the caller's list by reference, so the isSelected flags written on click change the
     * caller's own objects. It stays null until setData, and while null getItemCount returns 0.
     */
    private var mData: List<RepairerNearbyData>? = null
    /**
     * Optional: while it is null, phone taps that pass the empty check do nothing.
     */
    var mListener: OnItemClickListener? = null


    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_crew_dispatch, parent, false)
        return ViewHolder(view)
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mData != null) {
            // The element is typed nullable, so a null entry leaves its row unfilled and keeps
            // whatever a recycled view last showed.
            val data: RepairerNearbyData? = mData!![position]
            if (data != null) {
                holder.fillData(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView
        val distance: TextView
        val content: TextView
        val radioBtn: RadioButton
        val itemContact: View

        init {
            name = itemView.findViewById(R.id.name)
            distance = itemView.findViewById(R.id.distance)
            content = itemView.findViewById(R.id.content)
            radioBtn = itemView.findViewById(R.id.radioBtn)
            itemContact = itemView.findViewById(R.id.itemContact)

            // Gives single choice: every flag is cleared, the tapped item is set, and the whole
            // list is redrawn so the previous pick's radio button unchecks. With three items where
            // item 0 was picked, tapping item 2 leaves only item 2 true.
            itemView.setOnClickListener {
                val position = adapterPosition
                for (data in mData!!) {
                    data.isSelected = false
                }
                mData!![position].isSelected = true
                notifyDataSetChanged()

            }
            // A null or empty phone shows a toast, so onPhoneClick only ever receives a non-empty
            // number.
            itemContact.setOnClickListener {
                val data = if (mData == null) null else mData!![adapterPosition]
                if (TextUtils.isEmpty(data?.phone)) {
                    ToastUtils.showToast(mContext, "当前维修工 未上传电话")
                } else {
                    if (data != null) {
                        mListener?.onPhoneClick(data.phone!!)
                    }
                }
            }

        }

        /**
         * The radio state is rebuilt from isSelected on every bind, so a recycled row never keeps
         * another item's check.
         */
        fun fillData(data: RepairerNearbyData) {
            name.text = data.linkMan
            distance.text =
                mContext.getString(R.string.distance_adapter, TextTools.sub2AfterDot(data.distance))

            content.text = mContext.getString(R.string.order_num_adapter, data.num.toString())
            radioBtn.isChecked = data.isSelected
        }

    }

    fun setData(data: List<RepairerNearbyData>) {
        mData = data
    }

    /**
     * Returns the first item whose isSelected is true, or null when no list is set or nothing is
     * selected.
     */
    val chooseData: RepairerNearbyData?
        get() {
            mData?.let {
                return it.find { data ->
                    data.isSelected
                }
            }
            return null
        }

    interface OnItemClickListener {
        /**
         * The parameter receives the repairer's phone number despite its name.
         */
        fun onPhoneClick(type: String)
    }

    fun setPhoneListener(mListener: OnItemClickListener?) {
        this.mListener = mListener
    }
}
