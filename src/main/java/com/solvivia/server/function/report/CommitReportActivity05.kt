/*
 * Collects and submits an installation report made of three photo grids and a free-text note, and
 * can also reload an existing report so it can be changed and sent again. When loading starts, the
 * screen requests an upload token, fills in the section labels and, in modify mode, fetches the
 * saved report and places its images into the grids. When images are picked, the result goes to
 * the grid last tapped (tracked in currentClickRecy), is added at that grid's stored index, and
 * all selected images of that grid are uploaded to Qiniu. The commit button sends
 * SubmitReportParams only when all three adapters report a non-empty upload list; on success it
 * posts UpdateOrderDetailEvent and closes.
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
import com.solvivia.server.databinding.ActivityCommitReport05Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportPower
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CommitReportActivity05 : BaseActivity(){

    companion object {
        private const val TAG = "CommitReportActivity"
        val REQUEST_CODE = 99
        /**
         * Opens this screen for a new report and waits for a result under REQUEST_CODE (99); only
         * this entry passes the equipment number and dispatch type extras.
         */
        fun jump(mContext: Activity, id: Int,equipmentNo:String,dispatchType:String) {
            val intent = Intent(mContext, CommitReportActivity05::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no",equipmentNo)
            intent.putExtra("dispatchType",dispatchType)
            mContext.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Opens this screen without waiting for a result; ismodify = true switches the title, the
         * button text and the detail fetch in onLoad, and repairReportId becomes power.id on
         * submit.
         */
        fun jumpWithData(mContext: Activity,id: Int,ismodify:Boolean,repairReportId: Int) {
            val intent = Intent(mContext, CommitReportActivity05::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("modifyId",ismodify)
            intent.putExtra("repairReportId",repairReportId)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCommitReport05Binding

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport05Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each of the three adapters backs one photo grid and holds its own selection, upload list and
     * uploaded URLs.
     */
    private lateinit var selecImageAdapter: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter2: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter3: CommitReportSelectImageAdapter
    private var uploadImageToken: String? = null

    override fun init() {
        super.init()
        selecImageAdapter = CommitReportSelectImageAdapter(this)
        selecImageAdapter.setmData(initImageData())
        selecImageAdapter2 = CommitReportSelectImageAdapter(this)
        selecImageAdapter2.setmData(initImageData())
        selecImageAdapter3 = CommitReportSelectImageAdapter(this)
        selecImageAdapter3.setmData(initImageData())
        // Missing extras fall back to -1 for the ids, false for the modify flag and null for the
        // strings.
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId",false)
        //键盘弹出时平移界面,不挤压布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        repairReportId = intent.getIntExtra("repairReportId",-1)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // Reads ismodify, which init sets from the intent, so the title matches the intent only
        // when this runs after init.
        if(ismodify){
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

    override fun initControls() {
        super.initControls()
        // Each grid shows three images per row.
        binding.commitImage1.selectImageRecy.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = selecImageAdapter
        }
        binding.commitImage2.selectImageRecy.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = selecImageAdapter2
        }
        binding.commitImage3.selectImageRecy.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = selecImageAdapter3
        }
    }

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
     * Grid (1, 2 or 3) whose select listener fired last; onActivityResult uses it to route picked
     * images to that grid and to upload that grid.
     */
    private var currentClickRecy: Int = 1

    override fun setListener() {
        super.setListener()
        selecImageAdapter.setSelectImageListener {
            // The index reported by the adapter is kept so displayImage can insert the picked
            // image at that position.
            currentSelectImageIndex = it
            currentClickRecy = 1
        }
        selecImageAdapter.setUpdateListener {
            // The tip shows one less than the value passed to the listener; for example, a value
            // of 4 shows "3/6".
            binding.commitImage1.ImageTip.setText("图片上传(${it - 1}/6)")
        }
        selecImageAdapter2.setSelectImageListener {
            currentSelectImageIndex2 = it
            currentClickRecy = 2
        }
        selecImageAdapter2.setUpdateListener {
            binding.commitImage2.ImageTip.setText("图片上传(${it - 1}/6)")
        }
        selecImageAdapter3.setSelectImageListener {
            currentSelectImageIndex3 = it
            currentClickRecy = 3
        }
        selecImageAdapter3.setUpdateListener {
            binding.commitImage3.ImageTip.setText("图片上传(${it - 1}/6)")
        }
        binding.commitText.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()
                // The counter shows the current text length after each change; an empty field
                // shows 0.
                binding.commitText.nowNumbers.text = s.length.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a quick double tap sends one submit.
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Grids are checked in order 1, 2, 3; the first one with an empty upload list
                // shows the same toast and nothing is sent.
                if(!TextUtils.isEmpty(selecImageAdapter.uploadList)){
                    if(!TextUtils.isEmpty(selecImageAdapter2.uploadList)){
                        if(!TextUtils.isEmpty(selecImageAdapter3.uploadList)){
                            uploadData()
                        }else{
                            toast("请选择图片上传")
                        }
                    }else{
                        toast("请选择图片上传")
                    }
                }else{
                    toast("请选择图片上传")
                }
            }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 7 that come back OK with data are handled; everything
        // else is ignored.
        if (requestCode == 7 && resultCode == RESULT_OK && data != null) {
            var resultList = PictureSelector.obtainMultipleResult(data)
            for (index in 0 until resultList.size) {
                val imagePath = resultList[index].compressPath
                // Every picked image goes to the grid in currentClickRecy; the list index i is
                // passed along, but displayImage places the image by the grid's stored index
                // instead.
                displayAllImage(index, imagePath,currentClickRecy)
            }
            // After the images are added, all selected images of that grid are uploaded, including
            // ones added earlier.
            requestCommit(currentClickRecy)
        }
    }

    override fun onLoad() {
        super.onLoad()
        // The token request starts first so QiNiuUtils has token and prefix before the user picks
        // images; the detail request in modify mode runs alongside it.
        requestGetUploadToken()
        fillData()
        if(ismodify){
            requestRepairDetail(orderId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard helper is registered here and unregistered in onPause, so it is active only
        // while the screen is in the foreground.
        PreventKeyboardBlockUtil.getInstance(this)
            .setBtnView(binding.btnCommit)
            .register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    private fun fillData() {
        binding.commitImage1.tip.text = "主电柜取电接线"
        binding.commitImage2.tip.text = "走线情况"
        binding.commitImage3.tip.text = "安装位置空开接线"
        binding.commitText.tip.text = "备注说明"
        binding.commitText.tip2.text = "补充说明(选填)"
    }

    /**
     * Values of type other than 1, 2 or 3 match no branch and do nothing.
     */
    fun displayAllImage(i:Int,imagePath:String,type:Int){
        when(type){
            1 ->{
                displayImage(i,imagePath)

            }
            2 ->{
                displayImage2(i,imagePath)
            }
            3 ->{
                displayImage3(i,imagePath)}
        }
    }

    /**
     * 显示图片
     */
    private fun displayImage(i: Int, imagePath: String) {
        // An empty path adds no image but still refreshes the grid and its tip, which happens for
        // empty pieces of a split URL string.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter.addSelectImageData(currentSelectImageIndex, imagePath)
        }
        selecImageAdapter.notifyDataSetChanged()
        // The count comes from the adapter's imagePathSize after the insert, so it matches what
        // the grid now holds.
        binding.commitImage1.ImageTip.setText("图片上传(${selecImageAdapter.imagePathSize}/6)")
    }

    private fun displayImage2(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter2.addSelectImageData(currentSelectImageIndex2, imagePath)
        }
        selecImageAdapter2.notifyDataSetChanged()
        binding.commitImage2.ImageTip.setText("图片上传(${selecImageAdapter2.imagePathSize}/6)")
    }

    private fun displayImage3(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter3.addSelectImageData(currentSelectImageIndex3, imagePath)
        }
        selecImageAdapter3.notifyDataSetChanged()
        binding.commitImage3.ImageTip.setText("图片上传(${selecImageAdapter3.imagePathSize}/6)")
    }

    private var currentSelectImageIndex: Int = 0
    private var currentSelectImageIndex2: Int = 0
    private var currentSelectImageIndex3: Int = 0

    private var orderId = -1
    private var equipmentNo:String? = null
    private var dispatchType:String? = null
    private var ismodify:Boolean = false
    private var repairReportId = -1

    /**
     * Each grid starts with one entry that is not selected and has empty strings.
     */
    private fun initImageData(): ArrayList<ImageSelectData> {
        val list = ArrayList<ImageSelectData>()
        list.add(ImageSelectData(false, "", ""))
        return list
    }

    private fun uploadData() {
        val params = SubmitReportParams()
        params.id = orderId
        // The dispatch type is always the D05 constant, not the dispatchType extra read in init.
        params.dispatchType = DispatchType.D05.content
        val power = ReportPower()
        // Only in modify mode does the report carry repairReportId, which ties the resubmission to
        // the saved report.
        if(ismodify){
            power.id = repairReportId
        }
        // The three upload lists map to the three grids in the same order as the labels set in
        // fillData.
        power.connectionImg = selecImageAdapter.uploadList
        power.routingImg = selecImageAdapter2.uploadList
        power.airSwitchImg = selecImageAdapter3.uploadList
        power.content = binding.commitText.editDetailInfo.text.toString()
        params.reportPower = power
        requestApi.getService().submitReport(params)
            .enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
                override fun dealWithError(message: String) {
                    toast(message)
                }


                override fun tokenWithError(message: String) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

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
     * 上传选中的图片到七牛
     */
    fun uploadImgList(adapter: CommitReportSelectImageAdapter) {
        // The overlay is shown before the work starts; every outcome below hides it again
        // (success, error, or no selected file).
        showLoading()
        val mBuilder = StringBuilder()
        var pathImg = ""
        val fileList = ArrayList<String>()
        // Only entries whose selectImage flag is set are uploaded, in grid order; the blank
        // starting entry is left out when its flag stays false.
        for (data in adapter.getmData()) {
            if (data.selectImage) {
                fileList.add(data.imagePath)
            }
        }
        if (fileList.isNotEmpty()) {
            QiNiuUtils.putImgs(
                fileList,
                object : QiNiuUtils.QiNiuCallback {
                    override fun onSuccess(picUrls: List<String>) {
                        for (url in picUrls) {
                            mBuilder.append(url).append(";")
                        }
                        // Each returned URL is followed by ";". For example, ["a", "b"] joins to
                        // "a;b;", is trimmed to "a;b" and splits into ["a", "b"].
                        pathImg = mBuilder.toString()
                        if (pathImg.endsWith(";")) {
                            pathImg = pathImg.substring(0, pathImg.length - 1)
                        }
                        // Both the joined string and the split list are stored on the adapter, so
                        // a later upload of the same grid replaces them.
                        adapter.uploadImgListUrl =pathImg
                        val picturePathList = pathImg.split(";")
                        adapter.uploadDtaList = ArrayList(picturePathList)
                        stopLoading()
                    }


                    override fun onError(msg: String) {
                        stopLoading()
                        // A message mentioning "token" only refreshes the upload token and the
                        // user must pick again. Any other error shows its message and the user
                        // must pick again.
                        if (msg.contains("token")) {
                            toast("七牛token过期，请刷新页面")
                            requestGetUploadToken()
                        } else toast(msg)
                    }
                })
        } else {
            stopLoading()
            toast("请选择图片上传")

        }

    }

    /**
     * Starts the upload for the grid in type; values other than 1, 2 or 3 start nothing.
     */
    private fun requestCommit(type:Int) {
        when(type){
            1 ->{
                uploadImgList(selecImageAdapter)
            }
            2 ->{
                uploadImgList(selecImageAdapter2)
            }
            3 ->{
                uploadImgList(selecImageAdapter3)}
        }
    }

    /**
     * Loads the saved report by orderId and spreads its three semicolon-joined image strings over
     * the matching grids, then fills the note.
     */
    private fun requestRepairDetail(orderId:Int) {
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override   fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    val connectionImg =
                        t?.data?.reportPower?.connectionImg?.split(";")
                    val routingImg =
                        t?.data?.reportPower?.routingImg?.split(";")
                    val airSwitchImg =
                        t?.data?.reportPower?.airSwitchImg?.split(";")
                    val mContent =   t?.data?.reportPower?.content

                    // Each grid is filled in its own main-thread coroutine; for "a;b" in
                    // connectionImg, grid 1 receives "a" at i=0 and "b" at i=1.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (connectionImg != null)
                            for ((i, url) in connectionImg.withIndex()) {
                                displayAllImage(i,url,1)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        if (routingImg != null)
                            for ((i, url) in routingImg.withIndex()) {
                                displayAllImage(i,url,2)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        if (airSwitchImg != null)
                            for ((i, url) in airSwitchImg.withIndex()) {
                                displayAllImage(i,url,3)
                        }
                    }
                    // The note is replaced only when the saved content is non-empty, so typed text
                    // stays when the server has none.
                    if(!mContent.isNullOrEmpty()){
                        binding.commitText.editDetailInfo.setText(mContent)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                // The same code, "2", is supplied in both observers on this screen.
                override fun getExpireLoginCode(): String =
                    "2"
            })

    }
    /**
     * 获取七牛token
     */
    fun requestGetUploadToken() {
        // Fetches a Qiniu upload token; uploadImgList calls this again when an upload error
        // mentions "token".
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
                    // Token and prefix are stored on QiNiuUtils itself, not on this screen.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                // Non-success codes from the server show their message without changing the stored
                // token.
                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String =
                    "2"
            })
    }
    var adapterList:List<CommitReportSelectImageAdapter> = ArrayList()
}
