/*
 * Shows an about screen with the app version name and two text links that each open a fixed web
 * page in WebViewActivity. The binding is assigned in setContent and read in initControls, so this
 * screen relies on setContent running before initControls. The version text is the version name
 * from VersionUtils with "v" in front, for example "v1.2.0".
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import com.solvivia.server.databinding.ActivityAboutUsBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.utils.VersionUtils
import com.solvivia.server.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()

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
        binding.versionCode.text = "v" + VersionUtils.getAppVersionName(this@AboutUsActivity)


        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // quick double tap opens the page once.
        RxView.clicks(binding.tvUser).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(
                    this,
                    "http://203.0.113.10/resource/app_agreement_repair.html"
                );
            }

        RxView.clicks(binding.tvUser2).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(
                    this,
                    "http://203.0.113.10/resource/app_privacy_repair.html"
                );
            }
    }

    override fun onLoad() {
        super.onLoad()

    }


    companion object {
        /**
         * Starts the screen with no extras, because nothing on it depends on caller data.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, AboutUsActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

    }


}
