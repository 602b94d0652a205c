/*
 * A horizontally scrollable bottom tab bar. notifyDataSetChanged fills an inner horizontal
 * LinearLayout with one CellView per drawable/title pair, and onMeasure splits the available width
 * evenly among them. Clicks on any cell go through mTabClickListener to setChecked, which moves
 * the selection and notifies the OnTabClickListener. mSelectedTabIndex holds the selected child
 * index and is shared by addTab, setCurrentItem and setChecked. Tabs must be built before
 * setChecked, setCurrentItem or showCartNum is called, since these fetch children by index.
 */
package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.solvivia.server.R;
import com.solvivia.server.utils.ScreenUtils;
import com.solvivia.server.utils.TraceLog;

/** 首页，消息，个人中心 TAB 切换 IndicatorView */
public class TabIndicator extends HorizontalScrollView {
    private static final String TAG = "** TabIndicator **";
    private LinearLayout mLinearLayout;
    private int mMaxTabWidth;
    private int mMaxTabHeight;
    private int mMaxTabBgHeight;
    private int mMaxTabContentHeight;
    private Runnable mTabSelector;

    private OnTabClickListener mListener;     // 对外点击回调

    /**
     * Index of the selected child. The value 0 makes the first tab selected when tabs are built.
     * Writing this field directly skips the visual update done in setCurrentItem.
     */
    public int mSelectedTabIndex = 0;

    public void setTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    /**
     * Positions above 4 are logged and ignored. Other positions are looked up with getChildAt and
     * handed to setChecked(View).
     */
    public void setChecked(int position) {
        if (position > 4) {
            TraceLog.W(TAG, "out of bounds");
            return;
        }
        View view = mLinearLayout.getChildAt(position);
        setChecked(view);
    }

    /**
     * Selecting the already selected tab does nothing and sends no callback. Otherwise the
     * selection states are swapped and the listener gets the new index, so programmatic calls
     * notify the listener just as taps do.
     */
    public void setChecked(View view) {
        CellView cell = (CellView) view;
        if (mSelectedTabIndex == cell.index) {
            return;
        }
        setCurrentItem(cell.index);
        if (mListener != null) {
            mListener.onTabClicked(mSelectedTabIndex, view);
        }
    }

    /**
     * Parallel arrays: entry i of each builds tab i, and their length (3) is the divisor for tab
     * width in onMeasure.
     */
    private int[] mTabResArr = new int[] {
            R.drawable.selector_bottom_tab_home,
            R.drawable.selector_bottom_tab_message,
            R.drawable.selector_bottom_tab_person};

    private int[] mTabTitleArr = new int[] {R.string.tab_home, R.string.tab_meessage, R.string.tab_person};

    public TabIndicator(Context context) {
        super(context);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The inner row is the scroll view's only child. Clipping is turned off on both, so cell
     * content may draw outside cell bounds.
     */
    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setBackgroundColor(getResources().getColor(R.color.color_F9F9F9));
        mLinearLayout.setClipChildren(false);
        setClipChildren(false);
        addView(mLinearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Tab sizes are derived from the width before the normal measure pass. With 1080 px and three
     * tabs, each cell gets width 360, height 108 (3/10) and bgHeight 180 (1/2). The sizes reach
     * the cells only in EXACTLY or AT_MOST width modes; under UNSPECIFIED the cells keep their
     * earlier values.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        mMaxTabWidth = widthSize / mTabResArr.length;
        mMaxTabHeight = mMaxTabWidth * 3 / 10;
        mMaxTabBgHeight = mMaxTabWidth * 1 / 2;
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST;
        if (lockedExpanded) {
            final int childCount = mLinearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final CellView child = (CellView) mLinearLayout.getChildAt(i);
                child.width = mMaxTabWidth;
                child.height = mMaxTabHeight;
                child.bgHeight = mMaxTabBgHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds tabs only while the row is empty, so later calls keep the existing cells and just
     * request a new layout.
     */
    public void notifyDataSetChanged() {
        if (mLinearLayout.getChildCount() == 0) {
            mLinearLayout.removeAllViews();
            for (int i = 0; i < mTabResArr.length; i++) {
                addTab(i, mTabResArr[i], mTabTitleArr[i]);
            }
        }
        requestLayout();
    }

    /**
     * Cells start square at the smaller of the last measured tab width and height, both 0 before
     * the first measure; onMeasure later overwrites width and height. A cell is marked selected
     * only when its index equals mSelectedTabIndex.
     */
    private void addTab(int index, int resId, int titleId) {
        int tabWidth = Math.min(mMaxTabWidth, mMaxTabHeight);
        CellView tabView = new CellView(getContext());
        tabView.index = index;
        tabView.setOnClickListener(mTabClickListener);
        tabView.width = tabWidth;
        tabView.height = tabWidth;

        int size = (int) ScreenUtils.getPxFromDp(getResources(), 48);
        tabView.setIconSize(size, size);
        tabView.setBackground(getResources().getDrawable(resId));
        tabView.setText(getResources().getString(titleId));
        if (index == mSelectedTabIndex) {
            tabView.setSelected(true);
        } else {
            tabView.setSelected(false);
        }
        mLinearLayout.addView(tabView);
    }

    /**
     * 切换选中的 TAB
     *
     * @param position
     */
    public void setCurrentItem(int position) {
        final CellView oldTab = (CellView) mLinearLayout.getChildAt(mSelectedTabIndex);
        final CellView newTab = (CellView) mLinearLayout.getChildAt(position);
        oldTab.setSelected(false);
        newTab.setSelected(true);
        mSelectedTabIndex = newTab.index;
    }

    /**
     * 更新购物车数量
     *
     * @param cartNum
     */
    public void showCartNum(int cartNum) {
        // Always targets the child at index 1, the second tab. Its bubble is hidden for 0 and
        // shown for any other count, and the text is set in both cases.
        CellView cartBubble = (CellView) mLinearLayout.getChildAt(1);
        cartBubble.setBubbleVisiable(cartNum == 0 ? false : true);
        cartBubble.setBubbleText("" + cartNum);
    }

    /**
     * smoothScrollTo to the center
     *
     * @param position
     */
    private void animateToTab(int position) {
        final View tabView = mLinearLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    /**
     * One listener is shared by every cell and passes the clicked view on, so it must be a
     * CellView.
     */
    private final OnClickListener mTabClickListener = new OnClickListener() {
        public void onClick(View v) {
            setChecked(v);
        }
    };

    public interface OnTabClickListener {
        public void onTabClicked(int position, View view);
    }
}
