/*
 * Lets a user fill in an eight-section inspection report, each section with photos and most with a
 * text description, upload the photos to Qiniu storage and submit the report to the server.
 * Picking images for a section records that section's number in currentClickRecy. onActivityResult
 * uses the number to add the images to the section's adapter and upload them, and the joined URLs
 * end up in that adapter's uploadList. The commit button submits only when all eight uploadList
 * values are non-empty: it builds a ReportInspection from those strings, the texts and the radio
 * choice, and sends it to one of two endpoints chosen by isPolling. On load the activity requests
 * an upload token, which it stores on QiNiuUtils, and in modify mode it also fetches the earlier
 * report and refills images, texts and radios.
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
import com.solvivia.server.databinding.ActivityCommitReport02Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportInspection
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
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
import retrofit2.Callback
import java.util.concurrent.TimeUnit

/**
 * 提交报告界面
 */
class CommitReportActivity02 : BaseActivity() {

    /**
     * Eight image-grid adapters, one per photo section. selecImageAdapter feeds commitImage, and
     * selecImageAdapterN feeds commitImageAndTextN for N from 1 to 7. Each holds its selected
     * images and, after an upload, the ';'-joined URL string in uploadList. They are lateinit and
     * created in init, and initControls, setListener and the upload and submit paths all read
     * them, so touching one before init throws UninitializedPropertyAccessException.
     */
    private lateinit var selecImageAdapter: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter1: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter2: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter3: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter4: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter5: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter6: CommitReportSelectImageAdapter
    private lateinit var selecImageAdapter7: CommitReportSelectImageAdapter

    var adapterList: MutableList<CommitReportSelectImageAdapter> = ArrayList()

    //data bingding
    private lateinit var binding: ActivityCommitReport02Binding

    /**
     * Shared callback for both submit endpoints in uploadData. It is assigned at the end of
     * setListener, after the commit-button subscription is set up. That order works because the
     * subscription only calls uploadData on a later click.
     */
    private lateinit var requestCallBack: Callback<BaseResponse>

    //获取当前点击项
    private var currentClickRecy = 0

    private var currentSelectImageIndex = 0
    private var currentSelectImageIndex1 = 0
    private var currentSelectImageIndex2 = 0
    private var currentSelectImageIndex3 = 0
    private var currentSelectImageIndex4 = 0
    private var currentSelectImageIndex5 = 0
    private var currentSelectImageIndex6 = 0
    private var currentSelectImageIndex7 = 0

    private var uploadImageToken: String? = null
    /**
     * -1 means the intent carried no orderId, and uploadData then leaves SubmitReportParams.id
     * unset. In modify mode, requestRepairDetail is called with this value.
     */
    private var orderId: Int = -1
    /**
     * Copied into ReportInspection.id only when ismodify is true. It stays -1 when the launcher
     * did not supply it, and jump never does.
     */
    private var repairReportId: Int = -1
    /**
     * Read from the "equipement_no" extra, which must keep exactly that spelling to match jump. It
     * is null for activities started through jumpWithData.
     */
    private var equipmentNo: String? = null
    private var dispatchType: String? = null
    /**
     * Chooses the endpoint in uploadData: true sends a map to publishInspection, false sends
     * SubmitReportParams to submitReport. Neither companion helper puts this extra, so it is false
     * for activities they start.
     */
    private var isPolling: Boolean = false
    /**
     * Set from the "modifyId" extra. It decides the title and button text, whether
     * ReportInspection.id is filled, and whether onLoad fetches the earlier report.
     */
    private var ismodify: Boolean = false


