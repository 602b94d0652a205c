/*
 * Shows a form for sending an order's goods to a warehouse and submits it to the server. The form
 * is prefilled from the launching intent, including a JSON list of ManagementView items that the
 * user ticks. jump packs the extras, init unpacks them and parses the list, and onLoad fills the
 * views and the adapter. Clicks are wired in initControls: confirm gathers the ticked codes, and
 * kyExpressPlacesAnOrder checks the phone and posts the form. On success it broadcasts
 * UpdateOrderDetailEvent and closes.
 */
package com.solvivia.server.function.delivery

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityDeliveryWearhouseBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ManagementView
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.ChooseProductManagerAdapter
import com.solvivia.server.ui.dialog.ChooseHourDialog
import com.solvivia.server.utils.DateUtil
import com.solvivia.server.utils.ImeUtil
import com.solvivia.server.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * 发货到仓
 **/
class DeliveryWearhouseActivity : BaseActivity() {

    /**
     * Defaults to -1 when the "id" extra is absent, and is sent unchanged as the "id" parameter.
     */
    private var id = -1
    private var receiverNameEdit: String? = ""
    private var receiverMobileEdit: String? = ""
    /**
     * The three region fields start from the intent and are overwritten by the city picker; the
     * submit sends each one, using an empty string when it is null.
     */
    var receiverStateEdit: String? = ""
    var receiverCityEdit: String? = ""
    var receiverDistrictEdit: String? = ""
    private var receiverAddressEdit: String? = ""
    private var waybillRemark: String? = ""
    /**
     * Parsed from JSON in init and handed to the adapter in onLoad; the adapter's items are
     * toggled in place, so their check flags are what confirm reads.
     */
    private lateinit var managerList: List<ManagementView>

    private lateinit var productManagerAdapter: ChooseProductManagerAdapter

    lateinit var binding: ActivityDeliveryWearhouseBinding

    companion object {
        /**
         * The extra keys here must match the ones init reads, and managetList must be a JSON array
         * of ManagementView objects, because init parses it with Gson.
         */
        fun jump(
            mContext: Activity, orderId: Int, receiverName: String, receiverMobile: String,
            receiverState: String, receiverCity: String, receiverDistrict: String,
            receiverAddress: String, waybillRemark: String, managetList: String
        ) {
            val intent = Intent(mContext, DeliveryWearhouseActivity::class.java)
            intent.putExtra("id", orderId)
            intent.putExtra("receiverName", receiverName)
            intent.putExtra("receiverMobile", receiverMobile)
            intent.putExtra("receiverState", receiverState)
            intent.putExtra("receiverCity", receiverCity)
            intent.putExtra("receiverDistrict", receiverDistrict)
            intent.putExtra("receiverAddress", receiverAddress)
            intent.putExtra("waybillRemark", waybillRemark)
            intent.putExtra("managetList", managetList)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        // The binding is inflated here, and every later method reaches its views through it, so
        // this must run before them.
        binding = ActivityDeliveryWearhouseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        id = intent.getIntExtra("id", -1)
        receiverNameEdit = intent.getStringExtra("receiverName")
        receiverMobileEdit = intent.getStringExtra("receiverMobile")
        receiverStateEdit = intent.getStringExtra("receiverState")
        receiverCityEdit = intent.getStringExtra("receiverCity")
        receiverDistrictEdit = intent.getStringExtra("receiverDistrict")
        receiverAddressEdit = intent.getStringExtra("receiverAddress")
        waybillRemark = intent.getStringExtra("waybillRemark")
        val managetList = intent.getStringExtra("managetList")

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ManagementView objects rather than untyped maps.
        val type = object : TypeToken<List<ManagementView>>() {}.type
        managerList = Gson().fromJson<List<ManagementView>>(managetList, type)

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "发货到仓"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // throttleFirst drops any further taps for one second after a handled tap, so a double tap
        // does not submit the same order twice.
        RxView.clicks(binding.tvConfirm)//确认
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Walks the adapter in list order and keeps the code of each ticked item; for
                // example, if only the 2nd and 3rd of three items are ticked, this gives [code2,
                // code3].
                val checkList = mutableListOf<String>()
                for (i in 0..<productManagerAdapter.data.size) {
                    val item = productManagerAdapter.getItem(i) as ManagementView
                    if (item.check) {
                        checkList.add(item.code)
                    }
                }
                if (checkList.isEmpty()) {
                    toast("请勾选发货清单")
                } else {
                    kyExpressPlacesAnOrder(checkList)//下单
                }
            }

        RxView.clicks(binding.safety)//选择省市区
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Hides the soft keyboard first, so it does not cover the picker.
                ImeUtil.hideSoftKeyboard(this)
                val jdCityPicker = JDCityPicker()
                val cityConfig: JDCityConfig = JDCityConfig.Builder().build()
                // PRO_CITY_DIS asks for three levels: province, city and district.
                cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                jdCityPicker.init(this)
                jdCityPicker.setConfig(cityConfig)
                jdCityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean,
                        city: CityBean,
                        district: DistrictBean
                    ) {
                        // Only a completed selection changes the label and the three fields;
                        // onCancel leaves the earlier values in place.
                        binding.tvArea.text = province.name + city.name + district.name
                        receiverStateEdit = province.name
                        receiverCityEdit = city.name
                        receiverDistrictEdit = district.name
                    }

