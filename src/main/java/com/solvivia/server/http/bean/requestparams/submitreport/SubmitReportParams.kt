/*
 * Wraps a report id and dispatchType with one nullable slot per report kind.
 */
package com.solvivia.server.http.bean.requestparams.submitreport

/**
 * The class does not tie dispatchType to a slot, so any of the eight slots may be set or null.
 */
class SubmitReportParams(
    var id: Int? = null,
    var dispatchType: String? = null,

    var reportFault: ReportFault? = null,
    var reportInspection: ReportInspection? = null,
    var reportProspecting: ReportProspecting? = null,
    var reportTrain: ReportTrain? = null,
    var reportPower: ReportPower? = null,
    var reportInstall: ReportInstall? = null,
    var reportDismantle: ReportDismantle? = null,
    var reportMedicine: ReportMedicine? = null

)
