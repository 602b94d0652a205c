/*
 * Shows the details of one repair order. The order id goes into the launch intent in jump and is
 * read back in init. onLoad then passes it to a request that runs on the IO scheduler and is
 * observed on the main thread. onSuccess fills the text views, five image grids and three
 * description fields from the returned report. Each image field is a semicolon-separated string
 * split into a list, and each grid gets its own adapter, a three-column layout and a spacing
 * decoration. A missing or empty list becomes one empty-string item, and an empty description
 * becomes "无".
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityRepairOrderBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.PreviewCommitReportBean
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
 * 用处：服务单详情
 */
class RepairOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityRepairOrderBinding
    private lateinit var faultImageAdapter: PreviewSelecImageAdapter
    private lateinit var partsImgAdapter: PreviewSelecImageAdapter
    /**
     * Adapter for the nameplate image grid (selectImageRecy), replaced on each successful
     * response.
     */
    private lateinit var previewImageAdapter: PreviewSelecImageAdapter
    /**
     * Adapter for the overall-machine image grid (allSelectImageRecy), replaced on each successful
     * response.
     */
    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter
    private lateinit var resultsImgAdapter: PreviewSelecImageAdapter
    /**
     * Stays -1 until init reads the intent extra, and also when the extra is absent.
     */
    private var orderId = -1


    override fun setContent() {
        super.setContent()
        binding = ActivityRepairOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "维修详情"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun init() {
        super.init()
        // The key must match the one written in jump; -1 is used when the activity is started
        // without it.
        orderId = intent.getIntExtra("orderId", -1)
    }

    override fun onLoad() {
        super.onLoad()
        // Depends on init having set orderId; a missing extra sends -1 to the server unchanged.
        requestRepairDetail(orderId)
    }


    private fun requestRepairDetail(orderId: Int) {
        // The call runs on the IO scheduler and delivers on the main thread, so the callbacks
        // below can touch views directly.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }


                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }


                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)

                }

                override fun onExpireLogin() {
                    // Opens the login screen through its ARouter path when the base observer
                    // reports an expired session.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // The "\r" separates label from value; if data or repairCode is null, Kotlin
                    // string concatenation appends the text "null".
                    binding.orderNumber.text = "订单编号:\r" + t?.data?.repairCode
                    // A null value here clears the TextView rather than showing "null", unlike the
                    // concatenated labels.
                    binding.storeName.text = t?.data?.storeName
                    binding.status.text = t?.data?.dispatchTypeStr
                    binding.lable.text = t?.data?.equipmentNo
                    binding.tvVerTime.text = "发布时间:\r" + t?.data?.reportTime
                    binding.tvFinishTime.text = "完成时间:\r" + t?.data?.modifyTime

                    // Each image string is split on ";", for example "a.jpg;b.jpg" gives ["a.jpg",
                    // "b.jpg"]. An empty string gives [""], which is not empty, so the init method
                    // adds no extra item. A null field passes null.
                    initOverallImgData(t?.data?.reportFault?.overallImg?.split(";"))
                    initPlateImgData(t?.data?.reportFault?.plateImg?.split(";"))
                    initplateDesc(t?.data?.reportFault?.plateDesc)

                    initfaultImg(t?.data?.reportFault?.faultImg?.split(";"))
                    initfaultDesc(t?.data?.reportFault?.faultDesc)

                    initpartsImg(t?.data?.reportFault?.partsImg?.split(";") )
                    initResultImg(t?.data?.reportFault?.resultsImg?.split(";") )
                    initResutsDesc(t?.data?.reportFault?.resutsDesc)

                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // A null message turns into the text "null" through the nullable toString.
                    toast(t?.message.toString())
                }
            })
    }

    /**
     * 故障描述
     */
    private fun initfaultDesc(faultDesc: String?) {
        // TextUtils.isEmpty is true for both null and "", so either case shows "无".
        if (!TextUtils.isEmpty(faultDesc)) {
            binding.commitImageAndText.problemEditDetailInfo.text = faultDesc
        } else {
            binding.commitImageAndText.problemEditDetailInfo.text = "无"
        }

    }

    /**
     * 配件图片
     */
    private fun initpartsImg(partsImg: List<String>?) {
        // Called once per successful response, and it builds a fresh adapter every time. Each call
        // also adds one more spacing decoration to the same RecyclerView.
        partsImgAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, partsImg)
        binding.commitImageAndText.problemSelectImageRecy.layoutManager =
            GridLayoutManager(this, 3)
        binding.commitImageAndText.problemSelectImageRecy.adapter = partsImgAdapter
        // The span count of 3 matches the GridLayoutManager columns; the 14dp gap is converted to
        // pixels through the application context.
        binding.commitImageAndText.problemSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // A null or empty list leaves the grid with exactly one empty-string item.
        if (partsImg.isNullOrEmpty()){
            partsImgAdapter.addData("")
        }
    }

    /**
     * 铭牌描述
     */
    private fun initplateDesc(plateDesc: String?) {
        // Same fallback rule as initfaultDesc: a null or empty nameplate description shows "无".
        if (!TextUtils.isEmpty(plateDesc)) {
            binding.commitImageAndText.editDetailInfo.text = plateDesc
        } else {
            binding.commitImageAndText.editDetailInfo.text = "无"
        }

    }

    /**
     * 铭牌图片
     */
    private fun initPlateImgData(plateImgList: List<String>?) {
        previewImageAdapter = PreviewSelecImageAdapter(
            R.layout.item_img_label, plateImgList
        )
        binding.commitImageAndText.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        // Attaches by assigning adapter, while the overall and fault grids use bindToRecyclerView.
        binding.commitImageAndText.selectImageRecy.adapter = previewImageAdapter
        binding.commitImageAndText.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // A null or empty nameplate list gets one empty-string item.
        if (plateImgList.isNullOrEmpty()){
            previewImageAdapter.addData("")
        }
    }


    /**
     * 初始化 整机图片
     */
    fun initOverallImgData(overallImgList: List<String>?) {
        previewSelecImageAdapter = PreviewSelecImageAdapter(
            R.layout.item_img_label, overallImgList
        )
        binding.commitImageAndText.allSelectImageRecy.layoutManager = GridLayoutManager(this, 3)
        // Binds through bindToRecyclerView instead of setting adapter directly; initfaultImg does
        // the same.
        previewSelecImageAdapter.bindToRecyclerView(binding.commitImageAndText.allSelectImageRecy)
        binding.commitImageAndText.allSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // With no overall images, the grid holds one empty-string item.
        if (overallImgList.isNullOrEmpty()){
            previewSelecImageAdapter.addData("")
        }
    }

    /**
     * 故障图片
     */
    private fun initfaultImg(plateImgList: List<String>?) {
        // The parameter is named plateImgList but carries the fault images from
        // reportFault.faultImg.
        faultImageAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, plateImgList)
        binding.commitImageAndText.rvProblemBody.layoutManager =
            GridLayoutManager(this, 3)
        faultImageAdapter.bindToRecyclerView(binding.commitImageAndText.rvProblemBody)
        binding.commitImageAndText.rvProblemBody.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // A null or empty fault list gets one empty-string item, as in the other grids.
        if (plateImgList.isNullOrEmpty()){
            faultImageAdapter.addData("")
        }
    }

    /**
     * 维修结果图片
     */
    private fun initResultImg(resultImg: List<String>?) {
        resultsImgAdapter = PreviewSelecImageAdapter(R.layout.item_img_label, resultImg)
        binding.commitImageAndText.fixResultImage.layoutManager = GridLayoutManager(this, 3)
        // The result grid assigns adapter directly and uses the same three-column spacing.
        binding.commitImageAndText.fixResultImage.adapter = resultsImgAdapter
        binding.commitImageAndText.fixResultImage.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // A null or empty result list gets one empty-string item.
        if (resultImg.isNullOrEmpty()){
            resultsImgAdapter.addData("")
        }
    }


    /**
     * 维修结果描述
     */
    private fun initResutsDesc(resutsDesc: String?) {
        // Shows the repair-result text, or "无" when it is null or empty.
        if (!TextUtils.isEmpty(resutsDesc)) {
            binding.commitImageAndText.fixEditDetailInfo.text = resutsDesc
        } else {
            binding.commitImageAndText.fixEditDetailInfo.text = "无"
        }

    }


    companion object {

        /**
         * Builds an explicit intent carrying the id under "orderId", the key init reads. Starting
         * from an Activity context needs no new-task flag.
         */
        fun jump(mContext: Activity, id: Int) {
            val intent = Intent(mContext, RepairOrderActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }
}
