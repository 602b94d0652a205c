/*
 * Shows a submitted training report in read-only form. A caller starts it through jump, passing an
 * order id, a review status and a report id as intent extras, which init reads back. setHeader
 * picks the review icon and texts from status. onLoad requests the report for the order id with
 * Retrofit and RxJava, running the call on an IO thread and handling the result on the main
 * thread. On success, the trainees, training contents, photos, delivery phone and signature are
 * each bound to their own list or view. Failures show a toast, and an expired login opens the
 * login screen.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityPreviewCommitReport04Binding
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

/**
 * 查看报告
 */
class PreviewCommitReportActivity04 : BaseActivity() {
    private lateinit var binding: ActivityPreviewCommitReport04Binding
    private lateinit var trainListAdapter01: TrainListAdapter
    private lateinit var trainListAdapter02: TrainListAdapter
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    /**
     * Stays -1 when the caller passes no "orderId" extra, and that -1 is still sent to the server
     * request.
     */
    private var orderId: Int = -1
    /**
     * init overwrites this with the intent extra, which is -1 when absent; setHeader only reacts
     * to 0, 1 and 2.
     */
    private var status: Int = 4
    private var repairReportId: Int = -1


    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport04Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看报告"
    }


    override fun setHeader() {
        super.setHeader()

        // The drawable numbers do not follow the status numbers: status 1 shows repair_status_2
        // and status 2 shows repair_status_1. Any other status leaves the icon and texts as the
        // layout defines them.
        when (status) {
            //审核中
            0 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_0)
                binding.tvReviewTitle.text = "审核中"
                binding.tvReview.text = "您的报告正在审核中，请耐心等待"
                binding.topBg.title2.visibility = View.GONE
            }
            //已审核通过
            1 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_2)
                binding.tvReviewTitle.text = "审核通过"
                binding.tvReview.text = "您的报告审核成功"
                binding.topBg.title2.visibility = View.GONE

            }
            //已审核未通过
            2 -> {
                binding.ivReview.setImageResource(R.drawable.repair_status_1)
                binding.tvReviewTitle.text = "审核失败"
                binding.tvReview.text = "您的报告审核失败"
                binding.topBg.title2.visibility = View.GONE
            }
        }
        binding.rv1.tip.text = "培训对象（多选）"
        binding.rv2.tip.text = "培训内容（多选）"
        binding.rv3.tip.text = "培训照片"
    }


    override fun init() {
        super.init()
        // Keys match those written by jump; a missing extra reads as -1.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
        repairReportId = intent.getIntExtra("repairReportId", -1)
    }


    override fun onLoad() {
        super.onLoad()
        requestRepairDetail(orderId)
    }


    private fun requestRepairDetail(orderId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Every step uses a safe call, so missing data or a missing reportTrain turns
                    // each value into null, which is then passed on unchanged.
                    val traineesArr: List<DictTypeBean>? = t?.data?.reportTrain?.traineesArr
                    val trainArr: List<DictTypeBean>? = t?.data?.reportTrain?.trainArr
                    // The photo field is one string of paths joined by ';'. For example
                    // "a.jpg;b.jpg" becomes ["a.jpg", "b.jpg"], and an empty string becomes a list
                    // holding one empty string.
                    val trainImg: List<String?>? = t?.data?.reportTrain?.trainImg?.split(";")
                    val deliveryTel: String? = t?.data?.reportTrain?.deliveryTel
                    val deliverySignature = t?.data?.reportTrain?.deliverySignature

                    // Each init call creates a new adapter and binds it, so the four sections fill
                    // in independently of one another.
                    initTrainees(traineesArr)
                    initTrainArr(trainArr)
                    initTrainImg(trainImg)
                    initDelivery(deliveryTel,deliverySignature)
                }


                override fun onFailure(e: KRetrofitException) {
                    // Toasts the exception message through the application context.
                    ToastUtils.showToast(applicationContext, e.message)
                }


                override fun onExpireLogin() {
                    // Navigates by route path with ARouter.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                // Supplies "2" to ExBaseObserver as the expire-login code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onStart() {
                    super.onStart()
                    // Shows the loading indicator when the subscription starts; the hideLoading
                    // override below stops it again.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }


    /**
     * 初始化培训照片adapter
     */
    private fun initTrainImg(trainImg: List<String?>?) {
        previewImageAdapter1 =
            PreviewSelecImageAdapter(
                R.layout.item_img_label,
                trainImg
            )
        // Three photos per row, spaced 14 dp apart, converted to pixels with the application
        // instance.
        binding.rv3.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.rv3.selectImageRecy.adapter = previewImageAdapter1
        binding.rv3.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(
                    SolviviaApplication.instance() as Context?, 14f
                ),
                true
            )
        )

        // The click opens the full list at the tapped position.
        previewImageAdapter1.setOnItemClickListener { adapter, view, position ->
            if (trainImg != null) {
                // The preview gets the whole photo list and starts at the tapped cell. For
                // example, tapping the third cell opens it at index 2.
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(trainImg as List<String>?)
                    .start()
            }
        }

        // Runs only when trainImg is null, because split never returns an empty list. It then adds
        // one empty-string item.
        if (trainImg.isNullOrEmpty()) previewImageAdapter1.addData("")
    }


    /**
     * 初始化培训对象
     */
    private fun initTrainees(trainees: List<DictTypeBean>?) {
        trainListAdapter01 = TrainListAdapter()
        binding.rv1.selectImageRecy.layoutManager = LinearLayoutManager(this)
        binding.rv1.selectImageRecy.adapter = trainListAdapter01
        // Trainees are shown as a vertical list through TrainListAdapter.
        trainListAdapter01.setNewData(trainees)
    }


    /**
     * 初始化培训内容
     */
    private fun initTrainArr(trainArr: List<DictTypeBean>?) {
        trainListAdapter02 = TrainListAdapter()
        binding.rv2.selectImageRecy.layoutManager = LinearLayoutManager(this)
        binding.rv2.selectImageRecy.adapter = trainListAdapter02
        // Same setup as initTrainees, but bound to the second section.
        trainListAdapter02.setNewData(trainArr)
    }


    /**
     * 初始化交付人电话和签名
     */
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        //未签字就不显示签名那一栏了
        if (!TextUtils.isEmpty(deliverySignature)) {
            // The non-null assertion holds because TextUtils.isEmpty returns true for null. The
            // signature string is handed to the Glide engine as the image to load into ivSign.
            MyGlideEngine.createGlideEngine().loadImage(this, deliverySignature!!, binding.delivery.ivSign)
        } else {
            // Hides llInput whenever the signature is null or empty.
            binding.delivery.llInput.visibility = View.GONE
        }

        // The phone is set in both branches; a null value shows an empty field.
        binding.delivery.etPhone.setText(deliveryTel)
    }


    companion object {
        /**
         * Extra keys must match those read in init. The activity is started from the given
         * Activity, so no new-task flag is needed.
         */
        fun jump(mContext: Activity, id: Int, status: Int, repairReportId: Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity04::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            intent.putExtra("repairReportId", repairReportId)
            mContext.startActivity(intent)
        }

    }
}
