/*
 * Shows a centered popup where the user picks one equipment problem type and ticks any number of
 * problem names under that type, then passes both back. On creation it builds one ChooseBean flag
 * per EquipmentProblem type, marks the first one, and fills the adapter with the first type's
 * names. Tapping the type label opens ChooseProblemTypeDialog over that same flag list. Its
 * callback moves the single chosen flag and reloads the names for the picked index. The confirm
 * button reads the chosen type and the ticked names, hands them to the listener, and dismisses.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ChooseBean;
import com.solvivia.server.http.bean.EquipmentProblem;
import com.solvivia.server.ui.adapter.ChooseProblemAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseProblemDialog extends CenterPopupView {

    private ChooseProblemAdapter mAdapter;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView rvMore;
    private Context mContext;
    private TextView tvTitle;
    /**
     * The problems to choose from, one entry per type with its own name list. The list must be
     * non-empty, because onCreate reads element 0 without a check.
     */
    private List<EquipmentProblem> mData;
    private TextView tvProblemtype;

    public ChooseProblemDialog(@NonNull Context context, List<EquipmentProblem> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.mData=mData;
        this.clickListenerInterface = clickListenerInterface;
    }



    /**
     * Receives the name of the type whose flag is set and the ticked problem names, in the order
     * they appear in the list.
     */
    public interface ClickListenerInterface {
        void clickTab(String  chooseProblemType,ArrayList<String> chooseProblemList);
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_problem_dialog;
    }
    @Override
    protected int getMaxHeight() {

        // Caps the popup at 85% of the app height; for example, an app height of 2000 px gives at
        // most 1700 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }
    /**
     * Assigned only when confirm is pressed, from whichever type flag is set at that moment.
     */
    private String chooseProblemType;

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter=new ChooseProblemAdapter();
        rvMore = (RecyclerView) findViewById(R.id.rv_more);
        tvTitle=(TextView)findViewById(R.id.tv_title) ;
        tvProblemtype=(TextView)findViewById(R.id.tv_detail) ;
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        tvTitle.setText("设备问题");
        // The label starts at the first type, which matches the flag set on problemTypeList below.
        tvProblemtype.setText(mData.get(0).getProblemType());
        // Flags are added in mData order, so a position in this list is also a position in mData.
        // The type callback relies on this when it calls mData.get(index).
        ArrayList<ChooseBean> problemTypeList=new ArrayList<>();
        for (EquipmentProblem equipmentProblem : mData) {
            problemTypeList.add(new ChooseBean(equipmentProblem.getProblemType(),false));
        }
        problemTypeList.get(0).setIfChoose(true);
        tvProblemtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .asCustom(new ChooseProblemTypeDialog(mContext, problemTypeList, new ChooseProblemTypeDialog.ClickListenerInterface() {
                            @Override
                            public void clickTab(ChooseBean chooseBean,int index) {

                                // Clears every flag before setting one, so exactly one type stays
                                // chosen and the confirm loop finds that one.
                                for (ChooseBean chooseBean1 : problemTypeList) {

                                    chooseBean1.setIfChoose(false);

                                }
                                problemTypeList.get(index).setIfChoose(true);
                                tvProblemtype.setText(chooseBean.getName());
                                // New beans start unticked, so switching type drops any ticks made
                                // under the previous type.
                                ArrayList< ChooseBean> problemList=new  ArrayList<>();
                                List<String> problemNames = mData.get(index).getProblemNameList();
                                for (String problemName : problemNames) {
                                    problemList.add(new ChooseBean(problemName,false));
                                }
                                mAdapter.setNewData(problemList);
                            }
                        })).show();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's tick, then notifyItemChanged redraws only that row.
                ChooseBean item = mAdapter.getData().get(position);
                if (item.getIfChoose()){
                    item.setIfChoose(false);
                }else {
                    item.setIfChoose(true);
                }
                adapter.notifyItemChanged(position);
            }
        });

        // Fills the initial name list for type 0, built the same way as in the type callback.
        ArrayList< ChooseBean> problemList=new  ArrayList<>();
        List<String> problemNames = mData.get(0).getProblemNameList();
        for (String problemName : problemNames) {
            problemList.add(new ChooseBean(problemName,false));
        }
        mAdapter.setNewData(problemList);




        findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Keeps the last flagged name. Because exactly one flag is set, this yields that
                // type.
                for (ChooseBean chooseBean : problemTypeList) {
                    if (chooseBean.getIfChoose()){
                        chooseProblemType = chooseBean.getName();
                    }
                }

                ArrayList<String> typeList=new ArrayList<>();

                // Collects ticked names from the adapter's current rows; for example, ticks on
                // rows 0 and 2 of [A, B, C] give [A, C].
                for (ChooseBean chooseBean : mAdapter.getData()) {
                    if (chooseBean.getIfChoose()){
                        typeList.add(chooseBean.getName());
                    }
                }
                clickListenerInterface.clickTab(chooseProblemType,typeList);
                dismiss();
            }
        });


    }
}
