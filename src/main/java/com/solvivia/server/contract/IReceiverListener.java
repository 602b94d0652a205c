/*
 * Single-method callback that is handed the Intent of a received broadcast.
 */
package com.solvivia.server.contract;

import android.content.Intent;

//回执监听
public interface IReceiverListener {

    void onReceiverCallback(Intent intent);

}
