/*
 * Collects uploaded image URLs into the shared path buffer, publishes the ';'-joined string
 * through pathImg and hands its pieces to the adapter; errors stop loading and either refetch the
 * upload token or show the message.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

class UploadImgCallback06(
    private val path: StringBuilder,
    private val pathImg: Ref.ObjectRef<String>,
    private val adapter: CommitSelectImageAdapter,
    private val activity: NewCommitReport06Activity
) : QiNiuUtils.QiNiuCallback {
    /**
     * path keeps earlier uploads: after [a] and then [b] it holds "a;b;", so pathImg becomes "a;b"
     * and the adapter gets both URLs.
     */
    override fun onSuccess(picUrls: List<String>) {
        picUrls.forEach {
            path.append(it).append(";")
        }
        pathImg.element = path.toString()
        // Drop the trailing separator before splitting
        if (pathImg.element.endsWith(";")) {
            pathImg.element = pathImg.element.substring(0, pathImg.element.length - 1)
        }
        val list = pathImg.element.split(";")
        adapter.setUploadDtaList(list)
        activity.stopLoading()
    }

    override fun onError(msg: String) {
        activity.stopLoading()
        if (msg.contains("token")) {
            activity.toast("七牛token过期，请刷新页面")
            activity.requestGetUploadToken()
        } else {
            activity.toast("图片上传失败,请重试$msg")
        }

    }
}
