/*
 * Lets the user dispatch an order to a nearby repairer, with an optional extra price, from a
 * screen that slides in from the bottom. The jump helper puts the order id, coordinates and
 * receiptUserId into the intent, and init reads them back, builds the fixed price grid and the
 * crew list, and wires up the phone path. Tapping a crew member's phone asks for CALL_PHONE
 * through PermissionsUtil with request code 88; a grant shows PhoneDialog, and confirming the
 * dialog runs callLinkMan, which fetches a number and dials it. onLoad and the refresh item fill
 * the crew list with nearby repairers, and the confirm button sends the dispatch. binding is
 * created in setContent and then used by initControls and setListener, so those two rely on
 * setContent having run first.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.databinding.ActivityDispatchOrdersBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.dialog.PhoneDialog
import com.solvivia.server.http.bean.DispatchPriceSelectData
import com.solvivia.server.http.bean.RepairerNearbyData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.Position
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.selectAdapter.DispatchCrewAdapter
import com.solvivia.server.ui.adapter.selectAdapter.DispatchPriceSelectAdapter
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.CommonUtils
import com.solvivia.server.utils.PermissionsUtil
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 派单界面
 */
class DispatchOrdersActivity : BaseActivity(), PermissionsUtil.IPermissionsCallback {

    companion object {
        private const val TAG = "DispatchOrdersActivity"
        /**
         * 跳转
         */
        fun jump(mContext: Activity, orderId: Int, longitude: String, latitude: String, receiptUserId: Int) {
            // The extra key is spelled "longtitude" here and in init, so both places must be
            // changed together. The animation pair matches the one used in finish.
            Intent(mContext, DispatchOrdersActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("longtitude", longitude)
                putExtra("latitude", latitude)
                putExtra("receiptUserId", receiptUserId)
                mContext.startActivity(this)
                mContext.overridePendingTransition(
                    R.anim.pop_bottom_in_normal,
                    R.anim.pop_bottom_out_normal
                )
            }
        }
    }
    /**
     * Kept as a field so onActivityResult can pass request code 88 back to it. It stays null until
     * the first phone tap.
     */
    private var permissionsUtil: PermissionsUtil? = null
    private lateinit var phoneDialog: PhoneDialog

    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * -1 stands for "no extra given". In that case the value is still sent as the string "-1" or
     * the Int -1 in requests.
     */
    private var orderId = -1
    private var receiptUserId = -1
    private lateinit var mPriceSelectAdapter: DispatchPriceSelectAdapter
    private lateinit var mCrewAdapter: DispatchCrewAdapter

    private lateinit var binding: ActivityDispatchOrdersBinding
    override fun setContent() {
        super.setContent()
        binding = ActivityDispatchOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        setBackGround()
        orderId = intent.getIntExtra("orderId", -1)
        longitude = intent.getStringExtra("longtitude")
        latitude = intent.getStringExtra("latitude")
        receiptUserId = intent.getIntExtra("receiptUserId", -1)
        mPriceSelectAdapter = DispatchPriceSelectAdapter(this)
        mPriceSelectAdapter.setData(initPriceData())
        phoneDialog = PhoneDialog(this)
        // Confirming the phone dialog is the only path into callLinkMan.
        phoneDialog.veritlClickListener = BaseItemClickListener {
            callLinkMan()
        }
        mCrewAdapter = DispatchCrewAdapter(this)
        mCrewAdapter.setPhoneListener(object: DispatchCrewAdapter.OnItemClickListener {
            override fun onPhoneClick(type: String) {
                // Each phone tap builds a new PermissionsUtil and ignores the type argument. The
                // result comes back through onPermissionsGranted or onPermissionsDenied on this
                // activity.
                permissionsUtil = PermissionsUtil.with(this@DispatchOrdersActivity)
                    .requestCode(88)
                    .isDebug(true)
                    .permissions("android.permission.CALL_PHONE")
                    .request()
            }
        })
    }

    private fun callLinkMan() {
        // receiptUserId in this request is the logged-in user's id from LoginManager, not the
        // receiptUserId field taken from the intent.
        val userId = LoginManager.getInstance().getUserId(this);
        val params = HashMap<String, String>()
        params["id"] = orderId.toString()
        params["receiptUserId"] = userId

        // The request runs on the RxJava io scheduler and its callbacks run on the main thread, so
        // the UI calls inside them are made on the UI thread.
        KRetrofitFactory.createService(Api::class.java)
            .linkManRx(params)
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
                    ToastUtils.showToast(
                        applicationContext,
                        e.message
                    )
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // The dialog is dismissed on any success, but the number is dialled only when data
                // is non-empty.
                override fun onSuccess(t: BaseAppEntity<String>?) {
                    if (phoneDialog.isShowing) phoneDialog.dismiss()
                    if (!TextUtils.isEmpty(t?.data)) {
                        CommonUtils.TelWithPhone(
                            SolviviaApplication.instance(),
                            t?.data
                        )
                    }
                }

                override fun onCodeError(t: BaseAppEntity<String>?) {
                    toast(t?.message.toString())
                }

                // A response whose code equals this string goes to onExpireLogin, which opens the
                // login route, instead of onCodeError.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * Every close path (tapping outside, the close icon, a successful dispatch) passes through
     * here, so each one plays the same slide animation as jump.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.pop_bottom_in_normal,
            R.anim.pop_bottom_out_normal
        )
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // With four columns, the eight price options from initPriceData form two rows.
        binding.recyPrice.layoutManager = GridLayoutManager(this, 4)
        binding.recyPrice.adapter = mPriceSelectAdapter

