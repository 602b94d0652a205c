/* Stand-in for TUIKit (not published): IM events for the app; register with TUIKit.addIMEventListener. */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {
    /** Called on the main thread for each message that arrives for the logged-in user. */
    public void onNewMessage(V2TIMMessage msg) {
    }
}
