/*
 * Password sign-in screen: it prefills the last saved mobile number, enables the login button only
 * while the password field has text, and on a throttled click checks both fields and posts them to
 * the login API. A successful response goes to LoginManager to be stored and broadcast. The stored
 * user id then drives the IM signature request and the push alias, and the screen opens the home
 * page and closes. Click streams are kept as disposables and cleared in doRecyle, while the IM
 * signature call is enqueued outside them so it can outlive the screen.
 */
package com.solvivia.server.function.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivia.server.R;
import com.solvivia.server.exception.KRetrofitException;
import com.solvivia.server.function.base.BaseActivity;
import com.solvivia.server.function.base.ExBaseObserver;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.function.home.MainHomeActivity;
import com.solvivia.server.function.manager.LoginManager;
import com.solvivia.server.http.bean.LoginData;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.response.GetOptResponse;
import com.solvivia.server.http.retrofit.BaseRequestCallBack;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.solvivia.server.http.retrofit.SolviviaClient;
import com.solvivia.server.utils.TextTools;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * @desc: 密码登录
 */
public class PassWordLoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    /**
     * Created in init and passed to LoginManager, so the login-state broadcast stays inside this
     * app's process.
     */
    private LocalBroadcastManager mLocalBroadcastManager = null;

    private EditText mobile, password;
    private TextView forgetPassword, btnLogin, title;
    private ImageView backBtn, backArrow;
    private CheckBox cbRead;
    private boolean isVerification = true;

    private static final int MSG_TYPE = 0;
    /**
     * Filled from the two inputs by requestLoginByOpt just before the request body is built.
     */
    private String userMobile, userOpt;


    /**
     * Starts this screen without extras, since the mobile number is read from saved preferences in
     * onLoad.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, PassWordLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_password_login);
    }

    @Override
    protected void init() {
        super.init();
        // Must run before any login can succeed, because onSuccess hands this manager to
        // LoginManager, which sends the broadcast through it.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        mobile = findViewById(R.id.mobile);
        password = findViewById(R.id.password);
        forgetPassword = findViewById(R.id.tv_forgetPassword);
        btnLogin = findViewById(R.id.btnLogin);
        // The header back logo is shown here and finishes the screen through the throttled click
        // set up in initControls.
        backBtn = findViewById(R.id.backlogo);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageResource(R.drawable.goback);
    }

    @Override
    protected void initControls() {
        super.initControls();

        initLoading();
        addDisposable(
                RxView.clicks(forgetPassword)
                        .throttleFirst(1, TimeUnit.SECONDS) //采样（1秒内只发送第一次点击事件）
                        .subscribe(o -> startActivity(new Intent(this, ResetLoginPasswordActivity.class)))
        );
        // Same one-second throttle as above, so only the first tap in each second is handled.
        addDisposable(
                RxView.clicks(backBtn)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> finish())
        );

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The button follows the password field only, and the mobile field is checked at
                // click time instead. Example: typing one character enables the button and turns
                // it orange, and deleting back to zero greys and disables it.
                if (sequence.length() > 0) {
                    btnLogin.setEnabled(true);
                    btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn);
                } else if (sequence.length() == 0) {
                    btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn);
                    btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Throttled so that a quick double tap within one second sends one login request, not two.
        addDisposable(
                RxView.clicks(btnLogin)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            requestLoginByOpt();
                        })
        );
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void setHeader() {
        super.setHeader();
        setDarkStatusBar(); // 设置状态栏
        backArrow = findViewById(R.id.backArrow);
        backArrow.setOnClickListener(view -> this.finish());
        title = findViewById(R.id.title);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Disposes the click subscriptions registered above; the login observer and the IM
        // signature call are not tracked here.
        clearDisposable();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // Prefills the account saved at the last successful login; doLogout does not clear it, so
        // a returning user only has to type the password.
        String theMobileNumber = LoginManager.getInstance().getTheMobileNumber(this);
        if (theMobileNumber != null){
            mobile.setText(theMobileNumber);
        }
    }

    /**
     * 登录成功, 进入首页
     */
    private void loginSuccess() {
        // -1 is Activity.RESULT_OK, so a caller that started this screen for a result sees success
        // before it closes.
        this.setResult(-1);

        startActivity(new Intent(this, MainHomeActivity.class));
        this.finish();
    }

    /**
     * 注册极光推送
     */
    private void registerPush() {
        // Push is resumed first if it is stopped. The alias is then set to the stored user id with
        // sequence 0, so this reads the id LoginManager saved in onSuccess and must run after that
        // call.
        if (JPushInterface.isPushStopped(SolviviaApplication.instance())) {
            JPushInterface.resumePush(SolviviaApplication.instance());
        }
        JPushInterface.setAlias(SolviviaApplication.instance(), 0, LoginManager.getInstance().getUserId(SolviviaApplication.instance()));
    }

    /**
     * 校验手机号和密码之后，请求服务器后台登录
     */
    private void requestLoginByOpt() {
        // Validation stops at the first failing field and shows that field's toast; no request is
        // sent unless the number passes TextTools.isMobile and the password is non-empty.
        userMobile = mobile.getText().toString();
        if (TextUtils.isEmpty(userMobile) || !TextTools.isMobile(userMobile)) {
            toast(getResources().getString(R.string.tips_empty_mobile));
            return;
        }

        userOpt = password.getText().toString();
        if (TextUtils.isEmpty(userOpt)) {
            toast(getResources().getString(R.string.tips_empty_password));
            return;
        }
        // The field names and the fixed loginType and userType values form the body the login API
        // receives; the password is sent as typed.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginType", "1");
        map.put("accountId", userMobile);
        map.put("password", userOpt);
        map.put("userType", "2");
        // The call runs on the io scheduler and delivers to the main thread, so the callbacks
        // below may touch views and show toasts.
        KRetrofitFactory.createService(Api.class)
                .login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<LoginData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading is shown when the request starts and hidden through the
                        // observer's hideLoading hook.
                        PassWordLoginActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        PassWordLoginActivity.this.stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<LoginData> stringBaseAppEntity) {
                        toast(getString(R.string.login_success));

                        // Order matters: LoginManager stores the token and user first, because
                        // requestGetUserSig and registerPush read the user id from that stored
                        // data, and loginSuccess finishes the screen last.
                        LoginManager.getInstance().loginSuccess(PassWordLoginActivity.this, stringBaseAppEntity.getData(), mLocalBroadcastManager);
                        LoginManager.getInstance().saveUserId(String.valueOf(stringBaseAppEntity.getData().getUser().getId()));
                        requestGetUserSig();
                        registerPush();
                        loginSuccess();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<LoginData> stringBaseAppEntity) {
                        // Shows the server's message and leaves the user on this screen to retry;
                        // nothing is stored.
                        toast(stringBaseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        // Failures arrive as KRetrofitException; only its message is shown and
                        // nothing is stored.
                        toast(e.getMessage());
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }

                    @Override
                    public void onExpireLogin() {

                    }
                });

    }

    /**
     * 获取腾讯IM签名，获取腾讯IM签名的时候需要uid
     */
    private void requestGetUserSig() {
        // 如果已经登录，那么就跳过登录
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }

        // getUserId returns null when neither a stored user nor a saved sign exists, so no
        // signature is requested for an unknown user.
        String myUid = LoginManager.getInstance().getUserId(PassWordLoginActivity.this);
        if (TextUtils.isEmpty(myUid)) {
            // 用户id为空的话
            return;
        }

        // Loading covers this request and is stopped in stopLoadingInEnd.
        showLoading();

        // Not through requestApi: this screen finishes right after log-in, and its destruction
        // would cancel the request before the IM log-in.
        SolviviaClient.getInstance().getRetrofit().create(Api.class).getUserSig(myUid).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                // Only a GetOptResponse carries the signature; any other response type is ignored
                // and IM login does not happen.
                if (response instanceof GetOptResponse) {
                    GetOptResponse rsp = (GetOptResponse) response;

                    String userSig = rsp.getData();
                    TuiKitLogin(userSig);
                }
            }

            @Override
            public void dealWithError(String message) {
                toast(message);
            }

            @Override
            public void tokenWithError(String message) {
                // A token error opens the route registered under this path instead of retrying.
                ARouter.getInstance().build("/functon/LoginActivity").navigation();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                PassWordLoginActivity.this.stopLoading();
            }
        });
    }

    /**
     * Logs in to the IM kit with the stored user id and the server's signature. The id is read
     * again, so a login cleared between the two calls stops here.
     */
    private void TuiKitLogin(String userSig) {
        String myUid = LoginManager.getInstance().getUserId(PassWordLoginActivity.this);
        if (TextUtils.isEmpty(myUid)) {
            // 用户id为空的话
            return;
        }

        TUIKit.login(myUid, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }
}
