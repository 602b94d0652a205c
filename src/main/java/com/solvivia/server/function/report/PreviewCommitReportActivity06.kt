/*
 * Shows a read-only view of a submitted installation report for one order. jump puts the order id,
 * review status and report id into the intent, and init reads them back into fields. setHeader
 * uses status to choose the review banner and sets the fixed section captions. onLoad starts
 * requestRepairDetail, which fetches the report on an IO thread and passes it on the main thread
 * to the init* helpers. Each image helper splits a semicolon-joined URL string, shows it in a
 * three-column grid that opens a full-screen preview on tap, and adds one blank item when there
 * are no URLs, while the text helpers write fixed fallbacks for missing values.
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
import com.solvivia.server.databinding.ActivityPreviewCommitReport06Binding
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

class PreviewCommitReportActivity06 : BaseActivity() {
    /**
     * Order id sent to the detail request; it is -1 when the intent carried no "orderId" extra.
     */
    private var orderId: Int = -1
    /**
     * Starts at 4, which matches no branch in setHeader. init replaces it with the intent value,
     * or -1 if the extra is missing, and -1 matches no branch either, so in those cases the banner
     * stays as inflated.
     */
    private var status: Int = 4//审核状态 : 0审核中;1审核通过;2审核失败

    private var repairReportId: Int = -1

    /**
     * One adapter per image section, each created by its helper only when the request succeeds.
     * They are lateinit, so reading one before onSuccess has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter7: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter8: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter9: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter10: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter11: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter12: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter14: PreviewSelecImageAdapter
    /**
     * Holds the trainee entries from reportInstall.trainArr in a vertical list; it is assigned in
     * initTrainees.
     */
    private lateinit var trainListAdapter01: TrainListAdapter//培训对象


    /**
     * Assigned in setContent and read by every other hook, so setContent has to run before any
     * hook that touches a view.
     */
    private lateinit var binding: ActivityPreviewCommitReport06Binding

    companion object {
        /**
         * Starts this screen with three Int extras. The keys must match the ones init reads,
         * otherwise init falls back to -1 for the missing value.
         */
        fun jump(mContext: Activity, id: Int, status: Int, repairReportId: Int) {
            var intent = Intent(mContext, PreviewCommitReportActivity06::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }
    }


    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport06Binding.inflate(layoutInflater)
        // Setting binding.root as the content view makes the inflated views the ones that the
        // later hooks and the network callback update.
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // title comes from BaseActivity; this screen labels itself as a report viewer.
        title.text = "查看报告"
    }

    override fun setHeader() {
        super.setHeader()


        // Maps status to the banner: 0 shows repair_status_0 with the pending texts, 1 shows
        // repair_status_2 with the passed texts, and 2 shows repair_status_1 with the failed
        // texts. title2 in the top bar is hidden in each of these three cases. Any other value
        // leaves both the banner and title2 as inflated. Because status is assigned in init, the
        // intent value only shows here if init has already run.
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

        // Every photo section gets the same upload caption and hides its tvZi view. The notes
        // section and the training section only get their titles and keep tvZi as inflated.
        binding.commitImageAndText0.ImageTip.text = "图片上传"
        binding.commitImageAndText0.tvZi.visibility = View.GONE

        binding.commitImage1.tip.text = "洗碗机摆放图片"
        binding.commitImage1.tvZi.visibility = View.GONE
        binding.commitImage1.ImageTip.text = "图片上传"

        binding.commitImage10.tip.text = "设备号二维码照片"
        binding.commitImage10.tvZi.visibility = View.GONE
        binding.commitImage10.ImageTip.text = "图片上传"


        binding.commitImage2.tip.text = "上传洗碗数据"
        binding.commitImage2.tvZi.visibility = View.GONE
        binding.commitImage2.ImageTip.text = "图片上传"

        binding.commitImage3.tip.text = "主漂洗温度"
        binding.commitImage3.tvZi.visibility = View.GONE
        binding.commitImage3.ImageTip.text = "图片上传"


        binding.commitImage5.tip.text = "电源空开"
        binding.commitImage5.tvZi.visibility = View.GONE
        binding.commitImage5.ImageTip.text = "图片上传"


        binding.commitImage6.tip.text = "分配器"
        binding.commitImage6.tvZi.visibility = View.GONE
        binding.commitImage6.ImageTip.text = "图片上传"


        binding.commitImage7.tip.text = "清洁剂上墙照片"
        binding.commitImage7.tvZi.visibility = View.GONE
        binding.commitImage7.ImageTip.text = "图片上传"


        binding.commitImage8.tip.text = "操作指南"
        binding.commitImage8.tvZi.visibility = View.GONE
        binding.commitImage8.ImageTip.text = "图片上传"

        binding.commitImage9.tip.text = "安全卡黄袋子"
        binding.commitImage9.tvZi.visibility = View.GONE
        binding.commitImage9.ImageTip.text = "图片上传"


        binding.commitImage12.tip.text = "排水管照片"
        binding.commitImage12.tvZi.visibility = View.GONE
        binding.commitImage12.ImageTip.text = "图片上传"

        binding.commitImage14.tip.text = "密封板安装照片"
        binding.commitImage14.tvZi.visibility = View.GONE
        binding.commitImage14.ImageTip.text = "图片上传"


        binding.commitImage13.tip.text = "备注说明"


        binding.commit14.tip.text = "培训内容（多选）"


    }


    override fun init() {
        super.init()
        // A missing extra becomes -1. For status that value has no banner in setHeader, and for
        // orderId it is still sent to the server.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)


    }

    override fun onLoad() {
        // The fetch uses orderId, so init must already have copied the intent extra into it before
        // this hook runs.
        super.onLoad()
        //请求订单详情
        requestRepairDetail(orderId)

    }

    /**
     * 保修单详情
     */
    private fun requestRepairDetail(orderId: Int) {
        // KRetrofitFactory builds a new service proxy on each call rather than reusing one.
        val api: Api =
            KRetrofitFactory.createService(
                Api::class.java
            )

        // The request runs on the IO scheduler and its results arrive on the Android main thread,
        // which is why onSuccess can write to views directly.
        api.showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // The loading indicator appears when the subscription starts. It is removed
                // through hideLoading, which this observer forwards to the activity's stopLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // A failed request only produces a toast, and every section keeps its inflated
                // defaults.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                // Opens the login screen through the ARouter path "/functon/LoginActivity"; the
                // string has to match the route registered for that screen.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                // Every value is read through safe calls, so a null response, data or
                // reportInstall makes each value null and every section shows its empty form. Each
                // URL string is split on ";". For example, "a.jpg;b.jpg" becomes ["a.jpg",
                // "b.jpg"], while an empty string becomes [""], a one-item list, so the helpers'
                // blank fallback does not run for it.
                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    val overallImg: List<String>? =
                        t?.data?.reportInstall?.overallImg?.split(";")
                    // The local names do not follow the server fields. attr13Img fills
                    // commitImage2, attr10Img commitImage3, attr2Img commitImage5, attr5Img
                    // commitImage6, attr6Img commitImage7, attr7Img commitImage8, attr8Img
                    // commitImage9, attr9Img the scan section, attr4Img commitImage10, attr11Img
                    // commitImage12 and attr12Img commitImage14, through the calls below.
                    val attr1Img: List<String>? =
                        t?.data?.reportInstall?.attr13Img?.split(";")
                    val attr2Img: List<String>? =
                        t?.data?.reportInstall?.attr10Img?.split(";")
                    val attr3Img: List<String>? =
                        t?.data?.reportInstall?.attr2Img?.split(";")
                    val attr4Img: List<String>? =
                        t?.data?.reportInstall?.attr5Img?.split(";")
                    val attr5Img: List<String>? =
                        t?.data?.reportInstall?.attr6Img?.split(";")
                    val attr6Img: List<String>? =
                        t?.data?.reportInstall?.attr7Img?.split(";")
                    val attr7Img: List<String>? =
                        t?.data?.reportInstall?.attr8Img?.split(";")
                    val attr8Img: List<String>? =
                        t?.data?.reportInstall?.attr9Img?.split(";")
                    val attr9Img: List<String>? =
                        t?.data?.reportInstall?.attr4Img?.split(";")
                    val attr10Img: List<String>? =
                        t?.data?.reportInstall?.attr11Img?.split(";")
                    val attr11Img: List<String>? =
                        t?.data?.reportInstall?.attr12Img?.split(";")


                    // These texts are passed on unchanged; each init helper handles its own null
                    // or empty case.
                    val content: String? = t?.data?.reportInstall?.content
                    val equipment: String? = t?.data?.reportInstall?.equipmentNo
                    val trainees: List<DictTypeBean>? = t?.data?.reportInstall?.trainArr

                    val deliveryPhone: String? = t?.data?.reportInstall?.deliveryTel
                    val deliverySign: String? = t?.data?.reportInstall?.deliverySignature
                    val describe: String? = t?.data?.reportInstall?.qualityProblem

                    // Only "0" and "1" have an effect in initcloseFlag.
                    val closeFlag: String? = t?.data?.reportInstall?.oldMachineFlag

                    // Each helper writes to its own group of views, so changing the order of these
                    // calls does not change what the screen shows.
                    initAttr7Img(attr6Img)
                    initOverallImg(overallImg)
                    initAttr1Img(attr1Img)
                    initAttr2Img(attr2Img)
                    initAttr4Img(attr3Img)
                    initAttr5Img(attr4Img)
                    initAttr6Img(attr5Img)
                    initAttr8Img(attr7Img)
                    initAttr9Img(attr8Img)
                    initAttr10Img(attr9Img)
                    initAttr11Img(attr10Img)
                    initAttr12Img(attr11Img)
                    initContent(content)
                    initEquipment(equipment)
                    initTrainees(trainees)
                    initcloseFlag(closeFlag)
                    initDelivery(deliveryPhone, deliverySign, describe)
                }

                // The server answered with a non-success code. If either t or its message is null,
                // toString turns it into the text "null" and that is what the toast shows.
                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                // The response code that this observer treats as an expired login.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 设备拆机
     */
    private fun initcloseFlag(s: String?) {
        // "0" marks the first option and "1" marks the second. A null or any other value leaves
        // both icons as inflated, because the literal on the left is compared to s and a null s
        // simply does not match.
        if ("0" == s) {
            binding.commitImage15.ivChoose.setImageResource(R.drawable.icon_check_btn)
        } else if ("1" == s) {
            binding.commitImage15.ivChoose2.setImageResource(R.drawable.icon_check_btn)
        }
    }

    /**
     * 备注说明
     */
    private fun initContent(content: String?) {
        // content?.isNotEmpty() == true is false both for null and for "", so either case shows
        // "无".
        if (content?.isNotEmpty() == true) {
            binding.commitImage13.tvContent.text = content
        } else binding.commitImage13.tvContent.text = "无"
    }

    /**
     * 扫码设备号
     */
    private fun initEquipment(content: String?) {
        // A null or empty value leaves tvScanCode with its inflated text.
        if (content?.isNotEmpty() == true) {
            binding.commitImageAndText0.tvScanCode.text = content
        }
    }

    /**
     * 扫码设备号图片 attr4Img
     */
    private fun initAttr9Img(attr9Img: List<String>?) {
        // onSuccess passes reportInstall.attr9Img here. The grid sits in the scan section,
        // commitImageAndText0, next to the code text that initEquipment sets.
        previewImageAdapter10 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr9Img)
        // Three columns, with 14 dp converted to pixels for the spacing decoration. The other
        // image helpers build their grids the same way.
        binding.commitImageAndText0.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImageAndText0.selectImageRecy.adapter = previewImageAdapter10
        binding.commitImageAndText0.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // The preview opens at the tapped image. A null list opens nothing.
        previewImageAdapter10.setOnItemClickListener { _, _, position ->
            attr9Img?.let {
                // The tapped position becomes the start index into the whole list. For example,
                // tapping the second of three cells opens the preview at index 1 with all three
                // URLs available.
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr9Img)
                    .start()
            }
        }

        // For a null or empty list, one "" item is added so the grid still shows a single cell.
        // Tapping that cell opens nothing when the list is null, because the click handler checks
        // the captured list, not the adapter's data.
        if (attr9Img == null || attr9Img.isEmpty()) {
            previewImageAdapter10.addData("")
        }


    }

    /**
     * 设备号二维码照片 attr11Img
     */
    private fun initAttr10Img(attr10Img: List<String>?) {
        // Receives reportInstall.attr4Img and fills the QR-code photo section, commitImage10. The
        // grid, preview and blank fallback work as in initAttr9Img.
        previewImageAdapter11 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr10Img)
        binding.commitImage10.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage10.selectImageRecy.adapter = previewImageAdapter11
        binding.commitImage10.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // The preview is given the captured list, so its index equals the tapped adapter position
        // whenever no blank item was added.
        previewImageAdapter11.setOnItemClickListener { _, _, position ->
            attr10Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr10Img)
                    .start()
            }
        }


        if (attr10Img == null || attr10Img.isEmpty()) {
            previewImageAdapter11.addData("")
        }


    }

    /**
     * 排水管照片
     */
    private fun initAttr11Img(attr11Img: List<String>?) {
        // Receives reportInstall.attr11Img and fills the drain pipe section, commitImage12.
        previewImageAdapter12 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr11Img)
        binding.commitImage12.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage12.selectImageRecy.adapter = previewImageAdapter12
        binding.commitImage12.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter12.setOnItemClickListener { _, _, position ->
            attr11Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr11Img)
                    .start()
            }
        }

        if (attr11Img == null || attr11Img.isEmpty()) {
            previewImageAdapter12.addData("")
        }


    }

    /**
     * 密封板安装照片
     */
    private fun initAttr12Img(attr11Img: List<String>?) {
        // Receives reportInstall.attr12Img through its attr11Img parameter and fills the sealing
        // plate section, commitImage14.
        previewImageAdapter14 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr11Img)
        binding.commitImage14.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage14.selectImageRecy.adapter = previewImageAdapter14
        binding.commitImage14.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter14.setOnItemClickListener { _, _, position ->
            attr11Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr11Img)
                    .start()
            }
        }

        if (attr11Img == null || attr11Img.isEmpty()) {
            previewImageAdapter14.addData("")
        }


    }

    /**
     * 安全卡黄袋子 attr9Img
     */
    private fun initAttr8Img(attr3Img: List<String>?) {
        // Receives reportInstall.attr8Img and fills commitImage9.
        previewImageAdapter9 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding.commitImage9.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage9.selectImageRecy.adapter = previewImageAdapter9
        binding.commitImage9.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter9.setOnItemClickListener { _, _, position ->
            attr3Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr3Img)
                    .start()
            }
        }


        if (attr3Img == null || attr3Img.isEmpty()) {
            previewImageAdapter9.addData("")
        }
    }

    /**
     * 操作指南
     */
    private fun initAttr7Img(attr3Img: List<String>?) {

        // Receives reportInstall.attr7Img and fills the operating guide section, commitImage8.
        previewImageAdapter8 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding.commitImage8.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage8.selectImageRecy.adapter = previewImageAdapter8
        binding.commitImage8.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter8.setOnItemClickListener { _, _, position ->
            attr3Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr3Img)
                    .start()
            }
        }

        if (attr3Img == null || attr3Img.isEmpty()) {
            previewImageAdapter8.addData("")
        }


    }

    /**
     * 清洁剂上墙照片 attr6Img
     */
    private fun initAttr6Img(attr3Img: List<String>?) {
        // Receives reportInstall.attr6Img and fills commitImage7.
        previewImageAdapter7 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding.commitImage7.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage7.selectImageRecy.adapter = previewImageAdapter7
        binding.commitImage7.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter7.setOnItemClickListener { _, _, position ->
            attr3Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr3Img)
                    .start()
            }
        }

        if (attr3Img == null || attr3Img.isEmpty()) {
            previewImageAdapter7.addData("")
        }


    }

    /**
     * 分配器 attr5Img
     */
    private fun initAttr5Img(attr3Img: List<String>?) {
        // Receives reportInstall.attr5Img and fills the dispenser section, commitImage6.
        previewImageAdapter6 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding.commitImage6.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage6.selectImageRecy.adapter = previewImageAdapter6
        binding.commitImage6.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter6.setOnItemClickListener { _, _, position ->
            attr3Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr3Img)
                    .start()
            }
        }

        if (attr3Img == null || attr3Img.isEmpty()) {
            previewImageAdapter6.addData("")
        }


    }

    /**
     * 电源空开 attr2Img
     */
    private fun initAttr4Img(attr3Img: List<String>?) {
        // Receives reportInstall.attr2Img and fills the power switch section, commitImage5.
        previewImageAdapter5 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding.commitImage5.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage5.selectImageRecy.adapter = previewImageAdapter5
        binding.commitImage5.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter5.setOnItemClickListener { _, _, position ->
            attr3Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr3Img)
                    .start()
            }
        }

        if (attr3Img == null || attr3Img.isEmpty()) {
            previewImageAdapter5.addData("")
        }


    }

    /**
     * 主漂洗温度 attr10Img
     */
    private fun initAttr2Img(attr3Img: List<String>?) {

        // Receives reportInstall.attr10Img and fills the main rinse temperature section,
        // commitImage3.
        previewImageAdapter3 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr3Img)
        binding.commitImage3.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage3.selectImageRecy.adapter = previewImageAdapter3
        binding.commitImage3.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter3.setOnItemClickListener { _, _, position ->
            attr3Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr3Img)
                    .start()
            }
        }

        if (attr3Img == null || attr3Img.isEmpty()) {
            previewImageAdapter3.addData("")
        }


    }


    /**
     * 上传洗碗数据 attr13Img
     */
    private fun initAttr1Img(attr1Img: List<String>?) {
        // Receives reportInstall.attr13Img and fills commitImage2.
        previewImageAdapter2 =
            PreviewSelecImageAdapter(R.layout.item_img_label, attr1Img)
        binding.commitImage2.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage2.selectImageRecy.adapter = previewImageAdapter2
        binding.commitImage2.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter2.setOnItemClickListener { _, _, position ->
            attr1Img?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(attr1Img)
                    .start()
            }
        }


        // Unlike the other image sections, a null or empty list here also hides the grid, both
        // captions, tvZi and the logo. The dish-washing data block therefore disappears instead of
        // showing a blank cell, although the "" item is still added to the hidden adapter.
        if (attr1Img == null || attr1Img.isEmpty()) {
            previewImageAdapter2.addData("")

            binding.commitImage2.selectImageRecy.visibility = View.GONE
            binding.commitImage2.tip.visibility = View.GONE
            binding.commitImage2.ImageTip.visibility = View.GONE
            binding.commitImage2.tvZi.visibility = View.GONE
            binding.commitImage2.logo.visibility = View.GONE
            binding.commitImage2.ImageTip2.visibility = View.GONE
        }


    }

    /**
     * 洗碗机摆放图片 overallImg
     */
    private fun initOverallImg(overallImg: List<String>?) {

        // Receives reportInstall.overallImg and fills the placement photo section, commitImage1.
        previewImageAdapter1 =
            PreviewSelecImageAdapter(R.layout.item_img_label, overallImg)
        binding.commitImage1.selectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImage1.selectImageRecy.adapter = previewImageAdapter1
        binding.commitImage1.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter1.setOnItemClickListener { _, _, position ->
            overallImg?.let {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(overallImg)
                    .start()
            }
        }

        if (overallImg == null || overallImg.isEmpty()) {
            previewImageAdapter1.addData("")
        }
    }

    /**
     * 培训对象 trainees
     */
    private fun initTrainees(trainArr: List<DictTypeBean>?) {
        // Each call creates a new adapter for a single-column vertical list. setNewData receives
        // the server list exactly as given, including when it is null.
        trainListAdapter01 =
            TrainListAdapter()
        binding.commit14.selectImageRecy.layoutManager =
            LinearLayoutManager(this)
        binding.commit14.selectImageRecy.adapter = trainListAdapter01
        trainListAdapter01.setNewData(trainArr)

    }

    /**
     * 交付验收：sign-电子签名、phone-电话、describe-问题描述
     */
    private fun initDelivery(deliveryPhone: String?, deliverySign: String?, describe: String?) {

        // TextUtils.isEmpty is true for null as well as for "", so the !! below is only reached
        // with a non-null signature URL, which MyGlideEngine loads into ivSign.
        if (!TextUtils.isEmpty(deliverySign)) {
            MyGlideEngine.createGlideEngine()
                .loadImage(this, deliverySign!!, binding.delivery.ivSign)
        } else {
            // Without a signature the llInput group is hidden. The phone text below is still set,
            // even inside the hidden group.
            binding.delivery.llInput.visibility = View.GONE
        }

        // A null phone number passed to setText leaves the field empty.
        binding.delivery.etPhone.setText(deliveryPhone)
        // The description goes into commitImage15, the same section whose choice icons
        // initcloseFlag sets. A null or empty description shows "无".
        if (!TextUtils.isEmpty(describe)) {
            binding.commitImage15.editDetailInfo.setText(describe)
        } else {
            binding.commitImage15.editDetailInfo.setText("无")
        }
    }
}
