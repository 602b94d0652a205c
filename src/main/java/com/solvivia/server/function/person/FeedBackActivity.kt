/*
 * Collects a feedback type, a text and optional photos, and posts them to the server. onLoad
 * fetches an upload token into QiNiuUtils. On submit, any selected photos are first uploaded
 * through QiNiuUtils.putImgs and their addresses joined into one string; requestFeedback then
 * sends the form and closes the screen on success. Photos come back from the picker in
 * onActivityResult, are compressed and added to the adapter, whose list also holds a starting
 * entry that is never uploaded.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityFeedBackBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.selectAdapter.SelectImageAdapter
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 意见反馈: a problem type (one of three), the text and up to three photos, sent to `feedback`
 * with the photos' uploaded addresses joined by ";".
 */
class FeedBackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedBackBinding
    private lateinit var selecImageAdapter: SelectImageAdapter
    /**
     * Matches the checked type view; set to "1" here and again by the chooseType call in
     * initControls.
     */
    private var type = "1"

    companion object {
        private const val TAG = "FeedBackActivity"

        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, FeedBackActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "意见反馈"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        selecImageAdapter = SelectImageAdapter(this)
        // The single starting entry has selectImage false; uploadImgList only takes entries with
        // selectImage true, so this one is never sent.
        selecImageAdapter.setmData(mutableListOf(ImageSelectData(false, "", "")))
        binding.rvPhoto.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhoto.adapter = selecImageAdapter
        chooseType(binding.tvType1, "1")
    }

    override fun setListener() {
        super.setListener()
        binding.tvType1.setOnClickListener { chooseType(binding.tvType1, "1") }
        binding.tvType2.setOnClickListener { chooseType(binding.tvType2, "2") }
        binding.tvType3.setOnClickListener { chooseType(binding.tvType3, "3") }
        // The adapter opens the picker itself once a select listener is set.
        selecImageAdapter.setSelectImageListener { }
        selecImageAdapter.setUpdateListener { }
        binding.etContant.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the raw text, spaces included, while the submit check and the request
                // body use the trimmed text.
                binding.nowNumbers.text = (s?.length ?: 0).toString()
            }
        })
        RxView.clicks(binding.btnconform).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Whitespace-only text counts as empty, so nothing is uploaded or sent.
                if (TextUtils.isEmpty(binding.etContant.text.toString().trim())) {
                    toast("请填写反馈内容")
                    return@subscribe
                }
                uploadImgList()
            }
    }

    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
    }

    /**
     * Clears all three views before checking one, so exactly one type is checked and type holds
     * its value.
     */
    private fun chooseType(view: CheckedTextView, value: String) {
        binding.tvType1.isChecked = false
        binding.tvType2.isChecked = false
        binding.tvType3.isChecked = false
        view.isChecked = true
        type = value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results that succeeded and carry data are handled; anything else leaves the
        // photos unchanged.
        if (requestCode == BitmapUtils.REQUEST_PICTURE && resultCode == RESULT_OK && data != null) {
            val result = PictureSelector.obtainSelectorList(data)
            for (i in result.indices) {
                var path = result[i].availablePath
                // Content URIs are turned into file paths first, because the compressor works on a
                // File.
                if (path.startsWith("content")) {
                    path = BitmapUtils.getContentPath(this, Uri.parse(path))
                }
                // The compressed copy is what is shown and uploaded.
                val newFile = CompressHelper.getDefault(this).compressToFile(File(path))
                // Each compressed file's path is added at the result's index i.
                selecImageAdapter.addSelectImageData(i, newFile.absolutePath)
            }
            selecImageAdapter.notifyDataSetChanged()
        }
    }

    private fun uploadImgList() {
        // Only entries marked selectImage are sent, so the starting entry is skipped.
        val paths = selecImageAdapter.getmData().filter { it.selectImage }.map { it.imagePath }
        if (paths.isEmpty()) {
            // With no photos the upload step is skipped and imgs is sent as an empty string.
            requestFeedback("")
            return
        }
        // The loader stays up across the upload and the feedback request; it is stopped in onError
        // or at the end of requestFeedback.
        showLoading()
        QiNiuUtils.putImgs(paths, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: MutableList<String>) {
                // Trailing semicolons are cut from each address before joining, e.g. ["a;", "b"]
                // gives "a;b", so the result has no empty parts.
                requestFeedback(picUrls.joinToString(";") { it.trimEnd(';') })
            }

            override fun onError(msg: String) {
                stopLoading()
                toast("图片上传失败,请重试$msg")
            }
        })
    }

    private fun requestFeedback(imgs: String) {
        // Shown here as well because this method also runs directly, without the upload step.
        showLoading()
        val map = HashMap<String, Any>()
        map["userId"] = LoginManager.getInstance().getUserId(this)
        map["type"] = type
        map["content"] = binding.etContant.text.toString().trim()
        map["imgs"] = imgs
        requestApi.service.feedback(map).enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                toast("提交成功")
                // The screen closes only after the server accepts the feedback; an error only
                // shows a toast, so the text and photos remain for a retry.
                finish()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    private fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java)
            .getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // The token and prefix are kept on the shared QiNiuUtils object for the later
                    // photo upload; on failure only a toast is shown and any earlier values
                    // remain.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }
}
