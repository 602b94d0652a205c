/*
 * Handles the upload result for the NewCommitReport08Activity report: each successful batch is
 * appended to path, and the ';'-joined total goes to pathImg and to the adapter. A failure stops
 * loading, then either refetches the token or shows the error.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

class UploadImgListCallback08 internal constructor(
        private val path: StringBuilder,
        // shared with the caller, which sees the joined path after upload
        private val pathImg: Ref.ObjectRef<String>,
        private val adapter: CommitSelectImageAdapter,
        private val activity: NewCommitReport08Activity
) : QiNiuUtils.QiNiuCallback {
    override fun onSuccess(picUrls: MutableList<String>) {
        for (s in picUrls) {
            path.append(s).append(";")
        }
        pathImg.element = path.toString()
        // The trailing ';' must be removed first, or split would add an empty last element.
        if (pathImg.element.endsWith(";")) {
            pathImg.element = pathImg.element.substring(0, pathImg.element.length - 1)
        }
        val list = pathImg.element.split(";")
        adapter.setUploadDtaList(list)
        activity.stopLoading()
    }

    override fun onError(msg: String) {
        activity.stopLoading()
        // Only messages containing "token" trigger a refetch; the user is also asked to refresh
        // the page.
        if (msg.contains("token")) {
            activity.toast("七牛token过期，请刷新页面")
            activity.requestGetUploadToken()
        } else {
            activity.toast("图片上传失败,请重试$msg")
        }
    }

}
