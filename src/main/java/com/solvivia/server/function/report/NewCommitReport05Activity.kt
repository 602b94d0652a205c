/*
 * Collects a report made of three photo grids, a delivery phone number, an optional description
 * and an optional hand-drawn signature, then submits it with the DispatchType.D05 value. Each grid
 * is a CommitSelectImageAdapter. Tapping one records its tab number in `type`, and the picked
 * photos come back through onActivityResult. There they are compressed, added to that grid, and
 * the whole grid is uploaded through QiNiuUtils, with the resulting URLs kept in the adapter. The
 * upload token is fetched in onLoad and stored on QiNiuUtils, so image and signature uploads rely
 * on that request having succeeded first. The submit button checks every grid before posting the
 * request, and success broadcasts two EventBus refresh events and closes the screen.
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
import com.solvivia.server.databinding.ActivityCommitReport05NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportPower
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * State is kept in fields shared by the picker callback, the upload callbacks and the submit
 * handler. `type` routes picked images to a grid, and deliverySignature carries the uploaded
 * signature URL into uploadData.
 */
class NewCommitReport05Activity : BaseActivity() {
    private lateinit var binding: ActivityCommitReport05NewBinding
    /**
     * Holds "1", "2" or "3", set by a grid's select listener before the picker opens. If it is
     * still empty when photos return, displayImage matches no branch and the photos are dropped.
     */
    private var type = ""
    /**
     * Stays -1 when the "orderId" extra is absent, and that value is sent as params.id.
     */
    private var orderId = -1
    private var repairReportId = -1
    /**
     * Read from the "modifyId" extra. jump never puts that extra, so a launch through jump always
     * leaves this false and repairReportId at -1.
     */
    private var ismodify = false //是否是修改
    private var dispatchType: String? = null

    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter


    private val adapterList: MutableList<CommitSelectImageAdapter> = mutableListOf()

    /**
     * 交付人电子签名
     */
    private var deliverySignature = ""

