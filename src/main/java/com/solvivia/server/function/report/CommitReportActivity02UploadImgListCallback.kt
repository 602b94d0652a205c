/*
 * Handles a QiNiuUtils upload result for CommitReportActivity02. On success it joins the returned
 * URLs into pathImg and hands the joined string and its parts to the adapter. Both outcomes stop
 * the loading indicator. On error, a message containing "token" requests a new token; any other
 * error calls uploadImgList again.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.adapter.selectAdapter.CommitReportSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

class CommitReportActivity02UploadImgListCallback(private val path : StringBuilder, private val pathImg : Ref.ObjectRef<String>, private val adapter : CommitReportSelectImageAdapter, private val activity: CommitReportActivity02) : QiNiuUtils.QiNiuCallback {
    override fun onSuccess(picUrls: List<String>) {
        // The shared path builder is never cleared here, so new URLs are appended after whatever
        // it already holds.
        for (i in picUrls) {
            path.append(i).append(";")
        }

        pathImg.element = path.toString()
        // 去掉末尾的 ; 符号
        if (pathImg.element.endsWith(";")) {
            // For example, URLs a and b give "a;b;", which is trimmed to "a;b" and then split into
            // [a, b].
            pathImg.element = pathImg.element.substring(0, pathImg.element.length - 1)
        }

        // 上传数据源更新
        adapter.setUploadImgListUrl(pathImg.element)
        // 设置用于adapter显示的输出
        val split = pathImg.element.split(";")
        adapter.setUploadDtaList(split)

        // 停止加载框
        activity.stopLoading()
    }

    override fun onError(msg: String) {
        // 停止加载框
        activity.stopLoading()

        if (msg.contains("token")) {
            activity.toast("七牛token过期，请刷新页面")

            activity.requestGetUploadToken()
        } else {
            activity.uploadImgList(adapter)
        }
    }

}
