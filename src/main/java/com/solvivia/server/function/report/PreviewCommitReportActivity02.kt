/*
 * Shows a submitted repair inspection report read-only, opened through the companion's jump with
 * an order id, a review status and a report id as intent extras that init copies into fields.
 * setHeader turns the status into a review badge and texts and titles five included image
 * sections. onLoad fetches the report for orderId on an IO thread and handles the reply on the
 * main thread. onSuccess splits each semicolon-joined image string into a list and hands it to its
 * own init method, each of which builds an adapter, a three-column grid and a tap-to-preview
 * handler; the remaining calls fill the description, problem, content and delivery views.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityPreviewCommitReport02Binding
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
 * BaseActivity calls the overridden hooks below; every hook that touches views dereferences the
 * lateinit binding, so setContent must have run before any of them.
 */
class PreviewCommitReportActivity02 : BaseActivity() {

    companion object {
        /**
         * 方便页面跳转
         */
        fun jump(mContext:Activity,id:Int, status: Int,repairReportId:Int) {
            // The extra keys here must match the ones read in init, since a misspelt key makes
            // init fall back to -1.
            val intent = Intent(mContext,PreviewCommitReportActivity02::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }

    /**
     * Stays -1 until init reads the extra, and is the id sent to the report request in onLoad.
     */
    private var orderId = -1
    /**
     * Starts at 4, which matches no branch in setHeader; init replaces it with the extra, or with
     * -1 when the extra is absent, which also matches no branch.
     */
    private var status = 4
    private var repairReportId = -1
    /**
     * Set only in setContent; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityPreviewCommitReport02Binding
    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport02Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title!!.text = "查看报告"
    }

    override fun setHeader() {
        super.setHeader()
        // Only 0, 1 and 2 change the badge and texts; any other value leaves what the layout
        // declares. The drawable suffixes do not follow the status: 1 uses repair_status_2 and 2
        // uses repair_status_1.
        when (status) {
            0 -> {
                binding!!.ivReview.setImageResource(R.drawable.repair_status_0)
                binding!!.tvReviewTitle.text = "审核中"
                binding!!.tvReview.text = "您的报告正在审核中，请耐心等待"
                binding!!.topBg.title2.visibility = View.GONE
                binding!!.topBg.title2.visibility = View.GONE
            }

            1 -> {
                binding!!.ivReview.setImageResource(R.drawable.repair_status_2)
                binding!!.tvReviewTitle.text = "审核通过"
                binding!!.tvReview.text = "您的报告审核成功"
                binding!!.topBg.title2.visibility = View.GONE
            }

            2 -> {
                binding!!.ivReview.setImageResource(R.drawable.repair_status_1)
                binding!!.tvReviewTitle.text = "审核失败"
                binding!!.tvReview.text = "您的报告审核失败"
                binding!!.topBg.title2.visibility = View.GONE
            }
        }
        // The five included sections share the child ids tip, ImageTip, tvZi and selectImageRecy,
        // so only the tip text differs between them; tvZi is hidden in every one.
        binding?.llTextImage?.fpqqlCommitReport?.tip?.text = "分配器管道"
        binding?.llTextImage?.fpqqlCommitReport?.ImageTip?.text = "图片上传"
        binding?.llTextImage?.fpqqlCommitReport?.tvZi?.visibility = View.GONE

        binding?.llTextImage?.fpqqlCommitReport1?.tip?.text = "洗剂桶位置"
        binding?.llTextImage?.fpqqlCommitReport1?.ImageTip?.text = "图片上传"
        binding?.llTextImage?.fpqqlCommitReport1?.tvZi?.visibility = View.GONE

        binding?.llTextImage?.dkxCommitReport2?.tip?.text = "电控箱"
        binding?.llTextImage?.dkxCommitReport2?.ImageTip?.text = "图片上传"
        binding?.llTextImage?.dkxCommitReport2?.tvZi?.visibility = View.GONE
        binding?.llTextImage?.sxjrbCommitReport3?.tip?.text = "水箱及加热棒"
        binding?.llTextImage?.sxjrbCommitReport3?.ImageTip?.text = "图片上传"
        binding?.llTextImage?.sxjrbCommitReport3?.tvZi?.visibility = View.GONE
        binding?.llTextImage?.psjCommitReport4?.tip?.text = "排水管"
        binding?.llTextImage?.psjCommitReport4?.ImageTip?.text = "图片上传"
        binding?.llTextImage?.psjCommitReport4?.tvZi?.visibility = View.GONE
    }

    override fun init() {
        super.init()
        // A missing extra yields -1 for all three values; orderId of -1 is still sent to the
        // request in onLoad.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)
    }

    override fun onLoad() {
        super.onLoad()
        // Uses the orderId field set in init, passed explicitly so the request method does not
        // read the field itself.
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(orderId: Int) {
        // A fresh Api service is created on every call to this method.
        val service = KRetrofitFactory.createService(
            Api::class.java
        )
        val call = service.showRepairDetailRx(orderId)
        // The request runs on the IO scheduler and every callback below runs on the main thread,
        // which is what lets onSuccess write to views directly.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // Shows the activity's loading indicator when the subscription begins; hideLoading
                // below is the matching hook that clears it.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Network or parsing failures arrive here wrapped as KRetrofitException, and only
                // its message is shown.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(
                        applicationContext,
                        e.message
                    )
                }

                // Opens the login screen through the ARouter path string; this activity stays on
                // the back stack.
                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                // When t, data or reportInspection is null, every value below becomes null and
                // each init method falls back to its empty case.
                override  fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    val deliverySignature = t?.data?.reportInspection?.deliverySignature
                    // Kotlin's split keeps empty pieces: "a.jpg;b.jpg;" gives ["a.jpg", "b.jpg",
                    // ""], and "" gives [""], a one-item list that is not empty, so the init
                    // methods skip their placeholder branch for it.
                    val overallImgList = t?.data?.reportInspection?.overallImg?.split(";")
                    val plateImgList = t?.data?.reportInspection?.attr1Img?.split(";")
                    // Only this value and content stay as plain strings; every image field is
                    // turned into a list.
                    val plateDesc = t?.data?.reportInspection?.attr1Desc
                    val faultImgList = t?.data?.reportInspection?.attr2Img?.split(";")
                    val attr3Img = t?.data?.reportInspection?.attr3Img?.split(";")
                    val attr4Img = t?.data?.reportInspection?.attr4Img?.split(";")
                    val attr5Img = t?.data?.reportInspection?.attr5Img?.split(";")
                    val attr6Img = t?.data?.reportInspection?.attr6Img?.split(";")
                    val attr7Img = t?.data?.reportInspection?.attr7Img?.split(";")
                    val attr8Img = t?.data?.reportInspection?.attr8Img?.split(";")
                    // Kept nullable, so a missing flag reaches initIsProblem as null.
                    val problemRadio = t?.data?.reportInspection?.isProblem
                    val content = t?.data?.reportInspection?.content
                    val deliveryTel = t?.data?.reportInspection?.deliveryTel
                    // Each call below writes to a different view, so their order does not affect
                    // the result.
                    initOverallImgData(overallImgList)
                    initPlateImgData(plateImgList)
                    initplateDesc(plateDesc)
                    initfaultImg(faultImgList)
                    initattr3Img(attr3Img)
                    initattr4Img(attr4Img)
                    initattr8Img(attr8Img)
                    initattr5Img(attr5Img)
                    initattr6Img(attr6Img)
                    initattr7Img(attr7Img)
                    initIsProblem(problemRadio)
                    initContent(content)
                    initDelivery(deliveryTel, deliverySignature)
                }

                // Reached for a reply whose result code marks an error; if t or its message is
                // null, toString() turns it into the text "null".
                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                // ExBaseObserver is handed "2" as the code that means the login has expired, and
                // routes such replies to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show "无".
     */
    private fun initContent(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            binding!!.previewCommitRadioAndText.tvContent.setText(content)
        } else {
            binding!!.previewCommitRadioAndText.tvContent.setText("无")
        }
    }

    /**
     * Only an explicit true selects "暂无"; false and a missing flag (null) both show "已解决".
     */
    private fun initIsProblem(problemRadio: Boolean?) {
        if (problemRadio == true) {
            binding!!.previewCommitRadioAndText.problemTip.setText("暂无")
        } else {
            binding!!.previewCommitRadioAndText.problemTip.setText("已解决")
        }
    }

    /**
     * Replaced with a new instance on every call to initattr7Img.
     */
    private lateinit var previewImageAdapter7: PreviewSelecImageAdapter
    /**
     * Builds a 3-column grid with 14dp spacing that includes the outer edges. Tapping any cell
     * opens a full-screen preview of the whole list, starting at the tapped position. With a null
     * list the tap does nothing.
     */
    private fun initattr7Img(attr7Img: List<String>?) {
        // The click handler below previews the attr7Img parameter rather than the adapter's data,
        // using the tapped position as the start index; tapping the third cell of ["a", "b", "c"]
        // opens the preview at index 2 on "c".
        previewImageAdapter7 = PreviewSelecImageAdapter(R.layout.item_img_label, attr7Img)
        binding!!.llTextImage.psjCommitReport4.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.psjCommitReport4.selectImageRecy.adapter = previewImageAdapter7
        binding!!.llTextImage.psjCommitReport4.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter7.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != attr7Img) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(attr7Img)
                        .start()
                }
            }

        })
        // For a null or empty list a single "" item is added so the grid keeps one cell; tapping
        // it with a null list does nothing.
        if (null == attr7Img || attr7Img.isEmpty()) {
            previewImageAdapter7.addData("")
        }
    }

    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    /**
     * Same steps as initattr7Img, applied to the sxjrbCommitReport3 section with the attr6Img
     * list.
     */
    private fun initattr6Img(attr6Img: List<String>?) {
        previewImageAdapter6 = PreviewSelecImageAdapter(R.layout.item_img_label, attr6Img)
        binding!!.llTextImage.sxjrbCommitReport3.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.sxjrbCommitReport3.selectImageRecy.adapter = previewImageAdapter6
        binding!!.llTextImage.sxjrbCommitReport3.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter6.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != attr6Img) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(attr6Img)
                        .start()
                }
            }

        })
        if (null == attr6Img || attr6Img.isEmpty()) {
            previewImageAdapter6.addData("")
        }
    }

    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    /**
     * Same steps as initattr7Img, applied to the dkxCommitReport2 section with the attr5Img list.
     */
    private fun initattr5Img(attr5Img: List<String>?) {
        previewImageAdapter5 = PreviewSelecImageAdapter(R.layout.item_img_label, attr5Img)
        binding!!.llTextImage.dkxCommitReport2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.dkxCommitReport2.selectImageRecy.adapter = previewImageAdapter5
        binding!!.llTextImage.dkxCommitReport2.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter5.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != attr5Img) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(attr5Img)
                        .start()
                }
            }

        })
        if (null == attr5Img || attr5Img.isEmpty()) {
            previewImageAdapter5.addData("")
        }
    }

    private lateinit var previewImageAdapter4: PreviewSelecImageAdapter
    /**
     * Same steps as initattr7Img, applied to the fpqqlCommitReport section with the attr4Img list.
     */
    private fun initattr4Img(attr4Img: List<String>?) {
        previewImageAdapter4 = PreviewSelecImageAdapter(R.layout.item_img_label, attr4Img)
        binding!!.llTextImage.fpqqlCommitReport.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.fpqqlCommitReport.selectImageRecy.adapter = previewImageAdapter4
        binding!!.llTextImage.fpqqlCommitReport.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter4.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != attr4Img) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(attr4Img)
                        .start()
                }
            }

        })
        if (null == attr4Img || attr4Img.isEmpty()) {
            previewImageAdapter4.addData("")
        }
    }
    private lateinit var previewImageAdapter8: PreviewSelecImageAdapter
    /**
     * Same steps as initattr7Img, applied to the fpqqlCommitReport1 section with the attr8Img
     * list; onSuccess calls it between the attr4 and attr5 setups.
     */
    private fun initattr8Img(attr8Img: List<String>?) {
        previewImageAdapter8 = PreviewSelecImageAdapter(R.layout.item_img_label, attr8Img)
        binding!!.llTextImage.fpqqlCommitReport1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.fpqqlCommitReport1.selectImageRecy.adapter = previewImageAdapter8
        binding!!.llTextImage.fpqqlCommitReport1.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter8.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != attr8Img) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(attr8Img)
                        .start()
                }
            }

        })
        if (null == attr8Img || attr8Img.isEmpty()) {
            previewImageAdapter8.addData("")
        }
    }
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    /**
     * Same steps as initattr7Img, but the grid is rvDes directly under llTextImage rather than
     * inside one of the five titled sections.
     */
    private fun initattr3Img(attr3Img: List<String>?) {
        previewImageAdapter3 = PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding!!.llTextImage.rvDes.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.rvDes.adapter = previewImageAdapter3
        binding!!.llTextImage.rvDes.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter3.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != attr3Img) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(attr3Img)
                        .start()
                }
            }

        })
        if (null == attr3Img || attr3Img.isEmpty()) {
            previewImageAdapter3.addData("")
        }
    }

    /**
     * Both null and "" show "无"; any other text is shown as given.
     */
    private fun initplateDesc(plateDesc: String?) {
        if (!TextUtils.isEmpty(plateDesc)) {
            binding!!.llTextImage.editDetailInfo.setText(plateDesc)
        } else {
            binding!!.llTextImage.editDetailInfo.setText("无")
        }
    }
    private lateinit var previewImageAdapter: PreviewSelecImageAdapter
    /**
     * Same steps as initattr7Img for the attr1Img list, using the selectImageRecy that sits
     * directly under llTextImage, not the one inside an included section.
     */
    private fun initPlateImgData(plateImgList: List<String>?) {
        previewImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, plateImgList)
        binding!!.llTextImage.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.selectImageRecy.adapter = previewImageAdapter
        binding!!.llTextImage.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != plateImgList) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(plateImgList)
                        .start()
                }
            }

        })
        if (null == plateImgList || plateImgList.isEmpty()) {
            previewImageAdapter.addData("")
        }
    }

    /**
     * Same steps as initattr7Img for the overall image list in allSelectImageRecy; unlike the
     * other image setups it is public, and its adapter field is declared below it.
     */
    fun initOverallImgData(overallImgList: List<String>?) {
        previewSelecImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, overallImgList)
        binding!!.llTextImage.allSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.allSelectImageRecy.adapter = previewSelecImageAdapter
        binding!!.llTextImage.allSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewSelecImageAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (null != overallImgList) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(overallImgList)
                        .start()
                }
            }

        })
        if (null == overallImgList || overallImgList.isEmpty()) {
            previewSelecImageAdapter.addData("")
        }
    }

    /**
     * Assigned only in initOverallImgData.
     */
    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter
    private lateinit var faultImageAdapter: PreviewSelecImageAdapter
    /**
     * The parameter carries the attr2Img list from onSuccess despite its name, and fills
     * rvProblemBody with the same steps as initattr7Img.
     */
    private fun initfaultImg(plateImgList: List<String>?) {
        faultImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, plateImgList)
        binding!!.llTextImage.rvProblemBody.layoutManager = GridLayoutManager(this, 3)
        binding!!.llTextImage.rvProblemBody.adapter = faultImageAdapter
        binding!!.llTextImage.rvProblemBody.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        faultImageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (null != plateImgList) {
                    ImagePreview.getInstance()
                        .setContext(this@PreviewCommitReportActivity02)
                        .setIndex(position)
                        .setImageList(plateImgList)
                        .start()
                }
            }

        })
        if (null == plateImgList || plateImgList.isEmpty()) {
            faultImageAdapter.addData("")
        }
    }
    /**
     * The phone text is set in both branches; only the signature area depends on
     * deliverySignature.
     */
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        if (!TextUtils.isEmpty(deliverySignature)) {
            val glideEngine = MyGlideEngine.createGlideEngine()
            // The not-empty check above guarantees a non-null string here; it is passed to the
            // Glide-based engine as the image source for ivSign.
            glideEngine.loadImage(this, deliverySignature!!, binding!!.delivery.ivSign)
        } else {
            // With no signature the whole llInput area is hidden instead of showing an empty
            // image.
            binding!!.delivery.llInput.visibility = View.GONE
        }
        binding!!.delivery.etPhone.setText(deliveryTel)
    }
}
