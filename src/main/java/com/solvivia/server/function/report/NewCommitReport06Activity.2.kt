package com.solvivia.server.function.report

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.ui.adapter.ChooseCloseAdapter
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter

class NewCommitReport06Activity : BaseActivity() {

    private lateinit var binding: ActivityCommitReport06NewBinding

    //上传图片
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter
    private lateinit var selecImageAdapter06: CommitSelectImageAdapter
    private lateinit var selecImageAdapter07: CommitSelectImageAdapter
    private lateinit var selecImageAdapter08: CommitSelectImageAdapter
    private lateinit var selecImageAdapter09: CommitSelectImageAdapter
    private lateinit var selecImageAdapter10: CommitSelectImageAdapter
    private lateinit var selecImageAdapter11: CommitSelectImageAdapter
    private lateinit var selecImageAdapter14: CommitSelectImageAdapter
    private lateinit var trainAdapter: TrainListAdapter

    private var state = ""

    private val adapterList = mutableListOf<CommitSelectImageAdapter>()

    private lateinit var mCloseAdapter: ChooseCloseAdapter
    /**
     * -1 means neither option has been tapped yet; only a tap on the chooser sets 0 or 1.
     */
    private var oldMachineFlag = -1    //是不是新机 0=新机 1=翻新机

    override fun initControls() {
        super.initControls()

        // Each image grid shows three items per row.
        binding.rvTab1.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab1.adapter = selecImageAdapter01

        binding.rvTab2.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab2.adapter = selecImageAdapter02

        binding.rvTab3.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab3.adapter = selecImageAdapter03

        binding.rvTab4.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab4.adapter = selecImageAdapter04

        binding.rvTab5.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab5.adapter = selecImageAdapter05

        binding.rvTab6.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab6.adapter = selecImageAdapter06

        binding.rvTab7.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab7.adapter = selecImageAdapter07

        binding.rvTab8.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab8.adapter = selecImageAdapter08

        binding.rvTab9.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab9.adapter = selecImageAdapter09

        binding.rvTab10.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab10.adapter = selecImageAdapter10

        binding.rvTab11.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab11.adapter = selecImageAdapter11

        binding.rvTab14.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab14.adapter = selecImageAdapter14

        binding.rvTab12.layoutManager = LinearLayoutManager(this)
        binding.rvTab12.adapter = trainAdapter

        // Tapping an item toggles it, so any number of items can be checked at once.
        trainAdapter.setOnItemClickListener { adapter, view, position ->
            //清空焦点
            binding.etTab13.clearFocus()
            //让tvTab12获取焦点
            binding.tvTab12.isFocusable = true
            binding.tvTab12.requestFocus()
            (adapter.data[position] as DictTypeBean).let {
                it.check = !it.check
            }
            // The toggle changes the bean in place, so the whole list is redrawn.
            trainAdapter.notifyDataSetChanged()
        }
        // state is read only here, so visibility does not follow later changes. Only "1" shows the
        // wash section; the default "" or any other value hides it.
        if ("1" == state){
            //显示洗衣表
            binding.ccUploadWashData.visibility=View.VISIBLE
        }else{
            binding.ccUploadWashData.visibility = View.GONE
        }
        //是否新机
        val chooseList: MutableList<ChooseBean> = java.util.ArrayList()
        chooseList.add(ChooseBean("新机", false))
        chooseList.add(ChooseBean("翻新机", false))
        mCloseAdapter = ChooseCloseAdapter()
        binding.rvProblem.adapter = mCloseAdapter
        binding.rvProblem.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        mCloseAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: ChooseBean = adapter.data[position] as ChooseBean
            // Clearing every item before marking the tapped one keeps the chooser single-select:
            // exactly one item is chosen after any tap.
            for (bean1 in mCloseAdapter.data) {
                bean1.isIfChoose = false
            }
            bean.isIfChoose = true
            // The flag comes from the tapped position, so it depends on chooseList keeping the
            // first option at index 0 and the second at index 1. Reordering that list changes what
            // 0 and 1 mean.
            when (position) {
                0 -> oldMachineFlag = 0
                1 -> oldMachineFlag = 1
            }
            mCloseAdapter.notifyDataSetChanged()
        }
        // The list is loaded after the listener is set, and both items start unchosen.
        mCloseAdapter.setNewData(chooseList)
    }

    override fun onDestroy() {
        adapterList.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
