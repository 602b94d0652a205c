package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.ReportRepairDetailBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.DictTypeParams
import com.solvivia.server.http.bean.requestparams.submitreport.ReportInstall
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class NewCommitReport06Activity : BaseActivity() {

    private lateinit var binding: ActivityCommitReport06NewBinding
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter//洗标图片选择
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter//洗碗机摆放图片选择
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter//主洗漂洗温度图片选择
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter//洗碗数据图片选择
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter//电源空开图片选择
    private lateinit var selecImageAdapter06: CommitSelectImageAdapter//设备二维码图片选择
    private lateinit var selecImageAdapter07: CommitSelectImageAdapter//分配器图片选择
    private lateinit var selecImageAdapter08: CommitSelectImageAdapter//清洗剂上墙照片选择
    private lateinit var selecImageAdapter09: CommitSelectImageAdapter//操作指南图片选择
    private lateinit var selecImageAdapter10: CommitSelectImageAdapter//安全卡黄袋子图片选择
    private lateinit var selecImageAdapter11: CommitSelectImageAdapter//排水管照片选择
    private lateinit var selecImageAdapter14: CommitSelectImageAdapter//密封板安装照片选择

    private lateinit var trainAdapter: TrainListAdapter//培训内容adapter
    private var type: String? = ""//当前选择的图片类型
    private var state = ""
    private var orderId = -1//工单id
    private var repairReportId = -1//维修上报id
    private var ismodify = false//是否是修改
    private var reupload = false//是否是重新上传
    private var oldMachineFlag: Int = -1//旧机标识
    private var deliverySignature: String = ""//交付人签名地址

    override fun onLoad() {
        super.onLoad()
        // The upload token is requested before any report data is loaded.
        requestGetUploadToken()
        // In reupload mode the training list comes from the saved report in requestRepairDetail,
        // not from the "train" dictionary request. The image dictionary is requested in both
        // modes.
        if (reupload) {
            requestRepairDetail(orderId)
        } else {
            dictTypeTrain()
        }
        dictTypeImg()
    }

    override fun setContent() {
        ToastUtils.setBgColor(R.color.white)
        setTitle("验收上报D06")
        // Every upload from this screen uses the "report" key prefix. The dictionary calls pass
        // their own "dict" prefix.
        QiNiuUtils.setKeyPrefix("report")
    }

    override fun setListener() {
        binding.llTab01.setOnClickListener {
            binding.tvTab01.text = "洗标照片*"
            // type records which image group the next picked image belongs to. It is changed only
            // by these tabs and by the cbTab13 boxes.
            type = "01"
            binding.etTab01.clearFocus()
        }
        binding.llTab02.setOnClickListener {
            binding.tvTab02.text = "洗涤设备摆放图片*"
            type = "02"
            binding.etTab02.clearFocus()
        }
        binding.llTab03.setOnClickListener {
            binding.tvTab03.text = "主洗漂洗温度图*"
            type = "03"
            binding.etTab03.clearFocus()
        }
        binding.llTab04.setOnClickListener {
            binding.tvTab04.text = "上传洗涤数据图*"
            type = "04"
            binding.etTab04.clearFocus()
        }
        binding.llTab05.setOnClickListener {
            binding.tvTab05.text = "电源空开照片*"
            type = "05"
            binding.etTab05.clearFocus()
        }
        binding.llTab06.setOnClickListener {
            binding.tvTab06.text = "设备二维码照片*"
            type = "06"
            binding.etTab06.clearFocus()
        }
        binding.llTab09.setOnClickListener {
            binding.tvTab09.text = "操作指南*"
            type = "09"
            binding.etTab09.clearFocus()
        }
        binding.llTab10.setOnClickListener {
            binding.tvTab10.text = "安全卡黄袋子*"
            type = "10"
            binding.etTab10.clearFocus()
        }
        binding.llTab11.setOnClickListener {
            // The title shows the group's count against a limit of one, e.g. "排水管照片（1/1）*".
            binding.tvTab11.text = "排水管照片（${selecImageAdapter11.imagePathSize}/1）*"
            type = "11"
        }
        binding.llTab12.setOnClickListener {
            type = "12"
            binding.etTab12.clearFocus()
        }
        binding.llTab13.setOnClickListener {
            // This tab sets type to "14", the same value as llTab14.
            type = "14"
            binding.etTab13.clearFocus()
        }
        binding.llTab14.setOnClickListener {
            binding.tvTab14.text = "密封板安装（${selecImageAdapter14.imagePathSize}/1）*"
            type = "14"
        }
        // Keeps the two boxes mutually exclusive. Clearing a box by hand leaves both unchecked.
        // Setting the partner to false re-enters its listener only in the no-op branch.
        binding.cbTab02Yes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbTab02No.isChecked = !isChecked
            }
        }
        binding.cbTab02No.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbTab02Yes.isChecked = !isChecked
            }
        }
        // Checking one box unchecks the other. That fires the other box's listener with isChecked
        // false, which does nothing, so the pair cannot loop. Each box also sets state and type:
        // Yes gives "0"/"11", No gives "1"/"14".
        binding.cbTab13Yes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbTab13No.isChecked = !isChecked
                state = "0"
                type = "11"
            }
        }
        binding.cbTab13No.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbTab13Yes.isChecked = !isChecked
                state = "1"
                type = "14"
            }
        }
        binding.cbTabNoSee.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etPhone.visibility = View.VISIBLE
            } else {
                binding.etPhone.visibility = View.GONE
            }
        }
        binding.tvSubmit.setOnClickListener {
            // imagePathSize is compared as a string. Checks run in screen order, and the first
            // empty group shows its toast and cancels submission. Group 01 (wash label) is never
            // checked here, so it is optional.
            if ("0" == selecImageAdapter02.imagePathSize) {
                toast("请选择洗碗机摆放图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter03.imagePathSize) {
                toast("请选择主洗漂洗温度图上传")
                return@setOnClickListener
            }
            // State becomes "1" only when cbTab13No is checked, and only then is the wash data
            // image required. While neither box has been checked, state is "" and that image is
            // optional.
            if ("1" == state) {
                if ("0" == selecImageAdapter04.imagePathSize) {
                    toast("请选择上传洗碗数据图上传")
                    return@setOnClickListener
                }
            }
            if ("0" == selecImageAdapter05.imagePathSize) {
                toast("请选择电源空开图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter06.imagePathSize) {
                toast("请选择设备号二维码照片图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter07.imagePathSize) {
                toast("请选择分配器图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter08.imagePathSize) {
                toast("请选择清洗剂上墙照片图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter09.imagePathSize) {
                toast("请选择操作指南图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter10.imagePathSize) {
                toast("请选择安全卡黄袋子图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter11.imagePathSize) {
                toast("请选择排水管照片图上传")
                return@setOnClickListener
            }
            if ("0" == selecImageAdapter14.imagePathSize) {
                toast("请选择密封板安装照片图上传")
                return@setOnClickListener
            }
            // This only checks that at least one training entry is ticked. uploadData sends the
            // whole trainAdapter list, unticked entries included, with each entry's check flag.
            val trainArr = trainAdapter.data
            val trainList: MutableList<DictTypeBean> = mutableListOf()
            for (bean in trainArr) {
                if (bean.check) {
                    trainList.add(bean)
                }
            }
            if (trainList.isEmpty()) {
                toast("请选择培训内容")
                return@setOnClickListener
            }
            // -1 means no old machine choice has been made. Submission stops until the flag holds
            // some other value.
            if (oldMachineFlag == -1) {
                toast("请选择质量问题反馈")
                return@setOnClickListener
            }
            // Submit reads etPhone whether or not cbTabNoSee has made it visible, so the phone
            // rule applies either way.
            val phone = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                toast("请填写交付人手机号")
                return@setOnClickListener
            }
            uploadData(phone)
        }
        binding.rlSign.setOnClickListener {
            SignWriteActivity.jump(this)
        }
        // Both dialog choices only close the screen. Nothing entered here is sent or kept.
        binding.imgBack.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                .dismissOnBackPressed(true).asCustom(
                    BackCommitDialog(this, object : BackCommitDialog.ClickListenerInterface {
                        override fun onClickStop() {
                            finish()
                        }

                        override fun onClickSave() {
                            finish()
                        }
                    })
                ).show()
        }
    }

    private fun dictTypeTrain() {
        val dict = DictTypeParams()
        dict.setDictType("train")
        QiNiuUtils.getQiNiuToken(QiNiuUtils.getKeyPrefix("dict"), dict, true)
    }

    private fun dictTypeImg() {
        val dict = DictTypeParams()
        dict.setDictType("02")
        QiNiuUtils.getQiNiuToken(QiNiuUtils.getKeyPrefix("dict"), dict, true)
    }

    /**
     * The signature is uploaded as soon as it is drawn. Only the first returned URL is kept.
     * deliverySignature stays "" until this succeeds, and uploadData omits an empty signature.
     */
    internal fun requestCommitSign(bitmap: ByteArray) {
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: List<String>) {
                // picUrl[0] throws if the callback returns an empty list.
                deliverySignature = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                toast(msg)
            }
        })
    }

    private fun requestRepairDetail(id: Int) {
        KRetrofitFactory.createService(Api::class.java, false).repairDetailRx(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ReportRepairDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // The loading view is closed on every end path: hide, failure and expired login.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException?) {
                    stopLoading()
                    ToastUtils.showToast(applicationContext, e?.message)
                }

                override fun onExpireLogin() {
                    stopLoading()
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ReportRepairDetailBean>?) {
                    // Saved URLs are wrapped as LocalMedia with path set to the URL, so each
                    // adapter shows them as existing entries. Field names do not follow adapter
                    // numbers: attr9Img→01, overallImg→02, attr10Img→03, attr13Img→04,
                    // attr2Img→05, attr4Img→06, attr5Img→07, attr6Img→08, attr7Img→09,
                    // attr8Img→10, attr11Img→11, attr12Img→14.
                    if (t?.data?.faultArr != null) {
                        trainAdapter.setNewData(t.data?.trainArr)
                    }
                    // The report id read here is sent back as reportInstall.id when the report is
                    // resubmitted.
                    repairReportId = t?.data?.id!!
                    if (t?.data?.attr9Img?.size != 0) {//洗标照片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr9Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter01.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.overallImg?.size != 0) {//洗碗机摆放图
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.overallImg!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter02.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr10Img?.size != 0) {//主洗漂洗温度图
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr10Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter03.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr13Img?.size != 0) {//洗碗数据图
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr13Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter04.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr2Img?.size != 0) {//电源空开照片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr2Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter05.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr4Img?.size != 0) {//设备二维码照片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr4Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter06.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr5Img?.size != 0) {//分配器图片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr5Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter07.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr6Img?.size != 0) {//清洗剂上墙照片图片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr6Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter08.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr7Img?.size != 0) {//操作指南图片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr7Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter09.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr8Img?.size != 0) {//安全卡黄袋子图片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr8Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter10.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr11Img?.size != 0) {//排水管照片选择
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr11Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter11.addCommitListHasData(selectedMediaList)
                    }
                    if (t?.data?.attr12Img?.size != 0) {//密封板安装照片
                        val selectedMediaList: MutableList<LocalMedia> = mutableListOf()
                        for (imgUrl in t?.data?.attr12Img!!) {
                            val media = LocalMedia()
                            media.path = imgUrl
                            selectedMediaList.add(media)
                        }
                        selecImageAdapter14.addCommitListHasData(selectedMediaList)
                    }
                }

                // Error codes from the detail request are ignored. The form stays as it was, with
                // no toast.
                override fun onCodeError(t: BaseAppEntity<ReportRepairDetailBean>?) {
                }

                // A response carrying this code is routed to onExpireLogin, which opens the login
                // screen.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    private fun initImageData(): MutableList<ImageSelectData> {
        val imageDataList: MutableList<ImageSelectData> = mutableListOf()
        imageDataList.add(ImageSelectData(false, "", ""))
        return imageDataList
    }

    /**
     * Only entries flagged selectImage are uploaded. When none are flagged, no upload starts.
     */
    private fun uploadImgList(adapter: CommitSelectImageAdapter) {
        showLoading()
        val pathList = StringBuilder()
        var uploadPaths = ""

        val selectImagList: MutableList<String> = arrayListOf()
        for (img in adapter.getmData()) {
            if (img.selectImage) {
                selectImagList.add(img.imagePath)
            }
        }
        if (selectImagList.isNotEmpty()) {
            QiNiuUtils.putImgs(selectImagList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrl: List<String>) {
                    // uploaded keys joined with commas
                    for (key in picUrl) {
                        if (pathList.isNotEmpty()) {
                            pathList.append(",")
                        }
                        pathList.append(key)
                    }
                    uploadPaths = pathList.toString()
                    adapter.notifyDataSetChanged()
                    stopLoading()
                }

                override fun onError(msg: String) {
                    stopLoading()
                    toast(msg)
                }
            })
        }
    }

    private fun uploadData(phone: String) {
        // A screen that is already closing sends nothing.
        if (isFinishing) return
        val params = SubmitReportParams()
        params.id = orderId
        params.dispatchType = DispatchType.D06.content
        val reportInstall = ReportInstall()
        // The id of the loaded report is set only in modify or reupload mode. Otherwise
        // reportInstall.id keeps its ReportInstall default.
        if (ismodify) {
            reportInstall.id = repairReportId
        }
        if (reupload) {
            reportInstall.id = repairReportId
        }
        //洗标照片
        reportInstall.attr9Img = selecImageAdapter01.uploadList
        //洗碗机摆放图
        reportInstall.overallImg = selecImageAdapter02.uploadList
        //主洗漂洗温度图
        reportInstall.attr10Img = selecImageAdapter03.uploadList
        //上传洗碗数据图
        reportInstall.attr13Img = selecImageAdapter04.uploadList
        //电源空开照片
        reportInstall.attr2Img = selecImageAdapter05.uploadList
        //设备二维码照片
        reportInstall.attr4Img = selecImageAdapter06.uploadList
        //分配器图
        reportInstall.attr5Img = selecImageAdapter07.uploadList
        //清洗剂上墙照片
        reportInstall.attr6Img = selecImageAdapter08.uploadList
        //操作指南
        reportInstall.attr7Img = selecImageAdapter09.uploadList
        //安全卡黄袋子
        reportInstall.attr8Img = selecImageAdapter10.uploadList
        //排水管照片
        reportInstall.attr11Img = selecImageAdapter11.uploadList
        //密封板安装
        reportInstall.attr12Img = selecImageAdapter14.uploadList
        //培训内容
        reportInstall.trainArr = trainAdapter.getData()
        //旧机标识
        reportInstall.oldMachineFlag = oldMachineFlag
        //问题描述
        reportInstall.content = binding.etTab13.text.toString().trim()
        //质量问题反馈
        reportInstall.qualityProblem = binding.etTab14.text.toString().trim()
        //交付人手机号
        reportInstall.deliveryTel = phone
        //签名
        if (!TextUtils.isEmpty(deliverySignature)) {
            reportInstall.deliverySignature = deliverySignature
        }
        params.reportInstall = (reportInstall)
        KRetrofitFactory.createService(Api::class.java).submitReportRx(params)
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

                // Failure only shows the error. The form stays filled so the user can submit
                // again.
                override fun onFailure(e: KRetrofitException) {
                    stopLoading()
                    ToastUtils.showToast(
                        applicationContext,
                        e.message
                    )
                }

                override fun onExpireLogin() {
                    stopLoading()
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Both order screens are told to refresh before this one closes.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    stopLoading()
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                // Server-side rejections show the server's message and leave the form open for
                // another try.
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    companion object {
        /**
         * Both overloads use request code 0X22 (34), so the caller cannot tell the two modes apart
         * by code.
         */
        fun jump(context: Activity, orderId: Int, ismodify: Boolean) {
            val bundle = Bundle()
            bundle.putInt("orderId", orderId)
            bundle.putBoolean("isModify", ismodify)
            context.startActivityForResult(
                Intent(
                    context,
                    NewCommitReport06Activity::class.java
                ).putExtras(bundle), 0X22
            )
        }

        fun jump(context: Activity, orderId: Int, ismodify: Boolean, repairId: Int) { //重新上传
            val bundle = Bundle()
            bundle.putInt("orderId", orderId)
            // The reupload overload stores its flag under "repair", not "isModify", and adds the
            // report id under "id". The two modes are told apart by these keys.
            bundle.putBoolean("repair", ismodify)
            bundle.putInt("id", repairId)

            context.startActivityForResult(
                Intent(
                    context,
                    NewCommitReport06Activity::class.java
                ).putExtras(bundle), 0X22
            )
        }
    }
}
