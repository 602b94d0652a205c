/*
 * Builds and submits a report made of three ready/not-ready sections (position, power, water) and
 * an "other" section, each with a description box and its own image grid, plus three cable input
 * boxes. On load it fetches an upload token into QiNiuUtils, sets the section labels, and in
 * modify mode fetches the stored report and fills every control from it. Picking images for a grid
 * adds them to that grid's adapter and then uploads all of that grid's selected images, storing
 * the ";"-joined URLs back in the adapter. The submit button proceeds only when all four adapters
 * hold such an upload list; it then sends the form, posts an update event and finishes.
 * currentClickRecy and the four currentSelectImageIndex fields connect a tap on a grid slot to the
 * picker result that arrives later in onActivityResult.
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
import com.solvivia.server.databinding.ActivityCommitReport03Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportProspecting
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
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 提交报告
 * */
class CommitReportActivity03: BaseActivity() {

    /**
     * Set in setContent; every view access in this class goes through it, so no view code may run
     * before setContent.
     */
    private lateinit var binding: ActivityCommitReport03Binding

    /**
     * Each grid's select listener stores the tapped slot here, and the picker result is later
     * inserted at this slot rather than at its position within the picker result.
     */
    private var currentSelectImageIndex = 0//当前要选择图片Index
    private var currentSelectImageIndex1 = 0//当前要选择图片1Index
    private var currentSelectImageIndex2 = 0//当前要选择图片2Index
    private var currentSelectImageIndex3 = 0//当前要选择图片3Index

    /**
     * selecImageAdapter backs the "other" section and adapters 1, 2 and 3 back position, power and
     * water; uploadData reads them into otherImg, positionImg, powerImg and waterImg in that
     * pairing.
     */
    private lateinit var selecImageAdapter: CommitReportSelectImageAdapter//图片
    private lateinit var selecImageAdapter1: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter2: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter3: CommitReportSelectImageAdapter

    private var uploadImageToken: String? = null
    /**
     * Grid tapped last: 0 for selecImageAdapter, 1 to 3 for adapters 1 to 3. displayAllImage and
     * requestCommit both switch on it, and a value outside 0..3 matches no branch, so nothing is
     * shown or uploaded.
     */
    private var currentClickRecy = 0//现在操作的

    /**
     * Stays -1 when the launching intent carries no "orderId" extra; sent as params.id and used as
     * the key for the detail fetch in modify mode.
     */
    private var orderId = -1//获取订单id
    private var equipmentNo: String? = null//设备编号
    private var dispatchType: String? = null//派单类型
    /**
     * Read from the "modifyId" extra; true changes the title and button text, triggers the detail
     * fetch in onLoad and copies repairReportId into the submitted report.
     */
    private var ismodify: Boolean = false

    /**
     * Copied into the report only when ismodify is true; a new report leaves the ReportProspecting
     * id untouched.
     */
    private var repairReportId = -1//修改报告时使用，初始-1

    var adapterList: MutableList<CommitReportSelectImageAdapter> = ArrayList()

