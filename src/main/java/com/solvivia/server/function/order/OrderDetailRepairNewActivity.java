/*
 * Shows one repair order, fetched by the orderId extra, under a half-screen map, and lets the
 * worker act on it according to its status. The map asks for one high-accuracy location through
 * activate and onLocationChanged, which fill curLatlng and currentLocation, while a successful
 * detail load fills mEndPoint and targetLL from the order's area coordinates. A riding route
 * between the two points is requested both from onMapLoaded and at the end of each detail load,
 * and searchRouteResult returns early until both points exist, so whichever comes last draws the
 * route. Accepting, signing in and entering the repair code reload the screen through onLoad on
 * success and post UpdateAllOrderListEvent; reporting a repair failure posts the event and closes
 * the screen instead. EventBus events can also reload or close the screen, and two Handler
 * countdowns can write remaining time into tvPayTime2.
 */
package com.solvivia.server.function.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.solvivia.server.R;
import com.solvivia.server.contract.BaseItemClickListener;
import com.solvivia.server.exception.KRetrofitException;
import com.solvivia.server.function.base.BaseActivity;
import com.solvivia.server.function.base.ExBaseObserver;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.function.chat.ChatActivity;
import com.solvivia.server.function.login.LoginActivity;
import com.solvivia.server.function.manager.LoginManager;
import com.solvivia.server.function.order.dialog.IncomeCodeDialog;
import com.solvivia.server.function.report.EditRepairReportActivity;
import com.solvivia.server.function.report.FeedBackProblemActivity;
import com.solvivia.server.http.bean.ImageSelectVideoData;
import com.solvivia.server.http.bean.LocalAddressBean;
import com.solvivia.server.http.bean.OtherRepairBean;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.solvivia.server.rxbus.Event.CloseDetailvent;
import com.solvivia.server.rxbus.Event.RefrushDetailvent;
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent;
import com.solvivia.server.ui.adapter.InfoWinAdapter;
import com.solvivia.server.ui.adapter.OrderDetailTipsOutAdapter;
import com.solvivia.server.ui.adapter.selectAdapter.SelectImageVideoAdapter;
import com.solvivia.server.ui.dialog.ProblemsDialog;
import com.solvivia.server.ui.dialog.ProcessListDialog;
import com.solvivia.server.ui.dialog.ProcessOrderDialog;
import com.solvivia.server.ui.dialog.ReceiveOrderFailDialog;
import com.solvivia.server.ui.dialog.RepairFailDialog;
import com.solvivia.server.ui.dialog.RepairOrderDialog;
import com.solvivia.server.ui.dialog.RepairSignDialog;
import com.solvivia.server.ui.dialog.SignInDialog;
import com.solvivia.server.ui.widgets.FlowLayoutManager;
import com.solvivia.server.ui.widgets.overlay.RideRouteOverlay;
import com.solvivia.server.utils.AMapUtil;
import com.solvivia.server.utils.BigDecimalUtil;
import com.solvivia.server.utils.CommonUtils;
import com.solvivia.server.utils.DateUtil;
import com.solvivia.server.utils.LngLat;
import com.solvivia.server.utils.LocationManager;
import com.solvivia.server.utils.MAMapUtils;
import com.solvivia.server.webview.WebViewActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.yusong.plugin_navi.NaviUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts itself as the map's location source, route-search listener and map, marker and info-window
 * listener, so AMap calls back into the methods near the end of this class.
 */
public class OrderDetailRepairNewActivity extends BaseActivity implements LocationSource,AMapLocationListener, AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter,RouteSearch.OnRouteSearchListener, AMap.OnMapLoadedListener, AMap.OnMapClickListener{
    private static final String TAG = "RepairReportActivity";
    /**
     * Message codes for the two countdown handlers; each handler only acts on messages carrying
     * its own code, so one handler never advances the other's count.
     */
    private static final int MSG_TYPE = 0;
    private static final int MSG_TYPE2 = 1;
    Toolbar toolbar;
    private CollapsingToolbarLayout toolbarLayout;
    AppBarLayout appbar;
    private TextView tvOpen;
    private ImageView closeOpenPush;
    TextView tvState;
    RecyclerView selectImageRecy;
    RecyclerView rvReport;
    SelectImageVideoAdapter selecImageAdapter;
    SelectImageVideoAdapter reportAdapter;
    private TextView tvDefault;
    private TextView tvArea;
    private TextView tvName;
    TextView tvPhone;
    private TextView tvAddress;
    TextView tvOrderNum;
    ProblemsDialog ProblemDialog;
    TextView tvCopy;
    ConstraintLayout ccPhone;
    TextView tvFaults;
    TextView tvDoorCost;
    TextView tvPrice;
    TextView tvDoorTime;
    TextView tvSignTime;
    private ImageView ivMapBack;
    ImageView ivCall;
    private ImageView ivLocation;
    private TextView tvShopNum;
    TextView tvDes;
    TextView tvPayTime;
    TextView tvPayTime2;
    TextView tvPayTime3;
    private TextView tvPersion;
    private TextView tvCode;
    private TextView tvPress;
    private ImageView ivBack;
    ImageView ivCall2;
    ConstraintLayout ccBottomLayout;
    TextView tvBottom;
    TextView tvRefound;
    ConstraintLayout processList;
    private ConstraintLayout repairInformation;
    private ImageView ivPersion;
    private ImageView ivPhone;
    ConstraintLayout ccRefund;
    TextView reFundMoney;
    TextView tvTab5;
    TextView reportCreateTime;
    TextView tvTab6;
    TextView tvTab4;
    TextView finishTime;
    TextView tvEnd;
    TextView tvStart;
    TextView tvOrderPrice;
    TextView tvAppendCost;
    ImageView locationAddress;
    ConstraintLayout ccPedding;
    TextView tvProcess;
    TextView tvPedding;
    ConstraintLayout ccSubmit;
    TextView tvSubmit;
    TextView tvRepairCode;
    ConstraintLayout ccReport;
    TextView tvReportFault;
    TextView tvStepReceipt;
    TextView tvSign;
    TextView tvSteoFinish;
    ImageView ivStart;
    TextView tvline5;
    TextView tvDistance;
    private LinearLayoutCompat settlement;
    TextView tvCity;
    TextView tvLine;
    TextView tvAccunt;
    private LinearLayoutCompat llRule;
    TextView tvDeductionAmount;
    TextView deductionAmount;
    RecyclerView rvTips;
    private Button btnCommit;
    private String equipmenNo;
    private boolean click;
    private ConstraintLayout ccBottom;
    MapView mapView;
    private ConstraintLayout ccItem;
    private TextView tvPersionName;
    private TextView tvEdit;
    private ImageView visiBtn;
    private LinearLayout visiableItem;
    protected LinearLayout areaBg;
    private VideoView selectVideo;
    private ImageView selectVideoDel;
    private ImageView uploadVide;
    private ConstraintLayout item;
    private ConstraintLayout ccCode;
    private ConstraintLayout ccDesption;
    private LinearLayoutCompat llDetail;
    private ConstraintLayout llMoney;
    private ConstraintLayout llTime;
    private ConstraintLayout topLayout;
    private TextView editProblemDetail;
    private TextView appendCost;
    private TextView areaText;
    private ImageView ivMsg;
    private TextView cancelOrder;
    private TextView tvPay;
    private TextView tvEditOrder;
    private TextView reFundState;
    private TextView tvType;
    /**
     * Holds the bundle given to onCreate so findControls can pass it on to mapView.onCreate; it is
     * null on a fresh start and holds saved map state after a recreation.
     */
    private Bundle savedInstanceStateBundel;
    String linkPhone;
    private String currentProblem;
    private int currentSelectImageIndex;
    private String doorTimeString;
    private long start;
    private String videoPath;

