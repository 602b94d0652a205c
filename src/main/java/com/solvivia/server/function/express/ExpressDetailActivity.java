/*
 * Shows the tracking steps for one shipment and lets the user copy the tracking number, cancel the
 * shipment or open delivery editing. JumpWithExpressNo puts the tracking number, carrier code,
 * phone and display name into the intent. init reads them back under the same keys and finds the
 * views, and initControls, onLoad and setListener depend on those fields being set. onLoad
 * requests the tracking list, and its first record decides whether the cancel and edit buttons
 * appear. A successful cancel posts UpdateOrderDetailEvent and closes the screen.
 */
package com.solvivia.server.function.express;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.server.R;
import com.solvivia.server.exception.KRetrofitException;
import com.solvivia.server.function.base.BaseActivity;
import com.solvivia.server.function.base.ExBaseObserver;
import com.solvivia.server.function.login.LoginActivity;
import com.solvivia.server.http.bean.ExpressinfoData;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent;
import com.solvivia.server.ui.adapter.ExpressDetailAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 物流详情
 */
public class ExpressDetailActivity extends BaseActivity {

    /**
     * Sent together with expressNo and phone to the express query.
     */
    private String expressCom;//物流公司编号
    private String expressNo;//物流单号
    /**
     * Passed to the express query, and only its last four characters are shown as the verification
     * code.
     */
    private String phone;//手机号
    private String showExName;//显示的物流名称

    private RecyclerView recy;
    private TextView tvExpress;
    private ConstraintLayout ccCopy;

    protected ExpressDetailAdapter mAdapter;
    private TextView titleTv;
    private TextView tvLine;
    private TextView tvConfirm;
    private TextView editBtn;

    /**
     * suffixCode is stored under the key "phone" and showExName under "storeName". init reads
     * those exact keys, so renaming either side breaks the other.
     */
    public static void JumpWithExpressNo(Context ctx, String expressNo, String expressCom, String suffixCode, String showExName) {
        Intent intent = new Intent(ctx, ExpressDetailActivity.class);
        intent.putExtra("expressNo", expressNo);
        intent.putExtra("expressCom", expressCom);
        intent.putExtra("phone", suffixCode);
        intent.putExtra("storeName", showExName);
        ctx.startActivity(intent);
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_express_detail);
        expressNo = getIntent().getStringExtra("expressNo");
        expressCom = getIntent().getStringExtra("expressCom");
        showExName = getIntent().getStringExtra("storeName");
        phone = getIntent().getStringExtra("phone");

        mAdapter = new ExpressDetailAdapter();
        recy = findViewById(R.id.rv_express);
        tvExpress = findViewById(R.id.tv_express);
        ccCopy = findViewById(R.id.cc_express);
        titleTv = findViewById(R.id.title);
        tvLine = findViewById(R.id.tv_line_bottom);
        tvConfirm = findViewById(R.id.tv_confirm);
        editBtn = findViewById(R.id.btn_edit);
    }

    @Override
    protected void initControls() {
        titleTv.setText("查看物流");
        String phoneLast = "";
        // phone must be non-null here. For example, "123456" has length 6, so substring(2, 6)
        // gives "3456". A value of four or fewer characters leaves phoneLast empty, because the
        // check is strictly greater than 4.
        if(this.phone.length() > 4){
            //获取最后四位手机号
            phoneLast = this.phone.substring(this.phone.length() - 4, this.phone.length());
        }
        tvExpress.setText(showExName + ":" + expressNo + " （验证码：" + phoneLast + "）");
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so quick repeated taps send only one cancel request.
        RxView.clicks(tvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> kyExpressCancel());
    }

    @Override
    protected void onLoad() {
        expressOnlineListRx();
    }

    @Override
    protected void setListener() {
        ccCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the tracking number, as plain text.
                ClipData clip = ClipData.newPlainText("Label", expressNo);
                clipboard.setPrimaryClip(clip);
                toast("复制成功");
            }
        });
    }


    /**
     * 物流详情
     */
    private void expressOnlineListRx() {
        // The request runs on the IO scheduler and callbacks arrive on the main thread, so
        // onSuccess can change views directly.
        KRetrofitFactory.createService(Api.class).express(expressCom, expressNo, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<List<ExpressinfoData>>>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<List<ExpressinfoData>> response) {
                        mAdapter.setNewData(response.getData());
                        // An empty list hides the divider, the cancel button and the edit button.
                        if(response.getData().isEmpty()){
                            tvLine.setVisibility(View.GONE);
                            tvConfirm.setVisibility(View.GONE);
                            editBtn.setVisibility(View.GONE);
                        }else{
                            // Only the first record's type and updateType matter. The value "1"
                            // shows the button, and any other value, including null, hides it
                            // because "1".equals does not throw on null.
                            if("1".equals(response.getData().get(0).getType())){
                                tvLine.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.VISIBLE);
                            }else{
                                tvLine.setVisibility(View.GONE);
                                tvConfirm.setVisibility(View.GONE);
                            }

                            if("1".equals(response.getData().get(0).getUpdateType())) {
                                editBtn.setVisibility(View.VISIBLE);
                                // The listener is attached on each success whose updateType is
                                // "1", and it opens EditDeliveryActivity for this tracking number.
                                editBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EditDeliveryActivity.Companion.jump(ExpressDetailActivity.this, expressNo);
                                    }
                                });
                            }else{
                                editBtn.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<ExpressinfoData>> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        // LoginActivity opens on top of this screen, which is not finished.
                        startActivity(new Intent(ExpressDetailActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // Hands "2" to the observer as this request's expired-login code.
                        return "2";
                    }
                });
    }

    /**
     * 取消物流单
     */
    private void kyExpressCancel() {
        KRetrofitFactory.createService(Api.class).kyExpressCancel(expressNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Object>>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<Object> response) {
                        toast("取消成功");
                        // Posts UpdateOrderDetailEvent on the default EventBus so subscribers can
                        // refresh, then finish closes this screen.
                        EventBus.getDefault().post(new UpdateOrderDetailEvent());
                        finish();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(ExpressDetailActivity.this, LoginActivity.class));
                    }

                    @Override
                    public java.lang.String getExpireLoginCode() {
                        return "2";
                    }
                });
    }
}
