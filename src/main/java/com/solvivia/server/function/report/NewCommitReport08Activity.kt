/*
 * Runs a report form in which a worker attaches up to one photo in each of eight image slots,
 * ticks training items, types remarks and a delivery phone number, optionally signs, and submits
 * the whole report for a work order. A picked photo comes back through onActivityResult and goes
 * to displayImage, which uses the shared `type` field to find the slot. The slot's
 * notifyXXImageAdapter adds it to that slot's adapter and starts uploadImgList, which stores the
 * comma-joined URLs in the adapter's uploadList. The commit button reads every uploadList and the
 * training list, and uploadData posts them. The upload token fetched in onLoad is kept in
 * QiNiuUtils for the photo and signature uploads.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommitReport08NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.helper.ChoiceFileHelper
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportMedicine
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Lifecycle hooks inherited from BaseActivity set the screen up. setActionBarTitle reads ismodify,
 * which init fills from the intent, so the modify title appears only when init has already run.
 */
class NewCommitReport08Activity : BaseActivity() {

    /**
     * Created in setContent; every other hook reads views through it, so nothing may touch the
     * layout before setContent runs.
     */
    private lateinit var binding: ActivityCommitReport08NewBinding

    /**
     * One adapter per image slot; the numbering skips 04. Each slot NN pairs rvTabNN, tvTabNN and
     * the type string "N". In uploadData the slots map to fields as 01 attr7Img, 02 overallImg, 03
     * attr2Img, 05 attr8Img, 06 attr3Img, 07 attr4Img, 08 attr5Img, 09 attr6Img, and dictTypeImg
     * loads each slot's example image from the same label.
     */
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter
    private lateinit var selecImageAdapter06: CommitSelectImageAdapter
    private lateinit var selecImageAdapter07: CommitSelectImageAdapter
    private lateinit var selecImageAdapter08: CommitSelectImageAdapter
    private lateinit var selecImageAdapter09: CommitSelectImageAdapter

    /**
     * Holds the training checklist from dictTypeTrain. Clicks flip each item's check flag, and the
     * whole list, flags included, is sent as trainArr.
     */
    private lateinit var trainAdapter: TrainListAdapter

    //选择图片帮助类
    private lateinit var choiceFileHelper: ChoiceFileHelper

    //区分当前选择图片的类型
    private var type: String = ""

    //工单号
    private var orderId = -1

    //重新提交报告的问题id
    private var repairReportId = -1

    //修改提交
    private var ismodify: Boolean=false

    //重新上传
    private var reupload: Boolean=false

    //分发模式
    private var dispatchType : String ?= null

    private val adapterList: MutableList<CommitSelectImageAdapter> = mutableListOf()

    //交付人签字
    private var deliverySignature: String = ""


    /**
     * Inflates the view binding and installs it as the content view, which gives `binding` its
     * value for the rest of the screen.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport08NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Gives each slot a fresh adapter before initControls attaches it and setListener registers
     * callbacks, then reads the launch extras that decide between a new report and a modified one.
     */
    override fun init() {
        super.init()
        // recycleView 初始化设置监听
        selecImageAdapter01 = CommitSelectImageAdapter(this)
        // Each slot starts with the single placeholder from initImageData, and totalSize is 1 to
        // match the "/1" shown in every slot label.
        selecImageAdapter01.setmData(initImageData())
        selecImageAdapter01.totalSize = 1
        selecImageAdapter02 = CommitSelectImageAdapter(this)
        selecImageAdapter02.setmData(initImageData())
        selecImageAdapter02.totalSize = 1
        selecImageAdapter03 = CommitSelectImageAdapter(this)
        selecImageAdapter03.setmData(initImageData())
        selecImageAdapter03.totalSize = 1
        selecImageAdapter05 = CommitSelectImageAdapter(this)
        selecImageAdapter05.setmData(initImageData())
        selecImageAdapter05.totalSize = 1
        selecImageAdapter06 = CommitSelectImageAdapter(this)
        selecImageAdapter06.setmData(initImageData())
        selecImageAdapter06.totalSize = 1
        selecImageAdapter07 = CommitSelectImageAdapter(this)
        selecImageAdapter07.setmData(initImageData())
        selecImageAdapter07.totalSize = 1
        selecImageAdapter08 = CommitSelectImageAdapter(this)
        selecImageAdapter08.setmData(initImageData())
        selecImageAdapter08.totalSize = 1
        selecImageAdapter09 = CommitSelectImageAdapter(this)
        selecImageAdapter09.setmData(initImageData())
        selecImageAdapter09.totalSize = 1

        trainAdapter = TrainListAdapter()

        // Missing extras fall back to -1 or false. jump supplies only orderId and dispatchType, so
        // a screen opened through it has ismodify false and repairReportId -1.
        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        // The modify flag travels under the key "modifyId" even though it is a boolean.
        ismodify= intent.getBooleanExtra("modifyId",false)
        repairReportId= intent.getIntExtra("repairReportId", -1)

        // ADJUST_PAN shifts the window up instead of resizing it, so the remark and phone fields
        // stay visible above the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        initLoading()
    }

