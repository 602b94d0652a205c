/*
 * Takes the result of loading one repair order and draws it onto the order-detail screen, reaching
 * every view through the activity it holds. onStart and hideLoading wrap the request with the
 * activity's loading indicator. onSuccess first fills the parts that every status shares: fault
 * media, labels, prices, timeline dates, and the copy, navigate, chat and process buttons. It then
 * stores location and deduction values on the activity and switches on the order status to show,
 * hide and wire the views for that status. The error paths only toast a message, and the
 * expired-session path opens the login screen.
 */
package com.solvivia.server.function.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.solvivia.server.R;
import com.solvivia.server.exception.KRetrofitException;
import com.solvivia.server.function.base.ExBaseObserver;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.function.chat.ChatActivity;
import com.solvivia.server.function.login.LoginActivity;
import com.solvivia.server.function.report.EditRepairReportActivity;
import com.solvivia.server.function.wallet.WalletActivity;
import com.solvivia.server.http.bean.ImageSelectVideoData;
import com.solvivia.server.http.bean.OtherRepairBean;
import com.solvivia.server.http.bean.requestparams.BaseAppEntity;
import com.solvivia.server.ui.dialog.ProcessListDialog;
import com.solvivia.server.ui.dialog.RepairOrderDialog;
import com.solvivia.server.ui.dialog.SignInDialog;
import com.solvivia.server.ui.statuscollasping.State;
import com.solvivia.server.utils.BigDecimalUtil;
import com.solvivia.server.utils.DateUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Observer for a response that wraps an OtherRepairBean. Each override hands its UI work to the
 * activity passed to the constructor, and the click handlers it registers capture the entity of
 * the load that created them.
 */
class OrderDetailRepairNewActivity$9 extends ExBaseObserver<BaseAppEntity<OtherRepairBean>> {
    /**
     * The screen being filled. Every view, adapter, dialog and shared field touched below is
     * reached through this reference.
     */
    final OrderDetailRepairNewActivity activity;
    
    OrderDetailRepairNewActivity$9(OrderDetailRepairNewActivity activity) {
        super();
        this.activity = activity;
    }
    
