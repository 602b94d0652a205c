/*
 * Extension forwarding the signature bytes unchanged to the activity's requestCommitSign.
 */
package com.solvivia.server.function.report

/**签名提交*/
internal fun NewCommitReportActivity.uploadSignature(bytes: ByteArray) {
    requestCommitSign(bytes)
}
