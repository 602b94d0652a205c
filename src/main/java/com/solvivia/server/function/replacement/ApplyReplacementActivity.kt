/*
 * Runs a form that files a new parts request for an equipment record or edits an existing one,
 * sending repairPart and parts to applyParts or editParts. Launch extras read in init fill the
 * fields. onLoad then loads the warehouses, and the first two become tabs whose choice sets
 * tab2isSelect, the warehouse code sent and isExpress. Chosen parts and addresses arrive as
 * ChooseTransferEvent and ChooseAddresstEvent on EventBus, so the registration in init must stay
 * paired with the unregistration in doRecyle. Submitting runs in a fixed order: fetch an upload
 * token, upload the selected images through QiNiuUtils, then call uploadData with the joined image
 * urls.
 */
package com.solvivia.server.function.replacement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityApplyReplacementBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.person.MyOrderActivity
import com.solvivia.server.function.receiving.ChooseAddressListActivity
import com.solvivia.server.function.wearhouse.ChooseTransferActivity
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.ProductDetailList
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.WearHouseListBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.applypart.Parts
import com.solvivia.server.http.bean.requestparams.applypart.RepairPart
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.ChooseAddresstEvent
import com.solvivia.server.rxbus.Event.ChooseTransferEvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.adapter.ChoosePartsAdapter
import com.solvivia.server.ui.adapter.selectAdapter.SelectImageAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyb.library.PreventKeyboardBlockUtil
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStreamWriter
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

/**
 * Overrides the BaseActivity hooks setContent, init, findControls, initControls, setListener and
 * onLoad. binding is created only in setContent, so every hook that touches binding depends on
 * running after it. initControls also adds this activity to AppManager, the same registry used
 * after a submit to close the result, record, detail and order screens.
 */
class ApplyReplacementActivity : BaseActivity() {
    private var currentSelectImageIndex = 0
    private lateinit var binding: ActivityApplyReplacementBinding
    private lateinit var selecImageAdapter: SelectImageAdapter
    private lateinit var replacementAdapter: ChoosePartsAdapter
    /**
     * Order the request belongs to, or -1 when the intent has no "orderId". In apply mode it goes
     * into the map under "id" only when it is not -1, and both result paths pass it to
     * ReplacementResultActivity.
     */
    private var orderId: Int = -1
    /**
     * Id of the existing application; only jumpModify puts it in the intent. uploadData copies it
     * into repairPart.id when isModify is true.
     */
    private var id: Int = -1

    /**
     * True while the second warehouse tab is active. It picks warehouseCode2 over warehouseCode1
     * in detailQuery and uploadData, it is sent as repairPart.isExpress, and it decides whether
     * going back to tab 1 clears the shown address.
     */
    private var tab2isSelect = false
    private var applyReason: String? = ""
    private var equipemntNo: String? = ""
    private var equipemntName: String? = ""
    private var address: String? = ""
    private var isModify: Boolean = false
    /**
     * JSON array of Parts passed by jumpModify under "replacement_add". initControls parses it
     * once into equmentDataList.
     */
    private var equmentDataString: String? = ""
    /**
     * Parts of the application being edited. detailQuery uses them to pre-mark matching products
     * as selected before it opens the chooser.
     */
    private var equmentDataList: MutableList<Parts> = mutableListOf()
    /**
     * Every product group from the last ChooseTransferEvent, unselected items included. While it
     * is non-empty, a ccReplace click sends this list back to the chooser instead of querying the
     * server.
     */
    private val replacementData: MutableList<ProductDetailList> = mutableListOf()
    private var imgurl: String? = ""
    private var provinceName: String? = ""
    /**
     * Codes of warehouse entries 0 and 1 from warehouseList. They stay empty strings until that
     * request succeeds with valid data.
     */
    private var warehouseCode1 = ""
    private var warehouseCode2 = ""
    private var cityName: String? = ""
    private var districtName: String? = ""
    private var addressName: String? = ""
    private var LinkName: String? = ""
    private var linkPhone: String? = ""
    private var isExpress: Boolean = false
    private var repairCode: String? = ""
    private var storeName: String? = ""
    private var warehouseName: String? = ""
    /**
     * Warehouse code of the application being edited. warehouseList compares it with
     * warehouseCode2 to choose the starting tab.
     */
    private var warehouseCode: String? = ""

