/*
 * Runs the D06 acceptance-report form. The user attaches one photo to each of twelve image groups,
 * ticks training items, picks new or refurbished machine, enters a phone number and may sign, and
 * everything is submitted as one SubmitReportParams request. The shared `type` string records
 * which group or text field was last touched. Picked images come back through onActivityResult,
 * are compressed, are routed by `type` into the matching CommitSelectImageAdapter and are uploaded
 * at once through QiNiuUtils, so each adapter already holds its returned keys. On load the screen
 * fetches an upload token, the example images, and either the training list or, when reopened for
 * reupload, the earlier report to refill the form. determineOrderStatus blocks submission until
 * the required groups are uploaded, and uploadData then sends the keys and fields, posts refresh
 * events and closes.
 */
package com.solvivia.server.function.report

import android.view.WindowManager
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.helper.ChoiceFileHelper
import com.solvivia.server.ui.adapter.ChooseCloseAdapter
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.DictTypeBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.ExBaseObserver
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
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.solvivia.server.http.bean.QiNiuTokenBean
import cc.shinichi.library.ImagePreview
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.http.bean.PreviewCommitReportBean
import kotlinx.coroutines.GlobalScope
import android.graphics.BitmapFactory
import android.net.Uri
import com.solvivia.server.utils.BitmapUtils
import com.luck.picture.lib.basic.PictureSelector
import com.nanchen.compresshelper.CompressHelper
import java.io.File

/**
 * The image groups are numbered 01 to 11 and 14. A group's number is also its `type` code, the
 * suffix of its notify and requestCommit methods, and the suffix of the rvTab view that shows it.
 */
class NewCommitReport06Activity : BaseActivity() {

    // 图片选择帮助类
    private lateinit var choiceFileHelper: ChoiceFileHelper

    /**
     * Order id from the intent, or -1 when the extra is missing. It is sent as params.id on submit
     * and is used to fetch the earlier report in reupload mode.
     */
    private var orderId: Int = -1

    /**
     * Report id from the intent. It is copied into reportInstall.id only in modify or reupload
     * mode, so a new report is sent without an id.
     */
    private var repairReportId: Int = -1

    private lateinit var binding: ActivityCommitReport06NewBinding

    //修改故障单
    private var ismodify = false

    //重新提交
    private var reupload = false

    private var dispatchType: String? = null

    /**
     * Code of the field last touched. Picked images are routed by this value in displayImage, so
     * it must be set before the picker returns. Codes with no image group, such as "12", "13" or
     * the initial empty string, make displayImage drop the image. The quick-input dialog appends
     * its text to etTabN, where N equals this value, for any N from 1 to 17.
     */
    private var type: String = ""

    /**
     * State extra. The value "1" shows the wash-data section and makes group 04 required on
     * submit. The cbTab13 check boxes later rewrite it to "0" or "1".
     */
    private var state: String? = ""

    //选关闭项
    private lateinit var mCloseAdapter: ChooseCloseAdapter

    /**
     * Training items, filled from the dictionary or from the earlier report. A tap toggles an
     * item's check flag, and the whole list is sent on submit.
     */
    private lateinit var trainAdapter: TrainListAdapter

    /**
     * One adapter per image group. In init each one is seeded with a single placeholder entry and
     * a limit of one image.
     */
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter
    private lateinit var selecImageAdapter06: CommitSelectImageAdapter
    private lateinit var selecImageAdapter07: CommitSelectImageAdapter
    private lateinit var selecImageAdapter08: CommitSelectImageAdapter
    private lateinit var selecImageAdapter09: CommitSelectImageAdapter
    private lateinit var selecImageAdapter10: CommitSelectImageAdapter
    private lateinit var selecImageAdapter11: CommitSelectImageAdapter
    private lateinit var selecImageAdapter14: CommitSelectImageAdapter

    private val adapterList = mutableListOf<CommitSelectImageAdapter>()

    /**
     * Uploaded key of the handwritten signature. It stays empty until requestCommitSign succeeds,
     * and uploadData adds it to the report only when it is non-empty.
     */
    private var deliverySignature: String = ""

    /**
     * The value -1 means nothing is chosen, and determineOrderStatus refuses to submit. The values
     * 0 and 1 match the first and second option of the new/refurbished chooser by position.
     */
    private var oldMachineFlag: Int = -1

