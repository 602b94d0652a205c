/*
 * Keeps the signed-in account in the "login_config" shared preferences: the token, the serialized
 * user, several flags, and the mobile number used to prefill the next sign-in. loginSuccess writes
 * its values together and doLogout resets some of them. Each of them then sends the same local
 * broadcast so listeners can refresh. The user is stored as Gson JSON and parsed again on every
 * read, so the id, account and real-name getters all go through getUserInfo. Access is through one
 * lazily created instance.
 */
package com.solvivia.server.function.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.http.bean.LoginData;
import com.solvivia.server.utils.SharedPreferencesUtils;
import com.google.gson.Gson;

/***
 * 登录管理类
 ***/

public class LoginManager {
    private LoginManager() {}

    /**
     * Holder idiom: the instance is created the first time getInstance loads this nested class,
     * and JVM class initialization makes that creation happen once across threads.
     */
    private static class InstanceHolder {
        private static LoginManager instance = new LoginManager();
    }

    public static LoginManager getInstance() {
        return InstanceHolder.instance;
    }

    // ########## 登录
    /**
     * 获取token，
     * 登录成功需要保存的数据
     */
    public String getToken(Context context) {
        // Returns an empty string when no token was saved, and doLogout writes an empty string
        // here.
        return SharedPreferencesUtils.getString(context,"login_config","token","");
    }

    /**
     * 判断是否已认证
     */
    public boolean isAuthenticated(Context context){
        // False when no user is stored; otherwise the stored user's own real flag decides,
        // separately from the user_real value written by saveUserReal.
        LoginData.User user = getUserInfo(context);
        if (user == null){
            return false;
        }else {
            return user.isReal();
        }
    }

    public String getRealAccountId(Context context){
        LoginData.User user = getUserInfo(context);
        // Null when no user is stored.
        if (user == null){
            return null;
        }else {
            return user.getAccountId();
        }
    }

    public void saveToken(Context context,String token){
        SharedPreferencesUtils.putString(context,"login_config","token",token);
    }

    public void saveUserId(String userId){
        // Kept under its own key; getUserId does not read it and derives the id from the stored
        // user instead.
        SharedPreferencesUtils.putString(SolviviaApplication.instance(),"login_config","userId", userId);
    }

    public void saveIfcheck(boolean ischeck){
        SharedPreferencesUtils.putBoolean(SolviviaApplication.instance(),"login_config","ifcheck", ischeck);
    }

    public void saveUserInfo(Context context, LoginData.User user){
        SharedPreferencesUtils.putString(context,"login_config","user_info",new Gson().toJson(user));
    }

    public void saveUserReal(Boolean userReal){
        SharedPreferencesUtils.putBoolean(SolviviaApplication.instance(),"login_config","user_real",userReal);
    }

    public void saveIsOnline(Boolean isOnline){
        SharedPreferencesUtils.putBoolean(SolviviaApplication.instance(),"login_config","user_online",isOnline);
    }

    public Boolean getIsOnline(){
        // Defaults to true when never saved, unlike the other flags here, which default to false.
        return SharedPreferencesUtils.getBoolean(SolviviaApplication.instance(),"login_config","user_online",true);
    }

    public void saveOrderManager(Boolean orderManager){
        SharedPreferencesUtils.putBoolean(SolviviaApplication.instance(),"login_config","order_manager",orderManager);
    }

    public Boolean getOrderManager(){
        return SharedPreferencesUtils.getBoolean(SolviviaApplication.instance(),"login_config","order_manager",false);
    }

    public Boolean getUserReal(){
        return SharedPreferencesUtils.getBoolean(SolviviaApplication.instance(),"login_config","user_real",false);
    }

    /**
     * 获取用户信息
     */
    public LoginData.User getUserInfo(Context context){
        // Parsed on each call; with nothing saved, or after doLogout writes null, Gson yields
        // null, which the callers check.
        String userToken = SharedPreferencesUtils.getString(context,"login_config","user_info","");
        return new Gson().fromJson(userToken, LoginData.User.class);
    }

    public String getUserId(Context context) {
        LoginData.User u = getUserInfo(context);
        if (u == null) {
            // With no stored user, a saved user_sign value serves as the id, and null is returned
            // when that is empty too. Example: a stored user with id 42 gives "42".
            String sign = SharedPreferencesUtils.getString(SolviviaApplication.instance(),"login_config","user_sign","");
            if (!TextUtils.isEmpty(sign)) {
                return sign;
            }
            return null;
        } else {
            return u.getId() + "";
        }
    }

    public int getUserFormatInt(Context context) {
        LoginData.User u = getUserInfo(context);
        // 0 stands for no stored user.
        if (u == null) {
            return 0;
        } else {
            return u.getId();
        }
    }

    public void changeLoginStatus(Context context,boolean isLogin){
        SharedPreferencesUtils.putBoolean(context,"login_config","login_status", isLogin);
    }

    public boolean getLoginStatus(Context context){
        return SharedPreferencesUtils.getBoolean(context,"login_config","login_status",false);
    }


    /**
     * 存储站内的mobile号码
     */
    private void saveTheMobileNumber(Context context,String mobile){
        // Private: only loginSuccess writes it, taking the value from the user's account field.
        SharedPreferencesUtils.putString(context,"login_config","user_mobile",mobile);
    }

    /**
     * 获取用户站内的mobile号码，后续登录的时候，会用到
     */
    public String getTheMobileNumber(Context context){
        // Not cleared by doLogout, so the password screen can still prefill it after a logout.
        return SharedPreferencesUtils.getString(context,"login_config","user_mobile","");
    }

    public void saveIsNewUser(Context context,boolean isNewUser){
        SharedPreferencesUtils.putBoolean(context,"login_config","user_is_new",isNewUser);
    }

    public Boolean getIfcheck(){
        return SharedPreferencesUtils.getBoolean(SolviviaApplication.instance(),"login_config","ifcheck",false);
    }

    // 登录成功
    public void loginSuccess(Context context, LoginData loginData, LocalBroadcastManager lbm ){
        // Takes the new-user flag from the login response itself.
        loginSuccess(context,loginData,loginData.isNew(),lbm);
    }
    /**
     * Every value is written before the broadcast, so a receiver that reads LoginManager sees the
     * new session. loginData and its user must not be null, because the account is read from the
     * user.
     */
    public void loginSuccess(Context context, LoginData loginData, boolean isNewUser,LocalBroadcastManager lbm){
        // 存储用户数据
        getInstance().saveToken(context,loginData.getToken());
        getInstance().changeLoginStatus(context,true);
        getInstance().saveUserInfo(context,loginData.getUser());
        getInstance().saveIsNewUser(context,isNewUser);
        getInstance().saveTheMobileNumber(context,loginData.getUser().getAccount());

        // 通知刷新
        lbm.sendBroadcast(new Intent("com.solvivia.server.login_status_changed"));
    }

    public void doLogout(Context context,LocalBroadcastManager lbm){
        // 清空数据
        getInstance().saveToken(context,"");
        // Only the token, the status, the user and the new-user flag are reset; the mobile number
        // and the other flags keep their values.
        getInstance().changeLoginStatus(context,false);
        // Writing null stores Gson's JSON null, which getUserInfo reads back as no user.
        getInstance().saveUserInfo(context,null);
        getInstance().saveIsNewUser(context,false);

        // 通知刷新
        lbm.sendBroadcast(new Intent("com.solvivia.server.login_status_changed"));
    }


}
