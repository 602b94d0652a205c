/*
 * Shows the outcome of a submitted request, using a success flag, an order id and an optional
 * failure message that jump passes in the intent. The title and the body both depend on isSuccess,
 * which init reads from the extras. On success the button opens MyOrderActivity for the order and
 * asks AppManager to close this and related screens. On failure it shows the passed notice, or a
 * default network message, and the button simply finishes. Leaving the screen posts
 * UpdateOrderDetailEvent.
 */
package com.solvivia.server.function.replacement

import android.app.Activity
import android.content.Intent

import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityReplacementResultBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.person.MyOrderActivity
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.utils.AppManager

import org.greenrobot.eventbus.EventBus

/**
 * 提交结果页
 */
class ReplacementResultActivity : BaseActivity() {

    private lateinit var binding: ActivityReplacementResultBinding
    private var isSuccess = false
    private var equipemntNo: String? = ""
    private var notice: String? = ""
    private var orderId = -1

    override fun setContent() {
        super.setContent()
        binding = ActivityReplacementResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The key "extractSuccess" must match the one jump writes, and a missing flag is treated
        // as a failure.
        isSuccess = intent.getBooleanExtra("extractSuccess", false)
        orderId = intent.getIntExtra("orderId", -1)
        // The failure text travels under the key "order_status" and may be null.
        notice = intent.getStringExtra("order_status")
        equipemntNo = intent.getStringExtra("id")
        AppManager.getInstance().addActivity(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        if (isSuccess) {
            title.text = "提交成功"
        } else {
            title.text = "提交失败"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, after success or failure alike, so subscribers can reload order
        // details.
        EventBus.getDefault().post(UpdateOrderDetailEvent())
    }

    override fun onLoad() {
        super.onLoad()
        fillData()
    }

    private fun fillData() {
        if (isSuccess) {
            binding.image.setImageResource(R.drawable.extract_result_success)
            binding.status.text = "提交成功！"
            binding.tip.text = "您的提交申请已提交，请耐心等待后台审核"
            binding.btn.text = "查看我的申请"
            // First opens MyOrderActivity for orderId, then asks AppManager to finish the
            // activities of these three classes.
            binding.btn.setOnClickListener {
                MyOrderActivity.jumpWithId(this,orderId)
                AppManager.getInstance().finishActivity(ReplacementResultActivity::class.java)
                AppManager.getInstance().finishActivity(ReplacementRecordActivity::class.java)
                AppManager.getInstance().finishActivity(MyOrderActivity::class.java)
            }
        } else {
            binding.image.setImageResource(R.drawable.extract_result_fail)
            binding.status.text = "提交失败"
            // For example, a null or "" notice shows the default network hint, while any other
            // text is shown as is.
            if (notice.isNullOrEmpty())
                binding.tip.text = "抱歉您的申请提交失败，请检查网络状况后重试"
            else
                binding.tip.text = notice
            binding.btn.text = "重新提交"
            // Finishing returns to the previous screen so the user can submit again.
            binding.btn.setOnClickListener {
                finish()
            }
        }
    }

    companion object {

        private const val TAG = "ExtractResultActivity"

        /**
         * Writes the extras that init reads back, so the keys on both sides must stay in step.
         */
        fun jump(
            mContext: Activity,
            isSuccess: Boolean,
            id: Int?,
            notice: String,
            equipemntNo: String
        ) {
            val intent = Intent(mContext, ReplacementResultActivity::class.java)
            intent.putExtra("extractSuccess", isSuccess)
            intent.putExtra("orderId", id)
            intent.putExtra("order_status", notice)
            intent.putExtra("id", equipemntNo)
            mContext.startActivity(intent)
        }
    }
}
