/*
 * Shows a read-only list of Parts, one row per part, with its name and quantity from
 * item_replacement_in_detail. setData only replaces the list reference and calls no notify method,
 * so the caller must refresh the adapter. A null list shows no rows.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.http.bean.requestparams.applypart.Parts

class ReplacementShowListAdapter(val mContext:Context):RecyclerView.Adapter<ReplacementShowListAdapter.ViewHolder>() {

    private var mData:List<Parts>?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_replacement_in_detail,parent,false))
    /**
     * Rows are rebound from mData each time, so a new list from setData shows up on the next
     * refresh.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(mData!=null){
            val data=mData!![position]
            if(data!=null)
                holder.fillData(data)
        }
    }

    override fun getItemCount(): Int =if(mData==null)0 else mData!!.size

    fun setData(parts:List<Parts>?){
        mData=parts
    }
    inner class ViewHolder(item:View):RecyclerView.ViewHolder(item){
        val deviceName=item.findViewById<TextView>(R.id.deviceName)
        val deviceNum=item.findViewById<TextView>(R.id.deviceNum)
        /**
         * Both fields are copied into the text views as given, with no formatting.
         */
        fun fillData(replacementData:Parts){
            deviceName.text=replacementData.partName
            deviceNum.text=replacementData.partNum
        }
    }
}
