/*
 * Picks one of two layouts in setContent from the stored application's status, and from then on a
 * non-null waitingBinding switches every later step to read-only mode: initControls fills and
 * disables the fields, while setListener and onLoad return early. In the form mode, onLoad fetches
 * an upload token, picking a photo compresses it, uploads it and keeps the returned address in
 * electricianFileUrl, and the submit button checks photo, name and ID number before posting all
 * three with the user id. Either request routes to the login screen when the server reports an
 * expired login.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityProveBinding
import com.solvivia.server.databinding.ActivityProveWaitingBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.utils.AppManager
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
 * 资质认证: the electrician-certificate step of real-name verification. The certificate photo is
 * uploaded when picked; name and ID number are prefilled from the stored user. A submitted
 * application (status 0) shows the waiting layout, read-only.
 */
class QualificationActivity : BaseActivity() {
    private lateinit var binding: ActivityProveBinding
    /**
     * Non-null only when a pending application was found, which marks the read-only mode; binding
     * is then never initialized.
     */
    private var waitingBinding: ActivityProveWaitingBinding? = null
    /**
     * Empty until an upload succeeds and cleared again when a new photo is picked, so submitting
     * is refused while an upload is running or has failed.
     */
    private var electricianFileUrl = ""

    companion object {
        private const val TAG = "QualificationActivity"

        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, QualificationActivity::class.java))
        }
    }

    override fun init() {
        super.init()
        // ApplySuccessActivity and PersionRealFailActivity close this screen through AppManager.
        AppManager.getInstance().addActivity(this)
    }

    override fun setContent() {
        super.setContent()
        val application = LoginManager.getInstance().getUserInfo(this)?.application
        // Only status 0 shows the waiting layout; a missing application or any other status gets
        // the editable form.
        if (application != null && application.status == 0) {
            waitingBinding = ActivityProveWaitingBinding.inflate(layoutInflater)
            setContentView(waitingBinding!!.root)
        } else {
            binding = ActivityProveBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "资质认证"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        val user = LoginManager.getInstance().getUserInfo(this)
        val waiting = waitingBinding
        if (waiting != null) {
            val application = user.application
            waiting.edName.setText(application.linkMan)
            waiting.edIdcard.setText(application.idCard)
            waiting.edName.isEnabled = false
            waiting.edIdcard.isEnabled = false
            waiting.btnreal.text = "审核中"
            waiting.btnreal.isEnabled = false
            // Shows the certificate image already on file; the placeholder covers both loading and
            // a failed load.
            Glide.with(this).load(application.electricianFileUrl).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(waiting.ivIdcardup)
            // Returning here keeps the form binding, which was never inflated in this mode, from
            // being touched.
            return
        }
        if (user != null) {
            binding.edName.setText(user.name)
            binding.edIdcard.setText(user.application?.idCard)
        }
    }

    override fun setListener() {
        super.setListener()
        if (waitingBinding != null) {
            return
        }
        // throttleFirst drops further taps within one second, so one picker opens per burst of
        // taps.
        RxView.clicks(binding.ivIdcardup).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { BitmapUtils.selectPictureSingleWithCamera(this) }
        RxView.clicks(binding.btnreal).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val name = binding.edName.text.toString().trim()
                val idCard = binding.edIdcard.text.toString().trim()
                // Checks run in a fixed order, photo, then name, then ID number, and only the
                // first failing one shows a toast.
                if (TextUtils.isEmpty(electricianFileUrl)) {
                    toast("请先上传电工证照片")
                    return@subscribe
                }
                if (TextUtils.isEmpty(name)) {
                    toast("请先输入姓名")
                    return@subscribe
                }
                if (TextUtils.isEmpty(idCard)) {
                    toast("请先输入身份证号")
                    return@subscribe
                }
                applyForRepairApp(name, idCard)
            }
    }

    override fun onLoad() {
        super.onLoad()
        if (waitingBinding == null) {
            // The token is only needed for uploads, so it is not fetched in the read-only mode.
            requestGetUploadToken()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other requests, a cancelled picker and a missing result.
        if (requestCode != BitmapUtils.REQUEST_PICTURE || resultCode != RESULT_OK || data == null) {
            return
        }
        val result = PictureSelector.obtainSelectorList(data)
        if (result.isEmpty()) {
            return
        }
        var path = result[0].availablePath
        // A content URI is turned into a file path first, because the compressor is handed a File.
        if (path.startsWith("content")) {
            path = BitmapUtils.getContentPath(this, Uri.parse(path))
        }
        // The compressed copy is both previewed and uploaded, not the original picture.
        val newFile = CompressHelper.getDefault(this).compressToFile(File(path))
        Glide.with(this).load(newFile).into(binding.ivIdcardup)
        // Clearing the old address first makes a failed upload leave no stale photo to submit.
        electricianFileUrl = ""
        showLoading()
        QiNiuUtils.putImgs(listOf(newFile.absolutePath), object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: MutableList<String>) {
                stopLoading()
                // Only the first address is kept, with trailing semicolons cut off, e.g.
                // "img.jpg;" becomes "img.jpg".
                electricianFileUrl = picUrls[0].trimEnd(';')
            }

            override fun onError(msg: String) {
                stopLoading()
                toast("图片上传失败,请重新尝试")
            }
        })
    }

    private fun applyForRepairApp(name: String, idCard: String) {
        showLoading()
        // Field keys are the server's parameter names; all four values are non-empty here because
        // setListener checked them.
        val map = HashMap<String, Any>()
        map["userId"] = LoginManager.getInstance().getUserId(this)
        map["linkMan"] = name
        map["idCard"] = idCard
        map["electricianFileUrl"] = electricianFileUrl
        requestApi.service.applyForRepairApp(map).enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                // ApplySuccessActivity finishes this screen and the earlier real-name steps.
                ApplySuccessActivity.jump(this@QualificationActivity)
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            // Runs after success and error alike, so the loading shown above is always dismissed.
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
                    // Token and prefix are stored on QiNiuUtils rather than in this activity, for
                    // the upload in onActivityResult.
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

                // "2" is the response code this observer treats as an expired login, leading to
                // onExpireLogin.
                override fun getExpireLoginCode(): String = "2"
            })
    }
}
