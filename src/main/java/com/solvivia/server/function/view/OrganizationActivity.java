/*
 * Shows an organization tree as a row of drill-down pages in a tabbed ViewPager and lets the user
 * pick users from it. The "deptid" and "selectSingle" intent extras choose which tree request runs
 * on load and whether the multi-select bottom bar shows. The first TreeBean of the response is
 * converted by dealData into a Children tree stored in groupDatas, and createGroupItemView pushes
 * the root page. Clicking a group drops any pages after the current one and pushes a page for that
 * group. Check flags live on the shared Children nodes, and selectUsers is rebuilt from them after
 * each check; the confirm button posts the selection in a ChooseUserEvent and finishes.
 */
package com.solvivia.server.function.view;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivia.server.R;
import com.solvivia.server.exception.KRetrofitException;
import com.solvivia.server.function.base.BaseActivity;
import com.solvivia.server.function.base.ExBaseObserver;
import com.solvivia.server.http.bean.Children;
import com.solvivia.server.http.bean.TreeBean;
import com.solvivia.server.http.bean.User;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.solvivia.server.rxbus.Event.ChooseUserEvent;
import com.solvivia.server.rxbus.Event.SearchUserEvent;
import com.solvivia.server.ui.dialog.BottomDialog;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织架构界面
 */
