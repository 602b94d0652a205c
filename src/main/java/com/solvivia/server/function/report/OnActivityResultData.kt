package com.solvivia.server.function.report

/**
 * 提交签名
 * @receiver NewCommitReport01Activity
 * @param byteArray ByteArray
 */
internal fun NewCommitReport01Activity.onActivityResultData(byteArray: ByteArray) {
    // The signature bytes are passed to requestCommitSign unchanged.
    requestCommitSign(byteArray)
}
