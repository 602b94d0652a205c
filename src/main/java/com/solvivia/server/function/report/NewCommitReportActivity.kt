/*
 * Collects a repair report made of five image grids, a nameplate number, fault and result notes, a
 * delivery phone and an optional handwritten signature, then posts it through Api.submitReportRx.
 * On load it fetches an upload token into QiNiuUtils and an example-image dictionary. Tapping a
 * grid sets the shared type field. The picker result in onActivityResult is compressed and routed
 * by that type to the matching notify method, which adds the image to its adapter and starts a
 * background upload in ioScope. The commit button checks the required fields in order, then
 * uploadData reads each adapter's uploadList and submits; on success it posts refresh events and
 * closes.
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
import com.solvivia.server.databinding.ActivityCommitReportNewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportFault
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.ui.widgets.GridSpacingItemDecorationMy
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.nanchen.compresshelper.CompressHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class NewCommitReportActivity : BaseActivity() {
    /**
     * Set in setContent; every view access below goes through it, so setContent must run before
     * any of them.
     */
    private lateinit var binding: ActivityCommitReportNewBinding
    /**
     * Read from the "equipement_no" extra, which jump never puts, so it stays null when the screen
     * is opened through jump.
     */
    private var equipmentNo: String? =null
    /**
     * Comes from the "modifyId" extra and defaults to false. When true, the title and button text
     * change and uploadData attaches repairReportId to the report.
     */
    private var ismodify: Boolean = false//true修改，false提交
    private var dispatchType: String? = null


    /**
     * Grids 1 and 2 are limited to one image (totalSize 1); grids 3 to 5 allow six.
     */
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter //洗碗机摆放图上传
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter//Tab2
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter//Tab3
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter//Tab4
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter//Tab5

    /**
     * Filled only by requestCommitSign on a successful upload. uploadData sends it only when it is
     * non-empty, so the signature stays optional.
     */
    private var deliverySignature = ""//交付人签字

    /**
     * SupervisorJob lets one failing upload coroutine end without cancelling the others. The IO
     * dispatcher keeps uploads off the main thread, and onDestroy cancels the whole scope.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Shared routing key. A grid's select or update listener sets it, and onActivityResult passes
     * it to displayImage, so picked images land in whichever grid was touched last. It stays ""
     * until a listener fires, and displayImage ignores that value.
     */
    private var type = "" //1.洗碗机摆放图片上传 2.Tab2 3.Tab3 4.Tab4 5.Tab5
    private var orderId = -1 //订单id
    /**
     * Stays -1 unless the "repairReportId" extra was supplied. It is used only when ismodify is
     * true.
     */
    private var repairReportId = -1 //报告id

    /**
     *
     *@Description: 提交报告：跳转
     */
    companion object {
        /**
         * Puts only orderId and dispatchType, so the screen opens in submit mode: ismodify is
         * false and repairReportId is -1.
         */
        fun jump(mContext: Activity, id: Int,dispatchType:String) {
            val intent = Intent(mContext, NewCommitReportActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivity(intent)
        }
    }


    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReportNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Builds the five adapters before anything else. They are lateinit, so initControls and
     * setListener would throw UninitializedPropertyAccessException if they ran first.
     */
    override fun init() {
        super.init()
        selecImageAdapter01 = CommitSelectImageAdapter(this)
        // Each grid starts with a single unselected placeholder entry from initImageData.
        selecImageAdapter01.mData = initImageData()
        selecImageAdapter01.totalSize = 1

        selecImageAdapter02 = CommitSelectImageAdapter(this)
        selecImageAdapter02.mData = initImageData()
        selecImageAdapter02.totalSize = 1

        selecImageAdapter03 = CommitSelectImageAdapter(this)
        selecImageAdapter03.mData = initImageData()
        selecImageAdapter03.totalSize = 6

        selecImageAdapter04 = CommitSelectImageAdapter(this)
        selecImageAdapter04.mData = initImageData()
        selecImageAdapter04.totalSize = 6

        selecImageAdapter05 = CommitSelectImageAdapter(this)
        selecImageAdapter05.mData = initImageData()
        selecImageAdapter05.totalSize = 6

        // Missing extras fall back to defaults: orderId -1, repairReportId -1, ismodify false, and
        // null for the strings.
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)

        // Pans the window instead of resizing it, so the focused text field stays visible above
        // the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

    /**
     * Reads ismodify, so it depends on init having already parsed the intent. Only the modify case
     * relabels the commit button.
     */
    override fun setActionBarTitle() {
        super.setActionBarTitle()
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
    }

    override fun initControls() {
        super.initControls()
        // All five grids use three columns.
        binding.rvTab1.layoutManager = GridLayoutManager(this,3)
        binding.rvTab1.adapter = selecImageAdapter01

        binding.rvTab2.layoutManager = GridLayoutManager(this,3)
        binding.rvTab2.adapter = selecImageAdapter02

        binding.rvTab3.layoutManager = GridLayoutManager(this,3)
        // Grids 3 to 5 (up to six images) get an 18dp spacing decoration converted to pixels.
        // Grids 1 and 2 hold one image and have none.
        binding.rvTab3.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance()!!, 18f),true))
        binding.rvTab3.adapter = selecImageAdapter03

        binding.rvTab4.layoutManager = GridLayoutManager(this,3)
        binding.rvTab4.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance()!!, 18f), true))
        binding.rvTab4.adapter = selecImageAdapter04

        binding.rvTab5.layoutManager = GridLayoutManager(this,3)
        binding.rvTab5.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance()!!, 18f), true))
        binding.rvTab5.adapter = selecImageAdapter05

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Cancelled before the base teardown, so no upload coroutine keeps running after the
        // activity is gone.
        ioScope.cancel()
        super.onDestroy()
    }

    override fun setListener() {
        super.setListener()

        // Selecting in a grid records its number in type before the picker returns, which is how
        // onActivityResult knows the target grid.
        selecImageAdapter01.setSelectImageListener{
            type = "1"
        }
        selecImageAdapter01.setUpdateListener {
            // The counter shows one less than the value the adapter reports. For example, 2 is
            // displayed as "1/1".
            binding.tvTab1.text = "洗碗机摆放图（${it - 1}${"/1）*"}"
            type = "1"

        }
        selecImageAdapter02.setSelectImageListener {
            type = "2"
        }
        selecImageAdapter02.setUpdateListener {
            binding.tvTab2.text = "设备铭牌号（${it - 1}${"/1）*"}"
            type = "2"
        }
        selecImageAdapter03.setSelectImageListener {
            type = "3"
        }
        selecImageAdapter03.setUpdateListener {
            // Same pattern with a six-image limit: a reported 4 shows as "3/6". The trailing "*"
            // marks a required grid.
            binding.tvTab3.text = "故障部位（${it - 1}${"/6）*"}"
            type = "3"
        }
        selecImageAdapter04.setSelectImageListener {
            type = "4"
        }
        selecImageAdapter04.setUpdateListener {
            // This grid's label has no "*", and the commit checks never test selecImageAdapter04,
            // so spare-part photos are optional.
            binding.tvTab4.text = "备件照片（${it - 1}${"/6）"}"
            type = "4"
        }
        selecImageAdapter05.setSelectImageListener {
            type = "5"
        }
        selecImageAdapter05.setUpdateListener {
            binding.tvTab5.text = "维修结果（${it - 1}${"/6）*"}"
            type = "5"
        }

        //提交报告
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

                // The checks run in screen order and stop at the first failure with a toast: grid
                // 1, grid 2, the nameplate text, grid 3, grid 5, then the phone. Grid 4 and the
                // signature are not checked.
                if ("0".equals(selecImageAdapter01.imagePathSize)) {
                    toast("请选择洗碗机摆放图上传")
                    return@subscribe
                }

                if ("0".equals(selecImageAdapter02.imagePathSize)) {
                    toast("请选择设备铭牌号图上传")
                    return@subscribe
                }
                // The nameplate number is required in addition to its photo. Trimming means
                // whitespace-only input counts as empty.
                if (TextUtils.isEmpty(binding.etTab2.text.toString().trim())) {
                    toast("请输入设备铭牌号")
                    return@subscribe
                }
                if ("0".equals(selecImageAdapter03.imagePathSize)) {
                    toast("请选择故障部位图上传")
                    return@subscribe
                }

                if ("0".equals(selecImageAdapter05.imagePathSize)) {
                    toast("请选择维修结果图上传")
                    return@subscribe
                }

                val phone = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    toast("请填写交付人手机号")
                    return@subscribe
                }

                // Reached only when every check above passed. The trimmed phone is passed on as
                // the delivery phone.
                uploadData(phone)
            }

        // Opens the signature screen. Its result comes back in onActivityResult under request code
        // 1000.
        RxView.clicks(binding.ivWrite)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                SignWriteActivity.jump(this)
            }

        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // The back arrow and the system back button show the same confirm dialog. Only
                // clickTab finishes the activity; clickCancel just lets the dialog dismiss.
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        BackCommitDialog(
                            this,
                            object : BackCommitDialog.ClickListenerInterface {
                                override fun clickTab() {
                                    finish()
                                }

                                override fun clickCancel() {
                                }
                            })
                    )
                    .show()
            }

    }

    override fun onLoad() {
        super.onLoad()
        // Both requests start together. Each observer shows and stops the loading view on its own.
        requestGetUploadToken()
        dictType()
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour without calling super, so leaving the screen always
        // goes through the confirm dialog.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                BackCommitDialog(
                    this,
                    object : BackCommitDialog.ClickListenerInterface {
                        override fun clickTab() {
                            finish()
                        }

                        override fun clickCancel() {
                        }
                    })
            )
            .show()
    }


    /**
     *@Description:初始化图片选择的数据源
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        // The single entry has selectImage false and empty paths. It acts as the add slot, and
        // uploadImgList skips it because only selected entries are collected.
        val list: MutableList<ImageSelectData> = ArrayList()
        val data = ImageSelectData(false, "", "")
        list.add(data)
        return list
    }


    /**
     *@Description: 上传图片列表
     */
    private fun uploadImgList(imageAdapter: CommitSelectImageAdapter) {
        // Shows loading for the duration of the upload. It is stopped in every branch: success,
        // error, or nothing to upload.
        showLoading()
        val sb = StringBuilder("")
        var imgStr = ""
        val uploadImgList = mutableListOf<String>()
        // Only entries flagged selectImage contribute a path, so the placeholder and any
        // unselected slots are left out.
        imageAdapter.mData.forEach {
            if (it.selectImage) {
                uploadImgList.add(it.imagePath)
            }
        }
        if (uploadImgList.isNotEmpty()) {
            //上传所有 默认：一次性，上传所有图片
            QiNiuUtils.putImgs(uploadImgList, object : QiNiuUtils.QiNiuCallback {

                // Joins the returned URLs with a trailing comma each. For example, ["a","b"]
                // becomes "a,b,". The grid is then redrawn.
                override fun onSuccess(picUrl: MutableList<String>) {
                    for (url in picUrl) {
                        sb.append(url).append(",")
                    }
                    imgStr = sb.toString()
                    imageAdapter.notifyDataSetChanged()
                    stopLoading()
                }

                override fun onError(msg: String) {
                    stopLoading()
                    toast(msg)
                }

            })
        } else {
            stopLoading()
        }
    }

    //接口上传数据    交付人手机号
    private fun uploadData(deliveryTel: String) {
        // Skips the request if the activity is already closing.
        if (!isFinishing) {
            val params = SubmitReportParams()
            params.id = orderId
            // The dispatch type sent is taken from DispatchType.D01, not from the dispatchType
            // extra.
            params.dispatchType = DispatchType.D01.content
            val reportFault = ReportFault()
            // Only in modify mode is the existing report id attached. A new report leaves
            // reportFault.id unset.
            if (ismodify) {
                reportFault.id = repairReportId
            }
            // The image fields come from each adapter's uploadList, not from local paths. Anything
            // the background uploads have not placed there is not sent.
            reportFault.overallImg = selecImageAdapter01.uploadList
            reportFault.plateImg = selecImageAdapter02.uploadList
            reportFault.faultImg = selecImageAdapter03.uploadList
            reportFault.partsImg = selecImageAdapter04.uploadList
            reportFault.resultsImg = selecImageAdapter05.uploadList

            //铭牌号、故障描述、维修结果描述
            reportFault.plateDesc = binding.etTab2.text.toString().trim()
            reportFault.faultDesc = binding.etTab3.text.toString().trim()
            reportFault.resutsDesc = binding.etTab5.text.toString().trim()

            reportFault.deliveryTel = deliveryTel
            // An empty string means no signature was uploaded, and the field is left unset.
            if (!TextUtils.isEmpty(deliverySignature)) {
                reportFault.deliverySignature = deliverySignature
            }
            params.reportFault = reportFault
            // Runs on the IO scheduler and delivers callbacks on the main thread, so the toasts
            // and finish() below touch the UI safely.
            KRetrofitFactory.createService(Api::class.java)
                .submitReportRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                    public override fun onStart() {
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

                    // Posts both refresh events so order detail and order list screens can reload,
                    // then closes this screen.
                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast("提交成功")
                        EventBus.getDefault().post(UpdateOrderDetailEvent())
                        EventBus.getDefault().post(UpdateAllOrderListEvent())
                        finish()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.message.toString())
                    }

                    // Supplies "2" as the expired-login code to the base observer. onExpireLogin
                    // then routes to the login screen.
                    override fun getExpireLoginCode(): String {
                        return "2"
                    }
                })

        }
    }


    //显示选中的图片数据
    private fun displayImage(position: Int, imagePath: String, type: String) {
        // Any other type value, including the initial "", matches no branch, and the image is
        // dropped.
        when (type) {
            "1" -> notify01ImageAdapter(position, imagePath)
            "2" -> notify02ImageAdapter(position, imagePath)
            "3" -> notify03ImageAdapter(position, imagePath)
            "4" -> notify04ImageAdapter(position, imagePath)
            "5" -> notify05ImageAdapter(position, imagePath)
        }
    }


    //洗碗机摆放图上传数据处理
    fun notify01ImageAdapter(
        position: Int, imagePath: String
    ) {
        // An empty path adds nothing, but the grid is still redrawn and the label refreshed.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01.addSelectImageData(position, imagePath)
        }
        selecImageAdapter01.notifyDataSetChanged()
        // This label counts with imagePathSize directly, unlike the update listener, which
        // subtracts one from the value it receives.
        binding.tvTab1.text = "洗碗机摆放图（${selecImageAdapter01.imagePathSize}/1）*"

        // 创建协程来执行异步任务
        ioScope.launch(Dispatchers.IO) {
            // Grid 1's upload runs in ioScope, off the main thread, and is cancelled with the
            // activity in onDestroy.
            val deferred = async {
                uploadTab01Images()
            }
        }
    }


    //Tab2数据处理
    fun notify02ImageAdapter(
        position: Int, imagePath: String
    ) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02.addSelectImageData(position, imagePath)
        }
        selecImageAdapter02.notifyDataSetChanged()
        binding.tvTab2.text = "设备铭牌号（${selecImageAdapter02.imagePathSize}/1）*"

        // 创建协程来执行异步任务
        ioScope.launch(Dispatchers.IO) {
            // Same flow as grid 1, calling uploadTab02Images for the nameplate grid.
            val deferred = async {
                uploadTab02Images()
            }
        }
    }

    //Tab3数据处理
    fun notify03ImageAdapter(
        position: Int, imagePath: String
    ) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter03.addSelectImageData(position, imagePath)
        }
        selecImageAdapter03.notifyDataSetChanged()
        binding.tvTab3.text = "故障部位（${selecImageAdapter03.imagePathSize}/6）*"

        // 创建协程来执行异步任务
        ioScope.launch(Dispatchers.IO) {
            val deferred = async {
                // Same flow, uploading grid 3.
                uploadTab03Images()
            }
        }
    }

    //Tab4数据处理
    fun notify04ImageAdapter(
        position: Int, imagePath: String
    ) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter04.addSelectImageData(position, imagePath)
        }
        selecImageAdapter04.notifyDataSetChanged()
        binding.tvTab4.text = "备件照片（${selecImageAdapter04.imagePathSize}/6）"

        // 创建协程来执行异步任务
        ioScope.launch(Dispatchers.IO) {
            val deferred = async {
                // Same flow, uploading grid 4.
                uploadTab04Images()
            }
        }
    }

    //Tab5数据处理
    fun notify05ImageAdapter(
        position: Int, imagePath: String
    ) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter05.addSelectImageData(position, imagePath)
        }
        selecImageAdapter05.notifyDataSetChanged()
        binding.tvTab5.text = "维修结果（${selecImageAdapter05.imagePathSize}/6）*"

        // 创建协程来执行异步任务
        ioScope.launch(Dispatchers.IO) {
            val deferred = async {
                // Same flow, uploading grid 5.
                uploadTab05Images()
            }
        }
    }

    /**
     *@Description:上传七牛云
     */
    //上传洗碗机摆放图
    fun requestCommit01() {
        // requestCommit01 to requestCommit05 each hand one adapter to uploadImgList, which handles
        // the loading view and errors.
        uploadImgList(selecImageAdapter01)
    }

    //上传设备铭牌号图
    fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    //上传故障部位图
    fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }

    //上传备件照
    fun requestCommit04() {
        uploadImgList(selecImageAdapter04)
    }

    //维修结果图
    fun requestCommit05() {
        uploadImgList(selecImageAdapter05)
    }

    //上传签字
    fun requestCommitSign(bitmap: ByteArray) {
        // Uploads the signature bytes directly, without the loading view. An error is shown as a
        // toast and deliverySignature keeps its old value.
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {

            override fun onSuccess(picUrl: MutableList<String>) {
                // Only the first returned URL is kept as the signature.
                deliverySignature = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                toast(msg)
            }

        })
    }

    /**
     *@Description: 获取七牛云的token
     */
    fun requestGetUploadToken() {
        // Fetches the upload credentials that QiNiuUtils needs. onLoad calls it once per load.
        KRetrofitFactory.createService(Api::class.java)
            .getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                public override fun onStart() {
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
                    // Stored in QiNiuUtils fields, so every later QiNiuUtils upload in this screen
                    // uses this token and prefix.
                    QiNiuUtils.token = t.data!!.token
                    QiNiuUtils.prefix = t.data!!.prefix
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
     *@Description: 获取字典
     */
    private fun dictType() {
        // Requests the "repair_example" dictionary, which holds the example images shown beside
        // the first two grids.
        KRetrofitFactory.createService(Api::class.java)
            .dictType("repair_example")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<DictTypeBean>>>() {
                public override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReportActivity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    // Only the labels "overallImg" and "plateImg" are handled; any other entry is
                    // skipped. Each matching entry loads its image with rounded corners and opens
                    // a full-screen preview of that image when tapped.
                    for (item in t.data!!) {
                       when(item.dictLabel){
                           "overallImg" ->{
                               MyGlideEngine.createGlideEngine().loadRoundCornerImage(
                                   this@NewCommitReportActivity,
                                   item.dictValue,
                                   binding.ivTabEx1
                               )
                               // The click stream is subscribed inside the success callback, so
                               // tapping does nothing until the dictionary has loaded.
                               RxView.clicks(binding.ivTabEx1)
                                   .throttleFirst(1, TimeUnit.SECONDS)
                                   .subscribe {
                                       ImagePreview.getInstance()
                                           .setContext(this@NewCommitReportActivity)
                                           .setIndex(0)
                                           .setImage(item.dictValue)
                                           .start()
                                   }
                           }
                           "plateImg" ->{
                               MyGlideEngine.createGlideEngine().loadRoundCornerImage(
                                   this@NewCommitReportActivity,
                                   item.dictValue,
                                   binding.ivTabEx2
                               )
                               RxView.clicks(binding.ivTabEx2)
                                   .throttleFirst(1, TimeUnit.SECONDS)
                                   .subscribe {
                                       ImagePreview.getInstance()
                                           .setContext(this@NewCommitReportActivity)
                                           .setIndex(0)
                                           .setImage(item.dictValue)
                                           .start()
                                   }
                           }
                       }
                    }
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }


    /**
     *@Description:接收选中的图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 7 carries images from PictureSelector; 1000 carries the signature bytes
        // from SignWriteActivity. Other codes are ignored.
        when (requestCode) {
            7 -> {
                if (resultCode == RESULT_OK) {
                    data?.let {
                        // Several images can come back at once. Each one is placed at its index in
                        // the list as the adapter position.
                        val selectList = PictureSelector.obtainSelectorList(it)
                        try {
                            // 多图选择
                            if (selectList.isEmpty()) {
                                toast("选中数据为空")
                                return@let
                            }

                            for (index in selectList.indices) {
                                // Paths starting with "content" are resolved to a file path
                                // through BitmapUtils.getContentPath; other paths are used as
                                // given.
                                var imagePath: String = selectList[index].availablePath
                                if (imagePath.startsWith("content")) {
                                    val uri = Uri.parse(selectList[index].availablePath)
                                    imagePath = BitmapUtils.getContentPath(this@NewCommitReportActivity, uri)
                                } else {
                                    imagePath = selectList[index].availablePath
                                }
                                val file = File(imagePath)
                                // Every image is compressed before display, and the path of the
                                // compressed file is what reaches the adapter.
                                val compressed: File =
                                    CompressHelper.getDefault(this)
                                        .compressToFile(file)
                                val newImagePath: String = compressed.absolutePath
                                // Routed by the type set when the grid was tapped. If two images
                                // are picked, indexes 0 and 1 go to the same grid.
                                displayImage(index, newImagePath, type)
                            }
                        } catch (e: Exception) {
                            // Any failure while resolving or compressing shows a toast and stops
                            // processing the rest of the selection.
                            toast("出错了" + e.message)
                            return
                        }
                    }
                }

            }

            1000 -> if (resultCode == RESULT_OK) {
                data?.let {
                    // The signature arrives as an encoded byte array in the "bitmap" extra and is
                    // decoded once for display.
                    val bitmap = it.getByteArrayExtra("bitmap")!!
                    val bitmap_ = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size)
                    // Posting to the view waits until layout, so width and height hold measured
                    // sizes when the bitmap is scaled to fit.
                    binding.ivSign.post {
                        val width = binding.ivSign.width
                        val height = binding.ivSign.height
                        val resizedBitmap = BitmapUtils.createScaleBitmap(bitmap_, width, height)
                        binding.ivSign.setImageBitmap(resizedBitmap)
                    }
                    // 创建协程来执行异步任务
                    ioScope.launch(Dispatchers.IO) {
                        // The original bytes, not the scaled bitmap, are what gets uploaded, in
                        // ioScope alongside the image uploads.
                        val deferred = async {
                            uploadSignature(
                                bitmap
                            )
                        }
                    }
                }
            }
        }
    }


}
