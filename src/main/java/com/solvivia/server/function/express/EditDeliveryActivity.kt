/*
 * Shows a form for changing the shipping details of one waybill, identified by a number passed in
 * the launching Intent. When the screen loads, it sets a default pickup time and queries the
 * server: sender name and phone are prefilled from the logged-in user, and the remark, region and
 * address come from the waybill. The user can pick a new region with JDCityPicker, which writes
 * the three region fields, and a time with ChooseHourDialog. On confirm, the form is checked and
 * one update request is sent; on success the screen closes.
 */
package com.solvivia.server.function.express

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityEditDeliveryBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.KyExpressQueryBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.dialog.ChooseHourDialog
import com.solvivia.server.utils.DateUtil
import com.solvivia.server.utils.ImeUtil
import com.solvivia.server.utils.ToastUtils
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

/**
 * @ClassName:      EditDeliveryActivity
 * @Description:     修改发货信息
 */
class EditDeliveryActivity : BaseActivity() {

    /**
     * Created in setContent; any access to the views before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var binding: ActivityEditDeliveryBinding

    private var id = -1

    private var receiverNameEdit: String = ""
    private var receiverMobileEdit: String = ""
    /**
     * The province, city and district sent on submit are set either from the query response or
     * from the city picker, whichever ran last.
     */
    var receiverStateEdit: String? = ""
    var receiverCityEdit: String? = ""
    var receiverDistrictEdit: String? = ""
    private var receiverAddressEdit: String? = ""
    private var waybillRemark: String = ""

    /**
     * The waybill number used as the key for both the query and the update request.
     */
    private var webNo = ""

    companion object {
        /**
         * Puts the number under "expressNo", the same key init reads, so screens opened this way
         * always carry it.
         */
        fun jump(mContext: Activity, webNo: String) {
            val intent = Intent(mContext, EditDeliveryActivity::class.java)
            intent.putExtra("expressNo", webNo)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityEditDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The !! throws NullPointerException if the Intent lacks "expressNo", so the screen must
        // be started with that extra, as jump does.
        webNo = intent.getStringExtra("expressNo")!!
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "修改发货信息"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    @SuppressLint("CheckResult")
    override fun initControls() {
        super.initControls()
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap sends only one update.
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

                // return@subscribe leaves only this click's lambda; the subscription stays active
                // for later taps. The address is checked before the time, and the phone check runs
                // later inside kyExpressPlacesAnOrder.
                if (binding.etAddress.text.toString().trim().isEmpty()) {
                    toast("请填写详细地址")
                    return@subscribe
                }

                if (binding.tvChooseTime.text.toString().trim().isEmpty()) {
                    toast("请选择揽收时间")
                    return@subscribe
                }

                kyExpressPlacesAnOrder()
            }

        RxView.clicks(binding.safety).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ImeUtil.hideSoftKeyboard(this)
                // A new picker is built on each tap, with a province, city and district view.
                val cityPicker = JDCityPicker()
                val cityConfig = JDCityConfig.Builder().build()
                cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
                cityPicker.init(this)
                cityPicker.setConfig(cityConfig)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                        //返回结果
                        "${province.name}${city.name}${district.name}".also {
                            binding.tvArea.text = it
                        }
                        receiverStateEdit = province.name
                        receiverCityEdit = city.name
                        receiverDistrictEdit = district.name
                    }

                    override fun onCancel() {
                    }
                })
                cityPicker.showCityPicker()
            }

        RxView.clicks(binding.time).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The dialog gets today's date from DateUtil, and the string the user picks
                // replaces the default time set in onLoad.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(ChooseHourDialog(this, object : ChooseHourDialog.ClickListenerInterface {
                        @SuppressLint("SetTextI18n")
                        override fun clickTab(startTime: String) {
                            binding.tvChooseTime.text = startTime
                        }
                    }, DateUtil.getNowDateShort()))
                    .show()
            }

    }

    @SuppressLint("SimpleDateFormat")
    override fun onLoad() {
        super.onLoad()
        // Adds 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes. For example, at 14:50 the
        // default reads 15:20 on the same day, and after 23:30 it rolls over to the next day's
        // date.
        val currTime = System.currentTimeMillis() + 30 * 60 * 1000

        // 将数字类型时间戳转为时间
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val res = format.format(currTime)
        binding.tvChooseTime.text = res

        // Runs after the default time is set. The response only fills the sender, remark, region
        // and address fields, so the time field is never overwritten.
        kyExpressQuery()
    }


    private fun kyExpressPlacesAnOrder() {
        val phone = binding.etPhone.text.toString().trim()

        // Only the length of the trimmed text is checked, so a 10-character entry is rejected and
        // any 11 characters pass.
        if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }

        val map = HashMap<String, Any>()
        map["waybillNumber"] = webNo
        map["senderName"] = binding.etName.text.toString().trim()
        map["senderMobile"] = phone
        map["expectedArrivalTime"] = binding.tvChooseTime.text.toString().trim()
        // A null region part becomes an empty string in the request map.
        map["receiverState"] = receiverStateEdit ?: ""
        map["receiverCity"] = receiverCityEdit ?: ""
        map["receiverDistrict"] = receiverDistrictEdit ?: ""
        // The address is read from the edit box at submit time, not from receiverAddressEdit.
        map["senderAddress"] = binding.etAddress.text.toString().trim()
        map["waybillRemark"] = binding.etRemark.text.toString().trim()

        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // observer can update views and show toasts.
        KRetrofitFactory.createService(Api::class.java)
            .kyExpressUpdate(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>?>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@EditDeliveryActivity, e.message)
                }

                // On an expired login here, the login screen is opened through an ARouter path.
                // The query below instead shows a toast and starts LoginActivity directly.
                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                // Only success closes the screen. On failure or a code error, a message is shown
                // and the form stays open, so the user can edit it and tap again.
                override fun onSuccess(t: BaseAppEntity<Any>?) {
                    toast(t?.message)
                    this@EditDeliveryActivity.finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(this@EditDeliveryActivity.applicationContext, t?.message)
                }

                // Both observers in this screen return "2" here.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 根据订单号返回物流信息
     *
     */
    private fun kyExpressQuery() {
        KRetrofitFactory.createService(Api::class.java)
            .kyExpressQuery(webNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<KyExpressQueryBean>>() {

                override fun onStart() {
                    showLoading()
                }

                override fun hideLoading() {
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<KyExpressQueryBean>) {
                    // The sender name and phone come from the locally stored user info (name and
                    // account), not from the waybill response.
                    binding.etName.setText(LoginManager.getInstance().getUserInfo(this@EditDeliveryActivity).name)
                    binding.etPhone.setText(LoginManager.getInstance().getUserInfo(this@EditDeliveryActivity).account)
                    binding.etRemark.setText(t.data.waybillRemark)
                    // Region parts are joined with no separator, the same way as in the picker
                    // callback.
                    binding.tvArea.text = t.data.waybillDelivery.state + t.data.waybillDelivery.city + t.data.waybillDelivery.district
                    binding.etAddress.setText(t.data.waybillDelivery.address)

                    // Copies the region into the fields that kyExpressPlacesAnOrder sends, so an
                    // unchanged region is submitted with the server's values.
                    receiverStateEdit = t.data.waybillDelivery.state
                    receiverCityEdit = t.data.waybillDelivery.city
                    receiverDistrictEdit = t.data.waybillDelivery.district
                    receiverAddressEdit = t.data.waybillDelivery.address
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<KyExpressQueryBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Shows a toast and then stacks LoginActivity on top; this screen is not finished.
                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@EditDeliveryActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


}
