/*
 * Builds its whole content from a plain AlertDialog item list, so no layout is needed; the caller
 * passes the callback through the constructor, and the default one ignores the choice.
 */
package com.solvivia.server.function.report

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * List of canned report phrases; the tapped phrase goes to onInputSelected and the dialog closes.
 */
class QuickInputDialogFragment(
    private val onInputSelected: (String) -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("快捷录入")
            .setItems(PHRASES) { _, which -> onInputSelected(PHRASES[which]) }
            .create()
    }

    companion object {
        private val PHRASES = arrayOf(
            "设备已安装调试完成，运行正常",
            "水电接口检查无异常",
            "设备摆放符合要求",
            "已对店员进行操作培训",
            "已告知店员日常维护注意事项",
            "现场已清理干净"
        )
    }
}