    List<ImageSelectVideoData> mData = new ArrayList<>();
    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_order_detail_new);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the bundle is already in place if findControls runs from
        // within that call and hands it to mapView.onCreate.
        savedInstanceStateBundel = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // In this overload the bundle is stored only after super.onCreate has returned.
        savedInstanceStateBundel = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if(mapView!=null){
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        if(mapView!=null){
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if(mapView!=null){
            mapView.onPause();
        }
    }


    /**
     * Registers for EventBus before anything else and reads the order id that every request and
     * every jump to another screen sends.
     */
    @Override
    protected void init() {
        super.init();
        // Registered here and unregistered in onDestroy; the two onMessageEvent methods receive
        // reload and close events only while the screen exists.
        EventBus.getDefault().register(this);
        // orderId is -1 when the extra is absent, and the requests below send that value as it is.
        orderId = getIntent().getIntExtra("orderId", -1);
    }



    /**
     * Builds the map first, then binds views and adapters, and wires the buttons and dialogs that
     * do not depend on order data; buttons that need order data are wired after each detail load
     * in showRepairDetailNewRx.
     */
    @Override
    protected void findControls() {
        super.findControls();

        mapView = findViewById(R.id.expandedImage);
        // The map takes the full width and half the screen height, e.g. 1000 px on a screen 2000
        // px tall, cast down to whole pixels.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenHeight(this) * 0.5));
        mapView.setLayoutParams(layoutParams);
        // Forwarded before initMap so the map view has gone through its own onCreate when initMap
        // reads the map from it.
        mapView.onCreate(savedInstanceStateBundel);
        initMap();
        initLoading();
        toolbar = findViewById(R.id.toolbar);
        toolbarLayout = findViewById(R.id.collapsingToolbar);
        appbar = findViewById(R.id.appbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ccBottom = findViewById(R.id.cc_bottom);
        tvOpen = findViewById(R.id.tv_open);
        closeOpenPush = findViewById(R.id.iv_close);
        tvState = findViewById(R.id.tv_state);
        selectImageRecy = findViewById(R.id.rv_imgs);
        rvReport = findViewById(R.id.rv_imgs_report);
        // Two grids of four columns: the order's own pictures and the report pictures, each with
        // its own adapter so a reload can clear them separately.
        selecImageAdapter = new SelectImageVideoAdapter(this,true);
        selectImageRecy.setLayoutManager(new GridLayoutManager(this, 4));
        selectImageRecy.setAdapter(selecImageAdapter);
        reportAdapter = new SelectImageVideoAdapter(this,true);
        rvReport.setLayoutManager(new GridLayoutManager(this, 4));
        rvReport.setAdapter(reportAdapter);

        tvDefault =  findViewById(R.id.tv_defort);
        tvArea =  findViewById(R.id.tv_area);
        tvName =  findViewById(R.id.tv_name);
        tvPhone =  findViewById(R.id.tv_phone);
        tvAddress =  findViewById(R.id.tv_address);
        tvOrderNum =  findViewById(R.id.tv_order_num);
        tvCopy =  findViewById(R.id.tv_copy);
        ccPhone =  findViewById(R.id.cc_phone);
        tvFaults =  findViewById(R.id.tv_faults);
        tvDoorCost =  findViewById(R.id.tv_door_cost);
        tvPrice =  findViewById(R.id.tv_price);
        tvDoorTime =  findViewById(R.id.tv_door_time);
        tvSignTime =  findViewById(R.id.tv_sign_in);
        ivMapBack =  findViewById(R.id.iv_map_back);
        ivCall =  findViewById(R.id.iv_call);
        ivLocation =  findViewById(R.id.iv_location);
        tvShopNum =  findViewById(R.id.tv_shop_num);
        tvDes =  findViewById(R.id.tv_des);
        tvPayTime =  findViewById(R.id.tv_pay_time);
        tvPayTime2 =  findViewById(R.id.tv_pay_time2);
        tvPayTime3 =  findViewById(R.id.tv_pay_time3);
        tvPersion =  findViewById(R.id.tv_persion);
        tvCode =  findViewById(R.id.tv_code2);
        tvPress =  findViewById(R.id.tv_press);
        ivBack =  findViewById(R.id.iv_back);
        ivCall2 =  findViewById(R.id.iv_call2);
        ccBottomLayout =  findViewById(R.id.cc_bottom_layout);
        tvBottom =  findViewById(R.id.tv_bottom);
        tvRefound =  findViewById(R.id.tv_refound);
        processList =  findViewById(R.id.ll_state);
        repairInformation =  findViewById(R.id.cc_repair_information);
        ivPersion =  findViewById(R.id.iv_persion);
        ivPhone =  findViewById(R.id.iv_phone);
        ccRefund =  findViewById(R.id.cc_refound);
        reFundMoney =  findViewById(R.id.tv_refund_price);
        tvTab5 =  findViewById(R.id.tv_tab5);
        reportCreateTime =  findViewById(R.id.tv_report_create_time);
        tvTab6 =  findViewById(R.id.tv_tab6);
        tvTab4 =  findViewById(R.id.tv_tab4);
        finishTime =  findViewById(R.id.tv_finish_time);
        tvEnd =  findViewById(R.id.tv_end);
        tvStart =  findViewById(R.id.tv_start);
        tvOrderPrice =  findViewById(R.id.tv_order_price);
        tvAppendCost =  findViewById(R.id.tv_append_cost);
        locationAddress =  findViewById(R.id.iv_location_address);
        ccPedding =  findViewById(R.id.cc_pedding);
        tvProcess =  findViewById(R.id.tv_process_order);
        tvPedding =  findViewById(R.id.tv_pedding);
        ccSubmit =  findViewById(R.id.cc_submit);
        tvSubmit =  findViewById(R.id.tv_submit);
        tvRepairCode =  findViewById(R.id.tv_repair_code);
        ccReport =  findViewById(R.id.cc_report);
        tvReportFault =  findViewById(R.id.tv_faults_report);
        tvStepReceipt =  findViewById(R.id.tv_receipt_step_time);
        tvSign =  findViewById(R.id.tv_sign);
        tvSteoFinish =  findViewById(R.id.tv_step_finish);
        ivStart =  findViewById(R.id.iv_start);
        tvline5 =  findViewById(R.id.tv_line5);
        tvDistance =  findViewById(R.id.tv_distance);
        settlement =  findViewById(R.id.ll_settlement);
        tvCity =  findViewById(R.id.tv_city);
        tvLine =  findViewById(R.id.tv_line);
        tvAccunt =  findViewById(R.id.tv_accunt);
        llRule =  findViewById(R.id.ll_roude);
        tvDeductionAmount =  findViewById(R.id.tv_deductionAmount);
        deductionAmount =  findViewById(R.id.deductionAmount);
        rvTips =  findViewById(R.id.rv_tips);
        // Filled with data.getServiceTypes after each detail load; a null list leaves the previous
        // tags in place.
        mTipsAdapter = new OrderDetailTipsOutAdapter();
        rvTips.setLayoutManager(new FlowLayoutManager());
        rvTips.setAdapter(mTipsAdapter);
        setToolBar();

        // Every click stream in this class uses throttleFirst of one second: after a tap is
        // handled, further taps in the next second are dropped, so a double tap cannot open two
        // screens or send two requests.
        RxView.clicks(ivMapBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });
        RxView.clicks(ivLocation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Without a successful location result there is nothing to centre on, so the
                    // tap is ignored; otherwise the camera jumps to that position at zoom 16.
                    if (currentLocation == null) {
                        return;
                    }
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(),
                            currentLocation.getLongitude()),16));
                });
        // Opens the cancel rules page in the in-app web view.
        RxView.clicks(llRule)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    WebViewActivity.JumpToWeb(this,"https://www.vendor.example/cancelRule/");
                });
        // processDialog offers three choices, and each listener closes the dialog as part of
        // moving on to the next step.
        processDialog = new ProcessOrderDialog(this);
        processDialog.setSiginStoreListener(new BaseItemClickListener() {
            @Override
            public void onClick(int id) {
                // Opens the problems screen for this order, then closes the dialog behind it.
                ProblemsEncounterActivity.Companion.jump(OrderDetailRepairNewActivity.this,orderId);
                processDialog.dismiss();
            }
        });
        processDialog.setReplacementApplyListener(new BaseItemClickListener() {
            @Override
            public void onClick(int id) {
                processDialog.dismiss();
                // inCodeDialog is assigned further down in this method, which works because a
                // click can only arrive after findControls has returned; the isShowing check keeps
                // it from being shown twice.
                if(!inCodeDialog.isShowing()){
                    inCodeDialog.show();
                }
            }
        });
        processDialog.setContactShoperListener(new BaseItemClickListener() {
            @Override
            public void onClick(int id) {
                processDialog.dismiss();
                // linkManRx first asks the server for the number to dial and then requests the
                // call permission before dialling.
                linkManRx();
            }
        });
        // ProblemDialog leads either to FeedBackProblemActivity or to a confirm dialog whose
        // confirm button calls repairFailureOtherRepair.
        ProblemDialog = new ProblemsDialog(this);
        ProblemDialog.setSiginStoreListener(new BaseItemClickListener() {
            @Override
            public void onClick(int id) {
                ProblemDialog.dismiss();
                FeedBackProblemActivity.Companion.jump(OrderDetailRepairNewActivity.this,orderId);
            }
        });
        ProblemDialog.setContactShoperListener(new BaseItemClickListener() {
            @Override
            public void onClick(int id) {
                    ProblemDialog.dismiss();
                    // rateMoney and rate are read when the button is tapped, so they hold the
                    // values of the latest detail load; before any load succeeds they are null and
                    // the text shows the word null. The font tag colours the amount once
                    // Html.fromHtml renders it.
                    String message = "\u60a8\u786e\u8ba4\u5df2\u65e0\u6cd5\u5b8c\u6210\u673a\u5668\u7ef4\u4fee\u4efb\u52a1\uff1f\u5c06\u6263\u9664<font color='#FA4901'> "+rateMoney+" </font>\u5143\uff08\u6263\u6b3e\u603b\u989d"+rate+"\uff09~";
                    new RepairFailDialog.Builder(OrderDetailRepairNewActivity.this)
                            .setOnConfirmListener(new RepairFailDialog.OnConfirmListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    // Confirming sends the failure to the server; on success that
                                    // request closes this screen.
                                    repairFailureOtherRepair();
                                }
                            },Html.fromHtml(message))
                            .create().show();
                }
        });
        // 维修码输入弹窗，至少4位
        inCodeDialog = new IncomeCodeDialog.Builder(this).setOnConfirmListener(new IncomeCodeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog, String code) {
                // An empty or shorter code only shows a toast; a code of four or more characters,
                // e.g. "1234", is sent unchanged to onlineSolutionOtherRepair.
                if(!TextUtils.isEmpty(code) && code.length()>=4){
                    onlineSolutionOtherRepair(code);
                }else {
                    toast("\u8bf7\u8f93\u51654\u4f4d\u7ef4\u4fee\u7801");
                }
            }
        }).create();

    }

    /**
     * Keeps the toolbar title empty, makes the toolbar's navigation icon and ivBack close the
     * screen, and shows the toolbar only while the app bar is fully collapsed.
     */
    private void setToolBar() {
        toolbarLayout.setTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.color_ff3333));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toolbar 只在 appbar 完全折叠时显示
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                // IDLE, the state between fully open and fully collapsed, hides the toolbar the
                // same way EXPANDED does.
                if (state == State.EXPANDED) {
                    toolbar.setVisibility(View.INVISIBLE);
                } else if (state == State.COLLAPSED) {
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setVisibility(View.INVISIBLE);
                }
            }
        });

        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });

        // Opens the settlement rules page in the in-app web view.
        RxView.clicks(settlement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    WebViewActivity.JumpToWeb(this,"https://www.vendor.example/settlementRules/");
                });
    }

    /**
     * 递归设置 view 及其所有子 view（含背景）的透明度
     */
    public static void setAlphaAllView(View view, float alpha) {
        if (view == null) {
            return;
        }
        // mutate gives this view its own copy of the drawable state, so the alpha change does not
        // reach other views that share the same background drawable. Alpha 0.5 becomes (int)(255 *
        // 0.5) = 127 on the drawable's 0 to 255 scale.
        if (view.getBackground() != null) {
            view.getBackground().mutate().setAlpha((int) (255 * alpha));
        }
        view.setAlpha(alpha);
        // Children are visited depth first and each gets the same alpha; on screen a child's alpha
        // combines with its parent's, so 0.5 on both looks like 0.25.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setAlphaAllView(viewGroup.getChildAt(i), alpha);
            }
        }
    }

    /**
     * Every touch on the screen, not only on the map, asks the map's parent not to intercept the
     * gesture, so drags on the map pan it instead of being taken by a scrolling parent. mapView
     * must already be set, which findControls does.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mapView.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initControls() {
        super.initControls();
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    /**
     * Reloads the detail when another screen posts RefrushDetailvent; runs on the main thread
     * because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefrushDetailvent sale) {
        showRepairDetailNewRx();
    }


    /**
     * Closes this screen when CloseDetailvent is posted, e.g. after the order is finished
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseDetailvent close) {
        finish();
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Drops pending countdown ticks and nulls both handlers; after that the start methods do
        // nothing, because they check for null.
        if (orderCountHandler != null) {
            orderCountHandler.removeCallbacksAndMessages(null);
            orderCountHandler = null;
        }
        if (orderPeddingHandler != null) {
            orderPeddingHandler.removeCallbacksAndMessages(null);
            orderPeddingHandler = null;
        }
    }

    /**
     * Loads the order details; the action callbacks call onLoad again after a successful request
     * to refresh the whole screen.
     */
    @Override
    protected void onLoad() {
        super.onLoad();
        showRepairDetailNewRx();
    }

    OrderDetailTipsOutAdapter mTipsAdapter;
    /**
     * Fetches the order on an IO thread and applies it on the main thread, with the loading
     * indicator shown from onStart until hideLoading. A success with null data changes nothing.
     * Otherwise it subscribes click handlers that capture this data, fills every section, then
     * tries the route search and the markers.
     */
    public void showRepairDetailNewRx(){
        KRetrofitFactory.createService(Api.class).otherRepairInfoDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<OtherRepairBean>>() {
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
                    public void onSuccess(BaseAppEntity<OtherRepairBean> result) {

                        OtherRepairBean data = result.getData();
                        if (data != null) {
                            // D09 actions: accept a new order, arrive and process an accepted one, report
                            // problems, then the repair report (status 3) or the repair code.
                            OrderDetailRepairNewActivity self = OrderDetailRepairNewActivity.this;
                            // Accepting opens RepairOrderDialog with the fault description;
                            // confirming calls receivingRepairRx.
                            RxView.clicks(tvRefound).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> new RepairOrderDialog.Builder(self)
                                    .setOnConfirmListener(d -> receivingRepairRx(), data.getFaultDesc()).create().show());
                            // The sign-in confirm text embeds rate, read at tap time; confirming
                            // calls signInStroeRx, which needs curLatlng to be set.
                            RxView.clicks(tvPedding).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> new SignInDialog.Builder(self)
                                    .setOnConfirmListener(d -> signInStroeRx(), Html.fromHtml("\u70b9\u51fb\u786e\u8ba4\uff0c\u5e73\u53f0\u5c06\u901a\u77e5\u5ba2\u6237\u5df2\u5230\u8fbe\uff0c\u5982\u672a\u5230\u8fbe\uff0c\u8bf7\u52ff\u70b9\u51fb\uff0c<font color='#06C484'>\u5982\u679c\u5ba2\u6237\u6295\u8bc9\uff0c\u5c06\u6263\u6b3e\u603b\u989d" + rate + "\u8865\u507f\u7ed9\u5ba2\u6237~</font>")).create().show());
                            RxView.clicks(tvProcess).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> processDialog.show());
                            RxView.clicks(tvRepairCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> ProblemDialog.show());
                            // Status 3 opens the repair report editor for this order; any other
                            // status shows the repair code dialog instead.
                            RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                                if (data.getStatus() == 3) EditRepairReportActivity.Companion.jump(self, orderId);
                                else if (!inCodeDialog.isShowing()) inCodeDialog.show();
                            });
                            // Puts the order's repair code on the system clipboard as plain text,
                            // then confirms with a toast.
                            RxView.clicks(tvCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", data.getRepairCode()));
                                toast("\u590d\u5236\u6210\u529f");
                            });
                            // Starts riding navigation from curLatlng to the order's coordinates;
                            // startNavigation returns quietly while there is no position yet.
                            RxView.clicks(locationAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> startNavigation(data.getLatitude(), data.getLongitude(), data.getAddressName()));
                            // Both call icons open the C2C chat (type 1) with the order's user, named by the reporter.
                            for (View call : new View[]{ivCall, ivCall2}) {
                                RxView.clicks(call).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                                    ChatInfo info = new ChatInfo();
                                    info.setType(1);
                                    info.setId(data.getUserId());
                                    info.setChatName(data.getReportUserName());
                                    // The chat is started from the application context, and
                                    // Android requires FLAG_ACTIVITY_NEW_TASK for starting an
                                    // activity from a context that is not an activity.
                                    Intent intent = new Intent(SolviviaApplication.instance(), ChatActivity.class);
                                    intent.putExtra("chatInfo", info);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    SolviviaApplication.instance().startActivity(intent);
                                });
                            }
                            // Opens the process list dialog built from data.getProcessList of this
                            // load.
                            RxView.clicks(processList).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> new ProcessListDialog.Builder(self, data.getProcessList()).create().show());

                            tvShopNum.setText("??????:" + data.getStoreNo());
                            tvStart.setText("?????????" + data.getSourceAddress());
                            tvEnd.setText("?????????" + data.getTargetAddress());
                            tvPayTime2.setText((data.getStatus() == 1) ? "?????????" : ((data.getStatus() == 2) ? "?????????" : ((data.getStatus() == 1) ? "?????????" : (data.getStatus() == 3) ? "?????????" : "?????????")));
                            // The distance is multiplied by 1000 and shown with an m suffix after
                            // rounding to zero decimals, e.g. 1.2 gives 1200.0 and then "1200m"; a
                            // zero or negative distance leaves tvDistance and its click listener
                            // as they were.
                            if(data.getDistance()>0){
                                BigDecimal distanceM = new BigDecimal(data.getDistance()*1000);
                                tvDistance.setText(BigDecimalUtil.round(String.valueOf(distanceM),0)+"m");
                                String message = "???????????????????????????"+BigDecimalUtil.round(String.valueOf(distanceM),0)+"m???" +
                                        "????????????"+BigDecimalUtil.keepTwoDecimal(String.valueOf(data.getAmount()))+"??????";
                                // Tapping the distance shows an information dialog whose confirm
                                // does nothing; a later route result replaces the text of
                                // tvDistance but keeps this listener.
                                tvDistance.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new RepairSignDialog.Builder(OrderDetailRepairNewActivity.this)
                                                .setOnConfirmListener(new RepairSignDialog.OnConfirmListener() {
                                                    @Override
                                                    public void onClick(Dialog dialog) {
                                                    }
                                                },Html.fromHtml(message))
                                                .create().show();
                                    }
                                });
                            }
                            // The pay record is optional; without it tvPayTime3 keeps its earlier
                            // text.
                            if (data.getOrderPayRecord() != null) {
                                tvPayTime3.setText("????????????" + data.getOrderPayRecord().getOutTradeNo());
                            }
                            // Types other than 1, 2 and 3 leave tvTab4 with its earlier text.
                            if(data.getType() == 1){
                                tvTab4.setText("????????????");
                            }else if(data.getType() == 2){
                                tvTab4.setText("???????????????");
                            }else if(data.getType() == 3){
                                tvTab4.setText("???????????????");
                            }
                            tvTab6.setText(data.getGmtCreate());
                            if(data.getServiceTypes() != null){
                                mTipsAdapter.setData(data.getServiceTypes());
                            }

                            // Statuses 1 to 6 each set the title, labels and which action area
                            // shows: 1 shows ccPedding, 2 ccReport, 3 ccSubmit, 4 none of them,
                            // and 5 and 6 also hide the process list. Any other status leaves
                            // these views as the previous load or the layout left them.
                            if (data.getStatus() == 1) {
                                finishTime.setText("?????????????????????\n" + data.getPlaceTimeText());
                                toolbar.setTitle("????????????");
                                tvTab5.setText("????????????");
                                tvState.setText("?????????");
                                processList.setVisibility(View.VISIBLE);
                                ccPedding.setVisibility(View.VISIBLE);
                                ccReport.setVisibility(View.GONE);
                                ccSubmit.setVisibility(View.GONE);
                                reFundMoney.setText( "-???"+BigDecimalUtil.keepTwoDecimal(data.getReceiptPrice()));
                            } else if (data.getStatus() == 2) {
                                finishTime.setText("???????????????\n"+DateUtil.stampToDate(data.getGmtCreate()));
                                toolbar.setTitle("????????????");
                                tvTab5.setText("????????????");
                                tvState.setText("?????????");
                                processList.setVisibility(View.VISIBLE);
                                ccPedding.setVisibility(View.GONE);
                                ccReport.setVisibility(View.VISIBLE);
                                ccSubmit.setVisibility(View.GONE);
                                reFundMoney.setText( "-???"+BigDecimalUtil.keepTwoDecimal(data.getReceiptPrice()));
                            } else if (data.getStatus() == 3) {
                                finishTime.setText("?????????????????????\n"+data.getFinishTimeText());
                                toolbar.setTitle("????????????");
                                tvTab5.setText("????????????");
                                tvState.setText("?????????");
                                processList.setVisibility(View.VISIBLE);
                                ccPedding.setVisibility(View.GONE);
                                ccReport.setVisibility(View.GONE);
                                ccSubmit.setVisibility(View.VISIBLE);
                                reFundMoney.setText( "-???"+BigDecimalUtil.keepTwoDecimal(data.getReceiptPrice()));
                            } else if (data.getStatus() == 4) {
                                finishTime.setText("?????????????????????\n"+DateUtil.stampToDate(data.getMaintainTime()));
                                toolbar.setTitle("????????????");
                                tvTab5.setText("????????????");
                                tvState.setText("?????????");
                                processList.setVisibility(View.VISIBLE);
                                ccPedding.setVisibility(View.GONE);
                                ccReport.setVisibility(View.GONE);
                                ccSubmit.setVisibility(View.GONE);
                                reFundMoney.setText( "-???"+BigDecimalUtil.keepTwoDecimal(data.getReceiptPrice()));
                            } else if (data.getStatus() == 5) {
                                finishTime.setText("????????????\n"+data.getGmtFinish());
                                toolbar.setTitle("????????????");
                                tvTab5.setText("????????????");
                                tvState.setText("?????????");
                                processList.setVisibility(View.GONE);
                                ccPedding.setVisibility(View.GONE);
                                ccReport.setVisibility(View.GONE);
                                ccSubmit.setVisibility(View.GONE);
                                // Status 5 shows data.getRate with a plus sign instead of the
                                // receipt price with a minus sign.
                                reFundMoney.setText("+???"+data.getRate());
                            } else if (data.getStatus() == 6) {
                                finishTime.setText("????????????");
                                toolbar.setTitle("????????????");
                                tvTab5.setText("????????????");
                                tvState.setText("?????????");
                                processList.setVisibility(View.GONE);
                                ccPedding.setVisibility(View.GONE);
                                ccReport.setVisibility(View.GONE);
                                ccSubmit.setVisibility(View.GONE);
                                // Status 6 hides the refund row; no branch in this class sets it
                                // visible again, so it stays hidden for later loads.
                                ccRefund.setVisibility(View.GONE);
                            }

                            tvDoorTime.setText(data.getAppointmentTimeText());
                            if (data.getAppointmentType() == 0) {
                                tvSignTime.setText("??????????????????????????????");
                            } else {
                                tvSignTime.setText("??????????????????" + data.getAppointmentHour() + "??????");
                            }
                            tvDoorCost.setText(data.getAppointmentAmount() + "???/??????");
                            tvLine.setText(BigDecimalUtil.round(data.getReceiptPrice(),2)+"");
                            tvDeductionAmount.setText(BigDecimalUtil.round(data.getDeductionAmount(),2)+"");
                            tvAccunt.setText(data.getAdditionalAmountDetail());
                            // Deduction rate with one decimal and a percent sign, e.g. 12.5 gives
                            // "12.5%"; rate and rateMoney are read later when the confirm dialogs
                            // build their text.
                            rate = String.format("%.1f",data.getDeductionRate())+"%";
                            rateMoney = BigDecimalUtil.round(data.getDeductionAmount(),2);
                            // Builds the HTML breakdown from rateMoney, receipt price, append cost
                            // and income, each rounded to two places, and renders it with
                            // Html.fromHtml so the amounts appear coloured.
                            String messeage = "??????????????????????????????<font color='#FA4901'> "+rateMoney+"?????? </font>???????????????<font color='#FA4901'> "+BigDecimalUtil.round(data.getReceiptPrice(),2)+"?????? </font>???????????????<font color='#FA4901'> "+BigDecimalUtil.round(data.getAppendCost(),2)+"?????? </font>??????" +
                                    "<font color='#FA4901'> ???????????????"+BigDecimalUtil.round(data.getIncome(),2)+"??????</font>";
                            deductionAmount.setText(Html.fromHtml(messeage));
                            tvAppendCost.setText("+???"+ BigDecimalUtil.keepTwoDecimal(data.getAppendCost()));
                            tvPrice.setText("???" + BigDecimalUtil.keepTwoDecimal(data.getAmount()));
                            // A pay record with an amount above zero replaces the per-status text
                            // with both amounts: the receipt price after a minus sign and the paid
                            // amount after a plus sign, e.g. 20.00 and 5.00. This also runs for
                            // status 6, whose refund row is hidden.
                            if(data.getOrderPayRecord() != null && data.getOrderPayRecord().getAmount()>0.00){
                                reFundMoney.setText( "-???"+BigDecimalUtil.keepTwoDecimal(data.getReceiptPrice())+"/+???"+BigDecimalUtil.keepTwoDecimal(data.getOrderPayRecord().getAmount()));
                            }

                            tvDoorTime.setText(data.getAppointmentTimeText());
                            if (data.getAppointmentType() == 0) {
                                tvSignTime.setText("??????????????????????????????");
                            } else {
                                tvSignTime.setText("??????????????????" + data.getAppointmentHour() + "??????");
                            }
                            tvDoorCost.setText(data.getAppointmentAmount() + "???/??????");
                            tvName.setText(data.getName());
                            tvPhone.setText("???????????????" + data.getPhone());
                            tvAddress.setText("???????????????" + data.getAddress());
                            linkPhone = data.getPhone();
                            tvOrderNum.setText("???????????????" + data.getOutTradeNo());
                            // A reload replaces the pictures that the last load added.
                            selecImageAdapter.setmData(new ArrayList<>());
                            selecImageAdapter.setPreviewData(new ArrayList<>());
                            reportAdapter.setmData(new ArrayList<>());
                            reportAdapter.setPreviewData(new ArrayList<>());
                            selecImageAdapter.notifyDataSetChanged();
                            reportAdapter.notifyDataSetChanged();
                            // Report pictures from getPics are added only when the order also has
                            // at least one image in getImages.
                            if(data.getImages() != null && data.getImages().size() >0){
                                ArrayList<ImageSelectVideoData> selectImageMiddle = new ArrayList<>();
                                ArrayList<ImageSelectVideoData> selectReportMiddle = new ArrayList<>();

                                for (String source : data.getImages()) {
                                    ImageSelectVideoData videoData = new ImageSelectVideoData();
                                    videoData.setResource(source);
                                    selectImageMiddle.add(videoData);
                                }

                                for (String video : data.getPics()) {
                                    ImageSelectVideoData videoData = new ImageSelectVideoData();
                                    videoData.setResource(video);
                                    selectReportMiddle.add(videoData);
                                }

                                // addList is called only for lists with entries, so an empty list
                                // does not touch the adapter.
                                if (selectImageMiddle.size() > 0 && selectImageMiddle != null) {
                                    selecImageAdapter.addList(selectImageMiddle);
                                }
                                if (selectReportMiddle.size() > 0) {
                                    reportAdapter.addList(selectReportMiddle);
                                }
                            }


                            // Area coordinates arrive as text; Double.parseDouble throws on null
                            // or non-numeric values, which stops the rest of this method.
                            targetLL = new LatLng(Double.parseDouble(data.getAreaLatitude()), Double.parseDouble(data.getAreaLongitude()));
                            mEndPoint = new LatLonPoint(Double.parseDouble(data.getAreaLatitude()), Double.parseDouble(data.getAreaLongitude()));

                            // 4 is ROUTE_TYPE_RIDE. Without a location result the call only shows
                            // a toast and the markers below are skipped; onMapLoaded can still
                            // draw the route later if the map loads afterwards.
                            searchRouteResult(4,0);
                            if (curLatlng != null) {
                                setfromandtoMarker();
                            }
                        }


                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBean> bean) {
                        // Server-side errors and transport failures are shown as a toast; the
                        // screen keeps the data of the previous load.
                        toast(bean.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // An expired login opens the login screen on top without closing this one.
                        startActivity(new Intent(OrderDetailRepairNewActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Filled by each detail load and read whenever a confirm dialog builds its text; null until
     * the first load succeeds.
     */
    String rate;
    String rateMoney;

    /**
     * Hands both ends to NaviUtil in riding mode with this app's package name; the origin is
     * curLatlng, so nothing happens before a location or saved address has set it.
     */
    final void startNavigation(double destLat, double destLng, String destName){
        if (curLatlng == null) {
            return;
        }
        NaviUtil.with(this,1,"ride")
                .navi(curLatlng.getLatitude(),curLatlng.getLongitude(),"\u6211\u7684\u4f4d\u7f6e",
                        destLat,destLng,destName,getApplicationInfo().packageName);
    }

    /**
     * Both the current time and getDoorTime are parsed at minute precision, so seconds are dropped
     * from both; e.g. now 10:00 and door time 11:30 give 5,400,000 ms and a countdown of 5,400 s.
     * An equal or earlier door time shows a fixed text starting with 00 at once, and any exception
     * is swallowed, leaving tvPayTime2 unchanged.
     */
    final void startNewOrderCount(BaseAppEntity<OtherRepairBean> result){
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date curDate = dateFormat.parse(DateUtil.getStringDate());
            Date orderTime = dateFormat.parse(result.getData().getDoorTime());
            long diff = orderTime.getTime() - curDate.getTime();
            if (diff > 0) {
                // The int cast of the seconds holds for any gap shorter than about 68 years.
                startOrderCountDown((int) (diff / 1000));
            } else {
                tvPayTime2.setText("00\u5c0f\u65f600\u5206");
            }
        }catch (Exception e){
        }
    }

    /**
     * Parses the two times the same way as startNewOrderCount, but drives the pending countdown
     * handler.
     */
    final void startPeddingOrderCount(BaseAppEntity<OtherRepairBean> result) {
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date curDate = dateFormat.parse(DateUtil.getStringDate());
            Date orderTime = dateFormat.parse(result.getData().getDoorTime());
            long diff = orderTime.getTime() - curDate.getTime();
            if (diff > 0) {
                // Splits the gap into whole days, hours and minutes, e.g. 90,060,000 ms gives 1
                // day, 1 hour and 1 minute.
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                startOrderPeddingCountDown((int) (diff / 1000));
            } else {
                tvPayTime2.setText("00\u5c0f\u65f600\u5206");
            }
        }catch (Exception e){
        }
    }


    IncomeCodeDialog inCodeDialog;
    int orderId;

    ProcessOrderDialog processDialog;
    /**
     * Accepts the order for the logged-in worker, whose id comes from LoginManager. On success the
     * screen reloads through onLoad and other order lists are told to refresh.
     */
    public void receivingRepairRx() {
        String personId = LoginManager.getInstance().getUserId(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        params.put("receiptUserId", personId);
        KRetrofitFactory.createService(Api.class).receivingRepairRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Object>>() {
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
                    public void onSuccess(BaseAppEntity<Object> result) {
                        toast("\u63a5\u5355\u6210\u529f");
                        onLoad();
                        EventBus.getDefault().post(new UpdateAllOrderListEvent());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> bean) {
                        // A message ending in "~" is shown in ReceiveOrderFailDialog, any other
                        // message as a short toast.
                        if(bean.getMessage().endsWith("~")){
                            new ReceiveOrderFailDialog.Builder(OrderDetailRepairNewActivity.this)
                                    .setOnConfirmListener(bean.getMessage()).create().show();
                        }else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OrderDetailRepairNewActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }


    /**
     * Sends the last fix in curLatlng. Address names are taken from currentLocation when it has a
     * province. Otherwise the province comes from the saved address, while city, district and
     * address are still read from currentLocation when there is one. With no saved address, no
     * name fields are sent.
     */
    public void signInStroeRx() {
        String personId = LoginManager.getInstance().getUserId(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        // Requires curLatlng, which onLocationChanged sets from a successful location result or
        // from the saved address.
        params.put("longitude", curLatlng.getLongitude());
        params.put("latitude", curLatlng.getLatitude());
        params.put("receiptUserId", personId);
        if(currentLocation != null && !TextUtils.isEmpty(currentLocation.getProvince())){
            params.put("provinceName", currentLocation.getProvince());
            params.put("cityName", currentLocation.getCity());
            params.put("districtName", currentLocation.getDistrict());
            params.put("addressName", currentLocation.getAddress());
        }else {
            LocationManager locationManager = LocationManager.INSTANCE;
            LocalAddressBean bean = locationManager.getContinueLocationAddress(this);
            if(bean != null){
                params.put("provinceName",bean.getProvince());
                if(currentLocation != null){
                    params.put("cityName", currentLocation.getCity());
                    params.put("districtName", currentLocation.getDistrict());
                    params.put("addressName", currentLocation.getAddress());
                }
            }
        }

        KRetrofitFactory.createService(Api.class).signInStroeRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Object>>() {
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
                    public void onSuccess(BaseAppEntity<Object> result) {
                        toast("\u7b7e\u5230\u6210\u529f\uff01");
                        onLoad();
                        EventBus.getDefault().post(new UpdateAllOrderListEvent());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> bean) {
                        toast(bean.getMessage());

                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OrderDetailRepairNewActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Sends the entered repair code with this order's id; on success it reloads the screen and
     * notifies the order lists.
     */
    public void onlineSolutionOtherRepair(String code){
        KRetrofitFactory.createService(Api.class).onlineSolutionOtherRepair(String.valueOf(orderId),code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Object>>() {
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
                    public void onSuccess(BaseAppEntity<Object> result) {
                        toast("\u7ef4\u4fee\u7801\u9a8c\u8bc1\u6210\u529f");
                        onLoad();
                        EventBus.getDefault().post(new UpdateAllOrderListEvent());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> bean) {
                        toast(bean.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OrderDetailRepairNewActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });

    }

    /**
     * The server answers with the number to call in data. Only once CALL_PHONE is granted does it
     * dial, notify the order lists and reload the detail; a denial only shows a toast, and the
     * server request has already been made by then.
     */
    public void linkManRx() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        params.put("receiptUserId", LoginManager.getInstance().getUserId(this));
        KRetrofitFactory.createService(Api.class).linkManRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<String>>() {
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
                    public void onSuccess(BaseAppEntity<String> result) {
                        XXPermissions.with(OrderDetailRepairNewActivity.this)
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        CommonUtils.TelWithPhone(SolviviaApplication.instance(),result.getData());
                                        EventBus.getDefault().post(new UpdateAllOrderListEvent());
                                        showRepairDetailNewRx();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        toast("\u8bf7\u5f00\u542f\u62e8\u53f7\u6743\u9650");
                                    }
                                });

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<String> bean) {
                        toast(bean.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OrderDetailRepairNewActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }
    /**
     * Reports that the repair cannot be finished; on success it notifies the order lists and
     * closes the screen through finish() instead of reloading.
     */
    public void repairFailureOtherRepair() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        KRetrofitFactory.createService(Api.class).repairFailureOtherRepair(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Object>>() {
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
                    public void onSuccess(BaseAppEntity<Object> result) {
                        toast("\u63d0\u4ea4\u6210\u529f");
                        EventBus.getDefault().post(new UpdateAllOrderListEvent());
                        finish();

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> bean) {
                        toast(bean.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OrderDetailRepairNewActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match init, stops and releases the location client through
        // deactivate, and destroys the map view last.
        EventBus.getDefault().unregister(this);
        deactivate();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }



    /**
     * Counts down whole seconds by posting MSG_TYPE to itself every 1000 ms. The no-argument
     * Handler constructor binds to the looper of the creating thread, here the main thread through
     * the field initializers. The activity is held only through a WeakReference, so pending ticks
     * do not keep a closed screen in memory.
     */
    private static class OrderCountdownHandler extends Handler {
        WeakReference<Activity> reference;
        private int count;

        public OrderCountdownHandler(Activity activity) {
            super();
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // get() returns null once the activity has been collected, and then no further message
            // is posted, which ends the chain of ticks.
            if (reference != null) {
                OrderDetailRepairNewActivity activity = (OrderDetailRepairNewActivity) reference.get();
                if (activity != null) {
                    if (msg.what == MSG_TYPE) {
                        // Each tick lowers count before showing it, so a start of 120 shows 119
                        // first; after 0 is shown, the next tick writes the reset text and posts
                        // nothing more.
                        if (count > 0) {
                            --count;
                            activity.setOrderCountDownNum(count);
                            this.sendEmptyMessageDelayed(MSG_TYPE, 1000);
                        } else {
                            count = 0;
                            activity.resetGetOptText();
                        }
                    }
                }

            }
        }
    }


    /**
     * Same countdown as OrderCountdownHandler, but on MSG_TYPE2 and writing through the pending
     * setters.
     */
    private static class OrderPeddingHandler extends Handler {
        WeakReference<Activity> reference;
        private int count;

        public OrderPeddingHandler(Activity activity) {
            super();
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference != null) {
                OrderDetailRepairNewActivity activity = (OrderDetailRepairNewActivity) reference.get();
                if (activity != null) {
                    if (msg.what == MSG_TYPE2) {
                        if (count > 0) {
                            --count;
                            activity.setOrderPeddingDownNum(count);
                            this.sendEmptyMessageDelayed(MSG_TYPE2, 1000);
                        } else {
                            count = 0;
                            activity.resetPeddingText();
                        }
                    }
                }

            }
        }
    }

    /**
     * Stopping nulls the handler, so later calls to startOrderCountDown are ignored for the rest
     * of this activity's life.
     */
    final void stopOrderCountDown() {
        if (orderCountHandler != null) {
            orderCountHandler.removeCallbacksAndMessages(null);
            orderCountHandler = null;
        }
    }

    final void stopOrderPeddingCountDown() {
        if (orderPeddingHandler != null) {
            orderPeddingHandler.removeCallbacksAndMessages(null);
            orderPeddingHandler = null;
        }
    }

    private void resetGetOptText() {
        tvPayTime2.setText("00\u5c0f\u65f600\u5206\u949f");
    }
    private void resetPeddingText() {
        tvPayTime2.setText("00\u5c0f\u65f600\u5206\u949f");
    }
    /**
     * Both countdowns write to the same tvPayTime2, so whichever ticks last decides the text
     * shown.
     */
    private void setOrderCountDownNum(int count) {
        String time = convertSecToTimeString(count);
        tvPayTime2.setText(time);
    }

    private void setOrderPeddingDownNum(int count) {
        String time = convertSecToTimeString(count);
        tvPayTime2.setText(time);
    }
    /**
     * Seeds count and posts the first tick at once; nothing happens when the handler has been
     * stopped or recycled.
     */
    private void startOrderCountDown(int orderLeftTime) {
        if (orderCountHandler != null) {
            orderCountHandler.count = orderLeftTime;
            orderCountHandler.sendEmptyMessageDelayed(MSG_TYPE, 0);
        }
    }
    private void startOrderPeddingCountDown(int orderLeftTime) {
        if (orderPeddingHandler != null) {
            orderPeddingHandler.count = orderLeftTime;
            orderPeddingHandler.sendEmptyMessageDelayed(MSG_TYPE2, 0);
        }
    }

    /**
     * Created together with the activity instance; cleared by doRecyle or the stop methods.
     */
    private OrderCountdownHandler orderCountHandler = new OrderCountdownHandler(this);
    private OrderPeddingHandler orderPeddingHandler = new OrderPeddingHandler(this);


    /**
     * Splits seconds into days, hours within the day, minutes and seconds, each padded to two
     * digits; the day part appears only when positive. E.g. 90061 gives 1 day, 1 hour, 1 minute
     * and 1 second, and 3725 gives 1 hour, 2 minutes and 5 seconds with no day part.
     */
    public static String convertSecToTimeString(long timeSec) {
        long days = timeSec / (60 * 60 * 24);
        long hour = timeSec / 3600 % 24;
        long minute = timeSec % 3600 / 60;
        long seconds = timeSec % 60;
        if (days > 0) {
            return String.format("%02d\u5929%02d\u5c0f\u65f6%02d\u5206\u949f%02d\u79d2",days, hour, minute, seconds);
        }
        return String.format("%02d\u5c0f\u65f6%02d\u5206\u949f%02d\u79d2", hour, minute, seconds);
    }

    /**
     * Turns raw offsets into three states and reports only changes: 0 is EXPANDED, an offset whose
     * size reaches getTotalScrollRange is COLLAPSED, anything between is IDLE. E.g. with a range
     * of 600, offsets 0, -300 and -600 give EXPANDED, IDLE and COLLAPSED, and a repeated -300
     * reports nothing.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starts as IDLE, so a first offset of 0 still reports EXPANDED.
         */
        private State mCurrentState = State.IDLE;
        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED,i);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED,i);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE,i);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state,int offset);
    }



    private AMap aMap;

    private RideRouteResult mRideRouteResult;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private Marker locationMarker;
    private Marker locMarker;
    private RouteSearch mRouteSearch;
    /**
     * End point of the route from the latest detail load; null until then, which makes
     * searchRouteResult return early.
     */
    LatLonPoint mEndPoint;
    /**
     * Last position from the location client or the saved address; read by route search, markers,
     * navigation and sign-in.
     */
    private LatLonPoint curLatlng;
    /**
     * Full result of the last successful location only; the saved-address path leaves it as it
     * was, which decides which name fields signInStroeRx sends.
     */
    AMapLocation currentLocation;
    private final int ROUTE_TYPE_RIDE = 4;

    /**
     * Gets the map once, sets it up, installs listeners and creates the route searcher that
     * reports back to onRideRouteSearched.
     */
    private void initMap() {
        showLoading();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        aMap.setInfoWindowAdapter(new InfoWinAdapter());
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {

            }
        });
        // registerListener runs after the two calls above and sets this activity as the map-loaded
        // listener and info-window adapter, so onMapLoaded of this class is the one that starts
        // the route search.
        registerListener();

        try {
            // The RouteSearch constructor declares AMapException; the error is only printed.
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mRouteSearch.setRouteSearchListener(this);
        stopLoading();

    }

    /**
     * Adds a start marker at curLatlng and an end marker at mEndPoint; both must be non-null when
     * it is called.
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(curLatlng))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_end_point)));
    }
    private void registerListener() {
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    private void setUpMap() {
        // 定位蓝点样式：透明边框与填充
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Making this activity the location source means that enabling the location layer makes
        // AMap call activate.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Zoom controls and the built-in location button stay hidden, while ivLocation offers the
        // recentre action instead.
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(2);
    }

    /**
     * Results are used only while mListener is set, i.e. between activate and deactivate. A
     * successful result does not start a route search; that only happens from onMapLoaded and the
     * detail load.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                // A successful result feeds the map's location layer, becomes the shared position
                // and centres the camera at zoom 16.
                mListener.onLocationChanged(aMapLocation);
                currentLocation = aMapLocation;
                curLatlng = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()),16));

            } else {
                // 定位失败时回退到上次保存的位置
                LocalAddressBean bean = LocationManager.INSTANCE.getContinueLocationAddress(OrderDetailRepairNewActivity.this);
                // Only the position is restored from the saved address; currentLocation keeps its
                // earlier value or null.
                if(bean != null){
                    curLatlng = new LatLonPoint(Double.parseDouble(bean.getLatitude()),Double.parseDouble(bean.getLongitude()));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(bean.getLatitude()),Double.parseDouble(bean.getLongitude())),16));
                }
                // The toast carries AMap's error code and error text whether or not a saved
                // address was found.
                toast("\u5b9a\u4f4d\u5931\u8d25,"
                        + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Called by AMap once the location layer is enabled. Builds a client that asks for a single
     * high-accuracy result and reports it to onLocationChanged; with setOnceLocation(true) each
     * startLocation yields one result.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        try {
            mlocationClient = new AMapLocationClient(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }

    /**
     * Clearing mListener first makes a late callback a no-op; the client is stopped and released,
     * and a second call does nothing more because mlocationClient is then null.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * The map-loaded path of the route search; if the detail load has not yet set mEndPoint,
     * searchRouteResult only shows a toast and the detail load tries again when it arrives.
     */
    @Override
    public void onMapLoaded() {
        searchRouteResult(ROUTE_TYPE_RIDE, 0);
        if (curLatlng != null && mEndPoint != null) {
            setfromandtoMarker();
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {

    }


    /**
     * Dereferences currentLocation and targetLL directly, so both must be set. The marker uses the
     * icon_ask drawable, sits above other markers with z-index 1 and opens its info window at
     * once.
     */
    private void addMarkerInScreenCenter() {
        LatLng locationLatlng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        LngLat lngLatCurrent = new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude());
        LngLat lngLatTarget = new LngLat(targetLL.longitude, targetLL.latitude);
        try {
            // calculateLineDistance declares IllegalAccessException, which is printed and
            // otherwise ignored.
            BigDecimalUtil.round(String.valueOf(MAMapUtils.calculateLineDistance(lngLatCurrent, lngLatTarget)),2);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
       Point markerPoint = aMap.getProjection().toScreenLocation(locationLatlng);
       locationMarker = aMap.addMarker(new MarkerOptions().position(locationLatlng).snippet("\u8ddd\u79bb\u5f88\u8fdc")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_ask)));
       // 固定在屏幕上的位置
       locationMarker.setPositionByPixels(markerPoint.x,markerPoint.y);
       locationMarker.setZIndex(1);
       locationMarker.showInfoWindow();

    }
    LatLng targetLL;

    /**
     * stopLoading pairs with showLoading in searchRouteResult. aMap.clear removes every overlay
     * and marker already drawn, so a repeated search does not stack routes; only the first path is
     * drawn, and the camera zooms to fit it.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        stopLoading();
        aMap.clear();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                // A success with an empty path list leaves the map cleared and shows no message.
                if (result.getPaths().size() > 0) {
                    mRideRouteResult = result;
                    final RidePath ridePath = mRideRouteResult.getPaths().get(0);
                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                            this, aMap, ridePath,
                            mRideRouteResult.getStartPos(),
                            mRideRouteResult.getTargetPos());
                    rideRouteOverlay.removeFromMap();
                    rideRouteOverlay.addToMap();
                    rideRouteOverlay.zoomToSpan();
                    int dis = (int) ridePath.getDistance();
                    int dur = (int) ridePath.getDuration();
                    AMapUtil.getFriendlyTime(dur);
                    AMapUtil.getFriendlyLength(dis);
                    // The friendly length of the drawn path replaces any distance text set by the
                    // detail load.
                    tvDistance.setText("\u8ddd\u79bb"+AMapUtil.getFriendlyLength(dis)+"\uff0c\u6700\u9ad8\u53ef\u5f97");
                } else if (result != null && result.getPaths() == null) {
                    toast("\u8def\u5f84\u89c4\u5212\u5931\u8d25\uff01" + errorCode);
                }

            } else {
                toast("\u8def\u5f84\u89c4\u5212\u5931\u8d25\uff01" + errorCode);
            }
        } else {
            toast("\u8def\u5f84\u89c4\u5212\u5931\u8d25\uff01" + errorCode);
        }
    }



    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * 从当前位置到终点的路线规划，routeType 为 4 时按骑行规划
     */
    public void searchRouteResult(int routeType, int mode) {
        // Needs both ends: without a position or without mEndPoint it only shows a toast, and a
        // later detail load or onMapLoaded can try again.
        if(curLatlng == null){
            toast("\u5b9a\u4f4d\u4e2d\uff0c\u7a0d\u540e\u518d\u8bd5...");
            return;
        }
        if(mEndPoint==null){
           toast("\u7ec8\u70b9\u672a\u8bbe\u7f6e");
           return;
        }
        showLoading();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                curLatlng, mEndPoint);
        // Only the riding type starts a query, and its result comes back asynchronously in
        // onRideRouteSearched; mode goes straight to RideRouteQuery, and callers here pass 0.
        if (routeType == ROUTE_TYPE_RIDE) {
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateRideRouteAsyn(query);
        }
    }

}
