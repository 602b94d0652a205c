/*
 * Receives result callbacks from the push SDK through ICallBackResultService and writes each one
 * to the error log under one shared tag. Only onRegister acts on its input: a non-empty
 * registration ID goes to the shared ThirdPushTokenMgr instance, which stores it and then forwards
 * it. The other callbacks just log their codes.
 */
package com.solvivia.server.thirdpush;

import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

public class OPPOPushImpl implements ICallBackResultService {
    private static final String TAG = "ooo";

    /**
     * responseCode is only logged, never checked; registerID is stored and passed on only when it
     * is not empty.
     */
    @Override
    public void onRegister(int responseCode, String registerID,String s2, final String s3) {
            Log.e(TAG, "onRegister responseCode: " + responseCode + " registerID: " + registerID);
            if (TextUtils.isEmpty(registerID)) {
                return;
            }
            // Set the token before calling setPushTokenToTIM, which takes no argument; both calls
            // go to the same getInstance() object.
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onUnRegister(int responseCode,String s,final String s1) {
        Log.e(TAG, "onUnRegister responseCode: " +responseCode );
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        Log.e(TAG, "onGetPushStatus responseCode: " +responseCode + " status: " + status );
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        Log.e(TAG, "onGetNotificationStatus responseCode: " +responseCode + " status: " + status );
    }

    @Override
    public void onError(int i, String s, String s1, String s2) {
        // Only the first two of the four arguments are logged; s1 and s2 are dropped.
        Log.e(TAG, "onError "+i+"=="+s);
    }

    @Override
    public void onSetPushTime(int i, String s) {

    }


}
