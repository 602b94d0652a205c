/*
 * Lets the user set a core service city and a list of extra service cities, then saves both to the
 * server. onLoad fetches the saved area: it fills the core city, the extra-city list and
 * serviceId, and asks for the count of workers in the core city. Both pick rows open
 * ChooseAreaActivity, and onActivityResult routes the returned city by the tab field that was set
 * at click time. The submit button posts the core city, the adapter's list and, when known,
 * serviceId. After a successful submit it reloads the area and broadcasts an order-list update.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.citypicker.model.HotCity
import com.solvivia.server.databinding.ActivityChooseServiceAreaBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ServiceAreaBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.adapter.CityListAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.utils.LocationManager
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ChooseServiceAreActivity : BaseActivity() {
    private lateinit var binding: ActivityChooseServiceAreaBinding
    // 1: picking the core city, 2: picking an additional service city
    private var tab = 1
    /**
     * Holds the extra-city names; its data list is both what the screen shows and what
     * repairerServiceAreaSubmit sends, so edits here change the request directly.
     */
    private lateinit var mTab1Adapter: CityListAdapter
    /**
     * Stays -1 until the server returns a saved area record; while it is -1 the submit omits "id".
     */
    private var serviceId = -1
    companion object {
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, ChooseServiceAreActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityChooseServiceAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun init() {
        super.init()
    }

    override fun setHeader() {
        super.setHeader()
        binding.topBg.title.text = "服务区域"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        val list: MutableList<HotCity> = mutableListOf()

        list.add(HotCity("南京", "江苏", "101210101"))
        list.add(HotCity("成都", "四川", "101210101"))
        list.add(HotCity("北京", "北京", "101010100"))
        list.add(HotCity("无锡", "江苏", "101210101"))
        list.add(HotCity("苏州", "江苏", "101210101"))
        list.add(HotCity("上海", "上海", "101020100"))
        list.add(HotCity("杭州", "浙江", "101210101"))
        list.add(HotCity("宁波", "浙江", "101210101"))
        list.add(HotCity("南昌", "江西", "101210101"))

        LocationManager.getContinueLocationAddress(this)
        mTab1Adapter = CityListAdapter()
        val manager = FlowLayoutManager()
        binding.rv.layoutManager = manager
        binding.rv.adapter = mTab1Adapter
        // The delete callback removes the tapped city from the same list that is later submitted,
        // so a deleted city is also dropped from the next save.
        mTab1Adapter.setDelclick {
            mTab1Adapter.remove(it)
            mTab1Adapter.notifyDataSetChanged()
        }
        // throttleFirst ignores further taps within one second of the first, so a double tap opens
        // the picker only once; the same applies to the submit button below.
        RxView.clicks(binding.ccCity).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            tab = 1
            ChooseAreaActivity.jump(this@ChooseServiceAreActivity)
        }
        RxView.clicks(binding.ccOtherCity).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            tab = 2
            ChooseAreaActivity.jump(this@ChooseServiceAreActivity)
        }
        RxView.clicks(binding.tvBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Submitting is blocked until a core city is shown, either chosen here or loaded from
            // the saved area.
            if (TextUtils.isEmpty(binding.tvCity.text.toString())) {
                toast("请选择核心服务城市")
                return@subscribe
            }
            repairerServiceAreaSubmit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 4 and RESULT_OK are handled; anything else is ignored.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker must return a "city" string extra; the non-null assertion throws if
                // it is missing.
                var city = data?.extras?.getString("city")!!

                // Normalises names to end in 市, e.g. "南京" becomes "南京市" and "上海市" stays the same,
                // so entries compare equal in the duplicate check below.
                if (city.endsWith("市") == false) {
                    city = city.plus("市")
                }
                if (tab == 1) {
                    binding.tvCity.text = city
                    // Sets the button's background, the same one used when a saved core city is
                    // loaded.
                    binding.tvBtn.setBackgroundResource(R.drawable.bg_corner6dp_btn_5a00_btn)

                } else {
                    // Skips a city already in the extra list, so picking "苏州" twice leaves one
                    // entry.
                    if (!mTab1Adapter.data.contains(city)) {
                        mTab1Adapter.data.add(city)
                        mTab1Adapter.notifyDataSetChanged()
                    }
                }

            }
        }

    }

    override fun onLoad() {
        super.onLoad()
        repairerServiceArea()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Loads the saved service area and fills the screen; runs on load and again after each
     * successful submit, so the view reflects what the server stored.
     */
    private fun repairerServiceArea() {
        KRetrofitFactory.createService<Api>(Api::class.java).repairerServiceAreaRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ServiceAreaBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@ChooseServiceAreActivity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()

                }

                override fun onSuccess(t: BaseAppEntity<ServiceAreaBean>) {
                    // With a non-empty saved core city, that city fills both the current-city
                    // label and the submit field, and its worker count is fetched.
                    if (null != t.data.sysRepairerServiceArea && !TextUtils.isEmpty(t.data.sysRepairerServiceArea!!.coreCityName)) {
                        binding.tvCurrentCity.text=t.data.sysRepairerServiceArea!!.coreCityName
                        settledCoreCityNum(t.data.sysRepairerServiceArea!!.coreCityName)
                         binding.tvCity.text=t.data.sysRepairerServiceArea!!.coreCityName
                        binding.tvBtn.setBackgroundResource(R.drawable.bg_corner6dp_btn_5a00_btn)

                    }
                    // When a record exists, its extra-city list replaces the adapter data and its
                    // id is kept for the next submit. Without a record, the current-city label
                    // falls back to the device's located city.
                    if (null != t.data.sysRepairerServiceArea) {
                        mTab1Adapter.setNewData(t.data.sysRepairerServiceArea!!.otherServiceCityNameList)
                        serviceId = t.data.sysRepairerServiceArea!!.id

                    } else {
                        var city=LocationManager.getContinueLocationAddress(this@ChooseServiceAreActivity)
                        binding.tvCurrentCity.text=city?.city
                    }

                }

                override fun onCodeError(t: BaseAppEntity<ServiceAreaBean>) {
                    toast(t.message.toString())

                }

                // Reports "2" to ExBaseObserver as this request's expire-login code; the other two
                // requests report the same value, and each routes expiry to the login screen
                // through onExpireLogin.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })

    }

    /**
     * Shows how many workers have settled in the given core city. The count string from the server
     * is put into the tvCount text.
     */
    private fun settledCoreCityNum(coreCityName: String) {
        KRetrofitFactory.createService<Api>(Api::class.java).settledCoreCityNum(coreCityName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@ChooseServiceAreActivity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()

                }

                override fun onSuccess(t: BaseAppEntity<String>) {
                    binding.tvCount.text="当前城市已有${t.data}位师傅已入住"

                }

                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.message.toString())

                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })

    }

    /**
     * Builds the save request from screen state: the shown core city, the adapter's current
     * extra-city list and, when a record was loaded, its id.
     */
    private fun repairerServiceAreaSubmit() {
        var map: MutableMap<String, Any> = HashMap()
        if (serviceId != -1) {
            map.put("id", serviceId)
        }
        map.put("coreCityName", binding.tvCity.text.toString())
        map.put("otherServiceCityNameList", mTab1Adapter.data)
        KRetrofitFactory.createService<Api>(Api::class.java).repairerServiceAreaSubmit(map)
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
                    ToastUtils.showToast(this@ChooseServiceAreActivity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()

                }

                // After saving, the screen reloads the area from the server, and an
                // UpdateAllOrderListEvent is posted on the default EventBus for any subscribers.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("设置成功")
                    repairerServiceArea()
                    EventBus.getDefault().post(UpdateAllOrderListEvent())

                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())

                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })

    }
}
