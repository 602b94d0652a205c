package com.solvivia.server.http.requestapi;

import com.solvivia.server.http.bean.AuthRealData;
import com.solvivia.server.http.bean.BankCardData;
import com.solvivia.server.http.bean.BankData;
import com.solvivia.server.http.bean.BillBean;
import com.solvivia.server.http.bean.CateGoryBean;
import com.solvivia.server.http.bean.CheckSelfBean;
import com.solvivia.server.http.bean.CommentBean;
import com.solvivia.server.http.bean.CountMessageData;
import com.solvivia.server.http.bean.DictTypeBean;
import com.solvivia.server.http.bean.DirectBean;
import com.solvivia.server.http.bean.DismantleDetailBean;
import com.solvivia.server.http.bean.EmqxClientBean;
import com.solvivia.server.http.bean.EquipmentDatasBean;
import com.solvivia.server.http.bean.ExpressBean;
import com.solvivia.server.http.bean.ExpressinfoData;
import com.solvivia.server.http.bean.ExtractListData;
import com.solvivia.server.http.bean.FindByUserIdBean;
import com.solvivia.server.http.bean.KyExpressQueryBean;
import com.solvivia.server.http.bean.ListAddressBean;
import com.solvivia.server.http.bean.ListAppVersion;
import com.solvivia.server.http.bean.ListMessageData;
import com.solvivia.server.http.bean.ListRepairData;
import com.solvivia.server.http.bean.LoginData;
import com.solvivia.server.http.bean.ManagementBean;
import com.solvivia.server.http.bean.ManagementUnCompletedNumBean;
import com.solvivia.server.http.bean.MessageCenterBean;
import com.solvivia.server.http.bean.OrcIdCardData;
import com.solvivia.server.http.bean.OtherRepairBean;
import com.solvivia.server.http.bean.PageNoAndSizeData;
import com.solvivia.server.http.bean.PartsDetailData;
import com.solvivia.server.http.bean.PartsListData;
import com.solvivia.server.http.bean.PreviewCommitReportBean;
import com.solvivia.server.http.bean.ProblemBean;
import com.solvivia.server.http.bean.ProductBean;
import com.solvivia.server.http.bean.ProductDetailList;
import com.solvivia.server.http.bean.QiNiuTokenBean;
import com.solvivia.server.http.bean.QueryFaultBean;
import com.solvivia.server.http.bean.RepairChooseBean;
import com.solvivia.server.http.bean.RepairDetailData;
import com.solvivia.server.http.bean.RepairNumberData;
import com.solvivia.server.http.bean.RepairerNearbyData;
import com.solvivia.server.http.bean.ReplecementRecordData;
import com.solvivia.server.http.bean.ServiceAreaBean;
import com.solvivia.server.http.bean.ShowComplaintsDetailBean;
import com.solvivia.server.http.bean.StatisticsBean;
import com.solvivia.server.http.bean.StatisticsDetailBean;
import com.solvivia.server.http.bean.StockBean;
import com.solvivia.server.http.bean.ToStoneBean;
import com.solvivia.server.http.bean.TreeBean;
import com.solvivia.server.http.bean.UnBindAsset;
import com.solvivia.server.http.bean.User;
import com.solvivia.server.http.bean.WalletAccountData;
import com.solvivia.server.http.bean.WalletDetailData;
import com.solvivia.server.http.bean.WalletListData;
import com.solvivia.server.http.bean.WareHouseEditBean;
import com.solvivia.server.http.bean.WarehouseManagerBean;
import com.solvivia.server.http.bean.WearHoseListBean;
import com.solvivia.server.http.bean.WearHouseListBean;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.http.bean.requestparams.OrderCountsBean;
import com.solvivia.server.http.bean.requestparams.Position;
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams;
import com.solvivia.server.http.response.BaseResponse;
import com.solvivia.server.http.response.CommonResponse;
import com.solvivia.server.http.response.GetOptResponse;
import com.solvivia.server.http.response.LoginResponse;
import com.solvivia.server.http.response.MessageListBean;
import com.solvivia.server.http.response.UserDetailResponse;
import com.solvivia.server.http.response.WeChatPayResponse;
import com.solvivia.server.wxapi.WXAuth;
import com.solvivia.server.wxapi.WXUserInfo;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Http请求接口定义
 */
public interface Api {


    /**
     * 统计前排参数
     */
    @POST("/repair/api/repair/managementUnCompletedNum")
    Observable<BaseAppEntity<ManagementUnCompletedNumBean>> managementUnCompletedNum(@Body Map<String, Object> map);

    /**
     * 订单管理列表
     */
    @POST("/repair/api/repair/managementList")
    Observable<BaseAppEntity<ManagementBean>> orderManager(@Body Map<String, Object> map);