        binding.recyCrew.layoutManager = LinearLayoutManager(this)
        binding.recyCrew.adapter = mCrewAdapter
    }

    override fun setListener() {
        super.setListener()
        mPriceSelectAdapter.priceClickListener = BaseItemClickListener {

        }

        binding.outSide.setOnClickListener {
            finish()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        // chooseData may be null when nothing is picked; requestDispatch checks for that before
        // sending.
        binding.btnConfirmDispatch.setOnClickListener {
            requestDispatch(mCrewAdapter.chooseData)
        }

        binding.itemRefresh.setOnClickListener {
            requestListRepairerNearby()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for the CALL_PHONE request code is forwarded; permissionsUtil may still
        // be null if no phone tap has happened.
        if (requestCode == 88) {
            permissionsUtil?.onActivityResult(requestCode, resultCode, data);
        }
    }

    override fun onLoad() {
        super.onLoad()
        requestListRepairerNearby()
    }

    /**
     * 初始化价格数据
     */
    private fun initPriceData(): List<DispatchPriceSelectData> {
        // The first entry, price 0, is pre-selected. The options rise in steps of 5 up to 35, and
        // a price of 0 means no cost is added in requestDispatch.
        val priceList = ArrayList<DispatchPriceSelectData>()
        priceList.add(DispatchPriceSelectData(true, 0))
        priceList.add(DispatchPriceSelectData(false, 5))
        priceList.add(DispatchPriceSelectData(false, 10))
        priceList.add(DispatchPriceSelectData(false, 15))
        priceList.add(DispatchPriceSelectData(false, 20))
        priceList.add(DispatchPriceSelectData(false, 25))
        priceList.add(DispatchPriceSelectData(false, 30))
        priceList.add(DispatchPriceSelectData(false, 35))
        return priceList
    }

    /**
     * 请求附近的维修员信息
     */
    private fun requestListRepairerNearby() {
        showLoading()
        // Position is built only when both coordinates are present; otherwise null is passed to
        // listRepairerNearby.
        val position: Position? = if (longitude != null && latitude != null) Position(
            longitude!!,
            latitude!!
        ) else null
        requestApi.service.listRepairerNearby(position).enqueue(object : BaseRequestCallBack<CommonResponse<List<RepairerNearbyData>>>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun tokenWithError(message: String) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>) {
                    // The whole crew list is replaced and fully redrawn, so a refresh drops any
                    // earlier rows.
                    val repairerNearbyList: List<RepairerNearbyData> = result.data as List<RepairerNearbyData>
                    mCrewAdapter.setData(repairerNearbyList)
                    mCrewAdapter.notifyDataSetChanged()
                }
            }

            // Hides the loading view shown at the start of requestListRepairerNearby.
            override fun stopLoadingInEnd() {
                stopLoading()
            }
        })
    }

    /**
     * 请求派单
     */
    private fun requestDispatch(chooseData: RepairerNearbyData?) {
        // The early return happens before showLoading, so no loading view is left on screen.
        if (chooseData == null) {
            toast("请选择维修员！")
            return
        }
        showLoading()
        val requestBody =  HashMap<String, Any?>()
        // id and forwardUserId are sent as strings, while receiptUserId is sent as an Int.
        requestBody["id"] = orderId.toString()
        requestBody["receiptUserId"] = receiptUserId
        requestBody["forwardUserId"] = chooseData.userId.toString()
        val priceData = mPriceSelectAdapter.selectPrice
        // For example, picking 15 adds "cost" as {"amount": 15}; picking 0, or having no
        // selection, leaves the "cost" key out entirely.
        if (priceData != null && priceData.price != 0) {
            val costBody = HashMap<String, Any?>()
            costBody["amount"] = priceData.price
            requestBody["cost"] = costBody
        }

        requestApi.service.dispatch(requestBody).enqueue(object : BaseRequestCallBack<BaseResponse>(
            TAG
        ) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun tokenWithError(message: String) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                toast("派单成功！")
                // The open OrderDetailActivity is closed through AppManager before this screen
                // finishes.
                AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
                finish()
            }

            override fun stopLoadingInEnd() {
                stopLoading()
            }
        })
    }

    /**
     * On denial only a toast is shown and the phone dialog never opens.
     */
    override fun onPermissionsDenied(requestCode: Int, vararg permission: String) {
        toast("请开启权限")
    }

    override fun onPermissionsGranted(requestCode: Int, vararg permission: String) {
        // The check stops a repeated grant from showing the dialog a second time while it is
        // already open.
        if (!phoneDialog.isShowing) {
            phoneDialog.show()
        }
    }
}
