/*
 * Shows one inspection order in detail. The order id comes from the launching Intent, the report
 * is fetched through Retrofit on an RxJava io thread, and the result is written into text views
 * and nine three-column image grids on the main thread. All views are reached through the lateinit
 * binding created in setContent, and the request in onLoad uses the orderId that init reads, so
 * init has to have run before onLoad. Each image section follows one pattern: a
 * semicolon-separated string from ReportInspection becomes a list, that list backs a
 * PreviewSelecImageAdapter, and tapping any cell opens ImagePreview over the whole list.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityInspectionBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.ReportInspection
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.PreviewSelecImageAdapter
import com.solvivia.server.ui.widgets.GridSpacingItemDecoration
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 巡检详情
 */
class InspectionDetailActivity : BaseActivity() {
    /**
     * Stays -1 when the Intent carries no "orderId" extra, and that value is still passed
     * unchanged to the detail request.
     */
    private var orderId = -1
    /**
     * Created in setContent; reading it earlier throws UninitializedPropertyAccessException, and
     * every other method here reaches views only through it.
     */
    private lateinit var binding: ActivityInspectionBinding

    /**
     * One adapter per grid, each assigned by its section's init method: previewImageAdapter holds
     * the attr1 images, previewSelecImageAdapter the overall images, faultImageAdapter the attr2
     * images, and the numbered fields attr3 to attr8.
     */
    private lateinit var previewImageAdapter: PreviewSelecImageAdapter
    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter
    private lateinit var faultImageAdapter: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter4: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter7: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter8: PreviewSelecImageAdapter
    override fun setContent() {
        super.setContent()
        // The binding is inflated first so that its root can be handed to setContentView as the
        // screen's content.
        binding = ActivityInspectionBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "巡检详情"
    }

    override fun setHeader() {
        super.setHeader()
        // Sets the headings of four image sections; the section fed by attr8 (fpqqlCommitReport1)
        // gets no heading here.
        binding.llTextImage.fpqqlCommitReport.tip.text = "分配器管路及洗剂桶"
        binding.llTextImage.dkxCommitReport2.tip.text = "电控箱"
        binding.llTextImage.sxjrbCommitReport3.tip.text = "水箱及加热棒"
        binding.llTextImage.psjCommitReport4.tip.text = "排水管"
    }

    override fun init() {
        super.init()
        // Reads the id stored by jump under the same key; a missing extra yields -1.
        orderId = intent.getIntExtra("orderId", -1);
    }

    override fun onLoad() {
        super.onLoad()
        //获取报修单详情
        requestRepairDetail(orderId)

    }

    /**
     * 获取报修单详情接口
     */
    private fun requestRepairDetail(orderId: Int) {
        // The call runs on Schedulers.io() and its callbacks return on the Android main thread,
        // which onSuccess needs because it writes straight into views.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>(){

                // Shows this activity's loading indicator when the subscription starts;
                // hideLoading below clears it through stopLoading.
                override fun onStart() {
                    super.onStart()
                    this@InspectionDetailActivity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Failures arrive here as KRetrofitException and are only shown as a toast, so the
                // screen keeps whatever it displayed before.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)

                }

                // Opens the login screen by its ARouter path; this activity is not finished here.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                // Supplies "2" to ExBaseObserver as the expired-login code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(info: BaseAppEntity<PreviewCommitReportBean>?) {
                    // data may be null, and then every field below reads as null; string
                    // concatenation turns that into text, so "订单编号:\r" + null shows the label
                    // followed by the word null.
                    val data: PreviewCommitReportBean? = info?.getData()
                    binding.orderNumber.text = "订单编号:\r" + data?.repairCode
                    binding.storeName.text = data?.storeName
                    binding.status.text = data?.dispatchTypeStr
                    binding.lable.text = data?.equipmentNo
                    binding.tvVerTime.text = "发布时间:\r" + data?.reportTime
                    binding.tvFinishTime.text = "完成时间:\r" + data?.modifyTime

                    val reportRepair: ReportInspection? = data?.reportInspection
                    // String.split(";") keeps empty pieces: "a.jpg;b.jpg" gives [a.jpg, b.jpg],
                    // "a.jpg;" gives [a.jpg, ""], and "" gives [""]. A null field stays null
                    // through the safe calls.
                    val overallImgList = reportRepair?.overallImg?.split(";") //所有图片
                    val plateImgList = reportRepair?.attr1Img?.split(";")
                    val plateDesc = reportRepair?.attr1Desc
                    val faultImgList = reportRepair?.attr2Img?.split(";")
                    val attr3ImgList=reportRepair?.attr3Img?.split(";");
                    val attr4ImgList=reportRepair?.attr4Img?.split(";");
                    val attr5ImgList=reportRepair?.attr5Img?.split(";");
                    val attr6ImgList=reportRepair?.attr6Img?.split(";");
                    val attr7ImgList=reportRepair?.attr7Img?.split(";");
                    val attr8ImgList=reportRepair?.attr8Img?.split(";");
                    val isProblem=reportRepair?.isProblem
                    val content=reportRepair?.content

                    //所有图片
                    initOverallImgData(overallImgList)
                    // Each call fills its own RecyclerView, so the order of these calls only
                    // decides which adapter is built first.
                    initPlateImgData(plateImgList)
                    initplateDesc(plateDesc)
                    initfaultImg(faultImgList)
                    initattr3Img(attr3ImgList)
                    initattr4Img(attr4ImgList)
                    initattr8Img(attr8ImgList)
                    initattr5Img(attr5ImgList)
                    initattr6Img(attr6ImgList)
                    initattr7Img(attr7ImgList)

                   //是否有问题
                    initIsProblem(isProblem)
                    //问题描述内容
                    initContent(content)



                }