    /**
     * 获取服务区域树形结构
     */
    @GET("/repair/api/repairerServiceArea")
    Call<CommonResponse<ServiceAreaBean>> repairerServiceArea();

    /**
     * 获取服务区域树形结构
     */
    @GET("/repair/api/repairerServiceArea")
    Observable<BaseAppEntity<ServiceAreaBean>> repairerServiceAreaRx();

    /**
     * 设置服务区域
     */
    @POST("/repair/api/repairerServiceArea/submit")
    Observable<BaseAppEntity<Object>> repairerServiceAreaSubmit(@Body Map<String, Object> map);

    /**
     * 查询核心城市已入驻数量
     */
    @GET("/repair/api/repairerServiceArea/settledCoreCityNum/{coreCityName}")
    Observable<BaseAppEntity<String>> settledCoreCityNum(@Path("coreCityName")String coreCityName);


    /**
     * 应用版本更新
     */
    @POST("/repair/api/version/listAppVersion")
    Call<CommonResponse<ListAppVersion>> listAppVersion(@Body Map<String, Object> map);

    /**
     * 获取微信 access token
     */
    @GET
    Call<WXAuth> getWXAccessToken(@Url String url);

    /**
     * 获取微信用户信息
     */
    @GET
    Call<JsonObject> getWXUserInfo(@Url String url);

    /**
     * 登录
     */
    @POST("/repair/api/base/login")
    Observable<BaseAppEntity<LoginData>> login(@Body Map<String, String> map);

    /**
     * 微信登录
     */
    @GET("/repair/api/base/loginWx/{opernId}")
    Call<LoginResponse> loginByWechat(@Path("opernId") String opernId);

    /**
     * 需要用户授权的login
     */
    @GET("/repair/api/wechat/userInfo")
    Call<BaseAppEntity<WXUserInfo>> userInfo(@Query("code") String code);

    /**
     * 首次微信登录绑定手机号
     */
    @POST("/repair/api/base/registerWx")
    Observable<BaseAppEntity<LoginData>> registerWx(@Body Map<String, Object> map);

    /**
     * 注册
     */
    @POST("/repair/api/base/register")
    Call<LoginResponse> register(@Body Map<String, String> map);

    /**
     * 微信注册
     */
    @POST("/repair/api/base/registerWx")
    Call<LoginResponse> registerByWechat(@Body Map<String, String> map);

    /**
     * 获取短信验证码
     */
    @GET("/repair/api/base/getOpt/{mobile}/{type}")
    Call<GetOptResponse> getOpt(
            @Path("mobile") String mobile,
            @Path("type") int type,
            @Header("sign") String md5
    );

    /**
     * 微信绑定时获取验证码
     */
    @GET("/repair/api/base/getOpt/{mobile}/{type}")
    Observable<BaseAppEntity<Object>> getOptK(@Path("mobile") String mobile, @Path("type") int type
            , @Header("sign") String md5);

    /**
     * 忘记密码
     */
    @POST("/repair/api/base/forgetAccountPwd")
    Observable<BaseAppEntity<Object>>forgetAccountPwd(@Body Map<String, String> map);

    /**
     * 获取短信验证码RX
     */
    @GET("/repair/api/base/getOpt/{mobile}/{type}")
    Observable<BaseAppEntity<Object>> getOptRx(@Path("mobile") String mobile, @Path("type") int type
            , @Header("sign") String md5);

    /**
     * 忘记密码
     */
    @POST("/repair/api/base/forgetPwd")
    Call<BaseResponse> forgetPwd(@Body Map<String, String> map);

    /**
     * 注销用户
     */
    @POST("/repair/api/base/cancellationUser")
    Call<BaseResponse> cancellationUser();

    /**
     * 编辑后保存
     */
    @POST("/repair/api/base/editUser")
    Call<BaseResponse> editUser(@Body Map<String, String> param);

    /**
     * 维修师接收到服务单，开始处理服务单
     */
    @POST("/repair/api/repair/receivingRepair")
    Call<BaseResponse> receivingRepair(@Body Map<String, String> param);

    /**
     * 获取主接口用户最新的信息
     */
    @GET("/repair/api/base/getUserDetail/{id}")
    Call<UserDetailResponse> getUserDetail(@Path("id") String id);

    /**
     * 主动去调取主接口获取数据
     */
    @GET("/repair/api/base/getUserDetail/{id}")
    Observable<BaseAppEntity<LoginData.User>> getUserDetailObs(@Path("id") String id);

    /**
     *修改账号密码
     */
    @POST("/repair/api/base/setAccountPass")
    Observable<BaseAppEntity<Object>> setAccountPass(@Body Map<String, String> map);

