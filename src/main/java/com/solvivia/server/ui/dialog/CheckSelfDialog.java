/*
 * A centered popup that parses a JSON array string into CheckSelfBean items and lists them in a
 * vertical RecyclerView, with a cancel button that only closes it. The JSON string is held from
 * construction and parsed once in onCreate, so it must be supplied before the popup is first
 * shown. The adapter's rows come only from that single parse.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.server.R;
import com.solvivia.server.http.bean.CheckSelfBean;
import com.solvivia.server.ui.adapter.CheckSelfAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.reflect.Type;
import java.util.List;

public class CheckSelfDialog extends CenterPopupView {


    private String data;


    private RecyclerView rv;

    public CheckSelfDialog(Context context, String data) {
        super(context);
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_check_self_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        CheckSelfAdapter checkSelfAdapter = new CheckSelfAdapter();
        rv.setAdapter(checkSelfAdapter);
        // The anonymous TypeToken subclass keeps the generic List<CheckSelfBean> type, which
        // erasure would otherwise lose, so Gson builds each element as a CheckSelfBean rather than
        // a map.
        Gson gson = new Gson();
        Type type = new TypeToken<List<CheckSelfBean>>() {
        }.getType();
        // For a null data string Gson returns null, and that null is what reaches the adapter.
        List<CheckSelfBean> list = gson.fromJson(data, type);
        checkSelfAdapter.setNewData(list);
    }

    /**
     * Delegates to the superclass, so the popup keeps the default center animation.
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