    companion object {
        /**
         * Starts the screen with only orderId and dispatchType, so it opens in submit mode rather
         * than modify mode.
         */
        fun jump(mContext: Activity, id: Int, dispatchType: String) {
            val intent = Intent(mContext, NewCommitReport05Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport05NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The three adapters are lateinit, so they must be built here before initControls and
        // setListener touch them. Each starts with one placeholder entry from initImageData.
        selecImageAdapter01 = CommitSelectImageAdapter(this)
        selecImageAdapter01.setmData(initImageData())
        // The cap of 6 matches the "/6" shown in the grid labels.
        selecImageAdapter01.setTotalSize(6)

        selecImageAdapter02 = CommitSelectImageAdapter(this)
        selecImageAdapter02.setmData(initImageData())
        selecImageAdapter02.setTotalSize(6)

        selecImageAdapter03 = CommitSelectImageAdapter(this)
        selecImageAdapter03.setmData(initImageData())
        selecImageAdapter03.setTotalSize(6)

        adapterList.add(selecImageAdapter01)
        adapterList.add(selecImageAdapter02)
        adapterList.add(selecImageAdapter03)

        // Missing extras fall back to -1, null or false.
        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        // ADJUST_PAN moves the window instead of resizing it, so the phone and description fields
        // stay visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // In modify mode both the title and the button text change. Otherwise only the title is
        // set and the button keeps its layout text.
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
        // Each grid has three columns with 18dp spacing, converted to pixels through the
        // application context.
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

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        super.setListener()
        // The select listener only records which grid is active. The later onActivityResult call
        // uses that value to decide where the photos go.
        selecImageAdapter01.setSelectImageListener {
            type = "1"

        }
        selecImageAdapter01.setUpdateListener {
            // Subtracts one from the count the adapter passes before showing it. For example, a
            // value of 3 shows as "2/6".
            binding.tvTab1.text = "主电柜取电接线（" + (it - 1) + "/6）*"
        }

        selecImageAdapter02.setSelectImageListener {
            type = "2"
        }
        selecImageAdapter02.setUpdateListener {
            binding.tvTab2.text = "走线情况（" + (it - 1) + "/6）*"
        }

        selecImageAdapter03.setSelectImageListener {
            type = "3"
        }
        selecImageAdapter03.setUpdateListener {
            binding.tvTab3.text = "安装位置空开接线（" + (it - 1) + "/6）*"
        }

        /**
         * 提交数据
         */
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Each grid needs at least one image, every one of them uploaded, and the phone
                // number must not be blank. The description and signature are optional.
                // throttleFirst drops further taps for one second after the first, so one tap
                // sends one request.
                if ("0" == selecImageAdapter01.getImagePathSize() || !selecImageAdapter01.isUploaded()) {
                    toast("请选择主电柜取电接线图上传")
                    return@subscribe
                }
                if ("0" == selecImageAdapter02.getImagePathSize() || !selecImageAdapter02.isUploaded()) {
                    toast("请选择走线情况图上传")
                    return@subscribe
                }
                if ("0" == selecImageAdapter03.getImagePathSize() || !selecImageAdapter03.isUploaded()) {
                    toast("请选择安装位置空开接线图上传")
                    return@subscribe
                }
                // trim() makes a phone number of only spaces count as empty.
                val deliveryTel = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(deliveryTel)) {
                    toast("请填写交付人手机号")
                    return@subscribe
                }
                // Runs only after all three grid checks and the phone check pass. The image URLs
                // it reads are the ones already stored in each adapter by uploadImgList.
                uploadData(deliveryTel)
            }
        /**
         * 立即签名
         */
        RxView.clicks(binding.ivWrite)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // onActivityResult handles request code 1000 by reading a "bitmap" byte array
                // extra from the returned intent.
                SignWriteActivity.jump(this)
            }

        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // Uses the same confirmation dialog as onBackPressed. clickTab closes the screen
                // without submitting, and clickCancel leaves everything as it is.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        BackCommitDialog(
                            this, object : BackCommitDialog.ClickListenerInterface {
                                override fun clickTab() {
                                    finish() //退出提交
                                }

                                override fun clickCancel() {

                                }

                            })
                    ).show()
            }
    }

    override fun onLoad() {
        super.onLoad()
        // Fetches the QiNiu credentials once per load. uploadImgList requests them again only when
        // an upload error mentions "token".
        requestGetUploadToken()
    }

    /**
     * 初始化图片数据
     *
     * */
    private fun initImageData(): List<ImageSelectData> {
        // Seeds a grid with one entry whose selectImage flag is false. uploadImgList skips such
        // entries, so a fresh grid uploads nothing.
        val mData: MutableList<ImageSelectData> = ArrayList()
        mData.add(ImageSelectData(false, "", ""))
        return mData
    }

    /**
     *上传图片
     */
    private fun uploadImgList(commitSelectAdapter: CommitSelectImageAdapter) {
        // Every exit path calls stopLoading: the empty-list branch, success and error.
        showLoading()
        val urls = StringBuilder()
        var imgUrls = ""
        var imagePathList: MutableList<String> = ArrayList()
        // Collects every selected path in the grid, not only the newest one, so each upload sends
        // the grid's full current set.
        for (data in commitSelectAdapter.getmData()) {
            if (data.selectImage) {
                imagePathList.add(data.imagePath)
            }
        }
        // With no selected images, no upload happens and the adapter's stored upload list is left
        // unchanged.
        if (imagePathList.isNotEmpty()) {
            QiNiuUtils.putImgs(imagePathList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: MutableList<String>) {
                    for (url in picUrls) {
                        urls.append(url).append(";")
                    }
                    imgUrls = urls.toString()
                    if (imgUrls.endsWith(";")) {
                        imgUrls = imgUrls.substring(0, imgUrls.length - 1)
                    }
                    // Each returned URL is followed by ';', one trailing ';' is cut, and the rest
                    // is split, so ["a", "b"] becomes "a;b;", then "a;b", then ["a", "b"].
                    val imgList = imgUrls.split(";")
                    commitSelectAdapter.setUploadDtaList(imgList)
                    stopLoading()
                }

                override fun onError(msg: String) {
                    stopLoading()
                    // An error whose message contains "token" triggers a new token request. The
                    // photos are not resent, so the user must change the grid again to start
                    // another upload.
                    if (msg.contains("token")) {
                        toast("七牛token过期，请刷新页面")
                        requestGetUploadToken()
                    } else
                        toast("图片上传失败！" + msg)
                }
            })
        } else {
            stopLoading()
        }

    }

    /**
     * 交付人电子签名
     */
    private fun requestCommitSign(bitmap: ByteArray) {
        // On success only the first returned URL is kept. On error deliverySignature keeps its
        // earlier value, which is empty if no signature was uploaded before.
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: MutableList<String>) {
                deliverySignature = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                toast(msg)
            }
        })
    }


    private fun uploadData(deliveryTel: String) {
        // Stops the request if the screen is already closing, for example after a tap on the back
        // dialog.
        if (isFinishing) {
            return
        }
        val params = SubmitReportParams()
        params.id = orderId
        // The dispatch type is fixed here and does not come from the intent extra.
        params.dispatchType = DispatchType.D05.content
        val powerParams = ReportPower()
        // Only modify mode sends the existing report id. Without it the request carries no report
        // id.
        if (ismodify) {
            powerParams.id = repairReportId
        }
        powerParams.connectionImg = selecImageAdapter01.getUploadList() //主电柜取电接线图
        powerParams.routingImg = selecImageAdapter02.getUploadList() //走线情况图
        powerParams.airSwitchImg = selecImageAdapter03.getUploadList() //安装位置空开接线图
        powerParams.deliveryTel = deliveryTel
        // An empty signature is not set on the request at all, so whatever default ReportPower has
        // is sent instead.
        if (!TextUtils.isEmpty(deliverySignature)) {
            powerParams.deliverySignature = deliverySignature
        }
        // The description is sent untrimmed and may be empty.
        powerParams.content = binding.etTab5.text.toString() //说明
        params.reportPower = powerParams
        KRetrofitFactory
            .createService(Api::class.java)
            .submitReportRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                // onStart shows the spinner, and the overridden hideLoading closes it, so the
                // screen's spinner follows the observer's own loading state.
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
                        this@NewCommitReport05Activity,
                        e.message
                    )
                }

                // The observer is given "2" as the expired-login code, and onExpireLogin opens the
                // login route.
                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Posts both refresh events before finish() so other screens can reload the order
                // detail and order lists.
                override fun onSuccess(t: BaseAppEntity<Any?>) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish() //提交成功后，关闭提交页面
                }

                // A response the observer treats as a code error shows the server message and
                // keeps the screen open, so the user can submit again.
                override fun onCodeError(t: BaseAppEntity<Any?>) {
                    toast(t.message.toString())
                }
            })
    }

    /**
     * 图片上传
     */
    private fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }

    private fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    private fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }


    /**
     * 展示图片
     */
    private fun displayImage(position: Int, url: String, type: String) {
        // Any type other than "1", "2" or "3" is ignored.
        when (type) {
            "1" -> notify01ImageAdapter(position, url)
            "2" -> notify02ImageAdapter(position, url)
            "3" -> notify03ImageAdapter(position, url)
        }
    }

    /**
     * An empty path skips the add step but still refreshes the grid, the label and the upload.
     */
    fun notify01ImageAdapter(position: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01!!.addSelectImageData(position, imagePath)
        }
        selecImageAdapter01!!.notifyDataSetChanged()
        // This label uses getImagePathSize directly, while the update listener shows its count
        // minus one.
        binding.tvTab1.text = "主电柜取电接线（" + selecImageAdapter01!!.getImagePathSize() + "/6）*"
        // The upload is started from an IO coroutine. QiNiuUtils reports back through the
        // callback, which updates the adapter and the spinner.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch(Dispatchers.IO) {
            async {
                requestCommit01()
            }
        }
    }

    fun notify02ImageAdapter(position: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02!!.addSelectImageData(position, imagePath)
        }
        selecImageAdapter02!!.notifyDataSetChanged()
        binding.tvTab2.text = "走线情况（" + selecImageAdapter02!!.getImagePathSize() + "/6）*"
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch(Dispatchers.IO) {
            async {
                requestCommit02()
            }
        }
    }

    fun notify03ImageAdapter(position: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter03!!.addSelectImageData(position, imagePath)
        }
        selecImageAdapter03!!.notifyDataSetChanged()
        binding.tvTab3.text = "安装位置空开接线（" + selecImageAdapter03!!.getImagePathSize() + "/6）*"
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch(Dispatchers.IO) {
            async {
                requestCommit03()
            }
        }
    }

    /**
     * 获取上传凭证
     */
    private fun requestGetUploadToken() {
        // On success the token and prefix are written to static fields on QiNiuUtils, where later
        // putImgs and putBitmapArr calls read them.
        KRetrofitFactory
            .createService(Api::class.java)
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
                    ToastUtils.showToast(
                        this@NewCommitReport05Activity,
                        e.message
                    )
                }

                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // Overwrites any earlier token, so a refresh after an expired-token error
                    // replaces the stale one.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 7 carries picker results and 1000 carries the signature. Any other code
        // does nothing beyond super.
        when (requestCode) {
            // 选择图片
            7 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val selectList = PictureSelector.obtainSelectorList(data)
                        try {
                            if (selectList.isNotEmpty()) {
                                for (i in 0 until selectList.size) {
                                    var path: String
                                    if (selectList[i].availablePath.startsWith("content", false)) {
                                        val url = Uri.parse(selectList[i].availablePath)
                                        path = BitmapUtils.getContentPath(this, url)
                                    } else {
                                        path = selectList[i].availablePath
                                    }
                                    val imgFil = File(path);
                                    // CompressHelper writes a compressed copy of the photo, and
                                    // that copy's path, not the original's, goes into the grid and
                                    // is uploaded.
                                    val cachePath = CompressHelper.getDefault(this).compressToFile(
                                        imgFil
                                    )
                                    val compressedPath = cachePath.absolutePath
                                    // The photo's index in the picked list is used as the grid
                                    // position. Each call starts another full upload of that grid,
                                    // so picking three photos starts three uploads.
                                    displayImage(i, compressedPath, type)
                                }
                            } else {
                                toast("选中数据为空")
                            }
                        } catch (e: Exception) {
                            // One failing photo ends the loop, so photos already handled stay in
                            // the grid and later ones are skipped.
                            toast("出错了${e.message}")
                        }
                    }
                }
            }

            // 电子签名
            1000 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val bis = data.getByteArrayExtra("bitmap")
                        // The raw bytes are kept for the upload, while the decoded bitmap is used
                        // only for display.
                        val bitmap = BitmapFactory.decodeByteArray(bis, 0, bis!!.size)
                        // post runs the scaling after the view is laid out, so width and height
                        // are its measured size rather than zero.
                        binding.ivSign.post {
                            //获取签名保存图片控件的宽
                            val width = binding.ivSign.width
                            //获取签名保存图片控件的高
                            val height = binding.ivSign.height
                            //获取当前图片宽和高
                            val bitmapWidth = bitmap.width
                            val bitmapHeight = bitmap.height
                            binding.ivSign.setImageBitmap(
                                BitmapUtils.createScaleBitmap(
                                    bitmap, width, height
                                )
                            )
                        }
                        // The upload uses the original byte array from the result, not the scaled
                        // bitmap.
                        val coroutineScope = CoroutineScope(Dispatchers.IO)
                        coroutineScope.launch(Dispatchers.IO) {
                            async {
                                requestCommitSign(bis)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * The system back press no longer closes the screen directly. It opens the same confirmation
     * dialog as the on-screen back arrow.
     */
    override fun onBackPressed() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                BackCommitDialog(
                    this, object : BackCommitDialog.ClickListenerInterface {
                        override fun clickTab() {
                            finish() //退出提交
                        }

                        override fun clickCancel() {

                        }

                    })
            ).show()
    }

}
