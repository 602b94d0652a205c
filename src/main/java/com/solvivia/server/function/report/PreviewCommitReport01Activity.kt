/*
 * Shows a read-only view of a submitted repair report and its review state, opened through jump
 * with an order id, review status and report id in the Intent. init copies those extras into
 * fields, setHeader uses status to choose the banner, and onLoad uses orderId to request the
 * report detail. The response comes back on the main thread, where onSuccess splits each
 * semicolon-joined image field into a list. It then hands each list or text field to an init
 * helper that fills one grid or text view. Each image grid gets its own adapter, three columns,
 * 14dp spacing and a tap-to-preview handler.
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
import com.solvivia.server.databinding.ActivityPreviewCommitReport01Binding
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

class PreviewCommitReport01Activity : BaseActivity() {

    /**
     * Review state from the Intent, or -1 when the extra is missing; setHeader only handles 0, 1
     * and 2.
     */
    private var status = 0
    /**
     * Report id from the Intent, -1 when the extra is missing.
     */
    private var repairReportId = -1
    /**
     * Order id sent to the detail request; -1 when the extra is missing.
     */
    private var orderId = -1

    /**
     * Adapter for the fault image grid (rvFault), created again by initfaultImg on each successful
     * response.
     */
    private lateinit var faultImageAdapter: PreviewSelecImageAdapter
    /**
     * Adapter for the overview image grid, created by initOverallImgData.
     */
    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter
    private lateinit var resultsImgAdapter: PreviewSelecImageAdapter//拆解后故障img
    private lateinit var partsImgAdapter: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter: PreviewSelecImageAdapter

    private lateinit var binding: ActivityPreviewCommitReport01Binding

    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport01Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看报告"

    }

    override fun setHeader() {
        super.setHeader()
        // Reads status, so the banner is right only if init has already stored the extra. Any
        // other value, including the -1 default, leaves the header views as the layout defines
        // them.
        when (status) {
            0 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_0);
                binding.tvReviewTitle.text = "审核中"
                binding.tvReview.text = "您的报告正在审核中，请耐心等待"
                binding.topBg.title2.visibility = View.GONE

            }
            1 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_2);
                binding.tvReviewTitle.text = "审核通过"
                binding.tvReview.text = "您的报告审核成功"
                binding.topBg.title2.visibility = View.GONE
            }
            2 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_1);
                binding.tvReviewTitle.text = "审核失败"
                binding.tvReview.text = "您的报告审核失败"
                binding.topBg.title2.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The extra keys written here must match the keys init reads; id is stored under
         * "orderId".
         */
        fun jump(mContext: Activity, id: Int, status: Int, repairReportId: Int) {
            val intent = Intent()
            intent.setClass(mContext, PreviewCommitReport01Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }

    override fun onLoad() {
        super.onLoad()
        // Uses the orderId field, so init must have run first or the request is sent with -1.
        requestRepairDetail(orderId)
    }

    /**
     * 维修任务详情
     */
    private fun requestRepairDetail(orderId: Int) {
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // callbacks below can touch views directly.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Pairs the observer's loading teardown with the activity's stopLoading, matching
                // the showLoading call in onStart.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // Sends the user to the login route when the observer reports an expired
                    // login.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Each image field is a single string joined with ';'; "a.jpg;b.jpg" becomes
                    // ["a.jpg", "b.jpg"]. A null field or null data yields a null list, while an
                    // empty string yields [""], a one-item list.
                    val overallImg = t?.data?.reportFault?.overallImg?.split(";")
                    val faultImg = t?.data?.reportFault?.faultImg?.split(";")
                    val faultDesc = t?.data?.reportFault?.faultDesc
                    val resultsImg = t?.data?.reportFault?.resultsImg?.split(";")
                    val resutsDesc = t?.data?.reportFault?.resutsDesc
                    val deliveryTel = t?.data?.reportFault?.deliveryTel
                    val deliverySignature = t?.data?.reportFault?.deliverySignature

                    // faultPhenomenonStr and parts are plain strings and go straight to text views
                    // without splitting.
                    val faultPhenomenonStr = t?.data?.reportFault?.faultPhenomenonStr
                    val parts = t?.data?.reportFault?.parts

                    //            故障概述
                    initOverallImgData(overallImg)
                    //            故障现象
                    initfaultImg(faultImg)
                    initfaultDesc(faultDesc)
                    //            拆解后故障
                    initResultImg(resultsImg)
                    initResutsDesc(resutsDesc)

                    initFaultPhenomenonStr(faultPhenomenonStr)
                    initParts(parts)
//交付信息
                    initDelivery(deliveryTel, deliverySignature)


                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // On a non-success response code, toasts the server message; a null message is
                    // shown as the text "null".
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Fills the fault description field, writing the fallback text when the value is null or
     * empty.
     */
    private fun initfaultDesc(faultDesc: String?) {
        if (!TextUtils.isEmpty(faultDesc)) {
            binding.commitImageAndText.editDetailInfo.setText(
                faultDesc
            )
        } else {
            binding.commitImageAndText.editDetailInfo.setText(
                "无"
            )
        }
    }

    override fun init() {
        super.init()
        // Missing extras fall back to -1 for all three fields.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)


    }


    //    故障概述
    fun initOverallImgData(
        overallImgList: List<String>?
    ) {
        // The adapter is built over the list itself, so a null list starts with no items.
        previewSelecImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, overallImgList)
        binding.commitImageAndText.allSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        previewSelecImageAdapter.bindToRecyclerView(binding.commitImageAndText.allSelectImageRecy)
        binding.commitImageAndText.allSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true)
        )
        // The preview opens at the tapped position over the same list the grid shows. It is
        // skipped when the list is null, in which case the grid only holds the placeholder.
        previewSelecImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (overallImgList != null) {
                ImagePreview.getInstance().setContext(this).setIndex(position)
                    .setImageList(overallImgList).start()
            }
        }
        // For a null or empty list, one "" item is added so the grid still shows a cell. A list of
        // [""] from an empty string is not empty, so it gets no second placeholder.
        if (overallImgList.isNullOrEmpty()) {
            previewSelecImageAdapter.addData("")
        }
    }

    private fun initfaultImg(
        plateImgList: List<String>?
    ) {

        // Follows the same steps as the overview grid, but targets rvFault with the fault image
        // list.
        faultImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, plateImgList)
        binding.commitImageAndText.rvFault.layoutManager = GridLayoutManager(this, 3)
        faultImageAdapter.bindToRecyclerView(binding.commitImageAndText.rvFault)
        binding.commitImageAndText.rvFault.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true)
        )
        faultImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (plateImgList != null) {
                ImagePreview.getInstance().setContext(this).setIndex(position)
                    .setImageList(plateImgList).start()
            }
        }
        if (plateImgList.isNullOrEmpty()) {
            faultImageAdapter.addData("")
        }

    }

    private fun initResultImg(
        resultImg: List<String>?
    ) {
        resultsImgAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, resultImg)
        binding.commitImageAndText.problemSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        // Attaches the adapter through the RecyclerView's adapter property, while the other grids
        // use bindToRecyclerView.
        binding.commitImageAndText.problemSelectImageRecy.adapter = resultsImgAdapter

        binding.commitImageAndText.problemSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true)
        )
        // A tap previews the result images at the tapped index, and is skipped when the list is
        // null.
        resultsImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (resultImg != null) {
                ImagePreview.getInstance().setContext(this).setIndex(position)
                    .setImageList(resultImg).start()
            }
        }
        if (resultImg.isNullOrEmpty()) {
            resultsImgAdapter.addData("")
        }
    }


    /**
     * Despite its parameter name, this writes faultPhenomenonStr into tvDismantleDetail, using the
     * fallback text when the value is null or empty.
     */
    private fun initFaultPhenomenonStr(resutsDesc: String?) {
        if (!TextUtils.isEmpty(resutsDesc)) {
            binding.commitImageAndText.tvDismantleDetail.text = resutsDesc
        } else {
            binding.commitImageAndText.tvDismantleDetail.text = "无"
        }
    }


    /**
     * Writes the post-disassembly result description into tvProblemImageTip, with the same
     * empty-value fallback.
     */
    private fun initResutsDesc(resutsDesc: String?) {
        if (!TextUtils.isEmpty(resutsDesc)) {
            binding.commitImageAndText.tvProblemImageTip.text = resutsDesc
        } else {
            binding.commitImageAndText.tvProblemImageTip.text = "无"
        }
    }

    /**
     * Writes the parts string into tvParts, with the same empty-value fallback.
     */
    private fun initParts(resutsDesc: String?) {
        if (!TextUtils.isEmpty(resutsDesc)) {
            binding.commitImageAndText.tvParts.text = resutsDesc
        } else {
            binding.commitImageAndText.tvParts.text = "无"
        }
    }


    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // A non-empty signature is loaded as an image into ivSign. Otherwise the whole llInput
        // block is hidden, so no empty signature area is shown.
        if (!deliverySignature.isNullOrEmpty()) {
            MyGlideEngine.createGlideEngine()
                .loadImage(this, deliverySignature, binding.delivery.ivSign)
        } else {
            binding.delivery.llInput.visibility = View.GONE
        }
        // The phone number is set whether or not a signature exists.
        binding.delivery.etPhone.setText(deliveryTel)

    }
}