    /**
     * Runs when the request begins. The base implementation runs first, then the activity's
     * loading indicator is shown until hideLoading stops it.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.activity.showLoading();
    }
    
    /**
     * Counterpart of onStart: after the base handling, it stops the loading indicator that onStart
     * showed.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        this.activity.stopLoading();
    }
    
    /**
     * Rebuilds the screen from entity.getData() in a fixed order: fault media, labels, prices and
     * timeline, shared click handlers, values stored on the activity, then the status switch. The
     * status-2 sign-in message depends on rate, which is set before the switch.
     */
    @Override
    public void onSuccess(BaseAppEntity<OtherRepairBean> entity) {
        // mData is reused between loads, so it is emptied before it is refilled. Without this, a
        // reload would append the same video and images a second time.
        if (!this.activity.mData.isEmpty()) {
            this.activity.mData.clear();
        }
        // When a video is present it is added before any image, so it takes position 0 in mData.
        // The adapter is told whether the list starts with a video.
        if (!TextUtils.isEmpty(entity.getData().getFaultVideo())) {
            // A video entry has an empty image path, the video flag set to true, and the video
            // address as the last argument.
            ImageSelectVideoData videoData = new ImageSelectVideoData(true, "", "", true, entity.getData().getFaultVideo());
            this.activity.mData.add(videoData);
            this.activity.selecImageAdapter.setContansVideo(true);
        } else {
            this.activity.selecImageAdapter.setContansVideo(false);
        }
        if (!TextUtils.isEmpty(entity.getData().getFaultImg())) {
            // Images arrive as one string separated by semicolons, so "a.jpg;b.jpg" gives two
            // entries. Java's split keeps empty pieces between adjacent separators but drops
            // trailing ones: "a.jpg;;b.jpg" gives three entries and "a.jpg;" gives one.
            String[] images = entity.getData().getFaultImg().split(";");
            int index = 0;
            int count = images.length;
            while(index < count) {
                String image = images[index];
                // An image entry carries its path as the second argument, with the video flag set
                // to false and an empty video address.
                ImageSelectVideoData imageData = new ImageSelectVideoData(true, image, "", false, "");
                this.activity.mData.add(imageData);
                index = index + 1;
            }
            // The preview data holds only the image paths. The video entry in mData has no
            // counterpart here.
            this.activity.selecImageAdapter.setPreviewData(Arrays.asList(images));
        }
        // 8 and 0 are View.GONE and View.VISIBLE. The media list is hidden when neither a video
        // nor an image was supplied, and the adapter receives data and a refresh only when there
        // is something to show.
        if (this.activity.mData.isEmpty()) {
            this.activity.selectImageRecy.setVisibility(8);
        } else {
            this.activity.selecImageAdapter.setmData(this.activity.mData);
            this.activity.selecImageAdapter.notifyDataSetChanged();
            this.activity.selectImageRecy.setVisibility(0);
        }
        // The label chips are filled and shown only when the label list has entries; otherwise the
        // row is hidden.
        if (!entity.getData().getAppLabels().isEmpty()) {
            this.activity.mTipsAdapter.setNewData(entity.getData().getAppLabels());
            this.activity.rvTips.setVisibility(0);
        } else {
            this.activity.rvTips.setVisibility(8);
        }
        this.activity.tvFaults.setText(entity.getData().getFaultDesc());
        // The door cost is shown as the yen sign followed by the value as returned, with no
        // formatting of its own.
        this.activity.tvDoorCost.setText("￥" + entity.getData().getDoorCost());
        // The extra-cost text is written only when present; otherwise the view keeps the text it
        // already had.
        if (!TextUtils.isEmpty(entity.getData().getAppendCostSum())) {
            this.activity.tvAppendCost.setText("￥" + entity.getData().getAppendCostSum());
        }
        // mEndPoint and linkPhone are stored on the activity for use outside this method. Latitude
        // is passed before longitude here and in the LatLng below.
        this.activity.mEndPoint = new LatLonPoint(entity.getData().getLatitude(), entity.getData().getLongitude());
        this.activity.linkPhone = entity.getData().getLinkPhone();
        this.activity.tvPrice.setText("￥" + entity.getData().getOrderPrice());
        this.activity.tvOrderNum.setText(entity.getData().getRepairCode());
        this.activity.tvDoorTime.setText(entity.getData().getDoorTime());
        this.activity.tvEnd.setText(entity.getData().getAddressName());
        // Each timeline step shows a short date from DateUtil when its time is set, and "-" when
        // it is not.
        if (!TextUtils.isEmpty(entity.getData().getReceiptTime())) {
            this.activity.tvStepReceipt.setText(DateUtil.dateToShortStr(entity.getData().getReceiptTime()));
        } else {
            this.activity.tvStepReceipt.setText("-");
        }
        // Report submission has no short-date step, so only its tab and its full-time view are
        // shown or hidden together.
        if (!TextUtils.isEmpty(entity.getData().getReportSubmitTime())) {
            this.activity.tvTab5.setVisibility(0);
            this.activity.reportCreateTime.setText(entity.getData().getReportSubmitTime());
            this.activity.reportCreateTime.setVisibility(0);
        } else {
            this.activity.tvTab5.setVisibility(8);
            this.activity.reportCreateTime.setVisibility(8);
        }
        // Sign-in time fills the full-time view and the short-date step, and shows its tab; all
        // three fall back together when the time is empty.
        if (!TextUtils.isEmpty(entity.getData().getSignInTime())) {
            this.activity.tvTab4.setVisibility(0);
            this.activity.tvSignTime.setText(entity.getData().getSignInTime());
            this.activity.tvSignTime.setVisibility(0);
            this.activity.tvSign.setText(DateUtil.dateToShortStr(entity.getData().getSignInTime()));
        } else {
            this.activity.tvTab4.setVisibility(8);
            this.activity.tvSignTime.setVisibility(8);
            this.activity.tvSign.setText("-");
        }
        // Finish time fills both the full-time view and the short-date step, and toggles its tab
        // in step with them.
        if (!TextUtils.isEmpty(entity.getData().getFinishTime())) {
            this.activity.tvTab6.setVisibility(0);
            this.activity.finishTime.setText(entity.getData().getFinishTime());
            this.activity.finishTime.setVisibility(0);
            this.activity.tvSteoFinish.setText(DateUtil.dateToShortStr(entity.getData().getFinishTime()));
        } else {
            this.activity.tvTab6.setVisibility(8);
            this.activity.finishTime.setVisibility(8);
            this.activity.tvSteoFinish.setText("-");
        }
        if (!TextUtils.isEmpty(entity.getData().getFinishTime())) {
            this.activity.tvTab6.setVisibility(0);
            this.activity.finishTime.setText(entity.getData().getFinishTime());
            this.activity.finishTime.setVisibility(0);
            this.activity.tvSteoFinish.setText(DateUtil.dateToShortStr(entity.getData().getFinishTime()));
        } else {
            this.activity.tvTab6.setVisibility(8);
            this.activity.finishTime.setVisibility(8);
            this.activity.tvSteoFinish.setText("-");
        }
        // The deduction is shown with a minus sign before the yen sign, so an amount of 20 reads
        // "-￥20". The label and the value appear or disappear together.
        if (!TextUtils.isEmpty(entity.getData().getDeductionAmount())) {
            this.activity.tvDeductionAmount.setVisibility(0);
            this.activity.deductionAmount.setVisibility(0);
            this.activity.deductionAmount.setText("-￥" + entity.getData().getDeductionAmount());
        } else {
            this.activity.tvDeductionAmount.setVisibility(8);
            this.activity.deductionAmount.setVisibility(8);
        }
        // Every click binding in this method uses throttleFirst(1, SECONDS). The first click
        // passes, and further clicks within that second are dropped, so a double tap does not copy
        // twice or open two screens or dialogs.
        RxView.clicks(this.activity.tvCopy).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            // Copies the repair code to the system clipboard as plain text under the label
            // "Label", then toasts a confirmation.
            public void accept(Object o) {
                ((ClipboardManager)OrderDetailRepairNewActivity$9.this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", entity.getData().getRepairCode()));
                OrderDetailRepairNewActivity$9.this.activity.toast("复制成功");
            }
        });
        // Starts navigation through the activity, using the order's latitude, longitude and
        // address name from this load.
        RxView.clicks(this.activity.locationAddress).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            public void accept(Object o) {
                OrderDetailRepairNewActivity$9.this.activity.startNavigation(entity.getData().getLatitude(), entity.getData().getLongitude(), entity.getData().getAddressName());
            }
        });
        // ivCall and ivCall2 open the same one-to-one chat, built from the order's user id and the
        // reporter's name.
        RxView.clicks(this.activity.ivCall).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            public void accept(Object o) {
                ChatInfo info = new ChatInfo();
                info.setType(1);
                info.setId(entity.getData().getUserId());
                info.setChatName(entity.getData().getReportUserName());
                // The intent is started from the application instance rather than the activity.
                // The flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                // an activity is started from a context that is not an activity.
                Intent intent = new Intent(SolviviaApplication.instance(), ChatActivity.class);
                intent.putExtra("chatInfo", info);
                intent.addFlags(268435456);
                SolviviaApplication.instance().startActivity(intent);
            }
        });
        RxView.clicks(this.activity.ivCall2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            public void accept(Object o) {
                ChatInfo info = new ChatInfo();
                info.setType(1);
                info.setId(entity.getData().getUserId());
                info.setChatName(entity.getData().getReportUserName());
                Intent intent = new Intent(SolviviaApplication.instance(), ChatActivity.class);
                intent.putExtra("chatInfo", info);
                intent.addFlags(268435456);
                SolviviaApplication.instance().startActivity(intent);
            }
        });
        // Opens a dialog listing the order's process entries, built from the activity and the
        // process list of this load.
        RxView.clicks(this.activity.processList).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            public void accept(Object o) {
                new ProcessListDialog.Builder(OrderDetailRepairNewActivity$9.this.activity, entity.getData().getProcessList()).create().show();
            }
        });
        // targetLL holds the same destination as mEndPoint, but as a map LatLng instead of a
        // LatLonPoint.
        this.activity.targetLL = new LatLng(entity.getData().getLatitude(), entity.getData().getLongitude());
        // rate is the deduction rate times 100 followed by "%". rateMoney is the rate times the
        // order price. Both are computed by BigDecimalUtil. For a rate of 0.2 and a price of 150,
        // these come from 0.2×100 and 0.2×150 in the digits BigDecimalUtil produces.
        this.activity.rate = BigDecimalUtil.mul(entity.getData().getRepairerDeductionsRate(), "100") + "%";
        this.activity.rateMoney = String.valueOf(BigDecimalUtil.mul(entity.getData().getRepairerDeductionsRate(), entity.getData().getOrderPrice()));
        // 1 new, 2 pending, 3/4 awaiting submission, 5 finished, 8 cancelled
        switch(entity.getData().getStatus()) {
            // Cancelled: both countdowns stop, the map and route views are hidden, and the full
            // address with the contact line is shown. Unlike the finished case, ccPhone is hidden
            // as well. A status outside the listed cases matches no branch, so only the shared
            // part above is applied.
            case 8: {
                // Both countdown timers are stopped before the layout changes to the closed-order
                // view.
                this.activity.stopOrderCountDown();
                this.activity.stopOrderPeddingCountDown();
                this.activity.mapView.setVisibility(8);
                this.activity.tvState.setText("已取消");
                this.activity.ivStart.setVisibility(8);
                this.activity.tvStart.setVisibility(8);
                this.activity.locationAddress.setVisibility(8);
                this.activity.tvline5.setVisibility(0);
                this.activity.tvDistance.setVisibility(8);
                this.activity.tvOrderPrice.setVisibility(8);
                this.activity.ccPhone.setVisibility(8);
                // The full address joins the province, city, district and address names with no
                // separator. The contact line is the link man, a space, then the phone.
                this.activity.tvCity.setText(entity.getData().getProvinceName() + entity.getData().getCityName() + entity.getData().getDistrictName() + entity.getData().getAddressName());
                this.activity.tvPhone.setText(entity.getData().getLinkMan() + " " + entity.getData().getLinkPhone());
                this.activity.tvCity.setVisibility(0);
                this.activity.tvPhone.setVisibility(0);
                this.activity.tvLine.setVisibility(8);
                // Html.fromHtml renders two coloured spans in one TextView. The click binding
                // below makes this text open the wallet screen.
                this.activity.tvAccunt.setText(Html.fromHtml("<font color='#999999'>到账情况请查看</font><font color='#FA4901'> 我的账户 </font>"));
                this.activity.tvAccunt.setVisibility(0);
                RxView.clicks(this.activity.tvAccunt).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        WalletActivity.Companion.jump(OrderDetailRepairNewActivity$9.this.activity);
                    }
                });
                // With a refund status, the refund block is shown and the description carries the
                // refund reason. Without one, the description shows the cancel reason, and all the
                // pending, timer and bottom-bar views are hidden.
                if (!TextUtils.isEmpty(entity.getData().getRefundStatus())) {
                    this.activity.ccRefund.setVisibility(0);
                    this.activity.reFundMoney.setText("收入");
                    this.activity.tvDes.setText(entity.getData().getRefundReason());
                } else {
                    this.activity.tvDes.setText(entity.getData().getCancelReason());
                    this.activity.tvDes.setVisibility(0);
                    this.activity.tvPayTime.setVisibility(8);
                    this.activity.tvPayTime2.setVisibility(8);
                    this.activity.tvPayTime3.setVisibility(8);
                    this.activity.ccPedding.setVisibility(8);
                    this.activity.tvRefound.setVisibility(8);
                    this.activity.tvBottom.setVisibility(8);
                    this.activity.ccBottomLayout.setVisibility(8);
                }
                // The report section is built into a new list on every load, with the video first
                // and then the images, as in the fault media above. It is hidden entirely when the
                // report is null.
                if (entity.getData().getReportOtherRepair() != null) {
                    ArrayList<ImageSelectVideoData> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(entity.getData().getReportOtherRepair().getAttr1Video())) {
                        ImageSelectVideoData videoData = new ImageSelectVideoData(true, "", "", true, entity.getData().getReportOtherRepair().getAttr1Video());
                        list.add(videoData);
                        this.activity.reportAdapter.setContansVideo(true);
                    } else {
                        this.activity.reportAdapter.setContansVideo(false);
                    }
                    if (!TextUtils.isEmpty(entity.getData().getReportOtherRepair().getAttr1Img())) {
                        String[] images = entity.getData().getReportOtherRepair().getAttr1Img().split(";");
                        int index = 0;
                        int count = images.length;
                        while(index < count) {
                            String image = images[index];
                            ImageSelectVideoData imageData = new ImageSelectVideoData(true, image, "", false, "");
                            list.add(imageData);
                            index = index + 1;
                        }
                        this.activity.reportAdapter.setPreviewData(Arrays.asList(images));
                    }
                    // Unlike the fault list, the adapter receives the list even when it is empty.
                    // This clears old report items while the list view is hidden.
                    if (list.isEmpty()) {
                        this.activity.rvReport.setVisibility(8);
                    } else {
                        this.activity.rvReport.setVisibility(0);
                    }
                    this.activity.reportAdapter.setmData(list);
                    this.activity.reportAdapter.notifyDataSetChanged();
                    // The report text is replaced only when non-empty, but the view is made
                    // visible either way.
                    if (!TextUtils.isEmpty(entity.getData().getReportOtherRepair().getContent())) {
                        this.activity.tvReportFault.setText(entity.getData().getReportOtherRepair().getContent());
                    }
                    this.activity.tvReportFault.setVisibility(0);
                    this.activity.ccReport.setVisibility(0);
                } else {
                    this.activity.ccReport.setVisibility(8);
                }
                // Keeps the collapsing header in step with the app bar. An offset of 0 means fully
                // expanded, and the offset becomes more negative as the bar scrolls away. With a
                // range of 300, an offset of -300 gives COLLAPSED, and -120 gives COLLAPSING with
                // empty titles.
                this.activity.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    int scrollRangek;
                    {
                        this.scrollRangek = -1;
                    }
                    
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // -1 marks the range as not yet read. The total scroll range is read on
                        // the first callback and reused after that.
                        if (this.scrollRangek == -1) {
                            this.scrollRangek = appBarLayout.getTotalScrollRange();
                        }
                        if (i == 0) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.EXPANDED);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        } else if (Math.abs(i) >= this.scrollRangek) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSED);
                            // The title and subtitle are read from tvState and tvDes when the
                            // callback runs, so they show whatever text the status branch set.
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle(OrderDetailRepairNewActivity$9.this.activity.tvState.getText().toString());
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle(OrderDetailRepairNewActivity$9.this.activity.tvDes.getText().toString());
                        } else {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSING);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        }
                    }
                });
                break;
            }
            // Finished: the same layout as cancelled, except that ccPhone is not hidden and the
            // refund line adds the repairer income after the label. When there is no refund, the
            // description is a fixed follow-up hint instead of a reason.
            case 5: {
                this.activity.stopOrderCountDown();
                this.activity.stopOrderPeddingCountDown();
                this.activity.mapView.setVisibility(8);
                this.activity.tvState.setText("已完成");
                this.activity.ivStart.setVisibility(8);
                this.activity.tvStart.setVisibility(8);
                this.activity.locationAddress.setVisibility(8);
                this.activity.tvline5.setVisibility(0);
                this.activity.tvDistance.setVisibility(8);
                this.activity.tvOrderPrice.setVisibility(8);
                this.activity.tvCity.setText(entity.getData().getProvinceName() + entity.getData().getCityName() + entity.getData().getDistrictName() + entity.getData().getAddressName());
                this.activity.tvPhone.setText(entity.getData().getLinkMan() + " " + entity.getData().getLinkPhone());
                this.activity.tvCity.setVisibility(0);
                this.activity.tvPhone.setVisibility(0);
                this.activity.tvLine.setVisibility(8);
                this.activity.tvAccunt.setText(Html.fromHtml("<font color='#999999'>到账情况请查看</font><font color='#FA4901'> 我的账户 </font>"));
                this.activity.tvAccunt.setVisibility(0);
                RxView.clicks(this.activity.tvAccunt).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        WalletActivity.Companion.jump(OrderDetailRepairNewActivity$9.this.activity);
                    }
                });
                if (!TextUtils.isEmpty(entity.getData().getRefundStatus())) {
                    this.activity.ccRefund.setVisibility(0);
                    // The income amount is appended straight after the label text, with no
                    // separator or currency sign.
                    this.activity.reFundMoney.setText("收入" + entity.getData().getRepairerIncome());
                    this.activity.tvDes.setText(entity.getData().getRefundReason());
                } else {
                    this.activity.tvDes.setText("如有后续问题，请和客户协商一致~");
                    this.activity.tvDes.setVisibility(0);
                    this.activity.tvPayTime.setVisibility(8);
                    this.activity.tvPayTime2.setVisibility(8);
                    this.activity.tvPayTime3.setVisibility(8);
                    this.activity.ccPedding.setVisibility(8);
                    this.activity.tvRefound.setVisibility(8);
                    this.activity.tvBottom.setVisibility(8);
                    this.activity.ccBottomLayout.setVisibility(8);
                }
                if (entity.getData().getReportOtherRepair() != null) {
                    ArrayList<ImageSelectVideoData> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(entity.getData().getReportOtherRepair().getAttr1Video())) {
                        ImageSelectVideoData videoData = new ImageSelectVideoData(true, "", "", true, entity.getData().getReportOtherRepair().getAttr1Video());
                        list.add(videoData);
                        this.activity.reportAdapter.setContansVideo(true);
                    } else {
                        this.activity.reportAdapter.setContansVideo(false);
                    }
                    if (!TextUtils.isEmpty(entity.getData().getReportOtherRepair().getAttr1Img())) {
                        String[] images = entity.getData().getReportOtherRepair().getAttr1Img().split(";");
                        int index = 0;
                        int count = images.length;
                        while(index < count) {
                            String image = images[index];
                            ImageSelectVideoData imageData = new ImageSelectVideoData(true, image, "", false, "");
                            list.add(imageData);
                            index = index + 1;
                        }
                        this.activity.reportAdapter.setPreviewData(Arrays.asList(images));
                    }
                    if (list.isEmpty()) {
                        this.activity.rvReport.setVisibility(8);
                    } else {
                        this.activity.rvReport.setVisibility(0);
                    }
                    this.activity.reportAdapter.setmData(list);
                    this.activity.reportAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(entity.getData().getReportOtherRepair().getContent())) {
                        this.activity.tvReportFault.setText(entity.getData().getReportOtherRepair().getContent());
                    }
                    this.activity.tvReportFault.setVisibility(0);
                    this.activity.ccReport.setVisibility(0);
                } else {
                    this.activity.ccReport.setVisibility(8);
                }
                // This header listener works the same way as in the cancelled case. Each listener
                // instance caches its own scroll range.
                this.activity.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    int scrollRangek;
                    {
                        this.scrollRangek = -1;
                    }
                    
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        if (this.scrollRangek == -1) {
                            this.scrollRangek = appBarLayout.getTotalScrollRange();
                        }
                        if (i == 0) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.EXPANDED);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        } else if (Math.abs(i) >= this.scrollRangek) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSED);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle(OrderDetailRepairNewActivity$9.this.activity.tvState.getText().toString());
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle(OrderDetailRepairNewActivity$9.this.activity.tvDes.getText().toString());
                        } else {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSING);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        }
                    }
                });
                break;
            }
            // Status 4 waits for the repair code. The submit button is relabelled and given white
            // text, the report section is hidden, and the navigate row stays visible. tvRepairCode
            // is relabelled and opens ProblemDialog.
            case 4: {
                this.activity.stopOrderCountDown();
                this.activity.stopOrderPeddingCountDown();
                this.activity.mapView.setVisibility(8);
                this.activity.tvState.setText("待提交");
                this.activity.tvDes.setText("维修完成请提交维修报告，索要维修码，完成订单~");
                this.activity.tvDes.setVisibility(0);
                this.activity.ivStart.setVisibility(8);
                this.activity.tvStart.setVisibility(8);
                this.activity.locationAddress.setVisibility(0);
                this.activity.tvPayTime.setVisibility(8);
                this.activity.tvPayTime2.setVisibility(8);
                this.activity.tvPayTime3.setVisibility(8);
                this.activity.ccPedding.setVisibility(8);
                this.activity.tvRefound.setVisibility(8);
                this.activity.tvSubmit.setText("维修码");
                // getResources().getColor with a colour id turns R.color.white into the colour
                // value that setTextColor expects.
                this.activity.tvSubmit.setTextColor(this.activity.getResources().getColor(R.color.white));
                this.activity.ccSubmit.setVisibility(0);
                this.activity.ccReport.setVisibility(8);
                this.activity.tvRepairCode.setText("遇到问题");
                this.activity.tvline5.setVisibility(0);
                this.activity.tvDistance.setVisibility(8);
                this.activity.tvOrderPrice.setVisibility(8);
                this.activity.tvCity.setText(entity.getData().getProvinceName() + entity.getData().getCityName() + entity.getData().getDistrictName() + entity.getData().getAddressName());
                this.activity.tvPhone.setText(entity.getData().getLinkMan() + " " + entity.getData().getLinkPhone());
                this.activity.tvCity.setVisibility(0);
                this.activity.tvPhone.setVisibility(0);
                this.activity.tvLine.setVisibility(8);
                this.activity.tvAccunt.setVisibility(8);
                this.activity.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    int scrollRangek;
                    {
                        this.scrollRangek = -1;
                    }
                    
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        if (this.scrollRangek == -1) {
                            this.scrollRangek = appBarLayout.getTotalScrollRange();
                        }
                        if (i == 0) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.EXPANDED);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        } else if (Math.abs(i) >= this.scrollRangek) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSED);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle(OrderDetailRepairNewActivity$9.this.activity.tvState.getText().toString());
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle(OrderDetailRepairNewActivity$9.this.activity.tvDes.getText().toString());
                        } else {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSING);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        }
                    }
                });
                RxView.clicks(this.activity.tvRepairCode).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        OrderDetailRepairNewActivity$9.this.activity.ProblemDialog.show();
                    }
                });
                // The isShowing check stops a second show call on a dialog that is already open,
                // even after the one-second throttle has passed.
                RxView.clicks(this.activity.tvSubmit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        if (!OrderDetailRepairNewActivity$9.this.activity.inCodeDialog.isShowing()) {
                            OrderDetailRepairNewActivity$9.this.activity.inCodeDialog.show();
                        }
                    }
                });
                break;
            }
            // Status 3 has the same layout as status 4. It leaves tvSubmit's text and colour as
            // they are, and sends submit to the report editor instead of the code dialog.
            case 3: {
                this.activity.stopOrderCountDown();
                this.activity.stopOrderPeddingCountDown();
                this.activity.mapView.setVisibility(8);
                this.activity.tvState.setText("待提交");
                this.activity.tvDes.setText("维修完成请提交维修报告，索要维修码，完成订单~");
                this.activity.tvDes.setVisibility(0);
                this.activity.ivStart.setVisibility(8);
                this.activity.tvStart.setVisibility(8);
                this.activity.locationAddress.setVisibility(0);
                this.activity.tvPayTime.setVisibility(8);
                this.activity.tvPayTime2.setVisibility(8);
                this.activity.tvPayTime3.setVisibility(8);
                this.activity.ccPedding.setVisibility(8);
                this.activity.tvRefound.setVisibility(8);
                this.activity.ccSubmit.setVisibility(0);
                this.activity.ccReport.setVisibility(8);
                this.activity.tvRepairCode.setText("遇到问题");
                this.activity.tvline5.setVisibility(0);
                this.activity.tvDistance.setVisibility(8);
                this.activity.tvOrderPrice.setVisibility(8);
                this.activity.tvCity.setText(entity.getData().getProvinceName() + entity.getData().getCityName() + entity.getData().getDistrictName() + entity.getData().getAddressName());
                this.activity.tvPhone.setText(entity.getData().getLinkMan() + " " + entity.getData().getLinkPhone());
                this.activity.tvCity.setVisibility(0);
                this.activity.tvPhone.setVisibility(0);
                this.activity.tvLine.setVisibility(8);
                this.activity.tvAccunt.setVisibility(8);
                this.activity.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    int scrollRangek;
                    {
                        this.scrollRangek = -1;
                    }
                    
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        if (this.scrollRangek == -1) {
                            this.scrollRangek = appBarLayout.getTotalScrollRange();
                        }
                        if (i == 0) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.EXPANDED);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        } else if (Math.abs(i) >= this.scrollRangek) {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSED);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle(OrderDetailRepairNewActivity$9.this.activity.tvState.getText().toString());
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle(OrderDetailRepairNewActivity$9.this.activity.tvDes.getText().toString());
                        } else {
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setState(State.COLLAPSING);
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setTitle("");
                            OrderDetailRepairNewActivity$9.this.activity.collasingHeader.setSubtitle("");
                        }
                    }
                });
                RxView.clicks(this.activity.tvRepairCode).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        OrderDetailRepairNewActivity$9.this.activity.ProblemDialog.show();
                    }
                });
                RxView.clicks(this.activity.tvSubmit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        // The report editor is opened with the activity's orderId, not with any id
                        // from the loaded entity.
                        EditRepairReportActivity.Companion.jump(OrderDetailRepairNewActivity$9.this.activity, OrderDetailRepairNewActivity$9.this.activity.orderId);
                    }
                });
                break;
            }
            // Pending: the new-order countdown stops and the pending countdown starts from the
            // loaded entity. The map, start point, distance, price and bottom bar are shown; the
            // full-address and contact lines are hidden.
            case 2: {
                this.activity.stopOrderCountDown();
                this.activity.startPeddingOrderCount(entity);
                this.activity.mapView.setVisibility(0);
                this.activity.tvState.setText("待处理");
                this.activity.tvDes.setVisibility(8);
                // tvPayTime, tvPayTime2 and tvPayTime3 read as one sentence. Only the first and
                // last are set here; this method does not set the middle one.
                this.activity.tvPayTime.setText("预计还剩 ");
                this.activity.tvPayTime3.setText("到店");
                this.activity.tvBottom.setVisibility(0);
                this.activity.ccBottomLayout.setVisibility(0);
                // currentLocation can be null here. In that case the start label is blanked rather
                // than left showing text from an earlier load.
                if (this.activity.currentLocation != null) {
                    this.activity.tvStart.setText(this.activity.currentLocation.getPoiName());
                } else {
                    this.activity.tvStart.setText("");
                }
                this.activity.tvPayTime.setVisibility(0);
                this.activity.tvPayTime2.setVisibility(0);
                this.activity.tvPayTime3.setVisibility(0);
                this.activity.ivStart.setVisibility(0);
                this.activity.tvStart.setVisibility(0);
                this.activity.locationAddress.setVisibility(0);
                this.activity.tvRefound.setVisibility(8);
                this.activity.ccPedding.setVisibility(0);
                this.activity.ccReport.setVisibility(8);
                this.activity.tvline5.setVisibility(0);
                this.activity.tvDistance.setVisibility(0);
                this.activity.tvOrderPrice.setText("￥" + entity.getData().getOrderPrice());
                this.activity.tvOrderPrice.setVisibility(0);
                this.activity.tvCity.setVisibility(8);
                this.activity.tvPhone.setVisibility(8);
                this.activity.tvLine.setVisibility(0);
                this.activity.tvAccunt.setVisibility(8);
                // tvProcess opens the activity's processDialog. Any state that dialog keeps is
                // owned by the activity, not by this observer.
                RxView.clicks(this.activity.tvProcess).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        OrderDetailRepairNewActivity$9.this.activity.processDialog.show();
                    }
                });
                // Tapping the pending button opens a sign-in confirmation whose HTML message
                // includes rate. Only its confirm listener calls confirmCompletion on the
                // activity.
                RxView.clicks(this.activity.tvPedding).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        // rate is read when the button is tapped, so it holds the value stored by
                        // the most recent successful load.
                        String message = "点击确认，平台将通知客户已到达，如未到达，请勿点击，<font color='#06C484'>如果客户投诉，将扣款总额" + OrderDetailRepairNewActivity$9.this.activity.rate + "补偿给客户~</font>";
                        new SignInDialog.Builder(OrderDetailRepairNewActivity$9.this.activity).setOnConfirmListener(new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                OrderDetailRepairNewActivity$9.this.activity.confirmCompletion();
                            }
                        }, Html.fromHtml(message)).create().show();
                    }
                });
                break;
            }
            // New order: the new-order countdown starts and the pending countdown is not stopped
            // here. The map and start point are shown, the navigate row stays hidden, and
            // tvRefound is shown so the order can be accepted through RepairOrderDialog.
            case 1: {
                this.activity.mapView.setVisibility(0);
                this.activity.tvState.setText("新任务");
                this.activity.tvDes.setVisibility(8);
                this.activity.tvPayTime.setText("预计还剩 ");
                this.activity.tvPayTime3.setText("到店");
                this.activity.startNewOrderCount(entity);
                if (this.activity.currentLocation != null) {
                    this.activity.tvStart.setText(this.activity.currentLocation.getPoiName());
                } else {
                    this.activity.tvStart.setText("");
                }
                this.activity.ivStart.setVisibility(0);
                this.activity.tvStart.setVisibility(0);
                // Navigation is not offered before the order is taken; the pending and later
                // statuses make this row visible.
                this.activity.locationAddress.setVisibility(8);
                this.activity.tvPayTime.setVisibility(0);
                this.activity.tvPayTime2.setVisibility(0);
                this.activity.tvPayTime3.setVisibility(0);
                this.activity.tvRefound.setVisibility(0);
                this.activity.ccReport.setVisibility(8);
                this.activity.tvline5.setVisibility(0);
                this.activity.tvDistance.setVisibility(0);
                this.activity.tvOrderPrice.setText("￥" + entity.getData().getOrderPrice());
                this.activity.tvOrderPrice.setVisibility(0);
                this.activity.tvCity.setVisibility(8);
                this.activity.tvPhone.setVisibility(8);
                this.activity.tvLine.setVisibility(0);
                this.activity.tvAccunt.setVisibility(8);
                RxView.clicks(this.activity.tvRefound).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    public void accept(Object o) {
                        // The dialog shows the fault description. Confirming calls
                        // getAcceptAndRefuse(1); closing it any other way makes no call from here.
                        new RepairOrderDialog.Builder(OrderDetailRepairNewActivity$9.this.activity).setOnConfirmListener(new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                OrderDetailRepairNewActivity$9.this.activity.getAcceptAndRefuse(1);
                            }
                        }, entity.getData().getFaultDesc()).create().show();
                    }
                });
                break;
            }
        }
    }
    
    /**
     * The server answered with a non-success code. Its message is toasted and the screen is left
     * as it was.
     */
    @Override
    public void onCodeError(BaseAppEntity<OtherRepairBean> entity) {
        this.activity.toast(entity.getMessage());
    }
    
    /**
     * The request itself failed. Only the exception message is toasted, and no view changes.
     */
    @Override
    public void onFailure(KRetrofitException e) {
        this.activity.toast(e.getMessage());
    }
    
    /**
     * Opens the login screen from the activity. The current screen is not finished here.
     */
    @Override
    public void onExpireLogin() {
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
    }
    
    /**
     * Supplies "2" as this observer's expired-login code for the base observer; onExpireLogin
     * above is its matching hook.
     */
    @Override
    public String getExpireLoginCode() {
        return "2";
    }
}