                    override fun onCancel() {
                    }
                })
                jdCityPicker.showCityPicker()
            }

        RxView.clicks(binding.time)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The chosen start time string replaces tvChooseTime's text, and that text is
                // later sent as expectedArrivalTime; the dialog is given today's date from
                // DateUtil.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(
                        ChooseHourDialog(
                            this,
                            object : ChooseHourDialog.ClickListenerInterface {
                                override fun clickTab(startTime: String?) {
                                    binding.tvChooseTime.text = startTime
                                }
                            },
                            DateUtil.getNowDateShort()
                        )
                    ).show()
            }

    }

    override fun onLoad() {
        super.onLoad()
        binding.etName.setText(receiverNameEdit)
        // Puts the cursor at the end of the name; the !! throws if the receiverName extra was
        // missing.
        binding.etName.setSelection(receiverNameEdit!!.length)
        binding.etPhone.setText(receiverMobileEdit)
        // The leading "" makes this string concatenation; the parts are joined with no separator,
        // the same way the picker does it.
        binding.tvArea.text = "" + receiverStateEdit + receiverCityEdit + receiverDistrictEdit
        binding.etAddress.setText(receiverAddressEdit)
        binding.etRemark.setText(waybillRemark)

        productManagerAdapter = ChooseProductManagerAdapter(this)
        binding.rvManager.layoutManager = LinearLayoutManager(this)
        binding.rvManager.adapter = productManagerAdapter
        // Tapping a row flips its check flag and redraws only that row.
        productManagerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ManagementView
            if (item.check) {
                item.check = false
            } else {
                item.check = true
            }
            adapter.notifyItemChanged(position)
        }
        // Fills the list with the items parsed in init, which must have run before this.
        productManagerAdapter.setNewData(managerList)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Adds 30 × 60 × 1000 = 1,800,000 ms; at 14:50 the default shows today's date with 15:20,
        // and at 23:45 it rolls over to the next day at 00:15.
        val time = System.currentTimeMillis() + 30 * 60 * 1000
        val assembleTime = sdf.format(time)
        binding.tvChooseTime.text = assembleTime
    }

    //==============提交下单
    private fun kyExpressPlacesAnOrder(listMinData: List<String>) {
        // Only the total length is checked, and only outer spaces are trimmed, so "13800000000"
        // passes but "+8613800000000" (14 characters) does not.
        val phone = binding.etPhone.text.toString().trim()
        if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }

        // The name, phone and address fields go under sender keys, while the region goes under
        // receiver keys, taken from the fields rather than from tvArea's text.
        val params = HashMap<String, Any>()
        params["id"] = id
        params["senderName"] = binding.etName.text.toString().trim()
        params["senderMobile"] = phone
        params["expectedArrivalTime"] = binding.tvChooseTime.text.toString().trim()
        params["receiverState"] = receiverStateEdit ?: ""
        params["receiverCity"] = receiverCityEdit ?: ""
        params["receiverDistrict"] = receiverDistrictEdit ?: ""
        params["senderAddress"] = binding.etAddress.text.toString().trim()
        // Holds only the codes of ticked items; the confirm handler never calls this with an empty
        // list.
        params["codeList"] = listMinData
        params["waybillRemark"] = binding.etRemark.text.toString().trim()

        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch views and show toasts.
        KRetrofitFactory.createService(Api::class.java)
            .kyExpressPlacesAnOrder(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading indicator opens when the subscription starts; the hideLoading
                    // override closes it through stopLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@DeliveryWearhouseActivity, e.message)
                }

                override fun onExpireLogin() {
                    // Opens the login screen through its ARouter path when ExBaseObserver reports
                    // an expired login.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(result: BaseAppEntity<Any>?) {
                    toast("提交成功")
                    // The event is posted before finish, so screens subscribed to
                    // UpdateOrderDetailEvent can refresh the order while this one closes.
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    finish()
                }

                override fun onCodeError(baseEntity: BaseAppEntity<Any>?) {
                    // Shows the server's message for an error code; the form stays open so the
                    // user can try again.
                    ToastUtils.showToast(applicationContext, baseEntity?.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


}
