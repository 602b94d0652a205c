package com.solvivia.server.function.order

/** CALL_PHONE result for the salesperson row: calls data.saleUserAccount. */
typealias FillData10Callback = SaleUserCallPermissionCallback