    /**
     * binding is assigned here, so every later hook that reads binding must run after this one.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport06NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToastUtils.setBgColor(R.color.white)
        setTitle("验收上报D06")
        QiNiuUtils.setKeyPrefix("report")
    }

    /**
     * Builds the image adapters and reads the intent extras. setActionBarTitle and onLoad read the
     * mode flags set here, so they pick the right mode only when they run after this method.
     */
    override fun init() {
        super.init()

        selecImageAdapter01 = CommitSelectImageAdapter(this)
        // Each group starts from initImageData's one unselected entry with an empty path, and
        // setTotalSize(1) caps the group at a single image.
        selecImageAdapter01.setmData(initImageData())
        selecImageAdapter01.setTotalSize(1)
        selecImageAdapter02 = CommitSelectImageAdapter(this)
        selecImageAdapter02.setmData(initImageData())
        selecImageAdapter02.setTotalSize(1)
        selecImageAdapter03 = CommitSelectImageAdapter(this)
        selecImageAdapter03.setmData(initImageData())
        selecImageAdapter03.setTotalSize(1)
        selecImageAdapter04 = CommitSelectImageAdapter(this)
        selecImageAdapter04.setmData(initImageData())
        selecImageAdapter04.setTotalSize(1)
        selecImageAdapter05 = CommitSelectImageAdapter(this)
        selecImageAdapter05.setmData(initImageData())
        selecImageAdapter05.setTotalSize(1)
        selecImageAdapter06 = CommitSelectImageAdapter(this)
        selecImageAdapter06.setmData(initImageData())
        selecImageAdapter06.setTotalSize(1)
        selecImageAdapter07 = CommitSelectImageAdapter(this)
        selecImageAdapter07.setmData(initImageData())
        selecImageAdapter07.setTotalSize(1)
        selecImageAdapter08 = CommitSelectImageAdapter(this)
        selecImageAdapter08.setmData(initImageData())
        selecImageAdapter08.setTotalSize(1)
        selecImageAdapter09 = CommitSelectImageAdapter(this)
        selecImageAdapter09.setmData(initImageData())
        selecImageAdapter09.setTotalSize(1)
        selecImageAdapter10 = CommitSelectImageAdapter(this)
        selecImageAdapter10.setmData(initImageData())
        selecImageAdapter10.setTotalSize(1)
        selecImageAdapter11 = CommitSelectImageAdapter(this)
        selecImageAdapter11.setmData(initImageData())
        selecImageAdapter11.setTotalSize(1)
        selecImageAdapter14 = CommitSelectImageAdapter(this)
        selecImageAdapter14.setmData(initImageData())
        selecImageAdapter14.setTotalSize(1)

        trainAdapter = TrainListAdapter()

        // Missing extras fall back to -1, false or null. jump never sets "upload" or "modifyId",
        // so a plain jump opens a new report.
        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        reupload = intent.getBooleanExtra("upload", false)
        state = intent.getStringExtra("state")
        //软键盘弹出时平移窗口，使输入框可见
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

    /**
     * 设置导航栏标题
     */
    override fun setActionBarTitle() {
        // Modify and reupload give the same edit title and relabel the submit button. A new report
        // keeps the button text from the layout.
        super.setActionBarTitle()
        if (ismodify) {
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        } else if (reupload) {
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

    override fun initControls() {
        super.initControls()

        // Every image grid uses three columns, although each group accepts only one image.
        binding.rvTab1.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab1.adapter = selecImageAdapter01

        binding.rvTab2.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab2.adapter = selecImageAdapter02

        binding.rvTab3.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab3.adapter = selecImageAdapter03

        binding.rvTab4.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab4.adapter = selecImageAdapter04

        binding.rvTab5.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab5.adapter = selecImageAdapter05

        binding.rvTab6.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab6.adapter = selecImageAdapter06

        binding.rvTab7.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab7.adapter = selecImageAdapter07

        binding.rvTab8.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab8.adapter = selecImageAdapter08

        binding.rvTab9.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab9.adapter = selecImageAdapter09

        binding.rvTab10.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab10.adapter = selecImageAdapter10

        binding.rvTab11.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab11.adapter = selecImageAdapter11

        binding.rvTab14.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab14.adapter = selecImageAdapter14

        binding.rvTab12.layoutManager = LinearLayoutManager(this)
        binding.rvTab12.adapter = trainAdapter

        // Only the tapped item's check flag changes, and then the whole list is redrawn.
        // determineOrderStatus later requires at least one flag to be set.
        trainAdapter.setOnItemClickListener { adapter, view, position ->
            //清空焦点
            binding.etTab13.clearFocus()
            //让tvTab12获取焦点
            binding.tvTab12.isFocusable = true
            binding.tvTab12.requestFocus()
            (adapter.data[position] as DictTypeBean).let {
                it.check = !it.check
            }
            trainAdapter.notifyDataSetChanged()
        }
        // This visibility is set only once, here. When the cbTab13 boxes later change state, the
        // section is neither shown nor hidden, but the group 04 check in determineOrderStatus does
        // follow the new value.
        if ("1" == state){
            //显示洗衣表
            binding.ccUploadWashData.visibility=View.VISIBLE
        }else{
            binding.ccUploadWashData.visibility = View.GONE
        }
        //是否新机
        val chooseList: MutableList<ChooseBean> = java.util.ArrayList()
        // The options map by position, 0 for a new machine and 1 for a refurbished one.
        // initcloseFlag relies on this order when it restores a saved flag.
        chooseList.add(ChooseBean("新机", false))
        chooseList.add(ChooseBean("翻新机", false))
        mCloseAdapter = ChooseCloseAdapter()
        binding.rvProblem.adapter = mCloseAdapter
        binding.rvProblem.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        // Single choice: every option is cleared, the tapped one is marked, and oldMachineFlag
        // takes the tapped position. For example, a tap on position 1 gives oldMachineFlag = 1.
        mCloseAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: ChooseBean = adapter.data[position] as ChooseBean
            for (bean1 in mCloseAdapter.data) {
                bean1.ifChoose = false
            }
            bean.ifChoose = true
            when (position) {
                0 -> oldMachineFlag = 0
                1 -> oldMachineFlag = 1
            }
            mCloseAdapter.notifyDataSetChanged()
        }
        // The data is set after the listener. It must be present before initcloseFlag reads
        // positions 0 and 1 of mCloseAdapter.data.
        mCloseAdapter.setNewData(chooseList)
    }

    override fun onDestroy() {
        adapterList.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**初始化触摸监听**/
    override fun setListener() {
        super.setListener()
        // onActivityResult forwards every result to choiceFileHelper, so a result that arrives
        // before this lateinit is assigned would throw UninitializedPropertyAccessException.
        choiceFileHelper = ChoiceFileHelper(this)

        // Each group's select listener stores the group code in type. onActivityResult later uses
        // that value to send picked images back to this group, and the description field loses
        // focus.
        selecImageAdapter01.setSelectImageListener {
            type = "1"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter01.setUpdateListener{
            // The label shows one less than the count the adapter passes, so it = 2 shows "(1/1)".
            // The update listener also resets type to this group.
            binding.tvTab1.text = "小程序客户绑定设备图（${it-1}/1）"
            type = "1"
        }

        selecImageAdapter02.setSelectImageListener {
            type = "2"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter02.setUpdateListener{
            binding.tvTab2.text = "洗碗机摆放图（${it-1}/1）*"
            type = "2"
        }

        selecImageAdapter03.setSelectImageListener {
            type = "3"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter03.setUpdateListener{
            binding.tvTab3.text = "主洗漂洗温度（${it-1}/1）*"
            type = "3"
        }

        selecImageAdapter04.setSelectImageListener {
            type = "4"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter04.setUpdateListener{
            binding.tvTab4.text = "上传洗碗数据（${it-1}/1）"
            type = "4"
        }

        selecImageAdapter05.setSelectImageListener {
            type = "5"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter05.setUpdateListener{
            binding.tvTab5.text = "电源空开（${it-1}/1）*"
            type = "5"
        }

        selecImageAdapter06.setSelectImageListener {
            type = "6"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter06.setUpdateListener{
            binding.tvTab6.text = "设备号二维码照片（${it-1}/1）*"
            type = "6"
        }

        selecImageAdapter07.setSelectImageListener {
            type = "7"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter07.setUpdateListener{
            binding.tvTab7.text = "分配器（${it-1}/1）*"
            type = "7"
        }

        selecImageAdapter08.setSelectImageListener {
            type = "8"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter08.setUpdateListener{
            binding.tvTab8.text = "清洗剂上墙照片（${it-1}/1）*"
            type = "8"
        }



        selecImageAdapter09.setSelectImageListener {
            type = "9"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter09.setUpdateListener{
            binding.tvTab9.text = "操作指南（${it-1}/1）*"
            type = "9"
        }

        selecImageAdapter10.setSelectImageListener {
            type = "10"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter10.setUpdateListener{
            binding.tvTab10.text = "安全卡黄袋子（${it-1}/1）*"
            type = "10"
        }

        selecImageAdapter11.setSelectImageListener {
            type = "11"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter11.setUpdateListener{
            binding.tvTab11.text = "点击空间预览图（${it-1}/1）*"
            type = "11"
        }

        selecImageAdapter14.setSelectImageListener {
            type = "14"
            binding.etTab13.clearFocus()
        }

        selecImageAdapter14.setUpdateListener{
            binding.tvTab16.text = "电源接线无改动照片（${it-1}/1）*"
            type = "14"
        }

        //立即点击提交
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst lets the first tap through and drops further taps for one second,
                // so a double tap runs the checks only once.
                determineOrderStatus()
            }

        //点击弹出
        RxView.clicks(binding.ivWrite)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // 创建快捷录入弹窗
                val quickInputDialog = QuickInputDialogFragment(
                    onInputSelected = { text ->
                        // 处理选中的输入内容
                        when (type) {
                            "1" -> binding.etTab1.append(text)
                            "2" -> binding.etTab2.append(text)
                            "3" -> binding.etTab3.append(text)
                            "4" -> binding.etTab4.append(text)
                            "5" -> binding.etTab5.append(text)
                            "6" -> binding.etTab6.append(text)
                            "7" -> binding.etTab7.append(text)
                            "8" -> binding.etTab8.append(text)
                            "9" -> binding.etTab9.append(text)
                            "10" -> binding.etTab10.append(text)
                            "11" -> binding.etTab11.append(text)
                            "12" -> binding.etTab12.append(text)
                            "13" -> binding.etTab13.append(text)
                            "14" -> binding.etTab14.append(text)
                            "15" -> binding.etTab15.append(text)
                            "16" -> binding.etTab16.append(text)
                            "17" -> binding.etTab17.append(text)
                            else -> {
                            }
                        }
                    }
                )
                // The text is appended to the etTab field whose number equals type at the moment
                // the text is chosen. If type is empty or above 17, no field receives the text.
                quickInputDialog.show(supportFragmentManager, "quick_input_dialog")
            }

        //点击标题返回
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // This goes through the back dispatcher rather than calling finish(), so the
                // screen's own back handling decides whether it closes.
                onBackPressedDispatcher.onBackPressed()
            }
        setTabListener()
    }

    /**
     * Checks the form and sends it; called by the submit buttons.
     */
    private fun determineOrderStatus() {
        // imagePathSize is compared as a string. Checks run in screen order, and the first
        // empty group shows its toast and cancels submission. A group whose upload is still
        // running or has failed lacks an upload address and counts as empty. Group 01 (wash label) is
        // never checked here, so it is optional.
        if ("0" == selecImageAdapter02.imagePathSize || !selecImageAdapter02.isUploaded) {
            toast("请选择洗碗机摆放图上传")
            return
        }
        if ("0" == selecImageAdapter03.imagePathSize || !selecImageAdapter03.isUploaded) {
            toast("请选择主洗漂洗温度图上传")
            return
        }
        // Group 04 is required only while state is "1", either from the intent or set later by the
        // cbTab13No box.
        if ("1" == state) {
            if ("0" == selecImageAdapter04.imagePathSize || !selecImageAdapter04.isUploaded) {
                toast("请选择上传洗碗数据图上传")
                return
            }
        }
        if ("0" == selecImageAdapter05.imagePathSize || !selecImageAdapter05.isUploaded) {
            toast("请选择电源空开图上传")
            return
        }
        if ("0" == selecImageAdapter06.imagePathSize || !selecImageAdapter06.isUploaded) {
            toast("请选择设备号二维码照片图上传")
            return
        }
        if ("0" == selecImageAdapter07.imagePathSize || !selecImageAdapter07.isUploaded) {
            toast("请选择分配器图上传")
            return
        }
        if ("0" == selecImageAdapter08.imagePathSize || !selecImageAdapter08.isUploaded) {
            toast("请选择清洗剂上墙照片图上传")
            return
        }
        if ("0" == selecImageAdapter09.imagePathSize || !selecImageAdapter09.isUploaded) {
            toast("请选择操作指南图上传")
            return
        }
        if ("0" == selecImageAdapter10.imagePathSize || !selecImageAdapter10.isUploaded) {
            toast("请选择安全卡黄袋子图上传")
            return
        }
        if ("0" == selecImageAdapter11.imagePathSize || !selecImageAdapter11.isUploaded) {
            toast("请选择排水管照片图上传")
            return
        }
        if ("0" == selecImageAdapter14.imagePathSize || !selecImageAdapter14.isUploaded) {
            toast("请选择密封板安装照片图上传")
            return
        }
        // trainList is used only to count checked items. uploadData sends the full adapter list
        // with every item's flag.
        val trainArr = trainAdapter.data
        val trainList: MutableList<DictTypeBean> = mutableListOf()
        for (bean in trainArr) {
            if (bean.check) {
                trainList.add(bean)
            }
        }
        if (trainList.isEmpty()) {
            toast("请选择培训内容")
            return
        }
        // The check fails while oldMachineFlag is still -1, which lasts until the user taps an
        // option or initcloseFlag restores a saved flag.
        if (oldMachineFlag == -1) {
            toast("请选择质量问题反馈")
            return
        }
        // A phone number is required even when cbTabNoSee has hidden the field. In reupload mode
        // initDelivery pre-fills it.
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("请填写交付人手机号")
            return
        }
        // Only the trimmed phone is passed on. uploadData reads every other value again from the
        // adapters and views.
        uploadData(phone)
    }

    /**
     * The token, example-image and data requests each run asynchronously and each shows loading.
     * In reupload mode the training list comes from the earlier report instead of the dictionary.
     */
    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
        if (reupload) {
            requestRepairDetail(orderId)
        } else {
            dictTypeTrain()
        }
        dictTypeImg()
    }

    // Listeners of the tab rows, check boxes, signature and back views.
    private fun setTabListener() {
        // Tapping a row relabels it and sets type, so the next quick input or picked image goes to
        // that row's group. The llTab11 and llTab14 rows also put their adapter's current image
        // count into the label.
        binding.llTab01.setOnClickListener {
            binding.tvTab01.text = "洗标照片*"
            type = "1"
            binding.etTab01.clearFocus()
        }
        binding.llTab02.setOnClickListener {
            binding.tvTab02.text = "洗涤设备摆放图片*"
            type = "2"
            binding.etTab02.clearFocus()
        }
        binding.llTab03.setOnClickListener {
            binding.tvTab03.text = "主洗漂洗温度图*"
            type = "3"
            binding.etTab03.clearFocus()
        }
        binding.llTab04.setOnClickListener {
            binding.tvTab04.text = "上传洗涤数据图*"
            type = "4"
            binding.etTab04.clearFocus()
        }
        binding.llTab05.setOnClickListener {
            binding.tvTab05.text = "电源空开照片*"
            type = "5"
            binding.etTab05.clearFocus()
        }
        binding.llTab06.setOnClickListener {
            binding.tvTab06.text = "设备二维码照片*"
            type = "6"
            binding.etTab06.clearFocus()
        }
        binding.llTab09.setOnClickListener {
            binding.tvTab09.text = "操作指南*"
            type = "9"
            binding.etTab09.clearFocus()
        }
        binding.llTab10.setOnClickListener {
            binding.tvTab10.text = "安全卡黄袋子*"
            type = "10"
            binding.etTab10.clearFocus()
        }
        binding.llTab11.setOnClickListener {
            binding.tvTab11.text = "排水管照片（${selecImageAdapter11.imagePathSize}/1）*"
            type = "11"
        }
        binding.llTab12.setOnClickListener {
            type = "12"
            binding.etTab12.clearFocus()
        }
        // This row sets type to "14", the same code as llTab14, so quick input entered from it
        // goes to etTab14.
        binding.llTab13.setOnClickListener {
            type = "14"
            binding.etTab13.clearFocus()
        }
        binding.llTab14.setOnClickListener {
            binding.tvTab14.text = "密封板安装（${selecImageAdapter14.imagePathSize}/1）*"
            type = "14"
        }
        // The two boxes exclude each other only when one is checked: checking one clears the
        // other, while unchecking one leaves both clear.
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
        // Besides clearing each other, Yes sets state "0", which makes group 04 optional, and type
        // "11". No sets state "1", which makes group 04 required, and type "14".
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
        // This changes only the visibility of the field. determineOrderStatus still requires a
        // phone number.
        binding.cbTabNoSee.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etPhone.visibility = View.VISIBLE
            } else {
                binding.etPhone.visibility = View.GONE
            }
        }
        // A second submit trigger, without the one-second throttle that btnCommit has.
        binding.tvSubmit.setOnClickListener {
            determineOrderStatus()
        }
        binding.rlSign.setOnClickListener {
            SignWriteActivity.jump(this)
        }
        // Both buttons of this dialog close the screen. In onBackPressed, by contrast, the cancel
        // button keeps the screen open.
        binding.imgBack.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                .dismissOnBackPressed(true).asCustom(
                    BackCommitDialog(this, object : BackCommitDialog.ClickListenerInterface {
                        override fun clickTab() {
                            finish()
                        }

                        override fun clickCancel() {
                            finish()
                        }
                    })
                ).show()
        }
    }

    /**
     * Uploads the raw signature bytes and keeps the first returned key. On error the previous
     * deliverySignature value remains, so an older key would still be sent on submit.
     */
    internal fun requestCommitSign(bitmap: ByteArray) {
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: List<String>) {
                deliverySignature = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * A new list is built on each call, so no two adapters share one list object.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val imageDataList: MutableList<ImageSelectData> = mutableListOf()
        imageDataList.add(ImageSelectData(false, "", ""))
        return imageDataList
    }

    /**
     * Uploads only the entries flagged selectImage. When none are flagged, no upload request is
     * made. On success the returned keys go to the adapter through setUploadDtaList and the group
     * is redrawn.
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
                    // Each key is preceded by a comma except the first, so keys k1 and k2 give
                    // "k1,k2".
                    uploadPaths = pathList.toString()
                    adapter.setUploadDtaList(picUrl)
                    adapter.notifyDataSetChanged()
                    stopLoading()
                }

                override fun onError(msg: String) {
                    // The loading indicator shown at the start of the method is stopped on error
                    // as well as on success.
                    stopLoading()
                    toast(msg)
                }
            })
        }
    }

    private fun uploadData(phone: String) {
        // Returns without sending anything when the activity is already finishing.
        if (isFinishing) return
        val params = SubmitReportParams()
        params.id = orderId
        // The report type always comes from DispatchType.D06, whatever dispatchType extra was
        // passed in.
        params.dispatchType = DispatchType.D06.content
        val reportInstall = ReportInstall()
        // Both edit modes send repairReportId as reportInstall.id, and a new report leaves the id
        // unset.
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
        // reportInstall now holds twelve upload lists, the full training list, the machine flag,
        // both text fields, the phone, and the signature key when there is one.
        params.reportInstall = (reportInstall)
        // The request runs on the IO scheduler and its result arrives on the main thread.
        // onFailure, onExpireLogin and onSuccess each stop loading themselves.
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

                // Posts UpdateOrderDetailEvent and UpdateAllOrderListEvent to the default EventBus
                // for any registered subscribers, then closes the screen.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    stopLoading()
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                // A server error code keeps the screen open and shows the message, so the user can
                // submit again.
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                // A response code of "2" is the one routed to onExpireLogin, which opens the login
                // route.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Each requestCommit method uploads one group. The notify methods call them inside their IO
     * coroutines, right after a picked image is added.
     */
    fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }

    fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }

    fun requestCommit04() {
        uploadImgList(selecImageAdapter04)
    }

    fun requestCommit05() {
        uploadImgList(selecImageAdapter05)
    }

    fun requestCommit06() {
        uploadImgList(selecImageAdapter06)
    }

    fun requestCommit07() {
        uploadImgList(selecImageAdapter07)
    }

    fun requestCommit08() {
        uploadImgList(selecImageAdapter08)
    }

    fun requestCommit09() {
        uploadImgList(selecImageAdapter09)
    }

    fun requestCommit10() {
        uploadImgList(selecImageAdapter10)
    }

    fun requestCommit11() {
        uploadImgList(selecImageAdapter11)
    }

    fun requestCommit14() {
        uploadImgList(selecImageAdapter14)
    }

    /**
     * i is the index of the file in the picked list and is passed on as the slot index. For
     * example, one photo picked while type is "5" calls notify05ImageAdapter(0, path). Codes with
     * no branch, such as "12" or "13", discard the file.
     */
    fun displayImage(
        i: Int,
        imagePath: String,
        type: String,
    ) {
        when (type) {
            "1" -> {  //小程序客户绑定设备图
                notify01ImageAdapter(i, imagePath)
            }

            "2" -> {  //洗碗机摆放图
                notify02ImageAdapter(i, imagePath)
            }

            "3" -> {   //主洗漂洗温度
                notify03ImageAdapter(i, imagePath)
            }

            "4" -> {
                notify04ImageAdapter(i, imagePath)
            }

            "5" -> {
                notify05ImageAdapter(i, imagePath)
            }

            "6" -> {
                notify06ImageAdapter(i, imagePath)
            }

            "7" -> {
                notify07ImageAdapter(i, imagePath)
            }

            "8" -> {
                notify08ImageAdapter(i, imagePath)
            }

            "9" -> {
                notify09ImageAdapter(i, imagePath)
            }

            "10" -> {
                notify10ImageAdapter(i, imagePath)
            }

            "11" -> {
                notify11ImageAdapter(i, imagePath)
            }

            "14" -> {
                notify14ImageAdapter(i, imagePath)
            }
        }
    }

    //小程序客户绑定设备图
    fun notify01ImageAdapter(
        i: Int,
        imagePath: String,
    ) {
        // 执行添加照片 标识
        if (imagePath.isNotEmpty()) {
            // An empty path adds nothing, but the group is still redrawn, relabelled and uploaded
            // again.
            selecImageAdapter01.addSelectImageData(i, imagePath)
        }

        selecImageAdapter01.notifyDataSetChanged()
        // The count comes straight from getImagePathSize, without the minus one used in the update
        // listener.
        binding.tvTab1.text = "小程序客户绑定设备图（${selecImageAdapter01.getImagePathSize()}/1）"

        // The upload starts at once on an IO coroutine, so the group holds its keys before submit.
        // The async result is never awaited.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val data1 = async {
                requestCommit01()
            }
        }
    }

    //洗碗机摆放图
    fun notify02ImageAdapter(
        i: Int,
        imagePath: String,
    ) {
        // 执行添加照片 标识
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02.addSelectImageData(i, imagePath)
        }

        selecImageAdapter02.notifyDataSetChanged()
        binding.tvTab2.text = "洗碗机摆放图（${selecImageAdapter02.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val data1 = async {
                requestCommit02()
            }
        }
    }

    //主洗漂洗温度
    fun notify03ImageAdapter(
        i: Int,
        imagePath: String,
    ) {
        // 执行添加照片 标识
        if (imagePath.isNotEmpty()) {
            selecImageAdapter03.addSelectImageData(i, imagePath)
        }

        selecImageAdapter03.notifyDataSetChanged()
        binding.tvTab3.text = "主洗漂洗温度（${selecImageAdapter03.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val data1 = async {
                requestCommit03()
            }
        }
    }

    /** 通知适配器 */
    fun notify04ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter04.addSelectImageData(index, imagePath)
        }
        selecImageAdapter04.notifyDataSetChanged()
        // This label has no asterisk because group 04 is required only when state is "1".
        binding.tvTab4.text = "上传洗碗数据（${selecImageAdapter04.imagePathSize}/1）"

        // 使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { requestCommit04() }
        }
    }

    fun notify05ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter05.addSelectImageData(index, imagePath)
        }
        selecImageAdapter05.notifyDataSetChanged()
        binding.tvTab5.text = "电源空开（${selecImageAdapter05.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { requestCommit05() }
        }
    }

    fun notify06ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter06.addSelectImageData(index, imagePath)
        }
        selecImageAdapter06.notifyDataSetChanged()
        binding.tvTab6.text = "设备号二维码照片（${selecImageAdapter06.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { requestCommit06() }
        }
    }

    fun notify07ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter07.addSelectImageData(index, imagePath)
        }
        selecImageAdapter07.notifyDataSetChanged()
        binding.tvTab7.text = "分配器（${selecImageAdapter07.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { requestCommit07() }
        }
    }

    fun notify08ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter08.addSelectImageData(index, imagePath)
        }
        selecImageAdapter08.notifyDataSetChanged()
        binding.tvTab8.text = "清洗剂上墙照片（${selecImageAdapter08.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { requestCommit08() }
        }
    }

    fun notify09ImageAdapter(position: Int, paths: String) {
        if (paths.isNotEmpty()) {
            selecImageAdapter09.addSelectImageData(position, paths)
        }
        selecImageAdapter09.notifyDataSetChanged()

        binding.tvTab9.text =
            "操作指南（${selecImageAdapter09.getImagePathSize()}/1）*"

        // Each call creates a new CoroutineScope, so separate picks upload independently and can
        // overlap.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { requestCommit09() }
        }
    }

    fun notify10ImageAdapter(position: Int, paths: String) {
        if (paths.isNotEmpty()) {
            selecImageAdapter10.addSelectImageData(position, paths)
        }
        selecImageAdapter10.notifyDataSetChanged()

        binding.tvTab10.text =
            "安全卡黄袋子（${selecImageAdapter10.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { requestCommit10() }
        }
    }

    fun notify11ImageAdapter(position: Int, paths: String) {
        if (paths.isNotEmpty()) {
            selecImageAdapter11.addSelectImageData(position, paths)
        }
        selecImageAdapter11.notifyDataSetChanged()

        binding.tvTab11.text =
            "排水管照片（${selecImageAdapter11.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { requestCommit11() }
        }
    }

    fun notify14ImageAdapter(position: Int, paths: String) {
        if (paths.isNotEmpty()) {
            selecImageAdapter14.addSelectImageData(position, paths)
        }
        selecImageAdapter14.notifyDataSetChanged()

        binding.tvTab14.text =
            "密封板安装（${selecImageAdapter14.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { requestCommit14() }
        }
    }

    /**
     * Fetches the upload token, and on success stores the token and key prefix on QiNiuUtils.
     * onLoad calls this first.
     */
    fun requestGetUploadToken() {
        val service = KRetrofitFactory.createService(Api::class.java)
        service.getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // This override does not call stopLoading. The other callbacks stop loading
                // themselves.
                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    stopLoading()
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    stopLoading()
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {

                    // t.data is read without a null check. The values replace any token and prefix
                    // that QiNiuUtils held before.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                    stopLoading()
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    stopLoading()
                    toast(t.message.toString())

                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Loads the training options from dictionary type install_report_train_checkbox and replaces
     * the adapter data. It runs only when not in reupload mode.
     */
    private fun dictTypeTrain() {
        val service = KRetrofitFactory.createService(Api::class.java)
        // This local type shadows the routing field, so the field keeps its value.
        val type = "install_report_train_checkbox"
        service.dictType(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<DictTypeBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport06Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    trainAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 模版配置中查的图片并给控件设置值
     */
    private fun dictTypeImg(){
        // Loads example images from dictionary type install_example. Each entry's dictLabel names
        // a report field and its dictValue is an image address, which is shown in the matching
        // example view and opened full screen on tap.
        KRetrofitFactory.createService(Api::class.java).apply {
            dictType("install_example")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()

                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        ToastUtils.showToast(this@NewCommitReport06Activity, e.message)

                    }

                    override fun onCodeError(t: BaseAppEntity<List<DictTypeBean>>) {
                        toast(t.message.toString())
                    }

                    override fun onExpireLogin() {
                        ARouter.getInstance()
                            .build("/functon/LoginActivity")
                            .navigation()
                    }

                    //2 是 token失效
                    override fun getExpireLoginCode(): String {
                        return "2"
                    }

                    override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {
                        // The mapping follows uploadData: overallImg goes to ivTabEx2 (group 02),
                        // attr9Img to ivTabEx1, attr12Img to ivTabEx14 and attr13Img to ivTabEx4.
                        // Unknown labels are ignored. A label that appears twice loads the later
                        // image and adds a second click subscription.
                        t.data.forEach { dictTypeBean ->
                            when(dictTypeBean.dictLabel){
                                "overallImg" -> {//整体照片
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx2)
                                    RxView.clicks(binding.ivTabEx2)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr2Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx5)

                                    RxView.clicks(binding.ivTabEx5)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr4Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx6)

                                    RxView.clicks(binding.ivTabEx6)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr5Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx7)

                                    RxView.clicks(binding.ivTabEx7)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr6Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx8)

                                    RxView.clicks(binding.ivTabEx8)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr7Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx9)

                                    RxView.clicks(binding.ivTabEx9)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr8Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx10)

                                    RxView.clicks(binding.ivTabEx10)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr9Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx1)

                                    RxView.clicks(binding.ivTabEx1)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr10Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx3)

                                    RxView.clicks(binding.ivTabEx3)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr11Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx11)

                                    RxView.clicks(binding.ivTabEx11)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr12Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx14)

                                    RxView.clicks(binding.ivTabEx14)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr13Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx4)

                                    RxView.clicks(binding.ivTabEx4)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                            }
                        }
                    }


                })
        }
    }

    /**
     * Restores an earlier report for reupload. Each image field is a string separated by ";" and
     * is split into a list, so "a;b" becomes [a, b], while a missing field gives null.
     */
    private fun requestRepairDetail(orderId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    this@NewCommitReport06Activity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport06Activity.applicationContext,e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    val tab6 = t?.data?.reportInstall
                    val head = tab6?.overallImg?.split(";")
                    val item2 = tab6?.attr13Img?.split(";")
                    val item3 = tab6?.attr2Img?.split(";")
                    val item5 = tab6?.attr4Img?.split(";")
                    val item6 = tab6?.attr5Img?.split(";")
                    val item7 = tab6?.attr6Img?.split(";")
                    val item8 = tab6?.attr7Img?.split(";")
                    val item9 = tab6?.attr8Img?.split(";")
                    val item10 = tab6?.attr9Img?.split(";")
                    val item11 = tab6?.attr10Img?.split(";")
                    val item12 = tab6?.attr11Img?.split(";")
                    val item13 = tab6?.attr12Img?.split(";")
                    val tab13 = tab6?.content
                    val trainees=tab6?.trainArr
                    val delivery_tel=tab6?.deliveryTel
                    val delivery_signatrue=tab6?.deliverySignature
                    val oldMachineFlag=tab6?.oldMachineFlag
                    val tab14=tab6?.qualityProblem

                    // qualityProblem is written even when it is null, whereas the description
                    // below is written only when non-empty.
                    binding.etTab14.setText(tab14)


                    GlobalScope.launch(Dispatchers.Main) {
                        displayImages9(item10)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayImage(head)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayImages10(item11)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayImages1(item2)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayImages2(item3)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayAttr4Img(item5)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayAttr5Img(item6)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayAttr6Img(item7)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayAttr7Img(item8)

                    }
                    // An empty stored description leaves whatever etTab13 already shows.
                    if (!tab13.isNullOrEmpty()) {
                        binding.etTab13.setText(tab13)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayImage8(item9)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayImage11(item12)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        displayImage14(item13)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // A null training list becomes an empty list before it is shown.
                        showTrainees(trainees.orEmpty())
                    }

                    // The phone, signature and machine flag are restored directly, without waiting
                    // for the coroutines launched above.
                    initDelivery(delivery_tel,delivery_signatrue)
                    initcloseFlag(oldMachineFlag)

                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            } )

    }

    /**
     * Replaces the training list as a whole, keeping whatever check flags the given items carry.
     */
    public fun initTrainees( list:List<DictTypeBean?>?) {

        trainAdapter.setNewData(list)


    }

    /**
     * A null or empty value leaves the flag at -1. A numeric string sets oldMachineFlag, and "0"
     * or "1" also marks that chooser option, so "1" marks the refurbished entry. Other numbers set
     * the flag without marking anything. A non-numeric string makes toInt throw
     * NumberFormatException. The chooser must already hold both options, which initControls sets.
     */
    private fun initcloseFlag(it: String?) {
        if (!TextUtils.isEmpty(it)) {
            oldMachineFlag = it!!.toInt()
            if ("0" == it) {
                //填报bean

                val cache: List<ChooseBean?>? = mCloseAdapter.data

                (cache!![0])!!.ifChoose = true

                mCloseAdapter.notifyDataSetChanged()
            } else if ("1" == it) {
                val cache: List<ChooseBean?>? =
                    mCloseAdapter.data
                (cache!![1])!!.ifChoose = true
                mCloseAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * 显示签字照片和电话
     */
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // Shows the stored signature only when it is non-empty and writes the phone into etPhone,
        // even when it is null. The deliverySignature field is not set here.
        val isSign =
            if (TextUtils.isEmpty(deliverySignature)) null else deliverySignature
        //交车
        if (isSign != null) {
            MyGlideEngine.createGlideEngine()
                .loadImage(this, isSign, binding.ivSign)
        }
        binding.etPhone.setText(deliveryTel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to choiceFileHelper first. Request code 7 carries picked images and
        // 1000 carries signature bytes.
        choiceFileHelper.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //图片选择返回
            7 -> if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    val result = PictureSelector.obtainSelectorList(data)
                    // An empty selection shows a toast and returns without changing any group.
                    if (result.size <= 0) {
                        toast("选中数据为空")
                        return
                    }
                    // For each picked item, a content URI is resolved to a file path, any other
                    // path is used as it is, the file is compressed, and the compressed path is
                    // routed by the current type, with the item index as its slot.
                    for (li in result.indices) {
                        val isType = result[li].availablePath
                        var filePath = ""
                        // Only paths that start with "content" go through getContentPath. A plain
                        // path such as /storage/x.jpg is used directly.
                        if (isType.startsWith("content")){
                            val contentUri = Uri.parse(result[li].availablePath)
                            filePath = BitmapUtils.getContentPath(this, contentUri)
                        } else {
                            filePath = result[li].availablePath
                        }
                        val file = File(filePath)
                        //压缩图片
                        val newFile:String =
                            CompressHelper.getDefault(this).compressToFile(file).absolutePath

                        displayImage(li, newFile,type)
                    }
                } catch (e: Exception) {
                    // Any exception ends the loop. Items handled before it keep their images and
                    // uploads.
                    toast("出错了" + e.message)
                }
            }
            //手写板
            1000 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The !! makes a missing "bitmap" extra throw.
                    val byte = data.getByteArrayExtra("bitmap")!!
                    val mBitmap = BitmapFactory.decodeByteArray(byte, 0, byte.size)
                    // Scaling is deferred with post so that ivSign has its laid-out width and
                    // height. Before layout both can be 0.
                    binding.ivSign.post {
                        val bitmap = BitmapUtils.createScaleBitmap(
                            mBitmap,
                            binding.ivSign.width, binding.ivSign.height
                        )
                        binding.ivSign.setImageBitmap(bitmap)
                    }
                    // The raw bytes, not the scaled bitmap, are passed to commitSign on an IO
                    // coroutine.
                    val io = CoroutineScope(Dispatchers.IO)
                    io.launch(Dispatchers.IO) {
                        async {
                            commitSign(byte)
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirming closes the screen, and cancelling keeps it open.
     */
    override fun onBackPressed() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(BackCommitDialog(this, object : BackCommitDialog.ClickListenerInterface{
                override fun clickTab() {
                    finish()
                }

                override fun clickCancel() {
                }
            }))
            .show()
    }


    companion object {
        /**
         * Opens a new report. The "upload" and "modifyId" extras are not set, so both edit modes
         * are off and the training list is loaded from the dictionary.
         */
        fun jump(mContext: Activity, id: Int, dispatchType: String, state: String?) {
            val intent = Intent(mContext, NewCommitReport06Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            intent.putExtra("state", state)
            mContext.startActivity(intent)
        }

        /**
         * 重新上传和重新更新 工单填写报告
         * @param mContext 上下文环境
         * @param id 工单id
         * @param reupload 是否是重新上传
         */
        fun jumpWithReUpload(
            mContext: Activity,
            id: Int,
            reupload: Boolean,
            repairReportId: Int,
            state: String?
        ) {
            // No dispatchType extra is sent, so dispatchType is null in this mode. Setting
            // reupload to true makes onLoad fetch the earlier report for id, and repairReportId is
            // sent back as reportInstall.id.
            val intent = Intent(mContext, NewCommitReport06Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("upload", reupload)
            intent.putExtra("repairReportId", repairReportId)
            intent.putExtra("state", state)
            mContext.startActivity(intent)
        }
    }
}
