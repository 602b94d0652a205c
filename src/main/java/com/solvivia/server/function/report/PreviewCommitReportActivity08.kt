/*
 * Shows a submitted report for viewing: an intent supplies an order id, a review status and a
 * report id, and after the base activity hooks inflate the layout and label each section, onLoad
 * fetches the report detail from the server. In the response, each image field holds
 * semicolon-joined URLs that are split into a list. Each list feeds one three-column image grid,
 * and tapping a cell opens a full-screen preview at that image. Text fields fill the remark,
 * device number, training list and delivery signature areas. Every view comes from the one binding
 * inflated in setContent, and each section adapter exists only after a successful response.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityPreviewCommitReport08Binding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.ui.adapter.PreviewSelecImageAdapter
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.widgets.GridSpacingItemDecoration
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewCommitReportActivity08 : BaseActivity() {


    /**
     * Inflates the generated view binding and makes its root the content view. Binding is
     * lateinit, so every later hook that touches a view depends on this having run first.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport08Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看报告"
    }

    override fun setHeader() {
        super.setHeader()
        // Picks the review banner from status: 0 is under review, 1 approved, 2 rejected. Any
        // other value, such as the field's initial 4 or the -1 default for an absent extra,
        // matches no branch and leaves the banner as the layout defines it. So status has to be
        // read from the intent before this runs for a banner to be chosen.
        when (status) {
            0 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_0)
                binding.tvReviewTitle.text = "审核中"
                binding.tvReview.text = "您的报告正在审核中，请耐心等待"
                // title2 is hidden in each of the three matched branches; for an unmatched status
                // its visibility is left unchanged.
                binding.topBg.title2.visibility = View.GONE
            }
            1 -> {
                // Icon numbers do not follow the status: status 1 uses repair_status_2 and status
                // 2 uses repair_status_1.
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

        // Each commitImageN is the same reusable section layout; only its heading and caption
        // differ. The section numbers do not match the attr field names that fill them (see the
        // calls in onSuccess).
        binding.commitImage0.tip.text = "小程序客户绑定设备图"
        binding.commitImage0.tvZi.visibility = View.GONE

        binding.commitImage0.ImageTip.text = "图片上传"

        binding.commitImage1.tip.text = "洗碗机摆放图"
        binding.commitImage1.tvZi.visibility = View.GONE

        binding.commitImage1.ImageTip.text = "图片上传"

        binding.commitImage2.tip.text = "主洗漂洗温度"
        binding.commitImage2.tvZi.visibility = View.GONE
        binding.commitImage2.ImageTip.text = "图片上传"


        binding.commitImage4.tip.text = "设备号二维码照片"
        binding.commitImage4.tvZi.visibility = View.GONE
        binding.commitImage4.ImageTip.text = "图片上传"

        binding.commitImage5.tip.text = "分配器"
        binding.commitImage5.tvZi.visibility = View.GONE
        binding.commitImage5.ImageTip.text = "图片上传"

        binding.commitImage6.tip.text = "清洗剂上墙照片"
        binding.commitImage6.tvZi.visibility = View.GONE
        binding.commitImage6.ImageTip.text = "图片上传"

        binding.commitImage7.tip.text = "操作指南"
        binding.commitImage7.tvZi.visibility = View.GONE
        binding.commitImage7.ImageTip.text = "图片上传"


        binding.commitImage8.tip.text = "安全卡黄袋子"
        binding.commitImage8.tvZi.visibility = View.GONE
        // Unlike the other image sections, this caption reads 补充说明 rather than 图片上传.
        binding.commitImage8.ImageTip.text = "补充说明"

        // Heading for the training list that initTrainArr fills.
        binding.rv9.tip.text = "培训内容（多选）"


        // Heading for the remark text that initContent fills.
        binding.commitImage10.tip.text = "备注说明"

    }

    /**
     * Stays -1 until init reads the intent. It is the id sent to the detail request.
     */
    private var orderId: Int = -1
    /**
     * Starts at 4, which setHeader's when matches to no branch. init replaces it with the intent
     * value, or with -1 if the extra is absent.
     */
    private var status: Int = 4
    /**
     * Read from the intent together with the other two extras.
     */
    private var repairReportId: Int = -1

    companion object {
        /**
         * Starts this screen from another activity. Example: jump(activity, 57, 1, 9) passes
         * orderId 57, status 1 and repairReportId 9. init reads them back, and the header then
         * shows the approved banner. The extra keys here must match the strings init reads.
         */
        fun jump(mContext: Activity, id: Int, status: Int, repairReportId: Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity08::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
        // A missing extra gives -1. For orderId, that -1 is still sent as the request id.
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)
    }

    /**
     * One adapter per image section, assigned only inside its init method after a successful
     * response. Reading one earlier throws UninitializedPropertyAccessException. The digit in each
     * name matches the binding section it feeds, not the attr field.
     */
    private lateinit var previewImageAdapter0: PreviewSelecImageAdapter

    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter4: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter7: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter8: PreviewSelecImageAdapter

    //培训内容
    private lateinit var trainListAdapter01: TrainListAdapter

    private lateinit var previewImageAdapter9: PreviewSelecImageAdapter
    /**
     * Assigned in setContent and read by every method that updates the screen.
     */
    private lateinit var binding: ActivityPreviewCommitReport08Binding
    override fun onLoad() {
        super.onLoad()

        // Uses the orderId that init stored.
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(orderId: Int) {
        // Runs the detail call on the IO scheduler and delivers callbacks on the main thread,
        // because every callback below updates views or shows a toast.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading indicator appears when the subscription starts. The hideLoading
                    // override below forwards to stopLoading to close it.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {

                    // Uses the application context for the failure toast.
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // Opens the login screen by its ARouter path.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {

                    // Each image field holds several URLs joined by semicolons, so split turns,
                    // for example, "a;b;c" into a three-item list. A null body, report or field
                    // gives a null list through the safe calls, and each init method treats null
                    // like an empty list.
                    val overallImg = t?.data?.reportMedicine?.overallImg?.split(";")
                    val attr1Img = t?.data?.reportMedicine?.attr1Img?.split(";")
                    val attr2Img = t?.data?.reportMedicine?.attr2Img?.split(";")
                    val attr3Img = t?.data?.reportMedicine?.attr3Img?.split(";")
                    val attr4Img = t?.data?.reportMedicine?.attr4Img?.split(";")
                    val attr5Img = t?.data?.reportMedicine?.attr5Img?.split(";")
                    val attr6Img = t?.data?.reportMedicine?.attr6Img?.split(";")
                    val attr7Img = t?.data?.reportMedicine?.attr7Img?.split(";")
                    val attr8Img = t?.data?.reportMedicine?.attr8Img?.split(";")
                    val trainArr = t?.data?.reportMedicine?.trainArr
                    val content = t?.data?.reportMedicine?.content
                    val equipmentNo = t?.data?.reportMedicine?.equipmentNo
                    val deliveryTel = t?.data?.reportMedicine?.deliveryTel
                    val deliverySignature = t?.data?.reportMedicine?.deliverySignature

                    // Field-to-section mapping: attr7Img fills commitImage0, overallImg fills
                    // commitImage1, attr2Img commitImage2, attr8Img commitImage4, attr3Img
                    // commitImage5, attr4Img commitImage6, attr5Img commitImage7 and attr6Img
                    // commitImage8. The sections do not depend on each other, so the call order
                    // does not change the result.
                    initAttr7Img(attr7Img)
                    initOverallImg(overallImg)
                    initAttr2Img(attr2Img)
                    initAttr8Img(attr8Img)
                    initAttr3Img(attr3Img)
                    initAttr4Img(attr4Img)
                    initAttr5Img(attr5Img)
                    initAttr6Img(attr6Img)
                    initContent(content)
                    initEquipment(equipmentNo)
                    initTrainArr(trainArr)
                    initDelivery(deliveryTel, deliverySignature)


                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {

                    // toString on a null message gives the text "null", so the toast is never
                    // blank.
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    // Gives "2" as this request's expire-login code; onExpireLogin above opens the
                    // login screen.
                    return "2"
                }


            })
    }

    //初始化小程序绑定设备图片

    private fun initAttr7Img(attr7Img: List<String>?) {


        // The adapter gets the split list as it is, so grid position n shows entry n. The click
        // handler relies on this to open the preview at the same index.
        previewImageAdapter0 = PreviewSelecImageAdapter(R.layout.item_img_label, attr7Img)

        // Three columns. The 14dp spacing is converted to pixels for the screen density before it
        // is passed to the decoration.
        binding.commitImage0.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage0.selectImageRecy.adapter = previewImageAdapter0
        binding.commitImage0.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // A tap does nothing when the list is null, which is also a case where the placeholder
        // cell below is shown.
        previewImageAdapter0.setOnItemClickListener { adapter, view, position ->
            if (attr7Img != null) {

                // The preview opens on the tapped image and pages through the whole list.
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr7Img)
                    .start()
            }
        }
        // With no images, one blank entry is added so the section still shows a single cell rather
        // than an empty grid.
        if (attr7Img.isNullOrEmpty()) {
            previewImageAdapter0.addData("")
        }


    }

    //初始化培训内容

    private fun initTrainArr(attr3Img: List<DictTypeBean>?) {


        // A vertical list with one row per training entry in the response. A new adapter is
        // created on each call.
        trainListAdapter01 = TrainListAdapter()
        binding.rv9.selectImageRecy.layoutManager = LinearLayoutManager(this)
        binding.rv9.selectImageRecy.adapter = trainListAdapter01
        // attr3Img here is the training dictionary list (trainArr), not the image field of the
        // same name.
        trainListAdapter01.setNewData(attr3Img)
    }

    private fun initContent(content: String?) {
        // Shows 无 when the remark is null or empty, so the field is never left blank.
        if (!content.isNullOrEmpty()) {
            binding.commitImage10.tvContent.text = content
        } else {
            binding.commitImage10.tvContent.text = "无"
        }
    }

    private fun initEquipment(equipmentNo: String?) {
        // With no device number, the text view keeps whatever text the layout gives it.
        if (!equipmentNo.isNullOrEmpty()) {
            binding.tvScanCode.text = equipmentNo
        }
    }


    //安全卡黄袋子
    private fun initAttr6Img(attr6Img: List<String>?) {
        // Same pattern as initAttr7Img, but it feeds commitImage8, labelled 安全卡黄袋子 in setHeader.
        previewImageAdapter8 = PreviewSelecImageAdapter(R.layout.item_img_label, attr6Img)
        binding.commitImage8.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage8.selectImageRecy.adapter = previewImageAdapter8
        binding.commitImage8.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter8.setOnItemClickListener { _, _, position ->
            if (attr6Img != null) {
                ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(attr6Img)
                    .start()
            }
        }
        if (attr6Img.isNullOrEmpty()) {
            previewImageAdapter8.addData("")
        }
    }

    private fun initAttr5Img(attr5Img: List<String>?) {
        // Feeds commitImage7, labelled 操作指南 in setHeader.
        previewImageAdapter7 = PreviewSelecImageAdapter(R.layout.item_img_label, attr5Img)
        binding.commitImage7.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage7.selectImageRecy.adapter = previewImageAdapter7
        binding.commitImage7.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter7.setOnItemClickListener { _, _, position ->
            if (attr5Img != null) {
                ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(attr5Img)
                    .start()
            }
        }
        if (attr5Img.isNullOrEmpty()) {
            previewImageAdapter7.addData("")
        }
    }

    //分配器
    private fun initAttr3Img(attr3Img: List<String>?) {
        // Feeds commitImage5, labelled 分配器 in setHeader.
        previewImageAdapter5 = PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding.commitImage5.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage5.selectImageRecy.adapter = previewImageAdapter5
        binding.commitImage5.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        previewImageAdapter5.setOnItemClickListener { _, _, position ->
            if (attr3Img != null) {

                ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(attr3Img)
                    .start()
            }
        }
        if (attr3Img.isNullOrEmpty()) {
            previewImageAdapter5.addData("")
        }
    }

    private fun initAttr4Img(attr4Img: List<String>?) {
        // Feeds commitImage6, labelled 清洗剂上墙照片 in setHeader.
        previewImageAdapter6 = PreviewSelecImageAdapter(R.layout.item_img_label, attr4Img)
        binding.commitImage6.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage6.selectImageRecy.adapter = previewImageAdapter6
        binding.commitImage6.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        previewImageAdapter6.setOnItemClickListener { _, _, position ->
            if (attr4Img != null) {

                ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(attr4Img)
                    .start()
            }
        }
        if (attr4Img.isNullOrEmpty()) {
            previewImageAdapter6.addData("")
        }
    }


    private fun initAttr2Img(attr2Img: List<String>?) {

        // Feeds commitImage2, labelled 主洗漂洗温度 in setHeader.
        previewImageAdapter2 = PreviewSelecImageAdapter(R.layout.item_img_label, attr2Img)
        binding.commitImage2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage2.selectImageRecy.adapter = previewImageAdapter2
        binding.commitImage2.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        previewImageAdapter2.setOnItemClickListener { adapter, view, position ->
            if (attr2Img != null) {
                ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(attr2Img)
                    .start()
            }
        }
        if (attr2Img.isNullOrEmpty()) {
            previewImageAdapter2.addData("")
        }

    }

    private fun initAttr8Img(attr8Img: List<String>?) {
        // Feeds commitImage4, labelled 设备号二维码照片 in setHeader.
        previewImageAdapter4 = PreviewSelecImageAdapter(R.layout.item_img_label, attr8Img)
        binding.commitImage4.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage4.selectImageRecy.adapter = previewImageAdapter4
        binding.commitImage4.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter4.setOnItemClickListener { _, _, position ->
            if (attr8Img != null) {
                ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(attr8Img)
                    .start()
            }
        }
        if (attr8Img.isNullOrEmpty()) {
            previewImageAdapter4.addData("")
        }
    }

    //初始化洗碗机摆放图片列表
    private fun initOverallImg(overallImg: List<String>?) {
        // Feeds commitImage1, labelled 洗碗机摆放图 in setHeader.
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_img_label, overallImg)
        binding.commitImage1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage1.selectImageRecy.adapter = previewImageAdapter1
        binding.commitImage1.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter1.setOnItemClickListener { _, _, position ->
            if (overallImg != null) {
                ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(overallImg)
                    .start()
            }
        }
        if (overallImg.isNullOrEmpty()) {
            previewImageAdapter1.addData("")
        }
    }

    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // With a signature URL, the Glide engine loads it into ivSign. The !! holds because
        // TextUtils.isEmpty returns false only for a non-null, non-empty string. Without a
        // signature, the whole llInput block is hidden.
        if (!TextUtils.isEmpty(deliverySignature)) {
            val engine = MyGlideEngine.createGlideEngine()
            engine.loadImage(this, deliverySignature!!, binding.delivery.ivSign)
        } else {
            binding.delivery.llInput.visibility = View.GONE
        }
        // The phone number is set in both branches. A null number gives an empty field, because
        // setText(null) shows empty text.
        binding.delivery.etPhone.setText(deliveryTel)
    }
}
