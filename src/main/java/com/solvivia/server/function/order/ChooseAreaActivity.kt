/*
 * Lets the user pick a city and hands it back to the calling screen as the string extra "city"
 * with RESULT_OK. A background thread parses the bundled district JSON, sorts every level and
 * posts to a main-thread handler, which then fills the shared list with provinces. Picking a
 * province swaps the same adapter to that province's cities and moves the tab strip to tab 1.
 * Picking a city, tapping a hot city, or tapping the current-location label ends the screen with a
 * result. The tabs double as state: tab 0 holds the chosen province and tab 1 holds the chosen
 * city, which is the value returned.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationListener
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.databinding.ActivityChooseAreaBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.DistrictJsonData
import com.solvivia.server.http.bean.HotCitySelectData
import com.solvivia.server.ui.adapter.selectAdapter.DistrictCitySelectAdapter
import com.solvivia.server.ui.adapter.selectAdapter.HotCitySelectAdapter
import com.solvivia.server.utils.GetJsonDataUtil
import com.solvivia.server.utils.LocationManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.text.Collator
import java.util.Collections
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import org.json.JSONArray

class ChooseAreaActivity : BaseActivity() {

    companion object {
        /**
         * Request code the caller must match in onActivityResult.
         */
        const val REQUEST_CHOOSR_AREA = 4
        /**
         * Handler message codes; they only need to differ from each other.
         */
        private const val MSG_LOAD_SUCCESS = 2
        private const val MSG_LOAD_FAILED = 3

        /**
         * 跳转选择地区
         * @param mContext Activity
         */
        fun jump(mContext: Activity) {
            // Started for a result so the caller gets the "city" extra back under
            // REQUEST_CHOOSR_AREA, with a bottom slide animation.
            val jump = Intent(mContext, ChooseAreaActivity::class.java)
            mContext.startActivityForResult(jump, REQUEST_CHOOSR_AREA)
            mContext.overridePendingTransition(
                R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal
            )
        }
    }

    /**
     * Built during field initialisation on the main thread, so its messages run there and may
     * touch views.
     */
    private val myHandler = MyHandler(this)
    /**
     * Set once and never cleared, so the district file is parsed at most once per activity
     * instance.
     */
    private var thread: Thread? = null
    private lateinit var binding : ActivityChooseAreaBinding
    /**
     * Full province tree, written by the loader thread and read only after MSG_LOAD_SUCCESS
     * reaches the handler.
     */
    private lateinit var jsonBean: ArrayList<DistrictJsonData>
    private lateinit var mHotCityAdapter: HotCitySelectAdapter
    private lateinit var mDistrictCitySelectAdapter: DistrictCitySelectAdapter
    private lateinit var locationSingleListener: AMapLocationListener

    /**
     * province
     */
    private lateinit var cityJsonBean: List<DistrictJsonData>
    /**
     * The province entry is the cities list most recently shown, and clickCity indexes into it.
     */
    private lateinit var provinceClickListener: BaseItemClickListener

    /**
     * city
     */
    private lateinit var districtJsonBean: List<DistrictJsonData>
    private lateinit var cityClickListener: BaseItemClickListener

    /**
     * disrict
     */
    private lateinit var districtClickListener: BaseItemClickListener

    /**
     * Applies the same slide animation on every exit, including the outside tap that returns no
     * result.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityChooseAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        setBackGround()
        mHotCityAdapter = HotCitySelectAdapter(this)
        mHotCityAdapter.setData(initHotCityData())
        mDistrictCitySelectAdapter = DistrictCitySelectAdapter(this)
    }

    /**
     * Twelve fixed names; a tap on one is matched against the parsed tree by substring, so each
     * needs a matching city name in district.json to return anything.
     */
    private fun initHotCityData(): List<HotCitySelectData> {
        val hotCityList = arrayListOf<HotCitySelectData>()
        hotCityList.add(HotCitySelectData(false, "上海市"))
        hotCityList.add(HotCitySelectData(false, "南京市"))
        hotCityList.add(HotCitySelectData(false, "杭州市"))
        hotCityList.add(HotCitySelectData(false, "苏州市"))
        hotCityList.add(HotCitySelectData(false, "武汉市"))
        hotCityList.add(HotCitySelectData(false, "无锡市"))
        hotCityList.add(HotCitySelectData(false, "合肥市"))
        hotCityList.add(HotCitySelectData(false, "重庆市"))
        hotCityList.add(HotCitySelectData(false, "天津市"))
        hotCityList.add(HotCitySelectData(false, "南昌市"))
        hotCityList.add(HotCitySelectData(false, "西安市"))
        hotCityList.add(HotCitySelectData(false, "长沙市"))
        return hotCityList
    }

    override fun setListener() {
        super.setListener()
        // Tapping outside the panel closes without setting a result.
        binding.outSide.setOnClickListener {
            finish()
        }
        // Shows the city only when both province and city are present; otherwise it shows a
        // failure text. Loading is stopped in both branches, matching the showLoading in the retry
        // handler.
        locationSingleListener = AMapLocationListener { aMapLocation ->
            if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.province) && !TextUtils.isEmpty(
                    aMapLocation.city
                )
            ) {
                binding.addressContent.text = aMapLocation.city
            } else {
                binding.addressContent.text = "获取位置信息失败"
            }
            stopLoading()
        }
        binding.locationAgain.setOnClickListener {
            showLoading()
            LocationManager.getCurrentLocation(this, locationSingleListener)
        }
        // The label and its icon both return whatever text the label shows.
        binding.addressContent.setOnClickListener {
            setResultCityData()
        }
        binding.addressIcon.setOnClickListener {
            setResultCityData()
        }
        binding.typeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 lists provinces; tab 1 re-shows the last province's cities through
                // showRecyCityData's default argument.
                when (binding.typeTab.selectedTabPosition) {
                    0 -> {
                        showRecyProvinceData()
                    }
                    1 -> {
                        showRecyCityData()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Walks every province and city and acts on any city whose name contains the tapped name.
        // For example, tapping "南京市" finds that city under its province, selects the province,
        // then the city, then returns it.
        mHotCityAdapter.priceClickListener = BaseItemClickListener {
            val city = mHotCityAdapter.data?.get(it)?.city!!
            jsonBean.forEach { provinceDistrictBean ->
                provinceDistrictBean.districts.forEach { cityDistrictBean ->
                    if (cityDistrictBean.name.contains(city)) {
                        clickProvince(jsonBean.indexOf(provinceDistrictBean))
                        // clickProvince has just set cityJsonBean to this same districts list, so
                        // this index points at the matched city.
                        clickCity(provinceDistrictBean.districts.indexOf(cityDistrictBean))
                        setResultData()
                    }
                }
            }


        }
        provinceClickListener = BaseItemClickListener {
            clickProvince(it)
        }
        // Choosing a city writes its name into tab 1 and returns at once.
        cityClickListener = BaseItemClickListener {
            clickCity(it)
            setResultData()
        }
    }

    /**
     * Returns tab 1's text, which is the chosen city's name, and copies it into the address label
     * first.
     */
    private fun setResultData() {
        val data = Intent()
        val bundle = Bundle()
        if (!TextUtils.isEmpty(binding.typeTab.getTabAt(1)?.text.toString())) {
            binding.addressContent.text = binding.typeTab.getTabAt(1)?.text.toString()
            bundle.putString(
                "city",
                binding.typeTab.getTabAt(1)?.text.toString()
            )
            data.putExtras(bundle)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            toast("没有获取到位置信息，请重试")
        }
    }

    /**
     * Returns the label text, which may be a located city, a saved city or the failure text.
     */
    private fun setResultCityData() {
        val data = Intent()
        val bundle = Bundle()
        if (!TextUtils.isEmpty(binding.addressContent.text.toString())) {
            bundle.putString(
                "city",
                binding.addressContent.text.toString()
            )
            data.putExtras(bundle)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            toast("没有获取到位置信息，请重试")
        }
    }

    private fun clickCity(it: Int) {
        // Index refers to cityJsonBean, the list last passed to showRecyCityData.
        cityJsonBean[it]?.name?.let { name -> setTabContent(1, name) }
        binding.tip3.visibility = View.INVISIBLE
    }

    /**
     * Order matters: the city list must be set before tab 1 is selected, since selecting it
     * re-shows cityJsonBean. Tab 1 is reset to a placeholder until a city is picked.
     */
    private fun clickProvince(it: Int) {
        jsonBean[it]?.districts?.let { districts -> showRecyCityData(districts) }
        jsonBean[it]?.name?.let { name -> setTabContent(0, name) }
        setTabContent(1, "请选择")
        binding.typeTab.getTabAt(1)?.select()
        binding.tip3.text = "选择市"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Hot cities in four columns; one shared adapter serves the province, city and district
        // lists below.
        binding.recyHotCity.layoutManager = GridLayoutManager(this, 4)
        binding.recyHotCity.adapter = mHotCityAdapter

        binding.recyChoose.layoutManager = LinearLayoutManager(this)
        binding.recyChoose.adapter = mDistrictCitySelectAdapter
    }

    override fun onLoad() {
        super.onLoad()
        showLoading()
        // Starts from the previously chosen address if it has both province and city, then loads
        // the district data.
        val localAddressData = LocationManager.getCurrentChooseAddress(this)
        if (localAddressData != null && localAddressData.province.isNotEmpty() && localAddressData.city.isNotEmpty()) {
            binding.addressContent.text = localAddressData.city
        } else {
            binding.addressContent.text = "获取位置信息失败"
        }
        startLoadCityJson()
    }

    /**
     * 开始加载省市数据
     */
    private fun startLoadCityJson() {
        // The guard stops repeated onLoad calls from starting a second parse.
        if (null == thread) {
            showLoading()
            thread = Thread(Runnable { initJsonData() })
            thread!!.start()
        }
    }

    /**
     * Runs on the worker thread, so it touches no views and reports back only through myHandler.
     */
    private fun initJsonData() { //解析数据
        val JsonData = GetJsonDataUtil().getJson(this, "district.json") //获取assets目录下的json文件数据
        /**
         * 添加省数据
         */
        jsonBean = parseData(JsonData)//用Gson 转成实体
        // Sorts bottom-up: each city's districts, then the province's cities, then the province
        // list itself.
        for (provinceBean in jsonBean) {
            for (cityBean in provinceBean.districts) {
                sortListByInitialWordPinyin(cityBean.districts)
            }
            sortListByInitialWordPinyin(provinceBean.districts)
        }
        sortListByInitialWordPinyin(jsonBean)
        // Stores the first letter of the pinyin of each province and city name's first character;
        // districts get none. For example, '北' yields "bei3", so "b" is stored.
        for (provinceBean in jsonBean) {
            val chars = provinceBean.name.toCharArray()
            val hanYuPinArray =
                PinyinHelper.toHanyuPinyinStringArray(chars[0]) // 转拼音
            val firstLetter = hanYuPinArray[0]
            provinceBean.pingying = firstLetter?.toCharArray()?.get(0).toString()
            for (districtBean in provinceBean.districts) {
                val chars = districtBean.name.toCharArray()
                val hanYuPinArray =
                    PinyinHelper.toHanyuPinyinStringArray(chars[0]) // 转拼音
                val firstLetter = hanYuPinArray[0]
                districtBean.pingying = firstLetter?.toCharArray()?.get(0).toString()
            }
        }
        // Handled on the main thread, where the province list is shown.
        myHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }


    //解析assets目录下的json文件得到List<DistrictJsonData>集合数据
    fun parseData(result: String): ArrayList<DistrictJsonData> {
        val detail: ArrayList<DistrictJsonData> = ArrayList()
        try {
            // Each array element is turned back into JSON text and mapped to DistrictJsonData by
            // Gson.
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity =
                    gson.fromJson(data.optJSONObject(i).toString(), DistrictJsonData::class.java) //用Gson 转成实体
                detail.add(entity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // On any exception the entries parsed so far are returned, an empty list if the
            // top-level array itself failed.
            myHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }

        return detail
    }

    fun sortListByInitialWordPinyin(departmentList: List<DistrictJsonData>) {
        // Sorts in place with the Chinese-locale Collator, so the list passed in must be mutable.
        Collections.sort(departmentList) { o1, o2 ->
            Collator.getInstance(Locale.CHINA).compare(
                o1?.name,
                o2?.name
            )
        }
    }

    private fun setTabContent(index: Int, districtJsonData: String?) {
        // A missing tab is appended, not inserted at index, so tabs must be created in order 0
        // then 1.
        if (binding.typeTab.getTabAt(index) == null) {
            binding.typeTab.addTab(binding.typeTab.newTab().setText(districtJsonData))
        } else {
            binding.typeTab.getTabAt(index)?.text = districtJsonData
        }
    }

    private fun showRecyProvinceData() {
        // The top area with location and hot cities shows only at the province level.
        binding.topContent.visibility = View.VISIBLE
        mDistrictCitySelectAdapter.setData(jsonBean)
        mDistrictCitySelectAdapter.notifyDataSetChanged()
        mDistrictCitySelectAdapter.itemClickListener = provinceClickListener

    }

    /**
     * Called with no argument it re-shows the last city list. Called with a list it also makes
     * that list the one clickCity indexes into.
     */
    private fun showRecyCityData(districtJsonData: List<DistrictJsonData> = cityJsonBean) {
        binding.topContent.visibility = View.GONE
        cityJsonBean = districtJsonData
        mDistrictCitySelectAdapter.setData(cityJsonBean)
        mDistrictCitySelectAdapter.notifyDataSetChanged()
        mDistrictCitySelectAdapter.itemClickListener = cityClickListener
    }

    /**
     * Same pattern as showRecyCityData, but for the district level with districtClickListener.
     */
    private fun showRecyDistrictData(districtJsonData: List<DistrictJsonData> = districtJsonBean) {
        binding.topContent.visibility = View.GONE
        districtJsonBean = districtJsonData
        mDistrictCitySelectAdapter.setData(districtJsonBean)
        mDistrictCitySelectAdapter.notifyDataSetChanged()
        mDistrictCitySelectAdapter.itemClickListener = districtClickListener
    }

    /**
     * Holds the activity weakly so a pending message does not keep a closed screen alive.
     */
    private class MyHandler(activity: Activity) : Handler() {
        var reference: WeakReference<Activity>? = null

        init {
            reference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity: ChooseAreaActivity?
            if (reference != null) {
                // Drops the message if the activity has been collected.
                activity = reference!!.get() as? ChooseAreaActivity ?: return
                // Loading stops for any message code. On success the province list is shown; on
                // failure a toast is shown.
                activity.stopLoading()
                when (msg.what) {
                    MSG_LOAD_SUCCESS -> {
                        activity.stopLoading()
                        activity.showRecyProvinceData()
                    }
                    MSG_LOAD_FAILED -> Toast.makeText(activity, "Parse Failed", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

}
