package com.solvivia.server.function.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.solvivia.server.utils.ToastUtils

/**
 * 复制文字到剪贴板并提示。
 */
object ClipContentCopyUtil {

    @JvmStatic
    fun copyContent(context: Context, toast: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtils.showToast(context, toast)
    }
}
