package com.solvivia.server.rxbus

import io.reactivex.disposables.Disposable

/**
 * Registers this subscription with [RxBus] under the given owner.
 */
fun Disposable.registerInBus(disposable: Any) {
    // The parameter named disposable is the owner key; the receiver is what gets registered.
    RxBus.register(disposable, this)
}
