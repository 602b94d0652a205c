/*
 * Collects and submits a repair report for one order: three photo grids, a site-status text,
 * chosen fault phenomena, chosen replacement parts, a delivery phone number and an optional
 * signature. On load it fetches an upload token, example images and the part list. Photos returned
 * under request code 7 are compressed, shown in the grid named by type and uploaded. The signature
 * returned under request code 1000 is uploaded in the same way. Fault and part choices arrive as
 * EventBus events that fill the lists read at submit time, and the commit button checks each
 * section in order before posting SubmitReportParams.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommitReportNew01Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.wearhouse.ChooseTransferActivity
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.ProductDetailList
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.QueryFaultBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.applypart.RepairParts
import com.solvivia.server.http.bean.requestparams.submitreport.ReportFault
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.rxbus.Event.ChooseTransferEvent
import com.solvivia.server.rxbus.Event.RpaieChooseFaultEvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.ui.widgets.GridSpacingItemDecorationMy
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewCommitReport01Activity : BaseActivity() {

    private lateinit var binding: ActivityCommitReportNew01Binding

    /**
     * Each adapter backs one photo grid. Its list starts with the single placeholder from
     * initImageData, and setTotalSize limits the grids to 1, 1 and 6 photos, matching the counts
     * shown in the tab labels.
     */
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter
    /**
     * URL of the uploaded signature, set by requestCommitSign. While it is empty, uploadData
     * leaves deliverySignature unset, so a report can be submitted without a signature.
     */
    private var deliverySignature: String = ""

    /**
     * Holds "1", "3" or "5" for the grid that last raised a select or update callback.
     * onActivityResult routes picked photos by this value, and displayImage ignores any other
     * value, including the initial empty string.
     */
    private var type: String = ""
    /**
     * Stays -1 when the extra is missing. It is sent as the report id and passed to queryParts.
     */
    private var orderId = -1
    private var equipmentNo: String? = null
    private var dispatchType: String? = null
    /**
     * When true, the screen edits an existing report: the title and button text change, and
     * repairReportId is sent as reportFault.id.
     */
    private var ismodify = false
    private var repairReportId = -1
    /**
     * Text supplied by the caller. It fills tvChooseDetail until a ChooseTransferEvent replaces
     * it.
     */
    private var applyParts: String? = null
    /**
     * Stays null until a ChooseTransferEvent arrives. uploadData attaches parts only when this is
     * non-null.
     */
    private var choosePartData: MutableList<RepairParts>? = null//传给后台

    /**
     * Fault groups from the last RpaieChooseFaultEvent. They are serialized back to
     * RepairChooseFaultActivity so earlier selections reappear there. While the list is empty,
     * tapping the fault row queries the server instead.
     */
    private val dismantleList: MutableList<QueryFaultBean> = mutableListOf()
    /**
     * Ids of every selected fault detail, as strings. Submitting is refused while this list is
     * empty.
     */
    private val chooseDismantleList: MutableList<String> = mutableListOf()

    /**
     * Part groups from the last ChooseTransferEvent. When the picker is reopened, this list is
     * sent in preference to the server list.
     */
    private val replacementData: MutableList<ProductDetailList> = mutableListOf()

    companion object {

        // Sets only orderId, dispatchType and applyParts. Because modifyId and repairReportId are
        // not set, init reads false and -1, and the screen opens in new-report mode.
        fun jump(mContext: Activity, id: Int, dispatchType: String, applyParts: String?) {
            val intent = Intent(mContext, NewCommitReport01Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            intent.putExtra("applyParts", applyParts)
            mContext.startActivity(intent)
        }

    }

    override fun setContent() {
        super.setContent()

        // The binding must be inflated here, because init, initControls and setListener all access
        // views through it.
        binding = ActivityCommitReportNew01Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Creates the lateinit adapters and reads the intent extras. initControls, setListener and
     * setActionBarTitle use these values, so they must run after this method.
     */
    override fun init() {
        super.init()

        selecImageAdapter01 = CommitSelectImageAdapter(this)
        selecImageAdapter01.setmData(initImageData())
        selecImageAdapter01.setTotalSize(1)
        selecImageAdapter03 = CommitSelectImageAdapter(this)
        selecImageAdapter03.setmData(initImageData())
        selecImageAdapter03.setTotalSize(1)
        selecImageAdapter05 = CommitSelectImageAdapter(this)
        selecImageAdapter05.setmData(initImageData())
        selecImageAdapter05.setTotalSize(6)

        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        applyParts = intent.getStringExtra("applyParts")
        // ADJUST_PAN pans the window so that the focused text field stays visible above the soft
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // Reads ismodify, so the edit texts appear only if init has already read the modifyId
        // extra.
        if (ismodify) {
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        } else {
            title.text = "提交报告"
        }
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register call in initControls. Without it, the activity would keep
        // receiving events after it is recycled.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Rebuilds the fault list and the summary text from the picker's result. For example, selected
     * details Power-NoStart and Screen-Black produce "Power-NoStart，Screen-Black" and add both
     * detail ids to chooseDismantleList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dismantleListEvent: RpaieChooseFaultEvent) {
        dismantleList.clear()
        dismantleList.addAll(dismantleListEvent.chooseData)
        chooseDismantleList.clear()
        var strDetail = ""
        for (i in dismantleListEvent.chooseData) {
            val faultDetailtemp = i.faultDetails
            for (ck in faultDetailtemp) {
                // Only details flagged 1 count. All other details are kept in dismantleList but
                // are neither listed nor submitted.
                if (ck.selected == 1) {
                    val dismantleDetailStr = ck.category + "-" + ck.faultPhenomenon + "，"
                    strDetail += dismantleDetailStr
                    chooseDismantleList.add(ck.id.toString())
                }
            }
        }
        // Drops the trailing full-width comma left by the loop. An empty selection leaves the text
        // empty, and substring is not called.
        val detailFixed = if (!TextUtils.isEmpty(strDetail)) strDetail.substring(0, strDetail.length - 1) else strDetail
        binding.tvDismantleDetail.text = detailFixed
    }

    /**
     * Replaces the chosen parts with the event's selection. choosePartData becomes non-null from
     * this point, even if nothing is selected, so uploadData then sends an empty parts list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseTransferEvent) {
        // A fresh list on every event prevents parts from an earlier choice from carrying over.
        choosePartData = mutableListOf()
        replacementData.clear()
        replacementData.addAll(event.chooseData)
        choosePartData!!.clear()
        var strDetail = ""//用于显示
        for (i in event.chooseData) {
            val productDetailstemp = i.productDetails
            for (ck in productDetailstemp) {
                // Products count as chosen only when isSelect is the string "1".
                if ("1" == ck.isSelect) {
                    // The label and RepairParts both carry num, the count set in the parts picker.
                    val changeDetailStr = ck.name + "*" + ck.num + "、"
                    strDetail += changeDetailStr
                    choosePartData!!.add(RepairParts(ck.id.toString(), ck.name, ck.num.toString()))
                }
            }
        }
        // Removes the trailing "、". For example, Pump*2、Valve*1、 becomes Pump*2、Valve*1.
        val detailFixed = if (!TextUtils.isEmpty(strDetail)) strDetail.substring(0, strDetail.length - 1) else strDetail
        binding.tvChooseDetail.text = detailFixed
    }

    override fun initControls() {
        super.initControls()
        // Registers before any picker can be opened, so fault and part events that are posted
        // while this screen is alive reach it.
        EventBus.getDefault().register(this)
        binding.rvTab1.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab1.adapter = selecImageAdapter01
        binding.rvTab3.layoutManager = GridLayoutManager(this, 3)
        // The 18dp gap is converted to pixels using the application context. Grids 3 and 5 get
        // this spacing, and grid 1 has none.
        binding.rvTab3.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 18f), true))
        binding.rvTab3.adapter = selecImageAdapter03
        binding.rvTab5.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab5.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 18f), true))
        binding.rvTab5.adapter = selecImageAdapter05

        // Shows the applyParts text passed in by the caller. It stays until a ChooseTransferEvent
        // replaces it.
        binding.tvChooseDetail.text = applyParts
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        super.setListener()
        // Select and update callbacks both record which grid is active, so the next picker result
        // is routed to that grid.
        selecImageAdapter01.setSelectImageListener {
            type = "1"
        }

        selecImageAdapter01.setUpdateListener {
            // The label shows the callback value minus one. For example, a value of 2 renders as
            // "1/1".
            binding.tvTab1.text = "设备号二维码照片（${it - 1}/1）*"
            type = "1"
        }

        selecImageAdapter03.setSelectImageListener {
            type = "3"
        }

        selecImageAdapter03.setUpdateListener {
            binding.tvTab3.text = "维修前，故障实拍（${it - 1}/1）*"
            type = "3"
        }

        selecImageAdapter05.setSelectImageListener {
            type = "5"
        }

        selecImageAdapter05.setUpdateListener {
            binding.tvTab5.text = "维修后，设备运行正常照片（${it - 1}/6）*"
            type = "5"
        }

        // throttleFirst drops further taps within one second of the first, which limits duplicate
        // submissions. The checks run in screen order, and the first failure shows a toast and
        // stops.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // getImagePathSize returns a string, so the empty case is compared with "0".
            // isUploaded must also be true, so a photo still uploading blocks submit.
            if ("0" == selecImageAdapter01.getImagePathSize() || !selecImageAdapter01.isUploaded()) {
                toast("请选择设备号二维码照片图上传")
                return@subscribe
            }
            if (TextUtils.isEmpty(binding.etTab2.text.toString().trim())) {
                toast("请输入现场状态")
                return@subscribe
            }

            if ("0" == selecImageAdapter03.getImagePathSize() || !selecImageAdapter03.isUploaded()) {
                toast("请选择维修前，故障实拍图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter05.getImagePathSize() || !selecImageAdapter05.isUploaded()) {
                toast("请选择维修后，设备运行正常照片上传")
                return@subscribe
            }

            // At least one fault detail must have been selected through the fault picker.
            if (chooseDismantleList.isEmpty()) {
                toast("请选择故障现象")
                return@subscribe
            }
            // Only the phone number is required. The description in etTab5 and the signature are
            // optional.
            val deliveryTel = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(deliveryTel)) {
                toast("请填写交付人手机号")
                return@subscribe
            }
            uploadData(deliveryTel)
        }

        // Opens the signature screen. The drawn bitmap returns through onActivityResult under
        // request code 1000.
        RxView.clicks(binding.ivWrite).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            SignWriteActivity.jump(this)
        }

        // The back arrow shows the same confirmation dialog as onBackPressed. Only clickTab
        // finishes the activity.
        RxView.clicks(binding.topBg.backArrow).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)// 按返回键是否关闭弹窗
                    .asCustom(BackCommitDialog(this, object : BackCommitDialog.ClickListenerInterface {
                        override fun clickTab() {
                            this@NewCommitReport01Activity.finish()
                        }

                        override fun clickCancel() {
                        }

                    }))// 自定义弹窗的View
                    .show()
        }

        //故障现象
        RxView.clicks(binding.ccDetail).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            // When faults were chosen earlier, it reopens the picker with them. Otherwise
            // queryFault fetches the list and opens the picker itself.
            if (dismantleList.isNotEmpty()) {
                val data = Gson().toJson(dismantleList)
                RepairChooseFaultActivity.jump(this, data)
            } else {
                queryFault()
            }
        }

    }

    /**
     * Starts three independent requests. Each one shows the loading view in onStart and hides it
     * in hideLoading.
     */
    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
        dictType()
        queryParts()
    }

    /**
     * super is not called, so the back key never closes the screen directly. Only the dialog's
     * clickTab calls finish, and cancel leaves the screen open.
     */
    override fun onBackPressed() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)// 按返回键是否关闭弹窗
            .asCustom(BackCommitDialog(this, object : BackCommitDialog.ClickListenerInterface {
                override fun clickTab() {
                    this@NewCommitReport01Activity.finish()
                }

                override fun clickCancel() {
                }

            }))// 自定义弹窗的View
            .show()
    }

    /**
     * Returns a one-item list holding an unselected entry with empty paths. The adapter starts
     * with just this entry.
     */
    private fun initImageData(): List<ImageSelectData> {
        val imageData: MutableList<ImageSelectData> = ArrayList()
        imageData.add(ImageSelectData(false, "", "")) // 最后一个添加图片
        return imageData
    }

    /**
     * Uploads every selected path in the grid as one batch. On success, the adapter's upload list
     * is replaced with the returned URLs, and uploadData later reads that list.
     */
    private fun uploadImgList(adapter: CommitSelectImageAdapter) {
        showLoading()
        val recordfile: MutableList<String> = ArrayList()
        // Walks all entries on every call, so adding a photo uploads the grid's whole current
        // selection again.
        for (data in adapter.getmData()) {
            if (data.selectImage) {
                recordfile.add(data.imagePath)
            }
        }
        // With no selected photos, no upload starts and the loading view is cleared.
        if (recordfile.isNotEmpty()) {
            QiNiuUtils.putImgs(recordfile, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(url: List<String>) {
                    stopLoading()
                    // This list is what getUploadList later hands to uploadData.
                    adapter.setUploadDtaList(url)//填充上传的线上图片list
                }

                override fun onError(error: String) {
                    stopLoading()
                    toast(error)
                }
            })//执行上传
        } else {
            stopLoading()
        }
    }

    /**
     * Builds the request from the adapters' uploaded URLs, the two text fields, the selected fault
     * ids, the signature URL and the chosen parts. It then posts the request through
     * submitReportRx.
     */
    private fun uploadData(deliveryTel: String) {
        // Skips the request while the activity is finishing, so no callback runs against a closing
        // screen.
        if (!isFinishing) {
            val mParams = SubmitReportParams()
            mParams.id = orderId
            // The dispatch type is always sent as DispatchType.D01. The dispatchType extra read in
            // init is not used here.
            mParams.dispatchType = DispatchType.D01.getContent()
            val reportFault = ReportFault()
            // The report id is set only in modify mode, so a new report is sent without one.
            if (ismodify) {
                reportFault.id = repairReportId
            }
            reportFault.overallImg = selecImageAdapter01.getUploadList()
            reportFault.faultImg = selecImageAdapter03.getUploadList()
            reportFault.resultsImg = selecImageAdapter05.getUploadList()
            reportFault.faultDesc = binding.etTab2.text.toString().trim()
            reportFault.resutsDesc = binding.etTab5.text.toString().trim() //排查和维修结果描述
            reportFault.deliveryTel = deliveryTel
            reportFault.faultPhenomenonIds = chooseDismantleList
            if (!TextUtils.isEmpty(deliverySignature)) {
                reportFault.deliverySignature = deliverySignature
            }
            if(choosePartData != null){
                // The list is only assigned after a parts event, so a report with no parts event
                // leaves parts unset.
                reportFault.parts = choosePartData as MutableList<RepairParts>
            }
            mParams.reportFault = reportFault
            KRetrofitFactory.createService(Api::class.java)
                .submitReportRx(mParams)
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
                        ToastUtils.showToast(
                            applicationContext,
                            e.message
                        )
                    }

                    override fun onExpireLogin() {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    }

                    // Posts two refresh events so that other order screens reload, and then closes
                    // this screen.
                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast("提交成功")
                        EventBus.getDefault().post(UpdateOrderDetailEvent())
                        EventBus.getDefault().post(UpdateAllOrderListEvent())
                        finish()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.message.toString())
                    }

                    // Gives ExBaseObserver "2" as the expired-login code. onExpireLogin then
                    // routes to the login path.
                    override fun getExpireLoginCode(): String {
                        return "2"
                    }

                })
        }
    }

    /**
     * Sends a compressed photo to the grid chosen by type. Any type other than "1", "3" or "5" is
     * dropped without a message.
     */
    private fun displayImage(index: Int, imagePath: String, type: String) {
        when (type) {
            "1" -> {
                notify01ImageAdapter(index, imagePath)
            }
            "3" -> {
                notify03ImageAdapter(index, imagePath)
            }
            "5" -> {
                notify05ImageAdapter(index, imagePath)
            }
        }
    }

    /**
     * Adds the photo at index i only when the path is non-empty, refreshes the grid, updates its
     * label and starts the grid upload on the IO dispatcher. Grids 03 and 05 below follow the same
     * steps.
     */
    fun notify01ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) selecImageAdapter01.addSelectImageData(i, imagePath)
        selecImageAdapter01.notifyDataSetChanged()
        binding.tvTab1.text = "设备号二维码照片（${selecImageAdapter01.getImagePathSize()}/1）*"
        val scope = CoroutineScope(Dispatchers.IO)
        // The launched work calls uploadImgList. Its QiNiu callbacks, not this coroutine, deliver
        // the uploaded URLs to the adapter.
        scope.launch(Dispatchers.IO) {
            val data1 =
                async { requestCommit01() }//忽略的返回值
        }
    }

    fun notify03ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) selecImageAdapter03.addSelectImageData(i, imagePath)
        selecImageAdapter03.notifyDataSetChanged()
        binding.tvTab3.text = "维修前，故障实拍（${selecImageAdapter03.getImagePathSize()}/1）*"
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            val data1 =
                async { requestCommit03() }//忽略的返回值
        }
    }

    fun notify05ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) selecImageAdapter05.addSelectImageData(i, imagePath)
        selecImageAdapter05.notifyDataSetChanged()
        binding.tvTab5.text = "维修后，设备运行正常照片（${selecImageAdapter05.getImagePathSize()}/6）*"
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            val data1 =
                async { requestCommit05() }//忽略的返回值
        }
    }

    /**
     * Each requestCommit method uploads one grid's selection through uploadImgList.
     */
    fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }

    fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }

    fun requestCommit05() {
        uploadImgList(selecImageAdapter05)
    }

    /**
     * Uploads the signature bytes and keeps the first returned URL as deliverySignature. On error,
     * the URL stays as it was.
     */
    fun requestCommitSign(bitmap: ByteArray) {
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(url: List<String>) {
                deliverySignature = url[0]
            }

            override fun onError(error: String) {
                toast(error)
            }
        })//执行上传
    }

    /**
     * Fetches the upload token. On success, the token and prefix are stored on QiNiuUtils for the
     * photo and signature uploads in this file.
     */
    fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java)
            .getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // t.data is dereferenced directly, so this step expects the response to carry
                    // a token object.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    //查询故障现象
    private fun queryFault() {
        // Fetches the full fault list and opens RepairChooseFaultActivity with it as JSON. The
        // user's choice comes back as RpaieChooseFaultEvent.
        KRetrofitFactory.createService(Api::class.java)
            .queryFault()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<QueryFaultBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(
                        this@NewCommitReport01Activity,
                        e.message
                    )
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<QueryFaultBean>>) {
                    val data = Gson().toJson(t.data)
                    RepairChooseFaultActivity.jump(this@NewCommitReport01Activity, data)
                }

                override fun onCodeError(t: BaseAppEntity<List<QueryFaultBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    //查询字典
    private fun dictType() {
        // Loads the "repair_example" dictionary. Entries labelled overallImg and faultImg supply
        // example images for grids 1 and 3.
        KRetrofitFactory.createService(Api::class.java)
            .dictType("repair_example")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport01Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {
                    // Any label other than the two checked here is ignored. If a label appears
                    // twice, the later entry reloads the same view and adds another click
                    // subscription.
                    for (i in t.data) {
                        val key = i.dictLabel
                        if ("overallImg" == key) {
                            MyGlideEngine.createGlideEngine().loadRoundCornerImage(
                                this@NewCommitReport01Activity,
                                i.dictValue,
                                binding.ivTabEx1
                            )
                            // Tapping the example image opens a full-screen preview of that single
                            // image.
                            RxView.clicks(binding.ivTabEx1).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    ImagePreview.getInstance().setContext(
                                        this@NewCommitReport01Activity
                                    ).setIndex(0).setImage(
                                        i.dictValue
                                    ).start()
                                }
                        } else if ("faultImg" == key) {
                            MyGlideEngine.createGlideEngine().loadRoundCornerImage(
                                this@NewCommitReport01Activity,
                                i.dictValue,
                                binding.ivTabEx3
                            )
                            RxView.clicks(binding.ivTabEx3).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    ImagePreview.getInstance().setContext(
                                        this@NewCommitReport01Activity
                                    ).setIndex(0).setImage(
                                        i.dictValue
                                    ).start()
                                }
                        }
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    //查询更换配件
    private fun queryParts() {
        // Fetches the parts available for this order. The ccRepair click is wired only after this
        // request succeeds, so taps made before then do nothing.
        KRetrofitFactory.createService(Api::class.java)
            .queryParts(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ProductDetailList>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport01Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<ProductDetailList>>) {
                    RxView.clicks(binding.ccRepair).throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe {
                            showLoading()
                            // Earlier choices take priority, so reopening the picker shows the
                            // parts already selected. The server list is used only the first time.
                            if (replacementData.isNotEmpty()) {
                                val data = Gson().toJson(replacementData)
                                // The JSON is passed GZIP-compressed as a byte array.
                                // ChooseTransferActivity receives it in that form.
                                ChooseTransferActivity.jump(
                                    this@NewCommitReport01Activity,
                                    "0",
                                    compressString(data)
                                )
                                stopLoading()
                            } else {
                                val data = Gson().toJson(t.data)
                                ChooseTransferActivity.jump(
                                    this@NewCommitReport01Activity,
                                    "0",
                                    compressString(data)
                                )
                                stopLoading()
                            }
                        }

                }

                override fun onCodeError(t: BaseAppEntity<List<ProductDetailList>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    //更换配件的组件类型,列表数据压缩
    @Throws(IOException::class)
    fun compressString(input: String): ByteArray {
        // Compresses the UTF-8 JSON with GZIP. The use block closes the writer, which finishes the
        // GZIP stream, so toByteArray returns the complete compressed data, trailer included.
        val bos = ByteArrayOutputStream()
        GZIPOutputStream(bos).bufferedWriter(Charsets.UTF_8).use { it.write(input) }
        return bos.toByteArray()
    }

    /**
     * Handles two result types: photos from the picker under code 7, and a signature bitmap under
     * code 1000. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                if (intent != null) {
                    val selectList = PictureSelector.obtainSelectorList(intent)
                    try {
                        // An empty selection shows a toast and returns before any grid is touched.
                        if (selectList.isEmpty()) {
                            toast("选中数据为空")
                            return
                        }
                        var i = 0
                        val selectListSize = selectList.size
                        while (i < selectListSize) {
                            val availablePath = selectList[i].availablePath
                            var realPath = availablePath
                            // Content URIs are resolved to a file path through BitmapUtils. Other
                            // paths are used as they are.
                            if (availablePath.startsWith("content")) {
                                realPath = BitmapUtils.getContentPath(
                                    this,
                                    Uri.parse(selectList[i].availablePath)
                                )
                            }
                            val file = File(realPath)
                            // Each photo is compressed to a new file, and that file's path is what
                            // the grid shows and uploads.
                            val compressToFile =
                                CompressHelper.getDefault(this).compressToFile(file)
                            // The loop index is the insert position. For example, the second
                            // picked photo goes to position 1 in the grid chosen by type.
                            displayImage(i, compressToFile.absolutePath, type)
                            i++
                        }
                    } catch (e: Exception) {
                        // Any failure while resolving or compressing stops the rest of the loop
                        // and shows the exception message.
                        toast("出错了" + e.message)
                    }
                }
            }
        } else if (requestCode == 1000) {
            if (resultCode == RESULT_OK && intent != null) {
                // The "bitmap" extra is required. If it is missing, the !! throws.
                val byteArray = intent.getByteArrayExtra("bitmap")!!
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                // Posting waits until ivSign has been laid out, so its width and height are set
                // before the bitmap is scaled to them.
                binding.ivSign.post {
                    val mWidth = binding.ivSign.width
                    val mHeight = binding.ivSign.height
                    binding.ivSign.setImageBitmap(
                        BitmapUtils.createScaleBitmap(
                            bitmap,
                            mWidth,
                            mHeight
                        )
                    )
                }
                // Uploads the original bytes, not the scaled bitmap. The resulting URL is stored
                // in deliverySignature for the next submit.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch(Dispatchers.IO) {
                    val data =
                        async { requestCommitSign(byteArray) }//忽略的返回值
                }
            }
        }
    }
}
