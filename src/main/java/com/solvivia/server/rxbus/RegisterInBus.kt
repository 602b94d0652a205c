package com.solvivia.server.rxbus

import io.reactivex.disposables.Disposable

/**
 * Registers this subscription with [RxBus] under the given owner.
 */
fun Disposable.registerInBus(owner: Any) {
    RxBus.register(owner, this)
}