    companion object {
        private const val TAG = "ApplyReplacementActivity"
        /**
         * Opens the form in apply mode. It sets none of "status", "id", "isExpress", "imgUrl",
         * "replacement_add" or the warehouse extras, so init falls back to isModify false, id -1
         * and isExpress false, and the edit-only setup in initControls is skipped.
         */
        fun jumpWithIdAndEquipNoAndName(
            mContext: Context,
            id: Int,
            equipmentNo: String,
            equipmentName: String,
            address: String,
            provinceName: String,
            cityName: String,
            districtName: String,
            addressName: String,
            name: String,
            phone: String,
            repairCode: String,
            storeName: String
        ) {
            val intent = Intent(mContext, ApplyReplacementActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("equipmentName", equipmentName)
            intent.putExtra("address", address)
            intent.putExtra("province", provinceName)
            intent.putExtra("city", cityName)
            intent.putExtra("district", districtName)
            intent.putExtra("addressName", addressName)
            intent.putExtra("name", name)
            intent.putExtra("phone", phone)
            intent.putExtra("repairCode", repairCode)
            intent.putExtra("storeName", storeName)
            mContext.startActivity(intent)
        }

        /**
         * Opens the form in edit mode: "status" true is what init reads as isModify. The extras
         * carry the existing reason, image urls, serialized parts, express flag and warehouse.
         * Keys must match those read in init; for example, the reason travels under
         * "orderDetailData" and the parts JSON under "replacement_add".
         */
        fun jumpModify(
            mContext: Activity, orderId: Int?, id: Int?, equipmentNo: String?,
            equipmentName: String?, address: String?, imgurl: String?,
            equmentData: String,
            applyReason: String?,
            provinceName: String,
            cityName: String,
            districtName: String,
            addressName: String,
            name: String,
            phone: String,
            isExpress: Boolean,
            repairCode: String,
            storeName: String,
            warehouseName: String,
            warehouseCode: String
        ) {
            val intent = Intent(mContext, ApplyReplacementActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("id", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("equipmentName", equipmentName)
            intent.putExtra("address", address)
            intent.putExtra("status", true)
            intent.putExtra("imgUrl", imgurl)
            intent.putExtra("replacement_add", equmentData)
            intent.putExtra("orderDetailData", applyReason)
            intent.putExtra("province", provinceName)
            intent.putExtra("city", cityName)
            intent.putExtra("district", districtName)
            intent.putExtra("addressName", addressName)
            intent.putExtra("name", name)
            intent.putExtra("phone", phone)
            intent.putExtra("isExpress", isExpress)
            intent.putExtra("repairCode", repairCode)
            intent.putExtra("storeName", storeName)
            intent.putExtra("warehouseName", warehouseName)
            intent.putExtra("warehouseCode", warehouseCode)
            mContext.startActivity(intent)
        }
    }

    /**
     * Inflates the view binding and makes it the content view. binding is lateinit, so any access
     * before this throws UninitializedPropertyAccessException.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityApplyReplacementBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    /**
     * Registers the keyboard helper with the submit button each time the screen resumes. onPause
     * unregisters it through getInstance(this), which keeps registration limited to the time the
     * screen is in front.
     */
    override fun onResume() {
        super.onResume()
        val helper: PreventKeyboardBlockUtil =
            PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.btnRight)
        helper.register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    /**
     * Copies every launch extra into fields. Missing string extras become null, and missing ints
     * and booleans take the defaults given here (-1, false). It also builds both adapters, seeding
     * the image adapter from initImageData.
     */
    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
        id = intent.getIntExtra("id", -1)
        equipemntNo = intent.getStringExtra("equipement_no")
        equipemntName = intent.getStringExtra("equipmentName")
        address = intent.getStringExtra("address")
        imgurl = intent.getStringExtra("imgUrl")
        selecImageAdapter = SelectImageAdapter(this@ApplyReplacementActivity)
        selecImageAdapter.setmData(initImageData())
        replacementAdapter = ChoosePartsAdapter()

        applyReason = intent.getStringExtra("orderDetailData")
        isModify = intent.getBooleanExtra("status", false)
        equmentDataString = intent.getStringExtra("replacement_add")

        provinceName = intent.getStringExtra("province")
        cityName = intent.getStringExtra("city")
        districtName = intent.getStringExtra("district")
        addressName = intent.getStringExtra("addressName")
        LinkName = intent.getStringExtra("name")
        linkPhone = intent.getStringExtra("phone")
        isExpress = intent.getBooleanExtra("isExpress", false)
        repairCode = intent.getStringExtra("repairCode")
        storeName = intent.getStringExtra("storeName")
        warehouseName = intent.getStringExtra("warehouseName")
        warehouseCode = intent.getStringExtra("warehouseCode")
        // The two @Subscribe methods receive events only between this registration and the
        // unregistration in doRecyle.
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters from EventBus. Without this call the bus would keep a reference to the activity
     * and keep delivering address and part events to it after it is gone.
     */
    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "备件申请"
    }

    /**
     * Styles the right-hand header text. initControls hides it in edit mode and, in apply mode,
     * makes it open MyOrderActivity.
     */
    override fun setHeader() {
        super.setHeader()
        binding.topBg.title2.text = "申请记录"
        binding.topBg.title2.setTextColor(resources.getColor(R.color.color_FF5A00))
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }


    /**
     * Receives the chosen address on the main thread. Only province, city and district are stored
     * in fields. The street, name and phone go straight into the TextViews, and uploadData reads
     * them back from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseAddresstEvent) {
        provinceName = event.receiverState
        cityName = event.receiverCity
        districtName = event.receiverDistrict
        binding.tvArea.text = event.receiverState + event.receiverCity + event.receiverDistrict
        binding.tvAddress.text = event.tvAddress
        binding.tvName.text = event.tvName
        binding.tvPhone.text = event.tvPhone
        if (event.isDefault) {
            binding.tvDefort.visibility = View.VISIBLE
        } else {
            binding.tvDefort.visibility = View.GONE
        }
        // Labels 1 and 2 each set a text and a background. Any other value leaves tvLabel as it
        // was, including its visibility.
        if (event.label == 1) {
            binding.tvLabel.text = "家"
            binding.tvLabel.setBackgroundResource(R.drawable.bg_corner2dp_red_btn)
            binding.tvLabel.visibility = View.VISIBLE
        } else if (event.label == 2) {
            binding.tvLabel.setBackgroundResource(R.drawable.bg_corner2dp_blue_btn)
            binding.tvLabel.text = "公司"
            binding.tvLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Receives the chooser's result. Every group is kept in replacementData, but only details
     * whose isSelect is "1" become Parts, with id and num turned into strings. For example,
     * details A (isSelect "1", num 2) and B (isSelect "0") yield a single Parts for A with
     * quantity "2". The adapter list is replaced, not merged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseTransferEvent) {
        replacementData.clear()
        replacementData.addAll(event.chooseData)
        val dataList = mutableListOf<Parts>()
        for (data in event.chooseData) {
            for (data in data.productDetails) {
                if ("1" == data.isSelect) {
                    dataList.add(Parts(data.id.toString(), data.name, data.num.toString()))
                }
            }
        }

        // An empty choice hides the part block and also empties replacementAdapter.data, which the
        // submit check reads.
        if (dataList.isEmpty()) {
            binding.llChoose.visibility = View.GONE
        } else {
            binding.llChoose.visibility = View.VISIBLE
        }
        replacementAdapter.setNewData(dataList)

    }

    /**
     * Wires both lists, then sets up the mode-specific content, the tab state and the click
     * handlers. The isExpress tab styling set here can later be overridden by warehouseList's
     * callback when warehouseCode is set.
     */
    override fun initControls() {
        super.initControls()
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selectImageRecy.setLayoutManager(layoutManager)
        binding.selectImageRecy.setAdapter(selecImageAdapter);
        binding.replacementRecy.setLayoutManager(FlowLayoutManager())
        binding.replacementRecy.setAdapter(replacementAdapter);
        AppManager.getInstance().addActivity(this)
        // Deleting a chip removes it only from the adapter, which is the list submit sends.
        // replacementData and equmentDataList are left unchanged.
        replacementAdapter.setOnItemDelListener(object : ChoosePartsAdapter.itemDelClicker {
            override fun onItemDelClinck(item: Parts, position: Int) {
                replacementAdapter.remove(position)
                replacementAdapter.notifyDataSetChanged()
            }

        })

        binding.tvOr.text = repairCode
        binding.tvStoreName.text = storeName

        // Edit mode prefills the reason, the character count, the images and the parts from the
        // launch extras.
        if (isModify) {
            //编辑，关闭申请记录
            binding.topBg.title2.visibility = View.GONE
            binding.editDetailInfo.setText(applyReason)
            binding.nowNumbers.setText(applyReason?.length.toString())
            // Image urls are joined with ';'. A trailing ';' gives a final empty entry:
            // "a.jpg;b.jpg;" splits into three items, and displayAllImage skips the empty third
            // one. A null imgurl skips the loop. The coroutine runs on the main dispatcher, so the
            // adapter is only touched on the UI thread.
            val imgList = imgurl?.split(";")
            GlobalScope.launch(Dispatchers.Main) {
                imgList?.forEachIndexed { index, path ->
                    displayAllImage(index, path)
                }
            }
            // Gson needs the TypeToken to recover List<Parts>. With a plain List class it would
            // build its default map objects instead of Parts.
            val gson = Gson()
            var listType = object : TypeToken<List<Parts>>() {}.type
            val resultList = gson.fromJson<List<Parts>>(equmentDataString, listType)
            equmentDataList.addAll(resultList)
            replacementAdapter.setNewData(equmentDataList)
            binding.llChoose.visibility = View.VISIBLE
        } else {
            //申请，开启申请记录
            binding.topBg.title2.visibility = View.VISIBLE
            binding.topBg.title2.setOnClickListener {
                MyOrderActivity.jumpWithId(this, orderId)
            }
        }

        // An express application opens on tab 2 with the address block shown. tab2isSelect is set
        // to match, so submit and detailQuery use warehouseCode2.
        if (isExpress) {
            tab2isSelect = true
            binding.tvTab1.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound_address)
            binding.tvTab1.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.tvTab2.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
            binding.tvTab2.setTextColor(resources.getColor(R.color.white))
            binding.ccAddress.visibility = View.VISIBLE

        }

        // Choosing tab 1 clears the shown receiver only when coming from tab 2. Only the TextViews
        // are cleared; provinceName, cityName and districtName keep their values.
        binding.tvTab1.setOnClickListener { v ->
            if (tab2isSelect) {
                binding.tvArea.text = ""
                binding.tvAddress.text = ""
                binding.tvName.text = ""
                binding.tvPhone.text = ""
                binding.tvDefort.visibility = View.GONE
                binding.tvLabel.visibility = View.GONE
            }
            tab2isSelect = false
            binding.tvTab2.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound_address)
            binding.tvTab2.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.tvTab1.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
            binding.tvTab1.setTextColor(resources.getColor(R.color.white))
        }

        // Choosing tab 2 refills the shown address from fields. The region parts may come from a
        // ChooseAddresstEvent, while addressName, LinkName and linkPhone only ever hold launch
        // extras.
        binding.tvTab2.setOnClickListener { v ->
            tab2isSelect = true
            binding.tvTab1.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound_address)
            binding.tvTab1.setTextColor(resources.getColor(R.color.color_ff3333))
            v.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
            binding.tvTab2.setTextColor(resources.getColor(R.color.white))
            binding.tvArea.text = provinceName + cityName + districtName
            binding.tvAddress.text = addressName
            binding.tvName.text = LinkName
            binding.tvPhone.text = linkPhone
        }

