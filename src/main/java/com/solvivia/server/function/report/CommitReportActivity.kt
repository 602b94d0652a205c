/*
 * Collects a five-section repair report for an order, where each section has an image grid and
 * some have a description field, then submits it. The flow runs in order: an adapter's select
 * listener sets the shared type field, the picker result comes back in onActivityResult,
 * displayImage sends each path to that section's adapter, and requestCommit uploads that section's
 * selected images through QiNiuUtils. Submission is allowed only once all five adapters hold a
 * non-empty uploadList. In modify mode the saved report is fetched first and its images and text
 * fill the sections again. The upload token is fetched on load and again after a token error.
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
import com.solvivia.server.databinding.ActivityCommitReportBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportFault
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
 * Every network callback here shows or hides the shared loading overlay, and both submit paths
 * send the user to the login route when the session has expired.
 */
class CommitReportActivity : BaseActivity() {

    /**
     * Stays -1 when the intent has no orderId extra; it is sent as the submit id and used to fetch
     * the saved report.
     */
    private var orderId: Int = -1
    private var equipmentNo: String? = null
    private var dispatchType: String? = null
    private var ismodify: Boolean = false
    /**
     * Holds the code of the section the user last touched, "1" to "5". It is empty until a
     * listener sets it, and while it is empty onActivityResult matches no section and neither
     * shows nor uploads anything.
     */
    private var type: String = ""
    /**
     * The five adapters map to codes this way: allImageAdapter is "1", selecImageAdapter is "2",
     * problemBodyAdapter is "3", spareAdapter is "4" and fixResultAdapter is "5". displayImage and
     * requestCommit route by the same codes.
     */
    private lateinit var allImageAdapter: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter: CommitReportSelectImageAdapter
    private lateinit var problemBodyAdapter: CommitReportSelectImageAdapter
    private lateinit var spareAdapter: CommitReportSelectImageAdapter
    private lateinit var fixResultAdapter: CommitReportSelectImageAdapter
    var adapterList = mutableListOf<CommitReportSelectImageAdapter>()

    //当前选择图片的index
    private var currentSelectImageIndex: Int = 0
    /**
     * Each section's select listener writes its own index field here; displayImage does not read
     * these and places picked images by their position in the picker result instead.
     */
    private var currentSelectImageIndex2: Int = 0
    private var currentSelectImageIndex3: Int = 0
    private var currentSelectImageIndex4: Int = 0
    private var currentSelectImageIndex5: Int = 0
    /**
     * Sent as reportFault.id only when ismodify is true; it stays -1 if the extra is missing.
     */
    private var repairReportId = -1

    private lateinit var binding: ActivityCommitReportBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    /**
     * Each adapter starts from its own fresh list from initImageData, so the five sections share
     * no list.
     */
    override fun init() {
        super.init()
        selecImageAdapter = CommitReportSelectImageAdapter(this)
        selecImageAdapter.setmData(initImageData())

        allImageAdapter = CommitReportSelectImageAdapter(this)
        allImageAdapter.setmData(initImageData())

        problemBodyAdapter = CommitReportSelectImageAdapter(this)
        problemBodyAdapter.setmData(initImageData())

        spareAdapter = CommitReportSelectImageAdapter(this)
        spareAdapter.setmData(initImageData())

        fixResultAdapter = CommitReportSelectImageAdapter(this)
        fixResultAdapter.setmData(initImageData())

        // These extra keys must match the ones written by jump and jumpWithData, including the
        // spelling "equipement_no".
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        // Adjust-pan mode moves the window instead of resizing it when the keyboard opens;
        // PreventKeyboardBlockUtil in onResume keeps the commit button in view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        initLoading()
    }

