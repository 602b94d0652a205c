/*
 * Runs the submit-report screen for one work order: seven photo sections, each a three-column grid
 * backed by its own CommitReportSelectImageAdapter, plus a nameplate description and a remarks
 * field. When a grid cell is tapped, the adapter's listener records the section number and cell
 * position, and the picker result is routed by onActivityResult into that section. That section's
 * selected images are then uploaded at once through QiNiuUtils, and the joined URL string is
 * stored back in the adapter. The commit button only submits once all seven adapters hold an
 * upload list, and it sends those stored URLs in one SubmitReportParams request. In modify mode,
 * onLoad also fetches the existing report and pre-fills the grids and text fields.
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
import com.solvivia.server.databinding.ActivityCommitReport08Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportMedicine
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 提交报告
 */
class CommitReportActivity08 : BaseActivity() {

    private lateinit var binding: ActivityCommitReport08Binding

    /**
     * One adapter per photo section; the section numbers 0 to 6 used by currentClickRecy,
     * displayAllImage and requestCommit map to selecImageAdapter through selecImageAdapter6 in
     * that order.
     */
    private lateinit var selecImageAdapter: CommitReportSelectImageAdapter//铭牌
    private lateinit var selecImageAdapter1: CommitReportSelectImageAdapter//设备整体
    private lateinit var selecImageAdapter2: CommitReportSelectImageAdapter//主洗/漂洗温度
    private lateinit var selecImageAdapter3: CommitReportSelectImageAdapter//分配器
    private lateinit var selecImageAdapter4: CommitReportSelectImageAdapter//清洗剂及存放架
    private lateinit var selecImageAdapter5: CommitReportSelectImageAdapter//操作指南
    private lateinit var selecImageAdapter6: CommitReportSelectImageAdapter//安全卡黄袋子

    /**
     * Grid position last reported by each adapter's select listener; the matching displayImage
     * method inserts picked images at this position.
     */
    private var currentSelectImageIndex = 0//当前选择的图片下标
    private var currentSelectImageIndex1 = 0//当前选择的图片下标
    private var currentSelectImageIndex2 = 0//当前选择的图片下标
    private var currentSelectImageIndex3 = 0//当前选择的图片下标
    private var currentSelectImageIndex4 = 0//当前选择的图片下标
    private var currentSelectImageIndex5 = 0//当前选择的图片下标
    private var currentSelectImageIndex6 = 0//当前选择的图片下标

    private var uploadImageToken: String? = null

    /**
     * Read from the "orderId" extra and left at -1 when the caller supplied none; sent as the
     * report id and passed to requestRepairDetail in modify mode.
     */
    private var orderId = -1

    /**
     * Copied into the submitted record only when ismodify is true, so a new report goes out
     * without a record id.
     */
    private var repairReportId = -1

    /**
     * Only jump supplies equipmentNo and dispatchType; when the screen is opened through
     * jumpWithData, both stay null.
     */
    private var equipmentNo: String? = null
    private var dispatchType: String? = null
    private var ismodify = false //是否是修改

    var adapterList: MutableList<CommitReportSelectImageAdapter> = mutableListOf()

