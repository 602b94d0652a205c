package com.solvivia.server.function.report

internal suspend fun NewCommitReport08Activity.onActivityResult2Data(
    byteArray: ByteArray?
) {
    // A null byteArray is handed to requestCommitSign unchanged.
    requestCommitSign(byteArray)
}