    /**
     * In modify mode both the title and the commit button text change; otherwise only the title
     * changes.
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
        // Every grid uses three columns, so a full section of six images fills two rows.
        binding.commitImageAndText.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.selectImageRecy.adapter = selecImageAdapter

        binding.commitImageAndText.allSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.allSelectImageRecy.adapter = allImageAdapter

        binding.commitImageAndText.rvProblemBody.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.rvProblemBody.adapter = problemBodyAdapter

        binding.commitImageAndText.problemSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.problemSelectImageRecy.adapter = spareAdapter

        binding.commitImageAndText.fixResultImage.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.fixResultImage.adapter = fixResultAdapter

    }

    /**
     * Runs on the UI thread because upload callbacks and network observers may call it from other
     * threads.
     */
    override fun showLoading() {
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

    /**
     * Registered in onResume and unregistered in onPause so the keyboard helper only works while
     * the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.btnCommit).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun setListener() {
        super.setListener()
        // A tap on an image slot records that section's code in type, which onActivityResult later
        // uses to route the picker result.
        selecImageAdapter.setSelectImageListener {
            currentSelectImageIndex = it
            type = "2"
        }

        // The label shows the adapter's reported value minus one. For example, a value of 4 shows
        // as "(3/6)". The same listener also sets type to "2".
        selecImageAdapter.setUpdateListener {
            binding.commitImageAndText.ImageTip.text = "图片上传(${it - 1}/6)"
            type = "2"
        }

        allImageAdapter.setSelectImageListener {
            currentSelectImageIndex2 = it
            type = "1"
        }

        allImageAdapter.setUpdateListener {
            binding.commitImageAndText.tvAllPhoto.text =
                "图片上传(${it - 1}/6)"
            type = "1"
        }

        problemBodyAdapter.setSelectImageListener {
            currentSelectImageIndex3 = it
            type = "3"
        }

        problemBodyAdapter.setUpdateListener {
            binding.commitImageAndText.tvProblemBodyPhoto.text =
                "图片上传(${it - 1}/6)"
            type = "3"
        }

        spareAdapter.setSelectImageListener {
            currentSelectImageIndex4 = it
            type = "4"
        }

        spareAdapter.setUpdateListener {
            binding.commitImageAndText.tvProblemPhoto.text =
                "图片上传(${it - 1}/6)"
            type = "4"
        }

        fixResultAdapter.setSelectImageListener {
            currentSelectImageIndex5 = it
            type = "5"
        }

        fixResultAdapter.setUpdateListener {
            binding.commitImageAndText.fixResultImageTip.text =
                "图片上传(${it - 1}/6)"
            type = "5"
        }

        // The three description fields each update their own character counter. For example,
        // typing "abc" sets the counter to "3".
        binding.commitImageAndText.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val detail = s.toString()
                binding.commitImageAndText.nowNumbers.text = detail.length.toString()

            }
        })

        binding.commitImageAndText.problemEditDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val detail = s.toString()
                binding.commitImageAndText.problemNowNumbers.text = detail.length.toString()

            }
        })

        binding.commitImageAndText.fixEditDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val detail = s.toString()
                binding.commitImageAndText.fixNowNumbers.text = detail.length.toString()

            }
        })

        // throttleFirst passes the first tap and drops any other tap within the next second, so
        // two taps 300 ms apart submit once. If any of the five uploadList values is null or
        // empty, a toast is shown and nothing is submitted.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!TextUtils.isEmpty(allImageAdapter.uploadList)
                && !TextUtils.isEmpty(selecImageAdapter.uploadList)
                && !TextUtils.isEmpty(problemBodyAdapter.uploadList)
                && !TextUtils.isEmpty(spareAdapter.uploadList)
                && !TextUtils.isEmpty(fixResultAdapter.uploadList)
            )
                uploadData()
            else toast("请选择图片上传")
        }
    }

    /**
     * The upload token is requested every time; the saved report is fetched only in modify mode,
     * using orderId.
     */
    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
        if (ismodify) {
            requestRepairDetail(orderId)
        }
    }

    /**
     * Any type outside "1" to "5", including the empty default, matches no branch, so nothing is
     * shown.
     */
    fun displayImage(index: Int, imagePath: String, type: String) {
        when (type) {
            "1" -> notifyAllImageAdapter(index, imagePath)
            "2" -> notifySelectAdapter(index, imagePath)
            "3" -> notifyProblemBodyAdapter(index, imagePath)
            "4" -> notifySpareAdapter(index, imagePath)
            "5" -> notifyFixResultAdapter(index, imagePath)
        }
    }

