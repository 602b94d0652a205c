/*
 * Runs the screen that submits or edits a whole-machine dismantling report (type 07), built from
 * six image sections, a description text and two logistics fields. Each section has its own
 * CommitReportSelectImageAdapter. A selection listener records the tapped section in
 * currentClickRecy and the slot in currentSelectImageIndexN. When the picker returns,
 * onActivityResult adds the paths to that section and uploads its selected images to Qiniu,
 * storing the returned keys in the adapter's uploadList. Submitting reads only those uploadList
 * strings, so uploads must finish first, and they need the token that onLoad fetches. In edit
 * mode, onLoad also fetches the existing report and replays it into the same adapters and fields.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommitReport07Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportDismantle
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.selectAdapter.CommitReportSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ToastUtils
import com.hyb.library.PreventKeyboardBlockUtil
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.qiniu.android.http.ResponseInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 07-整机拆除报告提交
 */
class CommitReportActivity07 : BaseActivity() {
    /**
     * Order id from the "orderId" extra, or -1 when the extra is absent; it is sent as
     * SubmitReportParams.id and is also the key used by requestRepairDetail in edit mode.
     */
    private var orderId: Int = -1
    /**
     * Existing report id, supplied only by jumpWithData; uploadData copies it into
     * ReportDismantle.id only when ismodify is true.
     */
    private var repairReportId: Int = -1
    /**
     * Read from the "equipement_no" extra, which only jump puts in the intent; when the screen is
     * opened through jumpWithData it stays null and is submitted as null.
     */
    private var equipmentNo: String? = null
    private var dispatchType: String? = null
    /**
     * Edit-mode flag from the "modifyId" extra. It switches the title and button text, makes
     * onLoad fetch the existing report, and makes uploadData attach repairReportId.
     */
    private var ismodify: Boolean = false
    private lateinit var binding: ActivityCommitReport07Binding
    /**
     * selecImageAdapter serves the attachment-1 grid (commitImageAndText) and is submitted as
     * attr1Img. Adapters 1 to 5 serve commitImage1 to commitImage5 and are submitted as overallImg
     * and attr2Img to attr5Img.
     */
    private lateinit var selecImageAdapter: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter1: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter2: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter3: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter4: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter5: CommitReportSelectImageAdapter

    private var currentClickRecy: Int = 0 //当前点击的第几个recyleview
    /**
     * One slot index per section, holding the position that section's selection listener last
     * reported; displayImageN inserts a picked path at that position.
     */
    private var currentSelectImageIndex: Int = 0//当前选择的第几个图片
    private var currentSelectImageIndex1: Int = 0//当前选择的第几个图片
    private var currentSelectImageIndex2: Int = 0//当前选择的第几个图片
    private var currentSelectImageIndex3: Int = 0//当前选择的第几个图片
    private var currentSelectImageIndex4: Int = 0//当前选择的第几个图片
    private var currentSelectImageIndex5: Int = 0//当前选择的第几个图片

    private var uploadImageToken: String? = null

    var adapterList: MutableList<CommitReportSelectImageAdapter> = mutableListOf()

    /**
     * Main-thread scope for the staggered image restore in edit mode. SupervisorJob stops a
     * failure in one section's coroutine from cancelling the others. onDestroy cancels the scope
     * so pending delays never add images to a destroyed screen.
     */
    private val restoreScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun setContent() {
        super.setContent()
        // Every other member reaches views through binding, so it has to be inflated and set as
        // the content view before any of them run.
        binding = ActivityCommitReport07Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        //设备相关-图片选择
        selecImageAdapter = CommitReportSelectImageAdapter(this)
        // Every adapter starts from the one-entry list built by initImageData.
        selecImageAdapter.setmData(initImageData())
        selecImageAdapter1 = CommitReportSelectImageAdapter(this)
        selecImageAdapter1.setmData(initImageData())
        selecImageAdapter2 = CommitReportSelectImageAdapter(this)
        selecImageAdapter2.setmData(initImageData())
        selecImageAdapter3 = CommitReportSelectImageAdapter(this)
        selecImageAdapter3.setmData(initImageData())
        //物流装车
        selecImageAdapter4 = CommitReportSelectImageAdapter(this)
        selecImageAdapter4.setmData(initImageData())
        //物流单
        selecImageAdapter5 = CommitReportSelectImageAdapter(this)
        selecImageAdapter5.setmData(initImageData())
        // A missing extra leaves the defaults: -1 for ids, null for strings and false for the
        // modify flag.
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        // ADJUST_PAN pans the window when the soft keyboard opens, instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        repairReportId = intent.getIntExtra("repairReportId", -1)

        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // The title depends on ismodify, which init reads from the intent.
        if (ismodify) {
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        } else {
            title.text = "提交报告"
        }

    }