    /**
     * 发布巡检
     */
    @POST("/repair/api/repair/publishInspection")
    Call<BaseResponse> publishInspection(@Body Map<String, Object> param);

    /**
     * 提交维修报告
     */
    @POST("/repair/api/repair/submitReport")
    Call<BaseResponse> submitReport(@Body SubmitReportParams params);

    /**
     * 提交维修报告 Rx形式
     */
    @POST("/repair/api/repair/submitReport")
    Observable<BaseAppEntity<Object>> submitReportRx(@Body SubmitReportParams params);

    /**
     * 支付宝支付下单返回
     */
    @GET("/repair/api/pay/aliPay/{orderNo}")
    Call<GetOptResponse> zhifubaoPay(@Path("orderNo") String orderNo);

    /**
     * 微信支付下单返回
     */
    @GET("/repair/api/pay/weChatPay/{orderNo}")
    Call<WeChatPayResponse> weChatPay(@Path("orderNo") String orderNo);

    /**
     * 获取七牛上传凭证
     */
    @GET("/repair/api/qiniu/getUpToken")
    Call<GetOptResponse> getQiNiuUpToen();

    /**
     * 获取七牛上传凭证
     */
    @GET("/repair/api/qiniu/getUploadToken")
    Observable<BaseAppEntity<QiNiuTokenBean>> getUploadTokenRx();

    /**
     * 修改手机号 判断旧手机号是否正确
     */
    @POST("/repair/api/account/verifyOldphone")
    Observable<BaseAppEntity<Object>> verifyOldphone(@Body Map<String, String> param);

    /**
     * 修改手机号 验证通过后修改手机号码
     */
    @POST("/repair/api/account/verifyAndModNewphone")
    Observable<BaseAppEntity<Object>> verifyAndModNewphone(@Body Map<String, String> param);

    /**
     *  获取即时通信用户签名
     */
    @GET("/repair/api/im/getUserSig/{userId}")
    Call<GetOptResponse> getUserSig(@Path("userId") String userId);

    /**
     *  申请维修权限
     */
    @POST("/repair/api/account/applyForRepairApp")
    Call<BaseResponse> applyForRepairApp(@Body Map<String, Object> param);


    /***************************************************        以下为和EXPRESS相关
     * 查询维修单维修件物流信息
     */
    @POST("/repair/api/repair/getExpressInfo")
    Call<CommonResponse<List<ExpressinfoData>>> getExpressInfo(@Body Map<String, Object> param);

    /**
     * 获取预约时间、送修快递方式、送修快递单号
     */
    @POST("/repair/api/repair/getPartsList")
    Call<CommonResponse<List<ReplecementRecordData>>> getPartsList(@Body Map<String, Object> param);

    /**
     * 获取维修料件列表
     */
    @POST("/repair/api/repair/getPartsList")
    Observable<BaseAppEntity<PartsListData>> getPartsListRx(@Body Map<String, Object> param);

    /**
     * 获取一单多件部件详情
     */
    @POST("/repair/api/repair/getPartsDetail")
    Call<CommonResponse<PartsDetailData>> getPartsDetail(@Body Map<String, Object> param);

    /**
     * 维修料件 修改物流信息
     */
    @POST("/repair/api/repair/editParts")
    Call<BaseResponse> editParts(@Body Map<String, Object> param);

    /**
     * 维修料件 (申请/保存物流信息)
     */
    @POST("/repair/api/repair/applyParts")
    Call<BaseResponse> applyParts(@Body Map<String, Object> param);

    /**
     * 取消该物流
     */
    @GET("/repair/api/repair/cancelParts/{id}")
    Observable<BaseAppEntity<Object>> cancelParts(@Path("id") int id);



    /******************************************************************* 用户信息model begin
     *获取用户未读消息数及最新一条消息
     */
    @GET("/repair/api/basicSetting/countMessage/{userId}")
    Call<CommonResponse<CountMessageData>> countMessage(@Path("userId") String userId);

    /**
     *给用户的消息打开标志
     */
    @GET("/repair/api/basicSetting/readMeassage/{id}")
    Call<GetOptResponse> readMeassage(@Path("id") String id);

    /**
     * 根据消息表和用户表的关系表
     */
    @POST("/repair/api/basicSetting/listMessageLog")
    Call<CommonResponse<ListMessageData>> listMessageLog(@Body Map<String, Object> param);

    /**
     * 消息中心
     */
    @POST("/repair/api/common/messageCenter")
    Call<CommonResponse<MessageCenterBean>> messageCenter(@Body Map<String, Object> param);

    /**
     * 设置一条消息已读
     * 传消息id
     */
    @POST("/repair/api/common/readOneMessge")
    Call<CommonResponse<Object>> readOneMessge(@Body Map<String, Object> param);

