/*
 * Shows a paged, filterable list of warehouse form records and sends each tap to the matching
 * out-store, to-store, dismantle-detail, express or reject flow. The filters (store name from
 * typing or scanning, status, date range and template type) are kept in fields. refushData reads
 * them to fetch page 1 and replace the list, and requestListData reads the same fields to append
 * page pageNo. Each successful refresh bumps listGeneration, so a load-more already in flight
 * throws its page away. Pull-to-refresh and adapter load-more switch each other off while a
 * request runs. EventBus brings in whole-list reloads, single updated records and scan codes;
 * registration starts in initControls and ends in onDestroy.
 */
package com.solvivia.glayacrm.function.warehouse.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.glayacrm.event.RefrushWareHouseEditEvent
import com.solvivia.glayacrm.event.RefrushWareHouseEvent
import com.solvivia.server.R
import com.solvivia.server.databinding.FragmentWareManagerBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.express.ExpressDetailActivity
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.function.wearhouse.OutStoreActivity
import com.solvivia.server.function.wearhouse.OutStoreDismantleDetailActivity
import com.solvivia.server.function.wearhouse.ToStoreActivity
import com.solvivia.server.function.wearhouse.ToStoreDismantleDetailActivity
import com.solvivia.server.function.wearhouse.TransferActivity
import com.solvivia.server.function.wearhouse.WareHouseManagerActivity
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.WarehouseManagerBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.WearHouseScanCodeEvent
import com.solvivia.server.ui.adapter.WareManagerAdapter
import com.solvivia.server.ui.dialog.ChooseDateDialog
import com.solvivia.server.ui.dialog.NoticeDialog
import com.solvivia.server.ui.dialog.SeleteDictDialog
import com.solvivia.server.ui.dialog.SeleteFunctionDialog
import com.solvivia.server.utils.DateUtil
import com.solvivia.server.utils.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WareManagerFragment : BaseFragment() {

    /**
     * Backing field for the view binding; the binding getter below throws if it is read before
     * init has inflated the layout.
     */
    private var _binding: FragmentWareManagerBinding? = null
    private val binding get() = _binding!!

    private lateinit var mAdapter: WareManagerAdapter

    /**
     * Both dates start from DateUtil.getStringDateShort(). The date dialog later sets both to
     * yyyy-MM-dd strings or clears both to empty, and an empty value is left out of every request
     * map.
     */
    private var startDate = DateUtil.getStringDateShort()
    private var endDate = DateUtil.getStringDateShort()
    /**
     * Type picker cached by warehouseType. It is built with destroy-on-dismiss off, so later taps
     * can show it again without another dictionary request.
     */
    private var dictDialog: BasePopupView? = null
    /**
     * Holds at most one dictLabel, because a selection clears the list before adding; it is sent
     * as templateTypeArr only when non-empty.
     */
    private var templateTypeArr = mutableListOf<String>()//表单类型数组
    private var storeName = ""
    /**
     * Empty means no status filter; otherwise it holds the code string mapped from the picked
     * status label in setListener.
     */
    private var status = ""

    private val pageSize = 10
    /**
     * Next page that load-more will request; a successful refresh resets it to 2.
     */
    private var pageNo = 1
    /**
     * Counts successful refreshes so that requestListData can tell whether its list is still the
     * one on screen.
     */
    private var listGeneration = 0

    /**
     * Adapter position of the row whose action button was tapped last; RefrushWareHouseEditEvent
     * replaces the row at this index.
     */
    private var currentPosition = -1

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false so the fragment framework attaches the root itself;
        // inflater!! throws if no inflater is passed.
        _binding = FragmentWareManagerBinding.inflate(inflater!!, container, false)
        val root: View = binding.root
        return root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initControls, so the three @Subscribe handlers stop
        // receiving events.
        EventBus.getDefault().unregister(this)
    }

    override fun initControls() {
        EventBus.getDefault().register(this)

        //适配器
        mAdapter = WareManagerAdapter()
        mAdapter.openLoadAnimation()
        //设置时间
        binding.tvDate.text="${DateUtil.getStringMothShort()}-${DateUtil.getStringMothShort()}"
        binding.tvDate.setTextColor(resources.getColor(R.color.crm_prime))
        binding.ivOrder.setImageResource(R.drawable.icon_dwon_blue_trange)
        //列表
        binding.rvList.layoutManager=LinearLayoutManager(mContext)
        binding.rvList.adapter=mAdapter
        // Every button callback except expressClick stores the row position first, so a later edit
        // event can replace that row.
        mAdapter.setViewClick(object : WareManagerAdapter.morelicker {
            override fun editClick(item: WarehouseManagerBean, position: Int) {
                currentPosition = position
                //编辑
                if("1"==item.detailType)
                    OutStoreDismantleDetailActivity.jump(mContext,item.id,item.userStoreId,item.formType)
                else
                    ToStoreDismantleDetailActivity.jump(mContext,item.id,item.userStoreId,item.formType)
            }

            override fun toWareHouseClick(item: WarehouseManagerBean, position: Int) {
                currentPosition = position
                ToStoreActivity.jump(mContext,item.id,item.formType)
            }

            override fun outWareHouseClick(item: WarehouseManagerBean, position: Int) {
                currentPosition = position
                OutStoreActivity.jump(mContext,item.id,item.formType)
            }

            override fun rejetClick(item: WarehouseManagerBean, position: Int) {
                currentPosition = position
                // Only doConfirm leads to examine; cancelling just closes the dialog.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(mContext, "确认要驳回吗", object : NoticeDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            examine(item.id,item.formType)
                        }
                        override fun doCancel() {
                        }
                    },"确认"))
                    .show()
            }

            override fun expressClick(item: WarehouseManagerBean) {
                ExpressDetailActivity.JumpWithExpressNo(mContext,item.shippingCode,item.expressComName,item.receiverMobile,item.shippingName)
            }
        })
        // A plain row tap uses the same detailType split but opens the plain OutStore/ToStore
        // screens, and it leaves currentPosition unchanged.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position]as WarehouseManagerBean
            if("1"==bean.detailType)
                OutStoreActivity.jump(mContext,bean.id,bean.formType)
            else
                ToStoreActivity.jump(mContext,bean.id,bean.formType)
        }

        //搜索
        binding.searchLayout.etSearch.hint="门店名称"
        //刷新
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        // Pull-to-refresh turns adapter load-more off so a page-1 reload and a next-page request
        // don't interleave. refushData turns it back on when rows arrive or the request fails.
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent{
            override fun onRefreshing() {
                //加载更多
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }
        })
        //加载更多
        mAdapter.setEnableLoadMore(true)
        // Pull-to-refresh is disabled while a page loads and re-enabled when the load-more
        // request returns.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            //更多
            binding.easylayout.isEnabled=false
            requestListData()
        },binding.rvList)
        //搜索
        binding.searchLayout.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            storeName = binding.searchLayout.etSearch.text.toString().trim()
            // storeName is updated on every editor action, but the list reloads only for
            // IME_ACTION_NONE or IME_ACTION_SEARCH; returning true consumes the action.
            if (i == EditorInfo.IME_ACTION_NONE || i == EditorInfo.IME_ACTION_SEARCH)
            {
                refushData()
            }
            true
        }

        // Shows the scan button at the right of the search bar; its click is wired in setListener.
        binding.searchLayout.ccRight.visibility=View.VISIBLE

    }

    /**
     * 接受刷新列表消息
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushWareHouseEvent) {
        refushData()
    }

    /**
     * 刷新当前item
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushWareHouseEditEvent) {
        // event.mData is a JSON WarehouseManagerBean, for example the record posted by examine.
        // Gson rebuilds it and setData swaps it into the row at currentPosition.
        mAdapter.setData(currentPosition,Gson().fromJson(event.mData,WarehouseManagerBean::class.java))
    }

    /**
     * 接收扫码事件
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WearHouseScanCodeEvent) {
        // The scanned code fills the search box and becomes storeName, so the reload and later
        // load-more pages both filter by it.
        binding.searchLayout.etSearch.setText(event.scanCode)
        storeName = event.scanCode
        refushData()
    }

    override fun setListener(v: View?) {
        //扫码
        RxView.clicks(binding.searchLayout.ccRight).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            val intent = Intent(mContext, ScanCodeActivity::class.java)
            intent.putExtra("commit","WearManager")
            ActivityCompat.startActivity(mContext!!, intent,null)
        }
        //添加
        RxView.clicks(binding.ivAdd).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            TransferActivity.jump(mContext)
        }
        //搜索
        RxView.clicks(binding.searchLayout.ivSearch).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            storeName = binding.searchLayout.etSearch.text.toString().trim()
            refushData()
        }
        // Built once and shared by every status dialog this listener opens.
        val list = mutableListOf<ChooseBean>()
        list.add(ChooseBean("全部",false))
        list.add(ChooseBean("待审批",false))
        list.add(ChooseBean("待出库",false))
        list.add(ChooseBean("已出库",false))
        list.add(ChooseBean("已签收",false))
        list.add(ChooseBean("未到仓",false))
        list.add(ChooseBean("已到仓",false))
        list.add(ChooseBean("已取消",false))
        //状态
        RxView.clicks(binding.llState).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(SeleteFunctionDialog(mContext,list){
                    binding.tvState.text=it.name
                    // Each label maps to a code string that is sent unchanged. "全部" clears status,
                    // so refushData leaves out the key and resets the state label to color_ff3333;
                    // a label missing from this when leaves status as it was.
                    when(it.name){
                        "全部"->status=""
                        "已到仓"->status="11"
                        "已出库"->status="3"
                        "已取消"->status="5"
                        "已签收"->status="4"
                        "待出库"->status="1"
                        "待审批"->status="0"
                        "未到仓"->status="10"
                    }
                    refushData()

                })
                .show()
        }
        //时间
        RxView.clicks(binding.date).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(ChooseDateDialog(mContext){ startTimestamp, endTimestamp ->
                    if(startTimestamp==0L){
                        //全部
                        binding.tvDate.text="选择起始时间"
                        binding.tvDate.setTextColor(resources.getColor(R.color.color_ff3333))
                        binding.ivOrder.setImageResource(R.drawable.icon_down_trag)
                        startDate=""
                        endDate=""
                        //刷新
                        refushData()
                    }else{
                        //选择的日期
                        val sdf =SimpleDateFormat("MM-dd")
                        val startStr = sdf.format(Date(startTimestamp!!))
                        val endStr = sdf.format(Date(endTimestamp!!))
                        binding.tvDate.text="$startStr-$endStr"
                        binding.tvDate.setTextColor(resources.getColor(R.color.crm_prime))
                        var sdfs =SimpleDateFormat("yyyy-MM-dd")
                        var startStrs = sdfs.format(Date(startTimestamp!!))
                        var endStrs = sdfs.format(Date(endTimestamp!!))
                        startDate=startStrs
                        endDate=endStrs
                        binding.ivOrder.setImageResource(R.drawable.icon_dwon_blue_trange)
                        //刷新
                        refushData()
                    }
                })
                .show()
        }
        //类型
        RxView.clicks(binding.classification).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // Reuses the cached picker; the dictionary is fetched only while dictDialog is still
            // null.
            if(null!=dictDialog){
                dictDialog!!.show()
            }else{
                warehouseType()
            }
        }

    }

    override fun onLoad() {
        // Loads page 1 with the current filters.
        refushData()
    }

    /**
     * 刷新
     */
    fun refushData() {
        // Always asks for page 1, whatever the pageNo field holds. Only non-empty filters go into
        // the map, and the state and type indicators are recoloured on the way to match whether
        // each filter is set.
        var map = mutableMapOf<String, Any>()
        map["pageNo"]=1
        map["pageSize"]=pageSize
        if(!TextUtils.isEmpty(storeName)){
            map["storeName"]=storeName
            // Keeps the cursor after the text, for example after the scan handler has replaced it.
            binding.searchLayout.etSearch.setSelection(binding.searchLayout.etSearch.length())
        }
        if(!TextUtils.isEmpty(status)){
            map["status"]=status
            binding.tvState.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivState.setImageResource(R.drawable.icon_dwon_blue_trange)
        }else{
            binding.tvState.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivState.setImageResource(R.drawable.icon_down_trag)
        }
        if(!templateTypeArr.isEmpty()){
            map["templateTypeArr"]=templateTypeArr
            binding.tvScreen.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivScreen.setImageResource(R.drawable.icon_dwon_blue_trange)
        }else{
            binding.tvScreen.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivScreen.setImageResource(R.drawable.icon_down_trag)
        }
        // The date dialog sets both dates or neither; the single-date branches send whichever one
        // is present.
        if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)){
            map["startDate"]=startDate
            map["endDate"]=endDate
        }else if(!TextUtils.isEmpty(startDate)){
            map["startDate"]=startDate
        }else if(!TextUtils.isEmpty(endDate)){
            map["endDate"]=endDate
        }
        //请求
        KRetrofitFactory.createService(Api::class.java).warehouseManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WarehouseManagerBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<WarehouseManagerBean>>) {
                    // Incrementing before the new data goes in means any load-more still in flight
                    // compares its captured generation and drops its page.
                    listGeneration++
                    mAdapter.setNewData(t.data)
                    // Page 1 is on screen, so the next load-more asks for page 2; with pageSize 10
                    // that is rows 11 to 20.
                    pageNo=2
                    // For null or empty data the empty layout is shown and load-more is not
                    // switched back on here.
                    if(t.data.isNullOrEmpty()){
                        //暂无数据
                        mAdapter.setEmptyView(View.inflate(mContext,R.layout.normal_empty_layout,null))
                    }else{
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // Both error paths switch back on the load-more that onRefreshing switched off.
                override fun onCodeError(t: BaseAppEntity<List<WarehouseManagerBean>>) {
                    toast(t.message)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Runs after refreshes from every source, stopping the loading view and ending any
                // pull-to-refresh state.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing=false
                    binding.easylayout.refreshComplete()
                }

                // Gives ExBaseObserver "2" as the expired-login code for this request.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }

    /**
     * 获取更多列表
     */
    fun requestListData() {
        // Captured when the request is sent. For example, if a refresh succeeds meanwhile and
        // raises listGeneration from 4 to 5, this page, tagged 4, is thrown away.
        val generation = listGeneration
        // Builds the same filter map as refushData, but with the pageNo field and without moving
        // the search cursor.
        var map = mutableMapOf<String, Any>()
        map["pageNo"]=pageNo
        map["pageSize"]=pageSize
        //没有传固定参数1
        if(!TextUtils.isEmpty(storeName)){
            map["storeName"]=storeName
        }
        if(!TextUtils.isEmpty(status)){
            map["status"]=status
            binding.tvState.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivState.setImageResource(R.drawable.icon_dwon_blue_trange)
        }else{
            binding.tvState.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivState.setImageResource(R.drawable.icon_down_trag)
        }
        if(!templateTypeArr.isEmpty()){
            map["templateTypeArr"]=templateTypeArr
            binding.tvScreen.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivScreen.setImageResource(R.drawable.icon_dwon_blue_trange)
        }else{
            binding.tvScreen.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivScreen.setImageResource(R.drawable.icon_down_trag)
        }
        if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)){
            map["startDate"]=startDate
            map["endDate"]=endDate
        }else if(!TextUtils.isEmpty(startDate)){
            map["startDate"]=startDate
        }else if(!TextUtils.isEmpty(endDate)){
            map["endDate"]=endDate
        }

        KRetrofitFactory.createService(Api::class.java).warehouseManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WarehouseManagerBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<WarehouseManagerBean>>) {
                    // Pull-to-refresh comes back on for every outcome, including a page that is
                    // then dropped.
                    binding.easylayout.isEnabled=true
                    // A refresh has replaced the list since this request was sent, so this page is dropped.
                    if (generation != listGeneration) return
                    // Advances only for an accepted page; a successful page-2 load sets it to 3.
                    pageNo++
                    mAdapter.addData(t.data)
                    // An empty page ends loading. Any non-empty page, even one shorter than
                    // pageSize, only completes the load, so the next scroll asks for the following
                    // page.
                    if(t.data.isNotEmpty()){
                        mAdapter.loadMoreComplete()
                    }else{
                        mAdapter.loadMoreEnd()
                    }
                }

                // Failure leaves pageNo alone, so a retry asks for the same page again.
                override fun onCodeError(t: BaseAppEntity<List<WarehouseManagerBean>>) {
                    binding.easylayout.isEnabled=true
                    mAdapter.loadMoreFail()
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled=true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Unlike refushData, neither of these callbacks calls showLoading or stopLoading.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }

    /**
     * 审核
     */
    fun examine(itemId: Int, formType: String) {
       // Sends status 0 with the record id and formType; the reject dialog calls this on confirm.
       // On success it posts the returned record as JSON, which this fragment's edit handler
       // writes into the row at currentPosition.
       var map= mutableMapOf<String,Any>()
        map["status"]=0
        map["id"]=itemId
        map["formType"]=formType
        KRetrofitFactory.createService(Api::class.java).examine(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<WarehouseManagerBean>>() {
                override fun onSuccess(t: BaseAppEntity<WarehouseManagerBean>) {
                    toast(t.message)
                    EventBus.getDefault().post(RefrushWareHouseEditEvent(Gson().toJson(t.data)))
                }

                override fun onCodeError(t: BaseAppEntity<WarehouseManagerBean>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }
    /**
     * 获取仓库类型
     */
    private fun warehouseType(){
        //字典表
       KRetrofitFactory.createService(Api::class.java).dictType("warehouse_type")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<DictTypeBean>>>() {
                // For an empty dictionary it shows a toast and leaves dictDialog null, so the next
                // type tap fetches again.
                override fun onSuccess(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    if (t.data.isEmpty()) {
                        toast("返回数据为空")
                        return
                    }
                    // The picker is built, cached and shown in one chain; later taps reuse this
                    // instance.
                    dictDialog = XPopup.Builder(mContext)
                        .isDestroyOnDismiss(false)
                        .isViewMode(true)
                        .asCustom(SeleteDictDialog(mContext, t.data) {
                            // The label shows dictValue while the request sends dictLabel;
                            // clearing first keeps only one type in the filter.
                            binding.tvScreen.text = it.dictValue
                            templateTypeArr.clear()
                            templateTypeArr.add(it.dictLabel)
                            refushData()
                        })
                        .show()
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(mContext, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    companion object {
        /**
         * Starts WareHouseManagerActivity instead of attaching this fragment directly.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, WareHouseManagerActivity::class.java)
            mContext.startActivity(intent)
        }

    }

}
