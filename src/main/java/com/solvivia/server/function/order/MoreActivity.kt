/*
 * Shows a bottom sheet with a grid of follow-up actions for one order. Each tapped item leads to
 * navigation, chat, a spare-part application, a record history or an order handoff. jump packs the
 * order's fields into intent extras, init reads them back into fields, getExpressInfo builds the
 * item list, and the click listener in initControls routes by the item's name string to a private
 * method or another activity. Both chat entries share one flow: a floating top window hosts a
 * permission dialog, and ChatActivity opens once the microphone request returns, whatever its
 * result. A confirmed handoff calls the forwarded endpoint and, on success, closes this screen and
 * OrderDetailActivity.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityMoreBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.chat.ChatActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.replacement.ApplyReplacementActivity
import com.solvivia.server.function.report.DispatchType
import com.solvivia.server.http.bean.MoreData
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.ui.adapter.MoreAdapter
import com.solvivia.server.ui.dialog.RecordPermissionDialog
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.LocationManager
import com.solvivia.server.utils.PhoneUtils
import com.solvivia.server.utils.ScreenUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.lxj.xpopup.XPopup
import com.yusong.plugin_navi.NaviUtil
import com.zeropercenthappy.divider.GridLayoutManagerDivider
import java.io.Serializable

class MoreActivity : BaseActivity() {
    private lateinit var binding: ActivityMoreBinding

    private lateinit var mAdapter: MoreAdapter

    /**
     * Navigation origin set by startNavigation. It is kept in fields so onActivityResult can reuse
     * the same origin, and it stays 0.0 until startNavigation has run.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0

    private var latitude = ""
    private var longitude = ""

    /**
     * -1 is both the starting value and the default getIntExtra returns when the "orderId" extra
     * is absent.
     */
    private var orderId = -1
    /**
     * Not private. startChatActivity uses it as the chat id, with linkMan as the chat name.
     */
    var userId = ""

    var linkMan = ""

    private var linkPhone = ""

    private var equipmentNo = ""

    private var equipmentName = ""

    private var province = ""

    private var city = ""

    private var district = ""

    private var status = ""

    private var orderStatu = -1

    private var addressName = ""

    /**
     * Compared with the DispatchType content values in getExpressInfo to pick which record entry
     * the grid shows.
     */
    private var dispatchType = ""

    private var repairCode = ""

    private var storeName = ""

    override fun setContent() {
        super.setContent()
        // binding is lateinit, so any use of binding.recy or binding.outSide before this
        // assignment throws UninitializedPropertyAccessException.
        binding = ActivityMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        setBackGround()
        // Every string extra is unwrapped with !!, so the caller must put each key; a missing one
        // throws NullPointerException here. The keys, including "longtitude", "equipement_no",
        // "phone" and "address", must match the ones written in jump exactly.
        latitude = intent.getStringExtra("latitude")!!
        longitude = intent.getStringExtra("longtitude")!!
        orderId = intent.getIntExtra("orderId", -1)
        userId = intent.getStringExtra("userId")!!
        linkMan = intent.getStringExtra("linkMan")!!
        linkPhone = intent.getStringExtra("phone")!!
        equipmentNo = intent.getStringExtra("equipement_no")!!
        equipmentName = intent.getStringExtra("equipmentName")!!
        province = intent.getStringExtra("province")!!
        city = intent.getStringExtra("city")!!
        district = intent.getStringExtra("district")!!
        status = intent.getStringExtra("status")!!
        orderStatu = intent.getIntExtra("orderStatu", -1)
        addressName = intent.getStringExtra("address")!!
        dispatchType = intent.getStringExtra("dispatchType")!!
        repairCode = intent.getStringExtra("repairCode")!!
        storeName = intent.getStringExtra("storeName")!!
        // The adapter starts with no data and getExpressInfo fills it later. Because mAdapter is
        // lateinit, initControls needs this instance to exist first.
        mAdapter = MoreAdapter()
    }

    override fun finish() {
        super.finish()
        // The slide-out animation is applied after every finish, including the outside tap and a
        // successful handoff.
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Three columns, which the spacing computed below assumes.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.recy.setLayoutManager(layoutManager)
        // Splits the width left after 270dp into the two gaps between three columns. For example,
        // a 1080px screen at density 3 gives (1080 − 810) / 2 = 135px per gap; a screen narrower
        // than 270dp gives a negative value.
        val dividerSpace = (PhoneUtils.getScreenWidth(this)-ScreenUtils.dp2px(this,270f))/2
        binding.recy.addItemDecoration(GridLayoutManagerDivider(resources.getColor(R.color.transparent), dividerSpace, false))
        binding.recy.adapter = mAdapter
        // Each item is cast to MoreData, which holds because getExpressInfo only adds MoreData.
        // The branch is chosen by exact match of itemName against the strings getExpressInfo uses,
        // and a name matching no branch does nothing.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val data =
                adapter.data[position] as MoreData
            when (data.itemName) {
                "客服" -> startCounsterChatActivity()
                "导航" -> startNavigation()
                "备件申请" -> {
                    // An empty equipment number or name is passed on as an empty string.
                    // addressName fills two of the address parameters of
                    // jumpWithIdAndEquipNoAndName.
                    var equipmentNo1 = ""
                    var equipmentName1 = ""
                    if (!TextUtils.isEmpty(equipmentNo)) {
                        equipmentNo1 = equipmentNo
                    }
                    if (!TextUtils.isEmpty(equipmentName)) {
                        equipmentName1 = equipmentName
                    }
                    ApplyReplacementActivity.jumpWithIdAndEquipNoAndName(
                        this@MoreActivity,
                        orderId,
                        equipmentNo1,
                        equipmentName1,
                        addressName,
                        province,
                        city,
                        district,
                        addressName,
                        linkMan,
                        linkPhone,
                        repairCode,
                        storeName
                    )
                }

                "巡检记录" -> RepairRecordActivity.jumpWithIdAndEquipNo(
                    this@MoreActivity,
                    orderId,
                    equipmentNo,
                    province,
                    city,
                    district,
                    status
                )

                "维修记录" -> RepairRecordActivity.jumpWithIdAndEquipNo(
                    this@MoreActivity,
                    orderId,
                    equipmentNo,
                    province,
                    city,
                    district,
                    status
                )

                "联系店家" -> startChatActivity()
                "转交订单" -> confirmDeliverOrder()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // A tap outside the grid closes the sheet through the overridden finish, so the exit
        // animation plays.
        binding.outSide.setOnClickListener { v: View? -> finish() }
    }

    override fun onLoad() {
        super.onLoad()
        // Fills the grid. The list depends only on dispatchType, which must already have been read
        // from the extras by init.
        getExpressInfo()
    }

    private fun startCounsterChatActivity() {
        // Customer-service chat uses the same floating permission prompt as startChatActivity, but
        // with a fixed chat id and name.
        showRecordPermission()
    }

    fun showRecordPermission() {
        // Shows a full-width floating window pinned to the top of this activity only. Its layout
        // callback opens a RecordPermissionDialog through XPopup, which is destroyed when
        // dismissed.
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_micphone_dialog) { view ->
                XPopup.Builder(this@MoreActivity)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(RecordPermissionDialog(this@MoreActivity, object : RecordPermissionDialog.ClickListenerInterface{
                        // Tapping the dialog's action only starts the RECORD_AUDIO request; the
                        // result callbacks below are what open the chat.
                        override fun clickTab() {
                            XXPermissions.with(this@MoreActivity)
                                .permission("android.permission.RECORD_AUDIO")
                                .request(object : OnPermissionCallback {
                                    // Dismisses the float, then opens ChatActivity with a type-1
                                    // ChatInfo for the fixed id. onDenied runs the same steps, so
                                    // the chat opens whether or not the permission is granted.
                                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                            // 申请录音权限成功后的逻辑处理
                                            EasyFloat.dismiss()
                                            val chatInfo = ChatInfo()
                                            chatInfo.setType(1)
                                            chatInfo.setId("103")
                                            chatInfo.setChatName("示例客服")
                                            val intent = Intent(SolviviaApplication.instance(), ChatActivity::class.java)
                                            //传递聊天会话信息
                                            intent.putExtra(
                                                "chatInfo",
                                                chatInfo as Serializable
                                            )
                                            // The intent is started from the application context
                                            // rather than an Activity, which Android allows only
                                            // with FLAG_ACTIVITY_NEW_TASK.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            SolviviaApplication.instance().startActivity(intent)
                                    }

                                    // Same steps as onGranted, so a refusal, even one marked
                                    // do-not-ask-again, still opens the chat.
                                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                            EasyFloat.dismiss()
                                            val chatInfo = ChatInfo()
                                            chatInfo.setType(1)
                                            chatInfo.setId("103")
                                            chatInfo.setChatName("示例客服")
                                            val intent = Intent(SolviviaApplication.instance(), ChatActivity::class.java)
                                            //传递聊天会话信息
                                            intent.putExtra(
                                                "chatInfo",
                                                chatInfo as Serializable
                                            )
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            SolviviaApplication.instance().startActivity(intent)
                                    }
                                })
                        }

                        // Cancel only removes the float; no permission request is made and no chat
                        // opens.
                        override fun clickCancel() {
                            EasyFloat.dismiss()
                        }
                    }))
                    .show()
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback {
                // Any touch on the float, including the start of a drag, dismisses it together
                // with its dialog.
                touchEvent { _, motionEvent ->
                    //触摸浮窗时关闭浮窗
                    EasyFloat.dismiss()
                }
            }
            .show()
    }


    /**
     * Same floating prompt and permission flow as showRecordPermission, but the chat targets the
     * order's userId and uses linkMan as its name.
     */
    private fun startChatActivity() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_micphone_dialog) { view ->
                XPopup.Builder(this@MoreActivity)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(RecordPermissionDialog(this@MoreActivity, object : RecordPermissionDialog.ClickListenerInterface{
                        override fun clickTab() {
                            XXPermissions.with(this@MoreActivity)
                                .permission("android.permission.RECORD_AUDIO")
                                .request(object : OnPermissionCallback {

                                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                        // 申请录音权限成功后的逻辑处理
                                            EasyFloat.dismiss()
                                            val chatInfo = ChatInfo()
                                            chatInfo.setType(1)
                                            // The chat is keyed by the value read from the
                                            // "userId" extra.
                                            chatInfo.setId(userId.toString())
                                            chatInfo.setChatName(linkMan)
                                            val intent = Intent(SolviviaApplication.instance(), ChatActivity::class.java)
                                            //传递聊天会话信息
                                            intent.putExtra(
                                                "chatInfo",
                                                chatInfo as Serializable
                                            )
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            SolviviaApplication.instance().startActivity(intent)
                                    }

                                    // As in onGranted, a denied request still opens the chat with
                                    // the same ChatInfo.
                                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                        EasyFloat.dismiss()
                                        val chatInfo = ChatInfo()
                                        chatInfo.setType(1)
                                        chatInfo.setId(userId.toString())
                                        chatInfo.setChatName(linkMan)
                                        val intent = Intent(SolviviaApplication.instance(), ChatActivity::class.java)
                                        //传递聊天会话信息
                                        intent.putExtra(
                                            "chatInfo",
                                            chatInfo as Serializable
                                        )
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        SolviviaApplication.instance().startActivity(intent)
                                    }
                                })
                        }

                        override fun clickCancel() {
                            EasyFloat.dismiss()
                        }
                    }))
                    .show()
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback {
                touchEvent { _, motionEvent ->
                    //触摸浮窗时关闭浮窗
                    EasyFloat.dismiss()
                }
            }
            .show()
    }

    private fun confirmDeliverOrder() {
        // Asks for confirmation before the handoff. Only the confirm button calls requestForward;
        // the cancel listener takes no action of its own.
        val dialog = BaseNoticeDialog.Builder(this)
            .setContent("转交订单可能会扣除部分佣金，确认转交吗?")
            .setTitle_2("确认转交订单")
            .setVer_2("确认")
            .setOnConfirmListener(object: BaseNoticeDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    requestForward()
                }

            })
            .setOnCancelListener(object : BaseNoticeDialog.OnCancelListener{
                override fun onClick(dialog: Dialog) {

                }
            })
            .create()
        dialog.show()
    }

    private fun getExpressInfo() {
        // Builds the grid in a fixed order: four fixed items, then at most one record item chosen
        // by dispatchType, then the handoff item. For example, a D01 order gets 6 items with
        // "维修记录" fifth, and a dispatchType matching neither D01 nor D02 gets 5 items.
        val list = ArrayList<MoreData>()
        list.add(MoreData("导航"))
        list.add(MoreData("客服"))
        list.add(MoreData("联系店家"))
        list.add(MoreData("备件申请"))
        if (DispatchType.D01.content == dispatchType) {
            list.add(MoreData("维修记录"))
        } else if (DispatchType.D02.content == dispatchType) {
            list.add(MoreData("巡检记录"))
        }
        list.add(MoreData("转交订单"))
        // Replaces the adapter's data rather than appending, so calling this again does not
        // duplicate entries.
        mAdapter.setNewData(list)
    }

    private fun requestForward() {
        showLoading()
        // This local userId is the logged-in user's id and shadows the field of the same name. It
        // is sent as receiptUserId; the order's userId from the extras is not used here.
        val userId = LoginManager.getInstance().getUserId(this)
        val map: MutableMap<String, String> = HashMap()
        map["id"] = orderId.toString()
        map["receiptUserId"] = userId
        requestApi.getService().forwarded(map).enqueue(object: BaseRequestCallBack<BaseResponse>(""){
            override fun dealWithError(message: String?) {
                // An error only shows a toast; the sheet stays open.
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                // A token error routes to the login screen through ARouter without finishing this
                // screen.
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            // On success the sheet closes, and OrderDetailActivity is also finished through
            // AppManager.
            override fun dealWithSuccess(result: Any?) {
                toast("已转交订单")
                finish()
                AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                // Pairs with showLoading at the start of requestForward by calling stopLoading.
                stopLoading()
            }
        })
    }


    fun startNavigation(){
        val context = this
        // The origin prefers the latitude saved in the logged-in user's info. Only if that
        // latitude is empty does it fall back to the chosen address. Longitude has no emptiness
        // check of its own, so it must be parseable whenever latitude is set.
        if(!TextUtils.isEmpty(LoginManager.getInstance().getUserInfo(context).getLatitude())){
            mLatitude = LoginManager.getInstance().getUserInfo(context).getLatitude().toDouble()
            mLongitude = LoginManager.getInstance().getUserInfo(context).getLongitude().toDouble()
        }else{
            val localAddressBean = LocationManager.getCurrentChooseAddress(context) ?: return
            // Does nothing if no address has been chosen, since there is no origin to navigate from.
            mLatitude = localAddressBean?.latitude!!.toDouble()
            mLongitude = localAddressBean!!.longitude.toDouble()
        }
        // Opens walking directions from the chosen origin to the order's coordinates parsed from
        // the extras. A non-numeric latitude or longitude string throws NumberFormatException
        // here.
        NaviUtil.with(this, 1, "walk")
            .openGaodeDirection(mLatitude, mLongitude, "我的位置", latitude.toDouble(), longitude.toDouble(), addressName, applicationInfo.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request code 999 returns RESULT_OK, navigation starts again through navi with the
        // origin stored by startNavigation. If startNavigation never ran in this instance, that
        // origin is 0.0, 0.0.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            NaviUtil.with(this, 1, "walk")
                .navi(mLatitude, mLongitude, "我的位置", latitude.toDouble(), longitude.toDouble(), addressName, applicationInfo.name)
        }
    }

    companion object {
        /**
         * Every string argument becomes an extra that init unwraps with !!, so none may be left
         * out. overridePendingTransition comes after startActivity so that the slide-in animation
         * applies to this launch.
         */
        fun jump(
            mContext: Activity,
            latitude: String,
            longitude: String,
            orderId: Int,
            userId: String,
            linkMan: String,
            linkPhone: String,
            equipmentNo: String,
            equipmentName: String,
            province: String,
            city: String,
            district: String,
            status: String,
            orderStatu: Int,
            addressName: String,
            dispatchType: String,
            repairCode: String,
            storeName: String
        ) {
            val intent = Intent(mContext, MoreActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longtitude", longitude)
            intent.putExtra("orderId", orderId)
            intent.putExtra("userId", userId)
            intent.putExtra("linkMan", linkMan)
            intent.putExtra("phone", linkPhone)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("equipmentName", equipmentName)
            intent.putExtra("province", province)
            intent.putExtra("city", city)
            intent.putExtra("district", district)
            intent.putExtra("status", status)
            intent.putExtra("orderStatu", orderStatu)
            intent.putExtra("address", addressName)
            intent.putExtra("dispatchType", dispatchType)
            intent.putExtra("repairCode", repairCode)
            intent.putExtra("storeName", storeName)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
        }
    }
}
