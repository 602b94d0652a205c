package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvivia.server.databinding.ViewCellBinding;

/**
 * One tab of TabIndicator (view_cell layout): icon, title and a count bubble. The indicator sets
 * index and the sizes: the cell is width x height, while its content is bgHeight tall and sits on
 * the cell's bottom edge, so a taller content sticks out above the bar.
 */
public class CellView extends FrameLayout {

    public int index;
    public int width;
    public int height;
    public int bgHeight;

    private ViewCellBinding binding;

    public CellView(Context context) {
        super(context);
        init(context);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setClipChildren(false);
        binding = ViewCellBinding.inflate(LayoutInflater.from(context), this, true);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        setBubbleVisiable(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (width <= 0 || height <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int contentHeight = Math.max(height, bgHeight);
        binding.getRoot().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    public void setIconSize(int width, int height) {
        ViewGroup.LayoutParams lp = binding.icon.getLayoutParams();
        lp.width = width;
        lp.height = height;
        binding.icon.setLayoutParams(lp);
    }

    /** Sets the tab icon (usually a selector that follows the selected state). */
    @Override
    public void setBackground(Drawable drawable) {
        if (binding == null) {
            super.setBackground(drawable);
            return;
        }
        binding.icon.setImageDrawable(drawable);
    }

    public void setText(String text) {
        binding.title.setText(text);
    }

    public void setBubbleVisiable(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.bubble.setVisibility(visibility);
        binding.msgNoBg.setVisibility(visibility);
    }

    public void setBubbleText(String text) {
        binding.bubble.setText(text);
    }
}