    companion object{
        private const val TAG = "CommitReportActivity"
        // Request code used by jump; a caller handling the result compares against this value.
        val REQUEST_CODE = 99
        // Opens a new report for a result. The extra keys, including the spelling "equipement_no",
        // must match the keys init reads or the values arrive as defaults.
        fun jump(mContext:Activity, id:Int, equipmentNo:String, dispatchType:String){
            val intent = Intent(mContext,CommitReportActivity03::class.java)
            intent.run {
                putExtra("orderId",id)
                putExtra("equipement_no",equipmentNo)
                putExtra("dispatchType",dispatchType)
                mContext.startActivityForResult(this, REQUEST_CODE)
            }
        }
        // Opens modify mode with plain startActivity, so the caller receives no result; equipment
        // number and dispatch type are not passed and stay null after init.
        fun jumpWithData(mContext:Activity, id:Int, ismodify:Boolean, repairReportId: Int){
            val intent = Intent(mContext,CommitReportActivity03::class.java)
            intent.run {
                putExtra("orderId",id)
                putExtra("repairReportId",repairReportId)
                putExtra("modifyId",ismodify)
                mContext.startActivity(this)
            }
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport03Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The four adapters are created and each given its own one-item list from initImageData before
     * the intent extras are read.
     */
    override fun init() {
        super.init()
        //init adapter
        selecImageAdapter = CommitReportSelectImageAdapter(this@CommitReportActivity03)
        selecImageAdapter.setmData(initImageData())
        selecImageAdapter1 = CommitReportSelectImageAdapter(this@CommitReportActivity03)
        selecImageAdapter1.setmData(initImageData())
        selecImageAdapter2 = CommitReportSelectImageAdapter(this@CommitReportActivity03)
        selecImageAdapter2.setmData(initImageData())
        selecImageAdapter3 = CommitReportSelectImageAdapter(this@CommitReportActivity03)
        selecImageAdapter3.setmData(initImageData())

        //init data
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId",false)
        repairReportId = intent.getIntExtra("repairReportId",-1)
        //init keyboard
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //初始化loading
        initLoading()
    }

    /**
     * Reads ismodify, so the modify title and "resubmit" button text appear only if init has
     * already read the extras.
     */
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        if (ismodify){
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        }else{
            title.text = "提交报告"
        }
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause so the helper is attached only while the
        // screen is in the foreground; btnCommit is the view handed to it.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.btnCommit).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun initControls() {
        super.initControls()
        binding.run {
            // Each grid shows three images per row and is bound to its own adapter; this pairing
            // must match the one used in uploadData, requestCommit and the detail echo.
            commitImageAndText.selectImageRecy.layoutManager = GridLayoutManager(this@CommitReportActivity03, 3)
            commitImageAndText.selectImageRecy.adapter = selecImageAdapter
            commitRadioAndImageAndText1.selectImageRecy.layoutManager = GridLayoutManager(this@CommitReportActivity03, 3)
            commitRadioAndImageAndText1.selectImageRecy.adapter = selecImageAdapter1
            commitRadioAndImageAndText2.selectImageRecy.layoutManager = GridLayoutManager(this@CommitReportActivity03, 3)
            commitRadioAndImageAndText2.selectImageRecy.adapter = selecImageAdapter2
            commitRadioAndImageAndText3.selectImageRecy.layoutManager = GridLayoutManager(this@CommitReportActivity03, 3)
            commitRadioAndImageAndText3.selectImageRecy.adapter = selecImageAdapter3
        }
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread, including the upload callbacks
     * in uploadImgList.
     */
    override fun showLoading() {
        this@CommitReportActivity03.runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.VISIBLE
            binding.loading.loadingBgReport.visibility = View.VISIBLE
        }
    }

    /**
     * Counterpart of showLoading, also posted to the UI thread; called from every finishing path
     * of the uploads and requests.
     */
    override fun stopLoading() {
        this@CommitReportActivity03.runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.GONE
            binding.loading.loadingBgReport.visibility = View.GONE
        }
    }

