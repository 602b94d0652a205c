/*
 * Bottom sheet for picking a fault, with a list of QueryFaultBean categories and a list of the
 * tapped category's FaultDetail items. On commit, the picked detail's id is wrapped in a
 * FilterResultBean and passed to the callback. onCreate marks the first category selected, scans
 * for a preselected detail to seed resultBean, and builds both adapters. The parent adapter gets
 * both a Handler and an item listener, and either path can add a category's details to the child
 * list. The sheet's height is capped at 65 percent of the app height.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.server.R;
import com.solvivia.server.http.FilterResultBean;
import com.solvivia.server.http.bean.FaultDetail;
import com.solvivia.server.http.bean.QueryFaultBean;
import com.solvivia.server.ui.adapter.AreaChildAdapter;
import com.solvivia.server.ui.adapter.AreaParentAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 类描述:   维修故障选择弹框dialog
 */
public class RepairChooseFaultDialog extends BottomPopupView {

    private int mPosition;
    private int filterType;
    private Context mContext;
    private RecyclerView rvParent;
    private List<QueryFaultBean> mParentList;
    private AreaParentAdapter mParentAdapter;

    private RecyclerView rvChild;
    private QueryFaultBean mCurrentClickParentBean;
    private int mCurrentClickParentPosition;
    private AreaChildAdapter mChildAdapter;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Only the item id is set. It stays null until a preselected detail is found or a detail is
     * tapped, and each tap replaces it.
     */
    private FilterResultBean resultBean;

    /**
     * The raw list is stored without a copy, and the setSelected calls in onCreate change the
     * caller's beans.
     */
    public RepairChooseFaultDialog(Context context, List mCheckPersonList, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mParentList = mCheckPersonList;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // resultBean is the tapped detail, else the preselected one, else null.
                clickListenerInterface.clickTab(resultBean);
                dismiss();
            }
        });



        rvParent = (RecyclerView) findViewById(R.id.rv_parent);
        Handler chooseHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {

                // Only message what 1 is handled. obj must be a boxed Integer, or the cast throws.
                if (msg.what == 1) {
                    int position = (int) msg.obj;
                    // A position of -1 is ignored. Any other value must be a valid index into
                    // mParentList.
                    if (position != -1) {

                        QueryFaultBean faultBean = mParentList.get(position);
                        faultBean.getFaultDetails();
                        // A null or empty detail list leaves the child list unchanged on this
                        // path, whereas the item listener calls cleanData in that case.
                        if (faultBean != null && faultBean.getFaultDetails() != null && faultBean.getFaultDetails().size() > 0) {
                            mChildAdapter.addData(faultBean.getFaultDetails());
                        }

                    }


                }
            }
        };



        if (mParentList != null && mParentList.size() > 0) {
            int size = mParentList.size();
            // Category 0 is forced to selected before the scan. If a later category is also
            // selected, category 0 is unselected again. For example, with category 2 preselected,
            // only category 2 ends up selected, but category 0's details were already scanned.
            mParentList.get(0).setSelected(1);
            mCurrentClickParentPosition = 0;

            for (int  i = 0;i<size;i++) {
                QueryFaultBean tBean = mParentList.get(i);
                if (tBean.getSelected() == 1) {
                    if (i != 0) {
                        mParentList.get(0).setSelected(0);
                    }
                    List<FaultDetail> faultDetails = tBean.getFaultDetails();
                    if (faultDetails != null && faultDetails.size() > 0) {
                        int tempSize = faultDetails.size();
                        for(int j = 0; j < tempSize; j++) {
                            FaultDetail detail = faultDetails.get(j);
                            // Each match replaces resultBean, so the last selected detail found in
                            // scan order wins.
                            if (detail.getSelected() == 1) {
                                resultBean = new FilterResultBean();
                                resultBean.setItemId(detail.getId());
                            }
                        }
                    }
                }
            }
        }
        mParentAdapter = new AreaParentAdapter(getContext(),mParentList, chooseHandler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvParent.setLayoutManager(manager);
        rvParent.setAdapter(mParentAdapter);


        rvChild = (RecyclerView) findViewById(R.id.rv_child);
        mChildAdapter = new AreaChildAdapter(getContext());
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        rvChild.setLayoutManager(manager2);
        rvChild.setAdapter(mChildAdapter);
        // Both adapters must exist before this call, because initSelectData sets listeners on each
        // of them.
        initSelectData();
    }

    public void initSelectData() {
        mChildAdapter.setOnChildItemClickListener(new AreaChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FaultDetail item) {
                // A tap replaces any preselected choice, even one from a different category.
                resultBean = new FilterResultBean();
                resultBean.setItemId(item.getId());
            }
        });
        mParentAdapter.setOnItemClickListener(new AreaParentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An exception, such as an index out of range, is printed and swallowed, and the
                // child list stays as it was.
                try {

                    mCurrentClickParentBean = mParentList.get(position);

                    mCurrentClickParentPosition = position;

                    List<FaultDetail> mChildList = mCurrentClickParentBean.getFaultDetails();


                    if (mChildList != null && mChildList.size() > 0) {
                        mChildAdapter.addData(mChildList);

                    } else {
                        mChildAdapter.cleanData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getMaxHeight() {

        // For example, an app height of 2000 px gives a maximum of 1300 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_approval_template_choose;
    }

    public interface ClickListenerInterface {
        void clickTab(FilterResultBean resultBean);
    }
}
