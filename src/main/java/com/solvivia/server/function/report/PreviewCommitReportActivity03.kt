/*
 * Shows one order's survey report as a read-only screen. jump passes the order id, review status
 * and report id as extras, and init reads them back. setHeader maps the status to an icon and
 * texts, and onLoad fetches the report detail. The response's reportProspecting section is split
 * into position, power, water, other and delivery groups. Each group goes to its own init method,
 * which fills text views with "无" or "未就绪" fallbacks or builds a three-column image grid whose
 * items open a full-screen preview.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityPreviewCommitReport03Binding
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

/**
 * 查看报告
 * 勘察报告
 */
class PreviewCommitReportActivity03 : BaseActivity() {

    /**
     * Each of the four grid adapters is created inside its image init method when a response
     * succeeds; being lateinit, reading one before that throws.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter4: PreviewSelecImageAdapter
    private lateinit var binding: ActivityPreviewCommitReport03Binding
    /**
     * Stays -1 when the extra is missing, and that -1 is still sent as the order id of the detail
     * request.
     */
    private var orderId = -1
    /**
     * Starts at 4, but init replaces it with the extra or -1; any value outside 0 to 2 makes
     * setHeader leave the header as laid out.
     */
    private var status = 4
    private var repairReportId = -1

    companion object {

        /**
         * @param mContext
         * @param id
         * @param status   0审核中；
         *                  1审核成功；
         *                  2审核失败；
         */
        fun jump(mContext: Activity, id: Int, status: Int, repairReportId: Int) {
            // The three extra keys must match the ones init reads; note that id travels under
            // "orderId".
            val intent = Intent(mContext, PreviewCommitReportActivity03::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport03Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看报告"
    }

    override fun setHeader() {
        super.setHeader()
        // Reads status, so it reflects the intent's value only if init has already run; otherwise
        // the field's 4 matches no branch. Each matched branch also hides title2 in the top bar.
        when (status) {
            0 -> { //0审核中
                binding.ivReview.setImageResource(R.drawable.repair_status_0)
                binding.tvReviewTitle.text = "审核中"
                binding.tvReview.text = "您的报告正在审核中，请耐心等待"
                binding.topBg.title2.visibility = View.GONE
            }
            1 -> { //1审核成功
                binding.ivReview.setImageResource(R.drawable.repair_status_2)
                binding.tvReviewTitle.text = "审核通过"
                binding.tvReview.text = "您的报告审核成功"
                binding.topBg.title2.visibility = View.GONE
            }
            2 -> { //2审核失败
                binding.ivReview.setImageResource(R.drawable.repair_status_1)
                binding.tvReviewTitle.text = "审核失败"
                binding.tvReview.text = "您的报告审核失败"
                binding.topBg.title2.visibility = View.GONE
            }
        }
    }

    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)

    }

