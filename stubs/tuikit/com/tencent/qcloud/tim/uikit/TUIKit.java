/*
 * Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module never published): login/logout
 * over the in-memory IM of the IM SDK stand-in (V2TIMManager), the app context, and the app's
 * IMEventListeners, which hear every message arriving for the logged-in user.
 */
package com.tencent.qcloud.tim.uikit;

import android.app.ActivityThread;
import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final String MODULE = "imsdk";
    private static Context sAppContext;
    private static final List<IMEventListener> sListeners = new CopyOnWriteArrayList<>();

    static {
        V2TIMManager.getInstance().addListener(new V2TIMManager.Listener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                for (IMEventListener l : sListeners) l.onNewMessage(msg);
            }
        });
    }

    /** Records the application context (the kit's views do this when they are created). */
    public static void init(Context context) {
        if (sAppContext == null && context != null) sAppContext = context.getApplicationContext();
    }

    /** The application context: from init, else the running application. */
    public static Context getAppContext() {
        if (sAppContext == null) init(ActivityThread.currentApplication());
        return sAppContext;
    }

    /** Succeeds (data = userId) when userSig is non-empty; the IM SDK is then logged in. */
    public static void login(final String userId, String userSig, final IUIKitCallBack callBack) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(userId);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }

    public static void logout(final IUIKitCallBack callBack) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess("");
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sListeners.contains(listener)) sListeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sListeners.remove(listener);
    }
}