    /**
     * 设置所有消息已读
     */
    @POST("/repair/api/common/modAllRead")
    Call<CommonResponse<Object>> modAllRead(@Body Map<String, Object> param);

    /**
     * 提交意见反馈
     */
    @POST("/repair/api/common/feedback")
    Call<BaseResponse> feedback(@Body Map<String, Object> param);

    /**
     * 获取消息列表
     */
    @POST("/repair/api/common/listMessage")
    Call<CommonResponse<List<MessageListBean>>> listMessage(@Body Map<String, Object> param);

    /**
     * 获取消息列表
     */
    @POST("/repair/api/common/listMessage")
    Observable<BaseAppEntity<MessageListBean>> listMessageRx(@Body Map<String, Object> param);

    /**
     * 查询人员所处位置
     */
    @POST("/repair/api/common/listRepairerNearby")
    Call<CommonResponse<List<RepairerNearbyData>>> listRepairerNearby(@Body Position param);
    /******************************************************************* 用户信息model end

    /********************************************************  银行卡/证件识别统计model begin
     * 查询已绑定的可提现的银行卡
     */
    @GET("/repair/api/bank/bankcards")
    Call<CommonResponse<List<BankCardData>>> bankcards(@Query("userId") int userId);

    /**
     * 查看证件信息
     */
    @POST("/repair/api/esign/ocrIdCard")
    Call<CommonResponse<OrcIdCardData>> ocrIdCard(@Body Map<String, Object> param);

    /**
     *删除已绑定的银行卡
     */
    @POST("/repair/api/bank/deleteBankCard")
    Call<BaseResponse> deleteBankCard(@Body Map<String, Object> param);

    /**
     *修改绑定银行卡信息
     */
    @POST("/repair/api/bank/modBankCard")
    Call<CommonResponse<Object>> modBankCard(@Body Map<String, Object> param);

    /**
     *修改electronic signature信息
     */
    @POST("/repair/api/esign/modEsignPerson")
    Call<BaseResponse> modEsignPerson(@Body Map<String, Object> param);

    /**
     *获取账单明细
     */
    @POST("/repair/api/repair/billDetail")
    Observable<BaseAppEntity<StatisticsDetailBean>> billDetail(@Body Map<String, Object> param);

    /**
     * 根据用户 id 查询电子签约信息
     */
    @GET("/repair/api/esign/findByUserId/{userId}")
    Call<CommonResponse<FindByUserIdBean>> findByUserId(@Path("userId") String userId);

    /**
     * 获取银行选项
     */
    @GET("/repair/api/bank/banks")
    Call<CommonResponse<List<BankData>>> banks();

    /**
     * 认证
     */
    @POST("/repair/api/esign/authReal")
    Call<CommonResponse<AuthRealData>> authReal(@Body Map<String, Object> param);
    /*****************************************************  银行卡/证件识别统计model end

    /*****************************************************  钱包model begin
     * 获取我的钱包列表
     */
    @POST("/repair/api/wallet/myWalletList")
    Call<CommonResponse<WalletListData>> myWalletList(@Body Map<String, Object> param);

    /**
     * 获取我的钱包账户余额
     */
    @POST("/repair/api/wallet/myWalletAccount")
    Call<CommonResponse<WalletAccountData>> myWalletAccount(@Body Map<String, Object> param);

    /**
     * 获取我的钱包详情
     */
    @POST("/repair/api/wallet/myWalletDetail")
    Call<CommonResponse<WalletDetailData>> myWalletDetail(@Body Map<String, Object> param);

    /**
     * 统计累计提现
     */
    @POST("/repair/api/wallet/countExtractNum")
    Call<CommonResponse<Integer>> countExtractNum(@Body Map<String, Object> param);

    /**
     * 获取已提现列表
     */
    @POST("/repair/api/wallet/myExtractList")
    Call<CommonResponse<PageNoAndSizeData<ExtractListData>>> myExtractList(@Body Map<String, Object> param);

    /**
     * 发起提现
     */
    @POST("/repair/api/wallet/startExtract")
    Call<CommonResponse> startExtract(@Body Map<String, Object> param);
    /**
     * 发起提现RX
     */
    @POST("/repair/api/wallet/startExtract")
    Observable<BaseAppEntity<Integer>> startExtractRx(@Body Map<String, Object> param);

    /**
     * 是否设置过提现密码
     */
    @GET("/repair/api/wallet/hasExtractPass/{userId}")
    Observable<BaseAppEntity<Object>> hasExtractPass(@Path("userId") String userId);

    /**
     * 验证旧的提现密码
     */
    @POST("/repair/api/wallet/verifyOldExtractPass")
    Observable<BaseAppEntity<Object>> verifyOldExtractPass(@Body Map<String, Object> param);

