/*
 * Records readiness of position, power and water, each as a flag with an image and description,
 * plus other notes and a power cable value.
 */
package com.solvivia.server.http.bean.requestparams.submitreport

/**
 * The three Ready flags default to true, so a check left unset reads as true.
 */
class ReportProspecting(

    var id: Int? = null,
    var positionReady: Boolean = true,
    var positionImg: String? = null,
    var positionDesc: String? = null,

    var powerReady: Boolean = true,
    var powerImg: String? = null,
    var powerDesc: String? = null,

    var waterReady: Boolean = true,
    var waterImg: String? = null,
    var waterDesc: String? = null,

    var otherImg: String? = null,
    var powerCable:String? = null,
    var otherDesc: String? = null,

    var deliveryTel: String? = null,
    var deliverySignature: String? = null
)
