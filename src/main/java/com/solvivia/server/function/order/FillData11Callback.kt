package com.solvivia.server.function.order

/** CALL_PHONE result for the receiver row: calls data.receiptAccount. */
typealias FillData11Callback = ReceiptCallPermissionCallback