    /**
     * In modify mode both the title and the commit button text change; otherwise only the title is
     * set and the button keeps its layout text.
     */
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        if(ismodify){//修改
            title.text="修改报告"
            binding.btnCommit.text="重新提交"

        }else{
            title.text="提交报告"
        }

    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    /**
     * Every image slot uses a three-column grid, and the training checklist uses a vertical list.
     */
    override fun initControls() {
        super.initControls()
        binding.rvTab1.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab1.adapter = selecImageAdapter01
        binding.rvTab2.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab2.adapter = selecImageAdapter02
        binding.rvTab3.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab3.adapter = selecImageAdapter03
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
        binding.rvTab10.layoutManager = LinearLayoutManager(this)
        binding.rvTab10.adapter = trainAdapter

        // Tapping a training row flips that item's check flag in place. notifyDataSetChanged then
        // redraws every row, so the row shows its new state, and the commit check in setListener
        // reads the same flag.
        trainAdapter.setOnItemClickListener { adapter, view, position ->
            binding.etTab11.clearFocus()
            binding.rvTab10.isFocusable = true
            binding.etTab11.requestFocus()
            // Cast from the adapter's generic data list. dictTypeTrain fills the list only with
            // DictTypeBean items.
            val dictTypeBean: DictTypeBean = adapter.data[position] as DictTypeBean
            dictTypeBean.check = !dictTypeBean.check
            trainAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * choiceFileHelper is created here, and onActivityResult forwards to it on every result. Each
     * slot registers two callbacks. The select callback records the slot's type so the next picker
     * result lands in that slot. The update callback rewrites the label from the count it
     * receives.
     */
    override fun setListener() {
        super.setListener()
        choiceFileHelper = ChoiceFileHelper(this)

        // Storing "1" here is what makes displayImage route the next picked photo to slot 01; the
        // remark field also loses focus so the keyboard does not cover the picker.
        selecImageAdapter01.setSelectImageListener { i ->
            type = "1"
            binding.etTab11.clearFocus()
        }
        // The label shows one less than the count passed in. For example, a count of 2 shows (1/1)
        // and a count of 1 shows (0/1). The type is also set again to this slot.
        selecImageAdapter01.setUpdateListener { i ->
            binding.tvTab1.text = "小程序客户绑定设备图（${i - 1}/1）"
            type = "1"
        }
        // Same pairing for slot 02; the asterisk in its label marks it as required, which matches
        // the check on commit.
        selecImageAdapter02.setSelectImageListener { i ->
            type = "2"
            binding.etTab11.clearFocus()
        }
        selecImageAdapter02.setUpdateListener { i ->
            binding.tvTab2.text = "洗碗机摆放图（${i - 1}/1）*"
            type = "2"
        }
        selecImageAdapter03.setSelectImageListener { i ->
            type = "3"
            binding.etTab11.clearFocus()
        }
        // Slot 03 repeats the pattern with type "3".
        selecImageAdapter03.setUpdateListener { i ->
            binding.tvTab3.text = "主洗漂洗温度（${i - 1}/1）*"
            type = "3"
        }
        selecImageAdapter05.setSelectImageListener { i ->
            type = "5"
            binding.etTab11.clearFocus()
        }
        // Slot 05 uses type "5"; no slot uses type "4".
        selecImageAdapter05.setUpdateListener { i ->
            binding.tvTab5.text = "设备号二维码照片（${i - 1}/1）*"
            type = "5"
        }
        selecImageAdapter06.setSelectImageListener { i ->
            type = "6"
            binding.etTab11.clearFocus()
        }
        // Slot 06 uses type "6".
        selecImageAdapter06.setUpdateListener { i ->
            binding.tvTab6.text = "分配器（${i - 1}/1）*"
            type = "6"
        }
        selecImageAdapter07.setSelectImageListener { i ->
            type = "7"
            binding.etTab11.clearFocus()
        }
        // Slot 07 uses type "7".
        selecImageAdapter07.setUpdateListener { i ->
            binding.tvTab7.text = "清洗剂上墙照片（${i - 1}/1）*"
            type = "7"
        }
        selecImageAdapter08.setSelectImageListener { i ->
            type = "8"
            binding.etTab11.clearFocus()
        }
        // Slot 08 uses type "8".
        selecImageAdapter08.setUpdateListener { i ->
            binding.tvTab8.text = "操作指南（${i - 1}/1）*"
            type = "8"
        }
        selecImageAdapter09.setSelectImageListener { i ->
            type = "9"
            binding.etTab11.clearFocus()
        }
        // Slot 09 uses type "9".
        selecImageAdapter09.setUpdateListener { i ->
            binding.tvTab9.text = "安全卡黄袋子（${i - 1}/1）*"
            type = "9"
        }

        // 点击提交按钮
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst drops any further taps for one second after a handled tap. Checks
                // run in the order 02, 03, 05 to 09, then training, then phone, and the first
                // failure shows a toast and stops. Slot 01 is not checked, so it is optional. A
                // slot fails if its count is "0" or its uploadList is still empty, so a photo
                // whose upload has not finished or has failed also blocks submission.
                if ("0" == selecImageAdapter02.imagePathSize || TextUtils.isEmpty(selecImageAdapter02.uploadList)) {
                    toast("请选择洗碗机摆放图上传")
                    return@subscribe
                }

                if ("0" == selecImageAdapter03.imagePathSize || TextUtils.isEmpty(selecImageAdapter03.uploadList)) {
                    toast("请选择主洗漂洗温度图上传")
                    return@subscribe
                }

                if ("0" == selecImageAdapter05.imagePathSize || TextUtils.isEmpty(selecImageAdapter05.uploadList)) {
                    toast("请选择设备号二维码照片图上传")
                    return@subscribe
                }

                if ("0" == selecImageAdapter06.imagePathSize || TextUtils.isEmpty(selecImageAdapter06.uploadList)) {
                    toast("请选择分配器图上传")
                    return@subscribe
                }

                if ("0" == selecImageAdapter07.imagePathSize || TextUtils.isEmpty(selecImageAdapter07.uploadList)) {
                    toast("请选择清洗剂上墙照片图上传")
                    return@subscribe
                }

                if ("0" == selecImageAdapter08.imagePathSize || TextUtils.isEmpty(selecImageAdapter08.uploadList)) {
                    toast("请选择操作指南图上传")
                    return@subscribe
                }

                if ("0" == selecImageAdapter09.imagePathSize || TextUtils.isEmpty(selecImageAdapter09.uploadList)) {
                    toast("请选择安全卡黄袋子图上传")
                    return@subscribe
                }

                // Checked items are collected only to test that at least one exists; the payload
                // sends the full list with its flags instead.
                val trainList: MutableList<DictTypeBean> = mutableListOf()
                for (dictType in trainAdapter.data) {
                    if (dictType.check) {
                        trainList.add(dictType)
                    }
                }

                if (trainList.isEmpty()) {
                    toast("请选择培训内容")
                    return@subscribe
                }

                // The phone number is trimmed and only tested for emptiness before it is passed to
                // uploadData.
                val phone = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    toast("请填写交付人手机号")
                    return@subscribe
                }

                // No signature check happens here, so a report can be submitted without one.
                uploadData(phone)
            }

        // 点击手写板
        RxView.clicks(binding.ivWrite)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // The signed image returns to onActivityResult, which handles request code 1000 by
                // reading a "bitmap" byte array extra.
                SignWriteActivity.jump(this)
            }

