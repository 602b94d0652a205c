/*
 * Shows a list of repair progress steps passed in the launching intent as a Parcelable array list.
 * The screen slides in from the bottom and slides back out when it closes. The list is read in
 * init; onLoad then either shows the empty view or hands the list to the adapter. Tapping the
 * outside view closes the screen.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityRepairScheduleBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.ProcessList
import com.solvivia.server.ui.adapter.RepairScheduleAdapter

class RepairScheduleActivity : BaseActivity() {
    private lateinit var binding: ActivityRepairScheduleBinding
    private lateinit var mAdapter: RepairScheduleAdapter
    /**
     * Null when the intent carries no process_list extra.
     */
    private var processList: ArrayList<ProcessList>? = null

    override fun setContent() {
        super.setContent()
        binding = ActivityRepairScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        setBackGround()
        mAdapter = RepairScheduleAdapter(this)
        processList = intent.getParcelableArrayListExtra("process_list")
    }


    /**
     * The exit animation is set after super.finish. Every close, including the outside tap,
     * therefore slides down with the same pair of animations used on open.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_bottom_in_normal,R.anim.pop_bottom_out_normal)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
    }

    override fun setListener() {
        super.setListener()
        binding.outSide.setOnClickListener {
            finish()
        }
    }

    override fun onLoad() {
        super.onLoad()
        // A null or empty list shows the empty view and leaves the adapter without data.
        if (processList == null || processList!!.isEmpty()) {
            showEmpty(R.drawable.emptyview, "暂无数据")
        } else {
            mAdapter.setData(processList)
            mAdapter.notifyDataSetChanged()
        }

    }
    companion object {
        fun jump(mContext: Activity, processList: List<ProcessList>) {
            val intent = Intent(mContext, RepairScheduleActivity::class.java)
            // The cast requires callers to pass a List that is an ArrayList at runtime. Any other
            // List implementation throws ClassCastException here.
            intent.putParcelableArrayListExtra(
                "process_list",
                processList as ArrayList<ProcessList>
            )
            mContext.startActivity(intent)
            // Called right after startActivity so the new screen opens with the bottom slide
            // animation.
            mContext.overridePendingTransition(R.anim.pop_bottom_in_normal,R.anim.pop_bottom_out_normal)
        }
    }
}
