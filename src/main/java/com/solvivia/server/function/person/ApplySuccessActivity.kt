/*
 * Confirmation screen shown after a submission. When its controls are set up, it asks AppManager
 * to finish the three form screens, then posts UserUpdateEvent on EventBus so subscribers can
 * refresh user data. Its button moves on to PersionRealWaitingActivity. The three finish calls and
 * the event run each time initControls runs, not only when the button is pressed.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import com.solvivia.server.databinding.ActivityApplySuccessBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.rxbus.Event.UserUpdateEvent
import com.solvivia.server.utils.AppManager
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ApplySuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityApplySuccessBinding
    override fun setContent() {
        super.setContent()
        binding = ActivityApplySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提交成功"
    }

    override fun setHeader() {
        super.setHeader()

    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Closes the earlier form screens so that going back from here does not land on a form
        // that was already submitted.
        AppManager.getInstance().finishActivity(RealPersionActivity::class.java)
        AppManager.getInstance().finishActivity(RealPersionNextActivity::class.java)
        AppManager.getInstance().finishActivity(QualificationActivity::class.java)

        RxView.clicks(binding.btnreal).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the waiting screen and then finishes this one, so going back from the
                // waiting screen skips this confirmation.
                PersionRealWaitingActivity.jump(this)
                finish()
            }

        EventBus.getDefault().post(UserUpdateEvent())
    }

    override fun onLoad() {
        super.onLoad()


    }

    companion object {
        private val TAG = ApplySuccessActivity::class.java.simpleName
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, ApplySuccessActivity::class.java))
        }
    }
}
