/*
 * Builds and submits a report with nine photos: each photo is uploaded as soon as it is picked,
 * and the report is then sent with a nameplate number, a phone number, a problem/no-problem
 * choice, a free-text note and an optional signature. Nine CommitSelectImageAdapter slots each
 * pair with a grid, a label, a requestCommitNN upload method and a notifyNNImageAdapter refresh
 * method. The shared field type records which slot last fired its listener, so onActivityResult
 * can route picker results through displayImage to the right slot. Photos and the signature are
 * sent through QiNiuUtils, and onLoad stores an upload token and prefix on that helper. The commit
 * button checks every slot and the phone field in a fixed order, then uploadData builds
 * SubmitReportParams from the adapters' upload lists, posts two EventBus events and closes.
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
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityCommitReport02NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.helper.ChoiceFileHelper
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportInspection
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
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
 * init creates the adapters and reads the extras, and initControls, setListener and
 * setActionBarTitle read them, so init has to run before those hooks or the lateinit fields throw
 * on access.
 */
class NewCommitReport02Activity : BaseActivity() {

    /**
     * Set in setContent. Every other method reaches its views through it.
     */
    private lateinit var binding: ActivityCommitReport02NewBinding
    /**
     * Created in setListener. onActivityResult forwards every result to it, so setListener must
     * have run before any result comes back.
     */
    private lateinit var choiceFileHelper: ChoiceFileHelper

    private var dispatchType: String? = null
    /**
     * Read from the "modifyId" extra. It switches the title and button text, and it makes
     * uploadData send repairReportId as the inspection id.
     */
    private var ismodify = false
    private var reupload = false

    /**
     * Each adapter is one photo slot. The suffixes 01 to 09 line up with rvTab1 to rvTab9, tvTab1
     * to tvTab9, requestCommit01 to 09 and notify01 to 09ImageAdapter.
     */
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter
    private lateinit var selecImageAdapter06: CommitSelectImageAdapter
    private lateinit var selecImageAdapter07: CommitSelectImageAdapter
    private lateinit var selecImageAdapter08: CommitSelectImageAdapter
    private lateinit var selecImageAdapter09: CommitSelectImageAdapter

    /**
     * URL of the uploaded signature. It stays empty until requestCommitSign succeeds, and
     * uploadData includes it only when it is non-empty.
     */
    private var deliverySignature = ""

    /**
     * Holds the slot number "1" to "9" written by the adapter listeners. displayImage reads it to
     * pick the slot that receives a picked image. While it is still empty, picked images match no
     * slot and are dropped.
     */
    private var type = ""

    /**
     * -1 means no order id was passed. uploadData then leaves reqParams.id unset.
     */
    private var orderId = -1
    private var repairReportId = -1 // 返修id

    /**
     * Starts true. The llCheck101 row sets it true and the llCheck102 row sets it false. It is
     * sent as reportInspection.problem.
     */
    private var isProblem = true

    private val adapterList: MutableList<CommitSelectImageAdapter> = emptyList<CommitSelectImageAdapter>().toMutableList()

