/*
 * Shows a full-screen message dialog with a cancel and a confirm button, assembled by the nested
 * Builder. Both constructors inflate the layout and find the three views, then Builder.create sets
 * the message text and attaches click handlers to them. show() displays the dialog, then sets its
 * window animation and stretches the window to fill the screen.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView

import com.solvivia.server.R

class TellCustomerDialog : Dialog {
	private var veritl: TextView? = null
	private var cancel:TextView?=null
	private var tvContent:TextView?=null

	constructor(context: Context) : super(context) {
		initView()
	}

	constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
		initView()
	}

	fun initView() {
		setContentView(R.layout.dialog_tell_customer)
		cancel= findViewById<TextView>(R.id.tv_cancel)
		veritl= findViewById<TextView>(R.id.tv_veritl)
		tvContent= findViewById<TextView>(R.id.content)
		// The back key cancels the dialog, but taps outside it are ignored.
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
		// Throws if the dialog has no window.
		dialogWindow!!.setWindowAnimations(R.style.dialog)
		dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
	}

	class Builder(val context: Context) {

		var cancelListener:OnCancelListener? = null
		var confirmListener:OnConfirmListener? = null
		var	content=""
		fun setOnConfirmListener(confirmListener: OnConfirmListener,content:String):Builder {
			this.confirmListener = confirmListener
			this.content=content
			return this
		}

		/**
		 * The listener and text are read once here, so changing them after create has no effect;
		 * with no confirm listener, the confirm view gets no click handler.
		 */
		fun create(): TellCustomerDialog {
			val dialog = TellCustomerDialog(context, R.style.dialog)
			dialog.tvContent?.text=content
			dialog.cancel?.setOnClickListener {
				dialog.dismiss()
			}
			if (confirmListener != null) {
				dialog.veritl?.setOnClickListener {
					// Dismisses first, so the listener receives a dialog that is already closing.
					dialog.dismiss()
					confirmListener!!.onClick(dialog)
				}
			}

			return dialog
		}
	}


	interface OnConfirmListener {
		fun onClick(dialog: Dialog)
	}

	interface OnCancelListener {
		fun onClick(dialog: Dialog)
	}


}
