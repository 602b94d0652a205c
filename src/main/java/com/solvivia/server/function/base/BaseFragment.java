/*
 * Abstract fragment that builds its view through a fixed chain of hooks and offers empty-state and
 * loading helpers. createView stores the host activity in mContext and gets the root from the
 * subclass's init. It then registers a lifecycle-bound request API and passes that root through
 * findControls, setHeader, initControls, setListener, preLoad and onLoad. The subclass must call
 * initEmpty and initLoading before the matching show and hide helpers do anything, because those
 * helpers skip views that are still null.
 */
package com.solvivia.server.function.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.solvivia.server.R;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.retrofit.LifeCycleApi;
import com.solvivia.server.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private View mRoot;
    /**
     * Set from getActivity each time the view is created. initLoading, showLoading and stopLoading
     * use it without a null check, so they depend on createView having run.
     */
    public Activity mContext;
    private LoadingPopupView loadingDialog;
    protected LifeCycleApi<Api> requestApi;
    private View loadingBg;
    private SpinKitView loadingView;

    private ImageView emptyImage;
    private TextView emptyContent;
    private View emptyLayout;
    private Button emptyBtn;

    /**
     * 拦截生命周期
     */
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * requestApi is registered only after init returns, so init cannot use it. findControls also
     * runs before setHeader here, which is the reverse of the activity's order.
     */
    protected View createView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState){
        mContext = getActivity();
        getArguments();
        //设置布局
        mRoot = init(inflater,container,savedInstanceState);
        registerRequestApi();
        findControls(mRoot);
        setHeader(mRoot);
        initControls();
        setListener(mRoot);
        preLoad();
        onLoad();
        return mRoot;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        doRecyle();
    }

    protected void doRecyle(){
        // Each createView adds a new observer to the fragment's lifecycle, so removing it on view
        // destruction keeps at most one registered when the view is recreated.
        if(requestApi!=null){
            getLifecycle().removeObserver(requestApi);
        }
    }

    protected abstract View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private void registerRequestApi(){
        requestApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(requestApi);
    }

    protected void setHeader(View view){};

    protected abstract void findControls(View view);

    protected void initControls(){};

    protected void setListener(View view){};

    protected void preLoad(){};

    protected void onLoad(){};

    protected void setLightStatusBar(){
        FragmentActivity activity = getActivity();
        if(activity == null){
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    protected void setDarkStatusBar(){
        if(getActivity()==null){
            return;
        }
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onClick(View view) {}

    /**
     * Call with the root view, for example from findControls, before showEmpty, hideEmpty or
     * setEmptyBtnClickListener. Any of the four views may be absent from the layout.
     */
    protected void initEmpty(View view){
        emptyImage = view.findViewById(R.id.emptyImage);
        emptyContent = view.findViewById(R.id.emptyContent);
        emptyBtn = view.findViewById(R.id.emptyBtn);
        emptyLayout = view.findViewById(R.id.normalEmptyLayout);
    }

    protected void showEmpty(@DrawableRes int ImageId,String content){

        if(emptyImage!=null){
            emptyImage.setImageResource(ImageId);
        }
        if(emptyContent!=null){
            emptyContent.setText(content);
        }
        if(emptyLayout!=null){
            // isShown is also false while an ancestor is hidden; here that only means VISIBLE
            // is set again.
            if(!emptyLayout.isShown()){
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void showEmptyView(){
        // Fills the empty state with a fixed image and message and labels the button, but does not
        // make the button visible; setEmptyBtnClickListener does that.
        showEmpty(R.drawable.emptyview,"您所选的区域没有维修单，请切换其他的区域试试~");
        if(emptyBtn!=null){
            emptyBtn.setText("点击重试");
        }
    }

    protected void setEmptyBtnClickListener(View.OnClickListener clickListener){

        if(emptyBtn!=null){
            emptyBtn.setVisibility(View.VISIBLE);
            emptyBtn.setOnClickListener(clickListener);
        }
    }


    protected void hideEmpty(){

        if(emptyLayout!=null){
            if(emptyLayout.getVisibility()!=View.GONE){
                emptyLayout.setVisibility(View.GONE);

            }
        }

    }

    protected void initLoading(View view){
        // Built with mContext, so createView must have run first. The popup ignores outside
        // touches and back presses and does not request focus.
        loadingDialog = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isRequestFocus(false)
                .hasShadowBg(false)
                .asLoading("");

    }


    protected void showLoading(){
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The guards make repeated calls harmless and skip the popup once the host
                // activity is finishing.
                if(loadingDialog!=null
                        && !loadingDialog.isShow()
                        && !mContext.isFinishing()){
                    loadingDialog.show();
                }
            }
        });
    }

    protected void stopLoading(){
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(loadingDialog!=null
                        && loadingDialog.isShow()
                        && !mContext.isFinishing()){
                    loadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * Unlike the activity version, this calls ToastUtils directly on the calling thread without
     * posting to the UI thread.
     */
    public void toast(String content){
        ToastUtils.showToast(mContext,content);
    }

}
