package com.solvivia.server.http.bean.requestparams.submitreport

/**
 * 填写安拆报告
 */
class ReportInstall(
    var id: Int? = null,
    var equipmentNo: String? = null,//设备编号
    var overallImg: String? = null,//图片1(设备整机照片)
    var attr1Img: String? = null,//图片2(铭牌)信息获取
    var attr1Desc: String? = null,//图片2(铭牌)描述
    var attr2Img: String? = null,//图片3(标准节连接螺栓安装照)
    var attr3Img: String? = null,//图片4(吊笼固定架安装照)
    var attr4Img: String? = null,//图片5(安全钢丝绳固定照)
    var attr5Img: String? = null,//图片6(附墙上面安装照)
    var attr6Img: String? = null,//图片7(附墙下面安装照)
    var attr7Img: String? = null,//图片8(空载电压测试照片)
    var attr8Img: String? = null,//图片9(满载电压测试照片)
    var attr9Img: String? = null,//图片10(空载调试时电流照片)
    var attr10Img: String? = null,//图片11(满载调试电流)
    var attr13Img: String? = null,//安全装置照片
    var attr11Img: String? = null,//上限位照片
    var attr12Img: String? = null,//下限位照片
    //1_是 2_否
    var oldMachineFlag: Int? = -1,
    var trainArr: List<Any>? = emptyList(),//人员培训记录
    var deliveryTel: String? = null,//收货人联系电话并签字
    var deliverySignature: String? = null,//签字
    var content: String? = null,//设备说明
    var qualityProblem: String? = null//设备问题描述
)
