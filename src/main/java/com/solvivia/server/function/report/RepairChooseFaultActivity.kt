/*
 * Lets the user pick faults from a two-level list, where parent groups hold child fault details,
 * and shows the picked faults in a flow-laid list. initControls parses the parent list from the
 * JSON intent extra and sets the first selected group. It then builds the parent, child and chosen
 * adapters and gathers the already-selected children into the chosen list. Parent clicks fill the
 * child list, and child clicks or chosen-item deletes flip the shared `selected` flag on the same
 * FaultDetail objects. Confirm posts the whole parent data, flags included, on EventBus and
 * closes.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.server.databinding.ActivityChooseChooseFaultBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.FilterResultBean
import com.solvivia.server.http.bean.FaultDetail
import com.solvivia.server.http.bean.QueryFaultBean
import com.solvivia.server.rxbus.Event.RpaieChooseFaultEvent
import com.solvivia.server.ui.adapter.AreaChildAdapter
import com.solvivia.server.ui.adapter.AreaParentAdapter
import com.solvivia.server.ui.adapter.ReportD01ChooseFaultAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class RepairChooseFaultActivity : BaseActivity() {



    private lateinit var binding: ActivityChooseChooseFaultBinding

    /**
     * Parsed groups; the parent adapter gets this same list, so index lookups here match adapter
     * positions.
     */
    private val mParentList: MutableList<QueryFaultBean> = emptyList<QueryFaultBean>().toMutableList()
    private lateinit var mParentAdapter: AreaParentAdapter
    private lateinit var mChildAdapter: AreaChildAdapter


    /**
     * Set only by a parent click; reading it before any click throws because it is lateinit.
     */
    private lateinit var mCurrentClickParentBean: QueryFaultBean
    private var mCurrentClickParentPosition = 0


    private lateinit var mChooseAdapter: ReportD01ChooseFaultAdapter
    /**
     * Assigned only when some selected group has a selected child; otherwise it stays
     * uninitialised.
     */
    private lateinit var resultBean: FilterResultBean


    private var dismantleString: String = ""
    private val mCurrentPosition = FloatArray(2)

    override fun setContent() {
        super.setContent()
        binding = ActivityChooseChooseFaultBinding.inflate(layoutInflater)
        setContentView( binding.root )
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提交报告"
    }

    override fun findControls() {
        super.findControls()

        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // The `!!` throws if the extra is missing; jump always supplies it.
        dismantleString = intent.getStringExtra("dismantleString")!!
        val type = object : TypeToken<List<QueryFaultBean>>() {}.type
        // Gson builds the groups from the JSON text, and addAll keeps the list instance the
        // adapter will share.
        val mutableList: List<QueryFaultBean> = Gson().fromJson(dismantleString, type)
        mParentList.addAll(mutableList)

        // 父级条目点击后通过消息传入位置，加载对应的子级列表
        val myHandler: Handler = object : Handler() {
            // Only what == 1 is handled, with obj holding the parent position as an Int; -1 means
            // no position and is ignored.
            override fun dispatchMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        val position = msg.obj as Int


                        if (position != -1) {
                            val clickParentBean = mParentList[position]
                            // 获取子级的列表信息
                            val faultDetails = clickParentBean.faultDetails
                            if (faultDetails != null && faultDetails.size > 0) {
                                // Nothing is cleared when the group has no children, so the child
                                // list keeps its earlier rows in that case.
                                mChildAdapter.addData(faultDetails)
                            }
                        }
                    }
                }
            }
        }

        if (mParentList != null && mParentList.size > 0) {
            val parentTotal = mParentList.size
            mParentList[0].selected = 1
            var parentIndex = 0
            mCurrentClickParentPosition = 0
            // Walks every group. With [A(selected 0), B(selected 1)], A becomes 1, A's children
            // are scanned at index 0, then index 1 resets A to 0 and scans B.
            do {
                // 取出父级的信息集合
                val parentBean = mParentList[parentIndex]
                // 取出子级的列表信息
                val faultDetails = parentBean.component3()
                // 获取父级的选中信息
                val parentSelected = parentBean.component6()

                // 只处理父级列表里面已选中的情况
                if (parentSelected == 1) {
                    // 如果父级列表中选中的条目非第一组数据的话，那么需要将第一组数据的默认选
                    // 中状态给取消
                    if (parentIndex != 0) {
                        mParentList[0].selected = 0
                    }
                    if (faultDetails != null && faultDetails.size > 0) {
                        val childTotal = faultDetails.size
                        var childIndex = 0
                        do {
                            val detail = faultDetails[childIndex]
                            val selected = detail.selected
                            // 只处理子级列表已选中的情况
                            if (selected == 1) {
                                // 记录选中子项的id
                                resultBean = FilterResultBean()
                                resultBean.setItemId(detail.id)
                            }
                            childIndex++
                        } while (childIndex < childTotal)
                    }
                }
                parentIndex++
            } while (parentIndex < parentTotal)
        }

