/*
 * Base activity that runs a fixed chain of setup hooks on creation and releases shared state on
 * destruction. onCreate registers the activity in the application's stack, creates a
 * lifecycle-bound request API, then calls the overridable hooks so subclasses set their content
 * before header views are looked up. It also holds a lazily made CompositeDisposable for RxJava
 * subscriptions, an optional loading popup, and helpers for a shared empty-state layout, several
 * of which post their UI work through runOnUiThread.
 */
package com.solvivia.server.function.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.solvivia.server.R;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.retrofit.LifeCycleApi;
import com.solvivia.server.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener{

    protected ImageView backArrow;
    protected TextView title;

    protected SolviviaApplication mApplication;
    private LoadingPopupView loadingDialog;
    /**
     * Created by init() and added as a lifecycle observer, then removed in doRecyle(); a subclass
     * that overrides init() without calling super leaves it null.
     */
    protected LifeCycleApi<Api> requestApi;

    /**
     * Null until the first addDisposable call; doRecyle and clearDisposable clear it but do not
     * dispose the container itself.
     */
    public CompositeDisposable mCompositeDisposable;

    /**
     * Hook order matters: setContent must inflate the layout before setHeader looks up backArrow
     * and title, and findControls, initControls, setListener and onLoad run after that, so each
     * can rely on the views set up earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (SolviviaApplication) getApplication();
        mApplication.pushStack(this);
        init();
        setContent();
        setHeader();
        setFooter();
        findControls();
        initControls();
        setListener();
        onLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doRecyle();
    }

    protected void init(){
        registerRequestApi();
    }

    private void registerRequestApi(){
        requestApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(requestApi);
    }

    protected void setContent(){}

    /**
     * setLightStatusBar replaces the flags set by setFullScreen, so the final state is light
     * status bar plus layout fullscreen, with the transparent status bar color kept. Both header
     * views are optional.
     */
    protected void setHeader(){
        setFullScreen();
        setLightStatusBar();
        backArrow = (ImageView)findViewById(R.id.backArrow);
        title = (TextView)findViewById(R.id.title);
        if(title!=null){
            setActionBarTitle();
        }
        if(backArrow!=null){
            backArrow.setOnClickListener(view->{
                finish();
            });
        }
    }

    protected void setActionBarTitle(){}

    protected void setFooter(){}

    protected void findControls(){}

    protected void initControls(){}

    protected void setListener(){}

    protected void onLoad(){}

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void doRecyle(){
        mApplication.popupStack(this);
        if(requestApi != null){
            getLifecycle().removeObserver(requestApi);
        }
        if(mCompositeDisposable!=null){
            // clear disposes every held subscription but keeps the container usable for later add
            // calls.
            mCompositeDisposable.clear();
        }
    }

    protected void setFullScreen(){
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(0);
    }

    /**
     * Creates the composite on first use, so callers need no setup. Each added disposable is
     * disposed on destroy or by clearDisposable.
     */
    public void addDisposable(Disposable disposable){
        if (mCompositeDisposable==null){
            mCompositeDisposable=new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearDisposable(){
        if(mCompositeDisposable!=null){
            mCompositeDisposable.clear();
        }
    }

    /**
     设置白天模式的statusbar,字体变成黑色
     */
    protected void setLightStatusBar(){
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    protected void setDarkStatusBar(){
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onClick(View view) {

    }

    protected void showEmpty(@DrawableRes int ImageId,String content){

        // The layout lookup runs on the calling thread, while the visibility and content changes
        // are posted to the UI thread; any view missing from the layout is skipped.
        View emptyLayout = findViewById(R.id.normalEmptyLayout);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(emptyLayout!=null){
                    if(emptyLayout.getVisibility()!=View.VISIBLE){
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                ImageView imageView = findViewById(R.id.emptyImage);
                if(imageView!=null){
                    imageView.setImageResource(ImageId);
                }
                TextView textView = findViewById(R.id.emptyContent);
                if(textView!=null){
                    textView.setText(content);
                }
            }
        });
    }

    protected void showEmpty(@DrawableRes int ImageId,String content,@StringRes int btnText){
        // Delegates the image and text to the two-argument form, then sets the button label.
        // Button visibility is left to setEmptyBtnClickListener.
        showEmpty(ImageId,content);
        Button button = findViewById(R.id.emptyBtn);
        if(button!=null){
            button.setText(btnText);
        }
    }

    protected void setEmptyBtnClickListener(View.OnClickListener clickListener){
        Button button = findViewById(R.id.emptyBtn);
        if(button!=null){
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(clickListener);
        }
    }


    protected void hideEmpty(){
        View emptyLayout = findViewById(R.id.normalEmptyLayout);
        if(emptyLayout!=null){
            if(emptyLayout.getVisibility()==View.VISIBLE){
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before showLoading or stopLoading, which do nothing while loadingDialog is
     * null. Outside touches and back presses cannot dismiss the popup, so closing it is left to
     * stopLoading.
     */
    protected void initLoading(){
        loadingDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asLoading("");

    }

    public void showLoading(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips the call when the popup is already showing or the activity is finishing,
                // so repeated calls show a single popup.
                if(loadingDialog!=null
                        && !loadingDialog.isShow()
                        && !BaseActivity.this.isFinishing()){
                    loadingDialog.show();
                }
            }
        });
    }

    public void stopLoading(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(loadingDialog!=null
                        && loadingDialog.isShow()
                        && !BaseActivity.this.isFinishing()){
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void toast(String content){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BaseActivity.this.getApplicationContext(),content);
            }
        });
    }

    protected void setBackGround(){
        // 获取手机屏幕信息
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // dimAmount runs from 0, no dimming, to 1, fully black; 0.2 gives a light dim.
        lp.dimAmount = 0.2f;
        // 设置背景昏暗度
        getWindow().setAttributes(lp);
        // 设置显示位置
        getWindow().setGravity(Gravity.BOTTOM);
    }

}
