/*
 * Shows a list of ProcessList entries as a vertical timeline, one row per step, with a short date,
 * an hour:minute time, a status name and a description. setData only swaps the backing list and
 * calls no notify method, so the caller must refresh the adapter afterwards. Each row is styled by
 * its adapter position: the first row hides its upper connector, and the last row hides its lower
 * connector and uses the end icon and highlight colour.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.http.bean.ProcessList

class RepairScheduleAdapter(val mContext:Context):RecyclerView.Adapter<RepairScheduleAdapter.ViewHolder>() {
    private var mData:List<ProcessList>?=null
        get()=field
    fun setData(processList:ArrayList<ProcessList>?){
        this.mData=processList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_shedule_in_list,parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no data, getItemCount returns 0, so this branch only matters if the list is cleared
        // between counting and binding.
        if(mData!=null){
            val data=mData!![position]
            if(data!=null)
                holder.fillData(data)
        }

    }

    override fun getItemCount(): Int = if(mData==null)0 else mData!!.size

    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val icon=itemView.findViewById<View>(R.id.icon)
        val topLine=itemView.findViewById<View>(R.id.topLine)
        val bottomLine=itemView.findViewById<View>(R.id.bottomLine)
        val date=itemView.findViewById<TextView>(R.id.date)
        val time=itemView.findViewById<TextView>(R.id.time)
        val status=itemView.findViewById<TextView>(R.id.status)
        val content=itemView.findViewById<TextView>(R.id.content)
        fun fillData(processList: ProcessList){
            // The position is read at bind time, so the first-row and last-row checks below match
            // the row's current place in the list.
            val position=adapterPosition
            // Both connectors, the colours and the icon are reset before the position checks
            // because holders are recycled; a holder last used for the final row would otherwise
            // keep the end styling.
            topLine.visibility=View.VISIBLE
            bottomLine.visibility=View.VISIBLE
            if(position==0){
                topLine.visibility=View.INVISIBLE
            }
            date.setTextColor(mContext.resources.getColor(R.color.global_color_common_black_222222))
            time.setTextColor(mContext.resources.getColor(R.color.color_6E695F))
            icon.setBackgroundResource(R.drawable.round_button_choose_solide)
            // In a one-item list this row is both first and last, so both connectors are hidden
            // and the end style applies.
            if(position==itemCount-1){
                bottomLine.visibility=View.INVISIBLE
                icon.setBackgroundResource(R.drawable.process_end_icon)
                date.setTextColor(mContext.resources.getColor(R.color.color_FF5A00))
                time.setTextColor(mContext.resources.getColor(R.color.color_FF5A00))
            }
            val processTime=processList.processTime
            val datetime= processTime?.split(" ")
            // For a value shaped like yyyy-MM-dd HH:mm:ss, the date keeps the final five
            // characters (MM-dd) and the time keeps the first five (HH:mm); a null processTime
            // leaves both views without text.
            date.text = datetime?.get(0)?.let { it.substring(it.length-5,it.length) }
            val timeText=datetime?.get(1)?.substring(0,5)
            time.text = timeText
            status.text=processList.processName
            content.text=processList.processDesc
        }
    }
}
