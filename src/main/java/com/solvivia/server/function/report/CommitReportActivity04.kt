/*
 * Runs a screen for writing and submitting a training report: three text fields for theme,
 * trainees and content, plus photos shown in a three-column grid with an "n/6" counter. On load it
 * fetches an upload token onto QiNiuUtils and labels the fields. In modify mode it also fetches
 * the saved report and refills the text and images. Picked photos come back through
 * onActivityResult, go into the adapter, and then every selected photo is uploaded at once; the
 * returned URLs are stored on the adapter as a ";"-joined string. The throttled commit button
 * sends that string with the text in SubmitReportParams, and on success it posts
 * UpdateOrderDetailEvent and closes the screen.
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
import com.solvivia.server.databinding.ActivityCommitReport04Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportTrain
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 培训报告
 */
class CommitReportActivity04 : BaseActivity() {
    /**
     * Assigned in setContent, and nearly every other method reads it, so a read before setContent
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCommitReport04Binding
    /* 当前图片index */
    private var currentSelectImageIndex: Int = 0

    /* 订单id 设备编号 派工类型 */
    private var orderId: Int = -1
    /**
     * Only jump puts the "equipement_no" extra, so a screen opened through jumpWithData keeps this
     * null and sends null as reportTrain.equipmentNo.
     */
    private var equipmentNo: String? = null
    private var dispatchType: String? = null

    //图片
    private var uploadImageToken: String? = null
    /**
     * Created in init with the single placeholder slot from initImageData. It holds the image
     * slots, the selected local paths and the uploaded URL values that uploadData sends.
     */
    private lateinit var selecImageAdapter: CommitReportSelectImageAdapter
    var adapterList: MutableList<CommitReportSelectImageAdapter> = ArrayList()

    /**
     * True only when jumpWithData passes true. It switches the title and button text, makes onLoad
     * fetch the saved report, and makes uploadData send repairReportId.
     */
    private var ismodify = false

    /**
     * Stays -1 unless jumpWithData supplies it, and is copied into reportTrain.id only in modify
     * mode.
     */
    private var repairReportId: Int = -1


