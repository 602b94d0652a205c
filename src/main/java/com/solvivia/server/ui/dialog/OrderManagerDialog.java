/*
 * Drop-down filter panel for an order list with three inputs. A 3-column grid of nine order types
 * allows at most one selection, a seller button opens OrganizationActivity to pick after-sales
 * users, and a search field holds a bill number. Picked users arrive as a ChooseUserEvent on
 * EventBus, so the popup registers when shown and unregisters when dismissed. Query passes the
 * bill number, the dispatch type string and the user ids to the callback and then dismisses. Reset
 * clears all three and notifies the callback without dismissing.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.function.report.DispatchType;
import com.solvivia.server.function.view.OrganizationActivity;
import com.solvivia.server.http.bean.ChooseBean;
import com.solvivia.server.http.bean.User;
import com.solvivia.server.rxbus.Event.ChooseUserEvent;
import com.solvivia.server.ui.adapter.BilldueScreenGridAdapter;
import com.solvivia.server.ui.widgets.EditTextField;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagerDialog extends PartShadowPopupView {
    private BilldueScreenGridAdapter mAdapter;

    private RecyclerView choose;
    /**
     * The nine grid items that initListData rebuilds. The click handler turns a grid position into
     * a DispatchType, so the order of these entries matters.
     */
    private ArrayList<ChooseBean> mData;
    private Context context;
    private LinearLayoutCompat btnQuery;
    private LinearLayoutCompat btnReset;
    private ClickListenerInterface clickListenerInterface;
    private TextView seller;
    /**
     * Ids of the users in the latest ChooseUserEvent. clickQueryTab receives this same list
     * instance, so a later reset or event clears the list that the caller holds.
     */
    private ArrayList<Integer> maintainSalesUserIdArr = new ArrayList<Integer>();
    /**
     * Stays null until an item is tapped, and becomes an empty string on deselect or reset.
     * clickQueryTab can therefore receive null, an empty string or a DispatchType content.
     */
    private String dispatchType;
    private EditTextField etSearch;

    public OrderManagerDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        choose = (RecyclerView) findViewById(R.id.rv_choose);
        btnQuery = (LinearLayoutCompat) findViewById(R.id.btn_query);
        btnReset = (LinearLayoutCompat) findViewById(R.id.btn_reset);
        seller = (TextView) findViewById(R.id.tv_seller);
        etSearch = (EditTextField) findViewById(R.id.et_search);

        // initData and initView use the views found above, so those lookups must come first.
        initData();
        initView();
        initListener();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Register and unregister are paired on show and dismiss, so the non-sticky subscriber
        // gets no events while the popup is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }

    private void initListData() {
        mData = new ArrayList<ChooseBean>();

        ChooseBean chooseBean1 = new ChooseBean("维修单", false);
        ChooseBean chooseBean2 = new ChooseBean("装机单", false);
        ChooseBean chooseBean3 = new ChooseBean("客户培训", false);
        ChooseBean chooseBean4 = new ChooseBean("现场勘查", false);
        ChooseBean chooseBean5 = new ChooseBean("电源布线", false);
        ChooseBean chooseBean6 = new ChooseBean("药水包月", false);
        ChooseBean chooseBean7 = new ChooseBean("拆机单", false);
        ChooseBean chooseBean8 = new ChooseBean("巡检单", false);
        ChooseBean chooseBean9 = new ChooseBean("付费维修", false);

        mData.add(chooseBean1);
        mData.add(chooseBean2);
        mData.add(chooseBean3);
        mData.add(chooseBean4);
        mData.add(chooseBean5);
        mData.add(chooseBean6);
        mData.add(chooseBean7);
        mData.add(chooseBean8);
        mData.add(chooseBean9);
    }

    private void initView() {
        initListData();
        mAdapter = new BilldueScreenGridAdapter();
        // Three columns lay the nine types out as a 3 by 3 grid.
        choose.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter.bindToRecyclerView(choose);

        mAdapter.setNewData(mData);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseBean bean = (ChooseBean) adapter.getData().get(position);
                // Tapping the selected item clears it. Tapping another item first clears every
                // item, so at most one is ever selected.
                if (bean.getIfChoose()) {
                    bean.setIfChoose(false);
                    mAdapter.notifyDataSetChanged();
                    dispatchType = "";
                } else {
                    Iterator iterator = mAdapter.getData().iterator();

                    while (iterator.hasNext()) {
                        ChooseBean chooseBean = (ChooseBean) iterator.next();
                        chooseBean.setIfChoose(false);
                    }

                    bean.setIfChoose(true);
                    mAdapter.notifyDataSetChanged();

                    // Positions map to DispatchType values out of numeric order: position 1 gives
                    // D06, position 2 gives D04 and position 7 gives D02.
                    if (position ==0){
                        dispatchType = DispatchType.D01.getContent();
                    }else if(position ==1){
                        dispatchType = DispatchType.D06.getContent();
                    }else if(position ==2){

                        dispatchType = DispatchType.D04.getContent();
                    }else if(position ==3){
                        dispatchType = DispatchType.D03.getContent();
                    }else if(position ==4){
                        dispatchType = DispatchType.D05.getContent();
                    }else if(position ==5){
                        dispatchType = DispatchType.D08.getContent();
                    }else if(position ==6){
                        dispatchType = DispatchType.D07.getContent();
                    }else if(position ==7){
                        dispatchType = DispatchType.D02.getContent();
                    }else if(position ==8){
                        dispatchType = DispatchType.D09.getContent();
                    }


                }
            }
        });

        btnQuery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so a field holding only spaces sends an empty bill number.
                String billNo = etSearch.getText().toString().trim();
                clickListenerInterface.clickQueryTab(billNo,dispatchType,maintainSalesUserIdArr);
                dismiss();
            }
        });


        btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置单据
                initListData();
                mAdapter.setNewData(mData);
                //重置售后人员
                seller.setText("选择售后");
                seller.setBackgroundResource(R.drawable.bg_corner2dp_f5f5f5_solid);
                seller.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                maintainSalesUserIdArr.clear();
                //重置单据号
                etSearch.setText("");
                dispatchType = "";

                clickListenerInterface.resetClick();


            }
        });
    }

    private void initData() {

        seller.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for a multi-select pick (selectSingle false) with deptid 213. This class
                // learns the chosen users only through onMessageEvent, not from an activity
                // result.
                Intent intent = new Intent(getContext(), OrganizationActivity.class);
                intent.putExtra("selectSingle", false);
                intent.putExtra("deptid", 213);
                getContext().startActivity(intent);
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.order_manager_dialog;
    }

    private void initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseUserEvent event) {
        if (!maintainSalesUserIdArr.isEmpty()) {
            maintainSalesUserIdArr.clear();
        }
        StringBuilder uesrName = new StringBuilder();


        for (User bean : event.getSelectUsers()) {
            // Inserting at index 0 reverses the event's order and leaves a trailing separator. For
            // example, users A then B give "B、A、".
            uesrName.insert(0, bean.getName() + "、");


            maintainSalesUserIdArr.add(bean.getId());
        }

        // An empty user list leaves the builder empty, which restores the same default look as
        // reset. Otherwise the names appear in the highlighted orange style.
        if (uesrName.toString().isEmpty()) {
            seller.setText("选择售后");
            seller.setBackgroundResource(R.drawable.bg_corner2dp_f5f5f5_solid);
            seller.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else {
            seller.setText(uesrName);
            seller.setBackgroundResource(R.drawable.bg_corner2dp_orange_btn);
            seller.setTextColor(context.getResources().getColor(R.color.color_FA4901));
        }
    }

    public interface ClickListenerInterface {
        /**
         * 查询功能
         */
        void clickQueryTab(String billNo, String dispatchType, ArrayList<Integer> maintainSalesUserIdArr);

        void resetClick();
    }
}
