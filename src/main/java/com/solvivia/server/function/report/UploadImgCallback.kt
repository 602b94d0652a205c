/*
 * Handles image-upload results for the report screen. On success it merges the returned URLs into
 * a shared semicolon-joined string, held in a Ref so the caller sees the update, and hands the
 * split list to the adapter. Either outcome stops the loading indicator, and an error message
 * mentioning a token also requests a fresh upload token.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

/**
 * 七牛回调
 * @property path StringBuilder
 * @property pathImg Ref.ObjectRef<String>
 * @property adapter CommitSelectImageAdapter
 * @property activity NewCommitReport01Activity
 */
class UploadImgCallback(private val path: StringBuilder,
                                 private val pathImg: Ref.ObjectRef<String>,
                                 private val adapter: CommitSelectImageAdapter,
                                 private val activity: NewCommitReport01Activity): QiNiuUtils.QiNiuCallback {

    override fun onSuccess(picUrls: List<String>) {
        for (str in picUrls) {
            // Each URL is followed by ';'. Path is never cleared, so earlier uploads are kept.
            path.append(str).append(";")
        }
        pathImg.element = path.toString()
        // Strips the trailing separator so split yields no empty last entry; for example "a;b;"
        // becomes "a;b" and splits to [a, b].
        if (pathImg.element.endsWith(";")){
            pathImg.element = pathImg.element.substring(0, pathImg.element.length -1)
        }
        val datas: List<String> = pathImg.element.split(";")
        adapter.setUploadDtaList(datas)
        activity.stopLoading()
    }

    override fun onError(msg: String) {
        activity.stopLoading()
        if (msg.contains("token")) {
            activity.toast("七牛token过期，请刷新页面")
            activity.requestGetUploadToken()
        }else{
            activity.toast("图片上传失败,请重试$msg")
        }
    }
}