    companion object {
        /**
         * Passed to startActivityForResult in jump, so the launching activity receives this code
         * when this screen finishes.
         */
        val REQUEST_CODE = 99 // 跳转请求码
        private const val TAG = "CommitReportActivity"

        /**
         * Opens a new report. The modify flag is not set, so ismodify defaults to false in init.
         */
        fun jump(mContext: Activity, id: Int, equipmentNo: String, dispatchType: String) {
            val intent = Intent(mContext, CommitReportActivity04::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Opens an existing report for editing with plain startActivity, so the caller gets no
         * result. The equipment number and dispatch type extras are not set here.
         */
        fun jumpWithData(mContext: Activity, id: Int, ismodify: Boolean, repairReportId: Int) {
            val intent = Intent(mContext, CommitReportActivity04::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("modifyId", ismodify)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport04Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        selecImageAdapter = CommitReportSelectImageAdapter(this)
        selecImageAdapter.setmData(initImageData())

        // Each missing extra falls back to its default: -1 for the ids and false for the modify
        // flag.
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        // ADJUST_PAN shifts the window up instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        initLoading()
    }

    //打开键盘自动上移提交按钮
    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so the keyboard helper acts only while
        // the screen is in the foreground.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.btnCommit).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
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
        // Three columns per row for the image slots.
        binding.commitImage.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage.selectImageRecy.adapter = selecImageAdapter

    }

    override fun showLoading() {
        // Wrapped in runOnUiThread so upload and network callbacks can toggle the overlay from any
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
        //currentSelectImageIndex 获取到图片recy的index，图片文本数量提示
        selecImageAdapter.setSelectImageListener {
            currentSelectImageIndex = it
        }
        selecImageAdapter.setUpdateListener {
            // The listener's value is shown minus one; for example, a value of 4 displays
            // "图片上传(3/6)".
            binding.commitImage.ImageTip.text = "图片上传(${it - 1}/6)"
        }




        // Each of the three watchers writes the field's current length into its counter after
        // every edit, so pasted text updates the counter too.
        binding.commitText1.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                binding.commitText1.nowNumbers.text = phone.length.toString()
            }
        })
        binding.commitText2.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                binding.commitText2.nowNumbers.text = phone.length.toString()
            }
        })
        binding.commitText3.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                binding.commitText3.nowNumbers.text = phone.length.toString()
            }
        })

        // throttleFirst lets through the first tap in each one-second window and drops the rest,
        // so a quick double tap submits once. uploadList is the same value later sent as trainImg.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (TextUtils.isEmpty(selecImageAdapter.uploadList)) {
                toast("请选择图片上传")
            } else {
                uploadData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // Request code 7 carries picker results. Each compressed path is added to the adapter,
            // and then requestCommit re-uploads every selected slot, including ones added earlier.
            7 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (i in selectList.indices) {
                        val path = selectList[i].getCompressPath()
                        val index = i
                        // displayImage ignores index and places the path at
                        // currentSelectImageIndex.
                        displayAllImage(index, path, 0)
                    }
                    requestCommit()
                }
            }

        }

    }


    override fun onLoad() {
        super.onLoad()
        // The token is requested on every load before any picking, so the first upload has a token
        // ready if the request has finished by then.
        requestGetUploadToken()
        fillData()
        // Only edit mode backfills from the server, after fillData has set the labels.
        if (ismodify) {
            requestRepairDetail(orderId)
        }

    }

    private fun fillData() {
        binding.commitText1.tip.text = "培训主题"
        binding.commitText1.tip2.text = "对培训主题进行说明"
        binding.commitText2.tip.text = "培训对象"
        binding.commitText2.tip2.text = "对培训对象进行说明"
        binding.commitText3.tip.text = "培训内容"
        binding.commitText3.tip2.text = "对培训内容进行说明"
        binding.commitImage.tip.text = "培训照片"

    }


    /**
     * Only type 0 does anything; any other type leaves the images untouched.
     */
    internal fun displayAllImage(index: Int, imagePath: String, type: Int) {
        when (type) {
            0 -> {
                displayImage(index, imagePath)
            }
        }
    }

    private fun displayImage(index: Int, imagePath: String) {
        // An empty path adds nothing, but the list is still refreshed and the counter is rewritten
        // from imagePathSize.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter.addSelectImageData(
                currentSelectImageIndex,
                imagePath
            )
        }
        selecImageAdapter.notifyDataSetChanged()
        binding.commitImage.ImageTip.text = "图片上传(${selecImageAdapter.imagePathSize}/6)"
    }

    private fun initImageData(): List<ImageSelectData> {
        // One entry with selectImage false and empty paths. Because selectImage is false,
        // uploadImgList skips it when collecting paths.
        val result: MutableList<ImageSelectData> = java.util.ArrayList()
        result.add(ImageSelectData(false, "", ""))
        return result
    }

    /**
     * 上传资料
     */
    private fun uploadData() {

        val params = SubmitReportParams()
        params.id = orderId
        // The dispatch type is always DispatchType.D04, whatever the dispatchType extra held.
        params.dispatchType = DispatchType.D04.content
        val reportTrain = ReportTrain()

        // Sent only in modify mode, so a new report leaves reportTrain.id at whatever ReportTrain
        // defaults to.
        if (ismodify) {
            reportTrain.id = repairReportId
        }

        reportTrain.equipmentNo = equipmentNo
        reportTrain.theme = binding.commitText1.editDetailInfo.text.toString()
        reportTrain.trainees = binding.commitText2.editDetailInfo.text.toString()
        reportTrain.content = binding.commitText3.editDetailInfo.text.toString()
        reportTrain.trainImg = selecImageAdapter.uploadList
        params.reportTrain = reportTrain


        // Token errors go to the login route, and other errors are shown as a toast.
        // stopLoadingInEnd hides the overlay whichever way the call ends.
        requestApi.service.submitReport(params).enqueue(object :
            BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithError(errorMsg: String?) {
                toast(errorMsg)
            }

            override fun tokenWithError(errorMsg: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(resultData: Any?) {
                toast("提交成功")
                // Posted before finish so EventBus subscribers to UpdateOrderDetailEvent hear of
                // the submission while this screen closes.
                EventBus.getDefault().post(UpdateOrderDetailEvent())
                finish()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

        })
    }

    /**
     * Collects the local paths of all slots with selectImage true, uploads them together, and
     * writes the results back to the same adapter. For example, picUrls ["u1", "u2"] become
     * "u1;u2" for setUploadImgListUrl and ["u1", "u2"] for setUploadDtaList.
     */
    internal fun uploadImgList(adapter: CommitReportSelectImageAdapter) {
        showLoading()
        val stringBuilder = StringBuilder()
        var path = ""
        var imagePaths: MutableList<String> = ArrayList()
        val list = adapter.getmData()
        for (i in list.indices) {
            // The placeholder slot and any unpicked slots have selectImage false and are left out.
            if (list.get(i).selectImage) {
                imagePaths.add(list.get(i).imagePath)
            }
        }

        if (imagePaths.isNotEmpty()) {
            QiNiuUtils.putImgs(imagePaths, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {

                    picUrls.forEach {
                        stringBuilder.append(it).append(";")
                    }
                    path = stringBuilder.toString()

                    // Each returned URL is followed by ";", so the appended string looks like
                    // "a;b;". Dropping the last ";" gives "a;b", which splits into ["a", "b"] with
                    // no empty trailing entry.
                    if (path.endsWith(";")) {
                        path = path.substring(0, path.length - 1)
                    }

                    // The adapter keeps both the joined string and the split list, so later reads
                    // see the same URLs in both forms.
                    adapter.setUploadImgListUrl(path)

                    val split = path.split(";")
                    adapter.setUploadDtaList(split)
                    stopLoading()
                }

                override fun onError(msg: String) {
                    stopLoading()
                    // A message containing "token" triggers a fresh token request. The photos are
                    // not re-uploaded, so the user must pick again to retry.
                    if (msg.contains("token")) {
                        toast("七牛token过期，请刷新页面")
                        requestGetUploadToken()
                    } else {
                        // Any error whose message lacks "token" is shown to the user, and the
                        // upload is not retried automatically.
                        toast(msg)
                    }

                }
            })
        } else {
            // No slot is selected, so nothing is uploaded; the overlay is cleared and the user is
            // prompted to choose photos.
            stopLoading()
            toast("请选择图片上传")
        }
    }

    /**
     * 上传已选图片
     */
    private fun requestCommit() {
        uploadImgList(selecImageAdapter)

    }


    //获取上传资料的token(七牛)
    internal fun requestGetUploadToken() {
        // Runs on the io scheduler and delivers on the main thread. onStart and hideLoading show
        // and hide the overlay around the call.
        KRetrofitFactory.createService(Api::class.java)
            .uploadTokenRx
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
                    // Token and prefix are stored as QiNiuUtils properties rather than in this
                    // activity.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    // Returned to ExBaseObserver as the code that counts as an expired login,
                    // which routes to onExpireLogin.
                    return "2"
                }
            })
    }

    /**
     * 获取报告详情并回填
     */
    private fun requestRepairDetail(orderId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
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

                override fun onSuccess(result: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Every step is null-safe, so a missing result, data or reportTrain leaves
                    // each value null and skips the matching fill.
                    val theme = result?.data?.reportTrain?.theme
                    val trainees = result?.data?.reportTrain?.trainees
                    val content = result?.data?.reportTrain?.content
                    val trainImg = result?.data?.reportTrain?.trainImg
                    // Splits on ";", the same separator uploadImgList joins with; for example,
                    // "a;b" gives ["a", "b"].
                    val trainImgList = trainImg?.split(";")

                    // Blank saved text leaves the field as it is rather than clearing it.
                    if (!theme.isNullOrEmpty()) {
                        binding.commitText1.editDetailInfo.setText(theme)
                    }
                    if (!trainees.isNullOrEmpty()) {
                        binding.commitText2.editDetailInfo.setText(trainees)
                    }
                    if (!content.isNullOrEmpty()) {
                        binding.commitText3.editDetailInfo.setText(content)
                    }

                    // The image fill is launched as a coroutine on the main dispatcher, so it runs
                    // after this callback returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (!trainImgList.isNullOrEmpty()) {
                            for (i in trainImgList.indices) {
                                // Each saved URL goes through displayImage, which inserts it at
                                // currentSelectImageIndex and updates the counter.
                                displayAllImage(i, trainImgList[i], 0)
                            }
                        }
                    }
                }

                override fun onCodeError(result: BaseAppEntity<PreviewCommitReportBean>?) {
                    // A code error shows the server's message as a toast and leaves the fields
                    // unfilled.
                    toast(result?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

}
