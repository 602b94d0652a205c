/*
 * Shows a read-only dismantling report for one order. The launching screen passes ids and a review
 * status, the header turns that status into an icon and text and labels each section, and onLoad
 * fetches the report detail. The response arrives on the main thread, where onSuccess splits the
 * semicolon-joined image fields into lists and joins the material lines into one string. It then
 * hands each value to an init method that fills one section of the view binding. Each image
 * section gets its own adapter in a three-column grid whose cells open a full-screen preview.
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
import com.solvivia.server.databinding.ActivityPreviewCommitReport07Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.DismantleDetail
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

class PreviewCommitReportActivity07 : BaseActivity() {
    companion object{
        /**
         * Packs the three ids into extras under the same keys init reads back; if a key string
         * differs on either side, init falls back to -1 for that value.
         */
        fun jump(mContext: Activity, id  : Int,status : Int,repairReportId: Int){
            val intent = Intent(mContext, PreviewCommitReportActivity07::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("repairReportId", repairReportId)
            intent.putExtra("status", status)
            mContext.startActivity(intent)
        }
    }
    /**
     * Created in setContent; the header and every result method write through it, so touching it
     * before setContent has run throws for an uninitialized lateinit property.
     */
    private lateinit var binding: ActivityPreviewCommitReport07Binding
    private var orderId = -1
    /**
     * The initial 4 matches none of the header cases, and init overwrites it with the extra, or -1
     * when the extra is absent.
     */
    private var status = 4
    private var repairReportId = -1
    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport07Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看报告"
    }
    override fun setHeader() {
        super.setHeader()
        // Only 0, 1 and 2 change the badge; any other value, including the -1 default from init,
        // leaves the layout's own icon and text. The switch shows the launch value only if init
        // has already stored it.
        when (status) {//审核状态 0审核中 1审核通过 2审核失败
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

        // Each block labels one reused section layout; tvZi is hidden only on some sections, and
        // sections 6 and 7 are filled with text rather than images.
        binding.commitImage1.apply {//设备整体拆除
            tip.text = "设备整体拆除"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }

        binding.commitImage2.apply {//设备铭牌号
            tip.text = "设备铭牌号"
            ImageTip.text = "图片上传"
        }


        binding.commitImage5.apply {//物流装车
            tip.text = "物流装车"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }

        binding.commitImage6.apply {//物流公司
            tip.text = "物流公司"
        }

        binding.commitImage7.apply {//物流单号
            tip.text = "物流单号"
        }
        binding.commitImage8.apply {//拆机情况
            tip.text = "拆机情况"
        }
    }

    override fun init() {
        super.init()
        // A missing extra yields -1, and that -1 is still sent as the order id by the request in
        // onLoad.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)
    }

    override fun onLoad() {
        super.onLoad()
        requestRepairDetail(orderId)
    }

    /**
     * Each adapter is assigned inside its own init method when a response succeeds, so reading one
     * before that throws.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    /*
    * 查询报告详情
    * */
    private fun requestRepairDetail(orderId: Int) {
        // The request runs on the io scheduler and callbacks arrive on the main thread, which the
        // view writes in onSuccess depend on.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // The loading indicator appears when the subscription starts and is cleared
                // through hideLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()

                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()

                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // Opens the login screen by route path when the observer reports an expired
                    // login; this activity is not finished.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(response: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Image fields arrive as one semicolon-joined string: "a.jpg;b.jpg" splits
                    // into ["a.jpg", "b.jpg"], an empty string splits into [""] with one element,
                    // and null stays null.
                    val overallImg = response?.data?.reportDismantle?.overallImg?.split(";") //设备整体拆除

                    val attr1Img = response?.data?.reportDismantle?.attr1Img?.split(";") //铭牌编号 设备铭牌号
                    val attr1Desc = response?.data?.reportDismantle?.attr1Desc

                    val attr4Img = response?.data?.reportDismantle?.attr4Img?.split(";") //物流装车

                    val attr6Img = response?.data?.reportDismantle?.attr6Img?.split(";") //拆机操作
                    val expressNum = response?.data?.reportDismantle?.expressNum//物流单号
                    val expressCom = response?.data?.reportDismantle?.expressCom//物流公司
                    val deliveryTel = response?.data?.reportDismantle?.deliveryTel//签收电话
                    val deliverySignature = response?.data?.reportDismantle?.deliverySignature//电子签名
                    val  closeFlag  = response?.data?.reportDismantle?.closeFlag

                    // Materials are joined as name*count, each followed by "、". For example, [A
                    // x2, B x1] builds "A*2、B*1、", while a null or empty list leaves detail as "".
                    var  detail =""
                    val  directionValue = response?.data?.reportDismantle?.directionValue
                    val dismantleDetailList : List<DismantleDetail>? = response?.data?.reportDismantle?.dismantleDetailList
                    if (response?.data?.reportDismantle?.dismantleDetailList!=null){
                        if (response.data?.reportDismantle?.dismantleDetailList?.isNotEmpty() == true){
                            for (i in dismantleDetailList!!){
                            detail =  "$detail${i.materialName}*${i.materialCount}、"
                            }
                            if (!TextUtils.isEmpty(detail)){
                                // The separator is a single character, so dropping the last
                                // character turns "A*2、B*1、" into "A*2、B*1".
                                detail = detail.substring(0,detail.length-1)
                            }
                        }
                    }
                    // The init calls do not depend on each other; each fills one section and
                    // treats a null value as absent.
                    initOverallImg(overallImg)
                    initAttr1Img(attr1Img)
                    initAttr1Desc(attr1Desc)
                    initAttr4Img(attr4Img)
                    initAttr6Img(attr6Img)
                    initexpressCom(expressCom)
                    initexpressNum(expressNum)
                    initcloseFlag(closeFlag,directionValue)
                    initDelivery(deliveryTel,deliverySignature)
                    initDismantDetail(detail)
                }

                override fun onCodeError(response: BaseAppEntity<PreviewCommitReportBean>?) {
                    // The message is converted with toString, so a null message is shown as the
                    // text "null".
                    toast(response?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    // The code string this observer is given for an expired login, which leads to
                    // onExpireLogin.
                    return "2"
                }


            })
    }

    /**
     * Both null and empty numbers fall back to "无", so the row is never left blank.
     */
    private fun initexpressNum(expressNum: String?) {
        if (!expressNum.isNullOrEmpty()){
            binding.commitImage7.tvContent.setText(expressNum)
        }else{
            binding.commitImage7.tvContent.setText("无")

        }
    }

    /**
     * "0" marks ivChoose2 and "1" marks ivChoose; any other value, null included, leaves both
     * icons as the layout draws them.
     */
    private fun initcloseFlag(closeFlag: String?, directionValue: String?) {

        if ("0" == closeFlag) {
            binding.commitImage8.ivChoose2.setImageResource(R.drawable.icon_check_btn)
        } else if ("1" == closeFlag) {
            binding.commitImage8.ivChoose.setImageResource(R.drawable.icon_check_btn)
        }
        // Set whatever the flag is.
        binding.commitImage8.tvEquipmentDetail.setText(directionValue)
    }

    private fun initexpressCom(expressCom: String?) {
        if (!expressCom.isNullOrEmpty()){
            binding.commitImage6.tvContent.setText(expressCom)
        }else{
            binding.commitImage6.tvContent.setText("无")

        }
    }



    //物流装车
    private fun initAttr4Img(attr4Img: List<String>?) {
        previewImageAdapter5 = PreviewSelecImageAdapter(R.layout.item_img_label, attr4Img)
        // Three columns with 14dp spacing; passing true also applies that spacing to the outer
        // edges of the grid.
        binding.commitImage5.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage5.selectImageRecy.adapter = previewImageAdapter5
        binding.commitImage5.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
            )
        )
        // Tapping a cell opens the preview at the tapped image.
        previewImageAdapter5.setOnItemClickListener { _, view, position ->
            if (attr4Img != null)
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr4Img)
                    .start()
        }
        // A null or empty list gets one empty-string item, so the grid still shows a single cell
        // instead of collapsing.
        if (attr4Img.isNullOrEmpty()) {
            previewImageAdapter5.addData("")
        }
    }

    //拆机操作
    private fun initAttr6Img(attr6Img: List<String>?) {
        previewImageAdapter6 = PreviewSelecImageAdapter(R.layout.item_img_label, attr6Img)
        binding.commitImage8.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage8.selectImageRecy.adapter = previewImageAdapter6
        binding.commitImage8.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
            )
        )
        // Uses the same preview call as the other image sections; with a null list the guard makes
        // taps do nothing.
        previewImageAdapter6.setOnItemClickListener { _, view, position ->
            if (attr6Img != null)
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr6Img)
                    .start()
        }
        if (attr6Img.isNullOrEmpty()) {
            previewImageAdapter6.addData("")
            // Unlike the other image sections, this one also hides its grid when there are no
            // photos, so its placeholder cell is never visible.
            binding.commitImage8.selectImageRecy.visibility = View.GONE
        }
    }

    //设备铭牌编号
    private fun initAttr1Desc(attr1Desc: String?) {
        if (!attr1Desc.isNullOrEmpty()){
            binding.commitImage2.tvContent.setText(attr1Desc)
        }else{
            binding.commitImage2.tvContent.setText("无")

        }
    }

    //设备铭牌照片
    private fun initAttr1Img(attr1Img: List<String>?) {
        // Holds the nameplate photos; the nameplate number text for the same section is filled
        // separately by initAttr1Desc.
        previewImageAdapter2 = PreviewSelecImageAdapter(R.layout.item_img_label, attr1Img)
        binding.commitImage2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage2.selectImageRecy.adapter = previewImageAdapter2
        binding.commitImage2.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
            )
        )
        previewImageAdapter2.setOnItemClickListener { _, view, position ->
            if (attr1Img != null)
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr1Img)
                    .start()
        }
        if (attr1Img.isNullOrEmpty()) {
            previewImageAdapter2.addData("")
        }
    }

    //设备整体拆除
    private fun initOverallImg(overallImg: List<String>?) {
        // Follows the same pattern as the other image sections: a fresh adapter, a three-column
        // grid, a preview on tap and one placeholder cell when there are no images.
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_img_label, overallImg)
        binding.commitImage1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage1.selectImageRecy.adapter = previewImageAdapter1
        binding.commitImage1.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
            )
        )
        previewImageAdapter1.setOnItemClickListener { _, view, position ->
            if (overallImg != null)
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(overallImg)
                    .start()
        }
        if (overallImg.isNullOrEmpty()) {
            previewImageAdapter1.addData("")
        }
    }


    /*
    * 配送签收
    * */
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // When a signature URL is present, the Glide engine loads it into ivSign; otherwise the
        // whole llInput block is hidden.
        if (!TextUtils.isEmpty(deliverySignature)){
            val imageEngine = MyGlideEngine.createGlideEngine()
            imageEngine.loadImage(this, deliverySignature!!, binding.delivery.ivSign)
        }else{
            binding.delivery.llInput.visibility = View.GONE
        }
        // The phone is written whether or not a signature exists.
        binding.delivery.etPhone.setText(deliveryTel)


    }
    /*
    * 拆机操作明细
    * */
    private fun initDismantDetail(dismantDetail: String?) {
        // Receives the joined material string from onSuccess; "" from an empty list shows "无".
        if (!dismantDetail.isNullOrEmpty()){
            binding.commitImage8.tvDismantleDetail.setText(dismantDetail)
        }else{
            binding.commitImage8.tvDismantleDetail.setText("无")

        }
        }
    }
