/*
 * Fragment that inflates its view binding in init, then in onLoad copies the searchWord argument
 * into the handleContent label and stores the price argument.
 */
package com.solvivia.server.function.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvivia.server.databinding.FragmentOrderDetailBinding
import com.solvivia.server.function.base.BaseFragment

class OrderDetailFragment : BaseFragment() {

    private var _binding: FragmentOrderDetailBinding? = null

    /**
     * Throws NullPointerException if read before init assigns _binding.
     */
    private val binding get() = _binding!!

    private var priceText = ""

    private var handleContentText = ""

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater is asserted non-null, so a null inflater throws here.
        _binding = FragmentOrderDetailBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initEmpty(v)
    }

    override fun setListener(v: View?) {
        super.setListener(v)
    }

    override fun onLoad() {
        arguments?.let {
            // getString gives null for a missing key; the label text falls back to an
            // empty string.
            handleContentText = it.getString("searchWord").orEmpty()
            // Unlike the line above, a missing price key becomes the text "null" rather than an
            // empty string.
            priceText = it.getString("price").toString()
        }
        // Runs even with no arguments, and then sets the label to the empty default.
        binding.handleContent.text = handleContentText
    }

    override fun initControls() {
        super.initControls()
    }
}
