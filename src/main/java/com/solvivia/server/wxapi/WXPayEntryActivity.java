/*
 * Receives WeChat payment results. The SDK parses the launching intent in onCreate or onNewIntent
 * and calls onResp. For payment responses, onResp shows a toast for the result, broadcasts
 * com.solvivia.server.wx_pay_success on success, and then closes the activity. Responses of any
 * other type are ignored and leave the activity open.
 */
package com.solvivia.server.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.server.function.manager.WechatManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * @类描述：微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so a relaunch of a running instance is
        // parsed instead of the first one.
        setIntent(intent);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // In the WeChat SDK, errCode 0 means success and -2 means the user cancelled, and every
        // other code is reported as failure. The broadcast is sent only on success, and the
        // activity finishes after any payment result.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    Toast.makeText(this, "支付成功！", Toast.LENGTH_SHORT).show();
                    LocalBroadcastManager.getInstance(WXPayEntryActivity.this).sendBroadcast(new Intent("com.solvivia.server.wx_pay_success"));
                    break;
                case -2:
                    Toast.makeText(this, "取消支付！", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "支付失败！", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    private boolean validateSuccess(String result) {
        if (("errmsg".contains(result) && !"ok".equals(result))
                || !"errcode".contains(result) && !"errmsg".contains(result)) {
            return true;
        }
        return false;
    }


}
