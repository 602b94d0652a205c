/*
 * Bottom sheet that builds a list of equipment codes from scans and hands the non-empty codes to a
 * ClickListenerInterface on commit. Tapping the scan area opens ScanCodeActivity, and scanned
 * codes reach this view as EquNoEvent on the EventBus, which it listens to only between onCreate
 * and onDismiss. Each code is posted to bindAssetsScan together with the adapter's current rows,
 * and a successful reply replaces those rows with the server's list. Commit does not dismiss the
 * sheet, so the caller decides when to close it.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivia.server.R;
import com.solvivia.server.exception.KRetrofitException;
import com.solvivia.server.function.base.ExBaseObserver;
import com.solvivia.server.function.scan.ScanCodeActivity;
import com.solvivia.server.http.bean.UnBindAsset;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.solvivia.server.rxbus.Event.EquNoEvent;
import com.solvivia.server.ui.adapter.EquipmentItemAdapter;
import com.solvivia.server.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanBindEquipmentDialog extends BottomPopupView {

    private Context mContext;
    /**
     * Only the rows shown on open. After the first successful scan the adapter holds the server's
     * list instead, so read mAdapter.getData() for the current rows.
     */
    private List<UnBindAsset> mData;
    private EquipmentItemAdapter mAdapter;
    private RecyclerView rvMore;

    private ConstraintLayout scanLayout;

    private int orderID;
    private ClickListenerInterface clickListenerInterface;

    public ScanBindEquipmentDialog(@NonNull Context context, List<UnBindAsset> mData, int orderID, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.orderID = orderID;
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Runs on the main thread because bindAssetsScan reads the adapter's data. Every event
     * triggers one request, including a repeat of the same code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EquNoEvent event) {
        bindAssetsScan(event.getEquNo());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the register in onCreate. Without it the bus would keep delivering scans to a
        // dismissed dialog and keep a reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registering here rather than in the constructor means events only arrive once mAdapter
        // exists, which bindAssetsScan needs.
        EventBus.getDefault().register(this);
        scanLayout = findViewById(R.id.scan);
        scanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScanCodeActivity.class);
                intent.putExtra("commit", "commit");
                mContext.startActivity(intent);
            }
        });

        mAdapter = new EquipmentItemAdapter();
        rvMore = findViewById(R.id.rv_list);

        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        // Shows the caller's list; later scans replace it wholesale through setNewData.
        mAdapter.setNewData(mData);

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes codes from the adapter's current rows and skips null or empty ones, so
                // rows coded "A", "" and null give ["A"]. If nothing remains, a toast is shown and
                // the listener is not called.
                List<String> stringList = new ArrayList<>();
                for (UnBindAsset detail : mAdapter.getData()) {
                    if (!TextUtils.isEmpty(detail.getCode())) {
                        stringList.add(detail.getCode());
                    }
                }
                if (stringList.isEmpty()) {
                    ToastUtils.showToast(getContext(), "请先扫描设备号");
                    return;
                }
                clickListenerInterface.clickTab(stringList);
            }
        });

    }

    /**
     * Sends the scanned code plus every current row under productCodeStoreList, so the server sees
     * the whole list and returns the updated one. Work runs on the io scheduler and callbacks on
     * the main thread, where they may touch the adapter and show toasts.
     */
    private void bindAssetsScan(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("productCodeStoreList", mAdapter.getData());
        KRetrofitFactory.createService(Api.class)
                .bindAssetsScan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<List<UnBindAsset>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }


                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }


                    @Override
                    public void onSuccess(BaseAppEntity<List<UnBindAsset>> entry) {
                        ToastUtils.showToast(getContext(), "扫描成功");
                        // The response is taken as the complete list, replacing the rows rather
                        // than appending to them.
                        mAdapter.setNewData(entry.getData());
                    }


                    @Override
                    public void onCodeError(BaseAppEntity<List<UnBindAsset>> entry) {
                        // Error reply from the server: its message is shown and the rows stay as
                        // they were.
                        ToastUtils.showToast(getContext(), entry.getMessage());
                    }


                    @Override
                    public void onFailure(KRetrofitException e) {
                        // The request failed without a usable reply; the rows are unchanged.
                        ToastUtils.showToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Shows a toast and routes to the login screen through ARouter; the sheet
                        // itself is left open.
                        ToastUtils.showToast(getContext(), "登录状态异常，请重新登录");
                        ARouter.getInstance()
                                .build("/functon/LoginActivity")
                                .navigation();
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // Response code this request treats as an expired login.
                        return "2";
                    }
                });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 75% of app height: with an app 2000 px tall, the list can grow to 1500
        // px before it scrolls.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .75f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_scan_bottom;
    }

    /**
     * Called on commit, only with a non-empty list of codes.
     */
    public interface ClickListenerInterface {

        void clickTab(List<String> stringList);

    }
}
