/*
 * Receives QiNiuUtils upload results. On success it adds the URLs to the shared path, stores the
 * text in pathImg and gives its semicolon-split parts to the adapter. On failure it shows a toast,
 * and a token error also requests a new upload token.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

class NewCommitReportUploadCallback(private val path: StringBuilder,
            private val pathImg: Ref.ObjectRef<String>,
            private val adapter: CommitSelectImageAdapter,
            private val activity: NewCommitReportActivity) : QiNiuUtils.QiNiuCallback {

        override fun onSuccess(picUrls: List<String>) {
            for (s in picUrls) {
                // No separator is added, so the split below depends on semicolons already inside
                // the URLs.
                path.append(s)
            }
            pathImg.element = path.toString()
            // 去掉末尾的分号后按分号拆分
            if (pathImg.element.endsWith(";")) {
                pathImg.element = pathImg.element.substring(0, pathImg.element.length - 1)
            }
            // Example: "a;b;" becomes "a;b", which gives [a, b]; an empty path gives one empty
            // string.
            val list = pathImg.element.split(";")
            adapter.setUploadDtaList(list)
            activity.stopLoading()
        }

        override fun onError(msg: String) {
            activity.stopLoading()
            if (msg.contains("token")) {
                activity.toast("七牛token过期，请刷新页面")
                activity.requestGetUploadToken()
            } else activity.toast("图片上传失败,请重试$msg")
        }
    }
