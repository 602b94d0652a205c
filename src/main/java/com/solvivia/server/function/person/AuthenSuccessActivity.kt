/*
 * Displays a verified identity summary. jump packs the contact name, phone, ID number and address
 * as string extras, init reads them back under the same keys, and initControls shows the name with
 * a verified suffix beside masked copies of the other three values. The keys in jump and init must
 * stay identical. The address is stored under "address", not "appAddress".
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import com.solvivia.server.databinding.ActivityAuthonBinding
import com.solvivia.server.function.base.BaseActivity

class AuthenSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityAuthonBinding
    private var linkMan: String = ""
    private var phone: String = ""
    private var idCard: String = ""
    private var appAddress: String = ""

    override fun setContent() {
        super.setContent()
        binding = ActivityAuthonBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The !! throws NullPointerException if any extra is absent, so this screen must be
        // started through jump or with all four keys set.
        linkMan = intent.getStringExtra("linkMan")!!;
        phone = intent.getStringExtra("phone")!!;
        idCard = intent.getStringExtra("idCard")!!;
        appAddress = intent.getStringExtra("address")!!;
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

    override fun initControls() {
        super.initControls()
        binding.tvGotoAuthen.text = linkMan + "(已认证)"
        // Mask part of the personal data before showing it
        if (idCard.length > 4) {
            // Masks the last four characters, for example "1234567890" becomes "123456****". If
            // the ID is four characters or fewer, tvIdcard is not set at all and keeps its layout
            // text.
            binding.tvIdcard.text = idCard.replaceRange(idCard.length - 4, idCard.length, "****")
        }
        if (phone.length > 7) {
            // Keeps the first three and last four digits, for example "13812345678" becomes
            // replaceRange(3, 7) and shows "138****5678". Numbers of seven characters or fewer are
            // shown unmasked.
            binding.tvPhone.text = phone.replaceRange(3, phone.length - 4, "****")
        } else {
            binding.tvPhone.text = phone
        }
        if (appAddress.length > 4) {
            // Replaces the last four characters of the address, as for the ID. Addresses of four
            // characters or fewer are shown in full.
            binding.tvAddress.text =
                appAddress.replaceRange(appAddress.length - 4, appAddress.length, "****")
        } else {
            binding.tvAddress.text = appAddress
        }
    }

    override fun onLoad() {
        super.onLoad()


    }


    companion object {
        fun jump(
            mContext: Activity,
            linkMan: String,
            phone: String,
            idCard: String,
            appAddress: String
        ) {
            val intent = Intent(mContext, AuthenSuccessActivity::class.java)
            intent.putExtra("linkMan", linkMan)
            intent.putExtra("phone", phone)
            intent.putExtra("idCard", idCard)
            intent.putExtra("address", appAddress)
            mContext.startActivity(intent)
        }
    }

}