    companion object {
        private const val TAG = "CommitReportActivity"
        // Request code that jump passes to startActivityForResult.
        val REQUEST_CODE = 99

        // Opens the screen for a new report and expects a result; the extra keys must match what
        // init reads, including the spelling "equipement_no".
        fun jump(
            mContext: Activity,
            id: Int,
            equipmentNo: String,
            dispatchType: String
        ) {
            val intent = Intent(mContext, CommitReportActivity08::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivityForResult(intent, REQUEST_CODE)
        }


        // Opens the screen in modify mode with plain startActivity, so no result comes back; init
        // reads "modifyId" into ismodify, and no equipment number or dispatch type is passed.
        fun jumpWithData(mContext: Activity, id: Int, ismodify: Boolean, repairReportId: Int) {
            val intent = Intent(mContext, CommitReportActivity08::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("modifyId", ismodify)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        // Every view access in this class goes through binding, which is inflated here.
        binding = ActivityCommitReport08Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Each adapter gets its own list from initImageData, starting with a single unselected
        // entry with empty paths.
        selecImageAdapter = CommitReportSelectImageAdapter(this)
        selecImageAdapter.setmData(initImageData())

        selecImageAdapter1 = CommitReportSelectImageAdapter(this)
        selecImageAdapter1.setmData(initImageData())

        selecImageAdapter2 = CommitReportSelectImageAdapter(this)
        selecImageAdapter2.setmData(initImageData())

        selecImageAdapter3 = CommitReportSelectImageAdapter(this)
        selecImageAdapter3.setmData(initImageData())

        selecImageAdapter4 = CommitReportSelectImageAdapter(this)
        selecImageAdapter4.setmData(initImageData())

        selecImageAdapter5 = CommitReportSelectImageAdapter(this)
        selecImageAdapter5.setmData(initImageData())

        selecImageAdapter6 = CommitReportSelectImageAdapter(this)
        selecImageAdapter6.setmData(initImageData())

        // Missing int extras fall back to -1, a missing boolean to false, and missing strings to
        // null.
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        // Makes the window pan rather than resize when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        repairReportId = intent.getIntExtra("repairReportId", -1)

        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // In modify mode both the title and the commit button text change; otherwise only the
        // title is set.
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

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so the keyboard helper tracks the commit
        // button only while the screen is in the foreground.
        PreventKeyboardBlockUtil.getInstance(this)
            .setBtnView(binding.btnCommit)
            .register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }

    override fun initControls() {
        super.initControls()

        // Each section's grid uses three columns; the count labels show a maximum of six images.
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

        binding.commitImage6.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage6.selectImageRecy.adapter = selecImageAdapter6
    }

    override fun showLoading() {
        // runOnUiThread lets callbacks call this from any thread; on the main thread it runs at
        // once, and otherwise it is posted.
        runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.VISIBLE
            binding.loading.loadingBgReport.visibility = View.VISIBLE
        }
    }

    override fun stopLoading() {
        // Hides the shared overlay; all requests and uploads use this one overlay, so the first of
        // them to finish hides it.
        runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.GONE
            binding.loading.loadingBgReport.visibility = View.GONE
        }
    }

    override fun setListener() {
        super.setListener()
        // Records which cell was tapped and marks section 0 as the one the next picker result
        // fills.
        selecImageAdapter.setSelectImageListener {
            currentSelectImageIndex = it
            currentClickRecy = 0
        }

        selecImageAdapter.setUpdateListener {
            // Shows one less than the value the adapter reports, so a reported 4 displays "(3/6)".
            binding.commitImageAndText.ImageTip.setText("图片上传" + "(${it - 1}/6" + ")")
        }

        selecImageAdapter1.setSelectImageListener {
            currentSelectImageIndex1 = it
            currentClickRecy = 1
        }

        selecImageAdapter1.setUpdateListener {
            binding.commitImage1.ImageTip.setText("图片上传" + "(${it - 1}/6" + ")")
        }

        selecImageAdapter2.setSelectImageListener {
            currentSelectImageIndex2 = it
            currentClickRecy = 2
        }

        selecImageAdapter2.setUpdateListener {
            binding.commitImage2.ImageTip.setText("图片上传" + "(${it - 1}/6" + ")")
        }

        selecImageAdapter3.setSelectImageListener {
            currentSelectImageIndex3 = it
            currentClickRecy = 3
        }

        selecImageAdapter3.setUpdateListener {
            binding.commitImage3.ImageTip.setText("图片上传" + "(${it - 1}/6" + ")")
        }

        selecImageAdapter4.setSelectImageListener {
            currentSelectImageIndex4 = it
            currentClickRecy = 4
        }

        selecImageAdapter4.setUpdateListener {
            binding.commitImage4.ImageTip.setText("图片上传" + "(${it - 1}/6" + ")")
        }

        selecImageAdapter5.setSelectImageListener {
            currentSelectImageIndex5 = it
            currentClickRecy = 5
        }

        selecImageAdapter5.setUpdateListener {
            binding.commitImage5.ImageTip.setText("图片上传" + "(${it - 1}/6" + ")")
        }

        selecImageAdapter6.setSelectImageListener {
            currentSelectImageIndex6 = it
            currentClickRecy = 6
        }

        selecImageAdapter6.setUpdateListener {
            binding.commitImage6.ImageTip.setText("图片上传" + "(${it - 1}/6" + ")")
        }


        // Keeps the remarks character counter equal to the current text length after every edit.
        binding.commitText.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var charSequence = s.toString()
                binding.commitText.nowNumbers.text = charSequence.length.toString()
            }
        })


        // Same counter logic for the nameplate description field.
        binding.commitImageAndText.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var charSequence = s.toString()
                binding.commitImageAndText.nowNumbers.text = charSequence.length.toString()
            }
        })

        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap submits once.
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // TextUtils.isEmpty is true for null or zero length, so all seven sections must
                // hold a stored upload string, which uploadImgList sets only after a successful
                // upload.
                if (!TextUtils.isEmpty(selecImageAdapter.uploadList)
                    && !TextUtils.isEmpty(selecImageAdapter1.uploadList)
                    && !TextUtils.isEmpty(selecImageAdapter2.uploadList)
                    && !TextUtils.isEmpty(selecImageAdapter3.uploadList)
                    && !TextUtils.isEmpty(selecImageAdapter4.uploadList)
                    && !TextUtils.isEmpty(selecImageAdapter5.uploadList)
                    && !TextUtils.isEmpty(selecImageAdapter6.uploadList)
                ) {
                    uploadData()
                } else {
                    toast("请选择图片上传")
                }

            }

    }

    /**
     * Section number 0 to 6 set by the latest select listener; onActivityResult reads it, and
     * values outside that range match no branch in displayAllImage or requestCommit.
     */
    private var currentClickRecy = 0//当前点击的哪一个图片

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only picker results with request code 7, RESULT_OK and non-null data; anything
        // else is ignored.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            for (index in selectList.indices) {
                // Each picked item's compressPath goes on together with its position in the picked
                // list; all of them land in the section in currentClickRecy when the result
                // arrives.
                val imagePath: String = selectList[index].compressPath
                displayAllImage(index, imagePath, currentClickRecy)
            }
            //开始上传
            requestCommit(currentClickRecy)
        }
    }

    /**
     * Labels are filled first, then the existing report is requested in modify mode, then the
     * upload token; the two requests run at the same time and share the loading overlay.
     */
    override fun onLoad() {
        super.onLoad()
        fillData()
        if (ismodify) {
            requestRepairDetail(orderId)
        }
        requestGetUploadToken()
    }

    /**
     * commitImageAndText is the nameplate section with a description field, and commitText holds
     * only the optional remarks.
     */
    private fun fillData() {
        binding.commitImage1.tip.text = "设备整体"
        binding.commitImageAndText.tip.text = "设备铭牌"
        binding.commitImage2.tip.text = "主洗/漂洗温度"
        binding.commitImage3.tip.text = "分配器"
        binding.commitImage4.tip.text = "清洗剂及存放架"
        binding.commitImage5.tip.text = "操作指南"
        binding.commitImage6.tip.text = "安全卡黄袋子"
        binding.commitText.tip.text = "备注说明"
        binding.commitText.tip2.text = "补充说明(选填)"
    }

    /**
     * Routes one picked image to the displayImage method of the given section; unknown section
     * numbers do nothing.
     */
    fun displayAllImage(index: Int, imagePath: String, clickRecy: Int) {
        when (clickRecy) {
            0 -> {
                displayImage(index, imagePath)
            }
            1 -> {
                displayImage1(index, imagePath)
            }
            2 -> {
                displayImage2(index, imagePath)
            }
            3 -> {
                displayImage3(index, imagePath)
            }
            4 -> {
                displayImage4(index, imagePath)
            }
            5 -> {
                displayImage5(index, imagePath)
            }
            6 -> {
                displayImage6(index, imagePath)
            }
            else -> {
            }
        }
    }

    /**
     * An empty path skips the insert, but the grid is still refreshed and the label recounted from
     * getImagePathSize; every image from one pick is inserted at the same currentSelectImageIndex.
     */
    private fun displayImage(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter.addSelectImageData(currentSelectImageIndex, imagePath)
        }
        selecImageAdapter.notifyDataSetChanged()
        binding.commitImageAndText.ImageTip.setText("图片上传" + "(${selecImageAdapter.getImagePathSize()}/6" + ")")
    }

    /**
     * Same steps as displayImage, for section 1 and its own position field.
     */
    private fun displayImage1(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter1.addSelectImageData(currentSelectImageIndex1, imagePath)
        }
        selecImageAdapter1.notifyDataSetChanged()
        binding.commitImage1.ImageTip.setText("图片上传" + "(${selecImageAdapter1.getImagePathSize()}/6" + ")")
    }

    private fun displayImage2(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter2.addSelectImageData(currentSelectImageIndex2, imagePath)
        }
        selecImageAdapter2.notifyDataSetChanged()
        binding.commitImage2.ImageTip.setText("图片上传" + "(${selecImageAdapter2.getImagePathSize()}/6" + ")")
    }

    private fun displayImage3(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter3.addSelectImageData(currentSelectImageIndex3, imagePath)
        }
        selecImageAdapter3.notifyDataSetChanged()
        binding.commitImage3.ImageTip.setText("图片上传" + "(${selecImageAdapter3.getImagePathSize()}/6" + ")")
    }

    private fun displayImage4(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter4.addSelectImageData(currentSelectImageIndex4, imagePath)
        }
        selecImageAdapter4.notifyDataSetChanged()
        binding.commitImage4.ImageTip.setText("图片上传" + "(${selecImageAdapter4.getImagePathSize()}/6" + ")")
    }

    private fun displayImage5(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter5.addSelectImageData(currentSelectImageIndex5, imagePath)
        }
        selecImageAdapter5.notifyDataSetChanged()
        binding.commitImage5.ImageTip.setText("图片上传" + "(${selecImageAdapter5.getImagePathSize()}/6" + ")")
    }

    /**
     * Same steps as displayImage, for section 6.
     */
    private fun displayImage6(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter6.addSelectImageData(currentSelectImageIndex6, imagePath)
        }
        selecImageAdapter6.notifyDataSetChanged()
        binding.commitImage6.ImageTip.setText("图片上传" + "(${selecImageAdapter6.getImagePathSize()}/6" + ")")
    }


    /**
     * Builds a new list on every call, so no two adapters share one; it holds a single entry with
     * selection false and empty strings.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val mSelectList = mutableListOf<ImageSelectData>()
        mSelectList.add(ImageSelectData(false, "", ""))
        return mSelectList
    }

    /**
     * Only assembles and posts the payload; each section's URLs must already be uploaded and
     * stored in its adapter by uploadImgList.
     */
    private fun uploadData() {
        val submitReportParam = SubmitReportParams()
        submitReportParam.id = orderId
        // The dispatch type sent comes from DispatchType.D08, not from the dispatchType extra.
        submitReportParam.dispatchType = DispatchType.D08.content

        val records = ReportMedicine()

        if (ismodify) {
            records.id = repairReportId
        }

        records.equipmentNo = equipmentNo

        // The field mapping does not follow section order: section 1 feeds overallImg, section 0
        // feeds attr1Img, and sections 2 to 6 feed attr2Img to attr6Img.
        records.overallImg = selecImageAdapter1.getUploadList()//设备整体

        records.attr1Img = selecImageAdapter.getUploadList()//铭牌
        records.attr1Desc = binding.commitImageAndText.editDetailInfo.text.toString()//铭牌描述

        records.attr2Img = selecImageAdapter2.getUploadList()

        records.attr3Img = selecImageAdapter3.getUploadList()

        records.attr4Img = selecImageAdapter4.getUploadList()

        records.attr5Img = selecImageAdapter5.getUploadList()

        records.attr6Img = selecImageAdapter6.getUploadList()

        // Sent as typed, so an empty remarks field goes out as an empty string.
        records.content = binding.commitText.editDetailInfo.text.toString()//备注描述


        submitReportParam.reportMedicine = records

        // Errors show a toast; a token error opens the login route and leaves this screen in
        // place.
        requestApi.getService().submitReport(submitReportParam)
            .enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
                override fun dealWithError(message: String?) {
                    toast(message)
                }

                override fun tokenWithError(message: String?) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation();
                }

                // On success, an UpdateOrderDetailEvent is posted for subscribers before the
                // screen closes.
                override fun dealWithSuccess(result: Any?) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    finish()
                }

                override fun stopLoadingInEnd() {
                    // Whatever the outcome, the callback hides the shared overlay when the request
                    // ends.
                    super.stopLoadingInEnd()
                    stopLoading()
                }

            })
    }

    /**
     * 获取token
     */
    fun requestGetUploadToken() {
        // The request runs on the io scheduler, and its callbacks arrive on the main thread.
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
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()//登录过期
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // The token and prefix are stored on the QiNiuUtils object, not on this
                    // activity.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode() = "2"
            })
    }


    /**
     * Collects the imagePath of every entry marked selectImage, in adapter order, and uploads them
     * in one putImgs call; the result replaces the adapter's upload string.
     */
    fun uploadImgList(adapter: CommitReportSelectImageAdapter) {
        showLoading()
        val allDetailPicStr = StringBuilder()
        var singleUrl: String = ""

        val list = mutableListOf<String>()
        for (item in adapter.getmData()) {
            if (item.selectImage) {
                list.add(item.imagePath)
            }
        }

        // With nothing selected, no upload starts and the adapter's previous upload string is
        // kept.
        if (list.isNotEmpty()) {
            QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    // 上传完成后拼接为以";"分隔的地址
                    for (url in picUrls) {
                        // Each URL is appended with a trailing ";" in the order putImgs returned
                        // them.
                        allDetailPicStr.append(url).append(";")
                    }
                    // For example, ["a", "b"] builds "a;b;", and removing the suffix gives "a;b",
                    // the format that requestRepairDetail splits again.
                    singleUrl = allDetailPicStr.toString().removeSuffix(";")
                    adapter.setUploadList(singleUrl)
                    stopLoading()
                }

                // On failure, the adapter's previous upload string stays unchanged, so the commit
                // check reflects the last successful upload only.
                override fun onError(msg: String) {
                    stopLoading()
                    toast(msg)
                }
            })
        } else {
            //这里就是空的
            stopLoading()
            toast("请选择图片上传")
        }
    }


    /**
     * Maps a section number to its adapter, using the same numbering as displayAllImage; other
     * numbers start no upload.
     */
    private fun requestCommit(i: Int) {
        when (i) {
            0 -> {
                uploadImgList(selecImageAdapter)//设备铭牌
            }
            1 -> {
                uploadImgList(selecImageAdapter1)//设备整体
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
            6 -> {
                uploadImgList(selecImageAdapter6)
            }
        }
    }

    /**
     * Loads the report by order id, not by repairReportId, and fills the screen from its
     * reportMedicine fields.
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
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()//登录过期
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {

                    // Each image field is split on ";", so "a;b;c" becomes three paths; a null
                    // field or null response stays null through the safe calls.
                    val overallImg = t?.data?.reportMedicine?.overallImg?.split(";")             //设备整体
                    val attr1Img = t?.data?.reportMedicine?.attr1Img?.split(";")                  //铭牌
                    val attr1Desc = t?.data?.reportMedicine?.attr1Desc                           //铭牌简介
                    val attr2Img = t?.data?.reportMedicine?.attr2Img?.split(";")                   //主洗温度
                    val attr3Img = t?.data?.reportMedicine?.attr3Img?.split(";")                   //分配器
                    val attr4Img = t?.data?.reportMedicine?.attr4Img?.split(";")                   //清洗剂及存放
                    val attr5Img = t?.data?.reportMedicine?.attr5Img?.split(";")                   //操作指南
                    val attr6Img = t?.data?.reportMedicine?.attr6Img?.split(";")                   //安全卡黄袋子
                    val content = t?.data?.reportMedicine?.content                                 //备注说明


                    // Each section's fill is launched as a separate coroutine on the main
                    // dispatcher, so it runs after this callback returns, while the text fields
                    // below are set right away.
                    GlobalScope.launch(Dispatchers.Main) {
                        overallImg.let {
                            if (!it.isNullOrEmpty()) {
                                for (index in it.indices) {
                                    // Each stored path is added at its list index, section 1
                                    // getting the overall images.
                                    selecImageAdapter1.addQiNiuSelectImageData(index, it[index])
                                }
                                // Here the label uses the list size directly, so three paths show
                                // "(3/6)".
                                binding.commitImage1.ImageTip.setText("图片上传" + "(${it.size}/6" + ")")
                            }
                        }
                    }

                    // The description is written only when it is non-empty, so a blank value
                    // leaves the field as it is.
                    attr1Desc.let {
                        if (!it.isNullOrEmpty()) {
                            binding.commitImageAndText.editDetailInfo.setText(it)
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        attr1Img.let {
                            if (!it.isNullOrEmpty()) {
                                for (index in it.indices) {
                                    selecImageAdapter.addQiNiuSelectImageData(index, it[index])
                                }
                                binding.commitImageAndText.ImageTip.setText("图片上传" + "(${it.size}/6" + ")")
                            }
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        attr2Img.let {
                            if (!it.isNullOrEmpty()) {
                                for (index in it.indices) {
                                    selecImageAdapter2.addQiNiuSelectImageData(index, it[index])
                                }
                                binding.commitImage2.ImageTip.setText("图片上传" + "(${it.size}/6" + ")")
                            }
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        attr3Img.let {
                            if (!it.isNullOrEmpty()) {
                                for (index in it.indices) {
                                    selecImageAdapter3.addQiNiuSelectImageData(index, it[index])
                                }
                                binding.commitImage3.ImageTip.setText("图片上传" + "(${it.size}/6" + ")")
                            }
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        attr4Img.let {
                            if (!it.isNullOrEmpty()) {
                                for (index in it.indices) {
                                    selecImageAdapter4.addQiNiuSelectImageData(index, it[index])
                                }
                                binding.commitImage4.ImageTip.setText("图片上传" + "(${it.size}/6" + ")")
                            }
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        attr5Img.let {
                            if (!it.isNullOrEmpty()) {
                                for (index in it.indices) {
                                    selecImageAdapter5.addQiNiuSelectImageData(index, it[index])
                                }
                                binding.commitImage5.ImageTip.setText("图片上传" + "(${it.size}/6" + ")")
                            }
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        attr6Img.let {
                            if (!it.isNullOrEmpty()) {
                                for (index in it.indices) {
                                    selecImageAdapter6.addQiNiuSelectImageData(index, it[index])
                                }
                                binding.commitImage6.ImageTip.setText("图片上传" + "(${it.size}/6" + ")")
                            }
                        }
                    }

                    // The remarks are also set only when non-empty.
                    content.let {
                        if (!it.isNullOrEmpty()) {
                            binding.commitText.editDetailInfo.setText(it)
                        }
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // The string template turns a null response into the text "null".
                    toast("${t?.message}")
                }

                override fun getExpireLoginCode() = "2"
            })
    }
}
