/*
 * Groups a department and user with delivery entries and the inbound and outbound warehouse lists.
 */
package com.solvivia.server.http.bean

data class DirectBean(
    val deliveryStr: List<DeliveryStr>,
    val deptId: Int,
    val deptName: String,
    val userId: Int,
    val userNameStr: String,
    val warehouseInList: List<Warehouse>,
    val warehouseOutList: List<Warehouse>,
    val warehouseName: String
)
