package com.solvivia.server.thirdpush;

import android.text.TextUtils;
import android.util.Log;

/**
 * Holds the vendor push token for the IM offline push.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String thirdPushToken;

    private ThirdPushTokenMgr() {}

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public synchronized void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    public synchronized void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) {
            Log.i(TAG, "setPushTokenToTIM: no token yet");
            return;
        }
        // The IM stand-in of this build has no offline-push registration, so the token is only kept.
        Log.i(TAG, "setPushTokenToTIM: token kept for the IM offline push");
    }
}
