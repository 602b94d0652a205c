/*
 * Runs the form for submitting or editing a dismantle report on an order. The form collects four
 * photo groups, the nameplate text, chosen removal items, a stock choice, a store-close flag, an
 * optional express number with its company, a phone number and an optional signature. Photos are
 * uploaded through QiNiuUtils as soon as they are picked, and each group's adapter keeps the
 * returned URLs. The removal items come back from DismantleDetailActivity as a DismantleListEvent
 * over EventBus, and onLoad starts the token, example-image, warehouse and item-list requests.
 * Callbacks fill the mutable fields, and the submit tap checks them in order before uploadData
 * posts one SubmitReportParams, broadcasts refresh events and finishes.
 */
package com.solvivia.server.function.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.databinding.ActivityCommitReport07NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.DismantleDetailBean
import com.solvivia.server.http.bean.DismantleDetailListBean
import com.solvivia.server.http.bean.ExpressBean
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.StockBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportDismantle
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.rxbus.Event.DismantleListEvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.ChooseCloseAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.ui.dialog.ChooseStockDialog
import com.solvivia.server.ui.dialog.SeleteCompanyDialog
import com.solvivia.server.ui.widgets.GridSpacingItemDecorationMy
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewCommitReport07Activity : BaseActivity() {
    /**
     * Whole item tree from the last DismantleListEvent, unchosen items included. When it is
     * non-empty, it is sent back to the detail screen instead of the server list, so earlier
     * choices and counts survive reopening.
     */
    private var dismantleList = mutableListOf<DismantleDetailBean>()
    private lateinit var binding: ActivityCommitReport07NewBinding
    /**
     * Stock fnumber chosen in ChooseStockDialog and sent as direction. It is empty until a choice
     * is made, and submit refuses while it is empty.
     */
    private var fnumber = "";
    /**
     * fname of the same stock choice, sent as directionValue.
     */
    private var directionValue = "";
    /**
     * Stays -1 until a close option is tapped. The first option then sets 1 and the second sets 0,
     * so submit refuses only while no option has been tapped.
     */
    private var closeFlag = -1;
    private var dispatchType: String? = null  //调度类型

    private lateinit var selecImageAdapter01: CommitSelectImageAdapter  //设备整体拆除照片

    private lateinit var selecImageAdapter02: CommitSelectImageAdapter  //设备铭牌照片

    private lateinit var selecImageAdapter05: CommitSelectImageAdapter  //物流装车照片

    private lateinit var selecImageAdapter07: CommitSelectImageAdapter  //拆机情况

    /**
     * Company code and name sent with the report. They are filled from the intent, the
     * express-number lookup or the company dialog, and cleared when the number is erased or the
     * lookup finds nothing.
     */
    private var expressComCode = "";
    private var expressComName = "";
    /**
     * Group key ("1", "2", "5" or "7") of the picker opened last, set by the adapters' select
     * listeners. onActivityResult reads it to route the picked photos to that group.
     */
    private var type: String = ""
    private var orderId = -1
    private var repairReportId = -1

    private lateinit var mCloseAdapter: ChooseCloseAdapter  //是否关闭门店
    /**
     * Upload URL of the signature image. It stays empty unless a signature upload succeeds, and
     * only then does the report include it.
     */
    private var deliverySignature = "";

    private var ismodify: Boolean = false;  //是否是修改订单
    private var dismantleExpressComName: String? = null //物流公司名称
    private var dismantleExpressComCode: String? = null //物流公司编码
    private var dismantleExpressNo: String? = null //物流单号
    /**
     * Only the chosen items, as id, code, name and count. This is the list the report sends, and
     * submit requires at least one entry.
     */
    private var chooseDismantleList = mutableListOf<DismantleDetailListBean>()  //拆机明细
    /**
     * Click subscription on the company row, kept so the next lookup result can dispose it before
     * binding a new one.
     */
    private var companyClickDisposable: Disposable? = null


    companion object {

        /**
         * Starts the screen for order id with express details to prefill. A null name, code or
         * number leaves that field blank in initControls.
         */
        fun jump(
            mContext: Activity,
            id: Int,
            dispatchType: String,
            dismantleExpressComName: String?,
            dismantleExpressComCode: String?,
            dismantleExpressNo: String?
        ) {
            val intent = Intent(mContext, NewCommitReport07Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dismantleString", dispatchType)
            intent.putExtra("dismantleExpressComName", dismantleExpressComName)
            intent.putExtra("dismantleExpressComCode", dismantleExpressComCode)
            intent.putExtra("dismantleExpressNo", dismantleExpressNo)
            mContext.startActivity(intent)
        }

    }

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport07NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Builds the four photo adapters, each from a one-entry list, and reads the intent extras.
     * Both must be set before initControls, setListener and setActionBarTitle use them. jump puts
     * neither modifyId nor repairReportId, so without them the screen stays in create mode with
     * repairReportId -1.
     */
    override fun init() {
        super.init()
        selecImageAdapter01 = CommitSelectImageAdapter(this);  //设备整体拆除照片
        selecImageAdapter01.setmData(initImageData())
        // setTotalSize sets each group's limit: 6 overall, 1 nameplate, 3 removal-detail and 6
        // loading photos. These match the /6, /1, /3 and /6 in the counter labels.
        selecImageAdapter01.setTotalSize(6)

        selecImageAdapter02 = CommitSelectImageAdapter(this);  //设备铭牌照片
        selecImageAdapter02.setmData(initImageData())
        selecImageAdapter02.setTotalSize(1)

        selecImageAdapter07 = CommitSelectImageAdapter(this);  //拆机情况照片
        selecImageAdapter07.setmData(initImageData())
        selecImageAdapter07.setTotalSize(3)


        selecImageAdapter05 = CommitSelectImageAdapter(this);  //物流装车照片
        selecImageAdapter05.setmData(initImageData())
        selecImageAdapter05.setTotalSize(6)

        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false);
        repairReportId = intent.getIntExtra("repairReportId", -1)
        dismantleExpressComName = intent.getStringExtra("dismantleExpressComName")
        dismantleExpressComCode = intent.getStringExtra("dismantleExpressComCode")
        dismantleExpressNo = intent.getStringExtra("dismantleExpressNo")
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // ismodify is read from the intent in init. Modify mode changes only these labels here and
        // adds the report id in uploadData.
        if (ismodify) {
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        } else {
            title.text = "提交报告";
        }
    }

    override fun setHeader() {
        super.setHeader()

    }

    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register in initControls, so a recycled screen no longer receives
        // DismantleListEvent.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dismantleListEvent: DismantleListEvent) {
        dismantleList.clear()
        dismantleList.addAll(dismantleListEvent.chooseData)
        // Cleared first so a repeated event replaces the chosen items instead of appending to
        // them.
        chooseDismantleList.clear()
        var str = ""
        dismantleListEvent.chooseData.forEach {
            it.productDetail.forEach { itt ->
                //筛选出选中的数据
                if (itt.ifChoose) {
                    //设备清单
                    str += itt.name + "*" + itt.materialCount + "、"
                    chooseDismantleList.add(
                        DismantleDetailListBean(
                            itt.id,
                            itt.code,
                            itt.name,
                            itt.materialCount
                        )
                    )
                }
            }
        }
        // Drops the separator added after the last item. When nothing is chosen, str stays empty
        // and the label is cleared.
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length - 1)
        }
        binding.tvDismantleDetail.text = str
    }

    @SuppressLint("SetTextI18n")
    override fun initControls() {
        super.initControls()
        EventBus.getDefault().register(this)
        val list: MutableList<ChooseBean> = ArrayList()
        list.add(ChooseBean("闭店", false))
        list.add(ChooseBean("非闭店", false))
        mCloseAdapter = ChooseCloseAdapter()
        binding.rvChoose.setAdapter(mCloseAdapter)
        binding.rvChoose.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        // Single choice: every option is unchecked, then the tapped one is checked and closeFlag
        // is set from its position.
        mCloseAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var bean: ChooseBean = adapter.data[position] as ChooseBean;
            mCloseAdapter.getData().forEach {
                it.ifChoose = false;
            }
            bean.ifChoose = true
            when (position) {
                0 -> {
                    closeFlag = 1;
                }
                1 -> {
                    closeFlag = 0;
                }
            }
            mCloseAdapter.notifyDataSetChanged()
        })
        // Both options start unchecked, so closeFlag stays -1 until a tap.
        mCloseAdapter.setNewData(list)

        // Each photo grid uses 3 columns, with 18dp spacing converted to pixels.
        binding.rvTab1.setLayoutManager(GridLayoutManager(this, 3))
        binding.rvTab1.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f), true
            )
        )
        binding.rvTab1.setAdapter(selecImageAdapter01)

        binding.rvTab2.setLayoutManager(GridLayoutManager(this, 3))
        binding.rvTab2.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f), true
            )
        )
        binding.rvTab2.setAdapter(selecImageAdapter02)

        binding.rvTab5.setLayoutManager(GridLayoutManager(this, 3))
        binding.rvTab5.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f), true
            )
        )
        binding.rvTab5.setAdapter(selecImageAdapter05)

        binding.rvTab7.setLayoutManager(GridLayoutManager(this, 3))
        binding.rvTab7.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 18f), true
            )
        )
        binding.rvTab7.setAdapter(selecImageAdapter07)

        // Prefill from the intent. Code and name are kept as given, and the company row is shown
        // only when a name was passed.
        if (!TextUtils.isEmpty(dismantleExpressComCode)) {
            expressComCode = dismantleExpressComCode.toString()
        }

        if (!TextUtils.isEmpty(dismantleExpressNo)) {
            binding.etLogistics.setText(dismantleExpressNo)
        } else {
            binding.etLogistics.setText("")
        }

        if (!TextUtils.isEmpty(dismantleExpressComName)) {
            expressComName = dismantleExpressComName.toString()
            binding.etCompany.setText(dismantleExpressComName)
            binding.ccCompany.visibility = View.VISIBLE
        }

        // The watcher is added after the prefill, so setting the passed number starts no lookup.
        // The passed company stays until the user edits the number.
        binding.etLogistics.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //根据物流单号查询物流公司
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ccCompany.visibility = View.VISIBLE
                    comByExpressNo(s.toString())
                } else {
                    binding.ccCompany.visibility = View.GONE
                    binding.etCompany.setText("")
                    expressComName = ""
                    expressComCode = ""
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        super.setListener()

        // The select listener records the group for the coming picker result, and the update
        // listener refreshes the count label. The label shows i - 1, so a callback value of 4
        // reads 3/6.
        selecImageAdapter01.setSelectImageListener { type = "1" }
        selecImageAdapter01.setUpdateListener { i -> binding.tvTab1.setText("设备整体拆除（" + (i - 1) + "/6）*") }

        selecImageAdapter02.setSelectImageListener { type = "2" }
        selecImageAdapter02.setUpdateListener { i -> binding.tvTab2.setText("设备铭牌号（" + (i - 1) + "/1）*") }

        selecImageAdapter07.setSelectImageListener { type = "7" }
        selecImageAdapter07.setUpdateListener { i -> binding.tvTab7.setText("拆机情况（请将拆除明细拍照" + (i - 1) + "/3）*") }

        selecImageAdapter05.setSelectImageListener { type = "5" }
        selecImageAdapter05.setUpdateListener { i -> binding.tvTab5.setText("物流装车（" + (i - 1) + "/6）*") }
        // throttleFirst ignores repeat taps within one second. The checks run in on-screen order,
        // and the first failure shows its toast and stops. imagePathSize is compared as the string
        // "0"; a group without an upload address for each of its photos (upload still running or
        // failed) counts as empty.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if ("0" == selecImageAdapter01.imagePathSize || !selecImageAdapter01.isUploaded) {
                toast("请选择设备整体拆除图上传")
                return@subscribe
            }
            if (TextUtils.isEmpty(binding.etTab2.text.toString().trim())) {
                toast("请输入设备铭牌号")
                return@subscribe
            }
            if ("0" == selecImageAdapter02.imagePathSize || !selecImageAdapter02.isUploaded) {
                toast("请选择设备铭牌号图上传")
                return@subscribe
            }
            if ("0" == selecImageAdapter05.imagePathSize || !selecImageAdapter05.isUploaded) {
                toast("请选择物流装车图上传")
                return@subscribe
            }
            if (chooseDismantleList.isEmpty()) {
                toast("请选择拆除明细")
                return@subscribe
            }
            if ("0" == selecImageAdapter07.imagePathSize || !selecImageAdapter07.isUploaded) {
                toast("请将拆除明细拍照上传")
                return@subscribe
            }
            // fnumber is filled only from ChooseStockDialog, which can open only after getStock
            // has succeeded.
            if (TextUtils.isEmpty(fnumber)) {
                toast("请选择拆机情况")
                return@subscribe
            }
            if (closeFlag == -1) {
                toast("请选择是否闭店")
                return@subscribe
            }
            // The phone text is passed as typed; an empty field sends an empty deliveryTel.
            uploadData(binding.etPhone.text.toString().trim())

        }
        RxView.clicks(binding.ivWrite).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            // Opens the signing screen. The 1000 branch of onActivityResult reads the signature
            // bytes back.
            SignWriteActivity.jump(this)
        }


        // The toolbar arrow shows the same confirmation as onBackPressed. Only clickTab closes the
        // screen; cancel keeps the form.
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe({
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        BackCommitDialog(
                            this,
                            object : BackCommitDialog.ClickListenerInterface {
                                override fun clickCancel() {
                                }

                                override fun clickTab() {
                                    finish()
                                }
                            })
                    )
                    .show()
            })


    }


    /**
     * Starts four independent requests, whose order of completion is not fixed. The warehouse
     * picker, the detail-screen tap and the example preview are bound only inside their success
     * handlers, so those taps do nothing until the responses arrive.
     */
    override fun onLoad() {
        super.onLoad()
        requestGetUploadToken()
        dictType()
        getStock()
        getProductDetailList()
    }

    /**
     * Uploads the signature bytes unchanged and keeps the first returned URL. On error only a
     * toast appears, and deliverySignature keeps its earlier value.
     */
    fun requestCommitSign(bitmap: ByteArray) {
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: MutableList<String>?) {
                deliverySignature = picUrl?.get(0).toString()
            }

            override fun onError(msg: String?) {
                toast(msg)
            }
        })
    }

    /**
     * Each adapter starts from a list holding one unselected entry with empty paths.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        var listData: MutableList<ImageSelectData> = ArrayList()
        listData.add(ImageSelectData(false, "", ""))
        return listData
    }

    //上传图片
    private fun uploadImgList(imageAdapter: CommitSelectImageAdapter) {
        showLoading()
        val selectImgList: MutableList<String> = mutableListOf()
        imageAdapter.getmData().forEach {
            if (it.selectImage) {
                selectImgList.add(it.imagePath)
            }
        }
        //判断图片不为空
        if (selectImgList.isNotEmpty()) {
            QiNiuUtils.putImgs(selectImgList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrl: MutableList<String>?) {
                    // Every URL of the group is kept; uploadData later reads them from uploadList
                    // joined by ';'.
                    imageAdapter.setUploadDtaList(picUrl.orEmpty())
                    stopLoading()
                }

                override fun onError(msg: String?) {
                    stopLoading()
                    toast(msg)
                }
            })
        } else {
            stopLoading()
        }
    }

    //提交拆机报告
    private fun uploadData(deliverPhone: String) {
        // Sends nothing once the screen is finishing, for example when a throttled tap arrives
        // after finish.
        if (this.isFinishing) {
            return
        }
        val params = SubmitReportParams()
        params.id = orderId
        // The type is always the D07 constant, whatever dispatchType the intent carried.
        params.dispatchType = DispatchType.D07.content

        val reportDismantle = ReportDismantle()
        // Only a modify submission carries the existing report id; a new report leaves it unset.
        if (ismodify) {
            reportDismantle.id = repairReportId
        }
        reportDismantle.overallImg = selecImageAdapter01.uploadList
        reportDismantle.attr1Img = selecImageAdapter02.uploadList
        reportDismantle.attr1Desc = binding.etTab2.text.toString().trim()
        reportDismantle.attr4Img = selecImageAdapter05.uploadList
        reportDismantle.attr6Img = selecImageAdapter07.uploadList

        // Express fields are optional, and each is set only when non-empty. After an erased number
        // or a failed lookup, none are sent.
        if (!TextUtils.isEmpty(expressComCode)) {
            reportDismantle.expressComCode = expressComCode
        }

        if (!TextUtils.isEmpty(expressComName)) {
            reportDismantle.expressComName = expressComName
        }

        if (!TextUtils.isEmpty(binding.etLogistics.text.toString())) {
            reportDismantle.expressNo = binding.etLogistics.text.toString()
        }

        reportDismantle.deliveryTel = deliverPhone;
        reportDismantle.direction = fnumber
        reportDismantle.directionValue = directionValue

        // Set only once a signature upload has succeeded.
        if (!TextUtils.isEmpty(deliverySignature)) {
            reportDismantle.deliverySignature = deliverySignature
        }
        reportDismantle.closeFlag = closeFlag
        reportDismantle.dismantleDetailList = chooseDismantleList

        params.reportDismantle = reportDismantle
        KRetrofitFactory.createService(Api::class.java)
            .submitReportRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport07Activity, e.message)
                }

                override fun onExpireLogin() {
                    (ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation())
                }

                // Every request in this class passes the same "2" to ExBaseObserver and opens the
                // same login route in onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // Posting both events lets the order detail and order list screens refresh before
                // this form closes.
                override fun onSuccess(result: BaseAppEntity<Any?>) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                // The server refused the report: its message is shown and the form stays open for
                // another try.
                override fun onCodeError(result: BaseAppEntity<Any?>) {
                    toast(result.message)
                }

            })
    }


    //设备整体拆除照片
    fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }

    //设备铭牌照片
    fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    //拆机情况照片
    fun requestCommit07() {
        uploadImgList(selecImageAdapter07)
    }

    //物流装车照片
    fun requestCommit05() {
        uploadImgList(selecImageAdapter05)
    }

    /**
     * Routes one picked photo to its group by the type key; any other key drops the photo. The
     * first argument is the photo's index in the picker result, not an Android result code.
     */
    private fun displayImage(resultCode: Int, imagePath: String, type: String?) {
        when (type) {
            "1" -> notify01ImageAdapter(resultCode, imagePath)
            "2" -> notify02ImageAdapter(resultCode, imagePath)
            "7" -> notify07ImageAdapter(resultCode, imagePath)
            "5" -> notify05ImageAdapter(resultCode, imagePath)
        }
    }

    //设备整体拆除照片
    fun notify01ImageAdapter(requestCode: Int, imagePath: String) {
        // Adds the photo, refreshes the grid and label, then starts an upload of the whole group
        // on an IO coroutine. When three photos are picked at once, this runs three times, and
        // each upload covers the photos added so far.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01.addSelectImageData(requestCode, imagePath)
        }
        selecImageAdapter01.notifyDataSetChanged()
        // This label uses imagePathSize directly, while the update listener shows i - 1.
        binding.tvTab1.text = ("设备整体拆除（" + selecImageAdapter01.imagePathSize + "/6）*")
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit01()
            }
        }
    }

    //设备铭牌照片
    fun notify02ImageAdapter(requestCode: Int, imagePath: String) {
        // Same steps as notify01ImageAdapter, for the nameplate group with its limit of 1.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02.addSelectImageData(requestCode, imagePath)
        }
        selecImageAdapter02.notifyDataSetChanged()
        binding.tvTab2.text = ("设备铭牌号（" + selecImageAdapter02.imagePathSize + "/1）*")
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit02()
            }
        }
    }

    //物流装车照片
    fun notify05ImageAdapter(requestCode: Int, imagePath: String) {
        // Same steps as notify01ImageAdapter, for the loading group with its limit of 6.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter05.addSelectImageData(requestCode, imagePath)
        }
        selecImageAdapter05.notifyDataSetChanged()
        binding.tvTab5.text = ("物流装车（" + selecImageAdapter05.imagePathSize + "/6）*")
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit05()
            }
        }
    }

    //拆机情况照片
    fun notify07ImageAdapter(resultCode: Int, imagePath: String) {
        // Same steps as notify01ImageAdapter, for the removal-detail group with its limit of 3,
        // using TextUtils for the empty check.
        if (!TextUtils.isEmpty(imagePath)) {
            selecImageAdapter07.addSelectImageData(resultCode, imagePath)
        }
        selecImageAdapter07.notifyDataSetChanged()
        binding.tvTab7.text = ("拆机情况（请将拆除明细拍照" + selecImageAdapter07.imagePathSize + "/3）*")
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async {
                requestCommit07()
            }
        }
    }

    /**
     * Loads the warehouse list and builds one dialog from it. A choice sets the label, fnumber
     * (sent as direction) and directionValue (the same stock's name).
     */
    private fun getStock() {
        val params: MutableMap<String, Any> = HashMap()
        KRetrofitFactory.createService(Api::class.java)
            .getWarehouse(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`subscribe`(object : ExBaseObserver<BaseAppEntity<List<StockBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    (ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(result: BaseAppEntity<List<StockBean>>) {
                    val commonPopup =
                        XPopup.Builder(this@NewCommitReport07Activity)
                            .asCustom(
                                ChooseStockDialog(
                                    this@NewCommitReport07Activity,
                                    result.data
                                ) { stockBean ->
                                    binding.tvChooose.text = stockBean.fname
                                    fnumber = stockBean.fnumber
                                    directionValue = stockBean.fname
                                }
                            )
                    // Bound only on success, so after a failed request the row has no action.
                    RxView.clicks(binding.equipmentAddress).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            commonPopup.show()
                        }

                }

                override fun onCodeError(result: BaseAppEntity<List<StockBean>>) {
                    toast(result.message)
                }
            })
    }


    //获取拆除明细
    private fun getProductDetailList() {
        val params: MutableMap<String, Any> = HashMap()
        KRetrofitFactory.createService(Api::class.java)
            .getProductDetailList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`subscribe`(object : ExBaseObserver<BaseAppEntity<List<DismantleDetailBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    (ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(result: BaseAppEntity<List<DismantleDetailBean>>) {
                    RxView.clicks(binding.ccDetail).throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe {
                            val bean = result.data
                            // On the first open, the server list is sent with every item count set
                            // to 1. Later opens send dismantleList from the last
                            // DismantleListEvent, so earlier choices and counts come back. An
                            // empty or null server list only shows a toast.
                            if (dismantleList.isEmpty()) {
                                if (bean.isNullOrEmpty()) {
                                    toast("未获取到拆除明细数据")
                                    return@subscribe
                                }
                                bean.forEach {
                                    it.productDetail.forEach { itt ->
                                        itt.materialCount = 1
                                    }
                                }
                                // The list travels to the detail screen as Gson JSON text.
                                DismantleDetailActivity.jump(
                                    this@NewCommitReport07Activity,
                                    Gson().toJson(bean)
                                )
                            } else {
                                DismantleDetailActivity.jump(
                                    this@NewCommitReport07Activity,
                                    Gson().toJson(dismantleList)
                                )
                            }

                        }
                }

                override fun onCodeError(result: BaseAppEntity<List<DismantleDetailBean>>) {
                    toast(result.message)
                }
            })
    }

    /**
     * Fetches the dismantle_example dictionary. Each entry labelled attr1Img gives a URL that is
     * shown as the nameplate example thumbnail and opened full-screen on tap.
     */
    private fun dictType() {

        KRetrofitFactory.createService(Api::class.java)
            .dictType(
                "dismantle_example",
            )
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
                    ToastUtils.showToast(this@NewCommitReport07Activity, e.message)
                }

                override fun onExpireLogin() {
                    (ARouter.getInstance().build("/functon/LoginActivity").navigation())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(result: BaseAppEntity<MutableList<DictTypeBean>>) {
                    for (bean in result.data) {
                        if (bean.dictLabel == "attr1Img") {
                            MyGlideEngine.createGlideEngine()
                                .loadRoundCornerImage(
                                    this@NewCommitReport07Activity,
                                    bean.dictValue,
                                    binding.ivTabEx2
                                )
                            RxView.clicks(binding.ivTabEx2).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    ImagePreview.getInstance()
                                        .setContext(this@NewCommitReport07Activity)
                                        .setIndex(0)
                                        .setImage(bean.dictValue)
                                        .start()
                                }
                        }

                    }
                }

                override fun onCodeError(result: BaseAppEntity<MutableList<DictTypeBean>>) {
                    toast(result.message)
                }
            })
    }


    /**
     * Looks up the companies for the typed number on every edit. onStart and hideLoading here
     * leave the loading overlay alone, so typing is not blocked. The first result becomes the
     * default, and tapping the company row lists all results to choose another.
     */
    private fun comByExpressNo(expressNo: String) {

        KRetrofitFactory.createService(Api::class.java)
            .comByExpressNo(
                expressNo,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<ExpressBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // Failure, empty result and code error all end the same way: the company values
                // are cleared and the row is hidden.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport07Activity, e.message)
                    expressComName = "";
                    expressComCode = "";
                    binding.etCompany.setText("")
                    binding.ccCompany.visibility = View.GONE
                }

                override fun onExpireLogin() {
                    (ARouter.getInstance().build("/functon/LoginActivity").navigation())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(result: BaseAppEntity<MutableList<ExpressBean>>) {
                    if (result.data.isNullOrEmpty()) {
                        expressComName = "";
                        expressComCode = "";
                        binding.etCompany.setText("")
                        binding.ccCompany.visibility = View.GONE
                        return
                    }
                    expressComName = result.data[0].expressComName;
                    expressComCode = result.data[0].expressComCode;
                    binding.etCompany.setText(result.data[0].expressComName)

                    binding.ccCompany.visibility = View.VISIBLE
                    // Disposed first, so a tap opens only the dialog for the latest result list.
                    companyClickDisposable?.dispose()
                    companyClickDisposable = RxView.clicks(binding.ccCompany).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            XPopup.Builder(this@NewCommitReport07Activity)
                                .asCustom(
                                    SeleteCompanyDialog(
                                        this@NewCommitReport07Activity,
                                        result.data
                                    ) { expressBean ->
                                        expressComName = expressBean.expressComName
                                        expressComCode = expressBean.expressComCode
                                        binding.etCompany.setText(expressBean.expressComName)
                                    }
                                )
                                .show()
                        }
                }

                override fun onCodeError(result: BaseAppEntity<MutableList<ExpressBean>>) {
                    toast(result.message)
                    expressComName = "";
                    expressComCode = "";
                    binding.etCompany.setText("")
                    binding.ccCompany.visibility = View.GONE
                }
            })
    }


    /**
     * Fetches the upload token and prefix and stores them on QiNiuUtils, which every upload in
     * this class calls. A failure only shows a toast.
     */
    fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`subscribe`(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport07Activity, e.message)
                }

                override fun onExpireLogin() {
                    (ARouter.getInstance().build("/functon/LoginActivity").navigation())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(result: BaseAppEntity<QiNiuTokenBean>) {
                    QiNiuUtils.token = result.data.token
                    QiNiuUtils.prefix = result.data.prefix
                }

                override fun onCodeError(result: BaseAppEntity<QiNiuTokenBean>) {
                    toast(result.message)
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //签名
            1000 -> {
                // Signature result: the bytes are decoded for display and uploaded unchanged.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    val bytes = data.getByteArrayExtra("bitmap")
                    val signBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
                    // post waits until ivSign is laid out, so width and height give its real size
                    // instead of 0.
                    binding.ivSign.post {
                        val width = binding.ivSign.width
                        val height = binding.ivSign.height
                        val widthSign = signBitmap.width
                        val heightSign = signBitmap.height
                        binding.ivSign.setImageBitmap(
                            BitmapUtils.createScaleBitmap(
                                signBitmap,
                                width,
                                height
                            )
                        )
                    }

                    val scope = CoroutineScope(Dispatchers.IO)
                    scope.launch(Dispatchers.IO) {
                        async {
                            requestCommitSign(bytes)
                        }
                    }
                }
            }
            //选择图片
            7 -> {
                // Picker result: each photo path is resolved, compressed and routed by the
                // recorded type.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    val list: List<LocalMedia> =
                        PictureSelector.obtainSelectorList(data)
                    try {
                        if (list.isEmpty()) {
                            toast("选中数据为空")
                        } else {
                            for (i in list.indices) {
                                val pathSelect: String = if (list[i].availablePath.startsWith("content")) {
                                    BitmapUtils.getContentPath(this, Uri.parse(list[i].availablePath))
                                } else {
                                    list[i].availablePath
                                }
                                val file = File(pathSelect)
                                // The compressed file's path, not the original, is added to the
                                // grid and later uploaded.
                                val newHeadPath = CompressHelper.getDefault(this).compressToFile(file)
                                displayImage(i, newHeadPath.absolutePath, type)
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while resolving or compressing stops the loop; photos
                        // handled before it stay added.
                        toast("出错了" + e.message)
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Does not call super, so the back key closes the screen only through the dialog's clickTab.
     */
    override fun onBackPressed() {//监听返回键点击

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                BackCommitDialog(
                    this,
                    object : BackCommitDialog.ClickListenerInterface {
                        override fun clickCancel() {
                        }

                        override fun clickTab() {
                            finish()
                        }
                    })
            )
            .show()
    }

}