public class OrganizationActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private Button btnSure;
    private TextView numberTip;
    private LinearLayoutCompat llDetail;
    /**
     * Open pages in order; a page's index here is its ViewPager position, and ViewPagerAdapter
     * reads this list directly.
     */
    private List<GroupListView> groupListViews = new ArrayList<>();
    /**
     * Root level of the converted tree; every page lists nodes of this same tree, so a check made
     * on one page is seen by all pages.
     */
    private List<Children> groupDatas = new ArrayList<>();
    /**
     * Current selection: rebuilt by the check listeners, replaced by the bottom dialog, appended
     * to by search results, and posted on confirm.
     */
    private List<User> selectUsers = new ArrayList<>();
    /**
     * Index of the page on screen, used to cut deeper pages and to place the next page at
     * selectPosition + 1.
     */
    private int selectPosition;
    private boolean selectSingle = true;//是否是单选
    private TextView titleText;
    private ConstraintLayout searchLayout;
    /**
     * The same two list instances are handed to the constructor of every Children built in
     * dealData.
     */
    private List<Children> defortChildren = new ArrayList<>();
    private List<User> defortUser = new ArrayList<>();
    private TextView tvName;
    /**
     * -1 means no department was passed, which makes onLoad request the whole staff tree.
     */
    private int deptId = -1;//所属部门
    @Override
    protected void init() {
        // Views are bound before initView because it attaches the adapter and listeners to them;
        // the EventBus registration is undone in onDestroy.
        setContentView(R.layout.activity_organizational2);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        btnSure = findViewById(R.id.btn_sure);
        numberTip = findViewById(R.id.number_tip);
        llDetail = findViewById(R.id.ll_detail);
        titleText = findViewById(R.id.title);
        searchLayout = findViewById(R.id.cc_search);
        tvName = findViewById(R.id.tv_name);
        initView();
        initLoading();
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initControls() {
        // Without the extras this is a whole-tree, single-select screen, and the bottom bar with
        // the counter and confirm button is hidden.
        deptId = getIntent().getIntExtra("deptid",-1);
        selectSingle = getIntent().getBooleanExtra("selectSingle",true);
        findViewById(R.id.bottom_layout).setVisibility(selectSingle?View.GONE:View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user picked on the search screen comes back through SearchUserEvent to
                // onMessageEvent.
                OrganizationSearchActivity.Companion.jump(OrganizationActivity.this);
            }
        });
    }

    @Override
    protected void onLoad() {
        // Uses deptId as set by initControls: a department id loads that department's tree,
        // otherwise the full staff tree.
        if(deptId != -1){
            treeSelectUserCount();
        }else {
            treeSelectDeptStaff();
        }
    }

    protected void initView() {
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        // Tab labels come from ViewPagerAdapter.getPageTitle, so each tab shows the title of its
        // GroupListView page.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_FF5A00)));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the settled page is tracked; createGroupItemView relies on this to know
                // which pages lie deeper.
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the live selectUsers list, then closes the screen.
                EventBus.getDefault().post(new ChooseUserEvent(selectUsers));
                OrganizationActivity.this.finish();
            }
        });
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog.Builder builder = new BottomDialog.Builder(OrganizationActivity.this);
                // On confirm the list returned by the dialog replaces selectUsers, and the counter
                // and name line are rebuilt; three users A, B and C give the text "A B C " with a
                // trailing space.
                builder.setUserData(selectUsers, "已选择：" + selectUsers.size() + "人", new BottomDialog.OnConfirmListener() {
                    @Override
                    public void onClick(List<User> userList) {
                        selectUsers = userList;
                        numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                        StringBuilder stringBuilder = new StringBuilder();
                        for (User user:selectUsers){
                            stringBuilder.append(user.getName());
                            stringBuilder.append(" ");
                        }
                        tvName.setText(stringBuilder);
                    }
                });
                BottomDialog bottomDialog = builder.create();
                bottomDialog.show();
            }
        });

    }

    /**
     * Requests the tree for deptId on an IO thread and handles results on the main thread;
     * showLoading and stopLoading bracket the call.
     */
    private void treeSelectUserCount() {
        KRetrofitFactory.createService(Api.class).
                treeSelectUserCount(deptId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ExBaseObserver<BaseAppEntity<List<TreeBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(final BaseAppEntity<List<TreeBean>> result) {
                        // Only the first element of the response data is used; its label becomes
                        // the screen title and it is passed to doBusiness from a task posted to
                        // the tab layout.
                        tabLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                TreeBean treeBean = result.getData().get(0);
                                titleText.setText(treeBean.getLabel());
                                doBusiness(treeBean);
                            }
                        });

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<TreeBean>> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常，请重新登录");
                        // Opens the login screen through the ARouter path after telling the user
                        // the login state is invalid.
                        ARouter.getInstance().build("/functon/LoginActivity").navigation();
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";//状态异常返回值
                    }
                });
    }

    /**
     * Runs on the main thread and appends without a duplicate check; checkedItem and checkedAll
     * later clear selectUsers and rebuild it only from the tree's check flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    public void onMessageEvent(SearchUserEvent event){
        selectUsers.add(event.getUser());
    }

    /**
     * On the first load the tree is converted; on later calls the existing nodes are kept and
     * users already checked in them are collected again before the root page is pushed.
     */
    protected void doBusiness(TreeBean data) {
        if (groupDatas == null || groupDatas.size() == 0) {
            groupDatas.addAll(dealData(data));
        }else {
            refreshSelect(groupDatas);//判断一下已选择团队人员或单位
            numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
        }
        //构建第一个页面数据
        createGroupItemView(null);
    }


    /**
     * Non-group nodes contribute their single user here.
     */
    private void refreshSelect(List<Children> lst){
        // Walks depth first, descending into a node's children before looking at the node, and
        // appends to selectUsers without clearing it.
        for (int i = 0;i < lst.size();i++){
            if (lst.get(i).getChildren() != null && lst.get(i).getChildren().size() > 0){
                refreshSelect(lst.get(i).getChildren());
            }
            if (!lst.get(i).isGroup() && lst.get(i).isChecked()){
                selectUsers.add(lst.get(i).getUser());
            }
        }
    }

    /**
     * 处理原始数据为对齐要求的数据
     */
    private List<Children> dealData(TreeBean data) {
        // Each level lists its sub-groups first and its users after; a department with two
        // sub-departments and three users yields five entries, the two groups first.
        List<Children> lst = new ArrayList<>();
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            //如果有子集 先添加子集
            for (int i = 0; i < data.getChildren().size(); i++) {
                // The constructor gets placeholder values that the setters below overwrite for the
                // fields this screen uses.
                Children children = new Children(defortChildren, 0, "", defortUser, new User(), 0, 0, false, false);
                children.setLabel(data.getChildren().get(i).getLabel());
                children.setId(data.getChildren().get(i).getId());
                // childCount is the total number of users in the sub-tree, not the number of
                // direct entries.
                children.setChildCount(getChildNumber(data.getChildren().get(i)));
                children.setChildren(dealData(data.getChildren().get(i)));
                children.setGroup(true);
                lst.add(children);
            }
        }

        if (data.getUsers() != null && data.getUsers().size() > 0) {
            //再添加用户集
            for (int i = 0; i < data.getUsers().size(); i++) {
                Children children = new Children(defortChildren, 0, "", defortUser, new User(), 0, 0, false, false);
                children.setGroup(false);
                children.setUser(data.getUsers().get(i));
                lst.add(children);
            }
        }
        return lst;
    }

    /**
     * 获取节点及节点子孙节点用户数量
     */
    private int getChildNumber(TreeBean treeBean) {
        // Adds the node's own users to the counts of all descendants; a node with 2 users, whose
        // one child has 3 users and a grandchild with 1, gives 2 + (3 + 1) = 6.
        int count = 0;
        count = treeBean.getUsers() == null ? 0 : treeBean.getUsers().size();
        if (treeBean.getChildren() == null || treeBean.getChildren().size() == 0) {
            //没有子集 可返回自己节点的
            return count;
        }
        for (int i = 0; i < treeBean.getChildren().size(); i++) {
            count += getChildNumber(treeBean.getChildren().get(i));
        }
        return count;
    }

    private void createGroupItemView(Children children) {
        // A null argument builds the root page titled "组织架构" over groupDatas; otherwise the page
        // lists that group's children and its parent id is the group id as text.
        GroupListView groupListView = new GroupListView(OrganizationActivity.this, true, !selectSingle);
        groupListView.setTitle(children == null ? "组织架构" : children.getLabel());
        groupListView.setPrentId(children != null ? children.getId() + "" : "");
        groupListView.setOnItemClickListener(new GroupListView.OnItemClickListener() {
            @Override
            public void onItemClick(Children children) {
                // Pages past the current one are dropped before the new page is added; on page 1
                // of four pages, pages 2 and 3 go and the new page becomes page 2.
                if (selectPosition < groupListViews.size() - 1) {
                    List<GroupListView> removeList = new ArrayList<>();
                    for (int i = selectPosition + 1; i < groupListViews.size(); i++) {
                        removeList.add(groupListViews.get(i));
                    }
                    groupListViews.removeAll(removeList);
                    // After this notify, getItemPosition returns POSITION_NONE for the dropped
                    // pages, so the ViewPager removes their views.
                    viewPagerAdapter.notifyDataSetChanged();
                }
                if (children != null) {
                    createGroupItemView(children);
                }
            }
        });
        groupListView.setOnItemCheckedListener(new GroupListView.OnItemCheckedListener() {
            @Override
            public void checkedAll(List<Children> chooseDatas,boolean isChecked) {
                //选中全部用户
                selectUsers.clear();
                dealCheckedAllChild(chooseDatas,isChecked);
                refreshSelectNumber(groupDatas);
                for (int i = 0; i < groupListViews.size(); i++) {
                    groupListViews.get(i).refresh();
                }
                numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                StringBuilder stringBuilder = new StringBuilder();
                for (User user:selectUsers){
                    stringBuilder.append(user.getName());
                    stringBuilder.append(" ");
                }
                tvName.setText(stringBuilder);
            }

            @Override
            public void checkedItem() {
                //选中某用户
                selectUsers.clear();
                refreshSelectNumber(groupDatas);
                numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                for (int i = 0; i < groupListViews.size(); i++) {
                    groupListViews.get(i).refresh();
                }
                // The name line sits in the bottom bar, which is hidden in single-select mode.
                if (!selectSingle){
                    StringBuilder stringBuilder = new StringBuilder();
                    for (User user:selectUsers){
                        stringBuilder.append(user.getName());
                        stringBuilder.append(" ");
                    }
                    tvName.setText(stringBuilder);
                }
            }
        });
        groupListViews.add(groupListView);
        // The page gets the same node objects as the tree, not copies made here, which keeps flags
        // and counts shared across pages.
        groupListView.initData(children == null ? groupDatas : children.getChildren());
        viewPagerAdapter.notifyDataSetChanged();
        // With the new page at index selectPosition + 1, this scrolls to it.
        viewPager.setCurrentItem(selectPosition + 1, true);
    }

    /**
     * Sets each group's selectCount from the checked users beneath it, recurses into it, and
     * collects checked user nodes into selectUsers.
     */
    private void refreshSelectNumber(List<Children> lst) {
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).getChildren() != null && lst.get(i).getChildren().size() > 0) {
                int count = getChildSelectNumber(lst.get(i).getChildren());
                lst.get(i).setSelectCount(count);
                refreshSelectNumber(lst.get(i).getChildren());
            }
            if (!lst.get(i).isGroup() && lst.get(i).isChecked()){
                selectUsers.add(lst.get(i).getUser());
            }

        }
    }

    /**
     * Counts checked users only; a group's own flag is ignored and its sub-tree is counted
     * instead. A list holding a group with two checked users, one checked user and one unchecked
     * user gives 3.
     */
    private int getChildSelectNumber(List<Children> lst){
        int count = 0;
        if (lst == null || lst.size() <= 0) {
            return 0;
        }
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).isGroup()) {
                count += getChildSelectNumber(lst.get(i).getChildren());
            } else {
                count += lst.get(i).isChecked() ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * 处理点全选的函数
     */
    private void dealCheckedAllChild(List<Children> chooseDatas,boolean isChecked){
        // Sets the flag on each node, groups included, children before their parent, down the
        // whole sub-tree.
        for (int i = 0;i < chooseDatas.size();i++){
            if (chooseDatas.get(i).getChildren() != null){
                dealCheckedAllChild(chooseDatas.get(i).getChildren(),isChecked);
            }
            chooseDatas.get(i).setChecked(isChecked);
        }
    }

    /**
     * Each page view is the GroupListView itself, so the object returned by instantiateItem is the
     * view, and isViewFromObject compares by identity.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return groupListViews.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return groupListViews.get(position).getTitle();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(groupListViews.get(position));
            return groupListViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((GroupListView) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // A page still in groupListViews keeps its current index; one removed by the
            // truncation in createGroupItemView returns POSITION_NONE and is destroyed on the next
            // notifyDataSetChanged.
            return object instanceof GroupListView
                    //如果是ListView 判断是否有增减刷新
                    ? (groupListViews.contains(object)
                    ? groupListViews.indexOf(object) : POSITION_NONE) :
                    //如果是其他的View 则使用它已经写好的刷新机制
                    super.getItemPosition(object);
        }
    }

    /**
     * Same request handling as treeSelectUserCount but without a department argument, used when no
     * "deptid" extra was given.
     */
    private void treeSelectDeptStaff() {
        KRetrofitFactory.createService(Api.class).
                treeSelectDeptStaff().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ExBaseObserver<BaseAppEntity<List<TreeBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(final BaseAppEntity<List<TreeBean>> result) {
                        tabLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                TreeBean treeBean = result.getData().get(0);
                                titleText.setText(treeBean.getLabel());
                                doBusiness(treeBean);
                            }
                        });

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<TreeBean>> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常，请重新登录");
                        ARouter.getInstance().build("/functon/LoginActivity").navigation();
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";//状态异常返回值
                    }
                });
    }
}