    override fun onLoad() {
        super.onLoad()
        // Requests with the id read in init; the report sections keep their layout values until
        // this request succeeds.
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(orderId: Int) {
        // The call is made on the IO scheduler and observed on the main thread, so every callback
        // below may touch binding and views directly.
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // Shows the loading indicator when the subscription starts; the hideLoading
                // override below pairs it with stopLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Failures arrive as KRetrofitException and only its message is shown as a
                    // toast; no view is filled.
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // A response flagged as an expired login routes to the login screen through
                    // ARouter instead of showing the report.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Every value is read through ?. chains, so a null entity, data or
                    // reportProspecting yields nulls, which each init method turns into its
                    // fallback text or placeholder entry. Image fields are ";"-separated, e.g.
                    // "a.jpg;b.jpg" becomes the list [a.jpg, b.jpg].
                    val positionReady = t?.data?.reportProspecting?.positionReady //是否就绪
                    val positionImg = t?.data?.reportProspecting?.positionImg?.split(";") //图片
                    val positionDesc = t?.data?.reportProspecting?.positionDesc //描述

                    val powerReady = t?.data?.reportProspecting?.powerReady //是否就绪
                    val powerImg = t?.data?.reportProspecting?.powerImg?.split(";") //图片
                    val powerDesc = t?.data?.reportProspecting?.powerDesc //描述
                    // Cable text is split the same way and its parts are read by position in
                    // initPowerCable.
                    val powerCable = t?.data?.reportProspecting?.powerCable?.split(";") //电缆

                    val waterReady = t?.data?.reportProspecting?.waterReady //是否就绪
                    val waterImg = t?.data?.reportProspecting?.waterImg?.split(";") //图片
                    val waterDesc = t?.data?.reportProspecting?.waterDesc //描述

                    val otherImg = t?.data?.reportProspecting?.otherImg?.split(";") //图片
                    val otherDesc = t?.data?.reportProspecting?.otherDesc //描述

                    val deliveryTel = t?.data?.reportProspecting?.deliveryTel //联系方式
                    val deliverySignature = t?.data?.reportProspecting?.deliverySignature //交付签名

                    // Each call writes its own distinct views, so their order does not change what
                    // the screen ends up showing.
                    initPositionReady(positionReady)
                    initPositionImg(positionImg)
                    initPositionDesc(positionDesc)
                    initPowerReady(powerReady)
                    initPowerImg(powerImg)
                    initPowerDesc(powerDesc)
                    initPowerCable(powerCable)
                    initWaterReady(waterReady)
                    initWaterImg(waterImg)
                    initWaterDesc(waterDesc)
                    initOtherImg(otherImg)
                    initOtherDesc(otherDesc)
                    initDelivery(deliveryTel, deliverySignature)
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2" //token失效code
                }
            })
    }

    //其他文字信息
    private fun initOtherDesc(otherDesc: String?) {
        // Null and empty text both show "无"; the other description methods follow the same rule
        // for their own views.
        if (!otherDesc.isNullOrEmpty()) {
            binding.llTextImage.problemEditDetailInfo.text = otherDesc
        } else binding.llTextImage.problemEditDetailInfo.text = "无"
    }

    //--------------7其他图片
    private fun initOtherImg(otherImg: List<String>?) {
        // The adapter is built straight from the split list, possibly null. The grid has three
        // columns with a 14dp gap converted to pixels for the current screen.
        previewImageAdapter4 = PreviewSelecImageAdapter(R.layout.item_img_label, otherImg)
        binding.llTextImage.rvDes.layoutManager = GridLayoutManager(this, 3)
        binding.llTextImage.rvDes.adapter = previewImageAdapter4
        binding.llTextImage.rvDes.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
            )
        )
        // A tap opens the full-screen viewer over the whole list, starting at the tapped position;
        // tapping the second thumbnail opens index 1 and lets the user swipe through all images.
        // With a null list the tap does nothing.
        previewImageAdapter4.setOnItemClickListener { _, _, position ->
            if (otherImg != null) {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(otherImg)
                    .start()
            }
        }
        // With no images, a single empty entry is added so the grid holds one item instead of
        // none.
        if (otherImg == null || otherImg.isEmpty()) {
            previewImageAdapter4.addData("")
        }
    }

    //--------------6 水 文字信息
    private fun initWaterDesc(waterDesc: String?) {
        if (!waterDesc.isNullOrEmpty()) {
            binding.llTextImage.tvContent6.text = waterDesc
        } else binding.llTextImage.tvContent6.text = "无"
    }

    //--------------5 水 图片
    private fun initWaterImg(waterImg: List<String>?) {
        // Water photos use the same pattern as initOtherImg: a three-column grid, tap to preview,
        // and one empty entry when there are none.
        previewImageAdapter3 = PreviewSelecImageAdapter(R.layout.item_img_label, waterImg)
        binding.llTextImage.rvProblemBody.layoutManager = GridLayoutManager(this, 3)
        binding.llTextImage.rvProblemBody.adapter = previewImageAdapter3
        binding.llTextImage.rvProblemBody.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true)
        )
        // The lambda captures waterImg, so the preview always uses the list passed in here, not
        // the adapter's later contents.
        previewImageAdapter3.setOnItemClickListener { _, _, position ->
            if (waterImg != null) {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(waterImg)
                    .start()
            }
        }
        if (waterImg == null || waterImg.isEmpty()) {
            previewImageAdapter3.addData("")
        }
    }

    //--------------4 水文字
    private fun initWaterReady(waterReady: Boolean?) {
        // Only an explicit true shows "就绪"; false and a missing value both show "未就绪".
        if (waterReady == true) {
            binding.llTextImage.tvEditDetailInfo.text = "就绪"
        } else binding.llTextImage.tvEditDetailInfo.text = "未就绪"
    }

    //----------------3 电 文字 电缆
    private fun initPowerCable(powerCable: List<String>?) {
        // Parts beyond the third are ignored.
        if (powerCable != null && powerCable.size >= 3) {
            // Cable data is three ";"-separated parts read in order as cores, cross-section and
            // length, e.g. "3;2.5;10" shows "3芯，2.5平方" and "10米". When there is no cable data or
            // fewer than three parts, only tvContent4 gets "无" and tvContent5 keeps its layout text.
            binding.llTextImage.tvContent4.text = powerCable[0] + "芯，" + powerCable[1] + "平方"
            binding.llTextImage.tvContent5.text = powerCable[2] + "米"
        } else binding.llTextImage.tvContent4.text = "无"
    }

    //-------------3 电 文字信息
    private fun initPowerDesc(powerDesc: String?) {
        if (!powerDesc.isNullOrEmpty()) {
            binding.llTextImage.tvContent3.text = powerDesc
        } else binding.llTextImage.tvContent3.text = "无"
    }

    //-------------2 电图片
    private fun initPowerImg(powerImg: List<String>?) {
        // Power photos go into selectImageRecy with the same grid, preview and empty-entry rules
        // as the other image sections.
        previewImageAdapter2 = PreviewSelecImageAdapter(R.layout.item_img_label, powerImg)
        binding.llTextImage.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.llTextImage.selectImageRecy.adapter = previewImageAdapter2
        binding.llTextImage.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true)
        )
        previewImageAdapter2.setOnItemClickListener { _, _, position ->
            if (powerImg != null) {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(powerImg)
                    .start()
            }
        }
        if (powerImg == null || powerImg.isEmpty()) {
            previewImageAdapter2.addData("")
        }
    }

    //-------------2 电就绪
    private fun initPowerReady(powerReady: Boolean?) {
        // Power readiness uses the same true-only rule, so a null from the response reads as
        // "未就绪".
        if (powerReady == true) {
            binding.llTextImage.editDetailInfo.text = "就绪"
        } else binding.llTextImage.editDetailInfo.text = "未就绪"
    }