    companion object {
        /**
         * Request code used by jump, so the launching activity can recognise this screen's result
         * in its own onActivityResult.
         */
        val REQUEST_CODE: Int = 99
        /**
         * Create-mode entry point. It passes the order id, equipment number and dispatch type, and
         * starts the screen for a result under REQUEST_CODE.
         */
        fun jump(mContext: Activity, id: Int, equipmentNo: String, dispatchType: String) {
            val intent = Intent(mContext, CommitReportActivity07::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Edit-mode entry point. It passes only the order id, the modify flag and the report id,
         * and starts the screen without asking for a result. The caller learns of success through
         * the UpdateOrderDetailEvent posted in uploadData.
         */
        fun jumpWithData(mContext: Activity, id: Int, ismodify: Boolean, repairReportId: Int) {
            val intent = Intent(mContext, CommitReportActivity07::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("modifyId", ismodify)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }

        private const val TAG = "CommitReportActivity"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun doRecyle() {
        super.doRecyle()
    }


    override fun onResume() {
        super.onResume()
        // The keyboard helper is registered with the commit button on every resume and
        // unregistered in onPause, so it only acts while this screen is in front.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.btnCommit).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun onDestroy() {
        // Cancel the restore coroutines before the base class tears the activity down.
        restoreScope.cancel()
        super.onDestroy()
    }

    override fun initControls() {
        super.initControls()
        // Each section gets a three-column grid bound to its own adapter. The pairing of binding
        // include and adapter here must match setListener, displayAllImage, requestCommit and
        // uploadData.
        binding.commitImageAndText.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.selectImageRecy.adapter = selecImageAdapter
        binding.commitImage1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage1.selectImageRecy.adapter = selecImageAdapter1
        binding.commitImage2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage2.selectImageRecy.adapter = selecImageAdapter2
        binding.commitImage3.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage3.selectImageRecy.adapter = selecImageAdapter3
        binding.commitImage4.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage4.selectImageRecy.adapter = selecImageAdapter4
        binding.commitImage5.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage5.selectImageRecy.adapter = selecImageAdapter5

    }

    override fun showLoading() {
        // runOnUiThread lets upload and network callbacks toggle the loading overlay from any
        // thread.
        runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.VISIBLE
            binding.loading.loadingBgReport.visibility = View.VISIBLE
        }
    }

    override fun stopLoading() {
        runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.GONE
            binding.loading.loadingBgReport.visibility = View.GONE
        }
    }

    override fun setListener() {
        super.setListener()
        // Records section 0 and the tapped slot, so the next picker result is routed into this
        // grid.
        selecImageAdapter.setSelectImageListener { position ->
            currentSelectImageIndex = position
            currentClickRecy = 0
        }
        // The label shows the adapter's count minus one; a reported 4 reads "图片上传(3/6)".
        selecImageAdapter.setUpdateListener { number ->
            binding.commitImageAndText.ImageTip.text = "图片上传(${number - 1}/6)"
        }
        //设备整机拆除
        selecImageAdapter1.setSelectImageListener { position ->
            currentSelectImageIndex1 = position
            currentClickRecy = 1
        }
        selecImageAdapter1.setUpdateListener { number ->
            binding.commitImage1.ImageTip.text = "图片上传(${number - 1}/6)"
        }
        //分配器拆除
        selecImageAdapter2.setSelectImageListener { position ->
            currentSelectImageIndex2 = position
            currentClickRecy = 2
        }
        selecImageAdapter2.setUpdateListener { number ->
            binding.commitImage2.ImageTip.text = "图片上传(${number - 1}/6)"
        }
        //其他配套拆除
        selecImageAdapter3.setSelectImageListener { position ->
            currentSelectImageIndex3 = position
            currentClickRecy = 3
        }
        selecImageAdapter3.setUpdateListener { number ->
            binding.commitImage3.ImageTip.text = "图片上传(${number - 1}/6)"
        }
        //物流装车
        selecImageAdapter4.setSelectImageListener { position ->
            currentSelectImageIndex4 = position
            currentClickRecy = 4
        }
        selecImageAdapter4.setUpdateListener { number ->
            binding.commitImage4.ImageTip.text = "图片上传(${number - 1}/6)"
        }

        //物流单
        selecImageAdapter5.setSelectImageListener { position ->
            currentSelectImageIndex5 = position
            currentClickRecy = 5
        }
        selecImageAdapter5.setUpdateListener { number ->
            binding.commitImage5.ImageTip.text = "图片上传(${number - 1}/6)"
        }

        //物流公司
        binding.commitText.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val string: String = s.toString()
                binding.commitText.nowNumbers.text = string.length.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        //附件1 图片说明
        binding.commitImageAndText.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val string: String = s.toString()
                binding.commitImageAndText.nowNumbers.text = string.length.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        //防止重复点击
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (TextUtils.isEmpty(binding.commitText.editDetailInfo.text.toString())) {
                toast("请填写物流公司")
            } else if (TextUtils.isEmpty(binding.commitText2.editDetailInfo.text.toString())) {
                toast("请填写物流单号")
            } else if (TextUtils.isEmpty(selecImageAdapter.uploadList) || TextUtils.isEmpty(
                    selecImageAdapter1.uploadList
                ) || TextUtils.isEmpty(
                    selecImageAdapter2.uploadList
                ) || TextUtils.isEmpty(
                    selecImageAdapter3.uploadList
                ) || TextUtils.isEmpty(
                    selecImageAdapter4.uploadList
                ) || TextUtils.isEmpty(
                    selecImageAdapter5.uploadList
                )
            ) {
                toast("请选择图片上传")
            } else {
                uploadData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only picker results with request code 7, RESULT_OK and non-null data are handled;
            // any other result is ignored here.
            7 -> if (resultCode == RESULT_OK && data != null) {

                val result = PictureSelector.obtainMultipleResult(data)
                // Every returned compressed path goes to the section recorded in currentClickRecy.
                // Afterwards that section is uploaded once as a whole.
                result.forEachIndexed { index, _ ->
                    displayAllImage(index, result[index].compressPath, currentClickRecy)
                }
                requestCommit(currentClickRecy)

            }

        }
    }

    override fun onLoad() {
        super.onLoad()
        // Labels are filled first. The existing report is fetched only in edit mode, and the
        // upload token is requested on every load.
        fillData()
        if (ismodify) {
            requestRepairDetail(orderId)
        }
        requestGetUploadToken()
    }


    private fun fillData() {
        binding.commitImage1.tip.text = "设备整体拆除"
        binding.commitImage2.tip.text = "分配器拆除"
        binding.commitImage3.tip.text = "其他配套拆除"
        binding.commitImage4.tip.text = "物流装车"
        binding.commitImage5.tip.text = "物流单"
        binding.commitText.tip.text = "物流公司"
        binding.commitText.tip2.text = "填写物流公司名称"
        binding.commitText2.tip.text = "物流单号"
        binding.commitText2.tip2.text = "填写物流单号"
    }

    /**
     * Dispatches by section number 0 to 5, using the same numbering as the selection listeners;
     * any other value does nothing.
     */
    internal fun displayAllImage(i: Int, imagePath: String, type: Int) {
        when (type) {
            0 -> {
                displayImage(i, imagePath)
            }
            1 -> {
                displayImage1(i, imagePath)
            }
            2 -> {
                displayImage2(i, imagePath)
            }
            3 -> {
                displayImage3(i, imagePath)
            }
            4 -> {
                displayImage4(i, imagePath)
            }
            5 -> {
                displayImage5(i, imagePath)
            }
        }
    }

    /**
     * Inserts a non-empty path at currentSelectImageIndex, then redraws the grid. The label here
     * uses imagePathSize directly, while the update listener shows count minus one.
     */
    private fun displayImage(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter.addSelectImageData(currentSelectImageIndex, imagePath)
        }
        selecImageAdapter.notifyDataSetChanged()
        binding.commitImageAndText.ImageTip.text =
            "图片上传(${selecImageAdapter.imagePathSize}/6)"

    }

    /**
     * Same steps as displayImage, for the whole-equipment removal grid (commitImage1) and its slot
     * index.
     */
    private fun displayImage1(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter1.addSelectImageData(currentSelectImageIndex1, imagePath)
        }
        selecImageAdapter1.notifyDataSetChanged()
        binding.commitImage1.ImageTip.text =
            "图片上传(${selecImageAdapter1.imagePathSize}/6)"

    }