    /**
     * 设置提现密码
     */
    @POST("/repair/api/wallet/setExtractPass")
    Observable<BaseAppEntity<Object>> setExtractPass(@Body Map<String, Object> param);
    /*****************************************************  钱包model end

    /**
     * 获取不同状态下的维修单数据
     */
    @GET("/repair/api/repair/repairInfoStatistics")
    Observable<BaseAppEntity<StatisticsBean>> repairInfoStatistics();

    /**
     * 获取不同状态下的维修单数据
     */
    @POST("/repair/api/repair/repairInfoStatisticsPage")
    Observable<BaseAppEntity<BillBean>> repairInfoStatisticsPage(@Body Map<String, Object> param);

    /**
     * 获取维修单数量
     */
    @GET("/repair/api/repair/repairNumber")
    Observable<BaseAppEntity<RepairNumberData>> repairNumber();

    /**
     * 根据服务单 id 获取维修单详情
     */
    @GET("/repair/api/repair/showRepairDetail/{id}")
    Call<CommonResponse<RepairDetailData>> showRepairDetail(@Path("id") int id);
    /**
     * 根据服务单 id 获取维修单详情
     */
    @GET("/repair/api/repair/showRepairDetail/{id}")
    Observable<BaseAppEntity<RepairDetailData>> showRepairDetailR2X(@Path("id") int id);

    /**
     * 签到
     */
    @POST("/repair/api/repair/signInStroe")
    Call<CommonResponse<Object>> signInStroe(@Body Map<String, Object> param);
    /**
     * 签到
     */
    @POST("/repair/api/repair/signInStroe")
    Observable<BaseAppEntity<Object>> signInStroeRx(@Body Map<String, Object> param);

    /**
     * 获取全部维修单列表
     */
    @POST("/repair/api/repair/listAllRepair")
    Observable<BaseAppEntity<PageNoAndSizeData<ListRepairData>>> listAllRepair(@Body Map<String, Object> param);

    /**
     * 获取派单维修单列表
     */
    @POST("/repair/api/repair/listDispatchRepair")
    Observable<BaseAppEntity<PageNoAndSizeData<ListRepairData>>> listDispatchRepair(@Body Map<String, Object> param);


    /**
     * 校验维修码
     */
    @POST("/repair/api/repair/checkMaintenanceCode")
    Observable<BaseAppEntity<Object>> checkMaintenanceCode(@Body Map<String, String> param);

    /**
     * 获取描述问题列表
     */
    @GET("/repair/api/repair/repairerProblemList/{repairId}")
    Observable<BaseAppEntity<ProblemBean>> repairerProblemList(@Path("repairId") String repairId);

    /**
     * 设置服务描述
     */
    @POST("/repair/api/repair/saveProblem")
    Observable<BaseAppEntity<Object>> saveProblem(@Body Map<String, Object> param);

    /**
     * 获取不同状态下的维修单数据
     */
    @POST("/repair/api/repair/listRepair")
    Call<CommonResponse<PageNoAndSizeData<ListRepairData>>> listRepair(@Body Map<String, Object> param);

    /**
     * 获取不同状态下的维修单数据  Rx形式
     */
    @POST("/repair/api/repair/listRepair")
    Observable<BaseAppEntity<PageNoAndSizeData<ListRepairData>>> listRepairRx(@Body Map<String, Object> param);

    /**
     * 在线处理调用接口
     */
    @GET("/repair/api/repair/onlineSolution/{id}")
    Observable<BaseAppEntity<Object>> onlineSolution(@Path("id") int id);

    /**
     * 设置在线状态
     */
    @GET("/repair/api/common/online/{isOnline}")
    Observable<BaseAppEntity<Object>> online(@Path("isOnline") String isOnline);

    /**
     * 更新用户的最后一次登录时间，用户处理即时通信中的离线时间
     */
    @POST("/repair/api/base/lastVisitTime")
    Observable<BaseAppEntity<Object>> lastVisitTime();

    /**
     * 重启或继续操作接口
     */
    @GET("/repair/api/repair/reprocessOnlineOrder/{id}")
    Observable<BaseAppEntity<Object>> reprocess(@Path("id") int id);

    /**
     * 获取同门店 30 天内的维修单列表
     */
    @GET("/repair/api/repair/sameStoreOrderWithin30DaysList/{storeId}")
    Observable<BaseAppEntity<List<OrderCountsBean>>> sameStoreOrderWithin30DaysList(@Path("storeId") int storeId);

    /**
     * 上报维修人员位置
     */
    @POST("/repair/api/common/saveRepairerPosition")
    Call<BaseResponse> saveRepairerPosition(@Body Map<String,Object> param);

