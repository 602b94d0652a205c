package com.solvivia.server.rxbus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps subscriptions per owner, so an owner's subscriptions are disposed together.
 */
object RxBus {

    private val subscriptions = HashMap<Any, CompositeDisposable>()

    @Synchronized
    fun register(owner: Any, disposable: Disposable) {
        subscriptions.getOrPut(owner) { CompositeDisposable() }.add(disposable)
    }

    @Synchronized
    fun unregister(owner: Any) {
        subscriptions.remove(owner)?.dispose()
    }
}
