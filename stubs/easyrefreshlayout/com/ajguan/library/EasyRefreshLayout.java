/* Stand-in for EasyRefreshLayout (not served): a pull-to-refresh layout around one content view.
 * Pulling the content down calls EasyEvent.onRefreshing(); when the content is a RecyclerView and the
 * load model is not NONE, scrolling it to its end calls EasyEvent.onLoadMore(). */
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Gives pull-to-refresh and load-more on top of SwipeRefreshLayout in this stub, so a pull shows
 * that widget's spinner, unlike EasyRefreshLayout, which extends ViewGroup and draws its own
 * refresh header.
 */
public class EasyRefreshLayout extends SwipeRefreshLayout {
    private EasyEvent easyEvent;
    private LoadModel loadMoreModel = LoadModel.COMMON_MODEL;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (easyEvent != null) {
                    easyEvent.onRefreshing();
                }
            }
        });
    }

    public void addEasyEvent(EasyEvent event) {
        easyEvent = event;
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    public boolean getRefreshing() {
        return isRefreshing();
    }

    public LoadModel getLoadMoreModel() {
        return loadMoreModel;
    }

    public void setLoadMoreModel(LoadModel loadMoreModel) {
        this.loadMoreModel = loadMoreModel;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreModel != LoadModel.NONE
                            && easyEvent != null && isEnabled() && !isRefreshing()
                            && !recyclerView.canScrollVertically(1)) {
                        easyEvent.onLoadMore();
                    }
                }
            });
        }
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
