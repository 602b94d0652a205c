/*
 * Wraps the WeChat open SDK behind one lazily created instance. regist2Wx creates and registers
 * the API object. The payment and login-authorization calls then send requests through it when the
 * WeChat app is installed, or show a toast otherwise. A cached WeChat user is kept as JSON in the
 * "wechat_config" preferences.
 */
package com.solvivia.server.function.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.solvivia.server.R;
import com.solvivia.server.utils.SharedPreferencesUtils;
import com.solvivia.server.wxapi.WXUserInfo;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WechatManager {
    private WechatManager() {
    }

    /**
     * Null until regist2Wx runs, so getApi, WechatPay and getWXAuth must be called after it.
     */
    private IWXAPI api;

    private static class InstanceHolder {
        private static WechatManager instance = new WechatManager();
    }

    public static WechatManager getInstance() {
        return InstanceHolder.instance;
    }

    /***
     * 注册到微信
     */
    public void regist2Wx(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The SDK's refresh broadcast triggers registering the app again, so registration is
        // renewed whenever WeChat sends it.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * 微信支付
     *
     * @param context
     * @param map     结算成功以后,会返回以下参数,需要传到微信
     */
    public void WechatPay(Context context, HashMap<String, String> map) {
        // Each PayReq field is copied from the settlement result under the lower-case keys shown;
        // a missing key leaves that field null.
        if (api.isWXAppInstalled()) {
            PayReq request = new PayReq();
            request.appId = map.get("appid");
            request.partnerId = map.get("partnerid");
            request.prepayId = map.get("prepayid");
            request.packageValue = map.get("package");
            request.nonceStr = map.get("noncestr");
            request.timeStamp = map.get("timestamp");
            request.sign = map.get("sign");
            api.sendReq(request);
        } else {
            Toast.makeText(context, R.string.Wx_not_install, Toast.LENGTH_SHORT).show();
        }
    }

    public void getWXAuth(Context context){

        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for access to the user's profile, and the state value comes
            // back with the authorization response so that the response can be matched.
            req.scope = "snsapi_userinfo";
            req.state = "solvivia_wx_login";
            api.sendReq(req);
        } else {
            Toast.makeText(context, R.string.Wx_not_install, Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * 此方法,缓存wx用户资料
     ***/
    public void saveWXUserInfo(Context context, String openId) {
        // Stored as given under the key that getWXUserInfo parses as WXUserInfo JSON.
        SharedPreferencesUtils.putString(context,"wechat_config","wechat_userinfo",openId);
    }

    /**
     * 获取wx用户
     */
    public WXUserInfo getWXUserInfo(Context context) {
        String userToken = SharedPreferencesUtils.getString(context,"wechat_config","wechat_userinfo","");
        // Returns null when nothing has been cached.
        return new Gson().fromJson(userToken, WXUserInfo.class);
    }
}
