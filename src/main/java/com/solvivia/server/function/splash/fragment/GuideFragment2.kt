/*
 * Provides the second guide page, which only inflates FragmentGuide2Binding in init and releases
 * it in doRecyle. Its other hooks add nothing beyond the base class calls.
 */
package com.solvivia.server.function.splash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvivia.server.databinding.FragmentGuide2Binding
import com.solvivia.server.function.base.BaseFragment

class GuideFragment2 : BaseFragment() {
    companion object
    private var _binding: FragmentGuide2Binding? = null
    /**
     * Non-null view of _binding that throws if used before init or after doRecyle.
     */
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuide2Binding.inflate(inflater!!, container, false)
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

    }
}
