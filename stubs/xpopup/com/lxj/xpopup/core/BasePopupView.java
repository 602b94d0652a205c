/* Stand-in for XPopup 2.x (not served): a popup is a full-window view laid over the activity's decor
 * view by show() and taken off by dismiss(). Its getImplLayoutId() is inflated once into its content
 * box, then onCreate() runs; onShow() and onDismiss() follow each show and dismiss. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout content;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        content = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = getPopupWidth();
                int maxHeight = getMaxHeight();
                if (width > 0) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(limit(width, widthMeasureSpec), MeasureSpec.EXACTLY);
                }
                if (maxHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit(maxHeight, heightMeasureSpec), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(content);
    }

    private static int limit(int size, int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED
                ? size : Math.min(size, MeasureSpec.getSize(measureSpec));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** 0: no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** 0: as wide as the content wants. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Popups appear without animation here. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** The box the popup's own layout is inflated into. */
    protected FrameLayout getPopupContentView() {
        return content;
    }

    /** Places the popup over the decor view (window) and its content box inside it; centred by default. */
    protected void layoutPopup(FrameLayout.LayoutParams window, FrameLayout.LayoutParams content) {
        content.gravity = Gravity.CENTER;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * XPopup's show() returns before the popup is set up and runs onCreate() and onShow() later,
     * after layout and the show animation. Here both run before show() returns. So a subclass's
     * onCreate() views already exist when show() hands back the popup.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        FrameLayout.LayoutParams windowParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutPopup(windowParams, contentParams);
        content.setLayoutParams(contentParams);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, windowParams);
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            }
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // XPopup's dismiss() plays the dismiss animation first and removes the view and calls
        // onDismiss() afterwards. Here the view is gone and onDismiss() has already run when
        // dismiss() returns.
        onDismiss();
    }

    /** Touches that reach the popup stop here; a tap outside the content box may dismiss it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            float x = event.getX();
            float y = event.getY();
            if (x < content.getLeft() || x >= content.getRight() || y < content.getTop() || y >= content.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }
}
