package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

/**
 * description: 上传图片回调
 * ********************
 */
class UploadImgCallback03(
    private val path: StringBuilder,
    private val pathImg: Ref.ObjectRef<String>,
    private val adapter: CommitSelectImageAdapter,
    private val activity: NewCommitReport03Activity
) : QiNiuUtils.QiNiuCallback {
    /**
     * path persists across calls, so uploads accumulate; each url is followed by ';'.
     */
    override fun onSuccess(picUrls: List<String>) {
        for (url in picUrls) {
            path.append(url).append(";")
        }
        pathImg.element = path.toString()
        if (pathImg.element.endsWith(";")) {
            pathImg.element = pathImg.element.substring(0, pathImg.element.length - 1)//去掉最后一个分号
        }
        // "a;b;" becomes "a;b", then ["a","b"]; an empty path gives [""].
        val split = pathImg.element.split(";")
        adapter.setUploadDtaList(split)
        activity.stopLoading()
    }

    override fun onError(msg: String) {
        activity.stopLoading()
        // Errors mentioning "token" refetch the token; others only show the message.
        if (msg.contains("token")) {
            activity.toast("七牛token过期，请刷新页面")
            activity.requestGetUploadToken()
        } else {
            activity.toast("图片上传失败！$msg")
        }
    }
}