    /**
     * 联系人
     */
    @POST("/repair/api/repair/linkMan")
    Call<CommonResponse<Object>> linkMan(@Body Map<String,String> param);

    /**
     * 联系人
     */
    @POST("/repair/api/repair/linkMan")
    Observable<BaseAppEntity<String>> linkManRx(@Body Map<String,String> param);

    /**
     * 内部维修人员列表
     */
    @POST("/repair/api/repair/internalRepairmanList")
    Observable<BaseAppEntity<List<RepairChooseBean>>> internalRepairman(@Body Map<String,Object> map);

    /**
     * 转派维修单
     */
    @POST("/repair/api/repair/forwarded")
    Call<BaseResponse> forwarded(@Body Map<String,String> param);

    /**
     * 派单
     */
    @POST("/repair/api/repair/dispatch")
    Call<BaseResponse> dispatch(@Body Map<String,Object> param);

    /**
     * 派单 Rx形式
     */
    @POST("/repair/api/repair/dispatch")
    Observable<BaseAppEntity<List<RepairChooseBean>>> dispatchOrder(@Body Map<String,Object> param);

    /**
     * 厂商结束服务单(他人修)
     */
    @GET("/repair/api/repair/onlineSolutionOtherRepair/{id}/{coVerificationCode}")
    Observable<BaseAppEntity<Object>> onlineSolutionOtherRepair(@Path("id") String id,
    @Path("coVerificationCode") String coVerificationCode);

    /**
     * 故障维修失败(已修)
     */
    @POST("/repair/api/repair/repairFailureOtherRepair")
    Observable<BaseAppEntity<Object>> repairFailureOtherRepair(@Body Map<String,Object> param);

    /**
     * 搜索历史
     */
    @GET("/repair/api/repair/searchHistory")
    Observable<BaseAppEntity<List<String>>> searchHistory();

    /**
     * 清空搜索历史
     */
    @GET("/repair/api/repair/clearSearchHistory")
    Observable<BaseAppEntity<Object>> clearSearchHistory();

    /**
     * 查看评论列表数据
     */
    @POST("/repair/api/comment/list")
    Observable<BaseAppEntity<CommentBean>> comment(@Body Map<String,Object> map);

    /**
     * 删除评论
     */
    @GET("/repair/api/comment/delete/{id}")
    Observable<BaseAppEntity<List<CommentBean>>> commentDelete(@Path("id") int id);

    /**
     * 新增评论
     */
    @POST("/repair/api/comment/add")
    Observable<BaseAppEntity<Object>> commentAdd(@Body Map<String,Object> map);

    /**
     * 预览维修单的上报数据
     */
    @GET("/repair/api/repair/showRepairDetail/{id}")
    Observable<BaseAppEntity<PreviewCommitReportBean>> showRepairDetailRx(@Path("id") int id);


    /**
     * 查看投诉评价详情
     */
    @GET("/repair/api/common/showComplaintsDetail/{id}")
    Observable<BaseAppEntity<ShowComplaintsDetailBean>> showComplaintsDetail(@Path("id") int id);

    /**
     * 他人修维修单详情
     */
    @GET("/repair/api/repair/otherRepairInfoDetail/{id}")
    Observable<BaseAppEntity<OtherRepairBean>> otherRepairInfoDetail(@Path("id") int id);

    /**
     * 他人修提交报告
     */
    @POST("/repair/api/repair/otherRepairSubmitReport")
    Observable<BaseAppEntity<Object>> otherRepairSubmitReportRx(@Body Map<String,Object> param);

    /**
     * 接收服务单 Rx形式
     */
    @POST("/repair/api/repair/receivingRepair")
    Observable<BaseAppEntity<Object>> receivingRepairRx(@Body Map<String,Object> param);

    /**
     * 查询点位配件可选
     */
    @GET("/repair/api/product/detail/query")
    Observable<BaseAppEntity<List<ProductDetailList>>> queryParts(@Query("repairId") int repairId);

    /**
     * 绑定微信
     */
    @POST("/repair/api/base/bindWeChat")
    Observable<BaseAppEntity<Object>> bindWeChat(@Body Map<String,Object> map);

    /**
     * 设备绑定门店
     */
    @POST("/repair/api/repair/bindEquStore")
    Observable<BaseAppEntity<Object>> bindEquStore(@Body Map<String,Object> map);

    /**
     * 取消维修单
     */
    @GET("/repair/api/repair/cancel/{id}")
    Observable<BaseAppEntity<Object>> cancelOrder(@Path("id") Integer id);


    /**
     * 获取设备 EMQX 客户端信息
     */
    @GET("/repair/api/repair/emqxClient/{equipmentNo}")
    Observable<BaseAppEntity<EmqxClientBean>> emqxClient(@Path("equipmentNo")String equipmentNo);

