package com.solvivia.server.function.order

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityReportD10Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.report.DispatchType
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * The form the D10 report screens share: equipment number, up to six photos (uploaded on submit),
 * a description and the delivery phone, sent with submitReportRx. Extras: orderId (Int),
 * repairCode and, optionally, dispatchType (D10 when absent). Each screen puts the values into its
 * own kind of report in buildParams.
 */
abstract class D10ReportActivity : BaseActivity() {
    protected lateinit var binding: ActivityReportD10Binding
    protected lateinit var imageAdapter: CommitSelectImageAdapter
    protected var orderId = -1
    protected var repairCode = ""
    protected var dispatchType: String = DispatchType.D10.content

    abstract fun buildParams(imgs: String, equipmentNo: String, content: String, phone: String): SubmitReportParams

    override fun setContent() {
        super.setContent()
        binding = ActivityReportD10Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        orderId = intent.getIntExtra("orderId", -1)
        repairCode = intent.getStringExtra("repairCode") ?: ""
        val type = intent.getStringExtra("dispatchType")
        if (!TextUtils.isEmpty(type)) {
            dispatchType = type!!
        }
        binding.tvOrderNum.text = "工单编号：$repairCode"
        imageAdapter = CommitSelectImageAdapter(this)
        imageAdapter.setmData(mutableListOf(ImageSelectData(false, "", "")))
        imageAdapter.setTotalSize(6)
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.adapter = imageAdapter
    }

    override fun setListener() {
        super.setListener()
        // The adapter opens the picker itself once a select listener is set.
        imageAdapter.setSelectImageListener { }
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if ("0" == imageAdapter.getImagePathSize()) {
                    toast("请选择图片上传")
                    return@subscribe
                }
                val phone = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    toast("请填写交付人手机号")
                    return@subscribe
                }
                uploadImgList(phone)
            }
    }

    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
    }

    /** Shows photos already uploaded (";"-joined addresses) in front of the add slot. */
    protected fun showImages(imgs: String?) {
        imgs?.split(";")?.filter { it.isNotEmpty() }?.forEachIndexed { i, url ->
            imageAdapter.addSelectImageData(i, url)
        }
        imageAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != BitmapUtils.REQUEST_PICTURE || resultCode != RESULT_OK || data == null) {
            return
        }
        val result = PictureSelector.obtainSelectorList(data)
        for (i in result.indices) {
            var path = result[i].availablePath
            if (path.startsWith("content")) {
                path = BitmapUtils.getContentPath(this, Uri.parse(path))
            }
            val newFile = CompressHelper.getDefault(this).compressToFile(File(path))
            imageAdapter.addSelectImageData(i, newFile.absolutePath)
        }
        imageAdapter.notifyDataSetChanged()
    }

    /** Uploads the local photos; photos shown from an earlier report keep their addresses. */
    private fun uploadImgList(phone: String) {
        val (uploaded, local) = imageAdapter.getmData().filter { it.selectImage }.map { it.imagePath }
            .partition { it.startsWith("http") }
        if (local.isEmpty()) {
            submitReport(uploaded.joinToString(";"), phone)
            return
        }
        showLoading()
        QiNiuUtils.putImgs(local, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: MutableList<String>) {
                stopLoading()
                submitReport((uploaded + picUrls.map { it.trimEnd(';') }).joinToString(";"), phone)
            }

            override fun onError(msg: String) {
                stopLoading()
                toast("图片上传失败,请重试$msg")
            }
        })
    }

    private fun submitReport(imgs: String, phone: String) {
        val params = buildParams(
            imgs, binding.etEquipmentNo.text.toString().trim(), binding.etContent.text.toString().trim(), phone
        )
        KRetrofitFactory.createService(Api::class.java)
            .submitReportRx(params)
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

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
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

    private fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java)
            .getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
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