    /**
     * An empty path skips the insert, but the grid still refreshes and the label is rebuilt from
     * getImagePathSize. The four functions below follow the same pattern for their own section.
     */
    fun notifySelectAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty())
            selecImageAdapter.addSelectImageData(index, imagePath)

        selecImageAdapter.notifyDataSetChanged()
        binding.commitImageAndText.ImageTip.text =
            "图片上传(${selecImageAdapter.getImagePathSize()}/6)"
    }

    fun notifyAllImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty())
            allImageAdapter.addSelectImageData(index, imagePath)

        allImageAdapter.notifyDataSetChanged()
        binding.commitImageAndText.tvAllPhoto.text =
            "图片上传(${allImageAdapter.getImagePathSize()}/6)"
    }

    fun notifyProblemBodyAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty())
            problemBodyAdapter.addSelectImageData(index, imagePath)

        problemBodyAdapter.notifyDataSetChanged()
        binding.commitImageAndText.tvProblemBodyPhoto.text =
            "图片上传(${problemBodyAdapter.getImagePathSize()}/6)"

    }

    fun notifyFixResultAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty())
            fixResultAdapter.addSelectImageData(index, imagePath)

        fixResultAdapter.notifyDataSetChanged()
        binding.commitImageAndText.fixResultImageTip.text =
            "图片上传(${fixResultAdapter.getImagePathSize()}/6)"

    }

    fun notifySpareAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty())
            spareAdapter.addSelectImageData(index, imagePath)

        spareAdapter.notifyDataSetChanged()
        binding.commitImageAndText.tvProblemPhoto.text =
            "图片上传(${spareAdapter.getImagePathSize()}/6)"
    }


    /**
     * The single entry is unselected and has empty paths, so uploadImgList skips it because it
     * only collects entries whose selectImage is true.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val imageData: MutableList<ImageSelectData> = mutableListOf()
        imageData.add(ImageSelectData(false, "", ""))
        return imageData
    }

    /**
     * Fills the form from a saved report. Each image field is a ";"-joined string that is split
     * and shown in its own section, and each non-empty description is written into its edit field.
     */
    private fun requestRepairDetail(orderId: Int) {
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

                // The plate images go to code "2" (selecImageAdapter), and the plate description
                // goes to editDetailInfo.
                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    //整体
                    val allSelectImageList = t?.data?.reportFault?.overallImg?.split(";")
                    //铭牌
                    val problemImageList = t?.data?.reportFault?.plateImg?.split(";")
                    val plateDesc = t?.data?.reportFault?.plateDesc

                    //故障
                    val problemBodyList = t?.data?.reportFault?.faultImg?.split(";")
                    val faultDesc = t?.data?.reportFault?.faultDesc

                    //配件
                    val spareList = t?.data?.reportFault?.partsImg?.split(";")
                    //维修结果
                    val fixList = t?.data?.reportFault?.resultsImg?.split(";")
                    val fixDesc = t?.data?.reportFault?.resutsDesc

                    // A null image field leaves its list null and skips the loop. An empty string
                    // splits into [""], so displayImage gets an empty path: nothing is added, but
                    // the label is refreshed.
                    GlobalScope.launch(Dispatchers.Main) {
                        allSelectImageList?.let {
                            if (it.isNotEmpty()) {
                                for (index in it.indices) {
                                    displayImage(index, it[index], "1")
                                }
                            }
                        }
                    }
                    // A null or empty description leaves the field as it is, so its counter keeps
                    // its current value.
                    if (!plateDesc.isNullOrEmpty())
                        binding.commitImageAndText.editDetailInfo.setText(plateDesc)

                    GlobalScope.launch(Dispatchers.Main) {
                        problemImageList?.let {
                            if (it.isNotEmpty()) {
                                for (index in it.indices) {
                                    displayImage(index, it[index], "2")
                                }
                            }
                        }
                    }

                    if (!faultDesc.isNullOrEmpty())
                        binding.commitImageAndText.problemEditDetailInfo.setText(faultDesc)

                    GlobalScope.launch(Dispatchers.Main) {
                        problemBodyList?.let {
                            if (it.isNotEmpty()) {
                                for (index in it.indices) {
                                    displayImage(index, it[index], "3")
                                }
                            }
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        spareList?.let {
                            if (it.isNotEmpty()) {
                                for (index in it.indices) {
                                    displayImage(index, it[index], "4")
                                }
                            }
                        }
                    }
                    if (!fixDesc.isNullOrEmpty())
                        binding.commitImageAndText.fixEditDetailInfo.setText(fixDesc)

                    GlobalScope.launch(Dispatchers.Main) {
                        fixList?.let {
                            if (it.isNotEmpty()) {
                                for (index in it.indices) {
                                    displayImage(index, it[index], "5")
                                }
                            }
                        }
                    }

                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                // The observer receives "2" as the code it compares against for an expired login,
                // which leads to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * Uploads every selected image of one adapter and stores the joined URLs back on that same
     * adapter; the overlay is shown at the start and hidden on every exit path.
     */
    fun uploadImgList(recyAdapter: CommitReportSelectImageAdapter) {
        showLoading()
        val stringBuilder = StringBuilder()
        var picUrls = ""
        val imageStringList = mutableListOf<String>()
        // Only entries with selectImage set are collected, which leaves out the placeholder slot
        // from initImageData.
        for (index in recyAdapter.getmData().indices) {
            if (recyAdapter.getmData()[index].selectImage)
                imageStringList.add(recyAdapter.getmData()[index].imagePath)
        }
        // If nothing is selected, the upload is skipped and the user is asked to pick images.
        if (imageStringList.isNotEmpty()) {
            QiNiuUtils.putImgs(imageStringList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(strings: MutableList<String>) {
                    // Each returned path is followed by ";". For example, "a" and "b" join to
                    // "a;b;", the trailing ";" is trimmed to "a;b", and the split gives ["a", "b"].
                    for (path in strings) {
                        stringBuilder.append(path).append(";")
                    }
                    // picUrls is built only inside this callback, so it is empty until the upload
                    // succeeds.
                    picUrls = stringBuilder.toString()
                    if (picUrls.endsWith(";"))
                        picUrls = picUrls.substring(0, picUrls.length - 1)

                    // The joined string and its split list are both kept on the adapter, and the
                    // split list holds one entry per uploaded image.
                    recyAdapter.setUploadImgListUrl(picUrls)
                    val dataList = picUrls.split(";")
                    recyAdapter.setUploadDtaList(dataList)

                    stopLoading()
                }

                // A token error fetches a new token and does not retry the upload. Any other error
                // shows its message and does not retry; the user can pick again to resend.
                override fun onError(error: String) {
                    stopLoading()
                    // The check is a plain substring match on "token", so any error message
                    // containing that word triggers a token refresh.
                    if (error.contains("token")) {
                        toast("七牛token过期，请刷新页面")
                        requestGetUploadToken()
                    } else {
                        toast(error)
                    }
                }

            })
        } else {
            stopLoading()
            toast("请选择图片上传")
        }
    }

    /**
     * Builds the submit body from the five adapters' uploadList strings and the three description
     * fields, and sends it with a callback.
     */
    private fun uploadData() {
        val submitReportParams = SubmitReportParams()
        submitReportParams.id = orderId
        // The dispatch type sent is always DispatchType.D01.content; the dispatchType read from
        // the intent is not used here.
        submitReportParams.dispatchType = DispatchType.D01.content

        val reportFault = ReportFault()
        reportFault.equipmentNo = equipmentNo

        // Setting the report id is what separates an update from a new report in the request body;
        // in a new report the id is left unset.
        if (ismodify) {
            reportFault.id = repairReportId
        }

        reportFault.overallImg = allImageAdapter.uploadList
        reportFault.plateImg = selecImageAdapter.uploadList
        reportFault.faultImg = problemBodyAdapter.uploadList
        reportFault.partsImg = spareAdapter.uploadList
        reportFault.resultsImg = fixResultAdapter.uploadList

        // The plate, fault and result descriptions come from the three edit fields as typed, and
        // empty text is sent as an empty string.
        reportFault.plateDesc = binding.commitImageAndText.editDetailInfo.text.toString()
        reportFault.faultDesc = binding.commitImageAndText.problemEditDetailInfo.text.toString()
        reportFault.resutsDesc = binding.commitImageAndText.fixEditDetailInfo.text.toString()

        submitReportParams.reportFault = reportFault
        // requestApi comes from BaseActivity; the loading overlay is hidden in stopLoadingInEnd,
        // which runs after either result.
        requestApi.getService().submitReport(submitReportParams)
            .enqueue(object : BaseRequestCallBack<BaseResponse>("CommitReportActivity") {
                override fun dealWithError(errorMsg: String) {
                    toast(errorMsg)
                }

                override fun tokenWithError(tokenMsg: String) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // On success, other screens are told through EventBus to refresh the order
                // details, and then this screen closes.
                override fun dealWithSuccess(result: Any?) {
                    toast("提交成功")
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
     * Maps the section code to its adapter in the same way displayImage does, so the images just
     * shown are the ones that get uploaded.
     */
    private fun requestCommit(type: String) {
        when (type) {
            "1" -> uploadImgList(allImageAdapter)
            "2" -> uploadImgList(selecImageAdapter)
            "3" -> uploadImgList(problemBodyAdapter)
            "4" -> uploadImgList(spareAdapter)
            "5" -> uploadImgList(fixResultAdapter)
        }
    }

    /**
     * Called from onLoad and again from uploadImgList after a token error; each success overwrites
     * the previous token and prefix.
     */
    fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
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

                // Stores the token and prefix on QiNiuUtils, where putImgs runs the uploads.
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
     * Handles only results with request code 7, RESULT_OK and non-null data; any other result is
     * passed to the base class and ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            selectList.let {
                for (index in selectList.indices) {
                    // Each picked image is passed with its index in the result list and its
                    // compressed path, and goes to the section recorded in type.
                    displayImage(index, selectList[index].compressPath, type)
                }

                // The upload starts right after display, so each pick uploads that section's
                // selected images at once and sets its uploadList before submit.
                requestCommit(type)
            }
        }
    }

    companion object {
        private const val TAG = "CommitReportActivity"
        /**
         * Starts a new report and passes the three extras that init reads; modifyId is not set, so
         * init treats the report as new.
         */
        fun jump(mContext: Activity, id: Int, equipmentNo: String, dispatchType: String) {
            val intent = Intent(mContext, CommitReportActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivity(intent)
        }

        /**
         * Starts modify mode. No equipment number or dispatch type is passed, so equipmentNo is
         * null and is sent as null in the submit body.
         */
        fun jumpWithData(mContext: Activity, id: Int, ismodify: Boolean, repairReportId: Int) {
            val intent = Intent(mContext, CommitReportActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("modifyId", ismodify)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }
}
