/*
 * Lets the user type an equipment number by hand instead of scanning it, then hands the trimmed
 * text to whichever screen asked for it. The caller picks the route through the value passed to
 * jump: the known values post a matching EventBus event, and anything else opens the repair record
 * screen directly. Every branch also closes ScanCodeActivity through AppManager before finishing
 * this screen, so the user returns past the scanner.
 */
package com.solvivia.server.function.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityManualInputBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.order.RepairRecordActivity
import com.solvivia.server.rxbus.Event.EquNoEvent
import com.solvivia.server.rxbus.Event.ErpScanCodeEvent
import com.solvivia.server.rxbus.Event.ErpScanEquipmentCodeEvent
import com.solvivia.server.rxbus.Event.WearHouseScanCodeEvent
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ImeUtil
import org.greenrobot.eventbus.EventBus

class ManualInputActivity : BaseActivity() {
    companion object {
        /**
         * Stores type under the "commit" extra key and plays the bottom slide animations, the same
         * pair that finish replays when the screen closes.
         */
        fun jump(mContext: Activity,type:String?) {
            val intent = Intent(mContext, ManualInputActivity::class.java)
            intent.putExtra("commit",type)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
        }
    }
    private lateinit var binding: ActivityManualInputBinding
    /**
     * Read once in init; it stays null when the extra is absent, which sends the confirm click to
     * the repair record branch.
     */
    private var type:String?=null
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
    }

    override fun setContent() {
        super.setContent()
        binding=ActivityManualInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        type=intent.getStringExtra("commit")
    }

    override fun setListener() {
        super.setListener()
        binding.outSide.setOnClickListener {
            finish()
        }
       binding.btnConfirm.setOnClickListener {
           val contentText = binding.deviceNumber.text.toString().trim()
           // The literal sits on the left of each comparison so a null type simply fails the match
           // instead of throwing.
           if ("commit"==type){
               EventBus.getDefault().post(EquNoEvent(contentText))
               AppManager.getInstance().finishActivity(ScanCodeActivity::class.java)
               finish()
           }else if ("erp"==type){
               // Under "erp", exactly six characters post ErpScanCodeEvent, and any other length,
               // empty included, posts ErpScanEquipmentCodeEvent; for example "A1B2C3" takes the
               // first path and "A1B2C3D" the second.
               if (contentText.length==6){
                   EventBus.getDefault().post(ErpScanCodeEvent(contentText))
                   AppManager.getInstance().finishActivity(ScanCodeActivity::class.java)
                   finish()
               }else{
                   EventBus.getDefault().post(ErpScanEquipmentCodeEvent(contentText))
                   AppManager.getInstance().finishActivity(ScanCodeActivity::class.java)
                   finish()
               }
           }else if("WearManager"==type){
               EventBus.getDefault().post(WearHouseScanCodeEvent(contentText))
               AppManager.getInstance().finishActivity(ScanCodeActivity::class.java)
               finish()
           }else{
               // This branch reads the field text again without trim, unlike the event branches
               // that use contentText.
               RepairRecordActivity.jumpWithEquipNo(this,binding.deviceNumber.text.toString())
               AppManager.getInstance().finishActivity(ScanCodeActivity::class.java)
               finish()
           }
       }
        // Called during listener setup so the keyboard is already up when the screen appears.
        ImeUtil.showSoftKeyboard(binding.btnConfirm)
    }

    override fun setLightStatusBar() {

    }

    /**
     * Only makes the status bar transparent, and setLightStatusBar above does nothing.
     */
    override fun setFullScreen() {
        window.statusBarColor = Color.TRANSPARENT
    }
}
