/*
 * Passes the given byte array straight to the activity's requestCommitSign.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.commitSign(byteArray: ByteArray) {
    requestCommitSign(byteArray)
}