    /**
     * 设备自检
     */
    @GET("/repair/api/repair/selfChecking/{equipmentNo}")
    Observable<BaseAppEntity<List<CheckSelfBean>>> selfChecking(@Path("equipmentNo") String equipmentNo);

    /**
     * 设备运行数据
     */
    @POST("/repair/api/repair/equipmentDatas")
    Observable<BaseAppEntity<EquipmentDatasBean>> equipmentDatas(@Body Map<String,Object> map);

    /**
     * 部门人员树
     */
    @GET("/repair/api/common/treeSelectDeptStaff")
    Observable<BaseAppEntity<List<TreeBean>>> treeSelectDeptStaff();

    /**
     * 按部门查询人员树
     */
    @GET("/repair/api/common/treeSelectDeptStaff")
    Observable<BaseAppEntity<List<TreeBean>>> treeSelectUserCount(@Query("deptId") int deptId);

    /**
     * 按姓名搜索人员
     */
    @GET("/repair/api/common/treeSelectDeptStaff")
    Observable<BaseAppEntity<List<User>>> treeSelectUserSearch(@Query("name") String name);

    /*****************************************************************  仓库管理
     * 仓库管理列表接口
     */
    @POST("repair/api/warehouse/list")
    Observable<BaseAppEntity<List<WarehouseManagerBean>>> warehouseManager(@Body Map<String,Object> map);


    /**
     * 编辑接口
     */
    @GET("repair/api/warehouse/{id}/{formType}")
    Observable<BaseAppEntity<ToStoneBean>> toWarehouse(@Path("id") Integer id,
                                                       @Path("formType") String formType);

    /**
     * 编辑接口
     */
    @PUT("repair/api/warehouse/edit")
    Observable<BaseAppEntity<WarehouseManagerBean>> warehouseEdit(@Body Map<String,Object> map);

    /**
     * 编辑接口
     */
    @GET("repair/api/warehouse/edit/{id}/{formType}")
    Observable<BaseAppEntity<List<WareHouseEditBean>>> warehouseEdit(@Path("id") Integer id,
                                                       @Path("formType") String formType);

    /**
     * 编辑接口
     */
    @GET("repair/api/warehouse/product/edit/{id}/{formType}")
    Observable<BaseAppEntity<List<WareHouseEditBean>>> warehouseProductEdit(@Path("id") Integer id,
                                                                     @Path("formType") String formType);


    /**
     * 编辑接口
     */
    @GET("repair/api/warehouse/product/{id}/{formType}")
    Observable<BaseAppEntity<ToStoneBean>> warehouseProduct(@Path("id") Integer id,
                                                      @Path("formType") String formType);

    /**
     * 新增接口
     */
    @POST("repair/api/product/acquisition/delivery")
    Observable<BaseAppEntity<ToStoneBean>> delivery(@Body Map<String,Object> map);

    /**
     * 出库
     */
    @POST("repair/api/product/acquisition/outbound")
    Observable<BaseAppEntity<WarehouseManagerBean>> acquisition(@Body Map<String,Object> map);

    /**
     * 编辑接口
     */
    @PUT("repair/api/product/acquisition/edit")
    Observable<BaseAppEntity<WarehouseManagerBean>> acquisitionEdit(@Body Map<String,Object> map);

    /**
     * 获取产品列表
     */
    @POST("repair/api/warehouse/product/list")
    Observable<BaseAppEntity<List<ProductBean>>> product(@Body Map<String,Object> map);

    /**
     * 审核
     */
    @POST("repair/api/product/acquisition/examine")
    Observable<BaseAppEntity<WarehouseManagerBean>> examine(@Body Map<String,Object> map);

    /**
     * 查看点位可选
     */
    @GET("repair/api/warehouse/query/productDetail/{warehouseCode}")
    Observable<BaseAppEntity<List<ProductDetailList>>> productDetail(@Path("warehouseCode") String warehouseCode);

    /**
     * 查看点位可选
     */
    @GET("repair/api/product/detail/query")
    Observable<BaseAppEntity<List<ProductDetailList>>> detailQuery(@Query("warehouseCode") String warehouseCode);

    /**
     * 查看扫描绑定资产草稿
     */
    @POST("repair/api/repair/bindAssetsScan")
    Observable<BaseAppEntity<List<UnBindAsset>>> bindAssetsScan(@Body Map<String,Object> map);

    /**
     * 查看快捷分仓
     */
    @GET("repair/api/warehouse/query/directTransfer")
    Observable<BaseAppEntity<DirectBean>> directTransfer();

    /**
     * 快捷分仓提交
     */
    @POST("repair/api/warehouse/directTransfer")
    Observable<BaseAppEntity<Object>> directTransfer(@Body Map<String,Object> map);

