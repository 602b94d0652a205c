/*
 * Shows a read-only view of a submitted power-installation report for one order. jump starts the
 * screen with the order id, review status and report id as extras, and init reads them back into
 * fields. setHeader picks the review banner from status and labels the three photo sections.
 * onLoad fetches the report detail on an IO thread and handles the result on the main thread.
 * onSuccess splits each semicolon-joined image field into a list and fills the matching grid, the
 * content text and the delivery section.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityPreviewCommitReport05Binding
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

class PreviewCommitReportActivity05 : BaseActivity() {

    companion object {
        /**
         * The three extra keys written here must match the keys init reads back with getIntExtra.
         * Callers pass status as 0, 1 or 2 to get a banner.
         */
        fun jump(mContext:Activity,id:Int,status:Int,repairReportId:Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity05::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId",repairReportId)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPreviewCommitReport05Binding
    /**
     * Stays -1 if the extra is missing, and that value is still sent to showRepairDetailRx.
     */
    private var orderId: Int = -1
    /**
     * Holds 4 until init overwrites it. Init falls back to -1, not 4, when the extra is absent.
     */
    private var status :Int = 4
    private var repairReportId :Int = -1


    /**
     * Each of the three adapters is created again on every call to its init method, so it is only
     * valid after the first successful response.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport05Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看报告"
    }

    override fun setHeader() {
        super.setHeader()

        // Only 0, 1 and 2 have branches. Any other value, such as the default 4 or init's -1
        // fallback, leaves the review icon and texts as the layout defines them.
        when(status){
            0-> {
                binding.ivReview.setImageResource(R.drawable.repair_status_0)
                binding.tvReviewTitle.text = "审核中"
                binding.tvReview.text = "您的报告正在审核中，请耐心等待"
                binding.topBg.title2.visibility = View.GONE
            }

            1-> {
                binding.ivReview.setImageResource(R.drawable.repair_status_2)
                binding.tvReviewTitle.text = "审核通过"
                binding.tvReview.text = "您的报告审核成功"
                binding.topBg.title2.visibility = View.GONE
            }

            2-> {
                binding.ivReview.setImageResource(R.drawable.repair_status_1)
                binding.tvReviewTitle.text = "审核失败"
                binding.tvReview.text = "您的报告审核失败"
                binding.topBg.title2.visibility = View.GONE
            }
        }
        // All three sections reuse one included layout, so each one gets its own caption and has
        // its tvZi view hidden.
        binding.commitImage1.tip.text = "主电柜取电接线"
        binding.commitImage1.tvZi.visibility = View.GONE
        binding.commitImage1.ImageTip.text = "图片上传"

        binding.commitImage2.tip.text = "走线情况"
        binding.commitImage2.tvZi.visibility = View.GONE
        binding.commitImage2.ImageTip.text = "图片上传"

        binding.commitImage3.tip.text = "安装位置空开接线"
        binding.commitImage3.tvZi.visibility = View.GONE
        binding.commitImage3.ImageTip.text = "图片上传"
    }

    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status",-1)
        repairReportId = intent.getIntExtra("repairReportId",-1)
    }

    override fun onLoad() {
        super.onLoad()
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // Supplies "2" to ExBaseObserver as this request's expired-login code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // Pairs with hideLoading below, so the loading indicator shown at subscription is
                // stopped again by stopLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Sends the user to the login route. This screen itself is not closed.
                override fun onExpireLogin() {

                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // split(";") turns "a.jpg;b.jpg" into ["a.jpg", "b.jpg"]. An empty string
                    // becomes [""], a one-element list, so the placeholder check in the init
                    // methods does not treat it as empty. A null field stays null all the way
                    // through.
                    val connectionImg = t?.data?.reportPower?.connectionImg?.split(";")
                    val routingImg = t?.data?.reportPower?.routingImg?.split(";")
                    val airSwitchImg = t?.data?.reportPower?.airSwitchImg?.split(";")
                    val content = t?.data?.reportPower?.content
                    val deliveryTel = t?.data?.reportPower?.deliveryTel
                    val deliverySignature = t?.data?.reportPower?.deliverySignature
                    initConnectionImg(connectionImg)
                    initRoutingImg(routingImg)
                    initAirSwitchImg(airSwitchImg)
                    initContent(content)
                    initDelivery(deliveryTel, deliverySignature)
                }
            })
    }

    /**
     * A null or empty content shows the fallback text instead of a blank view.
     */
    private fun initContent(content :String?){
        if (content.isNullOrEmpty()){
            binding.tvContent.text = "无"
        }else
            binding.tvContent.text = content
    }

    private fun initAirSwitchImg(airSwitchImg: List<String>?) {
        // The adapter is given the split list directly, which may be null. The empty case is
        // handled after the click listener is set.
        previewImageAdapter3 = PreviewSelecImageAdapter(R.layout.item_img_label,airSwitchImg)
        binding.commitImage3.selectImageRecy.layoutManager = GridLayoutManager(this, 3)

        binding.commitImage3.selectImageRecy.apply {
            adapter =previewImageAdapter3
            // Three columns with 14dp spacing converted to pixels. A new decoration is added on
            // every call, so a second call would add spacing a second time.
            addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true))
        }

        // The preview opens at the tapped image; when the list is null, tapping the placeholder
        // does nothing.
        previewImageAdapter3.setOnItemClickListener { adapter, view, position ->
            airSwitchImg?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }

        // A null or empty list gets one blank entry so the section still shows a cell. For a
        // non-null empty list, tapping that cell starts the preview with an empty list at index 0.
        if (airSwitchImg.isNullOrEmpty()){
            previewImageAdapter3.addData("")
        }
    }

    private fun initRoutingImg(routingImg: List<String>?) {
        previewImageAdapter2 = PreviewSelecImageAdapter(R.layout.item_img_label,routingImg)
        binding.commitImage2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)

        binding.commitImage2.selectImageRecy.apply {
            adapter =previewImageAdapter2
            addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true))
        }

        // Same flow as the air-switch section: position is the tapped cell's index in routingImg,
        // which is also the preview's start image.
        previewImageAdapter2.setOnItemClickListener { adapter, view, position ->
            routingImg?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }

        // Adds a blank entry only when there are no URLs, mirroring the other two sections.
        if (routingImg.isNullOrEmpty()){
            previewImageAdapter2.addData("")
        }

    }

    private fun initConnectionImg(connectionImg: List<String>?) {
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_img_label,connectionImg)
        binding.commitImage1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)

        binding.commitImage1.selectImageRecy.apply {
            // Unlike the other two sections, this one attaches its adapter only after the click
            // listener is registered, at the assignment further down.
            addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true))
        }

        previewImageAdapter1.setOnItemClickListener { adapter, view, position ->
            connectionImg?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(it)
                    .start()
            }
        }

        binding.commitImage1.selectImageRecy.adapter = previewImageAdapter1
        // When connectionImg was null, the adapter holds just this blank entry after the call.
        if (connectionImg.isNullOrEmpty()){
            previewImageAdapter1.addData("")
        }
    }

    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // A signature URL is loaded into ivSign through the Glide engine. Without one, the whole
        // llInput block is hidden rather than left empty.
        if (!deliverySignature.isNullOrEmpty()) {
            val createGlideEngine = MyGlideEngine.createGlideEngine()
            createGlideEngine.loadImage(this, deliverySignature, binding.delivery.ivSign)
        } else {
            binding.delivery.llInput.visibility = View.GONE
        }

        // The phone number is set whether or not a signature exists, so it is filled in even when
        // llInput is hidden.
        binding.delivery.etPhone.setText(deliveryTel)

    }
}
