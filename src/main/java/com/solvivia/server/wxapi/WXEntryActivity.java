/*
 * Handles the WeChat login callback. The SDK parses the launching intent and calls onResp. On
 * success, the authorization code goes to the server's userInfo call, and the returned WeChat user
 * data is stored and broadcast. What happens next depends on login state: a logged-in user has the
 * openid bound to the current account, and otherwise the openid is tried as a login. A successful
 * login opens MainHomeActivity, and anything else opens WxCodeLoginActivity with the user data.
 * Every outcome ends by finishing this activity. The network callbacks, not onResp, close it on
 * success.
 */
package com.solvivia.server.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.server.function.home.MainHomeActivity;
import com.solvivia.server.function.login.WxCodeLoginActivity;
import com.solvivia.server.function.manager.LoginManager;
import com.solvivia.server.function.manager.WechatManager;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.response.LoginResponse;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.solvivia.server.http.retrofit.LifeCycleApi;
import com.solvivia.server.rxbus.Event.WxBindEvent;
import com.solvivia.server.utils.ToastUtils;
import com.solvivia.server.utils.TraceLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @类描述：微信登陆回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    /**
     * Created in onCreate and used for the userInfo and loginByWechat calls. onDestroy calls
     * cancelAllRequest on it, but the bindWeChat request is built through KRetrofitFactory
     * instead.
     */
    private LifeCycleApi<Api> homePageApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homePageApi = new LifeCycleApi<>(Api.class);
        // The WeChat SDK reads the intent WeChat launched this activity with and calls back onReq
        // or onResp on this handler.
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. Without it, when WeChat returns to a
        // running instance, the SDK would parse the first launch intent again.
        setIntent(intent);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homePageApi.cancelAllRequest();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only errCode picks the path. ERR_OK is read as an authorization response whose code is
        // sent to the server. Cancel and denial show the same failure toast, and any other code
        // closes the activity with no message. ERR_OK does not finish here; its network callbacks
        // do.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                String code = ((SendAuth.Resp) baseResp).code;
                getWxserInfo(code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    private void getWxserInfo(String code) {
        // Once the server returns WeChat user data, the path splits on LoginManager's login
        // status.
        homePageApi.getService().userInfo(code).enqueue(new Callback<BaseAppEntity<WXUserInfo>>() {
            @Override
            public void onResponse(Call<BaseAppEntity<WXUserInfo>> call, Response<BaseAppEntity<WXUserInfo>> response) {
                // A missing body or data counts as an authorization failure and closes the
                // activity, so the later getData() calls here never see null.
                if (response.body() == null || response.body().getData() == null) {
                    ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                    finish();
                    return;
                }
                // The user data is saved and the wxinfo_success broadcast sent before the branch,
                // so listeners hear of it in both the bind and the login case.
                WechatManager.getInstance().saveWXUserInfo(WXEntryActivity.this, response.body().getData().toString());
                Intent intent = new Intent("com.solvivia.server.wxinfo_success");
                LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
                boolean isLogin = LoginManager.getInstance().getLoginStatus(WXEntryActivity.this);
                if (isLogin) {
                    // 已登录: 绑定该微信到当前账号
                    Map<String, Object> map = new HashMap<>();
                    // Only the openid is sent. The request runs on the io scheduler and its result
                    // is handled on the main thread, where the toast and finish run.
                    map.put("openid", response.body().getData().getOpenid());
                    KRetrofitFactory.createService(Api.class).bindWeChat(map)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(r -> {
                                // Success is announced by posting a WxBindEvent on the default
                                // EventBus, and failure shows the server's message. The activity
                                // closes either way, and an error closes it silently.
                                if (r.isSuccessful()) EventBus.getDefault().post(new WxBindEvent());
                                else ToastUtils.showToast(getApplicationContext(), r.getMessage());
                                finish();
                            }, e -> finish());
                } else {
                    // The full user data is carried along so loginWXUserInfo can hand it to
                    // WxCodeLoginActivity if the login gives no account data.
                    loginWXUserInfo(response.body().getData().getOpenid(),response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BaseAppEntity<WXUserInfo>> call, Throwable t) {
                // A network failure is logged, shown as the same authorization failure, and closes
                // the activity.
                TraceLog.E(TAG, t.getMessage());
                ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                finish();
            }
        });
    }

    private void requestGetAccessToken(String code) {
        homePageApi.getService().getWXAccessToken(code).enqueue(
                new Callback<WXAuth>() {
                    @Override
                    public void onResponse(Call<WXAuth> call, Response<WXAuth> response) {
                        // A missing response or body ends the callback silently and leaves the
                        // activity open.
                        if (response == null) {
                            return;
                        }
                        WXAuth wxAuth = response.body();
                        if (wxAuth == null) {
                            return;
                        }
                        requestGetWXUserInfo(wxAuth.getAccess_token());
                    }

                    @Override
                    public void onFailure(Call<WXAuth> call, Throwable t) {
                        TraceLog.E(TAG, t.getMessage());
                    }
                }
        );
    }

    private void requestGetWXUserInfo(String accessToken) {
        final String API_GET_WX_USER = "https://api.weixin.qq.com/sns/userinfo?access_token=%1$s&openid=%2$s";
        String url = String.format(API_GET_WX_USER, accessToken, "YOUR_WX_APP_ID");
        homePageApi.getService().getWXUserInfo(url).enqueue(
                new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response == null) {
                            return;
                        }
                        JsonObject result = response.body();
                        try {
                            // Success is judged from the raw JSON text; on failure, WeChat's
                            // errmsg field is shown as a toast. Any exception while reading or
                            // parsing the body is caught and only printed, leaving the activity
                            // open.
                            if (validateSuccess(result.toString())) {
                                WXUserInfo wxUserInfo = new Gson().fromJson(result.toString(), WXUserInfo.class);
                                if (wxUserInfo != null) {
                                    WechatManager.getInstance().saveWXUserInfo(WXEntryActivity.this, result.toString());
                                    Intent intent = new Intent("com.solvivia.server.wxinfo_success");
                                    LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
                                    loginWXUserInfo(wxUserInfo.getOpenid(), wxUserInfo);
                                }
                            } else {
                                String errMsg = new JSONObject(result.toString()).getString("errmsg");
                                Toast.makeText(WXEntryActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        TraceLog.E(TAG, t.getMessage());
                    }
                }
        );
    }

    private void loginWXUserInfo(String openId, WXUserInfo wxUserInfo) {
        homePageApi.getService().loginByWechat(openId).enqueue(
                new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // Body with data: the session is stored, the user id saved and RESULT_OK
                        // set before the home screen opens, and the activity then finishes.
                        if (response.body() != null && response.body().getData() != null) {
                            LoginManager.getInstance().loginSuccess(WXEntryActivity.this, response.body().getData(), false, LocalBroadcastManager.getInstance(WXEntryActivity.this));
                            LoginManager.getInstance().saveUserId(String.valueOf(response.body().getData().getUser().getId()));
                            setResult(RESULT_OK);
                            Intent intent = new Intent(getApplicationContext(), MainHomeActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Otherwise, the WeChat user data goes to WxCodeLoginActivity under
                            // the extra key "wxUser".
                            Intent intent = new Intent(getApplicationContext(), WxCodeLoginActivity.class);
                            intent.putExtra("wxUser", wxUserInfo);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        TraceLog.E(TAG, t.getMessage());
                        ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                        finish();
                    }
                }
        );
    }

    private boolean validateSuccess(String result) {
        // True when the text contains an errmsg field and a quoted "ok" anywhere, or contains
        // neither errcode nor errmsg. A user-info JSON with no error fields passes, while one with
        // an errcode and an errmsg other than ok fails.
        if ((result.contains("errmsg") && result.contains("\"ok\""))
                || !result.contains("errcode") && !result.contains("errmsg")) {
            return true;
        }
        return false;
    }


}
