/*
 * Uploads selected images and hands the results back: URLs are appended to a caller-owned path
 * buffer, so successive successes accumulate, then the semicolon-split list goes to the adapter.
 * On error, a token message triggers a token refresh, and anything else retries the upload.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

class CommitSelectUploadCallback(
    private val path: StringBuilder,
    private val pathImg: Ref.ObjectRef<String>,
    private val adapter: CommitSelectImageAdapter,
    private val activity: NewCommitReport02Activity
) : QiNiuUtils.QiNiuCallback {

    override fun onSuccess(picUrls: MutableList<String>) {
        picUrls.forEach {
            path.append(it)
        }
        pathImg.element = path.toString()
        // Dropping one trailing semicolon avoids an empty last element, e.g. "a;b;" becomes "a;b"
        // and splits to [a, b].
        if (pathImg.element.endsWith(";")) {
            pathImg.element = pathImg.element.substring(
                0,
                pathImg.element.length - 1
            )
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
            activity.uploadImgList(adapter)
        }
    }
}
