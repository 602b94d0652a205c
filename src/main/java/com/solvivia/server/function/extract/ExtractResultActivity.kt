/*
 * Shows the outcome of a withdrawal application, passed in by jump as a success flag and an order
 * id. init reads both extras, and then setActionBarTitle and fillData choose the title, image,
 * texts and button action from isSuccess. On success the button leads to the detail screen for
 * orderId.
 */
package com.solvivia.server.function.extract

import android.app.Activity
import android.content.Intent
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityExtractResultBinding
import com.solvivia.server.function.base.BaseActivity

/**
 * 提现申请结果结果
 */
class ExtractResultActivity : BaseActivity() {

    companion object {
        private val TAG = ExtractResultActivity::class.java.simpleName

        fun jump(mContext: Activity, isSuccess: Boolean, id: Int?) {
            val intent = Intent(mContext, ExtractResultActivity::class.java)
            intent.putExtra("extractSuccess", isSuccess)
            // id is nullable, and when it is null or absent, init falls back to orderId -1.
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityExtractResultBinding

    private var isSuccess = false
    private var orderId = -1

    /* ----------------------SUPER METHOD---------------------- */

    override fun setContent() {
        super.setContent()
        binding = ActivityExtractResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        isSuccess = intent.getBooleanExtra("extractSuccess", false)
        orderId = intent.getIntExtra("orderId", -1)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()

        // The title matches the status text that fillData sets for the same flag.
        if (isSuccess) title.text = "提现成功" else title.text = "提现失败"
    }

    override fun onLoad() {
        super.onLoad()

        fillData()
    }

    /* --------------------SELF METHOD------------------------- */

    private fun fillData() {
        // Each branch sets the image, status, tip and button, so what the screen shows depends
        // only on isSuccess.
        if (isSuccess) {
            binding.image.setImageResource(R.drawable.extract_result_success)
            binding.status.text = "提交成功！"
            binding.tip.text = "您的提交申请已提交，请耐心等待后台审核"
            binding.btn.text = "查看申请详情"
            // Success opens the detail screen for orderId and finishes this one, so Back does
            // not return to the result page; failure goes back to the application to resubmit.
            binding.btn.setOnClickListener {
                ExtraceDetailActivity.jump(this, orderId)
                finish()
            }
        } else {
            binding.image.setImageResource(R.drawable.extract_result_fail)
            binding.status.text = "提交失败"
            binding.tip.text = "抱歉您的申请提交失败，请检查网络状况后重试"
            binding.btn.text = "重新提交"
            binding.btn.setOnClickListener {
                // Finishing returns to the screen that launched this one, where the application
                // can be submitted again.
                finish()
            }
        }
    }
}
