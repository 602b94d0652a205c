/*
 * Builds the personal-centre tab. It inflates a view binding, wires throttled click handlers that
 * open the wallet, verification, account, address, settings, order and report screens, and fills
 * the page from two server requests. onLoad fetches the wallet balance and the user detail. The
 * detail is fetched again whenever the tab is shown and on each UserUpdateEvent. The user-detail
 * success handler writes name, avatar and permissions into LoginManager, pushes nickname and face
 * URL to the IM SDK, shows or hides permission-gated entries, and stores the verification state,
 * openID and contact fields that later click handlers read. EventBus registration in initControls
 * is undone in doRecyle, which also clears the binding, so late callbacks reach views only through
 * null-safe access.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvivia.server.R
import com.solvivia.server.databinding.FragmentPersonBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.account.AccountActivity
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.ordermanager.OrderManagerActivity
import com.solvivia.server.function.receiving.ChooseAddressListActivity
import com.solvivia.server.function.statistics.OrderStatisticsActivity
import com.solvivia.server.function.wallet.WalletActivity
import com.solvivia.server.function.wearhouse.WareHouseManagerActivity
import com.solvivia.server.http.bean.LoginData
import com.solvivia.server.http.bean.WalletAccountData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.RefushUserEvent
import com.solvivia.server.rxbus.Event.UserUpdateEvent
import com.solvivia.server.ui.dialog.RecordPermissionDialog
import com.solvivia.server.utils.CommonUtils
import com.solvivia.server.utils.LocationManager
import com.solvivia.server.webview.WebViewActivity
import com.solvivia.server.function.base.SolviviaApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonFragment : BaseFragment() {

    companion object {
        /**
         * Passed to BaseRequestCallBack as the tag for the wallet request.
         */
        private const val TAG = "PersonFragment"
    }

    /**
     * isReal and state are filled by the user-detail response and choose where a click on the user
     * row leads. Before the response isReal is false, so an early click opens the verification
     * start route. state stays -1 until the first response that includes an application record.
     */
    private var isReal = false
    /**
     * These four fields and openID are copied from the response and passed on to AccountActivity
     * and AuthenSuccessActivity; nulls become empty strings at the AuthenSuccessActivity call.
     */
    private var openID: String? = ""
    private var appAddress: String? = ""
    private var phone: String? = ""
    private var idCard: String? = ""
    private var linkMan: String? = ""
    private var state: Int = -1
    /**
     * imgUrl and name are passed with state to PersionSetActivity. They stay empty strings until a
     * user-detail response has arrived.
     */
    private var imgUrl: String = ""
    private var name: String = ""

    /**
     * _binding is non-null only between init and doRecyle. The binding getter throws outside that
     * window, so asynchronous callbacks go through _binding?. and the Glide calls check _binding
     * first.
     */
    private var _binding: FragmentPersonBinding? = null
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class hands over a nullable inflater, which is asserted non-null here. The view
        // is not attached to container; the fragment framework attaches it.
        _binding = FragmentPersonBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * Unregisters from EventBus before dropping the binding, pairing the register call in
     * initControls. Without it, EventBus would keep this fragment and keep calling onMessageEvent.
     */
    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    /**
     * Main-thread delivery is needed because the request it starts shows loading and later updates
     * views. Any UserUpdateEvent posted elsewhere refreshes the header and verification labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userUpdateEvent: UserUpdateEvent) {
        requestUserDetail(true)
    }

    /**
     * Refetches the user detail each time the fragment is shown again through show/hide. isAdded
     * limits this to a fragment still attached to its host.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isAdded) {
            requestUserDetail(false)
        }
    }

    /**
     * Views come from the binding, so there is nothing to look up here.
     */
    override fun findControls(v: View?) {}

    /**
     * Every entry uses throttleFirst with one second, so only the first tap within a second is
     * handled. This stops one burst of taps from opening the same screen twice.
     */
    override fun initControls() {
        super.initControls()
        // Registration must happen before any UserUpdateEvent is expected and is balanced by the
        // unregister call in doRecyle.
        EventBus.getDefault().register(this)
        _binding?.myWallet?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { WalletActivity.jump(mContext) } }
        _binding?.user?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // If isReal is false, the verification start route opens. Otherwise state picks the
            // screen: 0 opens the waiting page, 2 opens the failure page, and 1 opens the success
            // page with linkMan, phone, idCard and appAddress. Any other value, including the
            // initial -1, opens RealPersionNextActivity.
            if (!isReal) {
                ARouter.getInstance().build("/functon/RealPersionActivity").navigation()
            } else {
                when (state) {
                    0 -> PersionRealWaitingActivity.jump(mContext)
                    1 -> AuthenSuccessActivity.jump(mContext, linkMan ?: "", phone ?: "", idCard ?: "", appAddress ?: "")
                    2 -> PersionRealFailActivity.jump(mContext)
                    else -> RealPersionNextActivity.jump(mContext)
                }
            }
        } }
        // The customer entry first shows the phone-permission float. The call is placed only after
        // that permission is granted.
        _binding?.customer?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { startChatActivity() } }
        // openID holds the value from the last user-detail response, or an empty string before one
        // arrives.
        _binding?.safety?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { AccountActivity.jump(mContext, openID)
        } }
        _binding?.address?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { ChooseAddressListActivity.fromAddressjump(mContext, true) } }
        // The settings row and the avatar both open the same screen. Each passes the imgUrl, name
        // and state stored by the latest response.
        _binding?.llSetinf?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { PersionSetActivity.jump(mContext, imgUrl,name,state) } }
        _binding?.ivPersonIcon?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { PersionSetActivity.jump(mContext, imgUrl,name,state) } }
        _binding?.set?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { SetActivity.jump(mContext) }}
        _binding?.replacement?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { MyOrderActivity.jump(mContext) }}
        _binding?.order?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { OrderStatisticsActivity.jump(mContext) }}
        _binding?.orderMangager?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { OrderManagerActivity.jump(mContext) } }
        // The login token is read at click time and appended as a query parameter. A token renewed
        // after the page loaded is therefore the one sent.
        _binding?.repairData?.let { RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS).subscribe { WebViewActivity.JumpToWeb(mContext, "https://www.service-portal.example/saleRanking/repair?token="+ LoginManager.getInstance().getToken(mContext)) } }
    }

    /**
     * Starts both requests together. Each shows loading and stops it from its own end hook, so the
     * two indicators are handled separately.
     */
    override fun onLoad() {
        super.onLoad()
        requestMyWalletAccount()
        requestUserDetail(true)
    }

    /**
     * Delegates to the permission float; it opens no chat screen itself.
     */
    private fun startChatActivity() {
        showRecordPermission();
    }

    /**
     * Shows an EasyFloat bar, width matched and pinned to the top of the current activity, and
     * opens a RecordPermissionDialog through XPopup from inside its layout callback. Confirming
     * requests CALL_PHONE through XXPermissions. If granted, the float is dismissed and
     * CommonUtils dials the fixed number with the application context; if denied, the float is
     * only dismissed. Cancelling dismisses the float as well.
     */
    fun showRecordPermission() {
        EasyFloat.with(mContext)
            .setLayout(R.layout.float_top_permission_phone_dialog) {
                // The dialog's listener closes the float in all of its outcomes, so no path leaves
                // the bar on screen.
                var custom = RecordPermissionDialog(mContext,object : RecordPermissionDialog.ClickListenerInterface {
                    override fun clickTab() {
                        XXPermissions.with(mContext)
                            .permission("android.permission.CALL_PHONE")
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    EasyFloat.dismiss()
                                    // The application context is used here because this runs
                                    // inside an asynchronous permission callback.
                                    CommonUtils.TelWithPhone(SolviviaApplication.instance(), "4000000000")
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    EasyFloat.dismiss()
                                }
                            })
                    }

                    override fun clickCancel() {
                        EasyFloat.dismiss()
                    }

                })
                // 设置View的内容
                XPopup.Builder(mContext).isDestroyOnDismiss(true).hasShadowBg(false)
                    .asCustom(
                        custom
                    )
                    .show()
            }
            .setMatchParent(true, false)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback {
                // Any touch on the float dismisses it, so the bar does not stay over the activity
                // once the user touches it.
                touchEvent{ view, event ->
                    EasyFloat.dismiss()
                }
            }
            .show()
    }

    /**
     * Sends the logged-in user id to myWalletAccount through a BaseRequestCallBack. On success the
     * balance is shown through toString, so it appears in whatever format the balance type prints.
     * An error message is toasted, and a token error opens the login route instead.
     */
    private fun requestMyWalletAccount() {
        showLoading()
        var map = HashMap<String, Any>()

        val userId = LoginManager.getInstance().getUserId(activity)
        map.put("userId", userId)

        // stopLoadingInEnd is the hook that closes the loading shown at the top of this method.
        requestApi.getService().myWalletAccount(map).enqueue(object : BaseRequestCallBack<CommonResponse<WalletAccountData>>(TAG) {
            override fun dealWithError(message: String?) {
               toast(message)
            }

            override fun dealWithSuccess(result: Any?) {
                // The result arrives untyped, so it is checked as CommonResponse before its data
                // is cast to WalletAccountData.
                if (result is CommonResponse<*>) {
                    val data = result.data as WalletAccountData
                    _binding?.tvMoney?.text = data.balance.toString()
                }
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun stopLoadingInEnd() {
                stopLoading()
            }
        })
    }

    /**
     * Loads the user profile and drives most of the page state. If the stored user id turns into
     * an empty string, the method returns without a request.
     */
    private fun requestUserDetail(needRequest: Boolean) {

        val id = LoginManager.getInstance().getUserInfo(mContext).id.toString()
        if (TextUtils.isEmpty(id)) {
            return
        }
        // The call runs on the io scheduler and is observed on the main thread, because onSuccess
        // changes views and LoginManager state.
        KRetrofitFactory.createService(Api::class.java).getUserDetailObs(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginData.User>>() {

                // Shows loading when the subscription starts; the hideLoading override below
                // closes it.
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

                // Opens the login route when ExBaseObserver reports an expired login.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Steps run in this order: store name and avatar, sync the IM profile, store
                // permissions and toggle entries, post RefushUserEvent, then apply verification
                // state. When data is null, a NullPointerException is thrown and none of these
                // steps run.
                override fun onSuccess(t: BaseAppEntity<LoginData.User>?) {
                    val userDetail = t?.data
                    if (null == userDetail){
                        throw NullPointerException("null cannot be cast to non-null type com.solvivia.server.http.bean.LoginData.User")
                    }
                    LoginManager.getInstance().getUserInfo(mContext).setDefaultImg(userDetail.getDefaultImg())
                    LoginManager.getInstance().getUserInfo(mContext).setName(userDetail.getName())
                    val userFullInfo = V2TIMUserFullInfo()
                    userFullInfo.nickname = userDetail.getName()
                    userFullInfo.faceUrl = userDetail.getDefaultImg()
                    // The callback bodies are empty, so the result of the IM profile update
                    // changes nothing on this page.
                    V2TIMManager.getInstance().setSelfInfo(userFullInfo, object : V2TIMCallback {
                        override fun onSuccess() {}
                        override fun onError(code: Int, desc: String) {}
                    })
                // The order-manager flag is saved as true only when the permission list contains
                // the work-order query entry. It is false for a null list.
                LoginManager.getInstance().getUserInfo(mContext).setPermissions(t!!.data.getPermissions())
                    if (t.data.getPermissions() !=null && t.data.getPermissions().contains("system:workOrder:query")){
                        LoginManager.getInstance().saveOrderManager(true)

                    }else{
                        LoginManager.getInstance().saveOrderManager(false)
                    }
                    // The nearby entry is shown only with the repair-map permission. On click it
                    // asks LocationManager for a location and opens the map page with token,
                    // longitude and latitude only when a location arrives with errorCode 0. A null
                    // location or any other code shows a toast instead.
                    if  (t.data.getPermissions() != null && t.data.getPermissions().contains("repairMapQuery")){
                        _binding?.nearBuy?.visibility = View.VISIBLE
                        _binding?.nearBuy?.let {
                            RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe { _ -> LocationManager.getCurrentLocation(mContext) { location ->
                                    if (location != null){
                                        if(location.errorCode == 0){
                                            WebViewActivity.JumpToWebWithTitle(mContext,"https://www.service-portal.example/map/repairMap?token="+LoginManager.getInstance().getToken(mContext)+"&longitude="+location.longitude+"&latitude="+location.latitude,"附近设备")
                                        }else{
                                            toast("未获取到位置信息")
                                        }
                                    }else{
                                        toast("未获取到位置信息")
                                    }
                                } }
                        }
                    }else{
                        _binding?.nearBuy?.visibility = View.GONE
                    }
                    // The warehouse entry uses the same pattern: it is visible and clickable only
                    // with the warehouse-manager permission, and hidden otherwise.
                    if  (t.data.getPermissions() != null && t.data.getPermissions().contains("warehouse:warehouseManager")){
                        _binding?.werahouseManager?.visibility = View.VISIBLE
                        _binding?.werahouseManager?.let {
                            RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe { _ ->  WareHouseManagerActivity.jump(mContext)}
                        }
                    }else{
                        _binding?.werahouseManager?.visibility = View.GONE
                    }

                    // Posted after LoginManager has been updated, so subscribers that read it see
                    // the new name, avatar and permissions.
                    EventBus.getDefault().post(RefushUserEvent())
                    // With an application record, state, openID, isReal and the contact fields are
                    // refreshed and the labels follow state. Without one, only openID, isReal,
                    // name and avatar are refreshed, state and the contact fields keep their
                    // earlier values, and the page shows the unverified labels.
                    if (userDetail.getApplication() != null) {
                        state = userDetail.getApplication().getStatus()
                        openID = userDetail.getOpenid()
                        isReal = userDetail.isReal()
                        _binding?.tvUserName?.text = userDetail.getName()
                        // The avatar loads only when the binding exists and the URL is non-empty.
                        // The default icon serves as placeholder and error image, and a CircleCrop
                        // transform makes it round.
                        if (_binding != null && !TextUtils.isEmpty(userDetail.getDefaultImg())) {
                            Glide.with(mContext as Activity).load(userDetail.getDefaultImg())
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.drawable.usericondef)
                                .placeholder(R.drawable.usericondef)
                                .into(binding.ivPersonIcon)
                        }
                        imgUrl = userDetail.getDefaultImg()
                        name = userDetail.getName()

                        idCard = userDetail.getApplication().getIdCard()
                        linkMan = userDetail.getApplication().getLinkMan()
                        phone = userDetail.getApplication().getPhone()
                        appAddress = userDetail.getApplication().getProvinceName()
                        updateManager(userDetail.getUsertype())

                        // LoginManager stores verified as true only when isReal holds and state is
                        // 1. For example, isReal with state 0 shows the in-review labels on orange
                        // and saves false. State 2 shows the unverified labels on gray with the
                        // point indicator. Any other state shows the continue labels on gray.
                        if (userDetail.isReal()) {

                            if (state == 0) {
                                _binding?.tvGotoAuthen?.setText("审核中");
                                _binding?.tvGotoAuthenPoint?.visibility = View.GONE
                                _binding?.tvReview?.setText("审核中")
                                _binding?.tvReview?.visibility = View.VISIBLE
                                _binding?.tvReview?.setBackgroundResource(R.drawable.bg_top_corner5dp_orange_solid)
                                LoginManager.getInstance().getUserInfo(mContext).setReal(false)
                                LoginManager.getInstance().saveUserReal(false)

                            } else if (1 == state) {
                                _binding?.tvGotoAuthen?.setText("已认证");
                                _binding?.tvGotoAuthenPoint?.visibility = View.GONE
                                _binding?.tvReview?.setText("已认证")
                                _binding?.tvReview?.visibility = View.VISIBLE
                                LoginManager.getInstance().getUserInfo(mContext).setReal(true)
                                LoginManager.getInstance().saveUserReal(true)
                                _binding?.tvReview?.setBackgroundResource(R.drawable.bg_top_corner5dp_orange_solid)


                            } else if (2 == state) {
                                _binding?.tvGotoAuthen?.setText("去认证");
                                _binding?.tvReview?.visibility = View.VISIBLE
                                _binding?.tvGotoAuthenPoint?.visibility = View.VISIBLE
                                _binding?.tvReview?.setText("未认证")
                                _binding?.tvReview?.setBackgroundResource(R.drawable.bg_top_corner5dp_gray_solid)
                                LoginManager.getInstance().getUserInfo(mContext).setReal(false)
                                LoginManager.getInstance().saveUserReal(false)
                            } else {
                                _binding?.tvGotoAuthen?.setText("继续认证");
                                _binding?.tvGotoAuthenPoint?.visibility = View.VISIBLE
                                _binding?.tvReview?.setText("继续认证")
                                _binding?.tvReview?.visibility = View.VISIBLE
                                _binding?.tvReview?.setBackgroundResource(R.drawable.bg_top_corner5dp_gray_solid)
                                LoginManager.getInstance().getUserInfo(mContext).setReal(false)
                                LoginManager.getInstance().saveUserReal(false)
                            }
                        } else {

                            // When isReal is false, the page shows the same unverified labels and
                            // gray background as state 2, and the user is saved as unverified.
                            _binding?.tvGotoAuthen?.setText("去认证");
                            _binding?.tvGotoAuthenPoint?.visibility = View.VISIBLE
                            _binding?.tvReview?.setText("未认证")
                            _binding?.tvReview?.visibility = View.VISIBLE
                            _binding?.tvReview?.setBackgroundResource(R.drawable.bg_top_corner5dp_gray_solid)
                            LoginManager.getInstance().getUserInfo(mContext).setReal(false)
                            LoginManager.getInstance().saveUserReal(false)

                        }
                    } else {
                        _binding?.tvGotoAuthen?.setText("去认证");
                        _binding?.tvGotoAuthenPoint?.visibility = View.VISIBLE
                        _binding?.tvReview?.setText("未认证")
                        _binding?.tvReview?.visibility = View.VISIBLE
                        _binding?.tvReview?.setBackgroundResource(R.drawable.bg_top_corner5dp_gray_solid)

                        // These fields are set even without an application record, so the user-row
                        // and settings clicks work after this response.
                        openID = userDetail.getOpenid()
                        isReal = userDetail.isReal()
                        _binding?.tvUserName?.text = userDetail.getName()
                        if (_binding != null && !TextUtils.isEmpty(userDetail.getDefaultImg())) {
                            Glide.with(mContext as Activity).load(userDetail.getDefaultImg())
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.drawable.usericondef)
                                .placeholder(R.drawable.usericondef)
                                .into(binding.ivPersonIcon)
                        }
                        imgUrl = userDetail.getDefaultImg()
                        name = userDetail.getName()
                        LoginManager.getInstance().getUserInfo(mContext).setReal(false)
                        LoginManager.getInstance().saveUserReal(false)
                        updateManager(userDetail.getUsertype())

                    }
                }

                // Supplies "2" to ExBaseObserver as the expired-login code for this request.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // A null entity or message is turned into the text "null" by toString before it is
                // toasted.
                override fun onCodeError(t: BaseAppEntity<LoginData.User>?) {
                    toast(t?.message.toString())

                }

            })

    }

    /**
     * Unregistering and releasing the binding happen in doRecyle, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Hides the order-statistics entry for every userType. Both branches of onSuccess call it
     * after filling the header.
     */
    fun updateManager(userType: String) {
        _binding?.order?.visibility = View.GONE
    }
}
