/* Stand-in for Huawei HMS ScanKit (not served): the camera scanning view. The camera is a device and is not
 * rebuilt here, so this is a plain dark view: its lifecycle calls do nothing, no result is ever reported,
 * and the torch is only a flag that switchLight toggles. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnLightVisibleCallBack lightVisibleCallBack;
    private OnResultCallback resultCallback;
    private boolean lightOn;

    private RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callBack) {
        lightVisibleCallBack = callBack;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The part of the preview to search; without a camera preview there is nothing to crop. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /** The kinds of code to look for (HmsScan constants); without a camera nothing is searched. */
        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
