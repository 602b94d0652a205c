package com.solvivia.server.function.replacement

/**
 * Description:申请备件后上传
 * PackageName:com.solvivia.server.function.replacement
 */
internal fun ApplyReplacementActivity.uploadImgListAfterApply(){
    // Delegates to uploadImgList with no checks of its own.
    uploadImgList()
}
