/*
 * Presents a full-screen dialog of actions for an order and passes each tap to whichever listener
 * the caller has set. Every action row goes through the single onClick, which calls the matching
 * listener with 0, and the background and close icon both dismiss the dialog. The visiable flag is
 * fixed at construction and decides whether the equipment-problem row appears at all. Listeners
 * are read only when a tap arrives, so they can be assigned any time before then.
 */
package com.solvivia.server.function.order

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.base.BaseDialog

class SendOderActionDialog(context: Context, val visiable: Boolean) : BaseDialog(context, R.style.dialog), View.OnClickListener {
    var replacementApplyListener: BaseItemClickListener? = null
    var contactShoperListener: BaseItemClickListener? = null
    var siginStoreListener: BaseItemClickListener? = null
    var onlinePhoneListener: BaseItemClickListener? = null
    var problemListener: BaseItemClickListener? = null
    override fun init(){
        setContentView(R.layout.dialog_send_order_action)

        findViewById<LinearLayout>(R.id.itemContactShoper).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.itemSignInStore).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.itemReplacementApply).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.item_online).setOnClickListener(this)
        findViewById<ViewGroup>(R.id.dialogBg).setOnClickListener(this)
        var item_equipment_problem = findViewById<LinearLayout>(R.id.item_equipment_problem)

        // When false, the row is GONE and gets no click listener, so problemListener can never
        // fire.
        if (visiable){
            item_equipment_problem.setOnClickListener(this)
            item_equipment_problem.visibility=View.VISIBLE
        }else{
            item_equipment_problem.visibility=View.GONE
        }
        findViewById<ImageView>(R.id.close_icon).setOnClickListener(this)

        // Back cancels the dialog but touches outside the window do not; a tap on the dialogBg
        // view still dismisses it through onClick.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View?){
        when (v?.id) {
            // A listener left null makes its row do nothing.
            R.id.itemContactShoper -> contactShoperListener?.onClick(0)
            R.id.itemSignInStore -> siginStoreListener?.onClick(0)
            R.id.itemReplacementApply -> replacementApplyListener?.onClick(0)
            R.id.item_online -> onlinePhoneListener?.onClick(0)
            R.id.item_equipment_problem -> problemListener?.onClick(0)
            R.id.dialogBg -> dismiss()
            R.id.close_icon -> dismiss()

        }
    }


    override fun show(){
        super.show()
        setDialogFullScreen()
    }
}
