package com.solvivia.server.http.bean

/**
 * EMQX客户端
 */
data class EmqxClientBean(
    val awaitingRel: String,
    val clientid: String,
    val connected: Boolean,
    val connectedAt: String,
    val createdAt: String,
    val disconnectedAt: String,
    val expiryInterval: String,
    val heapSize: String,
    val inflight: String,
    val ipAddress: String,
    val keepalive: String,
    val mailboxLen: String,
    val maxAwaitingRel: String,
    val maxInflight: String,
    val maxMqueue: String,
    val maxSubscriptions: String,
    val mqueueDropped: String,
    val mqueueLen: String,
    val node: String,
    val port: String,
    val protoName: String,
    val protoVer: String,
    val recvCnt: String,
    val recvMsg: String,
    val recvOct: String,
    val recvPkt: String,
    val reductions: String,
    val sendCnt: String,
    val sendMsg: String,
    val sendOct: String,
    val sendPkt: String,
    val subscriptionsCnt: String,
    val username: String,
    val zone: String
)
