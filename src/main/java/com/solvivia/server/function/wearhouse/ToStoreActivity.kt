/*
 * Loads one warehouse-inbound order, lets the user confirm quantities for its material rows by
 * scanning codes, and submits the rows for confirmation. initControls reads the order id and form
 * type from the Intent and sets up both lists. onLoad calls toWarehouse, which fills codeList,
 * scanCodeList and the header views. The two EventBus handlers match a prefix of each scanned code
 * against scanCodeList and open a quantity dialog that writes into the matching Detail. The finish
 * button shows a summary and, once confirmed, examine sends the ids, shipping fields and all
 * adapter rows, broadcasts the result and closes the screen.
 */
package com.solvivia.server.function.wearhouse

import android.content.ClipData
import android.content.ClipboardManager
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
import com.solvivia.server.databinding.ActivityToStoreBinding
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
import com.solvivia.server.ui.dialog.ErpScanCodeDialog
import com.solvivia.server.ui.dialog.ErpScanErrorDialog
import com.solvivia.server.ui.dialog.ErpToStoreDialog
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

class ToStoreActivity : BaseActivity() {
    private lateinit var binding: ActivityToStoreBinding

    private lateinit var mAdapter: WareHouseScanAdapter
    private lateinit var mDataAdapter: TipsWearHouseGridAdapter
    /**
     * These three values are copied from the load response and read only by examine; empty
     * shipping values are left out of the request.
     */
    private var shippingCode: String = ""
    private var shippingName: String = ""
    private var warehouseCode: String = ""
    /**
     * Detail rows from the loaded order; the scan dialogs change entries in place by index, and
     * the list is handed back to mAdapter after each change.
     */
    private var codeList: MutableList<Detail> = mutableListOf()
    /**
     * Receives the order id from each successful load and is sent as "ids" by examine.
     */
    private var ids: MutableList<Int> = mutableListOf()
    /**
     * Stays -1 when the launching Intent has no "id" extra.
     */
    private var orderId: Int = -1
    private var formType: String = ""
    /**
     * Whitelist built from each row's checkCode; a scan whose prefix is not in it gets the error
     * dialog instead of a quantity dialog.
     */
    private var scanCodeList: MutableList<String> = mutableListOf()

    override fun init() {
        binding = ActivityToStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        initLoading()
        // Registration must stay paired with the unregister in onDestroy; the scan handlers
        // receive events only while registered.
        EventBus.getDefault().register(this)
        binding.titleLayout.title.text = "确认入库"
        orderId = intent.getIntExtra("id", -1)
        // The non-null assertion throws if the Activity is started without a "type" extra; jump
        // always supplies one.
        formType = intent.getStringExtra("type")!!
        mAdapter = WareHouseScanAdapter()
        binding.rvScan.layoutManager = LinearLayoutManager(this)
        binding.rvScan.adapter = mAdapter
        binding.rvTips.layoutManager = FlowLayoutManager()
        binding.rvTips.addItemDecoration(
            SpacesItemRightBottomDecoration(
                ScreenUtils.dp2px(this, 12f),
                ScreenUtils.dp2px(this, 6f)
            )
        )
        mDataAdapter = TipsWearHouseGridAdapter()
        mDataAdapter.bindToRecyclerView(binding.rvTips)

    }

    override fun setListener() {
        // throttleFirst drops further taps for one second after a handled tap, so one burst of
        // taps opens the scanner once.
        RxView.clicks(binding.tvScanCode)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(this, ScanCodeActivity::class.java)
                intent.putExtra("commit", "erp")
                ActivityCompat.startActivity(this, intent, null)
            }