    override fun setContent() {
        super.setContent()
        // Every other method reaches its views through binding, so this inflation has to happen
        // before any of them touches a view.
        binding = ActivityCommitReport02Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

        // Each adapter starts with the single placeholder entry from initImageData. Each call
        // builds a new list, so the sections never share one mutable list.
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

        selecImageAdapter7 = CommitReportSelectImageAdapter(this)
        selecImageAdapter7.setmData(initImageData())

        // Absent extras fall back to defaults: -1 for ids, null for strings and false for flags.
        // jump supplies orderId, equipement_no and dispatchType, while jumpWithData supplies
        // orderId, repairReportId and modifyId.
        orderId = intent.getIntExtra("orderId", -1)
        equipmentNo = intent.getStringExtra("equipement_no")
        dispatchType = intent.getStringExtra("dispatchType")
        isPolling = intent.getBooleanExtra("isPolling", false)
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        //设置键盘固定，防止键盘隐藏按钮
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // Reads ismodify, so init must already have read the intent. Outside modify mode the
        // commit button keeps the text from the layout.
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

    override fun onResume() {
        super.onResume()
        // Registration with btnCommit here is paired with unRegister in onPause. Each onResume
        // registers and each onPause unregisters, so registration follows the foreground
        // lifecycle.
        PreventKeyboardBlockUtil.getInstance(this)
            .setBtnView(binding.btnCommit)
            .register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun initControls() {
        super.initControls()

        // Each section shows its images in a three-column grid. The adapter assignments rely on
        // init having created all eight adapters.
        binding.commitImage.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage.selectImageRecy.adapter = selecImageAdapter

        binding.commitImageAndText1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText1.selectImageRecy.adapter = selecImageAdapter1

        binding.commitImageAndText2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText2.selectImageRecy.adapter = selecImageAdapter2

        binding.commitImageAndText3.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText3.selectImageRecy.adapter = selecImageAdapter3

        binding.commitImageAndText4.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText4.selectImageRecy.adapter = selecImageAdapter4

        binding.commitImageAndText5.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText5.selectImageRecy.adapter = selecImageAdapter5

        binding.commitImageAndText6.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText6.selectImageRecy.adapter = selecImageAdapter6

        binding.commitImageAndText7.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText7.selectImageRecy.adapter = selecImageAdapter7
    }

    override fun showLoading() {
        // Posted through runOnUiThread so that upload, token and submit callbacks can call this
        // from whatever thread they arrive on.
        runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.VISIBLE
            binding.loading.loadingBgReport.visibility = View.VISIBLE
        }
    }

    override fun stopLoading() {
        // Follows the same thread rule as showLoading. uploadImgList, requestCallBack and both
        // observers call this to hide the overlay.
        runOnUiThread {
            binding.loading.loadingBgReport.visibility = View.GONE
            binding.loading.loadingBgReport.visibility = View.GONE
        }
    }

    override fun setListener() {
        super.setListener()
        // currentClickRecy records which section was tapped, and that is what routes the picker
        // result: onActivityResult passes it to displayAllImage and requestCommit. The numbers set
        // here must therefore match the when branches there, 0 for the overall section and N for
        // section N.
        selecImageAdapter.setSelectImageListener { index ->
            currentSelectImageIndex = index
            currentClickRecy = 0
        }
        // The tip shows one less than the value the adapter reports; for example, a reported 4
        // gives "图片上传(3/6)". Every section's update listener uses the same formula.
        selecImageAdapter.setUpdateListener { currentPosition ->
            binding.commitImage.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }

        selecImageAdapter1.setSelectImageListener { index ->
            currentSelectImageIndex1 = index
            currentClickRecy = 1
        }
        selecImageAdapter1.setUpdateListener { currentPosition ->
            binding.commitImageAndText1.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }

        selecImageAdapter2.setSelectImageListener { index ->
            currentSelectImageIndex2 = index
            currentClickRecy = 2
        }
        selecImageAdapter2.setUpdateListener { currentPosition ->
            binding.commitImageAndText2.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }

        selecImageAdapter3.setSelectImageListener { index ->
            currentSelectImageIndex3 = index
            currentClickRecy = 3
        }
        selecImageAdapter3.setUpdateListener { currentPosition ->
            binding.commitImageAndText3.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }

        selecImageAdapter4.setSelectImageListener { index ->
            currentSelectImageIndex4 = index
            currentClickRecy = 4
        }
        selecImageAdapter4.setUpdateListener { currentPosition ->
            binding.commitImageAndText4.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }

        selecImageAdapter5.setSelectImageListener { index ->
            currentSelectImageIndex5 = index
            currentClickRecy = 5
        }
        selecImageAdapter5.setUpdateListener { currentPosition ->
            binding.commitImageAndText5.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }

        selecImageAdapter6.setSelectImageListener { index ->
            currentSelectImageIndex6 = index
            currentClickRecy = 6
        }
        selecImageAdapter6.setUpdateListener { currentPosition ->
            binding.commitImageAndText6.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }
        selecImageAdapter7.setSelectImageListener { index ->
            currentSelectImageIndex7 = index
            currentClickRecy = 7
        }
        selecImageAdapter7.setUpdateListener { currentPosition ->
            binding.commitImageAndText7.ImageTip.text = "图片上传(" + (currentPosition - 1) + "/6)"
        }

        // Each text box gets its own watcher that writes the current text length into that
        // section's nowNumbers; for example, typing "abc" shows 3. TextWatcher requires the before
        // and on hooks, but they do nothing here.
        binding.commitRadioAndText.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitRadioAndText.nowNumbers.text = tempInt.toString()
            }
        })

        binding.commitImageAndText1.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitImageAndText1.nowNumbers.text = tempInt.toString()
            }
        })

        binding.commitImageAndText2.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitImageAndText2.nowNumbers.text = tempInt.toString()
            }
        })

        binding.commitImageAndText3.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitImageAndText3.nowNumbers.text = tempInt.toString()
            }
        })

        binding.commitImageAndText4.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitImageAndText4.nowNumbers.text = tempInt.toString()
            }
        })

        binding.commitImageAndText5.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitImageAndText5.nowNumbers.text = tempInt.toString()
            }
        })

        binding.commitImageAndText6.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitImageAndText6.nowNumbers.text = tempInt.toString()
            }
        })

        binding.commitImageAndText7.editDetailInfo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                val tempInt = temp.length
                binding.commitImageAndText7.nowNumbers.text = tempInt.toString()
            }
        })

        //设置按钮点击时间，避免多次快速点击
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst lets the first click through and drops any further clicks for one
                // second after it. Submission requires all eight uploadList strings to be
                // non-empty, meaning every section must hold an upload result. The description
                // texts and the radio choice are not checked.
                if (TextUtils.isEmpty(selecImageAdapter.uploadList) ||
                    TextUtils.isEmpty(selecImageAdapter1.uploadList) ||
                    TextUtils.isEmpty(selecImageAdapter2.uploadList) ||
                    TextUtils.isEmpty(selecImageAdapter3.uploadList) ||
                    TextUtils.isEmpty(selecImageAdapter4.uploadList) ||
                    TextUtils.isEmpty(selecImageAdapter5.uploadList) ||
                    TextUtils.isEmpty(selecImageAdapter6.uploadList) ||
                    TextUtils.isEmpty(selecImageAdapter7.uploadList)
                ) {
                    toast("请选择图片上传")
                } else {
                    uploadData()
                }
            }
        //请求提交数据回调
        requestCallBack = object : BaseRequestCallBack<BaseResponse>("CommitReportActivity") {

            // Shows the message only; the activity stays open with the form as it was.
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun tokenWithError(message: String) {
                // Opens the login route through ARouter; this activity is not finished.
                ARouter.getInstance().build("/functon/LoginActivity")
                    .navigation()
            }

            // Toasts, posts UpdateOrderDetailEvent on the default EventBus for any subscriber,
            // then finishes the activity.
            override fun dealWithSuccess(result: Any?) {
                toast("提交成功")
                //发送事件通知
                EventBus.getDefault().post(UpdateOrderDetailEvent())
                finish()
            }

            // Runs when the request ends and hides the overlay through stopLoading.
            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        }
    }

    /**
     * 图片选择结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 7, RESULT_OK and non-null data is handled. Anything
        // else, including a cancelled picker, is ignored.
        if (requestCode == 7 && resultCode == RESULT_OK && data != null) {
            //图片选择结果回调
            val selectImageList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Each picked item's compressPath goes into the section recorded in currentClickRecy
            // at position i; for example, two picks for section 3 call displayImage3(0, p0) and
            // displayImage3(1, p1). requestCommit then uploads every selected image of that
            // section, not only the new ones, and replaces its uploadList.
            for (i in selectImageList.indices) {
                val imagePath = selectImageList[i].compressPath
                displayAllImage(i, imagePath, currentClickRecy)
            }
            //选完图片开始上传图片
            requestCommit(currentClickRecy)
        }
    }

    override fun onLoad() {
        super.onLoad()
        // fillData sets the section labels, requestGetUploadToken fetches upload credentials, and
        // in modify mode requestRepairDetail reloads the earlier report into the form.
        fillData()
        requestGetUploadToken()
        if (ismodify) {
            //展示维修明细页面
            requestRepairDetail(orderId)
        }
    }

    /**
     * 填充数据
     */
    private fun fillData() {
        // The labels are fixed per section, and their order matches the attr1 to attr7 fields
        // written in uploadData and read back in requestRepairDetail.
        binding.commitImage.tip.text = "设备整体"
        binding.commitImageAndText1.tip.text = "设备铭牌"
        binding.commitImageAndText2.tip.text = "主洗/漂洗温度"
        binding.commitImageAndText3.tip.text = "分配器状态"
        binding.commitImageAndText4.tip.text = "分配器管路及洗剂桶"
        binding.commitImageAndText5.tip.text = "电控箱"
        binding.commitImageAndText6.tip.text = "水箱及加热棒"
        binding.commitImageAndText7.tip.text = "排水管"
    }

    private fun displayImage(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter.notifyDataSetChanged()
        binding.commitImage.ImageTip.text =
            "图片上传(" + selecImageAdapter.imagePathSize + "/6)"
    }

    /**
     * Same steps as displayImage, applied to section 1; displayImage2 to displayImage7 repeat them
     * for their own adapter and binding.
     */
    private fun displayImage1(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter1.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter1.notifyDataSetChanged()
        binding.commitImageAndText1.ImageTip.text =
            "图片上传(" + selecImageAdapter1.imagePathSize + "/6)"
    }

    private fun displayImage2(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter2.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter2.notifyDataSetChanged()
        binding.commitImageAndText2.ImageTip.text =
            "图片上传(" + selecImageAdapter2.imagePathSize + "/6)"
    }

    private fun displayImage3(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter3.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter3.notifyDataSetChanged()
        binding.commitImageAndText3.ImageTip.text =
            "图片上传(" + selecImageAdapter3.imagePathSize + "/6)"
    }

    private fun displayImage4(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter4.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter4.notifyDataSetChanged()
        binding.commitImageAndText4.ImageTip.text =
            "图片上传(" + selecImageAdapter4.imagePathSize + "/6)"
    }

    private fun displayImage5(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter5.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter5.notifyDataSetChanged()
        binding.commitImageAndText5.ImageTip.text =
            "图片上传(" + selecImageAdapter5.imagePathSize + "/6)"
    }

    private fun displayImage6(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter6.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter6.notifyDataSetChanged()
        binding.commitImageAndText6.ImageTip.text =
            "图片上传(" + selecImageAdapter6.imagePathSize + "/6)"
    }

    private fun displayImage7(index: Int, imagePath: String?) {
        //展示图片
        if (imagePath?.isNotEmpty()!!) {
            selecImageAdapter7.addSelectImageData(
                index,
                imagePath
            )
        }
        selecImageAdapter7.notifyDataSetChanged()
        binding.commitImageAndText7.ImageTip.text =
            "图片上传(" + selecImageAdapter7.imagePathSize + "/6)"
    }


    /**
     * 填充上传图片项数据
     *
     * @param index
     * @param imagePath
     * @param type
     */
    fun displayAllImage(index: Int, imagePath: String?, type: Int) {
        // A type outside 0 to 7 matches no branch, so the image is not added anywhere.
        when (type) {
            0 -> displayImage(index, imagePath)
            1 -> displayImage1(index, imagePath)
            2 -> displayImage2(index, imagePath)
            3 -> displayImage3(index, imagePath)
            4 -> displayImage4(index, imagePath)
            5 -> displayImage5(index, imagePath)
            6 -> displayImage6(index, imagePath)
            7 -> displayImage7(index, imagePath)
        }
    }

    /**
     * 默认展示一个加号图片
     */
    private fun initImageData(): List<ImageSelectData> {
        // The single entry has selectImage false and empty strings, so uploadImgList never sends
        // it.
        val list: MutableList<ImageSelectData> =
            ArrayList()
        list.add(
            ImageSelectData(
                false,
                "",
                ""
            )
        )
        return list
    }

    /**
     * 上传图片
     *
     * @param selecImageAdapter
     */
    fun uploadImgList(selecImageAdapter: CommitReportSelectImageAdapter) {
        // Shows the overlay first, and every branch below ends with stopLoading.
        showLoading()
        val stringBuilder =
            StringBuilder()
        var key = ""
        val uploadImagePathList = ArrayList<String>()
        // Only entries flagged selectImage are collected, so the placeholder from initImageData is
        // skipped.
        for (imageSelectData in selecImageAdapter.getmData()) {
            if (imageSelectData.selectImage) {
                uploadImagePathList.add(imageSelectData.imagePath)
            }

        }
        if (uploadImagePathList.isNotEmpty()) { //上传图片
            // putImgs receives all paths in one call. On success the returned URLs are joined with
            // ';' (for example, [u1, u2] gives "u1;u2") and stored as the adapter's uploadList,
            // the value the commit button checks and uploadData sends. On error, uploadList keeps
            // its previous value.
            QiNiuUtils.putImgs(uploadImagePathList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    // 以分号拼接上传后的图片地址
                    for (picUrl in picUrls) {
                        key = picUrl
                        // The separator goes before every URL except the first, so the string
                        // never starts or ends with ';'.
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(";")
                        }
                        stringBuilder.append(key)
                    }
                    selecImageAdapter.uploadList = stringBuilder.toString()
                    stopLoading()
                }

                override fun onError(msg: String) {
                    stopLoading()
                    toast(msg)
                }
            })
        } else {
            // With nothing selected, uploadList is not cleared, so an earlier upload for this
            // section still counts.
            stopLoading()
            toast("请选择图片上传")
        }

    }

    /**
     * 提交数据
     */
    private fun uploadData() {
        // Builds the request from the eight sections: overallImg from the first adapter, attrNImg
        // and attrNDesc from section N, plus the problem flag and the free text from
        // commitRadioAndText.
        val submitReportParams = SubmitReportParams()
        // -1 is the "no order" default from init, so id is set only when the intent carried an
        // order id.
        if (orderId != -1) {
            submitReportParams.id = orderId
        }
        // The dispatch type sent is always the content of DispatchType.D02.
        submitReportParams.dispatchType = DispatchType.D02.content
        val reportInspection = ReportInspection()
        // In modify mode the inspection carries repairReportId as its id; otherwise id stays at
        // whatever ReportInspection defaults to.
        if (ismodify) {
            reportInspection.id = repairReportId
        }
        reportInspection.equipmentNo = equipmentNo
        reportInspection.overallImg = selecImageAdapter.uploadList
        reportInspection.attr1Img = selecImageAdapter1.uploadList
        reportInspection.attr1Desc = binding.commitImageAndText1.editDetailInfo.text.toString()

        reportInspection.attr2Img = selecImageAdapter2.uploadList
        reportInspection.attr2Desc = binding.commitImageAndText2.editDetailInfo.text.toString()

        reportInspection.attr3Img = selecImageAdapter3.uploadList
        reportInspection.attr3Desc = binding.commitImageAndText3.editDetailInfo.text.toString()

        reportInspection.attr4Img = selecImageAdapter4.uploadList
        reportInspection.attr4Desc = binding.commitImageAndText4.editDetailInfo.text.toString()

        reportInspection.attr5Img = selecImageAdapter5.uploadList
        reportInspection.attr5Desc = binding.commitImageAndText5.editDetailInfo.text.toString()

        reportInspection.attr6Img = selecImageAdapter6.uploadList
        reportInspection.attr6Desc = binding.commitImageAndText6.editDetailInfo.text.toString()

        reportInspection.attr7Img = selecImageAdapter7.uploadList
        reportInspection.attr7Desc = binding.commitImageAndText7.editDetailInfo.text.toString()

        // radio1 maps to problem 0 and radio2 to problem 1. With neither checked, problem keeps
        // whatever ReportInspection defaults to. requestRepairDetail applies the reverse mapping
        // when reloading.
        if (binding.commitRadioAndText.radio1.isChecked) {
            reportInspection.problem = 0
        } else if (binding.commitRadioAndText.radio2.isChecked) {
            reportInspection.problem = 1
        }

        reportInspection.content = binding.commitRadioAndText.editDetailInfo.text.toString()
        submitReportParams.reportInspection = reportInspection
        // Polling sends only equipmentNo (left out when null) and reportInspection, as a map, to
        // publishInspection. Otherwise the whole SubmitReportParams, including id and
        // dispatchType, goes to submitReport. Both calls enqueue the same requestCallBack.
        if (isPolling) {
            val request: MutableMap<String, Any> = HashMap()
            equipmentNo?.let { request.put("equipmentNo", it) }
            request["reportInspection"] = reportInspection
            val submitInspectionCall = requestApi.service.publishInspection(request)
            submitInspectionCall.enqueue(requestCallBack)
        } else {
            val submitReportInspectionCall =
                requestApi.service.submitReport(submitReportParams)
            submitReportInspectionCall.enqueue(requestCallBack)
        }
    }

    /**
     * 上传图片到服务器
     * @param type
     */
    private fun requestCommit(type: Int) {
        // Maps the section number from currentClickRecy to its adapter, using the same numbering
        // as displayAllImage. Any other value uploads nothing and shows no overlay.
        when (type) {
            0 -> uploadImgList(selecImageAdapter)
            1 -> uploadImgList(selecImageAdapter1)
            2 -> uploadImgList(selecImageAdapter2)
            3 -> uploadImgList(selecImageAdapter3)
            4 -> uploadImgList(selecImageAdapter4)
            5 -> uploadImgList(selecImageAdapter5)
            6 -> uploadImgList(selecImageAdapter6)
            7 -> uploadImgList(selecImageAdapter7)
        }
    }

    /**
     * 重新获取上次的报告内容
     */
    private fun requestRepairDetail(orderId: Int) {
        // Fetches the earlier report by orderId on the io scheduler and delivers it on the main
        // thread. The overlay is shown in onStart and hidden in hideLoading.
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
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Image fields arrive as ';'-joined strings and are split back into lists. A
                    // null at any level of the chain gives null, and an empty string gives a list
                    // holding one empty string.
                    val overallImgList = t?.data?.reportInspection?.overallImg?.split(";")
                    val attr1ImgList = t?.data?.reportInspection?.attr1Img?.split(";")
                    val attr1Desc = t?.data?.reportInspection?.attr1Desc

                    val attr2ImgList = t?.data?.reportInspection?.attr2Img?.split(";")
                    val attr2Desc = t?.data?.reportInspection?.attr2Desc

                    val attr3ImgList = t?.data?.reportInspection?.attr3Img?.split(";")
                    val attr3Desc = t?.data?.reportInspection?.attr3Desc

                    val attr4ImgList = t?.data?.reportInspection?.attr4Img?.split(";")
                    val attr4Desc = t?.data?.reportInspection?.attr4Desc

                    val attr5ImgList = t?.data?.reportInspection?.attr5Img?.split(";")
                    val attr5Desc = t?.data?.reportInspection?.attr5Desc

                    val attr6ImgList = t?.data?.reportInspection?.attr6Img?.split(";")
                    val attr6Desc = t?.data?.reportInspection?.attr6Desc

                    val attr7ImgList = t?.data?.reportInspection?.attr7Img?.split(";")
                    val attr7Desc = t?.data?.reportInspection?.attr7Desc

                    val isProblem = t?.data?.reportInspection?.isProblem
                    val content = t?.data?.reportInspection?.content

                    // The loaded paths go to each adapter's setUploadDtaList here, before the
                    // display coroutines below run.
                    keepLoadedImages(selecImageAdapter, overallImgList)
                    keepLoadedImages(selecImageAdapter1, attr1ImgList)
                    keepLoadedImages(selecImageAdapter2, attr2ImgList)
                    keepLoadedImages(selecImageAdapter3, attr3ImgList)
                    keepLoadedImages(selecImageAdapter4, attr4ImgList)
                    keepLoadedImages(selecImageAdapter5, attr5ImgList)
                    keepLoadedImages(selecImageAdapter6, attr6ImgList)
                    keepLoadedImages(selecImageAdapter7, attr7ImgList)

                    //展示图片上传
                    GlobalScope.launch(Dispatchers.Main) {
                        // Dispatchers.Main posts this block instead of running it inline. The
                        // images are therefore added after onSuccess returns, once the texts,
                        // radios and keepLoadedImages are done. Each path goes to its own index;
                        // for example, "a;b" gives displayImage(0, "a") and displayImage(1, "b").
                        overallImgList?.forEachIndexed { index, imagePath ->
                            displayImage(index, imagePath)
                        }
                    }
                    // An empty or missing description leaves the text box as it is. setText also
                    // fires the section's watcher, so the character count updates.
                    if (!attr1Desc.isNullOrEmpty()) {
                        binding.commitImageAndText1.editDetailInfo.setText(attr1Desc)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        attr1ImgList?.forEachIndexed { index, imagePath ->
                            displayImage1(index, imagePath)
                        }
                    }

                    if (!attr2Desc.isNullOrEmpty()) {
                        binding.commitImageAndText2.editDetailInfo.setText(attr2Desc)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        attr2ImgList?.forEachIndexed { index, imagePath ->
                            displayImage2(index, imagePath)
                        }
                    }

                    if (!attr3Desc.isNullOrEmpty()) {
                        binding.commitImageAndText3.editDetailInfo.setText(attr3Desc)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        attr3ImgList?.forEachIndexed { index, imagePath ->
                            displayImage3(index, imagePath)
                        }
                    }

                    if (!attr4Desc.isNullOrEmpty()) {
                        binding.commitImageAndText4.editDetailInfo.setText(attr4Desc)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        attr4ImgList?.forEachIndexed { index, imagePath ->
                            displayImage4(index, imagePath)
                        }
                    }

                    if (!attr5Desc.isNullOrEmpty()) {
                        binding.commitImageAndText5.editDetailInfo.setText(attr5Desc)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        attr5ImgList?.forEachIndexed { index, imagePath ->
                            displayImage5(index, imagePath)
                        }
                    }


                    if (!attr6Desc.isNullOrEmpty()) {
                        binding.commitImageAndText6.editDetailInfo.setText(attr6Desc)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        attr6ImgList?.forEachIndexed { index, imagePath ->
                            displayImage6(index, imagePath)
                        }
                    }
                    if (!attr7Desc.isNullOrEmpty()) {
                        binding.commitImageAndText7.editDetailInfo.setText(attr7Desc)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        attr7ImgList?.forEachIndexed { index, imagePath ->
                            displayImage7(index, imagePath)
                        }
                    }
                    // Only an explicit true selects radio2; false or null selects radio1, which
                    // matches uploadData's mapping of radio1 to 0 and radio2 to 1.
                    if (isProblem == true) {
                        binding.commitRadioAndText.radio1.isChecked = false
                        binding.commitRadioAndText.radio2.isChecked = true
                    } else {
                        binding.commitRadioAndText.radio1.isChecked = true
                        binding.commitRadioAndText.radio2.isChecked = false
                    }

                    // The main free text is restored only when the server returned something
                    // non-empty.
                    if (!content.isNullOrEmpty()) {
                        binding.commitRadioAndText.editDetailInfo.setText(content)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // A response carrying an error code only shows its message, and the form keeps
                    // its current contents.
                    toast(t?.message.toString())
                }

                // Supplies "2" to ExBaseObserver through getExpireLoginCode; requestGetUploadToken
                // supplies the same value.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Drops empty strings before handing the paths to the adapter; for example, ["a", "", "b"]
     * becomes ["a", "b"]. An absent or all-empty list leaves the adapter untouched.
     */
    private fun keepLoadedImages(adapter: CommitReportSelectImageAdapter, imgList: List<String>?) {
        val paths = imgList?.filter { it.isNotEmpty() }
        if (!paths.isNullOrEmpty()) adapter.setUploadDtaList(paths)
    }

    /**
     * 请求token
     */
    fun requestGetUploadToken() {
        // Fetches upload credentials once, from onLoad. Success stores the token and prefix on
        // QiNiuUtils, the helper that uploadImgList calls, so they are in place only after this
        // request succeeds.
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
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // These are plain assignments on the shared helper, so a later successful
                    // token request overwrites them.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                // An error-code response only shows its message, and QiNiuUtils keeps whatever
                // token and prefix it already had.
                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    companion object {
        private const val TAG = "CommitReportActivity"
        /**
         * The request code that jump passes to startActivityForResult, so the caller can match it
         * in its own onActivityResult.
         */
        val REQUEST_CODE = 99
        /**
         * Starts the form for a new report with the order id, equipment number and dispatch type.
         * No modify flag is put, so ismodify is false and repairReportId stays -1.
         */
        fun jump(mContext: Activity, id: Int,equipmentNo:String,dispatchType:String) {
            val intent = Intent(mContext, CommitReportActivity02::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivityForResult(
                intent,
                REQUEST_CODE
            )
        }

        /**
         * Starts the form with plain startActivity, so the caller gets no result back. Whether it
         * runs in modify mode depends on isModify. No equipment number is passed, so equipmentNo
         * is null, and the polling map would leave that key out.
         */
        fun jumpWithData(mContext: Activity, id: Int, isModify:Boolean,repairReportId: Int) {
            val intent = Intent(mContext, CommitReportActivity02::class.java)
            // These keys must match the names init reads: orderId, repairReportId and modifyId.
            intent.putExtra("orderId", id)
            intent.putExtra("repairReportId", repairReportId)
            intent.putExtra("modifyId", isModify)
            mContext.startActivity(intent)
        }
    }
}
