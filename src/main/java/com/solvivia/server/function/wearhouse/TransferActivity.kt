/*
 * Builds and submits a direct stock transfer order that moves selected materials from one
 * warehouse to another. onLoad fetches the user's transfer context (department, user id, warehouse
 * lists, delivery options), and only when that succeeds are the warehouse, delivery, material and
 * submit rows wired. Material and address choices come back from other screens as EventBus events,
 * so the activity registers in initControls and unregisters in onDestroy. productDetailList holds
 * the grouped selection state shared by the picker round trip, chip deletion and submission, where
 * only details flagged "1" become order lines; examine sends the order, posts a refresh event and
 * closes.
 */
package com.solvivia.server.function.wearhouse

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.glayacrm.event.RefrushWareHouseEvent
import com.solvivia.server.databinding.ActivityTransferBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.receiving.ChooseAddressListActivity
import com.solvivia.server.http.bean.DirectTransferOrderDetailBean
import com.solvivia.server.http.bean.ProductDetail
import com.solvivia.server.http.bean.ProductDetailList
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.ExpressBean
import com.solvivia.server.http.bean.DirectBean
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.ChooseAddresstEvent
import com.solvivia.server.rxbus.Event.ChooseTransferEvent
import com.solvivia.server.ui.adapter.ChooseDiamantleAdapter
import com.solvivia.server.ui.dialog.SeleteDelaryDialog
import com.solvivia.server.ui.dialog.SeleteWearHouseDialog
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.server.utils.ScreenUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransferActivity :BaseActivity(){
    private lateinit var binding:ActivityTransferBinding

    private lateinit var mDataAdapter: ChooseDiamantleAdapter


    /**
     * Holds only the street part of the address; province, city and district are stored separately
     * and put in front of it at submission.
     */
    private var receiverAddress = ""
    /**
     * Delivery method text chosen in the dialog; submission is refused while it is empty.
     */
    private var delivery=""
    /**
     * Grouped picker result, including unselected details; each detail's isSelect flag decides
     * what is submitted, while the adapter only shows a flattened copy.
     */
    private var productDetailList= mutableListOf<ProductDetailList>()
    /**
     * Stays -1 until the context request succeeds, and is sent as-is in the order map.
     */
    private var submitUserId=-1
    /**
     * Destination warehouse code; empty until chosen, and submission is blocked while it is empty.
     */
    private var inWarehouse=""
    /**
     * Source warehouse code, passed to the material picker and sent with the order.
     */
    private var outWarehouse=""
    /**
     * Stays -1 until the context request succeeds.
     */
    private var deptId=-1
   private var districtName = ""//区
    private var addressName = ""
    private var LinkName=""
    private var linkPhone=""
    private var provinceName=""
    private var cityName=""




    companion object{
        /**
         * Starts the screen with no extras; all of its data is fetched in onLoad.
         */
        fun jump(
            mContext: Context,
        ) {
            mContext.startActivity(
                Intent(mContext,TransferActivity::class.java)

            )
        }
    }


    override fun init() {
        binding=ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 选择物料结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0)
    fun onMessageEvent(event: ChooseTransferEvent) {

        // Replaces the whole selection state with the picker's result, so later chip deletions and
        // submission work on this same structure.
        productDetailList=event.chooseData

        // Flattens the groups into only the selected details, e.g. one group flagged "1","0" plus
        // one flagged "1" gives two chips.
        var datas= mutableListOf<ProductDetail>()
       for(product in event.chooseData){
           for(datail in product.productDetails){
               if ("1" == datail.isSelect)
                   datas.add(datail)
           }
       }
        mDataAdapter.setNewData(datas)

    }





    override fun initControls() {
        initLoading()
        binding.titleLayout.title.text="直接调拨单"
        // Must be matched by the unregister in onDestroy; the subscribers run on the main thread.
        EventBus.getDefault().register(this)

        initAdapter()
    }

    private fun initAdapter() {
        mDataAdapter= ChooseDiamantleAdapter()
        // Lays out the selected materials as wrapping chips, spaced 6dp apart by the decoration.
        binding.rvChoose.layoutManager= FlowLayoutManager()
        binding.rvChoose.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(this,6f)))
        mDataAdapter.bindToRecyclerView(binding.rvChoose)
        mDataAdapter.setOnItemDelListener(object : ChooseDiamantleAdapter.itemDelClicker {
            // Clearing the flag in productDetailList by id is required, because submission and the
            // next picker launch read flags from there; without it a removed chip would still be
            // submitted.
            override fun onItemDelClinck(item: ProductDetail, position: Int) {
                item.isSelect="0"
                for(list in productDetailList){
                    for(datail in list.productDetails){
                        if(item.id==datail.id){
                            datail.isSelect="0"
                        }
                    }
                }
                // Removing the row and then refreshing the whole list keeps later positions in
                // step for the next delete.
                mDataAdapter.remove(position)
                mDataAdapter.notifyDataSetChanged()

            }

        })


    }


    /**
     * 选择地址结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0)
    fun onMessageEvent(event: ChooseAddresstEvent) {
        // Region names are kept as separate fields because the order sends each one and also joins
        // them in front of the street address.
        provinceName=event.receiverState
        cityName=event.receiverCity
        districtName=event.receiverDistrict
        binding.tvChooseAddress.text=event.receiverState+event.receiverCity+ event.receiverDistrict+ event.tvAddress
        receiverAddress= event.tvAddress
        LinkName=event.tvName
        linkPhone=event.tvPhone

        binding.tvReceiveName.text="收货人："+LinkName +"  "+linkPhone
    }


    override fun setListener() {
        // throttleFirst passes the first tap and ignores further taps for one second, so one press
        // cannot open a screen or dialog twice.
        RxView.clicks(binding.btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        RxView.clicks(binding.ccAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //选择收件地址
            ChooseAddressListActivity.jump(this)
        }
    }

    override fun onLoad() {
        // All other controls depend on this request; until it succeeds their clicks are not wired.
        directTransfer()
    }


    /**
     * 根据运单号查询快递信息
     */
    fun comByExpressNo(expressNo:String ) {
        // Looks up express details by waybill number; unlike the other requests its loading hooks
        // only call super, so no spinner is shown.
        KRetrofitFactory.createService(Api::class.java)
            .comByExpressNo(expressNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ExpressBean>>>(){
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                // Supplies "2" to the base observer as the expired-login response code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<List<ExpressBean>>) {

                }

                override fun onCodeError(t: BaseAppEntity<List<ExpressBean>>) {
                    toast(t.message)

                }

            })
    }




    //直接调拨信息
    @SuppressLint("CheckResult")
    private fun directTransfer() {
        KRetrofitFactory.createService(Api::class.java)
            .directTransfer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<DirectBean>>() {
                override fun onStart() {
                    super.onStart()
                    // Paired with stopLoading in hideLoading so the spinner covers exactly the
                    // request.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<DirectBean>) {
                    binding.tvWorker.text=t.data.userNameStr
                    binding.tvDept.text=t.data.deptName
                    deptId=t.data.deptId
                     // Defaults the source to the first listed warehouse, or empty when the list
                     // is empty.
                     outWarehouse = t.data.warehouseOutList.firstOrNull()?.warehouseCode ?: ""
                    binding.tvOut.text=t.data.warehouseOutList.firstOrNull()?.warehouseName ?: ""
                    submitUserId=t.data.userId
                    //选择调入仓库
                    RxView.clicks(binding.llIn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        val popup= XPopup.Builder(this@TransferActivity).isDestroyOnDismiss(true)
                            .isViewMode(true)
                            .asCustom(
                                SeleteWearHouseDialog(this@TransferActivity, t.data.warehouseInList) {
                                    binding.tvIn.text=it.warehouseName
                                    inWarehouse=it.warehouseCode
                                }
                            )
                        popup.show()
                    }
                    //选择调出仓库
                    RxView.clicks(binding.llOut).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        val popup= XPopup.Builder(this@TransferActivity).isDestroyOnDismiss(true)
                            .isViewMode(true)
                            .asCustom(
                                SeleteWearHouseDialog(this@TransferActivity, t.data.warehouseOutList) {
                                    binding.tvOut.text=it.warehouseName
                                    // Moving to a different source discards the selection because
                                    // the chosen stock belonged to the old warehouse, e.g. code A
                                    // to B clears it, A to A keeps it.
                                    if(!TextUtils.isEmpty(outWarehouse)&&outWarehouse!=it.warehouseCode){
                                        productDetailList.clear()
                                        mDataAdapter.setNewData(null)
                                    }
                                    outWarehouse=it.warehouseCode

                                }
                            )
                        popup.show()
                    }
                    //选择发货方式
                    RxView.clicks(binding.llDelivery).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        val popup= XPopup.Builder(this@TransferActivity).isDestroyOnDismiss(true)
                            .isViewMode(true)
                            .asCustom(
                                SeleteDelaryDialog(this@TransferActivity, t.data.deliveryStr) {
                                    binding.tvDelivery.text=it.delivery
                                    delivery=it.delivery
                                    //隐藏与显示地址
                                    if(!it.isExpress){
                                        binding.ccAddress.visibility = View.GONE
                                    }else{
                                        binding.ccAddress.visibility = View.VISIBLE

                                    }

                                }
                            )
                        popup.show()
                    }
                    //选择物料
                    RxView.clicks(binding.llChoose).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        // The current selection goes to the picker as gzipped JSON so it can
                        // restore flags; an empty selection sends an empty byte array.
                        if(!productDetailList.isEmpty()){
                            ChooseTransferActivity.jump(this@TransferActivity,outWarehouse,compressString(Gson().toJson(productDetailList)))

                        }else{
                            ChooseTransferActivity.jump(this@TransferActivity,outWarehouse,"".toByteArray())

                        }

                    }
                    //提交审核
                    RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        // Checks run in a fixed order, destination then materials then delivery,
                        // and the first failure shows its toast and stops the submit.
                        var chooseList=ArrayList<DirectTransferOrderDetailBean>()
                        if( TextUtils.isEmpty(inWarehouse)){
                           toast("请选择调入仓库")
                            return@subscribe
                        }
                        // Each selected detail becomes one order line built from its code, id and
                        // num.
                        for(datail in productDetailList){
                            for(data in datail.productDetails){
                                if ("1" == data.isSelect)
                                    chooseList.add(DirectTransferOrderDetailBean(data.code, data.id, data.num!!))
                            }
                        }
                        if(chooseList.isEmpty()){
                            toast("请选择调拨物料")
                            return@subscribe
                        }

                        if(TextUtils.isEmpty(delivery)){
                            toast("请选择发货方式")
                            return@subscribe
                        }
                        examine(chooseList)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<DirectBean>) {
                    toast(t.message)
                }

            })
    }



    //创建调拨单
    @SuppressLint("CheckResult")
    private fun examine(chooseList:List<DirectTransferOrderDetailBean>) {
        // Keys are the request body field names for the order.
        val map = HashMap<String, Any>()
        map["deptId"] = deptId
        map["submitUserId"] = submitUserId
        map["outWarehouse"] =  outWarehouse
        map["inWarehouse"] = inWarehouse
        map["delivery"] = delivery
        map["detailArr"] = chooseList
        //收货人姓名
        map["receiverName"] = LinkName ?: ""
        //电话
        map["receiverMobile"] = linkPhone ?: ""
        //省份
        map["receiverState"] = provinceName ?: ""
        //城市
        map["receiverCity"] = cityName ?: ""
        //区县
        map["receiverDistrict"] = districtName ?: ""
        // Joins region names with the street, e.g. province P, city C, district D and street S
        // give PCDS.
        map["receiverAddress"] = "" + provinceName + cityName + districtName + receiverAddress//详细地址

        KRetrofitFactory.createService(Api::class.java).directTransfer(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // After a successful order a refresh event is posted, so screens that subscribe to
                // it can reload, and the screen closes.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.message)
                    EventBus.getDefault().post(RefrushWareHouseEvent())
                    finish()

                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

            })
    }



    /**
     * 对字符串进行GZIP压缩
     *
     * @param input 需要压缩的字符串
     * @return 压缩后的字节数组
     */

    fun compressString(input: String): ByteArray {
        // Encodes the text as UTF-8 through a gzip stream into memory.
        val outputStream = ByteArrayOutputStream()
        // use closes the writer, which finishes the gzip trailer; reading the bytes before that
        // would return truncated data.
        GZIPOutputStream(outputStream).bufferedWriter(Charsets.UTF_8).use {
            it.write(input)
        }
        return outputStream.toByteArray()
    }




    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this)

    }


}