                // When data is null, data?.getMessage() is null and toString() turns it into the
                // text "null" for the toast.
                override fun onCodeError(data: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(data?.getMessage().toString())
                }


            })

    }

    private fun initContent(content: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the placeholder "无".
        if(!TextUtils.isEmpty(content)){
            binding.previewCommitRadioAndText.tvContent.text=content
        }else{
            binding.previewCommitRadioAndText.tvContent.text="无"
        }

    }

    private fun initIsProblem(problem: Boolean?) {
            // Comparing with true lets a null Boolean fall into the 没问题 branch rather than fail.
            if (problem==true){
                binding.previewCommitRadioAndText.problemTip.text="有问题"
            }else{
                binding.previewCommitRadioAndText.problemTip.text="没问题"
            }
    }

    companion object {
        /**
         * Starts this screen for the given order; the "orderId" key must match the one init reads.
         */
        fun jump(mContext: Activity, id: Int) {
            val intent = Intent(mContext, InspectionDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }
    /**
     * 排水管图片
     */
    private fun initattr7Img(attr7ImgList: List<String>?) {
        // The list passed here comes straight from split, so a field such as "x.jpg;" gives a
        // trailing empty entry that gets its own cell.
        previewImageAdapter7 = PreviewSelecImageAdapter(R.layout.item_img_label, attr7ImgList)
        val selectImageRecy = binding.llTextImage.psjCommitReport4.selectImageRecy
        // Three columns with 14dp spacing; dp2px converts through the application instance, and
        // the true flag is passed to GridSpacingItemDecoration as given.
        selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        selectImageRecy.adapter = previewImageAdapter7
        selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // Every tap, whatever its position, opens ImagePreview at index 0 over the full list.
        previewImageAdapter7.setOnItemClickListener { adapter, view, position ->
            attr7ImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        // Only a null or zero-length list reaches this branch; a field that was "" already splits
        // to [""] and skips it. Either way the adapter ends up holding one empty-string item.
        if(attr7ImgList==null||attr7ImgList.isEmpty()){
            previewImageAdapter7?.addData("")
        }
    }
    /**
     * 水箱及加热棒图片
     */
    private fun initattr6Img(attr6ImgList: List<String>?) {
        // Same pattern as initattr7Img, bound to the sxjrbCommitReport3 section that setHeader
        // titles 水箱及加热棒.
        previewImageAdapter6 = PreviewSelecImageAdapter(R.layout.item_img_label, attr6ImgList)
        val selectImageRecy = binding.llTextImage.sxjrbCommitReport3.selectImageRecy
        selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        selectImageRecy.adapter = previewImageAdapter6
        selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter6.setOnItemClickListener { adapter, view, position ->
            attr6ImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        // Adds the one empty-string item only when the attr6 list is null or empty, as in the
        // other sections.
        if(attr6ImgList==null||attr6ImgList.isEmpty()){
            previewImageAdapter6?.addData("")
        }
    }

    /**
     * 电控箱图片
     */
    private fun initattr5Img(attr5ImgList: List<String>?) {
        // Same pattern, bound to the dkxCommitReport2 section that setHeader titles 电控箱.
        previewImageAdapter5 = PreviewSelecImageAdapter(R.layout.item_img_label, attr5ImgList)
        val selectImageRecy = binding.llTextImage.dkxCommitReport2.selectImageRecy
        selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        selectImageRecy.adapter = previewImageAdapter5
        selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter5.setOnItemClickListener { adapter, view, position ->
            attr5ImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        if(attr5ImgList==null||attr5ImgList.isEmpty()){
            previewImageAdapter5?.addData("")
        }

    }

    /**
     * 分配器管路及洗剂桶图片
     */
    private fun initattr4Img(attr4ImgList: List<String>?) {

        // Same pattern, bound to the fpqqlCommitReport section that setHeader titles 分配器管路及洗剂桶.
        previewImageAdapter4 = PreviewSelecImageAdapter(R.layout.item_img_label, attr4ImgList)
        val selectImageRecy = binding.llTextImage.fpqqlCommitReport.selectImageRecy
        selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        selectImageRecy.adapter = previewImageAdapter4
        selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter4.setOnItemClickListener { adapter, view, position ->
            attr4ImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        if(attr4ImgList==null||attr4ImgList.isEmpty()){
            previewImageAdapter4?.addData("")
        }

    }

    private fun initattr8Img(attr8ImgList: List<String>?) {
        // Puts the attr8 images into fpqqlCommitReport1, the one sub-section whose heading
        // setHeader leaves unset.
        previewImageAdapter8 = PreviewSelecImageAdapter(R.layout.item_img_label, attr8ImgList)
        val selectImageRecy = binding.llTextImage.fpqqlCommitReport1.selectImageRecy
        selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        selectImageRecy.adapter = previewImageAdapter8
        selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter8.setOnItemClickListener { adapter, view, position ->
            attr8ImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        if(attr8ImgList==null||attr8ImgList.isEmpty()){
            previewImageAdapter8?.addData("")
        }

    }

    private fun initattr3Img(attr3ImgList: List<String>?) {
        // Puts the attr3 images into rvDes, which sits directly under llTextImage rather than
        // inside a titled sub-section.
        previewImageAdapter3 = PreviewSelecImageAdapter(R.layout.item_img_label, attr3ImgList)
        val rvDes = binding.llTextImage.rvDes
        rvDes.layoutManager = GridLayoutManager(this, 3)
        rvDes.adapter = previewImageAdapter3
        rvDes.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter3.setOnItemClickListener { adapter, view, position ->
            attr3ImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        if(attr3ImgList==null||attr3ImgList.isEmpty()){
            previewImageAdapter3?.addData("")
        }

    }

    private fun initplateDesc(plateDesc: String?) {
        // The attr1Desc text follows the same empty rule as initContent: null or "" shows "无".
        if(!TextUtils.isEmpty(plateDesc)){
            binding.llTextImage.editDetailInfo.text=plateDesc
        }else{
            binding.llTextImage.editDetailInfo.text="无"
        }
    }

    private fun initPlateImgData(plateImgList: List<String>?) {
        // Puts the attr1 images into llTextImage.selectImageRecy and stores the adapter in
        // previewImageAdapter.
        previewImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, plateImgList)
        val selectImageRecy = binding.llTextImage.selectImageRecy
        selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        selectImageRecy.adapter = previewImageAdapter
        selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter.setOnItemClickListener { adapter, view, position ->
            plateImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        if(plateImgList==null||plateImgList.isEmpty()){
            previewImageAdapter?.addData("")
        }
    }

    /**
     * 所有图片
     */
    fun initOverallImgData(overallImgList: List<String>?) {
        // Puts the overall images into allSelectImageRecy. Unlike the other section methods, this
        // one is public.
        previewSelecImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, overallImgList)
        val selectImageRecy = binding.llTextImage.allSelectImageRecy
        selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        selectImageRecy.adapter = previewSelecImageAdapter
        selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewSelecImageAdapter.setOnItemClickListener { adapter, view, position ->
            overallImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        // An empty overall list still leaves one empty-string cell in the grid.
        if(overallImgList==null||overallImgList.isEmpty()){
            previewSelecImageAdapter?.addData("")
        }
    }

    private fun initfaultImg(faultImgList: List<String>?) {
        // Puts the attr2 images into rvProblemBody, with faultImageAdapter as their adapter.
        faultImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, faultImgList)
        val rvProblemBody = binding.llTextImage.rvProblemBody
        rvProblemBody.layoutManager = GridLayoutManager(this, 3)
        rvProblemBody.adapter = faultImageAdapter
        rvProblemBody.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        faultImageAdapter.setOnItemClickListener { adapter, view, position ->
            faultImgList?.let {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(it)
                    .start()

            }
        }
        // The same placeholder rule applies: a null or zero-length attr2 list gets one
        // empty-string item.
        if(faultImgList==null||faultImgList.isEmpty()){
            faultImageAdapter?.addData("")
        }
    }

}
