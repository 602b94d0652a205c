/*
 * Shows a submitted repair report as a read-only page. `jump` puts three int extras on the intent
 * and `init` reads them back under the same keys. `setHeader` picks a review-status banner from
 * `status`, and `onLoad` fetches the report by `orderId`. The request runs on the io scheduler and
 * is observed on the main thread. `onSuccess` splits each semicolon-joined image field into a list
 * and fills five identical three-column image grids plus the description, phone and signature
 * views. Every view access goes through the lateinit `binding`, so `setContent` must have run
 * before `setHeader` or any response callback.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityPreviewCommitReportBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.ui.adapter.PreviewSelecImageAdapter
import com.solvivia.server.ui.widgets.GridSpacingItemDecoration
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewCommitReportActivity : BaseActivity() {

    /**
     * Starts at 0, but `init` overwrites it with -1 when the launching intent carries no "status"
     * extra.
     */
    private var status = 0
    private var repairReportId = -1
    private var orderId = -1

    private lateinit var binding: ActivityPreviewCommitReportBinding

    //整车图片
    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter

    //板号图片
    private lateinit var previewImageAdapter: PreviewSelecImageAdapter

    //故障图片
    private lateinit var faultImageAdapter: PreviewSelecImageAdapter

    //配件图片
    private lateinit var partsImgAdapter: PreviewSelecImageAdapter

    //维修结果图片
    private lateinit var resultsImgAdapter: PreviewSelecImageAdapter

    override fun init() {
        super.init()
        // A missing extra becomes -1; `onLoad` passes that value to the request unchanged.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看报告"
    }

    override fun setHeader() {
        super.setHeader()
        // Status 0 means under review, 1 approved (drawable `repair_status_2`) and 2 failed
        // (drawable `repair_status_1`); each branch also hides `title2`. Any other value, such as
        // the -1 default, matches no branch and leaves the header as the layout defines it.
        when (status) {
            0 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_0)
                binding.tvReviewTitle.text = "审核中"
                binding.tvReview.text = "您的报告正在审核中，请耐心等待"
                binding.topBg.title2.visibility = View.GONE
            }
            1 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_2)
                binding.tvReviewTitle.text = "审核通过"
                binding.tvReview.text = "您的报告审核成功"
                binding.topBg.title2.visibility = View.GONE
            }
            2 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_1)
                binding.tvReviewTitle.text = "审核失败"
                binding.tvReview.text = "您的报告审核失败"
                binding.topBg.title2.visibility = View.GONE
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        // Reads the `orderId` field, which `init` has already filled from the intent.
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(orderId: Int) {
        // `showRepairDetailRx` goes through a fresh service from `KRetrofitFactory`;
        // `subscribeOn(io)` keeps the network off the UI thread, and `observeOn(mainThread)` lets
        // every callback below touch views directly.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // Shows the loading indicator as soon as the subscription starts.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // `ExBaseObserver`'s hide hook is routed to the activity's `stopLoading`, which
                // clears the indicator shown in `onStart`.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Network or parsing failures surface only as a toast; the grids stay unbuilt.
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // Opens the login screen through its ARouter path; this activity stays in the
                    // back stack.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Each image field is split on ";". For example, "a.jpg;b.jpg" gives [a.jpg,
                    // b.jpg] and "a.jpg;" gives [a.jpg, ""]. A null field or a null `reportFault`
                    // gives a null list, which the init methods treat as empty.
                    val mOverallImgList = t?.data?.reportFault?.overallImg?.split(";")
                    val mPlateImgList = t?.data?.reportFault?.plateImg?.split(";")
                    val mPlateDesc = t?.data?.reportFault?.plateDesc
                    val mFaultImgList = t?.data?.reportFault?.faultImg?.split(";")
                    val mFaultDesc = t?.data?.reportFault?.faultDesc
                    val mPartsImg = t?.data?.reportFault?.partsImg?.split(";")
                    val mResultImgList = t?.data?.reportFault?.resultsImg?.split(";")
                    val resultsDesc = t?.data?.reportFault?.resutsDesc
                    val deliveryTel = t?.data?.reportFault?.deliveryTel

                    val delSignature = t?.data?.reportFault?.deliverySignature

                    // Each init call works on its own views, so their order does not affect the
                    // result.
                    initOverallImgData(mOverallImgList)
                    initPlateImgData(mPlateImgList)
                    initplateDesc(mPlateDesc)
                    initfaultImg(mFaultImgList)
                    initfaultDesc(mFaultDesc)
                    initpartsImg(mPartsImg)
                    initResultImg(mResultImgList)
                    initResutsDesc(resultsDesc)
                    initDelivery(deliveryTel, delSignature)
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // `toString()` on a null message yields the text "null", so the toast is never
                    // blank.
                    toast(t?.message.toString())
                }

                // Supplies "2" as the expired-login code to `ExBaseObserver`.
                override fun getExpireLoginCode() = "2"
            })
    }

    /**
     *  初始化问题图片描述
     * */
    private fun initfaultDesc(faultDesc: String?) {
        // `TextUtils.isEmpty` is true for both null and "", so either case shows the placeholder
        // "无".
        if (!TextUtils.isEmpty(faultDesc)) {
            binding.commitImageAndText.problemEditDetailInfo.setText(faultDesc)
        } else {
            binding.commitImageAndText.problemEditDetailInfo.setText("无")
        }
    }

    /**
     *  初始化选择配件图片
     * */
    private fun initpartsImg(partsImg: List<String>?) {
        // The adapter is built from the parsed list and shown three cells per row.
        partsImgAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, partsImg)
        binding.commitImageAndText.problemSelectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImageAndText.problemSelectImageRecy.adapter = partsImgAdapter
        // The spacing is 14dp converted to pixels for the current screen, shared by the three
        // columns.
        binding.commitImageAndText.problemSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        // Tapping a cell previews the whole list from the tapped position. A null list opens
        // nothing, so the placeholder cell does nothing when tapped.
        partsImgAdapter.setOnItemClickListener { _, _, position ->
            partsImg?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }

        // A null or empty list still gets one cell, an empty-string entry, so the section never
        // collapses to nothing.
        if (partsImg.isNullOrEmpty()) {
            partsImgAdapter.addData("")
        }
    }


    /**
     *  初始化板号描述
     * */
    private fun initplateDesc(plateDesc: String?) {
        // Same rule as the fault description: null or "" shows "无".
        if (!TextUtils.isEmpty(plateDesc)) {
            binding.commitImageAndText.editDetailInfo.setText(plateDesc)
        } else {
            binding.commitImageAndText.editDetailInfo.setText("无")
        }
    }

    /**
     *  初始化车牌图片
     * */
    private fun initPlateImgData(plateImgList: List<String>?) {
        //选择的图片
        previewImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, plateImgList)
        // Same grid setup as the parts images, applied to the plate-number image list.
        binding.commitImageAndText.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.selectImageRecy.adapter = previewImageAdapter
        binding.commitImageAndText.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // Opens the full plate list at the tapped index; a null list makes the tap do nothing.
        previewImageAdapter.setOnItemClickListener { _, _, position ->
            plateImgList?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }
        // One empty-string entry stands in for a missing plate list.
        if (plateImgList.isNullOrEmpty()) {
            previewImageAdapter.addData("")
        }
    }

    /**
     * 初始化整车图片
     * */
    fun initOverallImgData(overallImgList: List<String>?) {
        //选择的图片
        previewSelecImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, overallImgList)
        // The three-column grid for the whole-vehicle images.
        binding.commitImageAndText.allSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        // Attaches the adapter through `bindToRecyclerView` instead of assigning `adapter`
        // directly as the plate and parts grids do.
        previewSelecImageAdapter.bindToRecyclerView(binding.commitImageAndText.allSelectImageRecy)
        binding.commitImageAndText.allSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        );

        //点击预览图片
        previewSelecImageAdapter.setOnItemClickListener { _, _, position ->
            overallImgList?.let {
                // Previews the whole-vehicle list starting at the tapped cell.
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }
        // A null or empty list still shows one placeholder cell.
        if (overallImgList.isNullOrEmpty()) {
            previewSelecImageAdapter.addData("")
        }
    }

    /**
     * 初始化故障图片
     * */
    private fun initfaultImg(plateImgList: List<String>?) {
        // Here `plateImgList` holds the fault images that `onSuccess` passes in, not the plate
        // images.
        faultImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, plateImgList)
        binding.commitImageAndText.rvProblemBody.layoutManager = GridLayoutManager(this, 3)
        // Attaches the adapter through `bindToRecyclerView`, as the whole-vehicle grid does.
        faultImageAdapter.bindToRecyclerView(binding.commitImageAndText.rvProblemBody)
        binding.commitImageAndText.rvProblemBody.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        );

        //点击预览图片
        faultImageAdapter.setOnItemClickListener { _, _, position ->
            plateImgList?.let {
                // Previews the fault images starting at the tapped cell.
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }
        // A missing fault list becomes a single empty-string cell.
        if (plateImgList.isNullOrEmpty()) {
            faultImageAdapter.addData("")
        }
    }

    /**
     *  初始化修复后的图片数据
     * */
    private fun initResultImg(resultImg: List<String>?) {
        // The three-column grid for the repair-result images.
        resultsImgAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, resultImg)
        binding.commitImageAndText.fixResultImage.layoutManager = GridLayoutManager(this, 3)
        binding.commitImageAndText.fixResultImage.adapter = resultsImgAdapter
        binding.commitImageAndText.fixResultImage.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        resultsImgAdapter.setOnItemClickListener { _, _, position ->
            resultImg?.let {
                // Previews the result images starting at the tapped position.
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }
        // A missing result list becomes a single empty-string cell.
        if (resultImg.isNullOrEmpty()) {
            resultsImgAdapter.addData("")
        }
    }

    /**
     *  初始化维修后描述
     * */
    private fun initResutsDesc(resutsDesc: String?) {
        // A null or empty repair-result description shows "无".
        if (!TextUtils.isEmpty(resutsDesc)) {
            binding.commitImageAndText.fixEditDetailInfo.setText(resutsDesc)
        } else {
            binding.commitImageAndText.fixEditDetailInfo.setText("无")
        }
    }

    /**
     *  初始化交车电话和签名
     * */
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // With a signature present, its value goes to the Glide engine as the image source; the
        // `!!` cannot fail because the `isEmpty` check has already excluded null.
        if (!TextUtils.isEmpty(deliverySignature)) {
            MyGlideEngine.createGlideEngine().loadImage(this, deliverySignature!!, binding.delivery.ivSign)
        } else {
            // Without a signature, `llInput` is hidden.
            binding.delivery.llInput.visibility = View.GONE
        }
        // The phone is set in both cases; a null number leaves the field empty.
        binding.delivery.etPhone.setText(deliveryTel)
    }

    companion object {
        /**
         *  跳转到自己
         *  @param {id} 预约单ID
         * */
        fun jump(mContext: Activity, id: Int, status: Int, repairReportId: Int) {
            // The extra keys must match the ones `init` reads, and `id` is stored as "orderId".
            val intent = Intent(mContext, PreviewCommitReportActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }
}
