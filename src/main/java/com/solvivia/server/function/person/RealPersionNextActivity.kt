/*
 * Shows the signed-in user's stored real-name verification details: name, ID number and two ID
 * card images, loaded by user id. BaseActivity's hooks drive the setup: setContent inflates the
 * view binding, findControls prepares the loading indicator, initControls wires the submit button,
 * and onLoad starts the request. The response fills the fields, while the button opens
 * QualificationActivity. A keyboard helper is registered while the screen is resumed and released
 * when it pauses.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityRealPersionNextBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.FindByUserIdBean
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.rxbus.Event.UserUpdateEvent
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ImeUtil
import com.hyb.library.PreventKeyboardBlockUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class RealPersionNextActivity : BaseActivity() {
    /**
     * Assigned only in setContent, so every later hook that touches the views depends on
     * setContent having run first.
     */
    private lateinit var binding: ActivityRealPersionNextBinding

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun setContent() {
        super.setContent()
        // The binding must be inflated before setContentView, or the screen has no root view to
        // show.
        binding = ActivityRealPersionNextBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        AppManager.getInstance().addActivity(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "实名认证"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so the helper on btnreal is active
        // only while the screen is visible.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.btnreal)
                .register();
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }
    override fun initControls() {
        super.initControls()
        // throttleFirst drops any tap within one second of the last accepted one, so a quick
        // double tap opens QualificationActivity only once.
        RxView.clicks(binding.btnreal)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe( {
                QualificationActivity.jump(this)
            })
        ImeUtil.hideSoftKeyboard(this)
    }

    override fun onLoad() {
        super.onLoad()
        // The request runs in the background, so UserUpdateEvent is posted right away, before the
        // response arrives.
        requestAuthReal()
        EventBus.getDefault().post(UserUpdateEvent())
    }
    private fun requestAuthReal() {
        showLoading()
        // The user id comes from LoginManager. The callback ends in an error toast, a login
        // redirect or filled fields.
        requestApi.getService().findByUserId(LoginManager.getInstance().getUserId(this)).enqueue(object : BaseRequestCallBack<CommonResponse<FindByUserIdBean>>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
            }
            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                // A result of any other type, or a response with null data, leaves the fields as
                // they are.
                if (result is CommonResponse<*>) {
                    val response = result as CommonResponse<FindByUserIdBean>
                    val resultbean = response.data
                    if (resultbean != null) {
                        binding.edName.setText(resultbean.name)
                        binding.edIdcard.setText(resultbean.idNo)
                        // The same drawable serves as placeholder and error image, so the default
                        // card art shows while loading and when a load fails.
                        Glide.with(this@RealPersionNextActivity).load(resultbean.infoImg).placeholder(R.drawable.iccardup).error(R.drawable.iccardup).into(binding.ivIdcardup)
                        Glide.with(this@RealPersionNextActivity).load(resultbean.emblemImg).placeholder(R.drawable.iccarddown).error(R.drawable.iccarddown).into(binding.tvIdcarddown)
                    }
                }
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                // Ends the loading indicator that showLoading started before the request.
                stopLoading()
            }
        })
    }
    companion object {
        private const val TAG = "WalletActivity"

        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, RealPersionNextActivity::class.java))
        }
    }
}
