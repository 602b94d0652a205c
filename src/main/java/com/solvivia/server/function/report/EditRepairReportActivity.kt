/*
 * Lets a technician write a repair report for an order, with a text description, a set of images
 * and one video, then upload the media and submit the report. onLoad fetches an upload token into
 * QiNiuUtils's shared fields, which later uploads rely on. Picker results update
 * SelectImageVideoAdapter, and picking a video starts its upload at once, which stores the remote
 * URL in faultVideo. The submit button checks the description and faultVideo, asks for
 * confirmation, uploads the images, then sends everything with the order id. showRepairDetailNewRx
 * can prefill the form from an existing report.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityEditReportBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.http.bean.ImageSelectVideoData
import com.solvivia.server.http.bean.OtherRepairBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportInspection
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.RefrushDetailvent
import com.solvivia.server.rxbus.Event.UpdateOrderListEvent
import com.solvivia.server.ui.adapter.selectAdapter.SelectImageVideoAdapter
import com.solvivia.server.ui.dialog.VeirReportDialog
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Arrays
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class EditRepairReportActivity : BaseActivity() {
    /**
     * Stays -1 until initControls reads the "orderId" extra; it is sent as "id" on submit and used
     * to query the existing report.
     */
    private var orderId = -1
    /**
     * Images returned by the picker for request code 2; the text watcher only enables the submit
     * button once this is non-empty.
     */
    private var imgResult: MutableList<LocalMedia>? = mutableListOf()
    /**
     * Remote URL of the uploaded video, not a local path; null or empty means no usable video, and
     * submit refuses to proceed in that case.
     */
    private var faultVideo: String? = null
    /**
     * One adapter holds both image slots and the video slot, so upload code filters its entries by
     * isvideo.
     */
    private lateinit var selecImageAdapter: SelectImageVideoAdapter
    /**
     * Set to true once an existing report with images has been loaded into the adapter.
     */
    private var ismodify = false
    /**
     * Id of the existing report, taken from the loaded detail.
     */
    private var reportId = -1

    private lateinit var binding: ActivityEditReportBinding

    override fun setContent() {
        super.setContent()
        // binding is lateinit, so any access to it before this assignment throws.
        binding = ActivityEditReportBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提交维修报告"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Falls back to -1 when the activity was started without the extra.
        orderId = intent.getIntExtra("orderId", -1)
        selecImageAdapter = SelectImageVideoAdapter(this@EditRepairReportActivity, false)
        // Starts with two placeholders, an empty image slot and an empty video slot.
        selecImageAdapter.setmData(initImageData())
        selecImageAdapter.setDeleteVideoListener(object : SelectImageVideoAdapter.DeleteVideoClickListener {
            override fun onDeleteVideo() {
                // Clearing the remote URL makes the submit check fail again until a new video has
                // been uploaded.
                faultVideo = ""
            }
        })
        selecImageAdapter.setSelectImageListener { }
        // Four columns per row of media thumbnails.
        binding.rv.layoutManager = GridLayoutManager(this@EditRepairReportActivity, 4)
        binding.rv.adapter = selecImageAdapter
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst drops further taps within one second; the keyboard is hidden before
        // finishing.
        RxView.clicks(binding.topBg.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
            finish()
        }
        backArrow.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
            finish()
        }
        // Taps within one second of an accepted tap are ignored, so a double tap cannot start two
        // uploads.
        RxView.clicks(binding.tvRequest).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
            if (TextUtils.isEmpty(binding.editProblemDetail.text.toString())) {
                toast("请填写问题描述")
                return@subscribe
            }
            // The video check runs only after the description check; the image check happens later
            // in requestImg.
            if (TextUtils.isEmpty(faultVideo)) {
                toast("请上传视频")
                return@subscribe
            }
            // Uploading and submitting start only after the user confirms in this dialog.
            VeirReportDialog.Builder(this@EditRepairReportActivity).setOnConfirmListener(object : VeirReportDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    requestImg()
                }
            }).create().show()
        }
        binding.editProblemDetail.addTextChangedListener(object : TextWatcher {
            // The button colour is only ever switched to enabled here, never reverted when the
            // text is cleared.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!imgResult.isNullOrEmpty()) {
                    binding.tvRequest.setBackgroundResource(R.drawable.bg_corner6dp_orange_enable)
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    override fun onLoad() {
        super.onLoad()
        // Fetches the upload token so that QiNiuUtils has credentials before any media is
        // uploaded.
        requestGetUploadToken()
    }

    /**
     * The "unload" marker on the first entry distinguishes the empty image slot from the empty
     * video slot.
     */
    private fun initImageData(): List<ImageSelectVideoData>? {
        val urls: MutableList<ImageSelectVideoData> = mutableListOf()
        val imgData = ImageSelectVideoData(false, "", "unload", false, "")
        val videoData = ImageSelectVideoData(false, "", "", true, "")
        urls.add(imgData)
        urls.add(videoData)
        return urls
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave the adapter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> imgResult = PictureSelector.obtainSelectorList(data)
                // Only the first selected video is used; placeholders are removed, the local path
                // is added, and upload begins immediately.
                988 -> {
                    val list: MutableList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    selecImageAdapter.removeUnselectImg()
                    selecImageAdapter.removeUnselectVideo()
                    selecImageAdapter.addSelectVideoData(list[0].realPath)
                    // An empty add slot is appended only while the list is below 8 entries, e.g. 7
                    // entries get an 8th empty slot, 8 get none.
                    if (selecImageAdapter.getmData().size < 8) selecImageAdapter.addSelectImageData("")
                    selecImageAdapter.notifyDataSetChanged()
                    //请求视频
                    requestVideo()
                }
            }
            // Image picker result, handled after the when block because imgResult has just been
            // assigned there.
            if (requestCode == 2) {
                selecImageAdapter.removeUnselectImg()
                selecImageAdapter.removeUnselectVideo()
                for (i in imgResult!!.indices) {
                    var availablePath = imgResult!![i].availablePath
                    // Content URIs are resolved to a file path through BitmapUtils first, because
                    // File needs a real path.
                    if (availablePath.startsWith("content")) {
                        val sourUri = Uri.parse(imgResult!![i].availablePath)
                        availablePath = BitmapUtils.getContentPath(this@EditRepairReportActivity, sourUri)
                    } else {
                        availablePath = imgResult!![i].availablePath
                    }
                    val file = File(availablePath)
                    // Each image is compressed and the adapter stores the compressed copy's path,
                    // which is what requestImg later uploads.
                    val afterfile = CompressHelper.getDefault(this@EditRepairReportActivity).compressToFile(file)
                    selecImageAdapter.addSelectImageData(afterfile.absolutePath)
                }
                if (selecImageAdapter.getmData().size < 8) selecImageAdapter.addSelectImageData("")
                // Restores an empty video slot if no video has been added yet, since
                // removeUnselectVideo ran above.
                if (!selecImageAdapter.isaddVideo) selecImageAdapter.addSelectVideoData("")
                selecImageAdapter.notifyDataSetChanged()
                if (!TextUtils.isEmpty(binding.editProblemDetail.text.toString())) {
                    //如果已选择图片，现在需要改变按钮颜色
                    binding.tvRequest.setBackgroundResource(R.drawable.bg_corner6dp_orange_enable)
                }
            }
        }
    }

    /**
     * 获取七牛云上传的Token
     */
    private fun requestGetUploadToken() {
        // Stores the token and URL prefix on QiNiuUtils; putImgs and putVideo run later, after
        // this request.
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
            // Neither hook shows nor hides the loading view for this request, unlike the other
            // requests.
            override fun onStart() {
                super.onStart()
            }

            override fun hideLoading() {
                super.hideLoading()
            }

            override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                QiNiuUtils.token = t.data.token
                QiNiuUtils.prefix = t.data.prefix
            }

            override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<QiNiuTokenBean>) {
                toast(loginDataBaseAppEntity.message)
            }

            override fun onFailure(e: KRetrofitException) {
                toast(e.message)
            }

            // Called when the response carries the expire code returned below; it sends the user
            // to LoginActivity.
            override fun onExpireLogin() {
                startActivity(Intent(this@EditRepairReportActivity, LoginActivity::class.java))
            }

            override fun getExpireLoginCode(): String {
                // Response code treated as an expired login.
                return "2"
            }
        })
    }

    /**
     * 请求上传视频
     */
    private fun requestVideo() {
        // Shows the loading view; it is stopped only inside the upload callbacks.
        showLoading()
        var videoUrl = ""
        // If several video entries had a local path, the last one found wins.
        for (video in selecImageAdapter.getmData()) {
            if (video.isvideo && !TextUtils.isEmpty(video.uploadVideoUrl)) {
                videoUrl = video.uploadVideoUrl
            }
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            val urls = ArrayList<String>()
            urls.add(videoUrl)
            // Uploads a one-element list; on success the first returned URL becomes faultVideo,
            // which the submit check needs.
            QiNiuUtils.putVideo(urls, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    stopLoading()
                    faultVideo = picUrls[0]
                }

                override fun onError(msg: String) {
                    stopLoading()
                    toast("视频上传失败,请重试$msg")
                }
            })
        }
    }

    /**
     * 请求上传图片到七牛然后返回图片url路径集合
     */
    fun requestImg() {
        // Collects local paths of non-video entries; the empty add slot is skipped because its
        // path is empty.
        showLoading()
        val imgUrls = ArrayList<String>()
        for (img in selecImageAdapter.getmData()) {
            if (!img.isvideo && !TextUtils.isEmpty(img.imagePath)) {
                imgUrls.add(img.imagePath)
            }
        }
        if (!imgUrls.isEmpty()) {
            QiNiuUtils.putImgs(imgUrls, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    stopLoading()
                    val imgUrls = StringBuilder()
                    for (img in picUrls) {
                        imgUrls.append("$img;")
                    }
                    var resultUrl = imgUrls.toString()
                    // Joins the uploaded URLs with ";" and drops the trailing one, e.g. ["a","b"]
                    // gives "a;b;" and then "a;b".
                    if (resultUrl.endsWith(";")) resultUrl = resultUrl.substring(0, resultUrl.length - 1)
                    otherRepairSubmitReportRx(resultUrl)
                }

                override fun onError(msg: String) {
                    stopLoading()
                    toast("图片上传失败,请重试$msg")
                }
            })
        } else {
            stopLoading()
            // Reached when only placeholders remain, so the report is not sent without images.
            toast("请选择图片上传")
        }
    }

    private fun otherRepairSubmitReportRx(pathImg: String) {
        // The request body nests the report under "reportOtherRepair" next to the order "id".
        val map = HashMap<String, Any>()
        val reportOtherRepair = ReportInspection()
        reportOtherRepair.content = binding.editProblemDetail.text.toString()
        if (!TextUtils.isEmpty(faultVideo)) {
            // A trailing ";" is stripped from the video URL the same way as for images, and
            // faultVideo itself is updated.
            if (faultVideo!!.endsWith(";")) faultVideo = faultVideo!!.substring(0, faultVideo!!.length - 1)
            reportOtherRepair.attr1Video = faultVideo
        }
        reportOtherRepair.attr1Img = pathImg
        map["reportOtherRepair"] = reportOtherRepair
        map["id"] = orderId

        KRetrofitFactory.createService(Api::class.java).otherRepairSubmitReportRx(map)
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

            // Posts refresh events for the order detail and the order list (as "submitted") before
            // closing this screen.
            override fun onSuccess(t: BaseAppEntity<Any>) {
                toast("提交报告成功")
                EventBus.getDefault().post(RefrushDetailvent())
                EventBus.getDefault().post(UpdateOrderListEvent("submitted"))
                finish()
            }

            override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any>) {
                toast(loginDataBaseAppEntity.message)

            }

            override fun onFailure(e: KRetrofitException) {
                toast(e.message)
            }

            override fun onExpireLogin() {
                startActivity(Intent(this@EditRepairReportActivity, LoginActivity::class.java))
            }

            override fun getExpireLoginCode(): String {
                return "2"
            }
        })
    }

    /**
     * Loads an existing report for orderId and rebuilds the adapter list from it.
     */
    fun showRepairDetailNewRx() {
        KRetrofitFactory.createService(Api::class.java).otherRepairInfoDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<OtherRepairBean>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            override fun onSuccess(t: BaseAppEntity<OtherRepairBean>) {
                // Nothing is changed when the order has no report yet.
                if (t.data.reportOtherRepair != null) {

                    //更新ui
                    val listData: MutableList<ImageSelectVideoData> = mutableListOf()
                    // Video entry first when present; faultVideo takes the stored remote URL, so
                    // submitting works without uploading the video again.
                    selecImageAdapter.setContansVideo(false)
                    if (!TextUtils.isEmpty(t.data.reportOtherRepair?.attr1Video)) {
                        val videoUrl = ImageSelectVideoData(true, "", "", true, t.data.reportOtherRepair!!.attr1Video)
                        listData.add(videoUrl)
                        selecImageAdapter.setContansVideo(true)
                        faultVideo = t.data.reportOtherRepair?.attr1Video
                    }
                    if (!TextUtils.isEmpty(t.data.reportOtherRepair?.attr1Img)) {
                        // Stored image URLs are ";"-separated, the inverse of the joining in
                        // requestImg.
                        val imgUrl = t.data.reportOtherRepair?.attr1Img?.split(";")?.toTypedArray()
                        for (url in imgUrl!!) {
                            val videoData = ImageSelectVideoData(true, url, "", false, "")
                            listData.add(videoData)
                        }
                        selecImageAdapter.setPreviewData(Arrays.asList(*imgUrl))
                        // The size check reads the adapter's current list, not listData.
                        if (selecImageAdapter.getmData().size < 8) listData.add(ImageSelectVideoData(false, "", "", false, ""))
                        // The rebuilt list replaces the adapter data only in this branch, when the
                        // report has images.
                        selecImageAdapter.setmData(listData)
                        selecImageAdapter.notifyDataSetChanged()
                        ismodify = true
                    }
                    if (!TextUtils.isEmpty(t.data.reportOtherRepair?.content)) {
                        binding.editProblemDetail.setText(t.data.reportOtherRepair?.content)
                        // Moves the cursor to the end of the restored description.
                        binding.editProblemDetail.setSelection(t.data.reportOtherRepair?.content!!.length)
                    }
                    reportId = t.data.reportOtherRepair!!.id
                    binding.tvRequest.setBackgroundResource(R.drawable.bg_corner6dp_orange_enable)
                }
            }

            override fun onCodeError(showRepairDetailRxBeanBaseAppEntity: BaseAppEntity<OtherRepairBean>) {
                toast(showRepairDetailRxBeanBaseAppEntity.message)
            }

            override fun onFailure(e: KRetrofitException) {
                toast(e.message)
            }

            override fun onExpireLogin() {
                startActivity(Intent(this@EditRepairReportActivity, LoginActivity::class.java))
            }

            override fun getExpireLoginCode(): String {
                return "2"
            }
        })
    }

    companion object {
        /**
         * Starts this screen with the order id under the "orderId" extra that initControls reads.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, EditRepairReportActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }
}
