/*
 * Collects a site-survey report as four single-image slots, three yes/no choices, text fields, a
 * phone number and an optional signature, then submits it. On load it fetches an upload token into
 * QiNiuUtils. Each picked image is compressed and uploaded at once. The resulting URLs are kept in
 * the slot's adapter until the submit button reads them. A shared pendingUploads counter is raised
 * before every image or signature upload and lowered in both callbacks. The submit button checks
 * required slots and the phone number, and uploadData refuses to send while any upload is still
 * counted.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityCommitReport03NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportProspecting
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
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
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Tapping a slot's add button records which slot is active in type, and onActivityResult routes
 * picked images back to that slot's adapter.
 */
class NewCommitReport03Activity : BaseActivity() {

    /**
     * Stays -1 when the launching intent has no "orderId" extra; that value is sent as the request
     * id.
     */
    private var orderId = -1
    /**
     * Read from the intent but not used in the request; uploadData always sends DispatchType.D03's
     * content instead.
     */
    private var dispatchType: String? = null
    private lateinit var binding: ActivityCommitReport03NewBinding
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter
    /**
     * Slot number "1"–"4" of the grid most recently tapped for image selection; empty until a slot
     * is tapped, so displayImage ignores results before then.
     */
    private var type: String = ""
    /**
     * The three flags start true and are sent as they are if the user never taps the matching
     * check rows.
     */
    private var positionReady = true
    private var powerReady = true
    private var waterReady = true
    /**
     * Sent as the report id only in modify mode; otherwise the server receives a report without an
     * id.
     */
    private var repairReportId: Int = -1
    /**
     * Filled with the first URL returned by the signature upload; stays empty if no signature was
     * drawn or its upload failed, and then no signature is sent.
     */
    private var deliverySignature: String = ""
    /**
     * Counts uploads in flight. It is atomic because uploads are started from Dispatchers.IO
     * coroutines while uploadData reads it on the main thread.
     */
    private val pendingUploads = AtomicInteger(0)
    /**
     * Set from the "modifyId" extra; jump never sets that extra, so reports opened through jump
     * are always in new-report mode.
     */
    private var ismodify: Boolean = false

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport03NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Every adapter starts with one placeholder entry and a total size of 1, so each slot
        // holds at most one photo.
        selecImageAdapter01 = CommitSelectImageAdapter(this)
        selecImageAdapter01.setmData(initImageData())
        selecImageAdapter01.setTotalSize(1)
        selecImageAdapter02 = CommitSelectImageAdapter(this)
        selecImageAdapter02.setmData(initImageData())
        selecImageAdapter02.setTotalSize(1)
        selecImageAdapter03 = CommitSelectImageAdapter(this)
        selecImageAdapter03.setmData(initImageData())
        selecImageAdapter03.setTotalSize(1)
        selecImageAdapter04 = CommitSelectImageAdapter(this)
        selecImageAdapter04.setmData(initImageData())
        selecImageAdapter04.setTotalSize(1)
        // Extras are read here, before setActionBarTitle uses ismodify, on the assumption that
        // BaseActivity calls init first.
        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        // Pan mode keeps the focused text field visible above the keyboard without resizing the
        // image grids.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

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
        // All four grids share the same setup: three columns with 18dp spacing converted to pixels
        // through the application context.
        binding.rvTab1.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab1.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f),
                true
            )
        )
        binding.rvTab1.adapter = selecImageAdapter01

        binding.rvTab2.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab2.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f),
                true
            )
        )
        binding.rvTab2.adapter = selecImageAdapter02

        binding.rvTab3.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab3.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f),
                true
            )
        )
        binding.rvTab3.adapter = selecImageAdapter03

        binding.rvTab4.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab4.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f),
                true
            )
        )
        binding.rvTab4.adapter = selecImageAdapter04
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        super.setListener()
        // Each slot's select listener only records its slot number; onActivityResult reads it
        // later to decide which adapter receives the picked image.
        selecImageAdapter01.setSelectImageListener { x -> type = "1" }
        // The update listener's count is reduced by one before display, while notify01ImageAdapter
        // shows getImagePathSize() directly.
        selecImageAdapter01.setUpdateListener { x ->
            binding.tvTab1.text = "洗碗机安装位置（${x - 1}/1）*"
        }
        selecImageAdapter02.setSelectImageListener { x -> type = "2" }
        selecImageAdapter02.setUpdateListener { x ->
            binding.tvTab2.text = "安装位置电源（${x - 1}/1）*"
        }
        selecImageAdapter03.setSelectImageListener { x -> type = "3" }
        selecImageAdapter03.setUpdateListener { x ->
            binding.tvTab3.text = "安装位置水源情况（${x - 1}/1）*"
        }
        selecImageAdapter04.setSelectImageListener { x -> type = "4" }
        selecImageAdapter04.setUpdateListener { x ->
            binding.tvTab4.text = "其它情况 - 补充说明（${x - 1}/1）"
        }

        // throttleFirst drops repeated taps within one second, so a double tap cannot start two
        // submissions.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Each branch matches when that adapter's getImagePathSize() equals the string "0".
            // Branches are tried in order, so only the first empty required slot is reported. The
            // fourth slot is not checked, so its image is optional.
            when ("0") {
                selecImageAdapter01.getImagePathSize() -> {
                    toast("请选择洗碗机安装位置图上传")
                    return@subscribe
                }
                selecImageAdapter02.getImagePathSize() -> {
                    toast("安装位置电源")
                    return@subscribe
                }
                selecImageAdapter03.getImagePathSize() -> {
                    toast("安装位置水源情况")
                    return@subscribe
                }
            }
            // The trimmed phone number is the last required field; an all-space entry counts as
            // empty.
            binding.etPhone.text.toString().trim().let {
                if (TextUtils.isEmpty(it)) {
                    toast("请填写交付人手机号")
                    return@subscribe
                }
                uploadData(it)
            }
        }

        // Each pair of rows works like a radio pair: one sets its flag true, the other false, and
        // both swap the check icons.
        RxView.clicks(binding.llCheck1).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            positionReady = true
            binding.ivCheck1.setImageResource(R.drawable.icon_check_btn)
            binding.ivCheck2.setImageResource(R.drawable.icon_uncheck_btn)
        }
        RxView.clicks(binding.llCheck2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            positionReady = false
            binding.ivCheck1.setImageResource(R.drawable.icon_uncheck_btn)
            binding.ivCheck2.setImageResource(R.drawable.icon_check_btn)
        }
        RxView.clicks(binding.llCheck3).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            powerReady = true
            binding.ivCheck3.setImageResource(R.drawable.icon_check_btn)
            binding.ivCheck4.setImageResource(R.drawable.icon_uncheck_btn)
        }
        RxView.clicks(binding.llCheck4).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            powerReady = false
            binding.ivCheck3.setImageResource(R.drawable.icon_uncheck_btn)
            binding.ivCheck4.setImageResource(R.drawable.icon_check_btn)
        }
        // This pair toggles ivCheck6 and ivCheck7 for the water flag.
        RxView.clicks(binding.llCheck5).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            waterReady = true
            binding.ivCheck7.setImageResource(R.drawable.icon_uncheck_btn)
            binding.ivCheck6.setImageResource(R.drawable.icon_check_btn)
        }
        RxView.clicks(binding.llCheck6).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            waterReady = false
            binding.ivCheck6.setImageResource(R.drawable.icon_uncheck_btn)
            binding.ivCheck7.setImageResource(R.drawable.icon_check_btn)
        }

        // Opens the signature screen; its drawing comes back through onActivityResult with request
        // code 1000.
        RxView.clicks(binding.ivWrite).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            SignWriteActivity.jump(this)
        }

        // Back arrow and system back both show the same confirm dialog; only clickTab closes the
        // screen, and cancel leaves the form as it is.
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        BackCommitDialog(
                            this,
                            object : BackCommitDialog.ClickListenerInterface {
                                override fun clickCancel() {

                                }

                                override fun clickTab() {
                                    this@NewCommitReport03Activity.finish()
                                }
                            })
                    ).show()
            }
    }

    override fun onLoad() {
        super.onLoad()
        // QiNiuUtils needs the token before any image or signature upload in this screen can
        // succeed.
        requestGetUploadToken()
    }


    /*
      * 初始化图片数据
      */
    private fun initImageData(): MutableList<ImageSelectData> {
        // Placeholder entry: not selected, with empty paths; uploadImgList skips it because
        // selectImage is false.
        return mutableListOf<ImageSelectData>().apply {
            add(ImageSelectData(false, "", ""))
        }
    }

    /*
     * 上传图片
     */
    internal fun uploadImgList(imageAdapter: CommitSelectImageAdapter) {
        // Shows the loading indicator for this upload; every branch below ends with stopLoading.
        showLoading()
        val names = StringBuilder()
        //获得key
        var key = ""
        val pathList = mutableListOf<String>()
        // Only entries flagged selectImage are uploaded. With a total size of 1, that is at most
        // one photo per call.
        for (imageSelectData in imageAdapter.getmData()) {
            if (imageSelectData.selectImage) {
                //上传这张图
                pathList.add(imageSelectData.imagePath)
            }
        }
        // The counter is raised only when there is something to send, so an empty slot never
        // blocks submission.
        if (pathList.isNotEmpty()) {
            pendingUploads.incrementAndGet()
            QiNiuUtils.putImgs(pathList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrlList: List<String>) {
                    // Stores the returned URLs in the adapter; uploadData later reads them back
                    // through getUploadList.
                    imageAdapter.setUploadDtaList(picUrlList)
                    pendingUploads.decrementAndGet()
                    stopLoading()
                }

                // On failure the slot keeps no uploaded URLs, but the counter is still lowered so
                // submission is not blocked forever.
                override fun onError(msg: String?) {
                    pendingUploads.decrementAndGet()
                    stopLoading()
                    toast(msg)
                }
            })
        } else {
            stopLoading()
        }
    }

    /**
     * 提交客户签名
     */
    internal fun requestCommitSign(bitmap: ByteArray) {
        // Counted like image uploads, so submitting waits for the signature to finish.
        pendingUploads.incrementAndGet()
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: List<String>) {
                // Only the first returned URL is kept, since a single bitmap is sent.
                deliverySignature = picUrl[0].toString()
                pendingUploads.decrementAndGet()
            }

            override fun onError(msg: String) {
                pendingUploads.decrementAndGet()
                toast(msg)
            }
        })
    }

    private fun uploadData(deliveryTel: String) {
        // Skips work if the screen is already closing, such as after the back dialog.
        if (isFinishing) {
            return
        }
        // Any image or signature upload still in flight blocks the submit, so the request never
        // carries missing URLs.
        if (pendingUploads.get() > 0) {
            toast("图片上传中，请稍候")
            return
        }
        val mRequest = SubmitReportParams()
        mRequest.id = orderId
        // The dispatch type is fixed here rather than taken from the intent's dispatchType.
        mRequest.dispatchType = DispatchType.D03.getContent()
        val mBean = ReportProspecting()
        // In modify mode the existing report id is sent so the server updates that report.
        if (ismodify) {
            mBean.id = repairReportId
        }
        mBean.positionReady = positionReady
        mBean.positionDesc = binding.etTab1.text.toString().trim()
        mBean.positionImg = selecImageAdapter01.getUploadList()
        //是否预留电源
        mBean.powerReady = powerReady
        mBean.powerDesc = binding.etTab2.text.toString().trim()
        mBean.powerImg = selecImageAdapter02.getUploadList()
        // Joins the three cable inputs with semicolons, e.g. 2, 1.5 and 4 give "2;1.5;4". Empty
        // inputs leave empty segments, e.g. "2;;4".
        val cable = StringBuilder()
        cable.append(binding.commitNumberInput.edit1.text)
        cable.append(";")
        cable.append(binding.commitNumberInput.edit2.text)
        cable.append(";")
        cable.append(binding.commitNumberInput.edit3.text)
        mBean.powerCable = cable.toString()

        //是否支持进水出水
        mBean.waterReady = waterReady
        // waterDesc and otherDesc are sent without trimming, unlike positionDesc and powerDesc.
        mBean.waterDesc = binding.etTab3.text.toString()
        mBean.waterImg = selecImageAdapter03.getUploadList()
        mBean.otherDesc = binding.etTab4.text.toString()
        mBean.otherImg = selecImageAdapter04.getUploadList()
        mBean.deliveryTel = deliveryTel

        // The signature is optional; the field is left unset when no signature URL was received.
        if (!TextUtils.isEmpty(deliverySignature)) {
            mBean.deliverySignature = deliverySignature
        }

        mRequest.reportProspecting = mBean
        val call =
            KRetrofitFactory.createService(Api::class.java).submitReportRx(mRequest)

        // The network call runs on the IO scheduler and its callbacks run on the main thread,
        // where the views and finish are touched.
        call.subscribeOn(Schedulers.io())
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
                    ToastUtils.showToast(this@NewCommitReport03Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Posts refresh events for order detail and order list screens before closing, so
                // they reload after the report is saved.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                // A response code of "2" is treated as an expired login and sends the user to the
                // login route.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    internal fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }

    internal fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    internal fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }

    internal fun requestCommit04() {
        uploadImgList(selecImageAdapter04)
    }

    private fun displayImage(requestCode: Int, fileName: String, type: String?) {
        // Routes a compressed image to the slot last tapped; unknown or empty types are dropped
        // silently.
        when (type) {
            "1" -> {
                notify01ImageAdapter(requestCode, fileName)
            }
            "2" -> {
                notify02ImageAdapter(requestCode, fileName)
            }
            "3" -> {
                notify03ImageAdapter(requestCode, fileName)
            }
            "4" -> {
                notify04ImageAdapter(requestCode, fileName)
            }
        }
    }

    fun notify01ImageAdapter(i: Int, imagePath: String) {
        // An empty path only refreshes the grid and label, and does not add an entry.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01.addSelectImageData(i, imagePath)
        }
        selecImageAdapter01.notifyDataSetChanged()
        // The label shows the slot's count over its one-image limit; the asterisk marks required
        // slots.
        binding.tvTab1.text = "洗碗机安装位置（${selecImageAdapter01.getImagePathSize()}/1）*"

        // Starts the upload off the main thread. The coroutine is not tied to the activity's
        // lifecycle, so it keeps running after the screen closes.
        var scope = CoroutineScope(Dispatchers.IO);
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit01()
            }
        }
    }

    fun notify02ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02.addSelectImageData(i, imagePath)
        }
        selecImageAdapter02.notifyDataSetChanged()
        binding.tvTab2.text = "安装位置电源（${selecImageAdapter02.getImagePathSize()}/1）*"
        var scope = CoroutineScope(Dispatchers.IO);
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit02()
            }
        }
    }

    fun notify03ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter03.addSelectImageData(i, imagePath)
        }
        selecImageAdapter03.notifyDataSetChanged()
        binding.tvTab3.text = "安装位置水源情况（${selecImageAdapter03.getImagePathSize()}/1）*"
        var scope = CoroutineScope(Dispatchers.IO);
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit03()
            }
        }
    }

    fun notify04ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter04.addSelectImageData(i, imagePath)
        }
        selecImageAdapter04.notifyDataSetChanged()
        binding.tvTab4.text = "其它情况 - 补充说明（${selecImageAdapter04.getImagePathSize()}/1）"
        var scope = CoroutineScope(Dispatchers.IO);
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit04()
            }
        }
    }

    /**
     * 获取七牛云图片上传授权
     */
    internal fun requestGetUploadToken() {
        val call =
            KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
        call.subscribeOn(Schedulers.io())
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
                    com.solvivia.server.utils.ToastUtils.showToast(
                        this@NewCommitReport03Activity,
                        e.message
                    )
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // Token and prefix are kept as shared state on QiNiuUtils for the upload
                    // helpers called later in this screen.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 7 carries picture-selector results; 1000 carries the drawn signature from
        // SignWriteActivity.
        when (requestCode) {
            7 -> {
                //获取选择图片
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    try {
                        // Checked inside the try so the empty case shows its own toast instead of
                        // the generic error one.
                        if (selectList.isEmpty()) {
                            toast("选中数据为空")
                            return
                        }
                        for (i in selectList.indices) {
                            // 这是压缩
                            val selectImage = if (selectList[i].availablePath.startsWith("content")) {
                                val uri = Uri.parse(selectList[i].availablePath)
                                BitmapUtils.getContentPath(this, uri) as String
                            } else {
                                selectList[i].availablePath
                            }

                            val file = File(selectImage)
                            // Each picked image is compressed to a new file, and that file's path,
                            // not the original, is shown and uploaded.
                            val bitmapUrl =
                                CompressHelper.getDefault(this).compressToFile(file).absolutePath
                            // The loop index is passed as the adapter position; all images in one
                            // result go to the slot recorded in type.
                            displayImage(i, bitmapUrl, type)
                        }
                    } catch (e: Exception) {
                        toast("出错了" + e.message)
                    }
                }
            }
            1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // A 1000 result with data is expected to carry a "bitmap" byte array;
                        // without it the !! throws.
                        val bitmapBuff = data.getByteArrayExtra("bitmap")!!
                        val bitmap = BitmapFactory.decodeByteArray(
                            bitmapBuff,
                            0, bitmapBuff.size
                        )
                        // Posted so the ImageView has been laid out and its width and height are
                        // real, not zero, before scaling.
                        binding.ivSign.post {
                            val width: Int = binding.ivSign.width
                            val height: Int = binding.ivSign.height
                            binding.ivSign.setImageBitmap(
                                BitmapUtils.createScaleBitmap(
                                    bitmap,
                                    width,
                                    height
                                )
                            )
                        }
                        // Uploads the original encoded bytes, not the scaled preview, on an IO
                        // coroutine.
                        var scope = CoroutineScope(Dispatchers.IO);
                        scope.launch(Dispatchers.IO) {
                            async {
                                requestCommitSign(bitmapBuff);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * super is not called, so the system back key never closes the screen directly; only the
     * dialog's clickTab does.
     */
    override fun onBackPressed() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                BackCommitDialog(
                    this,
                    object : BackCommitDialog.ClickListenerInterface {
                        override fun clickCancel() {

                        }

                        override fun clickTab() {
                            this@NewCommitReport03Activity.finish()
                        }
                    })
            ).show()
    }

    companion object {
        /**
         * Passes only orderId and dispatchType, so the opened screen starts in new-report mode
         * with repairReportId left at -1.
         */
        fun jump(mContext: Activity, id: Int, dispatchType: String) {
            val intent = Intent(mContext, NewCommitReport03Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivity(intent)
        }
    }
}
