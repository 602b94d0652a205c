/*
 * Provides the last guide page. A throttled click on btnGo stores the FirstRun flag under
 * "login_config", opens LoginActivity and finishes the hosting activity. The binding is inflated
 * in init and cleared in doRecyle.
 */
package com.solvivia.server.function.splash.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvivia.server.databinding.FragmentGuide3Binding
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.utils.SharedPreferencesUtils
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class GuideFragment3 : BaseFragment() {

    companion object
    private var _binding: FragmentGuide3Binding? = null
    /**
     * Throws if read outside the window between init and doRecyle.
     */
    private val binding get() = _binding!!


    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuide3Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun doRecyle() {
        super.doRecyle()
        _binding = null
    }

    override fun initControls() {
        super.initControls()

        // throttleFirst keeps only the first click in each one-second window, so taps at 0 ms and
        // 300 ms launch LoginActivity once.
        RxView.clicks(binding.btnGo).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SharedPreferencesUtils.putBoolean(mContext, "login_config", "FirstRun", true)
            startActivity(Intent(mContext, LoginActivity::class.java))
            // Finishing removes the guide screen from the back stack, so Back from login does not
            // return here.
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun findControls(v: View?) {

    }

    override fun onLoad() {

    }


}
