package com.solvivia.server.http.bean

/**
 * 工单异常步骤对象
 */
data class ProblemBean(
    val cancelReasonDescribe: String,//撤回原因
    val customerProblems: List<CustomerProblem>,//客户问题
    val myProblems: List<MyProblem>,//我的问题
    val repairInfoCreatorPhone: String//创建人手机号
)
