/*
 * Shows a full-screen dialog with a cancel and a confirm button, assembled by the nested Builder.
 * Both constructors inflate the layout and find the two buttons before Builder.create attaches
 * click handlers to them. show() displays the dialog, then sets its window animation and stretches
 * the window to fill the screen.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView

import com.solvivia.server.R

class VeirReportDialog : Dialog {
	private var veritl: TextView? = null
	private var cancel:TextView?=null

	constructor(context: Context) : super(context) {
		initView()
	}

	constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
		initView()
	}

	fun initView() {
		setContentView(R.layout.dialog_veir_report)
		cancel= findViewById<TextView>(R.id.tv_cancel)
		veritl= findViewById<TextView>(R.id.tv_veritl)
		// The back key closes the dialog; taps outside it do not.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	override fun show() {
		super.show()
		setDialogFullScreen()
	}

	override fun dismiss() {
		super.dismiss()
	}

	fun setDialogFullScreen() {
		val dialogWindow = window
		dialogWindow!!.setWindowAnimations(R.style.dialog)
		dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
	}

	class Builder(val context: Context) {

		var cancelListener:OnCancelListener? = null
		var confirmListener:OnConfirmListener? = null
		fun setOnConfirmListener(confirmListener: OnConfirmListener):Builder {
			this.confirmListener = confirmListener
			return this
		}
		fun setOnCancelListener(cancelListener: OnCancelListener):Builder{
			this.cancelListener=cancelListener
			return this
		}

		/**
		 * confirmListener is read at this moment: if it is still null, the confirm view stays
		 * without a click handler, and assigning a listener later does not wire it.
		 */
		fun create(): VeirReportDialog {
			val dialog = VeirReportDialog(context, R.style.dialog)
			dialog.cancel?.setOnClickListener {
				dialog.dismiss()
			}
			if (confirmListener!=null) {
				dialog.veritl?.setOnClickListener {
				    // Dismisses first, so the listener receives a dialog that is already closing.
				    dialog.dismiss()
					confirmListener!!.onClick(dialog)
				}
			}

			return dialog
		}
		fun setContent():Builder{

			return this
		}

	}


	interface OnConfirmListener {
		fun onClick(dialog: Dialog)
	}

	interface OnCancelListener {
		fun onClick(dialog: Dialog)
	}


}
