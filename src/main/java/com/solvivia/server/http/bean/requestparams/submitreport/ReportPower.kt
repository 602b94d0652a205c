/*
 * Holds connection, routing and air-switch images, content text and delivery contact for one
 * report.
 */
package com.solvivia.server.http.bean.requestparams.submitreport

class ReportPower(

    var id: Int? = null,
    var connectionImg: String? = null,
    var routingImg:String? = null,
    var airSwitchImg:String? = null,

    var content: String? = null,
    var deliveryTel: String? = null,
    var deliverySignature: String? = null
)