    override fun setContent() {
        super.setContent()
        // The binding has to exist before setContentView and before any later hook touches a view.
        binding = ActivityCommitReport02NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        selecImageAdapter01 = CommitSelectImageAdapter(this)
        // Each slot gets its own fresh list from initImageData, so no two adapters share entries.
        selecImageAdapter01.setmData(initImageData())
        // A total size of 1 limits each slot to one picture, which is why every label ends in
        // "/1".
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

        selecImageAdapter05 = CommitSelectImageAdapter(this)
        selecImageAdapter05.setmData(initImageData())
        selecImageAdapter05.setTotalSize(1)

        selecImageAdapter06 = CommitSelectImageAdapter(this)
        selecImageAdapter06.setmData(initImageData())
        selecImageAdapter06.setTotalSize(1)

        selecImageAdapter07 = CommitSelectImageAdapter(this)
        selecImageAdapter07.setmData(initImageData())
        selecImageAdapter07.setTotalSize(1)

        selecImageAdapter08 = CommitSelectImageAdapter(this)
        selecImageAdapter08.setmData(initImageData())
        selecImageAdapter08.setTotalSize(1)

        selecImageAdapter09 = CommitSelectImageAdapter(this)
        selecImageAdapter09.setmData(initImageData())
        selecImageAdapter09.setTotalSize(1)

        // jump puts only orderId and dispatchType. An activity opened that way reads modifyId as
        // false and repairReportId as -1.
        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        // ADJUST_PAN pans the window instead of resizing it, so the focused text field stays
        // visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // Depends on ismodify, which init reads from the intent.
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

        // Each of the nine grids has three columns and is bound to the adapter with the same
        // number.
        binding.rvTab1.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab1.adapter = selecImageAdapter01
        binding.rvTab2.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab2.adapter = selecImageAdapter02
        binding.rvTab3.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab3.adapter = selecImageAdapter03
        binding.rvTab4.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab4.adapter = selecImageAdapter04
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
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        super.setListener()
        choiceFileHelper = ChoiceFileHelper(this)
        // Fires when slot 1 starts a selection. Storing "1" here routes the next picker result in
        // onActivityResult to adapter 01. Clearing focus from etTab2 and etTab10 ends text editing
        // before the picker opens.
        selecImageAdapter01.setSelectImageListener {
            type = "1"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        // The adapter passes a count and the label shows one less. For example, a count of 2 shows
        // "1/1". It also resets type to this slot.
        selecImageAdapter01.setUpdateListener {
            binding.tvTab1.text = "设备整体图（${it - 1}/1）*"
            type = "1"
        }

        // Slots 2 to 9 repeat the slot 1 pattern, each writing its own number into type.
        selecImageAdapter02.setSelectImageListener {
            type = "2"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        // Slot 2's label uses the same "count minus one" rule as slot 1.
        selecImageAdapter02.setUpdateListener {
            binding.tvTab2.text = "设备铭牌号（${it - 1}/1）*"
            type = "2"
        }

        selecImageAdapter03.setSelectImageListener {
            type = "3"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        selecImageAdapter03.setUpdateListener {
            binding.tvTab3.text = "主洗漂洗温度（${it - 1}/1）*"
            type = "3"
        }

        selecImageAdapter04.setSelectImageListener {
            type = "4"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        selecImageAdapter04.setUpdateListener {
            binding.tvTab4.text = "分配器状态（${it - 1}/1）"
            type = "4"
        }

        selecImageAdapter05.setSelectImageListener {
            type = "5"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        selecImageAdapter05.setUpdateListener {
            binding.tvTab5.text = "分配器管道（${it - 1}/1）*"
            type = "5"
        }

        selecImageAdapter06.setSelectImageListener {
            type = "6"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        selecImageAdapter06.setUpdateListener {
            binding.tvTab6.text = "洗剂桶位置（${it - 1}/1）*"
            type = "6"
        }

        selecImageAdapter07.setSelectImageListener {
            type = "7"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        selecImageAdapter07.setUpdateListener {
            binding.tvTab7.text = "电控箱（${it - 1}/1）*"
            type = "7"
        }

        selecImageAdapter08.setSelectImageListener {
            type = "8"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        selecImageAdapter08.setUpdateListener {
            binding.tvTab8.text = "水箱及加热棒（${it - 1}/1）*"
            type = "8"
        }

        selecImageAdapter09.setSelectImageListener {
            type = "9"

            binding.etTab2.clearFocus()
            binding.etTab10.clearFocus()
        }
        selecImageAdapter09.setUpdateListener {
            binding.tvTab9.text = "排水管（${it - 1}/1）*"
            type = "9"
        }

        // throttleFirst ignores further taps within one second of the first. The two rows act as a
        // radio pair: each sets isProblem and swaps the checked and unchecked icons.
        RxView.clicks(binding.llCheck101).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            isProblem = true
            binding.ivCheck101.setImageResource(R.drawable.icon_check_btn)
            binding.ivCheck102.setImageResource(R.drawable.icon_uncheck_btn)
        }
        RxView.clicks(binding.llCheck102).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            isProblem = false
            binding.ivCheck101.setImageResource(R.drawable.icon_uncheck_btn)
            binding.ivCheck102.setImageResource(R.drawable.icon_check_btn)
        }
        // Checks run in this order and stop at the first failure, showing its toast: slot 1, the
        // nameplate text in etTab2, slots 2 to 9, then the phone number. uploadData runs only when
        // every check passes, and the one-second throttle keeps a double tap from submitting
        // twice.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // imagePathSize is a String, so it is compared with "0". A slot also fails while
            // isUploaded is false, so a picture still uploading blocks the commit.
            if ("0" == selecImageAdapter01.imagePathSize || !selecImageAdapter01.isUploaded) {
                toast("请选择设备整体图上传")
                return@subscribe
            }
            if (TextUtils.isEmpty(binding.etTab2.text.toString().trim())) {
                toast("请输入设备铭牌号")
                return@subscribe
            }
            if ("0" == selecImageAdapter02.imagePathSize || !selecImageAdapter02.isUploaded) {
                toast("请选择设备铭牌号图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter03.imagePathSize || !selecImageAdapter03.isUploaded) {
                toast("请选择主洗漂洗温度图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter04.imagePathSize || !selecImageAdapter04.isUploaded) {
                toast("请选择分配器状态图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter05.imagePathSize || !selecImageAdapter05.isUploaded) {
                toast("请选择分配器管道图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter06.imagePathSize || !selecImageAdapter06.isUploaded) {
                toast("请选择洗剂桶位置图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter07.imagePathSize || !selecImageAdapter07.isUploaded) {
                toast("请选择清电控箱图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter08.imagePathSize || !selecImageAdapter08.isUploaded) {
                toast("请选择水箱及加热棒图上传")
                return@subscribe
            }

            if ("0" == selecImageAdapter09.imagePathSize || !selecImageAdapter09.isUploaded) {
                toast("请选择排水管图上传")
                return@subscribe
            }

            // The phone number is trimmed, so a value made only of spaces counts as empty.
            val deliveryTel = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(deliveryTel)) {
                toast("请填写交付人手机号")
                return@subscribe
            }

            uploadData(deliveryTel)
        }

        // Opens the signature screen, with a 100 ms throttle.
        RxView.clicks(binding.ivWrite).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            SignWriteActivity.jump(this)
        }

        // The back arrow shows the same confirm dialog as onBackPressed. Only clickTab closes the
        // screen, and clickCancel just lets the popup close.
        RxView.clicks(binding.topBg.backArrow).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            val backCommitDialog = BackCommitDialog(this,
                object : BackCommitDialog.ClickListenerInterface {


                    override fun clickTab() {
                        finish()
                    }

                    override fun clickCancel() {

                    }
                })
            // isDestroyOnDismiss frees the popup once it closes. A tap outside or a back press
            // closes the popup without finishing the activity.
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(backCommitDialog).show()
        }
    }

    /**
     * Starts two independent requests: the upload token and the example images. Each one shows the
     * loading indicator while it runs.
     */
    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
        dictTypeImg()
    }

    /**
     * The single entry is unselected with empty paths. uploadImgList skips it because its
     * selectImage is false.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val data: MutableList<ImageSelectData> = ArrayList()
        data.add(ImageSelectData(false, "", ""))
        return data
    }

    /**
     * 多图提交
     */
    fun uploadImgList(selecImageAdapter: CommitSelectImageAdapter) {
        // Collects imagePath from every entry whose selectImage is true, so the placeholder from
        // initImageData never uploads. It runs inside the IO coroutines started by the
        // notifyNNImageAdapter methods.
        showLoading()
        val sb = StringBuilder()
        var warrantyPictureUrl = ""
        val list: MutableList<String> = ArrayList()
        for (data in selecImageAdapter.getmData()) {
            if (data.selectImage) {
                list.add(data.imagePath)
            }
        }
        // If nothing is selected, it only hides the loading indicator and leaves the adapter's
        // upload list as it was.
        if (list.isNotEmpty()) {
            QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
                // setUploadDtaList hands the returned URLs back to the adapter. uploadData later
                // reads them through uploadList.
                override fun onSuccess(picUrl: MutableList<String>) {
                    for (url in picUrl) {
                        sb.append(url).append(",")
                    }
                    warrantyPictureUrl = sb.toString()
                    selecImageAdapter.setUploadDtaList(picUrl)
                    stopLoading()
                }

                // On failure the adapter's upload list stays unchanged, and the message is shown
                // as a toast.
                override fun onError(msg: String) {
                    stopLoading()
                    toast(msg)
                }
            })
        } else {
            stopLoading()
        }
    }

    /**
     * 提交数据
     */
    private fun uploadData(deliveryTel: String) {
        // Nothing is sent once the activity is finishing.
        if (isFinishing) return

        val reqParams = SubmitReportParams()

        if (orderId != -1)
            reqParams.id = orderId
        // dispatchType is always DispatchType.D02.content. The dispatchType extra read in init is
        // not used here.
        reqParams.dispatchType = DispatchType.D02.content

        val reportInspection = ReportInspection()
        // Only modify mode sets the inspection id. Otherwise it keeps ReportInspection's default.
        if (ismodify) {
            reportInspection.id = repairReportId
        }
        // Slots map to fields in this order: 1 to overallImg, 2 to attr1Img, 3 to attr2Img, 4 to
        // attr3Img, 5 to attr4Img, 6 to attr8Img, 7 to attr5Img, 8 to attr6Img and 9 to attr7Img.
        // dictTypeImg uses the same pairing for its example images, so keep the two in step.
        reportInspection.overallImg = selecImageAdapter01.uploadList
        reportInspection.attr1Img = selecImageAdapter02.uploadList
        // The nameplate text typed in etTab2 goes with slot 2's picture as attr1Desc.
        reportInspection.attr1Desc = binding.etTab2.text.toString().trim()
        reportInspection.attr2Img = selecImageAdapter03.uploadList
        reportInspection.attr3Img = selecImageAdapter04.uploadList
        reportInspection.attr4Img = selecImageAdapter05.uploadList
        reportInspection.attr8Img = selecImageAdapter06.uploadList
        reportInspection.attr5Img = selecImageAdapter07.uploadList
        reportInspection.attr6Img = selecImageAdapter08.uploadList
        reportInspection.attr7Img = selecImageAdapter09.uploadList

        reportInspection.problem = isProblem
        reportInspection.content = binding.etTab10.text.toString().trim()
        reportInspection.deliveryTel = deliveryTel

        // If the signature upload has not finished yet, the field is left out of the request.
        if (!TextUtils.isEmpty(deliverySignature))
            reportInspection.deliverySignature = deliverySignature

        reqParams.reportInspection = reportInspection

        // The request runs on the IO scheduler and the callbacks run on the main thread. onStart
        // shows the loading indicator and hideLoading removes it.
        KRetrofitFactory.createService(Api::class.java)
            .submitReportRx(reqParams)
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

                // On failure the message is shown as a toast and the activity stays open, so the
                // user can tap commit again.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // Opens the login route through ARouter without finishing this activity.
                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                // Shows a toast, posts UpdateOrderDetailEvent and UpdateAllOrderListEvent on the
                // default EventBus, then closes the screen.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                // A response that carries an error code shows the server message, and the form
                // stays open.
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }
            })
    }

    /**
     * Each requestCommitNN uploads the pictures of one slot. They are called from the coroutines
     * launched by the matching notifyNNImageAdapter method.
     */
    fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }

    fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }

