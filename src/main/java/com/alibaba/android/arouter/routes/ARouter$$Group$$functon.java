/*
 * Registers ten screen routes under the group "functon". loadInto writes one RouteMeta per path
 * key into the map the caller passes in, so these routes exist only after that call.
 * ARouter$$Root$$app maps the same group name to this class, which is how a lookup reaches it.
 * Every entry shares the same type, group and trailing arguments; only the key, the target class
 * and the stored path differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solvivia.server.function.account.NewsetWithdrawalPasswordActivity;
import com.solvivia.server.function.account.NewsetWithdrawalPasswordSecActivity;
import com.solvivia.server.function.account.forgetWithdrawalPasswordActivity;
import com.solvivia.server.function.express.EditDeliveryActivity;
import com.solvivia.server.function.login.LoginActivity;
import com.solvivia.server.function.login.NewPasswordActivity;
import com.solvivia.server.function.login.ResetLoginPasswordActivity;
import com.solvivia.server.function.person.RealPersionActivity;
import com.solvivia.server.function.report.PreviewCommitReport01Activity;
import com.solvivia.server.function.splash.GuideActivity;

import java.util.Map;

public class ARouter$$Group$$functon implements IRouteGroup {
  /**
   * Map.put replaces any existing value for a key, so loading into a map that already holds one of
   * these paths overwrites that entry rather than adding a second one; the ten keys here are
   * distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are matched as exact strings, and several differ from their target class names:
    // "/functon/AddressActivity" opens EditDeliveryActivity. Callers must use the key, not the
    // class name.
    atlas.put("/functon/AddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditDeliveryActivity.class, "/functon/addressactivity", "functon", null, -1, Integer.MIN_VALUE));
    // The stored path is the key lowercased, so "/functon/GuideActivity" is stored with
    // "/functon/guideactivity", and the map key and the path inside RouteMeta are not equal
    // strings.
    atlas.put("/functon/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/functon/guideactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/functon/loginactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/NewsetWithdrawalPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, NewsetWithdrawalPasswordActivity.class, "/functon/newsetwithdrawalpasswordactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/NewsetWithdrawalPasswordSecActivity", RouteMeta.build(RouteType.ACTIVITY, NewsetWithdrawalPasswordSecActivity.class, "/functon/newsetwithdrawalpasswordsecactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/PreviewCommitReportActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewCommitReport01Activity.class, "/functon/previewcommitreportactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/ReSetPassowrdActivity", RouteMeta.build(RouteType.ACTIVITY, NewPasswordActivity.class, "/functon/resetpassowrdactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/RealPersionActivity", RouteMeta.build(RouteType.ACTIVITY, RealPersionActivity.class, "/functon/realpersionactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/ResetLoginPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetLoginPasswordActivity.class, "/functon/resetloginpasswordactivity", "functon", null, -1, Integer.MIN_VALUE));
    atlas.put("/functon/ResetWithdrawalPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, forgetWithdrawalPasswordActivity.class, "/functon/resetwithdrawalpasswordactivity", "functon", null, -1, Integer.MIN_VALUE));
  }
}