    /**
     * 批量审核
     */
    @POST("repair/api/warehouse/batchExamine")
    Observable<BaseAppEntity<WarehouseManagerBean>> batchExamine(@Body Map<String,Object> map);

    /**
     * 故障类型
     */
    @GET("/repair/api/product/detail/queryFault")
    Observable<BaseAppEntity<List<QueryFaultBean>>> queryFault();

    /**
     * 仓库列表
     */
    @GET("repair/api/product/detail/part/warehouseList")
    Observable<BaseAppEntity<List<WearHouseListBean>>> warehouseList();

    /**
     * 仓库列表
     */
    @POST("repair/api/warehouse/warehouseList")
    Observable<BaseAppEntity<List<WearHoseListBean>>> warehouseList(@Body Map<String,Object> map);

    /**
     * 获取入库详情列表
     */
    @POST("/repair/api/kingdee/getWarehouse")
    Observable<BaseAppEntity<List<StockBean>>> getWarehouse(@Body Map<String,Object> map);

    /**
     * 物流查询
     */
    @GET("repair/api/express/onlineList/{expressCom}/{expressNo}/{phone}")
    Observable<BaseAppEntity<List<ExpressinfoData>>> express(@Path("expressCom") String expressCom,
                                                 @Path("expressNo") String expressNo,@Path("phone") String phone);

    /**
     * 产品分类列表
     */
    @GET("repair/api/product/detail/category/list")
    Observable<BaseAppEntity<List<CateGoryBean>>> category();

    /**
     * 获取kingdee拆装维修明细表数据
     */
    @POST("repair/api/kingdee/getProductDetailList")
    Observable<BaseAppEntity<List<DismantleDetailBean>>> getProductDetailList(@Body Map<String,Object> map);

    /**
     * 修改安装时间
     */
    @POST("repair/api/repair/updateInstallTime")
    Observable<BaseAppEntity<String>> updateInstallTime(@Body Map<String,String> map);

    /**
     * 查字典
     */
    @GET("/repair/api/dict/data/type/{dictType}")
    Observable<BaseAppEntity<List<DictTypeBean>>> dictType(@Path("dictType") String dictType);

    /**
     * 根据快递单号查询快递公司
     */
    @GET("/repair/api/express/comByExpressNo/{expressNo}")
    Observable<BaseAppEntity<List<ExpressBean>>> comByExpressNo(@Path("expressNo") String expressNo);

    /**
     * 上传定位
     */
    @POST("/repair/api/repair/uploadStorePosition")
    Observable<BaseAppEntity<Object>> uploadStorePosition(@Body Map<String,Object> map);

    /**
     * 取消他人修维修单接单
     */
    @POST("/repair/api/repair/cancelReceiptOtherRepair")
    Observable<BaseAppEntity<Object>> cancelReceiptOtherRepair(@Body Map<String,Object> map);

    /**
     * 删除收货地址
     */
    @GET("/repair/api/userReceiveAddress/delete/{id}")
    Observable<BaseAppEntity<Object>> delete(@Path("id") int id);

    /**
     * 添加用户收货地址
     */
    @POST("/repair/api/userReceiveAddress/add")
    Observable<BaseAppEntity<Object>> add(@Body Map<String,Object> map);

    /**
     * 编辑用户收货地址
     */
    @POST("/repair/api/userReceiveAddress/edit")
    Observable<BaseAppEntity<Object>> edit(@Body Map<String,Object> map);

    /**
     * 获取用户所有的收货地址
     */
    @GET("/repair/api/userReceiveAddress/list")
    Observable<BaseAppEntity<List<ListAddressBean>>> listReceiveAddress();



    /**
     * 快递下单
     */
    @POST("/repair/api/repair/kyExpressPlacesAnOrder")
    Observable<BaseAppEntity<Object>> kyExpressPlacesAnOrder(@Body Map<String,Object> map);

    /**
     * 修改快递单
     */
    @POST("/repair/api/repair/kyExpressUpdate")
    Observable<BaseAppEntity<Object>> kyExpressUpdate(@Body Map<String,Object> map);

    /**
     * 取消运单
     */
    @GET("repair/api/repair/kyExpressCancel/{webNo}")
    Observable<BaseAppEntity<Object>> kyExpressCancel(@Path("webNo") String webNo);

    /**
     * 查询运单
     */
    @GET("repair/api/repair/kyExpressQuery/{webNo}")
    Observable<BaseAppEntity<KyExpressQueryBean>> kyExpressQuery(@Path("webNo") String webNo);

    /**
     * 他人修反馈问题
     */
    @POST("/repair/api/repair/feedbackProblemOtherRepair")
    Observable<BaseAppEntity<Object>> feedbackProblemOtherRepair(@Body Map<String,Object> map);
}
