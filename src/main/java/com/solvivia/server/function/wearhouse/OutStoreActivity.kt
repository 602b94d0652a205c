/*
 * Screen that confirms an outbound shipment for one warehouse order: it loads the order's detail
 * lines, lets the user scan codes to set each line's quantity and batch, then submits the list.
 * jump puts the order id and form type into the Intent, and initControls reads them and registers
 * with EventBus. onLoad calls toWarehouse, which fills codeList and scanCodeList. Scan results
 * come in through the two onMessageEvent handlers, which edit matching rows in place. The finish
 * button shows a summary dialog whose confirm runs acquisition. The EventBus registration in
 * initControls is undone in onDestroy.
 */
package com.solvivia.server.function.wearhouse

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.glayacrm.event.RefrushWareHouseEditEvent
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityOutStoreBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.http.bean.Detail
import com.solvivia.server.http.bean.ToStoneBean
import com.solvivia.server.http.bean.WarehouseManagerBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.ErpScanCodeEvent
import com.solvivia.server.rxbus.Event.ErpScanEquipmentCodeEvent
import com.solvivia.server.ui.adapter.TipsWearHouseGridAdapter
import com.solvivia.server.ui.adapter.WareHouseScanAdapter
import com.solvivia.server.ui.dialog.ErpOutScanCodeDialog
import com.solvivia.server.ui.dialog.ErpOutStoreDialog
import com.solvivia.server.ui.dialog.ErpScanErrorDialog
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.SpacesItemRightBottomDecoration
import com.solvivia.server.utils.ScreenUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on BaseActivity calling init, initControls, setListener and onLoad; fields set in
 * initControls are used by the later steps.
 */
class OutStoreActivity : BaseActivity() {

    private lateinit var binding: ActivityOutStoreBinding
    private var mAdapter: WareHouseScanAdapter? = null
    private var mDataAdapter: TipsWearHouseGridAdapter? = null
    private var shippingCode = "" //快递单号
    private var expressComName = "" //快递公司名称
    private var shippingName = "" //快递名称
    private var warehouseCode = "" //仓库code
    /**
     * Same list object is handed to mAdapter, so the scan callbacks change rows the adapter shows
     * and acquisition sends.
     */
    private val codeList = mutableListOf<Detail>()//生产码集合
    /**
     * Gets the loaded order's id in onSuccess and is sent as "ids" when confirming.
     */
    private val ids = mutableListOf<Int>()//入库ids
    /**
     * Stays -1 when the Intent has no "id" extra; it is still sent to warehouseProduct.
     */
    private var orderId = -1//单据id
    private var formType = ""//表单类型
    /**
     * The checkCode of every loaded detail; a scan is accepted only if its prefix is in this list.
     */
    private val scanCodeList: MutableList<String> = mutableListOf()

    override fun init() {
        binding = ActivityOutStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        EventBus.getDefault().register(this)
        orderId = intent.getIntExtra("id", -1)
        // The !! throws if the "type" extra is absent; jump always sets it.
        formType = intent.getStringExtra("type")!!
        binding.titleLayout.title.text = "确认出库"
        mAdapter = WareHouseScanAdapter()
        binding.rvScan.layoutManager = LinearLayoutManager(this)
        binding.rvScan.adapter = mAdapter
        initLoading()


        binding.rvTips.layoutManager = FlowLayoutManager()
        binding.rvTips.addItemDecoration(
            SpacesItemRightBottomDecoration(
                ScreenUtils.dp2px(this, 12f),
                ScreenUtils.dp2px(this, 6f)
            )
        )
        mDataAdapter = TipsWearHouseGridAdapter()
        // The labels from toWarehouse fill this list of tips.
        mDataAdapter!!.bindToRecyclerView(binding.rvTips)
    }