        // throttleFirst drops repeat taps within 100 ms, so the address list opens once per burst
        // of taps.
        RxView.clicks(binding.ccAddress)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                ChooseAddressListActivity.jump(this)
            }

        // Clears the shown receiver and the default badge. The region fields and tvLabel are not
        // touched.
        RxView.clicks(binding.ivClear)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.tvArea.text = ""
                binding.tvAddress.text = ""
                binding.tvName.text = ""
                binding.tvPhone.text = ""
                binding.tvDefort.visibility = View.GONE
            }

        // Submit entry point, limited to one tap per second. The checks run in order: first a
        // non-empty part list, then a non-empty reason. Only after both pass does the chain start:
        // requestGetUploadToken, then requestApply, then uploadImgList, then uploadData.
        RxView.clicks(binding.btnRight)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (replacementAdapter!!.data.isEmpty()) {
                    toast("请添加备件！")
                } else if (binding.editDetailInfo.text.isNullOrEmpty()) {
                    toast("请填写申请理由！")
                } else {
                    requestGetUploadToken()
                }
            }

        // Opens the part chooser with a gzip-compressed JSON payload. After a first choice, the
        // cached groups in replacementData are reused so earlier selections carry over. Before
        // that, detailQuery fetches the groups for the active warehouse.
        RxView.clicks(binding.ccReplace)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!replacementData.isEmpty()) {
                    var gson = Gson()
                    var recordJson = gson.toJson(replacementData)
                    ChooseTransferActivity.jump(this, "", compressString(recordJson))
                } else {
                    detailQuery()
                }
            }

    }

    /**
     * Hooks the adapter callbacks and the reason counter. These only update the tip text, the
     * counter and currentSelectImageIndex.
     */
    override fun setListener() {
        super.setListener()
        selecImageAdapter.setSelectImageListener { index ->
            currentSelectImageIndex = index
        }
        // The tip subtracts one from totalCount; for example, a totalCount of 3 shows 2/3.
        selecImageAdapter.setUpdateListener { totalCount ->
            binding.ImageTip.text = "图片上传(${totalCount - 1}/3)"
        }
        // Keeps nowNumbers equal to the reason's length after every edit. Kotlin's length counts
        // UTF-16 chars, so some emoji count as 2.
        binding.editDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val sString = s.toString()
                val wordNum = sString.length
                binding.nowNumbers.setText(wordNum.toString())
            }
        })
    }

    /**
     * Fetches the product groups of the selected warehouse and opens the chooser with them.
     * warehouseCodeNew is empty until warehouseList has succeeded. Loading shows in onStart and
     * hides in hideLoading. onExpireLogin toasts and routes to the login page.
     */
    private fun detailQuery() {
        val warehouseCodeNew = if (tab2isSelect) warehouseCode2 else warehouseCode1
        KRetrofitFactory.createService(Api::class.java).detailQuery(warehouseCodeNew)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ProductDetailList>>>() {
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
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // When the adapter already holds parts, each product whose id matches a productId
                // in equmentDataList gets isSelect "1" and a num taken from partNum. For example,
                // productId "15" with partNum "2" marks detail id 15 with num 2. toInt() throws
                // NumberFormatException on non-numeric text. Both branches then serialize and
                // compress the groups in the same way.
                override fun onSuccess(t: BaseAppEntity<List<ProductDetailList>>) {
                    val datas = t.data
                    //判断自定义列表是否为空，不为空则需要设置已选的备件
                    val currentParts = replacementAdapter.data
                    if (!currentParts.isEmpty()) {
                        for (p in equmentDataList) {
                            for (data in datas) {
                                for (d in data.productDetails) {
                                    if (p.productId == d.id.toString()) {
                                        d.isSelect = "1"
                                        d.num = p.partNum.toInt()
                                    }
                                }
                            }
                        }
                        var gson = Gson()
                        var recordJson = gson.toJson(datas)
                        ChooseTransferActivity.jump(
                            this@ApplyReplacementActivity,
                            "",
                            compressString(recordJson)
                        )
                    } else {
                        var gson = Gson()
                        var recordJson = gson.toJson(datas)
                        ChooseTransferActivity.jump(
                            this@ApplyReplacementActivity,
                            "",
                            compressString(recordJson)
                        )
                    }


                }

                override fun onCodeError(t: BaseAppEntity<List<ProductDetailList>>) {
                    toast(t.message)
                }

            })

    }

    /**
     * Loads the warehouses when onLoad runs. It needs at least two entries, and both of the first
     * two must have a non-empty name and code. Any missing value shows a toast and finishes the
     * activity, because the two tabs and their codes come only from entries 0 and 1.
     */
    private fun warehouseList() {
        KRetrofitFactory.createService(Api::class.java).warehouseList()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WearHouseListBean>>>() {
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
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<List<WearHouseListBean>>) {
                    if (t.data == null || t.data.size < 2) {
                        toast("接口返回仓库列表是空")
                        finish()
                        return
                    }
                    if (TextUtils.isEmpty(t.data.get(0).warehouseName)) {
                        toast("接口返回warehouseName0是空")
                        finish()
                        return
                    }
                    if (TextUtils.isEmpty(t.data.get(1).warehouseName)) {
                        toast("接口返回warehouseName1是空")
                        finish()
                        return
                    }

                    if (TextUtils.isEmpty(t.data.get(0).warehouseCode)) {
                        toast("接口返回warehouseCode0是空")
                        finish()
                        return
                    }
                    if (TextUtils.isEmpty(t.data.get(1).warehouseCode)) {
                        toast("接口返回warehouseCode1是空")
                        finish()
                        return
                    }

                    // Tabs are filled by position: entry 0 becomes tab 1 and entry 1 becomes tab
                    // 2, in whatever order the server returns them.
                    binding.tvTab1.setText(t.data.get(0).warehouseName)
                    warehouseCode1 = t.data.get(0).warehouseCode
                    binding.tvTab2.setText(t.data.get(1).warehouseName)
                    warehouseCode2 = t.data.get(1).warehouseCode
                    //已有仓库编号时，按其选中对应的仓库
                    if (!TextUtils.isEmpty(warehouseCode)) {
                        // The isEmpty check above already rules out null here. A code equal to
                        // warehouseCode2 selects tab 2. Any other non-empty code, even one
                        // matching neither warehouse, selects tab 1. Both branches refill the
                        // shown address from the launch fields.
                        if (warehouseCode.equals(warehouseCode2)) {
                            tab2isSelect = true
                            binding.tvTab1.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound_address)
                            binding.tvTab1.setTextColor(resources.getColor(R.color.color_ff3333))
                            binding.tvTab2.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                            binding.tvTab2.setTextColor(resources.getColor(R.color.white))

                            binding.tvArea.text = provinceName + cityName + districtName
                            binding.tvAddress.text = addressName
                            binding.tvName.text = LinkName
                            binding.tvPhone.text = linkPhone
                        } else {
                            tab2isSelect = false
                            binding.tvTab2.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound_address)
                            binding.tvTab2.setTextColor(resources.getColor(R.color.color_ff3333))
                            binding.tvTab1.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                            binding.tvTab1.setTextColor(resources.getColor(R.color.white))

                            binding.tvArea.text = provinceName + cityName + districtName
                            binding.tvAddress.text = addressName
                            binding.tvName.text = LinkName
                            binding.tvPhone.text = linkPhone
                        }
                    }
                }


                override fun onCodeError(t: BaseAppEntity<List<WearHouseListBean>>) {
                    toast(t.message)
                }

            })

    }

    /**
     * Adds an image at position, then refreshes the adapter and the tip from the adapter's
     * selected count. Empty paths add nothing, but the refresh still runs.
     */
    public fun displayAllImage(position: Int, imagePath: String) {
        if (imagePath.length != 0) {
            selecImageAdapter.addSelectImageData(position, imagePath)
        }
        selecImageAdapter.notifyDataSetChanged()
        binding.ImageTip.text = "图片上传(${selecImageAdapter.getSelectDataSize()}/3)"
    }

    /**
     * Handles the picker result for request code 7. Each item's path becomes a file path, with
     * content URIs resolved through BitmapUtils. The file is then compressed into a new file by
     * CompressHelper and shown at its index in this batch, counting from 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7 && resultCode == Activity.RESULT_OK && null != data) {
            val result: MutableList<LocalMedia> = PictureSelector.obtainSelectorList(data)

            for (i in 0..result.size - 1) {
                val media: LocalMedia = result.get(i)
                var imagePath: String = media.availablePath
                imagePath = if (imagePath.startsWith("content")) {
                    BitmapUtils.getContentPath(
                        this@ApplyReplacementActivity, Uri.parse(
                            result.get(
                                i
                            ).availablePath
                        )
                    )
                } else {
                    result.get(i).availablePath
                }
                val oldFile: File = File(imagePath)
                val newFile: File = CompressHelper.getDefault(this@ApplyReplacementActivity)
                    .compressToFile(oldFile)
                val imagePath2 = newFile.absolutePath
                displayAllImage(i, imagePath2)
            }
        }
    }

    /**
     * Starts the warehouse request. Until it succeeds, warehouseCode1 and warehouseCode2 stay
     * empty.
     */
    override fun onLoad() {
        super.onLoad()
        warehouseList()

    }

    /**
     * Gives the image adapter one initial ImageSelectData before any picked image is added.
     */
    private fun initImageData(): List<ImageSelectData> {
        var data = mutableListOf<ImageSelectData>()
        data.add(ImageSelectData(false, "", ""))
        return data
    }

    /**
     * Builds and sends the request. Receiver name, phone and street come from the TextViews, the
     * region comes from fields, and the warehouse code follows tab2isSelect. The map holds
     * "repairPart" and "parts" (the adapter's current list). Apply mode adds "id" with orderId
     * unless it is -1; edit mode sets repairPart.id instead. pathImg, such as "x.jpg;", is
     * attached only when non-empty.
     */
    fun uploadData(pathImg: String?) {
        showLoading()
        val map = HashMap<String, Any>()
        val repairPart = RepairPart()
        repairPart.equipmentNo = equipemntNo
        repairPart.equipmentName = equipemntName
        repairPart.receiverName = binding.tvName.text.toString()
        repairPart.receiverMobile = binding.tvPhone.text.toString()
        repairPart.receiverState = provinceName
        repairPart.receiverCity = cityName
        repairPart.receiverDistrict = districtName
        repairPart.receiverAddress = binding.tvAddress.text.toString()
        repairPart.isExpress = tab2isSelect
        if (tab2isSelect == true){
            repairPart.warehouseCode = warehouseCode2
        }else{
            repairPart.warehouseCode = warehouseCode1
        }

        //如果是编辑，需要传申请id
        if (isModify) {
            repairPart.id = id
        } else {
            if (-1 != orderId) {
                map.put("id", orderId)
            }
        }
        repairPart.applyReason = binding.editDetailInfo.text.toString()

        if (!TextUtils.isEmpty(pathImg)) {
            repairPart.applyImg = pathImg
        }

        map.put("repairPart", repairPart)
        map.put("parts", replacementAdapter.data)

        // Edit and apply use different endpoints. Both callbacks end loading in stopLoadingInEnd
        // and send token errors to the login page.
        if (isModify) {
            requestApi.service.editParts(map)
                .enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
                    // After an edit succeeds, AppManager closes the result, record, detail and
                    // order screens. The result page then opens marked as success,
                    // UpdateAllOrderListEvent is posted for subscribers to refresh, and this
                    // screen finishes. equipemntNo!! throws if no equipment number was launched
                    // with.
                    override fun dealWithSuccess(result: Any?) {
                        AppManager.getInstance()
                            .finishActivity(ReplacementResultActivity::class.java)
                        AppManager.getInstance()
                            .finishActivity(ReplacementRecordActivity::class.java)
                        AppManager.getInstance()
                            .finishActivity(ReplacementDetailActivity::class.java)
                        AppManager.getInstance().finishActivity(MyOrderActivity::class.java)
                        ReplacementResultActivity.jump(
                            this@ApplyReplacementActivity,
                            true,
                            orderId,
                            "",equipemntNo!!
                        )
                        EventBus.getDefault().post(UpdateAllOrderListEvent())
                        finish()

                    }

                    // A failed edit opens the result page only when equipemntNo is non-empty, and
                    // otherwise shows a toast. This screen stays open in both cases.
                    override fun dealWithError(errorMessage: String?) {
                        if (!TextUtils.isEmpty(equipemntNo)) {
                            ReplacementResultActivity.jump(
                                this@ApplyReplacementActivity,
                                false,
                                orderId,
                                errorMessage.toString(),equipemntNo!!
                            )
                        } else {
                            toast("未获取到数据")
                        }
                    }

                    override fun stopLoadingInEnd() {
                        super.stopLoadingInEnd()
                        stopLoading()
                    }

                    override fun tokenWithError(errorMessage: String?) {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    }


                })
        } else {
            requestApi.service.applyParts(map)
                .enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
                    // A successful new application opens the result page and finishes this screen;
                    // the other screens are left open.
                    override fun dealWithSuccess(result: Any?) {
                        ReplacementResultActivity.jump(
                            this@ApplyReplacementActivity,
                            true,
                            orderId,
                            "",equipemntNo!!
                        )
                        finish()

                    }

                    // A failed new application closes the same four screens as a successful edit
                    // and opens the result page with the error text. This screen is not finished.
                    override fun dealWithError(errorMessage: String?) {
                        AppManager.getInstance()
                            .finishActivity(ReplacementResultActivity::class.java)
                        AppManager.getInstance()
                            .finishActivity(ReplacementRecordActivity::class.java)
                        AppManager.getInstance()
                            .finishActivity(ReplacementDetailActivity::class.java)
                        AppManager.getInstance().finishActivity(MyOrderActivity::class.java)
                        ReplacementResultActivity.jump(
                            this@ApplyReplacementActivity,
                            false,
                            orderId,
                            errorMessage.toString(),equipemntNo!!
                        )
                    }

                    override fun stopLoadingInEnd() {
                        super.stopLoadingInEnd()
                        stopLoading()
                    }

                    override fun tokenWithError(errorMessage: String?) {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    }

                })
        }

    }

    /**
     * Collects the paths of entries flagged selectImage and uploads them through QiNiuUtils, using
     * the token and prefix stored by requestGetUploadToken. With no images, uploadData runs at
     * once with an empty path.
     */
    public fun uploadImgList() {
        var isHaveUrl = StringBuilder("")
        var imgUrls = ""
        val pathList = ArrayList<String>()
        for (index in selecImageAdapter.getmData()) {

            if (index.selectImage) {
                pathList.add(index.imagePath)
            }
        }

        if (pathList.isNotEmpty()) {
            QiNiuUtils.putImgs(pathList, object : QiNiuUtils.QiNiuCallback {
                override fun onListStart() {
                    super.onListStart()
                    showLoading()
                }

                override fun onUploadTokenListError(errorMsg: String?) {
                    super.onUploadTokenListError(errorMsg)
                    stopLoading()
                    toast(errorMsg)
                }

                // Each successful callback appends its url plus ';' to the builder and calls
                // uploadData with the text so far, for example "p/1.jpg;". A failed callback stops
                // loading and shows a toast.
                override fun onUploadTokenSuccess(success: Boolean, url: String?, totalUrl: String?) {
                    super.onUploadTokenSuccess(success, url, totalUrl)
                    if (success){
                        isHaveUrl.append(url).append(";")
                        imgUrls = isHaveUrl.toString()
                        uploadData(imgUrls)
                    }else{
                        stopLoading()
                        toast("上传失败！")
                    }
                }
            })
        } else {
            uploadData("")
        }
    }

    /**
     * Shows loading, then switches from an IO coroutine back to the main thread to run
     * uploadImgList, so the image upload starts on the UI thread.
     */
    private fun requestApply() {
        showLoading()
        CoroutineScope(Dispatchers.IO).launch {
            // 异步执行后台请求
            val job = async(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    uploadImgList()
                }
            }
            job.await()
        }
    }


    /**
     * First step of submit. It fetches an upload token, stores the token and prefix on the shared
     * QiNiuUtils object, then continues with requestApply. Failures and code errors show a toast,
     * and the chain stops there.
     */
    fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                    requestApply()
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message.toString())
                }

            })
    }

    /**
     * Gzips the UTF-8 bytes of input for ChooseTransferActivity.jump. use closes the writer before
     * the buffer is read. Closing flushes it and finishes the gzip stream with its trailer, so
     * reading earlier would return a truncated archive.
     */
    fun compressString(input: String): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        OutputStreamWriter(gzipOutputStream, Charsets.UTF_8).buffered().use { writer ->
            writer.write(input)
        }
        return byteArrayOutputStream.toByteArray()
    }

}
