/*
 * Collects a delivery address (name, phone, province/city/district from a city picker, street
 * detail, one of two optional labels and a default switch) and submits it to the server, either as
 * a new address or as an edit of an existing one. The mode comes from the Intent extras that the
 * companion helpers write and init() reads: an id other than -1 means editing, and onLoad()
 * prefills the old values. Picker choices go into receiverState/City/District when adding and into
 * the *Edit fields when editing, and add() and edit() each read only their own set. On success,
 * either request posts UpdateAddressListEvent and finishes the activity.
 */
package com.solvivia.server.function.receiving

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityAddressBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateAddressListEvent
import com.solvivia.server.utils.ImeUtil
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class AddressActivity : BaseActivity() {
    /**
     * Inflated in setContent(); because it is lateinit, any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddressBinding
    /**
     * Read from the "isDefault" extra; it only decides whether onLoad() turns the default switch
     * on and is never sent itself.
     */
    private var isDefaultEdit = false
    /**
     * Read from the "type" extra written by fromPersionJump(); when true, onLoad() relabels the
     * submit button and turns the default switch on.
     */
    private var isFromPersion = false
    private var openDefort = false
    /**
     * The click handlers keep the two label flags mutually exclusive: at most one is true, and
     * when both are false no "label" key is sent.
     */
    private var label1Select = false
    private var label2Select = false
    /**
     * Region picked while adding (id == -1); these stay empty strings if the picker is never
     * confirmed, and only add() reads them.
     */
    var receiverState = ""
    var receiverCity = ""
    /**
     * -1 marks add mode; any other value is the server id of the address being edited, which
     * edit() sends as "id".
     */
    var id = -1
    var receiverDistrict = ""
    private var receiverNameEdit:String?=""
    private var receiverMobileEdit:String?=""
    /**
     * Region for edit mode: prefilled from the Intent and overwritten by the picker when id != -1;
     * edit() reads these.
     */
    var receiverStateEdit:String?=""
    var receiverCityEdit:String?=""
    var receiverDistrictEdit :String?=""
    private var receiverAddressEdit:String?=""
    /**
     * Label to preselect in onLoad(): 1 or 2 highlights the matching chip, while -1 (the fallback
     * when the extra is missing) or any other value highlights neither.
     */
    private var label = -1

    override fun setContent() {
        super.setContent()
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun init() {
        super.init()
        // Every extra has a fallback: -1 for the ints, false for the booleans and null for absent
        // strings, as happens after jump(), which writes only "openDefort".
        id = intent.getIntExtra("id",-1)
        receiverNameEdit = intent.getStringExtra("receiverName")
        receiverMobileEdit = intent.getStringExtra("receiverMobile")
        receiverStateEdit = intent.getStringExtra("receiverState")
        receiverCityEdit = intent.getStringExtra("receiverCity")
        receiverDistrictEdit = intent.getStringExtra("receiverDistrict")
        receiverAddressEdit = intent.getStringExtra("receiverAddress")
        isDefaultEdit = intent.getBooleanExtra("isDefault",false)
        isFromPersion = intent.getBooleanExtra("type",false)
        openDefort = intent.getBooleanExtra("openDefort",false)
        label = intent.getIntExtra("label",-1)
    }
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "收货地址"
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
        // throttleFirst passes the first click and drops the rest for one second, so a quick
        // double tap sends one request.
        RxView.clicks(binding.btnout)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                add()
            }
        RxView.clicks(binding.safety)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ImeUtil.hideSoftKeyboard(this)
                // A new picker and config are built on every tap; PRO_CITY_DIS asks for province,
                // city and district levels, which is what onSelected receives.
                val cityPicker = JDCityPicker()
                val cityConfig = JDCityConfig.Builder().build()
                cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                cityPicker.init(this)
                cityPicker.setConfig(cityConfig)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                        // The same selection goes to different fields depending on mode, because
                        // add() and edit() read separate variables; e.g. province A, city B,
                        // district C shows "ABC" in tvArea either way.
                        if(id==-1){
                            binding.tvArea.text = province.name + city.name + district.name
                            receiverState = province.name
                            receiverCity = city.name
                            receiverDistrict = district.name
                        }else{
                            binding.tvArea.text = province.name + city.name + district.name
                            receiverStateEdit = province.name
                            receiverCityEdit = city.name
                            receiverDistrictEdit = district.name
                        }
                    }
                    // Cancelling leaves the previous choice and tvArea unchanged.
                    override fun onCancel() {

                    }
                })
                //显示
                cityPicker.showCityPicker()
            }
        // Tapping label 1 selects it and clears label 2, and tapping it again while selected
        // clears it, so it goes none → 1 → none, or straight from 2 to 1.
        RxView.clicks(binding.tvLabel1)
            .throttleFirst(10,TimeUnit.MILLISECONDS)
            .subscribe {
                if(!label1Select){
                    label1Select = true
                    binding.tvLabel1.setBackgroundResource(R.drawable.bg_corner2dp_orange_btn)
                    binding.tvLabel1.setTextColor(resources.getColor(R.color.white))
                    label2Select = false
                    binding.tvLabel2.setBackgroundResource(R.drawable.bg_corner05dp_grey_bound)
                    binding.tvLabel2.setTextColor(resources.getColor(R.color.color_666666))
                }else{
                    label1Select = false
                    binding.tvLabel1.setBackgroundResource(R.drawable.bg_corner05dp_grey_bound)
                    binding.tvLabel1.setTextColor(resources.getColor(R.color.color_666666))
                }
            }
        RxView.clicks(binding.tvLabel2)
            .throttleFirst(10,TimeUnit.MILLISECONDS)
            .subscribe {
                // Mirror of the label 1 handler with the roles of the two chips swapped.
                if(!label2Select){
                    label2Select = true
                    binding.tvLabel2.setBackgroundResource(R.drawable.bg_corner2dp_orange_btn)
                    binding.tvLabel2.setTextColor(resources.getColor(R.color.white))
                    label1Select = false
                    binding.tvLabel1.setBackgroundResource(R.drawable.bg_corner05dp_grey_bound)
                    binding.tvLabel1.setTextColor(resources.getColor(R.color.color_666666))
                }else{
                    label2Select = false
                    binding.tvLabel2.setBackgroundResource(R.drawable.bg_corner05dp_grey_bound)
                    binding.tvLabel2.setTextColor(resources.getColor(R.color.color_666666))
                }
            }
    }

    override fun onLoad() {
        super.onLoad()
        // Edit mode prefills the form from the extras; receiverName must be present here, since
        // the !! before its length throws when it is null.
        if(id!=-1){
            binding.etName.setText(receiverNameEdit)
            // Puts the cursor after the prefilled name.
            binding.etName.setSelection(receiverNameEdit!!.length)
            binding.etPhone.setText(receiverMobileEdit)
            binding.tvArea.text = ""+receiverStateEdit+receiverCityEdit+receiverDistrictEdit
            binding.etAddress.setText(receiverAddressEdit)
            binding.btnout.text = "保存"
            // Registers another click subscription on btnout that calls edit() with the current
            // id.
            RxView.clicks(binding.btnout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    edit(id)
                }
        }
        // Restores both the highlight and the matching flag, so add() or edit() resend the saved
        // label unless the user changes it.
        when(label){
            1->{
                label1Select = true
                binding.tvLabel1.setBackgroundResource(R.drawable.bg_corner2dp_orange_btn)
                binding.tvLabel1.setTextColor(resources.getColor(R.color.white))
            }
            2->{
                label2Select = true
                binding.tvLabel2.setBackgroundResource(R.drawable.bg_corner2dp_orange_btn)
                binding.tvLabel2.setTextColor(resources.getColor(R.color.white))
            }
        }
        // The switch starts on if the address was already the default, if opened through
        // fromPersionJump, or if the caller of jump() asked for it; otherwise it keeps its layout
        // state.
        if(isDefaultEdit||isFromPersion||openDefort){
            binding.btnSwitch.setChecked(true,true,true)
        }
        // When opened through fromPersionJump, the button is relabelled and another click
        // subscription calling add() is registered.
        if(isFromPersion){
            binding.btnout.text = "保存并使用"
            RxView.clicks(binding.btnout)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    add()
                }
        }
    }
    //添加地址
    private fun add(){
        // Only the trimmed length is checked: "13800000000" passes, while 10 or 12 characters, or
        // 11 digits with an inner space (13 characters), bring up a toast and nothing is sent.
        val telnum: String = binding.etPhone.text.toString().trim()
        if(telnum.length!=11){
            toast("请输入正确的手机号")
            return
        }
        // Request body; its values are String, Int or Boolean, hence the Any value type.
        val map = HashMap<String,Any>()
        map["receiverName"] = binding.etName.text.toString().trim()
        map["receiverMobile"] = telnum
        map["receiverState"] = receiverState
        map["receiverCity"] = receiverCity
        map["receiverDistrict"] = receiverDistrict
        map["receiverAddress"] = binding.etAddress.text.toString().trim()
        // "label" is left out of the body when neither chip is selected.
        if(label1Select){
            map["label"] = 1
        }else if(label2Select){
            map["label"] = 2
        }
        // Taken from the switch at submit time, whatever state onLoad() gave it.
        map["isDefault"] = binding.btnSwitch.isChecked

        // The request runs on the IO scheduler and the callbacks below run on the main thread,
        // where views, toasts and finish() may be used.
        KRetrofitFactory.createService(Api::class.java)
            .add(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>(){
                // Shows the loading indicator when the subscription starts; the hideLoading
                // override pairs it with stopLoading().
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
                // Opens the login screen through ARouter by its path.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }
                // Posting UpdateAddressListEvent before finish() lets any EventBus subscriber
                // reload its list; the activity then closes.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("添加地址成功")
                    //更新收货地址列表
                    EventBus.getDefault().post(UpdateAddressListEvent())
                    finish()
                }
                // Toasts the message of the response; t is nullable, so a null message is passed
                // when t is null.
                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(applicationContext, t?.message)
                }
                // Code handed to ExBaseObserver for its expired-login handling; edit() returns the
                // same value.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }
    //修改地址
    private fun edit(id:Int){
        // Same phone-length check as add(), run before any body is built.
        val telnum: String = binding.etPhone.text.toString().trim()
        if(telnum.length!=11){
            toast("请输入正确的手机号")
            return
        }
        val map = HashMap<String,Any>()
        // The parameter comes from the activity's id field and tells the server which address to
        // update.
        map["id"] = id
        map["receiverName"] = binding.etName.text.toString().trim()
        map["receiverMobile"] = telnum
        // Uses the *Edit region fields, which hold the prefilled region unless the picker changed
        // it.
        map["receiverState"] = receiverStateEdit.toString()
        map["receiverCity"] = receiverCityEdit.toString()
        map["receiverDistrict"] = receiverDistrictEdit.toString()
        map["receiverAddress"] = binding.etAddress.text.toString().trim()
        if(label1Select){
            map["label"] = 1
        }else if(label2Select){
            map["label"] = 2
        }
        map["isDefault"] = binding.btnSwitch.isChecked
        // Same scheduler setup and callbacks as add(), except that it calls Api.edit and shows a
        // different success message.
        KRetrofitFactory.createService(Api::class.java)
            .edit(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>(){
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
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("地址修改成功")
                    EventBus.getDefault().post(UpdateAddressListEvent())
                    finish()
                }
                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(applicationContext, t?.message)
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
    companion object{
        /**
         * Opens add mode: only "openDefort" is written, so init() leaves id at -1 and the form
         * starts empty.
         */
        fun jump(mContext : Activity,openDefort : Boolean){ //直接跳转添加地址
            val intent = Intent(mContext, AddressActivity::class.java)
            intent.putExtra("openDefort",openDefort)
            mContext.startActivity(intent)
        }
        fun jumpWithEdit(mContext : Activity, id:Int,
                         receiverName : String,
                         receiverMobile : String,
                         receiverState : String,
                         receiverCity : String,
                         receiverDistrict : String,
                         receiverAddress : String,
                         isDefault:Boolean,label:Int){ //编辑地址
            // These keys must match the ones init() reads; an id of -1 would be taken as add mode,
            // and the prefilled values would not be shown.
            val intent = Intent(mContext, AddressActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("receiverName",receiverName)
            intent.putExtra("receiverMobile",receiverMobile)
            intent.putExtra("receiverState",receiverState)
            intent.putExtra("receiverCity",receiverCity)
            intent.putExtra("receiverDistrict",receiverDistrict)
            intent.putExtra("receiverAddress",receiverAddress)
            intent.putExtra("isDefault",isDefault)
            intent.putExtra("label",label)
            mContext.startActivity(intent)
        }
        /**
         * Writes only "type", so init() sees id -1 (add mode) with isFromPersion as given.
         */
        fun fromPersionJump(mContext: Context, isFromPersion: Boolean) {  //直接跳转添加地址
            val intent = Intent(mContext, AddressActivity::class.java)
            intent.putExtra("type",isFromPersion)
            mContext.startActivity(intent)
        }
    }
}
