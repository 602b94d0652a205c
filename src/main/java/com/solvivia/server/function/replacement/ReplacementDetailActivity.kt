/*
 * Shows the detail of one spare-parts request. The screen reads a request id and an order id from
 * its launching Intent, fetches the record through getPartsDetail, and fills the views from the
 * returned PartsDetailData. The status code picks the badge image, the status text and the action
 * offered: status 0 offers an edit action that hands the record to
 * ApplyReplacementActivity.jumpModify, and statuses 2 and 3 open shipment tracking in
 * ScheduleActivity. Image paths arrive as one semicolon-separated string that feeds a three-column
 * grid and a full-screen preview.
 */
package com.solvivia.server.function.replacement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityReplacementDetailBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.PartsDetailData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.PreviewSelecImageAdapter
import com.solvivia.server.ui.adapter.ReplacementShowListAdapter
import com.solvivia.server.ui.widgets.GridSpacingItemDecoration
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ScreenUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ReplacementDetailActivity : BaseActivity() {

    /**
     * Built anew on every fillData call from the current image string, unlike the parts adapter,
     * which is created once in init.
     */
    private lateinit var mImageAdapter: PreviewSelecImageAdapter
    private lateinit var binding: ActivityReplacementDetailBinding
    /**
     * -1 means the extra was absent. orderId is only passed on to the edit screen, while id is
     * also the key of the detail request.
     */
    private var orderId: Int = -1
    private var id: Int = -1

    private lateinit var mReplacementAdapter: ReplacementShowListAdapter


    companion object {
        /**
         * Passed to BaseRequestCallBack as its tag.
         */
        private const val TAG = "ReplacementDetailActivity"

        /**
         * 跳转到界面
         *
         * @param mContext
         */
        fun jump(mContext: Context, id: Int, orderId: Int) {
            val intent = Intent(mContext, ReplacementDetailActivity::class.java)
            // These keys must match the ones read back in init.
            intent.putExtra("id", id)
            intent.putExtra("orderId", orderId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityReplacementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // A missing extra leaves -1, which makes requestRepairDetail return without sending
        // anything.
        id = intent.getIntExtra("id", -1)
        orderId = intent.getIntExtra("orderId", -1)
        // The adapter is lateinit, so it must be created here before initControls attaches it and
        // fillData refreshes it; reading it earlier throws UninitializedPropertyAccessException.
        mReplacementAdapter = ReplacementShowListAdapter(this)
        AppManager.getInstance().addActivity(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "备件申请"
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
        binding.replacementRecy.layoutManager = LinearLayoutManager(this)
        binding.replacementRecy.adapter = mReplacementAdapter

    }

    override fun onLoad() {
        super.onLoad()
        requestRepairDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun fillData(data: PartsDetailData) {
        binding.detailInfo.text = data.applyReason
        // An empty or null reason hides both the reason text and equipmentDetail.
        if (TextUtils.isEmpty(data.applyReason)) {
            binding.detailInfo.visibility = View.GONE
            binding.equipmentDetail.visibility = View.GONE
        }

        // A status outside 0 to 3 matches no branch, so the badge, status text and title2 keep
        // whatever the layout gave them.
        when (data.status) {
            0 -> {
                binding.statusImage.setBackgroundResource(R.drawable.repair_status_0)
                binding.status.text = "未审核"
                binding.topBg.title2.text = "修改"
                binding.topBg.title2.setTextColor(resources.getColor(R.color.color_FF5A00))
                binding.topBg.title2.visibility = View.VISIBLE

                binding.topBg.title2.setOnClickListener {
                    // Nullable repair, store and warehouse fields are turned into "" here. The
                    // receiver fields go through toString, which turns a null into the text
                    // "null". The parts list is sent as one Gson JSON string.
                    ApplyReplacementActivity.jumpModify(
                        this,
                        orderId,
                        id,
                        data.equipmentNo,
                        data.equipmentName,
                        data.receiverAddress,
                        data.applyImg,
                        Gson().toJson(data.parts),
                        data.applyReason,
                        data.receiverState.toString(),
                        data.receiverCity.toString(),
                        data.receiverDistrict.toString(),
                        data.receiverAddress.toString(),
                        data.receiverName.toString(),
                        data.receiverMobile.toString(),
                        data.isExpress,
                        data.repairCode ?: "",
                        data.storeName ?: "",
                        data.warehouseName ?: "",
                        data.warehouseCode ?: ""
                    )
                }
            }
            1 -> {
                binding.topBg.title2.visibility = View.GONE
                binding.statusImage.setBackgroundResource(R.drawable.repair_status_1)
                binding.status.text = "审核不通过"
                binding.detail.text = data.result
            }
            2 -> {
                binding.topBg.title2.visibility = View.GONE
                binding.statusImage.setBackgroundResource(R.drawable.repair_status_2)
                binding.status.text = "审核通过"
                // throttleFirst passes only the first click in each one-second window, so a quick
                // double tap opens tracking once.
                RxView.clicks(binding.ccStatus).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // 跳转到物流详情
                    ScheduleActivity.jump(
                        this,
                        data.expressNo.toString(),
                        data.expressCom.toString(),
                        data.receiverMobile.toString()
                    )
                }
            }
            3 -> {
                // Status 3 reuses the status-2 badge image, and its tap action is the same as in
                // status 2.
                binding.statusImage.setBackgroundResource(R.drawable.repair_status_2)
                binding.status.text = "已发出"
                binding.topBg.title2.visibility = View.GONE
                RxView.clicks(binding.ccStatus).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // 跳转到物流详情
                    ScheduleActivity.jump(
                        this,
                        data.expressNo.toString(),
                        data.expressCom.toString(),
                        data.receiverMobile.toString()
                    )
                }
            }
        }
        val theImage = data.applyImg


        // For example, "a.jpg;b.jpg" becomes two grid items. A null applyImg hands the adapter a
        // null list.
        mImageAdapter = PreviewSelecImageAdapter(
            R.layout.item_commit_show_image,
            theImage?.split(";")
        )
        // Three columns, with 14 dp converted to pixels for the spacing; true also applies the
        // spacing at the grid edges.
        binding.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.selectImageRecy.adapter = mImageAdapter
        binding.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
            )
        )

        // Replaces the adapter's parts with the fetched list, then redraws the whole list.
        mReplacementAdapter.setData(data.parts)
        mReplacementAdapter.notifyDataSetChanged()
        if (!theImage.isNullOrEmpty()) {
            // The preview listener is attached only when there are image paths. The preview
            // opens at the image that was tapped.
            mImageAdapter.setOnItemClickListener { adapter, view, position ->
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(theImage.split(";").toMutableList())
                    .start()
            }
        }
        // The receiver block is shown only when receiverAddress is non-empty. The name and phone
        // are not checked on their own.
        if (!TextUtils.isEmpty(data.receiverAddress)) {
            binding.tvAddress.text = data.receiverAddress
            binding.tvName.text = "收货人：" + data.receiverName
            binding.tvPhone.text = data.receiverMobile
            binding.ccAddress.visibility = View.VISIBLE
        } else {
            binding.ccAddress.visibility = View.GONE
        }
    }


    private fun requestRepairDetail() {
        // Without a request id there is nothing to fetch, so neither the loading indicator nor the
        // call starts.
        if (id == -1) return
        showLoading()
        // The request body carries only the request id.
        val map: HashMap<String, Any> = HashMap()
        map["id"] = id
        requestApi.service.getPartsDetail(map).enqueue(object : BaseRequestCallBack<CommonResponse<PartsDetailData>>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                // On a token error the user is sent to the login screen through its ARouter path,
                // and no message is shown.
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                // Only a CommonResponse result is handled; its data is cast to PartsDetailData
                // before the views are filled.
                if (result is CommonResponse<*>) {
                    fillData(result.data as PartsDetailData)
                }
            }

            // Hides the loading indicator that showLoading started before the call.
            override fun stopLoadingInEnd() {
                stopLoading()
            }
        })
    }


}
