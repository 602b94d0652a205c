/* Stand-in for the vivo push SDK (not served): callback for a registration-id query. */
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Integer errorCode);
}
