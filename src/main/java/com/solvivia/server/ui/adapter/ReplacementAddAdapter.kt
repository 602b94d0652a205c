/*
 * Holds an editable list of at most three ReplacementData entries, each row showing its type and a
 * quantity counter. addBean appends entries, a row's remove icon deletes its entry, and counter
 * changes are written straight into the backing item. getPartsData then reads these live
 * quantities and turns each entry into a Part whose count is a string. mData stays null until the
 * first addBean call, which is why getPartsData can return null.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.http.bean.ReplacementData
import com.solvivia.server.http.bean.requestparams.applypart.Part
import com.solvivia.server.ui.widgets.CustomeCounter

class ReplacementAddAdapter(val mContext:Context):RecyclerView.Adapter<ReplacementAddAdapter.ViewHolder>() {
    /**
     * Upper bound on the number of entries that addBean keeps.
     */
    private val TOTAL_SIZE=3
    private var mData:MutableList<ReplacementData>?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_replacement_add,parent,false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         if(mData!=null){
             val data=mData!![position]
             if(data!=null)
                 holder.fillData(data)
         }
    }

    override fun getItemCount(): Int = if(mData==null)0 else mData!!.size

    fun addBean(bean:ReplacementData?){
        if(mData==null)
        mData= mutableListOf()
        // When the list is full, the last entry is replaced: with entries A, B, C, adding D gives
        // A, B, D.
        if(mData!!.size==TOTAL_SIZE){
            mData!!.removeAt(TOTAL_SIZE-1)
            // A null bean throws NullPointerException here, because of the !! operator.
            mData!!.add(bean!!)
        }else{
            mData!!.add(bean!!)
        }
        notifyDataSetChanged()
    }
    inner class ViewHolder(item:View):RecyclerView.ViewHolder(item){
        val reduceIcon=item.findViewById<View>(R.id.reduceIcon)
        val deviceType=item.findViewById<TextView>(R.id.deviceType)
        val counter=item.findViewById<CustomeCounter>(R.id.counter)
        /**
         * The listeners are attached once per holder and read adapterPosition when they fire, so
         * after recycling they act on whichever item the holder shows.
         */
        init {
            reduceIcon.setOnClickListener {
                val p = adapterPosition
                // NO_POSITION is skipped so that a tap during removal or before layout deletes
                // nothing.
                if (mData != null && p != RecyclerView.NO_POSITION)
                    mData!!.removeAt(p)
                notifyDataSetChanged()
            }
            counter.setmCallBack {
                val p=adapterPosition
                // The quantity is stored on the item without notifying, because the counter
                // already shows the new value.
                val data=if(mData==null || p == RecyclerView.NO_POSITION)null else mData!![p]
                if(data!=null)
                 data.num=it
            }
        }
        fun fillData(replacementData:ReplacementData){
            deviceType.text=replacementData.type
            counter.setProductNum(replacementData.num)
        }
    }
    /**
     * A Part is built for every entry, so an empty but non-null list gives an empty result rather
     * than null.
     */
    fun getPartsData():ArrayList<Part>?{
        if(mData==null)
            return null
        val data=ArrayList<Part>()
        for(d in mData!!){
            data.add(Part(d.type,d.num.toString()))
        }
        return data
    }
}
