/*
 * Gives typed access to the views of the activity_order_detail layout, so callers can reach them
 * without doing their own lookups. An instance comes from one of two paths. The inflate overloads
 * inflate R.layout.activity_order_detail and pass the new root to bind, or a caller hands an
 * already inflated tree straight to bind. bind looks up each ID under that root in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise it passes every view to the private constructor, which stores them in final fields,
 * and getRoot returns the top-level ConstraintLayout.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot. The individual views can only be reached through this concrete type's public fields.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot. bind fills
   * it by casting the view it was given, so an instance exists only when that view is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a reference stays fixed for the
   * life of the binding. If the view tree is inflated again, a new binding is needed to point at
   * the new views. All fields are marked non-null because bind refuses to build an instance when
   * any lookup comes back empty.
   */
  @NonNull
  public final TextView addContent;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnAppNewEquipment;

  @NonNull
  public final Button btnCheckReport;

  @NonNull
  public final Button btnDoInstall;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnNoInstall;

  @NonNull
  public final Button btnReUploadReport;

  @NonNull
  public final Button btnReceiveOrder;

  /**
   * Despite its btn prefix, this field is typed LinearLayout rather than Button. Only View and
   * LinearLayout methods are available on it without a cast. If the layout put a Button under this
   * ID, the assignment in bind would throw ClassCastException, because Button is not a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout btnReceiveOrder2;

  @NonNull
  public final Button btnRepair;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnReportReject;

  @NonNull
  public final Button btnRight;

  /**
   * Typed LinearLayout like btnReceiveOrder2, not Button. Changing its element in the layout means
   * changing this type, the constructor parameter and the matching lookup in bind together.
   */
  @NonNull
  public final LinearLayout btnRight2;

  @NonNull
  public final Button btnSureInstall;

  @NonNull
  public final Button btnUploadEquipment;

  /**
   * Field names drop the underscores of their resource IDs and camel-case the rest, so this field
   * is looked up as R.id.cc_30days_order. Searching the layout XML for the field name will not
   * find it.
   */
  @NonNull
  public final ConstraintLayout cc30daysOrder;

  @NonNull
  public final ConstraintLayout ccAbnoral;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccDismantle;

  @NonNull
  public final ConstraintLayout ccInstallExpress;

  @NonNull
  public final ConstraintLayout ccLink;

  @NonNull
  public final ConstraintLayout ccManager;

  @NonNull
  public final ConstraintLayout ccNewEquipmentModel;

  @NonNull
  public final ConstraintLayout ccNewNum;

  @NonNull
  public final ConstraintLayout ccOrderNum;

  @NonNull
  public final ConstraintLayout ccOrginalNum;

  @NonNull
  public final ConstraintLayout ccProblem;

  @NonNull
  public final ConstraintLayout ccReceiptName;

  @NonNull
  public final ConstraintLayout ccReport;

  @NonNull
  public final ConstraintLayout ccSaleUserName;

  @NonNull
  public final ConstraintLayout ccService;

  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final ImageView containsLogo;

  @NonNull
  public final TextView containsTip;

  /**
   * Held alongside tbVp, a TabLayout, but nothing in this class connects the two or gives the
   * pager an adapter. Both start in whatever state the layout XML gives them.
   */
  @NonNull
  public final ViewPager2 detailVp;

  /**
   * Typed with EasyRefreshLayout from the com.ajguan library rather than a framework class. The
   * element under R.id.easylayout must be that class or a subclass, or the assignment in bind
   * throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final FrameLayout flUpStore;

  @NonNull
  public final ImageView ivCopyAddress;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSingal;

  /**
   * One of four RecyclerView fields, together with rvFaulimg, rvManager and rvTips. None of them
   * gets a layout manager or adapter here. A RecyclerView shows no items until it has both,
   * whether they come from the layout XML or from the caller.
   */
  @NonNull
  public final RecyclerView lableRecy;

  @NonNull
  public final TextView lineBottom;

  @NonNull
  public final TextView linkMan;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the AndroidX LinearLayoutCompat, as is llName, while llBottom and llEmpty are plain
   * LinearLayout. LinearLayoutCompat does not extend LinearLayout, so each field's type must match
   * the element used for its ID in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final ConstraintLayout loadingBg;

  @NonNull
  public final ImageView managerLogo;

  @NonNull
  public final TextView managerTip;

  @NonNull
  public final ImageView onlineRepair;

  @NonNull
  public final TextView onlineRepairText;

  @NonNull
  public final TextView receiptName;

  @NonNull
  public final TextView residuContent;

  @NonNull
  public final TextView residuTip;

  @NonNull
  public final RecyclerView rvFaulimg;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView saleName;

  /**
   * Typed as the base View class, so any widget under R.id.scheduleClick satisfies the lookup.
   * Only View methods such as setOnClickListener or setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View scheduleClick;

  @NonNull
  public final ImageView sendLogo;

  @NonNull
  public final TextView sendTip;

  /**
   * state, status and tvState are three separate TextViews found under three IDs (state, status
   * and tv_state). Check the layout before writing to one, since the names alone do not tell them
   * apart.
   */
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusArrow;

  @NonNull
  public final TextView statusContent;

  @NonNull
  public final TextView statusTip;

  @NonNull
  public final FrameLayout storeBg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TabLayout tbVp;

  /**
   * title and title2 are independent TextViews under R.id.title and R.id.title2, and nothing here
   * ties their contents together.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ConstraintLayout topColorBg2;

  /**
   * Looked up as R.id.tv_30days, while its neighbour tv30daysNum comes from R.id.tv_30days_num. A
   * leading digit in an ID part stays as it is when the name is camel-cased.
   */
  @NonNull
  public final TextView tv30days;

  @NonNull
  public final TextView tv30daysNum;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvCopyPhone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDismantle;

  @NonNull
  public final TextView tvDismantleNum;

  @NonNull
  public final TextView tvInstallExpress;

  @NonNull
  public final TextView tvInstallExpressNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLinkMan;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewEquipment;

  @NonNull
  public final TextView tvNewEquipmentModel;

  @NonNull
  public final TextView tvNewNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrginal;

  @NonNull
  public final TextView tvOrginalNum;

  @NonNull
  public final TextView tvQuerry30days;

  @NonNull
  public final TextView tvQuerryDismantle;

  @NonNull
  public final TextView tvQuerryInstallExpressNum;

  @NonNull
  public final TextView tvQuerryNewNum;

  @NonNull
  public final TextView tvQuerryOrginalNum;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvRefrush;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvReportWatch;

  @NonNull
  public final TextView tvSaleUserName;

  @NonNull
  public final TextView tvSingal;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and every argument has come from a
   * successful non-null lookup. Parameters are in field declaration order, and the argument list
   * in bind must follow that order exactly. Many neighbouring parameters share a type, so a swap
   * would still compile but leave two fields pointing at each other's views.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContent, @NonNull TextView address, @NonNull ImageView backArrow,
      @NonNull Button btnAppNewEquipment, @NonNull Button btnCheckReport,
      @NonNull Button btnDoInstall, @NonNull Button btnLeft, @NonNull Button btnNoInstall,
      @NonNull Button btnReUploadReport, @NonNull Button btnReceiveOrder,
      @NonNull LinearLayout btnReceiveOrder2, @NonNull Button btnRepair, @NonNull Button btnReport,
      @NonNull Button btnReportReject, @NonNull Button btnRight, @NonNull LinearLayout btnRight2,
      @NonNull Button btnSureInstall, @NonNull Button btnUploadEquipment,
      @NonNull ConstraintLayout cc30daysOrder,
      @NonNull ConstraintLayout ccAbnoral, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccDismantle, @NonNull ConstraintLayout ccInstallExpress,
      @NonNull ConstraintLayout ccLink, @NonNull ConstraintLayout ccManager,
      @NonNull ConstraintLayout ccNewEquipmentModel, @NonNull ConstraintLayout ccNewNum,
      @NonNull ConstraintLayout ccOrderNum, @NonNull ConstraintLayout ccOrginalNum,
      @NonNull ConstraintLayout ccProblem, @NonNull ConstraintLayout ccReceiptName,
      @NonNull ConstraintLayout ccReport, @NonNull ConstraintLayout ccSaleUserName,
      @NonNull ConstraintLayout ccService, @NonNull ConstraintLayout ccTop,
      @NonNull ImageView containsLogo, @NonNull TextView containsTip,
      @NonNull ViewPager2 detailVp, @NonNull EasyRefreshLayout easylayout,
      @NonNull FrameLayout flUpStore,
      @NonNull ImageView ivCopyAddress, @NonNull ImageView ivOnline, @NonNull ImageView ivSingal,
      @NonNull RecyclerView lableRecy, @NonNull TextView lineBottom, @NonNull TextView linkMan,
      @NonNull LinearLayout llBottom, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayoutCompat llName,
      @NonNull ConstraintLayout loadingBg, @NonNull ImageView managerLogo,
      @NonNull TextView managerTip, @NonNull ImageView onlineRepair,
      @NonNull TextView onlineRepairText, @NonNull TextView receiptName,
      @NonNull TextView residuContent, @NonNull TextView residuTip,
      @NonNull RecyclerView rvFaulimg, @NonNull RecyclerView rvManager,
      @NonNull RecyclerView rvTips, @NonNull TextView saleName, @NonNull View scheduleClick,
      @NonNull ImageView sendLogo, @NonNull TextView sendTip, @NonNull TextView state,
      @NonNull TextView status, @NonNull ImageView statusArrow, @NonNull TextView statusContent,
      @NonNull TextView statusTip, @NonNull FrameLayout storeBg, @NonNull TextView storeName,
      @NonNull TabLayout tbVp, @NonNull TextView title, @NonNull TextView title2,
      @NonNull ConstraintLayout topColorBg2, @NonNull TextView tv30days,
      @NonNull TextView tv30daysNum, @NonNull TextView tvCheck, @NonNull TextView tvComment,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvCopyPhone, @NonNull TextView tvCount,
      @NonNull TextView tvData, @NonNull TextView tvDismantle, @NonNull TextView tvDismantleNum,
      @NonNull TextView tvInstallExpress, @NonNull TextView tvInstallExpressNum,
      @NonNull TextView tvLine, @NonNull TextView tvLinkMan, @NonNull TextView tvNew,
      @NonNull TextView tvNewEquipment, @NonNull TextView tvNewEquipmentModel,
      @NonNull TextView tvNewNum, @NonNull TextView tvNum, @NonNull TextView tvOnline,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrginal, @NonNull TextView tvOrginalNum,
      @NonNull TextView tvQuerry30days, @NonNull TextView tvQuerryDismantle,
      @NonNull TextView tvQuerryInstallExpressNum, @NonNull TextView tvQuerryNewNum,
      @NonNull TextView tvQuerryOrginalNum, @NonNull TextView tvReceiptName,
      @NonNull TextView tvRefrush, @NonNull TextView tvReport, @NonNull TextView tvReportType,
      @NonNull TextView tvReportWatch, @NonNull TextView tvSaleUserName,
      @NonNull TextView tvSingal, @NonNull TextView tvState, @NonNull TextView tvTime) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // rejected any missing view before reaching this constructor.
    this.rootView = rootView;
    this.addContent = addContent;
    this.address = address;
    this.backArrow = backArrow;
    this.btnAppNewEquipment = btnAppNewEquipment;
    this.btnCheckReport = btnCheckReport;
    this.btnDoInstall = btnDoInstall;
    this.btnLeft = btnLeft;
    this.btnNoInstall = btnNoInstall;
    this.btnReUploadReport = btnReUploadReport;
    this.btnReceiveOrder = btnReceiveOrder;
    this.btnReceiveOrder2 = btnReceiveOrder2;
    this.btnRepair = btnRepair;
    this.btnReport = btnReport;
    this.btnReportReject = btnReportReject;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.btnSureInstall = btnSureInstall;
    this.btnUploadEquipment = btnUploadEquipment;
    this.cc30daysOrder = cc30daysOrder;
    this.ccAbnoral = ccAbnoral;
    this.ccDetail = ccDetail;
    this.ccDismantle = ccDismantle;
    this.ccInstallExpress = ccInstallExpress;
    this.ccLink = ccLink;
    this.ccManager = ccManager;
    this.ccNewEquipmentModel = ccNewEquipmentModel;
    this.ccNewNum = ccNewNum;
    this.ccOrderNum = ccOrderNum;
    this.ccOrginalNum = ccOrginalNum;
    this.ccProblem = ccProblem;
    this.ccReceiptName = ccReceiptName;
    this.ccReport = ccReport;
    this.ccSaleUserName = ccSaleUserName;
    this.ccService = ccService;
    this.ccTop = ccTop;
    this.containsLogo = containsLogo;
    this.containsTip = containsTip;
    this.detailVp = detailVp;
    this.easylayout = easylayout;
    this.flUpStore = flUpStore;
    this.ivCopyAddress = ivCopyAddress;
    this.ivOnline = ivOnline;
    this.ivSingal = ivSingal;
    this.lableRecy = lableRecy;
    this.lineBottom = lineBottom;
    this.linkMan = linkMan;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llEmpty = llEmpty;
    this.llName = llName;
    this.loadingBg = loadingBg;
    this.managerLogo = managerLogo;
    this.managerTip = managerTip;
    this.onlineRepair = onlineRepair;
    this.onlineRepairText = onlineRepairText;
    this.receiptName = receiptName;
    this.residuContent = residuContent;
    this.residuTip = residuTip;
    this.rvFaulimg = rvFaulimg;
    this.rvManager = rvManager;
    this.rvTips = rvTips;
    this.saleName = saleName;
    this.scheduleClick = scheduleClick;
    this.sendLogo = sendLogo;
    this.sendTip = sendTip;
    this.state = state;
    this.status = status;
    this.statusArrow = statusArrow;
    this.statusContent = statusContent;
    this.statusTip = statusTip;
    this.storeBg = storeBg;
    this.storeName = storeName;
    this.tbVp = tbVp;
    this.title = title;
    this.title2 = title2;
    this.topColorBg2 = topColorBg2;
    this.tv30days = tv30days;
    this.tv30daysNum = tv30daysNum;
    this.tvCheck = tvCheck;
    this.tvComment = tvComment;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvCopyPhone = tvCopyPhone;
    this.tvCount = tvCount;
    this.tvData = tvData;
    this.tvDismantle = tvDismantle;
    this.tvDismantleNum = tvDismantleNum;
    this.tvInstallExpress = tvInstallExpress;
    this.tvInstallExpressNum = tvInstallExpressNum;
    this.tvLine = tvLine;
    this.tvLinkMan = tvLinkMan;
    this.tvNew = tvNew;
    this.tvNewEquipment = tvNewEquipment;
    this.tvNewEquipmentModel = tvNewEquipmentModel;
    this.tvNewNum = tvNewNum;
    this.tvNum = tvNum;
    this.tvOnline = tvOnline;
    this.tvOrderNum = tvOrderNum;
    this.tvOrginal = tvOrginal;
    this.tvOrginalNum = tvOrginalNum;
    this.tvQuerry30days = tvQuerry30days;
    this.tvQuerryDismantle = tvQuerryDismantle;
    this.tvQuerryInstallExpressNum = tvQuerryInstallExpressNum;
    this.tvQuerryNewNum = tvQuerryNewNum;
    this.tvQuerryOrginalNum = tvQuerryOrginalNum;
    this.tvReceiptName = tvReceiptName;
    this.tvRefrush = tvRefrush;
    this.tvReport = tvReport;
    this.tvReportType = tvReportType;
    this.tvReportWatch = tvReportWatch;
    this.tvSaleUserName = tvSaleUserName;
    this.tvSingal = tvSingal;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View. Callers holding this class get
   * ConstraintLayout methods without a cast, while callers using the ViewBinding interface see a
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from. The layout_
    // attributes on the root element are therefore not turned into LayoutParams, and whatever
    // container later receives the root supplies its own.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asked to attach. When attaching, LayoutInflater
    // returns the parent instead of the inflated view, and bind must receive this layout's own
    // root to search under it and cast it to ConstraintLayout. Passing parent still lets the
    // inflater build LayoutParams suited to that container and set them on root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Adding root here gives the same result as letting the inflater attach it, because root
    // already carries the LayoutParams built from parent. root also still points at the layout's
    // top-level view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the view is attached, but they search only under root, so adding root
    // to parent does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view tree whose top-level view is a ConstraintLayout containing every required
   * ID; it inflates nothing itself. Each call does one findViewById per field and builds a new
   * instance. A caller should keep the returned binding rather than call bind again for the same
   * tree.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. The code after the block uses it to name that ID.
    int id;
    // The label missingId and the String variable of the same name further down do not clash,
    // because Java keeps labels in a separate namespace. A full run returns from inside this
    // block, so the statements after its closing brace run only after a break.
    missingId: {
      // Each lookup stores its ID in id before calling findViewById, and that order matters:
      // reversed, a failure would report the previous ID. Example: if R.id.address were absent, id
      // would hold R.id.address when the break runs, and the message would name that resource, not
      // addContent.
      id = R.id.addContent;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // layout used one ID in two places, the field would get whichever view the search reaches
      // first. The cast to TextView happens in this assignment, so a view of the wrong class under
      // this ID throws ClassCastException here rather than taking the missing-ID path.
      TextView addContent = rootView.findViewById(id);
      // A null result means no view with this ID exists under rootView. That happens, for example,
      // when bind is handed a tree inflated from a different layout.
      if (addContent == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      // Lookups follow the field declaration order. When several IDs are missing, the error names
      // the first one in that order, and the rest go unreported until it is resolved.
      id = R.id.btnAppNewEquipment;
      Button btnAppNewEquipment = rootView.findViewById(id);
      if (btnAppNewEquipment == null) {
        break missingId;
      }

      id = R.id.btnCheckReport;
      Button btnCheckReport = rootView.findViewById(id);
      if (btnCheckReport == null) {
        break missingId;
      }

      id = R.id.btnDoInstall;
      Button btnDoInstall = rootView.findViewById(id);
      if (btnDoInstall == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnNoInstall;
      Button btnNoInstall = rootView.findViewById(id);
      if (btnNoInstall == null) {
        break missingId;
      }

      id = R.id.btnReUploadReport;
      Button btnReUploadReport = rootView.findViewById(id);
      if (btnReUploadReport == null) {
        break missingId;
      }

      id = R.id.btnReceiveOrder;
      Button btnReceiveOrder = rootView.findViewById(id);
      if (btnReceiveOrder == null) {
        break missingId;
      }

      id = R.id.btnReceiveOrder2;
      // Assigning to LinearLayout means the view under R.id.btnReceiveOrder2 must be a
      // LinearLayout or a subclass. Otherwise this line throws ClassCastException even though the
      // ID is present.
      LinearLayout btnReceiveOrder2 = rootView.findViewById(id);
      if (btnReceiveOrder2 == null) {
        break missingId;
      }

      id = R.id.btnRepair;
      Button btnRepair = rootView.findViewById(id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReportReject;
      Button btnReportReject = rootView.findViewById(id);
      if (btnReportReject == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnRight2;
      LinearLayout btnRight2 = rootView.findViewById(id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.btnSureInstall;
      Button btnSureInstall = rootView.findViewById(id);
      if (btnSureInstall == null) {
        break missingId;
      }

      id = R.id.btnUploadEquipment;
      Button btnUploadEquipment = rootView.findViewById(id);
      if (btnUploadEquipment == null) {
        break missingId;
      }

      // The resource ID keeps its underscores while the local and the field are camel-cased.
      // Renaming the ID in the layout means updating this R.id reference, the local, the
      // constructor parameter and the field.
      id = R.id.cc_30days_order;
      ConstraintLayout cc30daysOrder = rootView.findViewById(id);
      if (cc30daysOrder == null) {
        break missingId;
      }

      id = R.id.cc_abnoral;
      ConstraintLayout ccAbnoral = rootView.findViewById(id);
      if (ccAbnoral == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_dismantle;
      ConstraintLayout ccDismantle = rootView.findViewById(id);
      if (ccDismantle == null) {
        break missingId;
      }

      id = R.id.cc_install_express;
      ConstraintLayout ccInstallExpress = rootView.findViewById(id);
      if (ccInstallExpress == null) {
        break missingId;
      }

      id = R.id.cc_link;
      ConstraintLayout ccLink = rootView.findViewById(id);
      if (ccLink == null) {
        break missingId;
      }

      id = R.id.cc_manager;
      ConstraintLayout ccManager = rootView.findViewById(id);
      if (ccManager == null) {
        break missingId;
      }

      id = R.id.cc_new_equipment_model;
      ConstraintLayout ccNewEquipmentModel = rootView.findViewById(id);
      if (ccNewEquipmentModel == null) {
        break missingId;
      }

      id = R.id.cc_new_num;
      ConstraintLayout ccNewNum = rootView.findViewById(id);
      if (ccNewNum == null) {
        break missingId;
      }

      id = R.id.cc_order_num;
      ConstraintLayout ccOrderNum = rootView.findViewById(id);
      if (ccOrderNum == null) {
        break missingId;
      }

      id = R.id.cc_orginal_num;
      ConstraintLayout ccOrginalNum = rootView.findViewById(id);
      if (ccOrginalNum == null) {
        break missingId;
      }

      id = R.id.cc_problem;
      ConstraintLayout ccProblem = rootView.findViewById(id);
      if (ccProblem == null) {
        break missingId;
      }

      id = R.id.cc_receiptName;
      ConstraintLayout ccReceiptName = rootView.findViewById(id);
      if (ccReceiptName == null) {
        break missingId;
      }

      id = R.id.cc_report;
      ConstraintLayout ccReport = rootView.findViewById(id);
      if (ccReport == null) {
        break missingId;
      }

      id = R.id.cc_saleUserName;
      ConstraintLayout ccSaleUserName = rootView.findViewById(id);
      if (ccSaleUserName == null) {
        break missingId;
      }

      id = R.id.cc_service;
      ConstraintLayout ccService = rootView.findViewById(id);
      if (ccService == null) {
        break missingId;
      }

      id = R.id.cc_top;
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.containsLogo;
      ImageView containsLogo = rootView.findViewById(id);
      if (containsLogo == null) {
        break missingId;
      }

      id = R.id.containsTip;
      TextView containsTip = rootView.findViewById(id);
      if (containsTip == null) {
        break missingId;
      }

      id = R.id.detail_vp;
      ViewPager2 detailVp = rootView.findViewById(id);
      if (detailVp == null) {
        break missingId;
      }

      id = R.id.easylayout;
      // The cast here is to the library class EasyRefreshLayout. A framework layout placed under
      // R.id.easylayout would pass the null check only after failing this assignment with
      // ClassCastException.
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.fl_up_store;
      FrameLayout flUpStore = rootView.findViewById(id);
      if (flUpStore == null) {
        break missingId;
      }

      id = R.id.iv_copy_address;
      ImageView ivCopyAddress = rootView.findViewById(id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_singal;
      ImageView ivSingal = rootView.findViewById(id);
      if (ivSingal == null) {
        break missingId;
      }

      id = R.id.lableRecy;
      RecyclerView lableRecy = rootView.findViewById(id);
      if (lableRecy == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      TextView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.linkMan;
      TextView linkMan = rootView.findViewById(id);
      if (linkMan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      // Cast to LinearLayoutCompat, which does not extend LinearLayout. A plain LinearLayout under
      // R.id.ll_comment would throw ClassCastException here, and the reverse holds for the
      // ll_bottom and ll_empty lookups, which expect LinearLayout.
      LinearLayoutCompat llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      ConstraintLayout loadingBg = rootView.findViewById(id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.managerLogo;
      ImageView managerLogo = rootView.findViewById(id);
      if (managerLogo == null) {
        break missingId;
      }

      id = R.id.managerTip;
      TextView managerTip = rootView.findViewById(id);
      if (managerTip == null) {
        break missingId;
      }

      id = R.id.online_repair;
      ImageView onlineRepair = rootView.findViewById(id);
      if (onlineRepair == null) {
        break missingId;
      }

      id = R.id.online_repair_text;
      TextView onlineRepairText = rootView.findViewById(id);
      if (onlineRepairText == null) {
        break missingId;
      }

      id = R.id.receiptName;
      TextView receiptName = rootView.findViewById(id);
      if (receiptName == null) {
        break missingId;
      }

      id = R.id.residuContent;
      TextView residuContent = rootView.findViewById(id);
      if (residuContent == null) {
        break missingId;
      }

      id = R.id.residuTip;
      TextView residuTip = rootView.findViewById(id);
      if (residuTip == null) {
        break missingId;
      }

      id = R.id.rv_faulimg;
      RecyclerView rvFaulimg = rootView.findViewById(id);
      if (rvFaulimg == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = rootView.findViewById(id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.sale_name;
      TextView saleName = rootView.findViewById(id);
      if (saleName == null) {
        break missingId;
      }

      id = R.id.scheduleClick;
      // The target type is View, so this is the one lookup in the block that cannot fail through a
      // class mismatch; only a missing ID stops it.
      View scheduleClick = rootView.findViewById(id);
      if (scheduleClick == null) {
        break missingId;
      }

      id = R.id.sendLogo;
      ImageView sendLogo = rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusArrow;
      ImageView statusArrow = rootView.findViewById(id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.statusContent;
      TextView statusContent = rootView.findViewById(id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.statusTip;
      TextView statusTip = rootView.findViewById(id);
      if (statusTip == null) {
        break missingId;
      }

      id = R.id.storeBg;
      FrameLayout storeBg = rootView.findViewById(id);
      if (storeBg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topColorBg2;
      ConstraintLayout topColorBg2 = rootView.findViewById(id);
      if (topColorBg2 == null) {
        break missingId;
      }

      id = R.id.tv_30days;
      TextView tv30days = rootView.findViewById(id);
      if (tv30days == null) {
        break missingId;
      }

      id = R.id.tv_30days_num;
      TextView tv30daysNum = rootView.findViewById(id);
      if (tv30daysNum == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = rootView.findViewById(id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_copy_phone;
      TextView tvCopyPhone = rootView.findViewById(id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_dismantle;
      TextView tvDismantle = rootView.findViewById(id);
      if (tvDismantle == null) {
        break missingId;
      }

      id = R.id.tv_dismantle_num;
      TextView tvDismantleNum = rootView.findViewById(id);
      if (tvDismantleNum == null) {
        break missingId;
      }

      id = R.id.tv_install_express;
      TextView tvInstallExpress = rootView.findViewById(id);
      if (tvInstallExpress == null) {
        break missingId;
      }

      id = R.id.tv_install_express_num;
      TextView tvInstallExpressNum = rootView.findViewById(id);
      if (tvInstallExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_linkMan;
      TextView tvLinkMan = rootView.findViewById(id);
      if (tvLinkMan == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_equipment;
      TextView tvNewEquipment = rootView.findViewById(id);
      if (tvNewEquipment == null) {
        break missingId;
      }

      id = R.id.tv_new_equipment_model;
      TextView tvNewEquipmentModel = rootView.findViewById(id);
      if (tvNewEquipmentModel == null) {
        break missingId;
      }

      id = R.id.tv_new_num;
      TextView tvNewNum = rootView.findViewById(id);
      if (tvNewNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orginal;
      TextView tvOrginal = rootView.findViewById(id);
      if (tvOrginal == null) {
        break missingId;
      }

      id = R.id.tv_orginal_num;
      TextView tvOrginalNum = rootView.findViewById(id);
      if (tvOrginalNum == null) {
        break missingId;
      }

      id = R.id.tv_querry_30days;
      TextView tvQuerry30days = rootView.findViewById(id);
      if (tvQuerry30days == null) {
        break missingId;
      }

      id = R.id.tv_querry_dismantle;
      TextView tvQuerryDismantle = rootView.findViewById(id);
      if (tvQuerryDismantle == null) {
        break missingId;
      }

      id = R.id.tv_querry_install_express_num;
      TextView tvQuerryInstallExpressNum = rootView.findViewById(id);
      if (tvQuerryInstallExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_querry_new_num;
      TextView tvQuerryNewNum = rootView.findViewById(id);
      if (tvQuerryNewNum == null) {
        break missingId;
      }

      id = R.id.tv_querry_orginal_num;
      TextView tvQuerryOrginalNum = rootView.findViewById(id);
      if (tvQuerryOrginalNum == null) {
        break missingId;
      }

      id = R.id.tv_receiptName;
      TextView tvReceiptName = rootView.findViewById(id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_refrush;
      TextView tvRefrush = rootView.findViewById(id);
      if (tvRefrush == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_type;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_report_watch;
      TextView tvReportWatch = rootView.findViewById(id);
      if (tvReportWatch == null) {
        break missingId;
      }

      id = R.id.tv_saleUserName;
      TextView tvSaleUserName = rootView.findViewById(id);
      if (tvSaleUserName == null) {
        break missingId;
      }

      id = R.id.tv_singal;
      TextView tvSingal = rootView.findViewById(id);
      if (tvSingal == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      // The last check in the chain. Passing it means every field has a non-null view of the
      // expected type, and control falls through to the constructor call.
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast of rootView to
      // ConstraintLayout happens here, after all lookups, so a root of another class passes every
      // check and then throws ClassCastException at this line instead of the missing-ID error.
      // Arguments are positional and must stay in the constructor's parameter order.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, addContent, address,
          backArrow, btnAppNewEquipment, btnCheckReport, btnDoInstall, btnLeft, btnNoInstall,
          btnReUploadReport, btnReceiveOrder, btnReceiveOrder2, btnRepair, btnReport,
          btnReportReject, btnRight, btnRight2, btnSureInstall, btnUploadEquipment, cc30daysOrder,
          ccAbnoral, ccDetail, ccDismantle, ccInstallExpress, ccLink,
          ccManager, ccNewEquipmentModel, ccNewNum, ccOrderNum, ccOrginalNum, ccProblem,
          ccReceiptName, ccReport, ccSaleUserName, ccService, ccTop, containsLogo, containsTip,
          detailVp, easylayout, flUpStore, ivCopyAddress, ivOnline, ivSingal, lableRecy,
          lineBottom, linkMan,
          llBottom, llComment, llEmpty, llName, loadingBg, managerLogo, managerTip, onlineRepair,
          onlineRepairText, receiptName, residuContent, residuTip, rvFaulimg, rvManager, rvTips,
          saleName, scheduleClick, sendLogo, sendTip, state, status, statusArrow, statusContent,
          statusTip, storeBg, storeName, tbVp, title, title2, topColorBg2, tv30days, tv30daysNum,
          tvCheck, tvComment, tvCopyOrderNum, tvCopyPhone, tvCount, tvData, tvDismantle,
          tvDismantleNum, tvInstallExpress, tvInstallExpressNum, tvLine, tvLinkMan, tvNew,
          tvNewEquipment, tvNewEquipmentModel, tvNewNum, tvNum, tvOnline, tvOrderNum, tvOrginal,
          tvOrginalNum, tvQuerry30days, tvQuerryDismantle, tvQuerryInstallExpressNum, tvQuerryNewNum,
          tvQuerryOrginalNum, tvReceiptName, tvRefrush, tvReport, tvReportType, tvReportWatch,
          tvSaleUserName, tvSingal, tvState, tvTime);
    }
    // Runs only after a break. getResourceName turns the failing integer ID into its full
    // package:type/entry name, so the message points at a named resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a partial binding. Every public
    // field of an instance returned by bind refers to a real view in the tree it was given.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
