/*
 * Abstract dialog whose onCreate calls init, setListener and loadData in that order. Only init
 * must be implemented; the other two default to doing nothing.
 */
package com.solvivia.server.function.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solvivia.server.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setListener();
        loadData();
    }

    protected void setListener(){};

    protected void loadData(){};

    protected abstract void init();

    @Override
    public void dismiss() {

        super.dismiss();
    }

    /**
     * Sets the dialog window animation style and makes the window fill its parent in both width
     * and height.
     */
    public void setDialogFullScreen(){
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