        //左上角返回按钮，弹窗询问是否退出
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // The top-left back arrow shows the same confirmation dialog as onBackPressed.
                // Only clickTab closes the screen; clickCancel leaves the form as it is.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(BackCommitDialog(this, object: BackCommitDialog.ClickListenerInterface {
                        override fun clickCancel() {

                        }

                        override fun clickTab() {
                            //关闭当前界面
                            finish()
                        }

                    }))
                    .show()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Starts three independent requests, each of which toggles the loading indicator on its own.
     * The upload token must arrive before any photo or signature upload can use QiNiuUtils.
     */
    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
        dictTypeImg()
        dictTypeTrain()
    }

    /**
     * Returns a list holding one unselected entry with empty strings; uploadImgList skips it
     * because its selectImage flag is false.
     */
    private fun initImageData(): List<ImageSelectData> {
        val imageList = mutableListOf<ImageSelectData>()
        imageList.add(ImageSelectData(false, "", ""))
        return imageList
    }

    /**
     * 上传图片
     * @param adapter CommitSelectImageAdapter
     */
    private fun uploadImgList(adapter: CommitSelectImageAdapter) {
        // Shows loading first; each of the three exits below (success, error and nothing to
        // upload) calls stopLoading once.
        showLoading()
        val builder = StringBuilder()
        var picContent = ""

        // Only entries marked selectImage are uploaded, so the placeholder and unselected tiles
        // never reach QiNiuUtils. The slot's whole selection is uploaded again each time.
        val hasImgList: MutableList<String> = ArrayList()
        for (imageSelectData in adapter.getmData()) {
            if (imageSelectData.selectImage) {
                hasImgList.add(imageSelectData.imagePath)
            }
        }

        if(hasImgList.isNotEmpty()){
            // The callback receives the uploaded URLs as a list and turns them into one
            // comma-separated string on the adapter.
            QiNiuUtils.putImgs(hasImgList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrl: MutableList<String>) {
                    if (picUrl.isNotEmpty()) {
                        for (s in picUrl) {
                            builder.append(s).append(",")
                        }
                        //图片已经上传完成，去掉末尾的逗号
                        picContent = builder.substring(0, builder.length - 1)
                        // uploadList is the value the commit check and uploadData read for this
                        // slot.
                        adapter.uploadList = picContent
                    }
                    stopLoading()
                }
                override fun onError(msg: String) {
                    // On failure the partial text is discarded and uploadList is not touched, so a
                    // slot that never uploaded stays empty and the commit check rejects it.
                    builder.delete(0, builder.length)
                    toast(msg)
                    stopLoading()
                }
            })
        }else{
            stopLoading()
        }

    }

    /**
     * 上传数据
     * @param deliveryTel 交付人员手机号
     */
    private fun uploadData(deliveryTel: String) {
        // Skips the request if the screen is already closing, for example after a successful
        // submit called finish.
        if (this.isFinishing) return

        val mCommitReportParams = SubmitReportParams()
        mCommitReportParams.id = orderId
        // The dispatch type sent is the fixed D08 constant; the dispatchType read from the intent
        // is not used here.
        mCommitReportParams.dispatchType = DispatchType.D08.content
        val reportMedicineParams = ReportMedicine()

        // In modify mode the report id is set to repairReportId so the server can match the
        // earlier report; otherwise id is not set here.
        if(ismodify){
            reportMedicineParams.id=repairReportId
        }

        if(reupload){
            reportMedicineParams.id=repairReportId
        }

        // Copies each slot's comma-separated URL string into its report field. Slot 01 may be
        // empty because the commit check skips it.
        reportMedicineParams.attr7Img = selecImageAdapter01.uploadList
        reportMedicineParams.overallImg = selecImageAdapter02.uploadList
        reportMedicineParams.attr2Img = selecImageAdapter03.uploadList
        reportMedicineParams.attr8Img = selecImageAdapter05.uploadList
        reportMedicineParams.attr3Img = selecImageAdapter06.uploadList
        reportMedicineParams.attr4Img = selecImageAdapter07.uploadList
        reportMedicineParams.attr5Img = selecImageAdapter08.uploadList
        reportMedicineParams.attr6Img = selecImageAdapter09.uploadList
        // Sends every training item, checked or not, so the server receives the check flags rather
        // than a filtered list.
        reportMedicineParams.trainArr = trainAdapter.data
        reportMedicineParams.content = binding.etTab11.text.toString().trim()
        reportMedicineParams.deliveryTel = deliveryTel
        // The signature URL is attached only after requestCommitSign's upload has succeeded; until
        // then deliverySignature is empty and the field is left unset.
        if (!TextUtils.isEmpty(deliverySignature)) {
            reportMedicineParams.deliverySignature = deliverySignature
        }

        mCommitReportParams.reportMedicine = reportMedicineParams
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // observer callbacks can touch views and finish the activity.
        KRetrofitFactory.createService(Api::class.java).submitReportRx(mCommitReportParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // The loading indicator shows while the submit request runs and is hidden through
                // hideLoading.
                override fun onStart() {
                    super.onStart()
                    this@NewCommitReport08Activity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@NewCommitReport08Activity.stopLoading()
                }

                // Network or transport failures show the exception message and leave the form open
                // so the user can retry.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // An expired login opens the login screen through ARouter by path.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Posts both refresh events before finishing, so screens that listen for them can
                // reload the order detail and the order list.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                // A response with an error code shows the server's message and keeps the form
                // open.
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                // Returns "2", the response code this observer uses for the expired-login case.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 小程序客户绑定设备图
     */
    internal fun requestCommit01() {
        // Each requestCommitNN wrapper uploads the whole current selection of one slot; the notify
        // methods call them after a photo is added.
        uploadImgList(selecImageAdapter01)
    }


    /**
     * 洗碗机摆放图
     */
    internal fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    /**
     * 主洗漂洗温度
     */
    internal fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }

    /**
     * 设备号二维码照片
     */
    internal fun requestCommit05() {
        uploadImgList(selecImageAdapter05)
    }

    /**
     * 分配器
     */
    internal fun requestCommit06() {
        uploadImgList(selecImageAdapter06)
    }

    /**
     * 清洗剂上墙
     */
    internal fun requestCommit07() {
        uploadImgList(selecImageAdapter07)
    }

    /**
     * 操作指南
     */
    internal fun requestCommit08() {
        uploadImgList(selecImageAdapter08)
    }

    /**
     * 安全卡黄袋子
     */
    internal fun requestCommit09() {
        uploadImgList(selecImageAdapter09)
    }

    /**
     * 手签
     */
    internal fun requestCommitSign(byteArray: ByteArray?) {
        // Uploads the raw signature bytes. On success the URL is stored in deliverySignature,
        // which uploadData reads. On failure a toast is shown and deliverySignature keeps its
        // previous value.
        QiNiuUtils.putBitmapArr(byteArray, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: MutableList<String>) {
                // Only the first returned URL is kept, because a single signature image is
                // uploaded.
                deliverySignature = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * 展示选中的图片
     * @param i Int
     * @param imagePath String
     * @param type String
     */
    private fun displayImage(i: Int, imagePath: String, type: String) {
        // Routes a compressed photo to a slot by the type string that the slot's select callback
        // recorded. Any other value, such as "4" or the initial empty string, matches no branch
        // and the photo is dropped.
        when (type) {
            "1" -> {
                notify01ImageAdapter(i, imagePath)
            }
            "2" -> {
                notify02ImageAdapter(i, imagePath)
            }
            "3" -> {
                notify03ImageAdapter(i, imagePath)
            }
            "5" -> {
                notify05ImageAdapter(i, imagePath)
            }
            "6" -> {
                notify06ImageAdapter(i, imagePath)
            }
            "7" -> {
                notify07ImageAdapter(i, imagePath)
            }
            "8" -> {
                notify08ImageAdapter(i, imagePath)
            }
            "9" -> {
                notify09ImageAdapter(i, imagePath)
            }
        }
    }

    /**
     * An empty path adds nothing but still refreshes the view and label and starts an upload of
     * what the slot already holds. The label uses imagePathSize directly, unlike the update
     * callback's count minus one.
     */
    fun notify01ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01.addSelectImageData(i, imagePath)
        }
        selecImageAdapter01.notifyDataSetChanged()
        binding.tvTab1.text = "小程序客户绑定设备图（${selecImageAdapter01.imagePathSize}/1）"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit01() }
        }
    }

    /**
     * Slot 02 counterpart of notify01ImageAdapter.
     */
    fun notify02ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02.addSelectImageData(i, imagePath)
        }
        selecImageAdapter02.notifyDataSetChanged()
        binding.tvTab2.text = "洗碗机摆放图（${selecImageAdapter02.imagePathSize}/1）*"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit02() }
        }
    }

    /**
     * Slot 03 counterpart of notify01ImageAdapter.
     */
    fun notify03ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter03.addSelectImageData(i, imagePath)
        }
        selecImageAdapter03.notifyDataSetChanged()
        binding.tvTab3.text = "主洗漂洗温度（${selecImageAdapter03.imagePathSize}/1）*"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit03() }
        }
    }

    /**
     * Slot 05 counterpart of notify01ImageAdapter.
     */
    fun notify05ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter05.addSelectImageData(i, imagePath)
        }
        selecImageAdapter05.notifyDataSetChanged()
        binding.tvTab5.text = "设备号二维码照片（${selecImageAdapter05.imagePathSize}/1）*"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit05() }
        }
    }

    /**
     * Slot 06 counterpart of notify01ImageAdapter.
     */
    fun notify06ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter06.addSelectImageData(i, imagePath)
        }
        selecImageAdapter06.notifyDataSetChanged()
        binding.tvTab6.text = "分配器（${selecImageAdapter06.imagePathSize}/1）*"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit06() }
        }
    }

    /**
     * Slot 07 counterpart of notify01ImageAdapter.
     */
    fun notify07ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter07.addSelectImageData(i, imagePath)
        }
        selecImageAdapter07.notifyDataSetChanged()
        binding.tvTab7.text = "清洗剂上墙照片（${selecImageAdapter07.imagePathSize}/1）*"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit07() }
        }
    }

    /**
     * Slot 08 counterpart of notify01ImageAdapter.
     */
    fun notify08ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter08.addSelectImageData(i, imagePath)
        }
        selecImageAdapter08.notifyDataSetChanged()
        binding.tvTab8.text = "操作指南（${selecImageAdapter08.imagePathSize}/1）*"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit08() }
        }
    }

    /**
     * Slot 09 counterpart of notify01ImageAdapter.
     */
    fun notify09ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter09.addSelectImageData(i, imagePath)
        }
        selecImageAdapter09.notifyDataSetChanged()
        binding.tvTab9.text = "安全卡黄袋子（${selecImageAdapter09.imagePathSize}/1）*"

        //异步上传选中的图片
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            async { requestCommit09() }
        }
    }


    /**
     * 获取七牛云上传token
     */
    internal fun requestGetUploadToken() {
        // Fetches the upload token and URL prefix and stores them on QiNiuUtils, where the photo
        // and signature uploads in this screen read them.
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    this@NewCommitReport08Activity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@NewCommitReport08Activity.stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Both values are overwritten on every successful fetch; a failed fetch leaves
                // whatever QiNiuUtils already held.
                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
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

    /**
     * 字典项培训数据
     */
    private fun dictTypeTrain() {
        // Loads the training checklist from the dictionary key "medicine_report_train_checkbox".
        KRetrofitFactory.createService(Api::class.java).dictType("medicine_report_train_checkbox")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>() {
                override fun onStart() {
                    super.onStart()
                    this@NewCommitReport08Activity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@NewCommitReport08Activity.stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport08Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {

                    // Replaces the whole list, so each item's check flag starts as the server sent
                    // it, and any ticks made earlier are lost if this response arrives late.
                    trainAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 字典项示例图
     */
    private fun dictTypeImg() {
        // Loads the example images from the dictionary key "medicine_example". Each entry's
        // dictLabel names a report field and its dictValue is an image address.
        KRetrofitFactory.createService(Api::class.java).dictType("medicine_example")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>() {
                override fun onStart() {
                    super.onStart()
                    this@NewCommitReport08Activity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@NewCommitReport08Activity.stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport08Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {
                    // Each known label loads its image into that slot's example view and makes a
                    // tap open it in a full-screen preview. Labels not listed here are ignored.
                    for (dictTypeBean in t.data) {
                        //按照label加载对应的示例图
                        when (dictTypeBean.dictLabel) {
                            "attr2Img" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx3)
                                // Tapping the example opens a preview holding this single image at
                                // index 0; repeat taps within one second are dropped.
                                RxView.clicks(binding.ivTabEx3).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
                            }
                            "attr3Img" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx6)
                                RxView.clicks(binding.ivTabEx6).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
                            }
                            "attr4Img" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx7)
                                RxView.clicks(binding.ivTabEx7).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
                            }
                            "attr5Img" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx8)
                                RxView.clicks(binding.ivTabEx8).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
                            }
                            "attr6Img" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx9)
                                RxView.clicks(binding.ivTabEx9).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
                            }
                            "attr7Img" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx1)
                                RxView.clicks(binding.ivTabEx1).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
                            }
                            "attr8Img" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx5)
                                RxView.clicks(binding.ivTabEx5).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
                            }
                            "overallImg" -> {
                                MyGlideEngine.createGlideEngine()
                                    .loadRoundCornerImage(this@NewCommitReport08Activity,dictTypeBean.dictValue,binding.ivTabEx2)
                                RxView.clicks(binding.ivTabEx2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview
                                        .getInstance()
                                        .setContext(this@NewCommitReport08Activity)
                                        .setIndex(0)
                                        .setImage(dictTypeBean.dictValue)
                                        .start()
                                }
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

    /**
     * Every result is passed to choiceFileHelper first and then handled here by request code.
     * Results whose code is not OK, or that carry no data, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        choiceFileHelper.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 选择图片
            7 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The picker's result list is read from the returned intent; an empty list
                    // only shows a toast.
                    val list: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    try {
                        if (list.isEmpty()) {
                            toast("选中数据为空")
                            return
                        } else {
                            for (i in 0 until list.size) {
                                // Content URIs are resolved to a file path through
                                // BitmapUtils.getContentPath, because File and the compressor
                                // below need a real path.
                                val imagePath: String = if (list[i].availablePath.startsWith("content")) {
                                    val uri: Uri = Uri.parse(list[i].availablePath)
                                    BitmapUtils.getContentPath(this, uri)
                                } else {
                                    list[i].availablePath
                                }
                                // Each picked image is compressed to a new file, and that file's
                                // path, not the original, is what gets displayed and uploaded.
                                val file = File(imagePath)

                                // 压缩
                                val path = CompressHelper.getDefault(this).compressToFile(file).absolutePath
                                // The list index i is passed as the position along with the slot
                                // type recorded before the picker opened.
                                displayImage(i, path, type)
                            }
                        }
                    } catch (e: Exception) {
                        // An exception while resolving or compressing stops the loop; images
                        // handled before it remain added to the slot.
                        toast("出错了" + e.message)
                    }
                }
            }
            // 手绘签字
            1000 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The signature comes back as an encoded image in the "bitmap" byte array
                    // extra and is decoded for display.
                    val bitmapUrlArr: ByteArray = data.getByteArrayExtra("bitmap")!!
                    val bitmap = BitmapFactory.decodeByteArray(bitmapUrlArr , 0, bitmapUrlArr.size)
                    // Posting to the view's queue defers the work until the view has been laid
                    // out, so width and height hold real sizes for scaling.
                    binding.ivSign.post {

                        val mIvMaxWidth = binding.ivSign.width  // ImageView的最大宽度
                        val mIvMaxHeight = binding.ivSign.height // ImageView的最大高度
                        val srcWidth = bitmap.width// 源图片的宽度
                        val srcHeigth = bitmap.height // 源图片的高度
                        // The decoded bitmap is scaled to the view's width and height before it is
                        // shown.
                        binding.ivSign.setImageBitmap(BitmapUtils.createScaleBitmap(bitmap, mIvMaxWidth, mIvMaxHeight))
                    }

                    //异步上传签字图片
                    CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                        // The original bytes, not the scaled bitmap, are uploaded, in a coroutine
                        // on Dispatchers.IO.
                        async { requestCommitSign(bitmapUrlArr) }
                    }
                }
            }
        }
    }

    /**
     * 针对已经选择了资料，但是还没有提交。弹窗询问是否退出
     */
    override fun onBackPressed() {
        // Overrides back without calling super, so the back key only shows the confirmation
        // dialog. The screen closes only through clickTab, and the dialog itself closes on an
        // outside tap or back press.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(BackCommitDialog(this, object: BackCommitDialog.ClickListenerInterface {
                override fun clickCancel() {

                }

                override fun clickTab() {
                    //关闭当前界面
                    finish()
                }

            }))
            .show()
    }

    companion object{

        /**
         * Starts the report screen for a new report with the order id and dispatch type. The
         * modify flag and repairReportId are not supplied, so init falls back to false and -1.
         */
        fun jump(mContext: Activity, id: Int,dispatchType:String) {
            val intent = Intent(mContext, NewCommitReport08Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)

            mContext.startActivity(intent)
        }
    }
}
