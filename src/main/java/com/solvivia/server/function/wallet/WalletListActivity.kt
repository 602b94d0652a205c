/*
 * Shows a paged list of wallet records for one month, with income and extract totals above it.
 * Screen load, swipe refresh and a month pick all go through refreshData, which pauses load-more
 * and calls refushData to fetch page 1 and replace the list. Scrolling to the end calls
 * requestWalletList, which asks for pageNum and appends the rows through doRequest. The two paths
 * share pageNum, loadGeneration and currntSearchDate, and each disables the other's trigger until
 * its own answer arrives.
 */
package com.solvivia.server.function.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityWalletListBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.WalletListData
import com.solvivia.server.http.bean.WalletListRecordData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.WalletListQuickAdapter
import com.solvivia.server.utils.PickerViewUtils
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class WalletListActivity: BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityWalletListBinding
    private lateinit var mAdapter: WalletListQuickAdapter
    /**
     * Built in setListener around onTimeSelectListener, and shown when the date row is clicked.
     */
    private var pvDate: TimePickerView? = null//时间选择器
    private lateinit var onTimeSelectListener: OnTimeSelectListener
    /**
     * Year and 1-12 month of the last pick; both stay zero until the user picks a month.
     */
    private var choosedefaultYearParam = 0
    private var chooseMonthParam = 0
    private var isSystem: Int = 0
    private var currentPage = 1
    private val PAGE_SIZE = 20
    /**
     * Next page to request: set to 2 after a refresh returns rows, and raised by one after each
     * non-empty appended page.
     */
    private var pageNum = 1
    /**
     * Rows per request, used by both the refresh path and the load-more path.
     */
    private var pageSize=10

    companion object {
        private const val TAG = "WalletListActivity"
        fun jump(mContext: Activity) {
            // The Intent carries no extras, so the list opens on the current month with no
            // searchDate filter.
            val intent = Intent(mContext, WalletListActivity::class.java)
            mContext.startActivity(intent)
        }
    }
    override fun setContent() {
        super.setContent()
        binding= ActivityWalletListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun init() {
        super.init()

        mAdapter = WalletListQuickAdapter()

    }

    override fun findControls() {
        super.findControls()

        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.setLayoutManager(LinearLayoutManager(this))
        binding.recy.setAdapter(mAdapter)
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
           // Swipe refresh is turned off while a page is loading, so a refresh cannot reset
           // pageNum underneath it; it is turned back on when doRequest's callback answers.
           binding.srl.setEnabled(false)
           requestWalletList(pageNum)
                                       }, binding.recy)
        mAdapter.setOnItemClickListener{
            adapter,_,position ->
            val item=adapter.data[position] as WalletListRecordData
            BillDetailActivity.jump(this,item.id,item.type)
        }

        binding.srl.setOnRefreshListener(this)
        binding.srl.setColorSchemeResources(R.color.color_FF5A00)
        val instance=Calendar.getInstance()
        // Calendar.MONTH counts from zero, so 1 is added; months 1 to 9 get a leading zero, so
        // March shows as "03".
        var month=instance.get(Calendar.MONTH)+1
        binding.date.setText(getString(R.string.year_adn_mounth_adapter,instance.get(Calendar.YEAR),if (month>9) month.toString() else "0"+month))

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("账户明细")
    }

    override fun setListener() {
        super.setListener()
        onTimeSelectListener= OnTimeSelectListener { 
            date: Date, v: View ->
            val calendar=Calendar.getInstance()
            calendar.time=date
            choosedefaultYearParam=calendar.get(Calendar.YEAR)
            chooseMonthParam=calendar.get(Calendar.MONTH)+1
            val month=if (chooseMonthParam>9) chooseMonthParam.toString() else "0"+chooseMonthParam
            binding.date.setText(
                getString(R.string.year_adn_mounth_adapter,choosedefaultYearParam,month)
            )
            // The year is joined directly to the two-digit month, so July becomes the year
            // followed by "07"; both request paths send this as searchDate.
            currntSearchDate=choosedefaultYearParam.toString()+month
            refreshData()

        }
        pvDate=PickerViewUtils.initTimePicker(this,onTimeSelectListener)
        binding.itemChooseDate.setOnClickListener {
            pvDate?.show()
        }

    }

    /**
     * The first load has currntSearchDate still null, so no searchDate is sent.
     */
    override fun onLoad() {
        super.onLoad()
        onRefresh()
    }

    private var currntSearchDate: String?=null

    // Bumped on every refresh so page responses started before it are not appended.
    private var loadGeneration = 0

    /**
     * Holds only the records of the latest answer from either path, not the whole list shown.
     */
    private lateinit var listData: List<WalletListRecordData>

    /**
     * Always asks for page 1 and replaces the adapter data; bumping loadGeneration first makes any
     * page request already in flight drop its answer.
     */
    fun refushData() {
        loadGeneration++
        showLoading()
        val map=HashMap<String,Any>()
        map.put("userId",LoginManager.getInstance().getUserId(this))
        map.put("pageNo",1)
        map.put("pageSize",pageSize)
        currntSearchDate?.let {
            map.put("searchDate",it)
        }
        requestApi.getService().myWalletList(map).enqueue(object: BaseRequestCallBack<CommonResponse<WalletListData>>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
                binding.srl.setRefreshing(false)
                // pageNum is left as it was, so a later load-more continues from the last page
                // that loaded.
                mAdapter.setEnableLoadMore(true)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>){
                    val data=result.data as WalletListData
                    binding.income.setText(getString(R.string.income_adapter,data.incomeAmount))
                    binding.extract.setText(getString(R.string.extract_adapter,data.extractAmount))
                    listData = data.page.records
                    mAdapter.setNewData(listData)
                    binding.srl.setRefreshing(false)
                    mAdapter.setEnableLoadMore(true)
                    // An empty first page ends load-more at once, so the adapter does not ask for
                    // page 2.
                    if (listData.isNotEmpty()){
                        hideEmpty()
                        // Page 1 has just loaded, so the next load-more asks for page 2.
                        pageNum = 2
                        mAdapter.loadMoreComplete()
                    }else{
                        showEmpty(R.drawable.emptyview,"暂无数据")
                        mAdapter.loadMoreEnd()
                    }
                }
            }

            override fun stopLoadingInEnd() {
              stopLoading()
            }

        })
    }

    /**
     * Builds the same parameters as refushData except for the page number, then hands them to
     * doRequest.
     */
    private fun requestWalletList(page: Int) {
        showLoading()
        val map= HashMap<String,Any>()
        map.put("userId",LoginManager.getInstance().getUserId(this))
        map.put("pageNo",page)
        map.put("pageSize",pageSize)
        currntSearchDate?.let {
            map.put("searchDate",it)
        }
        doRequest(map)
    }
    private fun doRequest(params: HashMap<String, Any>) {
        // Captured when the request is sent and compared when it answers.
        val generation = loadGeneration
        requestApi.getService().myWalletList(params).enqueue(object : BaseRequestCallBack<CommonResponse<WalletListData>>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>){
                    // A refresh started after this request, so its rows belong to an older list;
                    // for example, sent with generation 3, a refresh moves it to 4 and this answer
                    // is dropped after swipe refresh is re-enabled.
                    if (generation != loadGeneration) {
                        binding.srl.setEnabled(true)
                        return
                    }
                    val data=result.data as WalletListData
                    binding.income.setText(getString(R.string.income_adapter,data.incomeAmount))
                    binding.extract.setText(getString(R.string.extract_adapter,data.extractAmount))
                    listData = data.page.records
                    // Appended, unlike refushData, which replaces the whole list.
                    mAdapter.addData(listData)
                    binding.srl.setEnabled(true)
                    if (listData.size > 0) {
                        hideEmpty()
                        // pageNum only advances on a non-empty page; an empty page ends load-more
                        // and leaves pageNum unchanged.
                        pageNum += 1
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithError(message: String?) {
                toast(message)
                binding.srl.setEnabled(true)
                // loadMoreFail lets the adapter retry, and since pageNum did not change, the retry
                // asks for the same page.
                mAdapter.loadMoreFail()
            }

            // Both request paths hide the loading indicator here, whichever branch answered.
            override fun stopLoadingInEnd() {
                stopLoading()
            }

        })
    }

    override fun onRefresh() {
        refreshData()
    }
    private fun refreshData() {
            // Load-more is paused during a refresh so a page request cannot append to the list
            // that refushData is about to replace; it is re-enabled when refushData answers.
            mAdapter.setEnableLoadMore(false)
            // A swipe has already started the spinner; a month pick or onLoad arrives with it
            // stopped, so it is started here.
            if (!binding.srl.isRefreshing()) {
                binding.srl.setRefreshing(true)
            }
            refushData()
    }
}