    private fun displayImage2(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter2.addSelectImageData(currentSelectImageIndex2, imagePath)
        }
        selecImageAdapter2.notifyDataSetChanged()
        binding.commitImage2.ImageTip.text =
            "图片上传(${selecImageAdapter2.imagePathSize}/6)"

    }

    private fun displayImage3(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter3.addSelectImageData(currentSelectImageIndex3, imagePath)
        }
        selecImageAdapter3.notifyDataSetChanged()
        binding.commitImage3.ImageTip.text =
            "图片上传(${selecImageAdapter3.imagePathSize}/6)"

    }

    private fun displayImage4(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter4.addSelectImageData(currentSelectImageIndex4, imagePath)
        }
        selecImageAdapter4.notifyDataSetChanged()
        binding.commitImage4.ImageTip.text =
            "图片上传(${selecImageAdapter4.imagePathSize}/6)"
    }

    /**
     * Same steps for the waybill grid (commitImage5).
     */
    private fun displayImage5(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter5.addSelectImageData(currentSelectImageIndex5, imagePath)
        }
        selecImageAdapter5.notifyDataSetChanged()
        binding.commitImage5.ImageTip.text =
            "图片上传(${selecImageAdapter5.imagePathSize}/6)"
    }


    /**
     * Seeds an adapter with a single ImageSelectData(false, "", "") entry.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val list = mutableListOf<ImageSelectData>()
        val data = ImageSelectData(false, "", "")
        list.add(data)
        return list
    }


    /**
     * Assembles the report only from fields and adapter upload strings already on screen; no image
     * upload happens here.
     */
    private fun uploadData() {
        val submitReportParams = SubmitReportParams()
        submitReportParams.id = orderId
        // The dispatch type is always the D07 constant, not the value read from the intent.
        submitReportParams.dispatchType = DispatchType.D07.content
        val reportDismantle = ReportDismantle()
        // The report id is set only in edit mode.
        if (ismodify)
            reportDismantle.id = repairReportId
        reportDismantle.equipmentNo = equipmentNo
        // overallImg comes from adapter 1 and attr1Img from the attachment-1 adapter.
        // requestRepairDetail restores them with the same mapping, so change both places together.
        reportDismantle.overallImg = selecImageAdapter1.uploadList
        reportDismantle.attr1Img = selecImageAdapter.uploadList
        reportDismantle.attr1Desc = binding.commitImageAndText.editDetailInfo.text.toString()
        reportDismantle.attr2Img = selecImageAdapter2.uploadList
        reportDismantle.attr3Img = selecImageAdapter3.uploadList
        reportDismantle.attr4Img = selecImageAdapter4.uploadList
        reportDismantle.attr5Img = selecImageAdapter5.uploadList
        reportDismantle.expressCom = binding.commitText.editDetailInfo.text.toString()
        reportDismantle.expressNum = binding.commitText2.editDetailInfo.text.toString()
        submitReportParams.reportDismantle = reportDismantle
        // Sends the request asynchronously; the outcome arrives only through the callback below.
        requestApi.service.submitReport(submitReportParams)
            .enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
                override fun dealWithError(message: String?) {
                    toast(message)
                }

                override fun tokenWithError(message: String?) {
                    // A token error sends the user to the login route through ARouter.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    toast("提交成功")
                    // Posts UpdateOrderDetailEvent so subscribers can refresh the order, then
                    // closes the screen.
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    finish()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    // Hides the overlay once the request ends, whatever the outcome.
                    stopLoading()
                }
            })
    }

    //上传图片
    internal fun uploadImgList(adapter: CommitReportSelectImageAdapter) {
        // Every entry whose selectImage flag is set is uploaded, including ones uploaded before.
        // mBuilder is local to this call, so each run replaces uploadList rather than adding to
        // it.
        showLoading()
        val mBuilder = StringBuilder()
        var links: String = ""
        val list = arrayListOf<String>()
        adapter.getmData().forEach {
            if (it.selectImage) {
                list.add(it.imagePath)
            }
        }
        if (list.isNotEmpty()) {
            //上传图片到七牛云回调
            QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
                override fun complete(
                    key: String?,
                    info: ResponseInfo?,
                    response: JSONObject?
                ) {
                    // Each successful complete appends the key and ";", then trims the trailing
                    // separator. Keys k1 then k2 give a builder of "k1;k2;" and an uploadList of
                    // "k1;k2". After each success the adapter holds every key collected so far in
                    // this run.
                    if (info?.isOK!!) {
                        mBuilder.append(key).append(";")
                        links = mBuilder.substring(0, mBuilder.length - 1)
                        adapter.uploadList = links
                        toast("提交成功")
                        stopLoading()
                    } else {
                        toast("提交失败")
                        stopLoading()
                    }
                }
            })
        } else {
            // With no selected entries, the overlay is hidden and the user is asked to pick
            // images.
            stopLoading()
            toast("请选择图片上传")
        }
    }


    //上传文件到七牛云
    private fun requestCommit(type: Int) {
        // Uses the same section numbering as displayAllImage.
        when (type) {
            0 -> {
                uploadImgList(selecImageAdapter)
            }
            1 -> {
                uploadImgList(selecImageAdapter1)
            }
            2 -> {
                uploadImgList(selecImageAdapter2)
            }
            3 -> {
                uploadImgList(selecImageAdapter3)
            }
            4 -> {
                uploadImgList(selecImageAdapter4)
            }
            5 -> {
                uploadImgList(selecImageAdapter5)
            }
        }
    }

    //获取七牛云token
    internal fun requestGetUploadToken() {
        // Fetches the Qiniu token on the IO scheduler and handles the result on the main thread.
        // onSuccess stores the token and prefix in QiNiuUtils, where the uploads read them.
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The overlay stays up from subscription until hideLoading.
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
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    // Supplies "2" as this observer's expired-login code; onExpireLogin then opens
                    // the login route.
                    return "2"
                }

            })
    }

    private fun requestRepairDetail(orderId: Int) {
        // The existing report is looked up by orderId, not by repairReportId.
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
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

                // Each image field is one semicolon-joined string split into paths, so "a;b"
                // becomes ["a", "b"]. An empty string splits to [""], which still passes the
                // isNullOrEmpty checks below.
                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    //整机图片
                    val overallImg = t?.data?.reportDismantle?.overallImg?.split(";")
                    //附件1图片
                    val attr1Img = t?.data?.reportDismantle?.attr1Img?.split(";")
                    //附件1 图片说明
                    val attr1Desc = t?.data?.reportDismantle?.attr1Desc
                    //附件2 图片
                    val attr2Img = t?.data?.reportDismantle?.attr2Img?.split(";")
                    val attr3Img = t?.data?.reportDismantle?.attr3Img?.split(";")
                    val attr4Img = t?.data?.reportDismantle?.attr4Img?.split(";")
                    val attr5Img = t?.data?.reportDismantle?.attr5Img?.split(";")
                    val expressNum = t?.data?.reportDismantle?.expressNum
                    val expressCom = t?.data?.reportDismantle?.expressCom
                    // Each section is restored in its own coroutine. The delays run one after
                    // another, so images 0, 1 and 2 are added at roughly 0, 600 and 1800 ms. All
                    // six sections proceed concurrently.
                    restoreScope.launch(Dispatchers.Main) {
                        if (!overallImg.isNullOrEmpty()) {
                            overallImg.forEachIndexed { index, path ->
                                delay(600 * index.toLong())
                                selecImageAdapter1.addSelectImageData(index, path)
                                // In edit mode uploadList is rebuilt by joining each path with
                                // ";", e.g. "a;b".
                                selecImageAdapter1.uploadList =
                                    if (index == 0) path else selecImageAdapter1.uploadList + ";" + path
                            }
                        }
                    }
                    // The attachment-1 grid is restored the same way, rebuilding its uploadList so
                    // that submission works without uploading again.
                    restoreScope.launch(Dispatchers.Main) {
                        if (!attr1Img.isNullOrEmpty()) {
                            attr1Img.forEachIndexed { index, path ->
                                delay(600 * index.toLong())
                                selecImageAdapter.addSelectImageData(index, path)
                                selecImageAdapter.uploadList =
                                    if (index == 0) path else selecImageAdapter.uploadList + ";" + path
                            }
                        }
                    }
                    // setText also fires the description's TextWatcher, so its counter shows the
                    // restored length.
                    if (!attr1Desc.isNullOrEmpty()) {
                        //附件1 图片说明
                        binding.commitImageAndText.editDetailInfo.setText(attr1Desc)
                    }
                    // Sections 2 to 5 repeat the same staggered restore, each into its own
                    // adapter.
                    restoreScope.launch(Dispatchers.Main) {
                        if (!attr2Img.isNullOrEmpty()) {
                            attr2Img.forEachIndexed { index, path ->
                                delay(600 * index.toLong())
                                selecImageAdapter2.addSelectImageData(index, path)
                                selecImageAdapter2.uploadList =
                                    if (index == 0) path else selecImageAdapter2.uploadList + ";" + path
                            }
                        }
                    }
                    restoreScope.launch(Dispatchers.Main) {
                        if (!attr3Img.isNullOrEmpty()) {
                            attr3Img.forEachIndexed { index, path ->
                                delay(600 * index.toLong())
                                selecImageAdapter3.addSelectImageData(index, path)
                                selecImageAdapter3.uploadList =
                                    if (index == 0) path else selecImageAdapter3.uploadList + ";" + path
                            }
                        }
                    }
                    restoreScope.launch(Dispatchers.Main) {
                        if (!attr4Img.isNullOrEmpty()) {
                            attr4Img.forEachIndexed { index, path ->
                                delay(600 * index.toLong())
                                selecImageAdapter4.addSelectImageData(index, path)
                                selecImageAdapter4.uploadList =
                                    if (index == 0) path else selecImageAdapter4.uploadList + ";" + path
                            }
                        }
                    }
                    restoreScope.launch(Dispatchers.Main) {
                        if (!attr5Img.isNullOrEmpty()) {
                            attr5Img.forEachIndexed { index, path ->
                                delay(600 * index.toLong())
                                selecImageAdapter5.addSelectImageData(index, path)
                                selecImageAdapter5.uploadList =
                                    if (index == 0) path else selecImageAdapter5.uploadList + ";" + path
                            }
                        }
                    }
                    // The restored company name updates its counter through its watcher; the
                    // logistics number below has no counter.
                    if (!expressCom.isNullOrEmpty()) {
                        //填写物流公司
                        binding.commitText.editDetailInfo.setText(expressCom)
                    }
                    if (!expressNum.isNullOrEmpty()) {
                        //填写物流单号
                        binding.commitText2.editDetailInfo.setText(expressNum)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // On an error code, shows the response message as a toast.
                    toast(t?.message.toString())
                }

                // Same expired-login code as the token request.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }
}
