/*
 * Collects a problem description, pictures and an optional video for an order, uploads the media
 * through QiNiuUtils, then sends one feedback request. The order id comes in through jump, and
 * onLoad fetches the upload token into QiNiuUtils. Picking a video uploads it at once and keeps
 * its URL in faultVideo. Pressing submit with a non-empty description opens FeedBackDialog.
 * Confirming uploads the pictures, and their joined URLs plus faultVideo go to
 * otherRepairSubmitReportRx, which posts RefrushDetailvent and closes the screen on success.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager

import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityFeedBackProblemBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.http.bean.ImageSelectVideoData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.RefrushDetailvent
import com.solvivia.server.ui.adapter.selectAdapter.SelectImageVideoAdapter
import com.solvivia.server.ui.dialog.FeedBackDialog
import com.solvivia.server.utils.QiNiuUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.nanchen.compresshelper.CompressHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

//问题反馈
class FeedBackProblemActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedBackProblemBinding
    /**
     * Backs the 4-column grid; holds picture rows and video rows, where a row with an empty path
     * acts as a placeholder slot.
     */
    private var selecImageAdapter: SelectImageVideoAdapter? = null
    private var ismodify: Boolean = false
    /**
     * Latest picture-picker result; a non-empty list lets typing switch the submit button to its
     * enabled background.
     */
    private var imgResult: MutableList<LocalMedia> = mutableListOf()
    private var reportId = -1
    /**
     * Order id from the "orderId" extra, -1 when absent, sent as "id" in the feedback request.
     */
    private var orderId = -1
    /**
     * Remote URL of the uploaded video: null before any upload, "" after the video row is deleted,
     * and left out of the request while empty.
     */
    private var faultVideo: String? = null

    companion object {
        /**
         * Puts the id under the same "orderId" key that initControls reads back.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, FeedBackProblemActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }


    /**
     * binding is lateinit and assigned here, so reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityFeedBackProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "问题反馈"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        orderId = intent.getIntExtra("orderId", -1)
        selecImageAdapter = SelectImageVideoAdapter(this, false)
        // Starts with one picture placeholder followed by one video placeholder.
        selecImageAdapter!!.setmData(initImageData())
        // Clearing faultVideo here keeps a deleted video out of the submitted request.
        selecImageAdapter!!.setDeleteVideoListener(object : SelectImageVideoAdapter.DeleteVideoClickListener {
            override fun onDeleteVideo() {
                faultVideo = ""
            }
        })
        selecImageAdapter!!.setSelectImageListener({})

        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = selecImageAdapter
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst passes only the first click in each one-second window; the keyboard is
        // hidden before finishing.
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val manager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
                finish()
            }
        // The base class's own back arrow closes the screen the same way, hiding the keyboard
        // first.
        backArrow.setOnClickListener {
            val manager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
            finish()
        }

        // Only the description is checked here; a missing picture is reported later by requestImg,
        // after the dialog is confirmed.
        RxView.clicks(binding.tvRequest)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val manager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
                if (TextUtils.isEmpty(binding.editProblemDetail.text.toString())) {
                    toast("请填写问题描述")
                    return@subscribe
                }
                FeedBackDialog.Builder(this)
                    .setOnConfirmListener(object : FeedBackDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            requestImg()
                        }
                    })
                    .create()
                    .show()
            }

        // The background is only ever switched to enabled here, never back, and only when pictures
        // were already picked.
        binding.editProblemDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (imgResult.isNotEmpty()) {
                    binding.tvRequest.setBackgroundResource(R.drawable.bg_corner6dp_orange_enable)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onLoad() {
        super.onLoad()
        // Fills QiNiuUtils.token and prefix when the screen loads, before any upload is triggered.
        requestGetUploadToken()
    }

    private fun initImageData(): List<ImageSelectVideoData> {
        val mData: MutableList<ImageSelectVideoData> = java.util.ArrayList()
        // The picture placeholder carries the "unload" marker, while the video placeholder differs
        // by having its video flag set.
        val data = ImageSelectVideoData(false, "", "unload", false, "")
        val video = ImageSelectVideoData(false, "", "", true, "")
        mData.add(data)
        mData.add(video)
        return mData
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results count; request code 2 is the picture picker and 988 is the video
        // picker.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // images picked
            2 -> {
                imgResult = PictureSelector.obtainSelectorList(data)
                // Placeholders are removed first so the freshly added rows come before new empty
                // slots.
                selecImageAdapter!!.removeUnselectImg()
                selecImageAdapter!!.removeUnselectVideo()
                for (i in imgResult.indices) {

                    // Each picked file is compressed with CompressHelper, and the adapter stores
                    // the compressed file's path, not the original.
                    var file: File = File(imgResult.get(i).availablePath)
                    val newFile =
                        CompressHelper
                            .getDefault(this)
                            .compressToFile(file)

                    selecImageAdapter!!.addSelectImageData(newFile.absolutePath)
                }
                // An empty picture slot is appended while the list is short, e.g. 7 rows become 8,
                // but at 8 rows none is added.
                if (selecImageAdapter!!.getmData().size < 8) {
                    selecImageAdapter!!.addSelectImageData("")
                }
                // A video placeholder is put back only when the adapter reports no video row
                // present.
                if (!selecImageAdapter!!.isaddVideo) {
                    selecImageAdapter!!.addSelectVideoData("")
                }
                selecImageAdapter!!.notifyDataSetChanged()
                if (!TextUtils.isEmpty(binding.editProblemDetail.text.toString())) {
                    binding.tvRequest.setBackgroundResource(R.drawable.bg_corner6dp_orange_enable)
                }

            }
            // video picked
            988 -> {
                // Only the first picked item is used; an empty result list would make
                // videoResult[0] throw.
                val videoResult = PictureSelector.obtainSelectorList(data)
                selecImageAdapter!!.removeUnselectImg()
                selecImageAdapter!!.removeUnselectVideo()
                selecImageAdapter!!.addSelectVideoData(videoResult[0].availablePath)
                if (selecImageAdapter!!.getmData().size < 8) {
                    selecImageAdapter!!.addSelectImageData("")
                }
                selecImageAdapter!!.notifyDataSetChanged()
                // The video is uploaded straight after picking, so faultVideo is ready only once
                // this upload succeeds.
                requestVideo()
            }
        }
    }


    /**
     * Fetches the upload credentials. Error messages are toasted, and the expiry code "2" opens
     * LoginActivity.
     */
    private fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java)
            .getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // Stored in QiNiuUtils' shared fields rather than in this activity.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<QiNiuTokenBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@FeedBackProblemActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * Finds the video row with a non-empty uploadVideoUrl, where a later match overwrites an
     * earlier one, and uploads that single path.
     */
    private fun requestVideo() {
        showLoading()
        var videoPath = ""
        selecImageAdapter!!.getmData().forEach {
            if (it.isvideo && !TextUtils.isEmpty(it.uploadVideoUrl)) {
                videoPath = it.uploadVideoUrl
            }
        }
        if (!TextUtils.isEmpty(videoPath)) {
            val list = ArrayList<String>()
            list.add(videoPath)
            QiNiuUtils.putVideo(list,
                object : QiNiuUtils.QiNiuCallback {
                    override fun onSuccess(picUrls: MutableList<String>) {
                        stopLoading()
                        // Only the first returned URL is kept as the video address.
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
     * Gathers every non-video row with a non-empty imagePath, so empty placeholder slots are
     * skipped; no pictures means a toast and no request.
     */
    private fun requestImg() {
        showLoading()
        var imgPaths: ArrayList<String> = ArrayList<String>()
        selecImageAdapter!!.getmData().forEach {
            if (!it.isvideo && !TextUtils.isEmpty(it.imagePath)) {
                imgPaths.add(it.imagePath)
            }
        }
        if (imgPaths.isNotEmpty()) {
            QiNiuUtils.putImgs(imgPaths,
                object : QiNiuUtils.QiNiuCallback {
                    override fun onSuccess(picUrls: MutableList<String>) {
                        stopLoading()
                        // Each URL is followed by ';' and one trailing ';' is trimmed, e.g.
                        // "a.jpg;b.jpg;" becomes "a.jpg;b.jpg".
                        var paths = StringBuilder()
                        for (item in picUrls) {
                            paths.append(item).append(";")
                        }
                        var pathImg = paths.toString()
                        if (pathImg.endsWith(";")) {
                            pathImg = pathImg.substring(0, pathImg.length - 1)
                        }
                        otherRepairSubmitReportRx(pathImg)
                    }

                    override fun onError(msg: String) {
                        stopLoading()
                        toast("图片上传失败,请重试$msg")
                    }
                })
        } else {
            stopLoading()
            toast("请选择图片上传")
        }
    }


    /**
     * Builds the form map. Video and image keys are added only when non-empty, while description
     * and id are always sent.
     */
    private fun otherRepairSubmitReportRx(pathImg: String) {
        var map: HashMap<String, Any> = HashMap<String, Any>()
        if (!TextUtils.isEmpty(faultVideo)) {
            // A trailing ';' on the video URL is trimmed, e.g. "v.mp4;" becomes "v.mp4", matching
            // how picture URLs are joined.
            if (faultVideo!!.endsWith(";")) {
                faultVideo = faultVideo!!.substring(0, faultVideo!!.length - 1)
            }
            map.put("feedbackProblemVideo", faultVideo!!)
        }
        if (!TextUtils.isEmpty(pathImg)) {
            map.put("feedbackProblemImg", pathImg)
        }
        map.put("feedbackProblemDesc", binding.editProblemDetail.text.toString())
        map.put("id", orderId)
        KRetrofitFactory.createService(Api::class.java)
            .feedbackProblemOtherRepair(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // The observer drives the loading indicator itself: shown when the request starts
                // and stopped in hideLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Posting RefrushDetailvent lets other screens refresh before this one finishes.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("反馈成功")
                    EventBus.getDefault()
                        .post(RefrushDetailvent())
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@FeedBackProblemActivity, LoginActivity::class.java))
                }

                // Same expiry code as the token request, so an expired session sends the user to
                // LoginActivity.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }
}