//初始化adapter 设置 自定义adapter 传入 对应的数据集
        mParentAdapter = AreaParentAdapter(this, mParentList, myHandler)
        val layoutManager = LinearLayoutManager(this)
        binding.rvParent.layoutManager = layoutManager
        binding.rvParent.adapter = mParentAdapter

//child 子级故障列表
        mChildAdapter = AreaChildAdapter(this)
        val childLayoutManager = LinearLayoutManager(this)
        binding.rvChild.layoutManager = childLayoutManager
        binding.rvChild.adapter = mChildAdapter
        // Must run after both adapters exist, because it registers listeners on them.
        initSelectData()

//choose 即已选故障的展示数据
        mChooseAdapter = ReportD01ChooseFaultAdapter()
        val layoutManager2 = FlowLayoutManager()
        binding.rvDetail.layoutManager = layoutManager2
        binding.rvDetail.adapter = mChooseAdapter
        mChooseAdapter.setOnItemDelListener(object : ReportD01ChooseFaultAdapter.itemDelClicker {
            override fun onItemDelClinck(item: FaultDetail, position: Int) {

//本地移除数据
                val id = item.id
                // The position comes from the chosen adapter's own list, so the removal uses that
                // index directly.
                mChooseAdapter.data.removeAt(position)
                mChooseAdapter.notifyDataSetChanged()
                //相应列表数据取反逻辑
                run {
                    // Clears the flag on every detail in every group that has the deleted id, so
                    // duplicate ids are all deselected. The child list is refreshed on every inner
                    // step, not once.
                    val parentIterator: Iterator<QueryFaultBean> = mParentAdapter.data.iterator()
                    while (parentIterator.hasNext()) {

                        val parentBean = parentIterator.next()
                        val faultDetails = parentBean.faultDetails

                        for (detail in faultDetails) {
                            if (id == detail.id) {
                                detail.selected = 0
                            }
                            //通知子级列表刷新选中状态
                            mChildAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        // 收集默认已选的故障
        val list: MutableList<FaultDetail> = ArrayList<FaultDetail>()
        // Runs after the initial flags are set, so the chosen list opens with every detail flagged
        // 1 across all groups.
        run {
            val parentIterator: Iterator<QueryFaultBean> = mParentAdapter.data.iterator()
            while (parentIterator.hasNext()) {
                val parentBean = parentIterator.next()
                val faultDetails = parentBean.faultDetails
                for (detail in faultDetails) {
                    if (1 == detail.selected) {
                        list.add(detail)
                    }
                }
            }
        }
        mChooseAdapter.setNewData(list)
    }

    fun initSelectData() {
        // The position is used on mParentList, and an out-of-range index is caught and only
        // printed.
        mParentAdapter.setOnItemClickListener { position ->
            try {
                val parentBean = mParentList[position]

                //记录子adapter position对应的 父bean
                mCurrentClickParentBean = parentBean
                //记录子adapter position对应的 父position
                mCurrentClickParentPosition = position

                //拿到子级的列表数据
                val faultDetails = mCurrentClickParentBean.faultDetails
                if (faultDetails != null && faultDetails.size > 0) {
                    // An empty or null child list empties the child view instead of leaving the
                    // old group's rows.
                    mChildAdapter.addData(faultDetails)
                } else {
                    mChildAdapter.cleanData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Toggles only the values 0 and 1; any other flag value leaves the bean and the chosen
        // list unchanged.
        mChildAdapter.setOnChildItemClickListener { bean ->
            if (bean.selected == 0) {
                bean.selected = 1
                mChooseAdapter.addData(bean)
            } else if (1 == bean.selected) {
                bean.selected = 0
                // Removes by object identity or equals, so it relies on the chosen list holding
                // the same FaultDetail instances.
                mChooseAdapter.data.remove(bean)
            }
            mChildAdapter.notifyDataSetChanged()
            mChooseAdapter.notifyDataSetChanged()

        }
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst drops extra taps within one second, so the event is posted at most once
        // per burst.
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

                // Sends the parent data with all selection flags rather than the chosen list; the
                // receiver works out the picks from the flags.
                EventBus.getDefault().post(RpaieChooseFaultEvent(mParentAdapter.data))
                finish()
            }
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    companion object{
        /**
         * Encodes the group list as the JSON string that initControls reads back under the same
         * key.
         */
        fun jump(mContext: Activity, dismantleString:String){
            val intent = Intent(mContext,RepairChooseFaultActivity::class.java)
            intent.putExtra("dismantleString", dismantleString)
            mContext.startActivity(intent)
        }
    }

}