        RxView.clicks(binding.tvFinish)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Joins every adapter row as name*storeNum with no separator, e.g. rows A with 2
                // and B with 3 give "A*2B*3". Because the adapter holds every loaded row, code is
                // empty only when there are no rows at all.
                var code = ""
                mAdapter.data.forEach {
                    code = code + it.productName + "*" + it.storeNum
                }
                if (TextUtils.isEmpty(code)) {
                    toast("请先扫描物料明细")
                    return@subscribe
                }
                val str = SpannableString("以下明细是否确认到仓:" + code)
                // Index 11 is the length of the fixed prompt before the colon-terminated prefix
                // ends, so only the appended row summary is colored.
                str.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_108708)),
                    11,
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The confirmation dialog cannot be closed by touching outside; its callback is
                // the only path to examine.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(ErpToStoreDialog(this, str) {
                        examine()
                    }).show()
            }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ErpScanCodeEvent) {
        val scanCode: String
        // Material codes are keyed by their first 6 characters, e.g. "ABC123XYZ" matches checkCode
        // "ABC123"; codes of 6 or fewer characters are used whole.
        if (event.code.length > 6) {
            scanCode = event.code.substring(0, 6)
        } else {
            scanCode = event.code
        }
        // An unknown prefix shows the full scanned code in an error dialog and stops here.
        if (!scanCodeList.contains(scanCode)) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(
                    ErpScanErrorDialog(
                        this,
                        "【${event.code}】未入清单，请核对流程物料明细并重试。"
                    )
                )
                .show()
            return
        }
        val size = codeList.size - 1
        // Every row whose checkCode matches gets its own dialog, so duplicate checkCodes open
        // several dialogs for one scan.
        for (i in 0..size) {
            if (codeList[i].checkCode == scanCode) {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(
                        ErpScanCodeDialog(this, event.code,
                            {
                                codeList[i].storeNum = it
                                codeList[i].batchCode = event.code
                                mAdapter.setNewData(codeList)
                            }, codeList[i].storeNum
                        )
                    )
                    .show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ErpScanEquipmentCodeEvent) {
        val scanCode: String
        // Equipment codes use a 3-character prefix instead of 6; the rest of the matching and
        // dialog flow is identical to the material handler.
        if (event.code.length > 3) {
            scanCode = event.code.substring(0, 3)
        } else {
            scanCode = event.code
        }
        if (!scanCodeList.contains(scanCode)) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(
                    ErpScanErrorDialog(
                        this,
                        "【${event.code}】未入清单，请核对流程物料明细并重试。"
                    )
                )
                .show()
            return
        }
        val size = codeList.size - 1
        for (i in 0..size) {
            if (codeList[i].checkCode == scanCode) {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(
                        ErpScanCodeDialog(this, event.code,
                            {
                                codeList[i].storeNum = it
                                codeList[i].batchCode = event.code
                                mAdapter.setNewData(codeList)
                            }, codeList[i].storeNum
                        )
                    )
                    .show()
            }
        }
    }

    override fun onLoad() {
        toWarehouse()
    }

    private fun toWarehouse() {
        // The request runs on the io scheduler and its callbacks on the main thread, since they
        // update views and shared fields.
        KRetrofitFactory.createService(Api::class.java)
            .toWarehouse(orderId, formType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ToStoneBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Also stops the Activity's own loading indicator started in onStart.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Shows a notice and opens the login screen by its ARouter path; this Activity is
                // not finished here.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ToStoneBean>) {
                    // Rows are appended rather than replacing codeList, so a second successful
                    // load would add its rows, checkCodes and id again.
                    codeList.addAll(t.data.detailList)
                    t.data.detailList.forEach { bean ->
                        scanCodeList.add(bean.checkCode)
                    }
                    mAdapter.setNewData(codeList)
                    binding.tvName.text = t.data.storeName
                    // A null or empty label list hides the tip grid; nothing in this method makes
                    // it visible again.
                    if (t.data.labels == null || t.data.labels.isEmpty()) {
                        binding.rvTips.visibility = View.GONE
                    } else {
                        mDataAdapter.setNewData(t.data.labels)
                    }
                    // The receiver block is shown only when a receiver name is present.
                    if (!TextUtils.isEmpty(t.data.receiverName)) {
                        binding.tvRecipientName.text = t.data.receiverName
                        binding.tvAddressName.text = t.data.receiverAddress
                        binding.ccReceiver.visibility = View.VISIBLE
                    } else {
                        binding.ccReceiver.visibility = View.GONE
                    }
                    // For expressComName "X" and shippingCode "123" the line reads "X-123";
                    // without a shipping code the express and address views are all hidden.
                    if (!TextUtils.isEmpty(t.data.shippingCode)){
                        binding.tvExpressName.text = t.data.expressComName + "-" + t.data.shippingCode
                    }else{
                        binding.tvExpress.visibility = View.GONE
                        binding.tvExpressName.visibility = View.GONE
                        binding.tvCopy.visibility = View.GONE
                        binding.tvAddress.visibility = View.GONE
                        binding.tvAddressName.visibility = View.GONE
                    }
                    warehouseCode = t.data.warehouseCode
                    ids.add(t.data.id)
                    shippingCode = t.data.shippingCode
                    shippingName = t.data.shippingName

                    // The copy click is bound only after data arrives, so taps before a successful
                    // load do nothing; it copies this response's shippingCode.
                    RxView.clicks(binding.tvCopy)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe {
                            val cmb: ClipboardManager =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cmb.setPrimaryClip(
                                ClipData.newPlainText(
                                    "Label",
                                    t.data.shippingCode
                                )
                            )
                            toast("物流单号复制成功")
                        }
                    // Only the string "0" hides the bottom bar; any other value, including null,
                    // shows it.
                    if (t.data.button == "0") {
                        binding.llBottom.visibility = View.GONE
                    }
                    else {
                        binding.llBottom.visibility = View.VISIBLE
                    }
                }

                // Server-side error codes are reported with the message from the response body.
                override fun onCodeError(t: BaseAppEntity<ToStoneBean>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode() = "2"

            })
    }

    private fun examine() {
        // Request body for batchExamine; shippingCode and shippingName are added only when
        // non-empty.
        val map = HashMap<String, Any>()
        map["warehouseCode"] = warehouseCode
        map["ids"] = ids
        if (!TextUtils.isEmpty(shippingCode)) {
            map["shippingCode"] = shippingCode
        }
        if (!TextUtils.isEmpty(shippingName)) {
            map["shippingName"] = shippingName
        }
        // Status is always sent as 1 from this screen.
        map["status"] = 1
        map["formType"] = formType
        // Sends every adapter row, including the storeNum and batchCode written by the scan
        // dialogs; rows never scanned keep the values they loaded with.
        map["detailList"] = mAdapter.data
        KRetrofitFactory.createService(Api::class.java)
            .batchExamine(
                map
            )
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
                    // The returned data is serialized to JSON and posted so other EventBus
                    // subscribers can refresh, then this screen closes.
                    EventBus.getDefault().post(RefrushWareHouseEditEvent(Gson().toJson(t.data)))
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<WarehouseManagerBean>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode() = "2"

            })
    }


    companion object {
        /**
         * Builds the Intent with the "id" and "type" extras that initControls reads; callers must
         * pass a non-null formType.
         */
        fun jump(
            mContext: Context,
            id: Int,
            formType: String
        ) {
            val intent = Intent(mContext, ToStoreActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", formType)
            mContext.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops scan events from reaching this Activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