    override fun setListener() {
        super.setListener()
        //图片1
        selecImageAdapter.setSelectImageListener {
            currentSelectImageIndex = it
            currentClickRecy = 0
        }
        // The tip shows the value passed by the adapter minus one, out of 6; for example a value
        // of 4 shows "(3/6)".
        selecImageAdapter.setUpdateListener {
            binding.commitImageAndText.ImageTip.text = "图片上传(${it - 1}/6)"
        }
        //图片2
        selecImageAdapter1.setSelectImageListener {
            currentSelectImageIndex1 = it
            currentClickRecy = 1
        }
        selecImageAdapter1.setUpdateListener {
            binding.commitRadioAndImageAndText1.ImageTip.text = "图片上传(${it - 1}/6)"
        }
        //图片3
        selecImageAdapter2.setSelectImageListener {
            currentSelectImageIndex2 = it
            currentClickRecy = 2
        }
        selecImageAdapter2.setUpdateListener {
            binding.commitRadioAndImageAndText2.ImageTip.text = "图片上传(${it - 1}/6)"
        }
        //图片4
        selecImageAdapter3.setSelectImageListener {
            currentSelectImageIndex3 = it
            currentClickRecy = 3
        }
        selecImageAdapter3.setUpdateListener {
            binding.commitRadioAndImageAndText3.ImageTip.text = "图片上传(${it - 1}/6)"
        }
        // Live character count: afterTextChanged writes the current length, so typing "abc" shows
        // 3. The setText calls in requestRepairDetail also fire it, so echoed text is counted too.
        binding.commitRadioAndImageAndText1.editDetailInfo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                val s = text.toString()
                binding.commitRadioAndImageAndText1.nowNumbers.text = StringBuilder().append(s.length).toString()
            }

        })
        binding.commitRadioAndImageAndText2.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                val s = text.toString()
                binding.commitRadioAndImageAndText2.nowNumbers.text = StringBuilder().append(s.length).toString()
            }
        })
        binding.commitRadioAndImageAndText3.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                val s = text.toString()
                binding.commitRadioAndImageAndText3.nowNumbers.text = StringBuilder().append(s.length).toString()
            }
        })
        // Same counter for the "other" description box.
        binding.commitImageAndText.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                val s = text.toString()
                binding.commitImageAndText.nowNumbers.text = StringBuilder().append(s.length).toString()
            }
        })
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap triggers only one submission check.
        RxView.clicks(binding.btnCommit).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // All four grids need a non-empty upload list, which exists only after uploadImgList
            // succeeded for that grid; TextUtils.isEmpty is true for null and "", so any grid
            // never uploaded blocks submission with a toast.
            if (!TextUtils.isEmpty(selecImageAdapter1.getUploadList())
                && !TextUtils.isEmpty(selecImageAdapter2.getUploadList())
                && !TextUtils.isEmpty(selecImageAdapter3.getUploadList())
                && !TextUtils.isEmpty(selecImageAdapter.getUploadList())
                ){
                uploadData()
            }else{
                toast("请选择图片上传")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 7 and RESULT_OK are handled; a cancelled picker or a null
        // intent leaves every grid unchanged.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK){
            if (data != null){
                val result: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                // Each picked item's compressPath goes to the grid chosen by currentClickRecy, and
                // the upload for that grid starts once, after all items were added.
                for (i in 0 until result.size){
                    val compressPath = result[i].compressPath
                    displayAllImage(i, compressPath, currentClickRecy)
                }
                requestCommit(currentClickRecy)
            }
        }
    }

    /**
     * Token fetch and label setup run on every load; in modify mode the detail fetch then
     * overwrites the default radio state, texts, images and cable boxes.
     */
    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
        fillData()

        if (ismodify){
           requestRepairDetail(orderId)
        }

    }

    /**
     * fill UI's data
     * */
    private fun fillData() {
        // The three section layouts share one structure and differ only by these strings; radio1
        // is always the "ready" choice, which uploadData and the detail echo rely on.
        binding.run {
            commitRadioAndImageAndText1.tip.text = "安装位置"
            commitRadioAndImageAndText1.tip2.text = "位置是否就绪"
            commitRadioAndImageAndText1.radio1.text = "就绪"
            commitRadioAndImageAndText1.radio2.text = "未就绪"
            commitRadioAndImageAndText1.tip3.text = "处理措施"
            commitRadioAndImageAndText1.editDetailInfo.hint = "请填写相关处理措施…"
            commitRadioAndImageAndText2.tip.text = "安装位置电源"
            commitRadioAndImageAndText2.tip2.text = "电源是否就绪"
            commitRadioAndImageAndText2.radio1.text = "就绪"
            commitRadioAndImageAndText2.radio2.text = "未就绪"
            commitRadioAndImageAndText2.tip3.text = "取电位置说明"
            commitRadioAndImageAndText2.editDetailInfo.hint = "请对取电位置电源情况进行说明…"
            commitRadioAndImageAndText2.ImageTip.text = "取电位置照片"
            commitRadioAndImageAndText3.tip.text = "安装位置水源情况"
            commitRadioAndImageAndText3.tip2.text = "是否已就绪"
            commitRadioAndImageAndText3.radio1.text = "就绪"
            commitRadioAndImageAndText3.radio2.text = "未就绪"
            commitImageAndText.tip.text = "其他情况-补充说明"
        }
    }

    /**
     * 按当前操作的列表显示选中的图片
     * */
    fun displayAllImage(i:Int, imagePath:String, type: Int){
        // Switches on the grid code from currentClickRecy; i is passed through but no branch uses
        // it, each inserting at the slot recorded on tap.
        when(type){
            0 -> {
                displayImage(i,imagePath)
            }
            1 -> {
                displayImage1(i,imagePath)
            }
            2 -> {
                displayImage2(i,imagePath)
            }
            3 -> {
                displayImage3(i,imagePath)
            }
        }
    }

    /**
     * Empty paths are skipped, but the list is still refreshed and the tip recounted from
     * getImagePathSize, so two images show "(2/6)".
     */
    private fun displayImage(i:Int,imagePath: String) {
        //用本地文件名显示
        if (imagePath.isNotEmpty()) {
            selecImageAdapter.addSelectImageData(currentSelectImageIndex,imagePath)
        }
        selecImageAdapter.notifyDataSetChanged()
        binding.commitImageAndText.ImageTip.text = "图片上传(${selecImageAdapter.getImagePathSize()}/6)"
    }
    /**
     * Same as displayImage for the position grid, inserting at currentSelectImageIndex1.
     */
    private fun displayImage1(i:Int,imagePath: String) {
        //用本地文件名显示
        if (imagePath.isNotEmpty()) {
            selecImageAdapter1.addSelectImageData(currentSelectImageIndex1,imagePath)
        }
        selecImageAdapter1.notifyDataSetChanged()

        binding.commitRadioAndImageAndText1.ImageTip.text = "图片上传(${selecImageAdapter1.getImagePathSize()}/6)"
    }
    /**
     * Same for the power grid, using currentSelectImageIndex2.
     */
    private fun displayImage2(i:Int,imagePath: String) {
        //用本地文件名显示
        if (imagePath.isNotEmpty()) {
            selecImageAdapter2.addSelectImageData(currentSelectImageIndex2,imagePath)
        }
        selecImageAdapter2.notifyDataSetChanged()

        binding.commitRadioAndImageAndText2.ImageTip.text = "图片上传(${selecImageAdapter2.getImagePathSize()}/6)"
    }
    /**
     * Same for the water grid, using currentSelectImageIndex3.
     */
    private fun displayImage3(i:Int,imagePath: String) {
        //用本地文件名显示
        if (imagePath.isNotEmpty()) {
            selecImageAdapter3.addSelectImageData(currentSelectImageIndex3,imagePath)
        }
        selecImageAdapter3.notifyDataSetChanged()

        binding.commitRadioAndImageAndText3.ImageTip.text = "图片上传(${selecImageAdapter3.getImagePathSize()}/6)"
    }


    /**
     * init list of the adapter with one empty item
     * */
    private fun initImageData(): List<ImageSelectData>{
        // A fresh list per adapter, each holding one item built from false and two empty strings,
        // so the four grids never share a list.
        val list = mutableListOf<ImageSelectData>()
        list.add(ImageSelectData(false,"",""))
        return list
    }

    /**
     * data upload
     * */
    private fun uploadData() {
        // Built entirely from current control state; empty description boxes are sent as "".
        val params = SubmitReportParams()
        params.id = orderId
        params.dispatchType = DispatchType.D03.content
        //模型
        val reportprospecting = ReportProspecting()
        if (ismodify){
            reportprospecting.id = repairReportId
        }
        // radio1 is the ready choice set in fillData. A checked radio1 sends true, and anything else,
        // including neither radio checked, sends false.
        reportprospecting.positionReady = binding.commitRadioAndImageAndText1.radio1.isChecked
        reportprospecting.powerReady = binding.commitRadioAndImageAndText2.radio1.isChecked
        reportprospecting.waterReady = binding.commitRadioAndImageAndText3.radio1.isChecked
        //图片
        reportprospecting.positionImg = selecImageAdapter1.getUploadList()
        reportprospecting.powerImg = selecImageAdapter2.getUploadList()
        reportprospecting.waterImg = selecImageAdapter3.getUploadList()
        reportprospecting.otherImg = selecImageAdapter.getUploadList()
        //描述
        reportprospecting.positionDesc = binding.commitRadioAndImageAndText1.editDetailInfo.text.toString()
        reportprospecting.powerDesc = binding.commitRadioAndImageAndText2.editDetailInfo.text.toString()
        reportprospecting.waterDesc = binding.commitRadioAndImageAndText3.editDetailInfo.text.toString()
        reportprospecting.otherDesc = binding.commitImageAndText.editDetailInfo.text.toString()

        // Joins the three cable boxes with ";" in order, so 3, 5 and 2 give "3;5;2" and three
        // empty boxes give ";;"; requestRepairDetail splits this same format back into the boxes.
        reportprospecting.powerCable = StringBuilder().apply {
            append(binding.commitNumberInput.edit1.text).append(";")
            append(binding.commitNumberInput.edit2.text).append(";")
            append(binding.commitNumberInput.edit3.text)
        }.toString()

        params.reportProspecting = reportprospecting
        // Sent through requestApi with an enqueue callback; the loading overlay is hidden in
        // stopLoadingInEnd.
        requestApi.getService().submitReport(params).enqueue(object :BaseRequestCallBack<BaseResponse>(TAG){
            override fun dealWithError(message: String?) {
                this@CommitReportActivity03.toast(message)
            }

            override fun tokenWithError(message: String?) {
                // A token error opens the login route through ARouter.
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            // Shows a toast, posts UpdateOrderDetailEvent to subscribers on the default EventBus
            // and closes this screen.
            override fun dealWithSuccess(result: Any?) {
                this@CommitReportActivity03.toast("提交成功")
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
     *
     * 上传图片
     * */
    fun uploadImgList(adapter: CommitReportSelectImageAdapter){
        // The overlay is shown first and hidden again on success, on error and in the empty
        // branch.
        showLoading()
        val mPath = StringBuilder()
        var uploadResultList = ""

        val willUploadList: ArrayList<String> = arrayListOf()
        val list: MutableList<ImageSelectData> = adapter.getmData()
        // Every selected item of the grid is collected, not only the ones just picked, so each
        // pick re-uploads the whole grid and the stored list is replaced rather than extended.
        for (item in list){
            if (item.selectImage){
                willUploadList.add(item.imagePath)
            }
        }

        if (willUploadList.isNotEmpty()){
            QiNiuUtils.putImgs(willUploadList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    //拼接上传结果，用;分隔
                    for (url in picUrls) {
                        mPath.append(url).append(";")
                    }
                    // URLs u1 and u2 build "u1;u2;", and removeSuffix gives "u1;u2"; an empty URL
                    // list leaves "", which still blocks submission.
                    uploadResultList = mPath.toString().removeSuffix(";")
                    adapter.setUploadList(uploadResultList)
                    stopLoading()
                }

                // The adapter's upload list is left as it was, so a grid whose uploads never
                // succeeded keeps blocking submission.
                override fun onError(msg: String) {
                    stopLoading()
                    toast(msg)
                }
            })
        }else{
            stopLoading()
            toast("请选择图片上传")
        }
    }

    /**
     * 上传当前操作列表的图片
     *
     * */
    private fun requestCommit(type: Int) {
        // Same grid codes as displayAllImage; called once per picker result, after all its images
        // are added.
        when(type){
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
        }
    }

    /**
     * 数据回显
     * */
    private fun requestRepairDetail(orderId: Int) {
        // Fetched on the io scheduler and observed on the main thread, so the view updates in
        // onSuccess run on the UI thread.
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext,e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    //回显之前对应数据
                    val positionReady = t?.data?.reportProspecting?.positionReady
                    if (positionReady == true){
                        binding.commitRadioAndImageAndText1.radio1.isChecked = true
                    }else{
                        binding.commitRadioAndImageAndText1.radio2.isChecked = true
                    }
                    //描述
                    val positionDesc = t?.data?.reportProspecting?.positionDesc
                    // A null or empty stored description leaves the box unchanged.
                    if (!positionDesc.isNullOrEmpty()){
                        binding.commitRadioAndImageAndText1.editDetailInfo.setText(positionDesc)
                    }
                    //图片
                    val positionImg = t?.data?.reportProspecting?.positionImg?.split(";")
                    // Launched on Dispatchers.Main, which queues the adapter updates to run after
                    // this callback returns instead of in line.
                    GlobalScope.launch (Dispatchers.Main){
                        if (positionImg != null){
                            for (index in positionImg.indices){
                                selecImageAdapter1.updateItemData(index,positionImg[index])
                            }
                        }
                    }
                    //电源是否就绪
                    val powerReady = t?.data?.reportProspecting?.powerReady
                    if (powerReady == true){
                        binding.commitRadioAndImageAndText2.radio1.isChecked = true
                    }else{
                        binding.commitRadioAndImageAndText2.radio2.isChecked = true
                    }
                    //描述
                    val powerDesc = t?.data?.reportProspecting?.powerDesc
                    if (!powerDesc.isNullOrEmpty()){
                        binding.commitRadioAndImageAndText2.editDetailInfo.setText(powerDesc)
                    }
                    //图片
                    val powerImg = t?.data?.reportProspecting?.powerImg?.split(";")
                    GlobalScope.launch (Dispatchers.Main){
                        if (powerImg != null){
                            for (index in powerImg.indices){
                                selecImageAdapter2.updateItemData(index,powerImg[index])
                            }
                        }
                    }
                    //取电线缆，三个输入框的值用;分隔
                    val powerCable = t?.data?.reportProspecting?.powerCable?.split(";")
                    // Needs at least three parts: "3;5;2" fills 3, 5 and 2, extra parts are
                    // ignored, and null or "" (which splits into one part) set all three boxes to
                    // "0".
                    if (powerCable != null && powerCable.size >= 3){
                        binding.commitNumberInput.edit1.setText(powerCable[0])
                        binding.commitNumberInput.edit2.setText(powerCable[1])
                        binding.commitNumberInput.edit3.setText(powerCable[2])
                    }else{
                        binding.commitNumberInput.edit1.setText("0")
                        binding.commitNumberInput.edit2.setText("0")
                        binding.commitNumberInput.edit3.setText("0")
                    }
                    //安装位置水源情况
                    val waterReady = t?.data?.reportProspecting?.waterReady
                    // Same rule as the position flag: anything but true checks radio2.
                    if (waterReady == true){
                        binding.commitRadioAndImageAndText3.radio1.isChecked = true
                    }else{
                        binding.commitRadioAndImageAndText3.radio2.isChecked = true
                    }
                    val waterDesc = t?.data?.reportProspecting?.waterDesc
                    if (!waterDesc.isNullOrEmpty()){
                        binding.commitRadioAndImageAndText3.editDetailInfo.setText(waterDesc)
                    }
                    val waterImg = t?.data?.reportProspecting?.waterImg?.split(";")
                    GlobalScope.launch(Dispatchers.Main){
                        if (waterImg != null){
                            for (index in waterImg.indices){
                                selecImageAdapter3.updateItemData(index,waterImg[index])
                            }
                        }
                    }
                    //其他情况
                    val otherDesc = t?.data?.reportProspecting?.otherDesc
                    if (!otherDesc.isNullOrEmpty()){
                        binding.commitImageAndText.editDetailInfo.setText(otherDesc)
                    }
                    // Images for the "other" section go to selecImageAdapter, using the same split
                    // and queued updates as the other grids.
                    val otherImg = t?.data?.reportProspecting?.otherImg?.split(";")
                    GlobalScope.launch(Dispatchers.Main){
                        if (otherImg != null){
                            for (index in otherImg.indices){
                                selecImageAdapter.updateItemData(index,otherImg[index])
                            }
                        }
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    this@CommitReportActivity03.toast(t?.message.toString())
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 获取七牛云token
     *
     * */
    fun requestGetUploadToken() {
        // Runs on every load; on success the token and prefix are stored on QiNiuUtils itself, so
        // they are shared with its other users rather than kept on this activity.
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

            override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                QiNiuUtils.token = t.data.token
                QiNiuUtils.prefix = t.data.prefix
            }

            override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                this@CommitReportActivity03.toast(t.message.toString())
            }

            override fun getExpireLoginCode(): String {
                return "2"
            }

        })
    }
}
