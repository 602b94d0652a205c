package com.solvivia.server.function.order

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Discards both outcomes, so no success or error code reaches the caller.
 */
class EmptyTimCallback : V2TIMCallback {

    override fun onSuccess() {}

    override fun onError(code: Int, desc: String) {}
}