    override fun setListener() {

        //扫码
        RxView.clicks(binding.tvScanCode).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Nothing is read back from this Intent here; scan results reach this screen as the
            // EventBus events handled below.
            var intent = Intent(this@OutStoreActivity, ScanCodeActivity::class.java)
            intent.putExtra("commit", "erp")
            ActivityCompat.startActivity(this@OutStoreActivity, intent, null)
        }
        // throttleFirst ignores further clicks within one second, so a double tap opens only one
        // confirm dialog.
        RxView.clicks(binding.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            var message = ""
            // Joins rows with no separator; form type "3" uses num, others storeNum. For rows A
            // with 2 and B with 5, the list reads "A*2B*5".
            for (detail in mAdapter!!.data) {
                message = if ("3" == formType) {
                    message + detail.productName + "*" + detail.num
                } else {
                    message + detail.productName + "*" + detail.storeNum
                }
            }
            message = "以下明细是否确认发货：发货明细：$message"
            val ss = SpannableString(message)
            // Index 11 is just past the first full-width colon of the fixed prefix, so the second
            // label and the item list are drawn in color_108708.
            ss.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_108708)),
                11,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Outside taps do not close this dialog; its confirm callback runs acquisition.
            XPopup.Builder(this@OutStoreActivity)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(
                    ErpOutStoreDialog(
                        this@OutStoreActivity,
                        ss
                    ) { acquisition() }
                )
                .show()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ErpScanCodeEvent) {
        // Product codes are matched on their first 6 characters: "ABC123XYZ" gives "ABC123", and a
        // code of 6 or fewer characters is used whole.
        val result: String = if (event.code.length > 6) {
            event.code.substring(0, 6)
        } else {
            event.code
        }
        // A prefix not in the loaded list shows an error dialog with the full scanned code, and no
        // row changes.
        if (!scanCodeList.contains(result)) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(
                    ErpScanErrorDialog(
                        this,
                        "【" + event.code + "】未入清单，请核对流程物料明细并重试。")
                )
                .show()
            return
        }
        // Every row whose checkCode equals the prefix opens its own dialog, so rows sharing a
        // checkCode give stacked dialogs. Each dialog also gets that row's current storeNum.
        val index = codeList.size
        for (i in 0 until index) {
            if (codeList[i].checkCode == result) {
                XPopup.Builder(this@OutStoreActivity)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(
                        ErpOutScanCodeDialog(
                            this@OutStoreActivity,
                            event.code,
                            { num ->
                                codeList[i].storeNum = num
                                // batchCode keeps the full scanned string, not the prefix used for
                                // matching.
                                codeList[i].batchCode = event.code
                                // Resets the adapter with the same codeList to redraw the edited
                                // row.
                                mAdapter!!.setNewData(codeList)
                            },
                            codeList[i].storeNum
                        )

                    )
                    .show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ErpScanEquipmentCodeEvent) {
        // Equipment codes are matched on their first 3 characters: "EQ1-0042" gives "EQ1". The
        // rest of the flow matches the product-code handler.
        val result: String = if (event.code.length > 3) {
            event.code.substring(0, 3)
        } else {
            event.code
        }
        if (!scanCodeList.contains(result)) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(
                    ErpScanErrorDialog(
                        this,
                        "【" + event.code + "】未入清单，请核对流程物料明细并重试。")
                )
                .show()
            return
        }
        val index = codeList.size
        for (i in 0 until index) {
            if (codeList[i].checkCode == result) {
                // Same condition as the enclosing if, so each matching row opens one dialog.
                if (codeList[i].checkCode == result) {
                    XPopup.Builder(this@OutStoreActivity)
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .hasShadowBg(true)
                        .asCustom(
                            ErpOutScanCodeDialog(
                                this@OutStoreActivity,
                                event.code,
                                { num ->
                                    codeList[i].storeNum = num
                                    // As for products, the row stores the full scanned code as
                                    // batchCode.
                                    codeList[i].batchCode = event.code
                                    mAdapter!!.setNewData(codeList)
                                },
                                codeList[i].storeNum
                            )
                        )
                        .show()
                }
            }
        }
    }


    /**
     * Loading the order details is this screen's only start-up request.
     */
    override fun onLoad() {
        toWarehouse()
    }

    //获取出库明细
    private fun toWarehouse() {
        // Asks for the details of orderId and formType on the io thread, with callbacks on the
        // main thread.
        KRetrofitFactory.createService(Api::class.java).warehouseProduct(orderId,formType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ToStoneBean>>() {
                override fun onStart() {
                    super.onStart()
                    // showLoading here is paired with stopLoading in the hideLoading override.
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
                    // On an expired login, shows a message and routes to the login screen; this
                    // screen stays open.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ToStoneBean>) {
                    // The !! throws if detailList is null. addAll appends, so the rows join
                    // whatever codeList already holds.
                    codeList.addAll(t.data.detailList!!)
                    for (detail in t.data.detailList) {
                        scanCodeList.add(detail.checkCode)
                    }
                    mAdapter!!.setNewData(codeList)
                    binding.tvName.text = t.data.storeName
                    // A null or empty labels list hides the tips list; otherwise the labels fill
                    // it.
                    if (t.data.labels == null || t.data.labels.isEmpty()) {
                        binding.rvTips.visibility = View.GONE
                    } else {
                        mDataAdapter!!.setNewData(t.data.labels)
                    }
                    //判断是否返回收货人信息
                    if (!TextUtils.isEmpty(t.data.receiverName)) {
                        //显示收货人的信息
                        binding.tvRecipientName.text = t.data.receiverName
                        // The receiver block shows only when receiverName is non-empty, and the
                        // address is shown with it.
                        binding.tvAddressName.text = t.data.receiverAddress
                        binding.ccReceiver.visibility = View.VISIBLE
                    } else {
                        binding.ccReceiver.visibility = View.GONE
                    }
                    // These values are kept for acquisition, which sends warehouseCode, ids and
                    // the shipping fields.
                    warehouseCode = t.data.warehouseCode
                    ids.add(t.data.id)
                    shippingCode = t.data.shippingCode
                    // acquisition reads this view's text, not the shippingCode field, so what the
                    // view shows is what gets sent.
                    binding.tvExpressName.text = shippingCode
                    shippingName = t.data.shippingName
                    expressComName = t.data.expressComName

                    binding.tvExpressComName.text = expressComName
                    // 0不显示 1显示
                    if ("0" == t.data.button) {
                        // "0" hides the bottom bar; any other value, null included, shows it.
                        binding.llBottom.visibility = View.GONE
                    } else {
                        binding.llBottom.visibility = View.VISIBLE
                    }
                    // 1显示快递单号输入框
                    if ("1" == t.data.shippingType) {
                        // Only shippingType "1" shows the express block; every other value hides
                        // it.
                        binding.ccExpress.visibility = View.VISIBLE
                    } else {
                        binding.ccExpress.visibility = View.GONE
                    }
                }

                override fun onCodeError(t: BaseAppEntity<ToStoneBean>) {
                    toast(t.message)
                }

                // "2" is the code this observer reports as the expired-login code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //确认发货
    private fun acquisition() {
        // Optional keys are added only when non-empty, so the server gets no key rather than an
        // empty string.
        val hashMap = HashMap<String, Any>()
        hashMap["warehouseCode"] = warehouseCode
        hashMap["ids"] = ids
        if (!TextUtils.isEmpty(binding.tvExpressName.text.toString())) {
            hashMap["shippingCode"] = binding.tvExpressName.text.toString()
        }
        if (!TextUtils.isEmpty(shippingName)) {
            hashMap["shippingName"] = shippingName
        }
        if (!TextUtils.isEmpty(expressComName)) {
            hashMap["expressComName"] = expressComName
        }
        // The adapter's rows carry the storeNum and batchCode set by the scan dialogs.
        hashMap["detailList"] = mAdapter!!.data
        hashMap["formType"] = formType
        KRetrofitFactory.createService(Api::class.java).acquisition(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<WarehouseManagerBean>>() {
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
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<WarehouseManagerBean>) {
                    toast(t.message)
                    // Sends the returned data as a JSON string in RefrushWareHouseEditEvent for
                    // any other subscriber, then closes this screen.
                    EventBus.getDefault().post(RefrushWareHouseEditEvent(Gson().toJson(t.data)))
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<WarehouseManagerBean>) {
                    // On a server error code the screen stays open, so the user can retry the
                    // confirm.
                    toast(t.message)

                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initControls, so scan events stop reaching this closed
        // screen.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Entry point: the "id" and "type" extras set here are read in initControls.
         */
        fun jump(
            mContext: Context,
            id: Int,
            formType: String
        ) {
            val intent = Intent(mContext, OutStoreActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", formType)
            mContext.startActivity(intent)
        }
    }


}
