/*
 * Callback for QiNiuUtils uploads that joins the returned picture URLs into the shared builder,
 * stores the text in pathImg and hands it to the activity's uploadData. On error it stops loading,
 * then either requests a new upload token or shows a toast.
 */
package com.solvivia.server.function.replacement

import com.solvivia.server.utils.QiNiuUtils
import kotlin.jvm.internal.Ref

/**
 * Description:上传图片
 * PackageName:com.solvivia.server.function.replacement
 */
class ApplyReplacementActivityUploadCallback(private val path: StringBuilder,private val pathImg: Ref.ObjectRef<String>,private val activity: ApplyReplacementActivity):
    QiNiuUtils.QiNiuCallback {
    override fun onSuccess(picUrls: List<String>) {
        // The builder is never cleared here, so any earlier content stays in front of these URLs.
        for (picUrl in picUrls) {
            path.append(picUrl)
        }
        pathImg.element = path.toString()
        if (pathImg.element.endsWith(";")) {
            // Drops only one trailing semicolon, e.g. "a.jpg;b.jpg;" becomes "a.jpg;b.jpg".
            pathImg.element = pathImg.element.substring(0, pathImg.element.length - 1)
        }

        //上传申请备件申请信息
        activity.uploadData(pathImg.element)
    }

    override fun onError(msg: String) {
        activity.stopLoading()
        // A message that mentions "token" asks the activity for a new token instead of showing a
        // failure toast.
        if (msg.contains("token")) {
            activity.requestGetUploadToken()
        } else {
            activity.toast("图片上传失败,请重试" + msg)
        }
    }
}
