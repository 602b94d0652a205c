/*
 * Shows a user agreement and privacy dialog when the page loads, and inflates its view binding in
 * init and drops it in doRecyle. Confirming records the user's consent for JPush and starts it
 * with the application instance. It then marks the AMap privacy notice as shown and agreed for
 * both the map and search SDKs. Declining finishes the hosting activity.
 */
package com.solvivia.server.function.splash.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.solvivia.server.databinding.FragmentGuideBinding
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.ui.dialog.AgreeMentDialog

class GuideFragment1 : BaseFragment() {

    companion object
    private var _binding: FragmentGuideBinding? = null
    /**
     * Throws if read before init sets _binding or after doRecyle clears it.
     */
    private val binding get() = _binding!!


    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuideBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun doRecyle() {
        super.doRecyle()
        _binding = null
    }


    override fun initControls() {
        super.initControls()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun findControls(v: View?) {

    }

    override fun onLoad() {
        this.showDialogContentClick()
    }

    private fun showDialogContentClick() {
        // The title reads "User Agreement and Privacy Policy" and the confirm button reads "Agree
        // and continue".
        AgreeMentDialog.Builder(mContext)
            .setTitle_2("用户协议与隐私政策")
            .setVer_2("同意并继续")
            .setOnConfirmListener(object : AgreeMentDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    // Consent is granted before JPushInterface.init, so the push SDK starts only
                    // after the user agrees.
                    JCollectionAuth.setAuth(mContext, true)
                    JPushInterface.init(SolviviaApplication.instance())
                    //地图隐私合规接口
                    MapsInitializer.updatePrivacyShow(mContext,true,true)
                    MapsInitializer.updatePrivacyAgree(mContext,true)
                    // MapsInitializer covers the map SDK and ServiceSettings covers the search
                    // services, so each needs its own show and agree calls.
                    ServiceSettings.updatePrivacyShow(mContext,true,true)
                    ServiceSettings.updatePrivacyAgree(mContext,true)
                }
            }).setOnCancelListener(object : AgreeMentDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    // If the fragment is detached, activity is null and nothing happens.
                    activity?.finish()
                }
            })
            .create().show()

    }
}
