package com.solvivia.server.function.order

/** CALL_PHONE result of the "联系客户" action: calls the store contact. */
typealias FillData27Callback = CallLinkManPermissionCallback
