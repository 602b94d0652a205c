/*
 * Handles the result of an image upload: on success it joins the returned URLs with semicolons
 * into the shared builder and ref, then gives the split list to the adapter and stops loading; on
 * error it stops loading, then either requests a new upload token or shows a retry message.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

/**
 * 七牛上传图片回调
 * 多图返回多个图片路径地址
 */
class UploadImgListCallback(
    private val path: StringBuilder,
    private val pathImg: Ref.ObjectRef<String>,
    private val adapter: CommitSelectImageAdapter,
    private val activity: NewCommitReport07Activity,
) : QiNiuUtils.QiNiuCallback {
    override fun onSuccess(picUrls: List<String>) {
        for (pic in picUrls) {
            // Each URL is appended followed by a ';' separator.
            path.append(pic).append(";")
        }
        pathImg.element = path.toString()
        // Trimming the trailing separator keeps the split free of an empty last entry, so "a;b;"
        // becomes "a;b" and then ["a", "b"].
        if (pathImg.element.endsWith(";")) {
            pathImg.element = pathImg.element.substring(0, pathImg.element.length - 1)
        }
        val split = pathImg.element.split(";")
        adapter.setUploadDtaList(split)
        activity.stopLoading()
    }

    override fun onError(msg: String) {
        activity.stopLoading()
        // Any error text containing "token" is treated as an expired token, so a fresh one is
        // requested.
        if (msg.contains("token")) {
            activity.toast("七牛token过期，请刷新页面")
            activity.requestGetUploadToken()
        } else {
            activity.toast("图片上传失败,请重试$msg")
        }
    }

}
