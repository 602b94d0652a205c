/*
 * Receives broadcasts, logs each action and forwards the Intent to the listener given at
 * construction. After unregisterListener clears that listener, later broadcasts are only logged.
 */
package com.solvivia.server.contract;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvivia.server.utils.TraceLog;

public class UIBroadcaseReceiver extends BroadcastReceiver {

    private IReceiverListener mCallback = null;

    public UIBroadcaseReceiver(IReceiverListener callback){
        this.mCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        TraceLog.D(this,"receiver act: " + intent.getAction());

        // Copies the field to a local so that the null check and the call use the same reference,
        // even if unregisterListener runs between them.
        IReceiverListener callback = mCallback;
        if (callback != null){
            callback.onReceiverCallback(intent);
        }
    }

    public void unregisterListener(){
        mCallback = null;
    }

}
