/*
 * Screen, opened for result through jump, where the user enters a spare part type name and a
 * count. Confirm checks the name and a positive count from numBg, then returns a ReplacementData
 * under the "replacement_add" extra with RESULT_OK and closes. Tapping outSide closes without
 * setting a result. The keyboard helper is registered in onResume and unregistered in finish, and
 * finish also plays the same slide animation pair that jump uses.
 */
package com.solvivia.server.function.replacement

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityReplacementAddBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.ReplacementData
import com.hyb.library.PreventKeyboardBlockUtil

class ReplacementAddActivity : BaseActivity() {
    private lateinit var binding: ActivityReplacementAddBinding
    companion object {
        /**
         * Request code the caller matches in onActivityResult to read the added part.
         */
        val REQUEST_ADD_REPLACEMENT = 9

        fun jump(mContext: Activity) {
            val intent = Intent(mContext, ReplacementAddActivity::class.java)
            mContext.startActivityForResult(intent,REQUEST_ADD_REPLACEMENT)
            mContext.overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
        }
    }
    override fun setContent() {
        super.setContent()
        binding = ActivityReplacementAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_bottom_in_normal,R.anim.pop_bottom_out_normal)
        // Unregisters the keyboard helper that onResume registers for this activity.
        PreventKeyboardBlockUtil.getInstance(this as Activity).unRegister()
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, with contentBg as the view passed to setBtnView.
        PreventKeyboardBlockUtil.getInstance(this as Activity).setBtnView(binding.contentBg).register()
    }

    override fun setLightStatusBar() {

    }

    override fun setFullScreen() {
        window.statusBarColor = Color.TRANSPARENT //设置透明
    }

    override fun setListener() {
        super.setListener()
        binding.outSide.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            btnClick()
        }
    }

    private fun btnClick(){
        // An empty name stops here before the count is read, so only one toast shows.
        if (TextUtils.isEmpty(binding.editReplacementType.text.toString())){
            toast("请输入备件类型名称！")
            return
        }
        // A count of 0 or less is rejected. For example, 3 with the name "A" returns
        // ReplacementData(3, "A").
        if (binding.numBg.currentNum > 0) {
            val num = binding.numBg.currentNum
            val name = binding.editReplacementType.text.toString()
            val replacementData = ReplacementData(num,name)
            val intent = Intent()
            intent.putExtra("replacement_add",replacementData)
            this.setResult(RESULT_OK,intent)
            finish()
        } else {
            toast("备件数量必须大于0")
        }
    }
}