//位置

    //-------------1 位置文字
    private fun initPositionDesc(positionDesc: String?) {
        // Like the other descriptions, null or empty position text falls back to "无".
        if (!positionDesc.isNullOrEmpty()) {
            binding.llTextImage.tvContent2.text = positionDesc
        } else binding.llTextImage.tvContent2.text = "无"
    }

    //-------------1 位置图片
    private fun initPositionImg(positionImg: List<String>?) {
        // Position photos fill allSelectImageRecy; a null or empty list still leaves one empty
        // entry and taps do nothing when the list is null.
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_img_label, positionImg)
        binding.llTextImage.allSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.llTextImage.allSelectImageRecy.adapter = previewImageAdapter1
        binding.llTextImage.allSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true)
        )
        previewImageAdapter1.setOnItemClickListener { _, _, position ->
            if (positionImg != null) {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(positionImg)
                    .start()
            }
        }
        if (positionImg == null || positionImg.isEmpty()) {
            previewImageAdapter1.addData("")
        }
    }

    //-------------1 位置就绪
    private fun initPositionReady(positionReady: Boolean?) {
        // Position readiness follows the same true-only rule as water and power.
        if (positionReady == true) {
            binding.llTextImage.tvContent1.text = "就绪"
        } else binding.llTextImage.tvContent1.text = "未就绪"

    }

    //交付
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // The signature is loaded through the Glide engine into ivSign only when a non-empty value
        // is present; otherwise llInput is hidden instead.
        if (!deliverySignature.isNullOrEmpty()) {
            MyGlideEngine.createGlideEngine().loadImage(this, deliverySignature, binding.delivery.ivSign)
        } else {
            binding.delivery.llInput.visibility = View.GONE
        }

        // The phone number is written whether or not a signature exists.
        binding.delivery.etPhone.setText(deliveryTel)
    }
}