    fun requestCommit04() {
        uploadImgList(selecImageAdapter04)
    }

    fun requestCommit05() {
        uploadImgList(selecImageAdapter05)
    }

    fun requestCommit06() {
        uploadImgList(selecImageAdapter06)
    }

    fun requestCommit07() {
        uploadImgList(selecImageAdapter07)
    }

    fun requestCommit08() {
        uploadImgList(selecImageAdapter08)
    }

    fun requestCommit09() {
        uploadImgList(selecImageAdapter09)
    }

    /**
     * Uploads the raw signature bytes. On success it keeps only the first returned URL. On error
     * it shows a toast, and deliverySignature keeps its previous value, empty or an earlier URL.
     */
    fun requestCommitSign(bitmap: ByteArray?) {
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: MutableList<String>) {
                deliverySignature = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                toast(msg)
            }

        })
    }

    /**
     * 显示图片
     */
    private fun displayImage(i: Int, imagePath: String, type: String) {
        // i is the item's index within the picker selection. For any type other than "1" to "9",
        // including the empty value before any slot fires its listener, the image is dropped.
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

            "4" -> {
                notify04ImageAdapter(i, imagePath)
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
     * A non-empty path is added at index i, but the refresh, the label and the upload happen
     * either way. The label prints imagePathSize as it is, while the update listener prints its
     * count minus one. The upload starts in a new IO coroutine and this method returns without
     * waiting for it.
     */
    fun notify01ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01.addSelectImageData(i, imagePath)
        }
        selecImageAdapter01.notifyDataSetChanged()
        binding.tvTab1.text = "设备整体图（${selecImageAdapter01.imagePathSize}/1）*"

        // A fresh scope is made on every call. The async result is never awaited, so the UI thread
        // returns at once.
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit01()
            }
        }
    }

    /**
     * Same steps as notify01ImageAdapter, for slot 2 (tvTab2, requestCommit02).
     */
    fun notify02ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02.addSelectImageData(i, imagePath)
        }
        selecImageAdapter02.notifyDataSetChanged()
        binding.tvTab2.text = "设备铭牌号（${selecImageAdapter02.imagePathSize}/1）*"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit02()
            }
        }
    }

    /**
     * Same steps for slot 3 (tvTab3, requestCommit03).
     */
    fun notify03ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter03.addSelectImageData(i, imagePath)
        }
        selecImageAdapter03.notifyDataSetChanged()
        binding.tvTab3.text = "主洗漂洗温度（${selecImageAdapter03.imagePathSize}/1）*"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit03()
            }
        }
    }

    /**
     * Same steps for slot 4 (tvTab4, requestCommit04).
     */
    fun notify04ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter04.addSelectImageData(i, imagePath)
        }
        selecImageAdapter04.notifyDataSetChanged()
        binding.tvTab4.text = "分配器状态（${selecImageAdapter04.imagePathSize}/1）"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit04()
            }
        }
    }

    /**
     * Same steps for slot 5 (tvTab5, requestCommit05).
     */
    fun notify05ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter05.addSelectImageData(i, imagePath)
        }
        selecImageAdapter05.notifyDataSetChanged()
        binding.tvTab5.text = "分配器管道（${selecImageAdapter05.imagePathSize}/1）*"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit05()
            }
        }
    }

    /**
     * Same steps for slot 6. Its upload list is later sent as attr8Img.
     */
    fun notify06ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter06.addSelectImageData(i, imagePath)
        }
        selecImageAdapter06.notifyDataSetChanged()
        binding.tvTab6.text = "洗剂桶位置（${selecImageAdapter06.imagePathSize}/1）*"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit06()
            }
        }
    }

    /**
     * Same steps for slot 7. Its upload list is later sent as attr5Img.
     */
    fun notify07ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter07.addSelectImageData(i, imagePath)
        }
        selecImageAdapter07.notifyDataSetChanged()
        binding.tvTab7.text = "电控箱（${selecImageAdapter07.imagePathSize}/1）*"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit07()
            }
        }
    }

    /**
     * Same steps for slot 8 (tvTab8, requestCommit08).
     */
    fun notify08ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter08.addSelectImageData(i, imagePath)
        }
        selecImageAdapter08.notifyDataSetChanged()
        binding.tvTab8.text = "水箱及加热棒（${selecImageAdapter08.imagePathSize}/1）*"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit08()
            }
        }
    }

    /**
     * Same steps for slot 9 (tvTab9, requestCommit09).
     */
    fun notify09ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter09.addSelectImageData(i, imagePath)
        }
        selecImageAdapter09.notifyDataSetChanged()
        binding.tvTab9.text = "排水管（${selecImageAdapter09.imagePathSize}/1）*"

        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(Dispatchers.IO) {
            async {
                requestCommit09()
            }
        }
    }

    /**
     * 获取文件上传token
     */
    fun requestGetUploadToken() {
        // On success, the token and prefix are stored as properties on QiNiuUtils, the same helper
        // that uploads the photos and the signature. If the request fails, only a toast is shown
        // and nothing is stored.
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx().subscribeOn(Schedulers.io())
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

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // Reads t.data directly, so it assumes a successful response carries data.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }
            })
    }

    /**
     * 图片示例
     */
    private fun dictTypeImg(){
        // Fetches the "inspection_example" dictionary. For each entry, dictLabel selects one of
        // the example image views and dictValue is the picture to load. A label with no matching
        // branch is skipped.
        KRetrofitFactory.createService(Api::class.java).dictType("inspection_example")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport02Activity,e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {
                    // Each matched entry loads its picture with rounded corners, and a tap
                    // (throttled to one per second) opens ImagePreview on that single image at
                    // index 0.
                    for (bean in t.data){
                        when(bean.dictLabel){
                            "overallImg"->{
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx1)
                                RxView.clicks(binding.ivTabEx1).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr1Img"->{
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx2)
                                RxView.clicks(binding.ivTabEx2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr2Img"->{
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx3)
                                RxView.clicks(binding.ivTabEx3).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr3Img"->{
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx4)
                                RxView.clicks(binding.ivTabEx4).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr4Img"->{
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx5)
                                RxView.clicks(binding.ivTabEx5).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr5Img"->{
                                // attr5Img is shown in ivTabEx7, which sits beside slot 7, the
                                // slot uploadData sends as attr5Img.
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx7)
                                RxView.clicks(binding.ivTabEx7).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr6Img"->{
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx8)
                                RxView.clicks(binding.ivTabEx8).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr7Img"->{
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx9)
                                RxView.clicks(binding.ivTabEx9).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                            "attr8Img"->{
                                // attr8Img is shown in ivTabEx6, beside slot 6, which uploadData
                                // sends as attr8Img.
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport02Activity, bean.dictValue, binding.ivTabEx6)
                                RxView.clicks(binding.ivTabEx6).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport02Activity) //上下文
                                        .setIndex(0)
                                        .setImage(bean.dictValue) //显示图片
                                        .start()
                                }
                            }
                        }
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<DictTypeBean>>) {
                    toast(t.message.toString())
                }
            })
    }

    /**
     * choiceFileHelper sees every result first. Then only codes 1000 and 7 are handled here, and
     * any other code gets no extra handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        choiceFileHelper.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 签名结果
            1000 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The "bitmap" extra holds encoded image bytes, and decodeByteArray turns them
                    // into a Bitmap.
                    val bytes = data.getByteArrayExtra("bitmap")!!
                    val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    // post waits until ivSign has been laid out, so width and height are its real
                    // size. The bitmap is scaled to exactly that size.
                    binding.ivSign.post {
                        val w = binding.ivSign.width
                        val h = binding.ivSign.height
                        binding.ivSign.setImageBitmap(BitmapUtils.createScaleBitmap(bmp,w,h))
                    }
                    // The same bytes are uploaded in an IO coroutine. deliverySignature is filled
                    // when the upload finishes, not here.
                    val scope = CoroutineScope(Dispatchers.IO)

                    scope.launch(Dispatchers.IO) {
                        async {
                            requestCommitSign(bytes)
                        }
                    }
                }
            }

            7 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // An exception on any item stops the loop and shows a toast with its message.
                    // Items handled before it stay displayed and keep uploading.
                    try {
                        if (selectList.isEmpty()) {
                            toast("选中数据为空")
                            return
                        }
                        for (i in selectList.indices) {
                            val path: String
                            val availablePath = selectList[i].availablePath
                            // A path starting with "content" is treated as a content URI and
                            // resolved to a file path through BitmapUtils.getContentPath. Any
                            // other value is already a file path.
                            path = if (availablePath.startsWith("content")) {
                                val uri = Uri.parse(selectList[i].availablePath)
                                BitmapUtils.getContentPath(this, uri)
                            } else {
                                selectList[i].availablePath
                            }
                            val file = File(path)
                            // 压缩文件
                            val compassFile = CompressHelper.getDefault(this).compressToFile(file)
                            // The compressed copy's path, not the original file's, is what the
                            // slot shows and uploads.
                            val compressedImagePath = compassFile.absolutePath
                            // Every item in one selection goes to the slot currently stored in
                            // type, each with its own index i.
                            displayImage(i, compressedImagePath, type)
                        }
                    } catch (e: Exception) {
                        toast("出错了" + e.message)
                    }
                }
            }
        }
    }

    /**
     * super is not called, so the system back key never closes the screen directly. The screen
     * closes only when clickTab confirms in the dialog.
     */
    override fun onBackPressed() {
        val backCommitDialog = BackCommitDialog(this, object : BackCommitDialog.ClickListenerInterface {

            override fun clickTab() {
                finish()
            }

            override fun clickCancel() {

            }
        })
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(backCommitDialog).show()
    }

    companion object {
        /**
         * Puts only orderId and dispatchType. A screen opened this way is in submit mode, with
         * ismodify false and repairReportId -1.
         */
        fun jump(mContext: Activity, id: Int, dispatchType: String) {
            val intent = Intent(mContext, NewCommitReport02Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivity(intent)
        }
    }
}
