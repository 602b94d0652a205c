/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module never published): result callback of TUIKit calls. */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
