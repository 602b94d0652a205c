package com.solvivia.server.function.order

/** Opens the same-store order picked in RepairCountsBottomDialog. */
typealias RepairCountsConfirmListener = SameStoreOrderCountsListener
