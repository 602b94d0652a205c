/* Stand-in for the app's backend service (not reachable here): repair orders, their lists, detail,
 * actions, reports, D09 third-party orders, management, dispatching and statistics.
 * Status: 1 new, 2 accepted, 3 signed in at the store, 4 report under review (reportFaultStatus
 * "0" waiting, "1" passed, "2" rejected), 5 finished, 6 forwarded, 7 recycled, 8 cancelled. */
package com.solvivia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Orders {
    static final String[] REPORTS = {"reportFault", "reportInspection", "reportProspecting", "reportTrain", "reportPower",
            "reportInstall", "reportDismantle", "reportMedicine"};
    private final Db db;

    Orders(Db db) {
        this.db = db;
    }

    static void register(StandInServer s) {
        Orders o = new Orders(s.db);
        String p = "/repair/api/repair/";
        s.on("POST", p + "listRepair", r -> Db.page(o.views(o.list(r), r.user), r.body));
        s.on("POST", p + "listAllRepair", o::search);
        s.on("POST", p + "listDispatchRepair", r -> Db.page(o.views(
                o.sorted(x -> J.same(x, "forwardUserId", r.uid())), r.user), r.body));
        s.on("GET", p + "searchHistory", r -> J.arr(r.user, "_searchHistory"));
        s.on("GET", p + "clearSearchHistory", r -> {
            r.user.add("_searchHistory", new JsonArray());
            return null;
        });
        s.on("GET", p + "repairNumber", r -> J.o(
                "pendingCount", o.count(r.uid(), x -> J.i(x, "status", 0) == 2),
                "submittedCount", o.count(r.uid(), x -> J.i(x, "status", 0) == 3),
                "reviewingCount", o.count(r.uid(), x -> J.i(x, "status", 0) == 4),
                "unpassCount", o.count(r.uid(), x -> J.i(x, "status", 0) == 4 && J.same(x, "reportFaultStatus", 2))));
        s.on("GET", p + "showRepairDetail/{id}", r -> o.view(o.order(r), r.user));
        s.on("GET", p + "otherRepairInfoDetail/{id}", r -> o.otherDetail(o.order(r), r.user));
        s.on("POST", p + "receivingRepair", o::receive);
        s.on("POST", p + "signInStroe", o::signIn);
        s.on("POST", p + "uploadStorePosition", r -> {
            JsonObject st = o.db.need("stores", J.s(o.order(r), "storeId"), "门店");
            J.merge(st, J.o("longitude", r.s("longitude"), "latitude", r.s("latitude")));
            return null;
        });
        s.on("POST", p + "linkMan", r -> {
            JsonObject x = o.mine(r);
            o.step(x, r, "contact", "联系客户", "拨打门店电话");
            return J.s(o.view(x, r.user), "linkPhone");
        });
        s.on("GET", p + "onlineSolution/{id}", r -> o.finish(o.mine(r, 2, 3), r, true, "线上处理完成"));
        s.on("GET", p + "reprocessOnlineOrder/{id}", r -> {
            JsonObject x = o.mine(r, 4, 5);
            if (J.i(x, "status", 0) == 4 ? !J.same(x, "reportFaultStatus", 2) : !J.b(x, "isOffline"))
                throw Fail.of("该订单当前不能重新开始");
            J.merge(x, J.o("status", 2, "reportFaultStatus", null, "isOffline", false, "finishTime", null,
                    "receiptTime", J.now()));
            o.step(x, r, "reprocess", "重新开始", "重新开始维修单");
            return null;
        });
        s.on("POST", p + "updateInstallTime", r -> {
            JsonObject x = o.mine(r);
            String t = r.need("mallLinkInstallTime", "请选择上门日期");
            J.merge(x, J.o("doorTime", t, "mallLinkInstallTime", t));
            o.step(x, r, "doorTime", "预约上门", "上门日期 " + t);
            return t;
        });
        s.on("POST", p + "saveProblem", r -> {
            JsonObject x = o.mine(r);
            List<String> names = J.list(r.body, "problemNameList");
            if (names.isEmpty()) throw Fail.of("请选择设备问题");
            J.merge(x, J.o("problemType", r.s("problemType"), "problemName", String.join(",", names)));
            return null;
        });
        s.on("POST", p + "forwarded", r -> {
            JsonObject x = o.mine(r, 2, 3);
            J.merge(x, J.o("status", 6, "isTransfer", true, "modifyTime", J.now()));
            o.step(x, r, "forward", "转交订单", "维修员转交订单");
            r.message = "已转交订单";
            return null;
        });
        s.on("GET", p + "sameStoreOrderWithin30DaysList/{storeId}", o::sameStore);
        s.on("POST", p + "submitReport", o::submitReport);
        s.on("POST", p + "publishInspection", o::submitReport);
        s.on("GET", p + "cancel/{id}", r -> {
            JsonObject x = o.order(r);
            if (J.i(x, "status", 0) >= 5) throw Fail.of("该订单已结束，不能取消");
            J.merge(x, J.o("status", 8, "cancelTime", J.now(), "cancelReason", "管理员取消"));
            o.step(x, r, "cancel", "取消订单", "管理员取消订单");
            return null;
        });
        s.on("POST", p + "bindEquStore", o::bind);
        // D09
        s.on("GET", p + "onlineSolutionOtherRepair/{id}/{coVerificationCode}", o::checkCode);
        s.on("POST", p + "checkMaintenanceCode", o::checkCode);
        s.on("GET", p + "repairerProblemList/{repairId}", r -> {
            JsonObject x = o.db.need("orders", r.s("repairId"), "订单");
            JsonObject creator = o.db.get("users", J.s(x, "userId"));
            // what cancelling costs: the order price times the repairer's deduction rate
            String rate = J.s(o.view(x, r.user), "repairerDeductionsRate", "0%");
            String fine = J.money(J.d(x, "orderPrice", 0) * Double.parseDouble(rate.replace("%", "")) / 100);
            return J.o("cancelReasonDescribe", "取消订单将扣除￥" + fine + "（订单金额的" + rate + "）", "customerProblems", o.db.dict("customer_problem"),
                    "myProblems", o.db.dict("my_problem"), "repairInfoCreatorPhone",
                    creator == null ? J.s(o.view(x, r.user), "linkPhone") : J.s(creator, "accountId"));
        });
        s.on("POST", p + "cancelReceiptOtherRepair", r -> {
            JsonObject x = o.mine(r, 2, 3);
            String why = r.need("cancelReason", "请选择取消原因");
            J.merge(x, J.o("status", 1, "receiptUserId", null, "receiptTime", null, "signInTime", null, "cancelReason", why));
            o.step(x, r, "cancelReceipt", "取消接单", why);
            r.message = "取消成功";
            return null;
        });
        s.on("POST", p + "repairFailureOtherRepair", r -> {
            JsonObject x = o.mine(r, 2, 3);
            J.merge(x, J.o("status", 8, "cancelTime", J.now(), "cancelReason", "维修失败"));
            o.step(x, r, "fail", "维修失败", "维修员无法完成维修");
            r.message = "提交成功";
            return null;
        });
        s.on("POST", p + "feedbackProblemOtherRepair", r -> {
            JsonObject x = o.mine(r);
            String desc = r.need("feedbackProblemDesc", "请填写问题描述");
            if (J.empty(r.s("feedbackProblemImg"))) throw Fail.of("请选择图片上传");
            J.arr(x, "feedbackProblems").add(J.o("desc", desc, "img", r.s("feedbackProblemImg"),
                    "video", r.s("feedbackProblemVideo"), "createTime", J.now()));
            o.step(x, r, "feedback", "反馈问题", desc);
            r.message = "反馈成功";
            return null;
        });
        s.on("POST", p + "otherRepairSubmitReport", r -> {
            JsonObject x = o.mine(r, 3, 4);
            JsonObject rep = J.obj(r.body, "reportOtherRepair");
            if (rep == null || J.empty(J.s(rep, "content"))) throw Fail.of("请填写问题描述");
            x.add("reportOtherRepair", J.merge(J.o("id", J.i(x, "id", 0), "repairId", J.i(x, "id", 0), "status", 0,
                    "createUserId", r.uid(), "createTime", J.now(), "submitTime", J.now(), "modifyTime", J.now()), rep));
            J.merge(x, J.o("status", 4, "reportFaultStatus", "0", "reportSubmitTime", J.now()));
            o.step(x, r, "report", "提交报告", "提交维修报告");
            r.message = "提交报告成功";
            return null;
        });
        // management and dispatching
        s.on("POST", p + "managementList", o::management);
        s.on("POST", p + "managementUnCompletedNum", r -> {
            JsonObject c = o.counts(o.sorted(x -> true));
            return J.o("all", J.s(c, "all"), "pending", J.s(c, "pending"), "submitted", J.s(c, "submitted"),
                    "reviewing", J.s(c, "reviewing"));
        });
        s.on("POST", p + "internalRepairmanList", r -> o.repairmen(r));
        s.on("POST", "/repair/api/common/listRepairerNearby", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : o.repairmen(r)) {
                JsonObject m = e.getAsJsonObject();
                out.add(J.o("userId", J.i(m, "id", 0), "num", J.i(m, "workOrderProcessingNum", 0), "phone", J.s(m, "account"),
                        "linkMan", J.s(m, "name"), "distance", J.s(m, "distanceStr"), "isSelected", false));
            }
            return out;
        });
        s.on("POST", p + "dispatch", o::dispatch);
        // statistics
        s.on("GET", p + "repairInfoStatistics", o::statistics);
        s.on("POST", p + "repairInfoStatisticsPage", o::bills);
        s.on("POST", p + "billDetail", o::billDetail);
    }

    // ------------------------------------------------------------ views

    JsonObject order(Req r) {
        return db.need("orders", r.s("id"), "订单");
    }

    /** The request's order, which the logged-in user must have accepted, in one of the statuses (any when none given). */
    JsonObject mine(Req r, int... statuses) {
        JsonObject x = order(r);
        if (!J.same(x, "receiptUserId", r.uid())) throw Fail.of("您不是该订单的维修员");
        int st = J.i(x, "status", 0);
        if (statuses.length > 0 && Arrays.stream(statuses).noneMatch(v -> v == st))
            throw Fail.of("订单当前状态不能进行该操作");
        return x;
    }

    /** Adds a step to the order's process list. */
    void step(JsonObject x, Req r, String code, String name, String desc) {
        JsonArray list = J.arr(x, "processList");
        list.add(J.o("id", list.size() + 1, "userId", r.uid(), "processCode", code, "processName", name,
                "processDesc", desc, "processTime", J.now()));
        x.addProperty("modifyTime", J.now());
    }

    static long time(String t) {
        if (J.empty(t)) return 0;
        try {
            return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** An order as the app reads it: the template, the order, its store, device and repairman, computed fields. */
    JsonObject view(JsonObject x, JsonObject me) {
        JsonObject v = db.view("order", new JsonObject());
        JsonObject store = db.get("stores", J.s(x, "storeId"));
        if (store != null) {
            for (String k : new String[]{"storeName", "linkMan", "linkPhone", "provinceName", "cityName", "districtName",
                    "addressName", "longitude", "latitude"})
                if (store.has(k)) v.add(k, store.get(k));
            v.addProperty("storeCode", J.s(store, "id")); // the store's number, as the app sends it to sameStoreOrderWithin30DaysList
            v.addProperty("longitudeLatitude", J.s(store, "longitude") + "," + J.s(store, "latitude"));
        }
        JsonObject dev = db.first("equipments", "equipmentNo", J.s(x, "equipmentNo"));
        if (dev != null) {
            v.addProperty("equipmentName", J.s(dev, "equipmentName"));
            v.addProperty("equipmentStatusShow", J.b(dev, "smart"));
            v.addProperty("connected", J.b(dev, "connected"));
            v.addProperty("connectedAt", J.s(dev, "connectedAt", ""));
            if (J.b(dev, "smart")) v.add("emqxClientVo", Parts.emqx(db, dev));
        }
        JsonObject own = x.deepCopy();
        own.keySet().removeIf(k -> k.startsWith("_"));
        J.merge(v, (JsonObject) db.resolve(own));
        int id = J.i(x, "id", 0);
        if (!J.has(x, "repairCode")) v.addProperty("repairCode", String.format("WO%06d", id));
        v.addProperty("dispatchTypeStr", db.dictValue("dispatch_type", J.s(x, "dispatchType")));
        JsonObject u = db.get("users", J.s(x, "receiptUserId"));
        if (u != null) {
            v.add("receiptUser", db.view("user", u));
            v.addProperty("receiptName", J.s(u, "name"));
            v.addProperty("receiptAccount", J.s(u, "account"));
        } else {
            v.addProperty("receiptUserId", 0);
        }
        int st = J.i(x, "status", 0);
        long left = st == 2 ? (time(J.s(x, "receiptTime")) + (long) (J.d(db.settings, "handleHours", 24) * 3600000)
                - System.currentTimeMillis()) / 1000 : 0;
        v.addProperty("leftTime", Math.max(0, left));
        v.addProperty("sameStoreOrderCountWithin30Days", sameStoreRows(J.s(x, "storeId")).size());
        JsonArray views = new JsonArray();
        for (JsonElement c : J.arr(x.deepCopy(), "boundCodes"))
            views.add(J.o("appLabels", J.a(), "code", c.getAsString(), "check", false, "productCodeStoreList", ""));
        if (views.size() > 0) v.add("managementViews", views);
        v.addProperty("isBindEqu", J.arr(x.deepCopy(), "boundCodes").size() > 0 || J.same(x, "isBindEqu", 1) ? "1" : "0");
        double km = distance(me, v);
        if (km >= 0) {
            v.addProperty("distance", J.money(km));
            v.addProperty("distanceName", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
        }
        if (!J.has(x, "repairerIncome")) v.addProperty("repairerIncome", J.s(x, "orderPrice", "0"));
        return v;
    }

    /** The D09 detail: the customer (the store's contact and address) and the deduction, by default what
     *  cancelling costs (the order price times the repairer's deduction rate), under the names that screen reads. */
    private JsonObject otherDetail(JsonObject x, JsonObject me) {
        JsonObject v = view(x, me);
        double rate = Double.parseDouble(J.s(v, "repairerDeductionsRate", "0%").replace("%", ""));
        double fine = J.has(x, "deductionAmount") ? J.d(x, "deductionAmount", 0) : J.d(x, "orderPrice", 0) * rate / 100;
        String address = J.s(v, "provinceName", "") + J.s(v, "cityName", "") + J.s(v, "districtName", "") + J.s(v, "addressName", "");
        // the repairer sets out from his default address; the store is where he goes
        JsonObject home = db.where("addresses", "userId", J.i(me, "id", 0)).stream().filter(a -> J.b(a, "isDefault")).findFirst().orElse(null);
        String from = home == null ? "" : J.s(home, "receiverState", "") + J.s(home, "receiverCity", "")
                + J.s(home, "receiverDistrict", "") + J.s(home, "receiverAddress", "");
        JsonObject creator = db.get("users", J.s(x, "userId"));
        String tradeNo = J.s(v, "repairCode");
        return J.merge(v, J.o("name", J.s(v, "linkMan", ""), "phone", J.s(v, "linkPhone", ""), "address", address,
                "deductionRate", rate, "deductionAmount", J.money(fine), "areaLatitude", J.s(v, "latitude"),
                "areaLongitude", J.s(v, "longitude"), "storeNo", J.s(v, "storeCode"), "appointmentAmount", J.s(v, "doorCost"),
                "sourceAddress", from, "targetAddress", address, "outTradeNo", tradeNo,
                "orderPayRecord", J.o("outTradeNo", tradeNo, "amount", 0),
                // the times and money lines, from the order's own values
                "placeTimeText", J.s(v, "reportTime"), "gmtCreate", J.s(v, "reportTime"), "finishTimeText", J.s(v, "signInTime"),
                "maintainTime", J.s(v, "reportSubmitTime"), "gmtFinish", J.s(v, "finishTime"),
                "appointmentTimeText", J.s(v, "doorTime"), "amount", J.s(v, "highestAmount"), "receiptPrice", J.s(v, "orderPrice"),
                "appendCost", J.s(v, "appendCostSum"), "income", J.s(v, "repairerIncome"), "rate", J.s(v, "repairerIncome"),
                "reportUserName", creator == null ? J.s(v, "linkMan", "") : J.s(creator, "name"),
                // the order's fault pictures; no report pictures (pics) are served
                "images", J.empty(J.s(v, "faultImg")) ? new String[0] : J.s(v, "faultImg").split(";"), "pics", new String[0]));
    }

    /** Kilometres between a user's stored position and a place's, or -1 when either is unknown. */
    static double distance(JsonObject a, JsonObject b) {
        if (!J.has(a, "latitude") || !J.has(b, "latitude") || J.empty(J.s(a, "latitude")) || J.empty(J.s(b, "latitude")))
            return -1;
        double la1 = Math.toRadians(J.d(a, "latitude", 0)), la2 = Math.toRadians(J.d(b, "latitude", 0));
        double dl = Math.toRadians(J.d(b, "longitude", 0) - J.d(a, "longitude", 0));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    List<JsonObject> sorted(Predicate<JsonObject> keep) {
        List<JsonObject> l = J.rows(db.t("orders"), keep);
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "reportTime", "")).reversed());
        return l;
    }

    private int count(int uid, Predicate<JsonObject> p) {
        return sorted(x -> J.same(x, "receiptUserId", uid) && p.test(x)).size();
    }

    /** The statuses of a list tab (repairStatus). */
    static int[] tab(String repairStatus) {
        switch (repairStatus == null ? "" : repairStatus) {
            case "new": return new int[]{1};
            case "pending": return new int[]{2};
            case "submitted": return new int[]{3};
            case "reviewing": return new int[]{4};
            case "reviewed": return new int[]{5};
            case "abnormal": return new int[]{6, 7, 8};
            default: return null;
        }
    }

    private static boolean in(JsonObject x, int[] statuses) {
        int st = J.i(x, "status", 0);
        return statuses == null || Arrays.stream(statuses).anyMatch(v -> v == st);
    }

    private boolean place(JsonObject x, Req r) {
        JsonObject store = db.get("stores", J.s(x, "storeId"));
        for (String k : new String[]{"provinceName", "cityName", "districtName"})
            if (!J.empty(r.s(k)) && (store == null || !J.same(store, k, r.s(k)))) return false;
        return true;
    }

    /** listRepair: by tab (repairStatus) or status, repairman, region; a device's history by equipmentNo (less the order id). */
    List<JsonObject> list(Req r) {
        if (!J.empty(r.s("equipmentNo")))
            return sorted(x -> J.same(x, "equipmentNo", r.s("equipmentNo")) && !J.same(x, "id", r.s("id")));
        int[] st = tab(r.s("repairStatus"));
        if (st == null && !J.empty(r.s("status"))) st = new int[]{r.i("status")};
        final int[] sts = st;
        boolean fresh = "new".equals(r.s("repairStatus"));
        String uid = r.s("receiptUserId");
        return sorted(x -> in(x, sts) && place(x, r) && (fresh ? !J.has(x, "receiptUserId") || J.same(x, "receiptUserId", 0)
                : J.empty(uid) || J.same(x, "receiptUserId", uid)));
    }

    private Object search(Req r) {
        String key = r.s("storeNameOrLinkPhone");
        JsonArray history = J.arr(r.user, "_searchHistory");
        if (!J.empty(key)) {
            for (int i = history.size() - 1; i >= 0; i--) if (key.equals(history.get(i).getAsString())) history.remove(i);
            history.add(key);
            while (history.size() > 10) history.remove(0);
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject x : sorted(x -> (J.same(x, "receiptUserId", r.uid()) || J.i(x, "status", 0) == 1) && place(x, r))) {
            JsonObject v = view(x, r.user);
            if (J.empty(key) || J.s(v, "storeName", "").contains(key) || J.s(v, "linkPhone", "").contains(key)
                    || J.s(v, "repairCode", "").contains(key)) hits.add(x);
        }
        return Db.page(views(hits, r.user), r.body);
    }

    JsonArray views(List<JsonObject> rows, JsonObject me) {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) a.add(view(x, me));
        return a;
    }

    private List<JsonObject> sameStoreRows(String storeId) {
        long since = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        return sorted(x -> J.same(x, "storeId", storeId) && time(J.s(x, "reportTime")) >= since);
    }

    private Object sameStore(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject x : sameStoreRows(r.s("storeId"))) {
            JsonObject v = view(x, r.user);
            out.add(J.o("id", J.i(x, "id", 0), "dispatchType", J.s(v, "dispatchType"), "dispatchTypeStr", J.s(v, "dispatchTypeStr"),
                    "receiptUserId", J.i(v, "receiptUserId", 0), "receiptUserName", J.s(v, "receiptName", ""),
                    "reportTime", J.s(v, "reportTime"), "status", J.i(v, "status", 0), "storeId", J.i(v, "storeId", 0),
                    "storeName", J.s(v, "storeName")));
        }
        return out;
    }

    // ------------------------------------------------------------ actions

    private Object receive(Req r) {
        JsonObject x = order(r);
        String to = r.s("receiptUserId");
        if (!J.empty(to) && !J.same(r.user, "id", to)) throw Fail.of("只能为自己接单");
        if (J.i(x, "status", 0) != 1) throw Fail.of("手慢了，该订单已被抢走了~");
        J.merge(x, J.o("status", 2, "receiptUserId", r.uid(), "receiptTime", J.now()));
        if (!J.has(x, "firstReceiptTime")) x.addProperty("firstReceiptTime", J.now());
        step(x, r, "receive", "接单", "维修员接单");
        r.message = "接单成功";
        return null;
    }

    private Object signIn(Req r) {
        JsonObject x = mine(r, 2);
        if (J.empty(r.s("longitude")) || J.empty(r.s("latitude"))) throw Fail.of("签到失败请重试，未获取到您的位置信息");
        J.merge(x, J.o("status", 3, "signInTime", J.now(), "signInLongitude", r.s("longitude"), "signInLatitude",
                r.s("latitude"), "signInAddress", J.s(r.body, "provinceName", "") + J.s(r.body, "cityName", "")
                        + J.s(r.body, "districtName", "") + J.s(r.body, "addressName", "")));
        step(x, r, "signIn", "到店签到", J.s(x, "signInAddress"));
        r.message = "签到成功！";
        return null;
    }

    /** Finishes an order; one finished by the store's repair code is paid into the repairman's wallet at once. */
    Object finish(JsonObject x, Req r, boolean online, String desc) {
        J.merge(x, J.o("status", 5, "isOffline", online, "finishTime", J.now()));
        step(x, r, "finish", "完成", desc);
        if (!online) Money.income(db, x);
        return null;
    }

    private Object checkCode(Req r) {
        JsonObject x = mine(r, 2, 3, 4);
        String code = r.s("coVerificationCode");
        if (code == null || code.length() < 4) throw Fail.of("请输入4位维修码");
        if (!J.same(x, "_coVerificationCode", code)) throw Fail.of("维修码错误，请向门店确认");
        x.addProperty("coVerificationCode", code);
        r.message = "维修码验证成功";
        return finish(x, r, false, "维修码验证通过");
    }

    private Object submitReport(Req r) {
        if (r.path.endsWith("publishInspection")) {
            JsonObject dev = db.first("equipments", "equipmentNo", r.need("equipmentNo", "设备号为空"));
            if (dev == null) throw Fail.of("设备不存在");
            JsonObject o = db.add("orders", J.o("dispatchType", "D02", "status", 3, "storeId", J.i(dev, "storeId", 0),
                    "equipmentNo", J.s(dev, "equipmentNo"), "receiptUserId", r.uid(), "reportTime", J.now(),
                    "receiptTime", J.now(), "signInTime", J.now(), "userId", r.uid()));
            r.body.addProperty("id", J.i(o, "id", 0));
        }
        JsonObject x = mine(r, 3, 4);
        if (J.i(x, "status", 0) == 4 && !J.same(x, "reportFaultStatus", 2) && !J.same(x, "reportFaultStatus", 0))
            throw Fail.of("报告已审核通过，不能重复提交");
        boolean any = false;
        for (String k : REPORTS) {
            JsonObject rep = J.obj(r.body, k);
            if (rep == null) continue;
            any = true;
            if (J.empty(J.s(rep, "deliveryTel")) && !"reportTrain".equals(k)) throw Fail.of("请填写交付人手机号");
            // a report sent with its id (modify, re-upload) updates the saved one: fields left out keep their values
            JsonObject old = J.obj(x, k);
            JsonObject stored = old != null && J.has(rep, "id") && J.same(old, "id", J.s(rep, "id")) ? old.deepCopy()
                    : db.view(k, new JsonObject());
            J.merge(stored, rep);
            J.merge(stored, J.o("id", J.i(x, "id", 0), "repairId", J.i(x, "id", 0), "status", 0, "createTime", J.now(),
                    "submitTime", J.now(), "equipmentNo", J.s(rep, "equipmentNo", J.s(x, "equipmentNo", ""))));
            if ("reportDismantle".equals(k)) {
                J.merge(stored, J.o("expressCom", J.s(rep, "expressComName", ""), "expressNum", J.s(rep, "expressNo", ""),
                        "closeFlag", J.s(rep, "closeFlag", "")));
                JsonArray details = new JsonArray();
                for (JsonElement e : J.arr(stored, "dismantleDetailList")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    J.merge(d, J.o("id", details.size() + 1, "repairId", J.i(x, "id", 0), "createTime", J.now(),
                            "createUserId", r.uid(), "modifyTime", J.now(), "modifyUserId", r.uid()));
                    details.add(d);
                }
                stored.add("dismantleDetailList", details);
                J.merge(x, J.o("dismantleExpressNo", J.s(rep, "expressNo", ""), "dismantleExpressComName",
                        J.s(rep, "expressComName", ""), "dismantleExpressComCode", J.s(rep, "expressComCode", "")));
            }
            if ("reportFault".equals(k)) stored.addProperty("faultPhenomenonStr", faultNames(J.list(rep, "faultPhenomenonIds")));
            // the inspection form sends its no-problem choice as "problem" (true, or 0 on the older form); it is read back as isProblem
            if (J.has(rep, "problem")) stored.addProperty("isProblem", "true".equals(J.s(rep, "problem")) || "0".equals(J.s(rep, "problem")));
            x.add(k, fit(k, stored));
        }
        if (!any) throw Fail.of("报告内容为空");
        // a D10 order is reported in two steps: its dismantle report alone leaves it open for the install report
        if (J.same(x, "dispatchType", "D10") && J.i(x, "status", 0) == 3 && J.obj(r.body, "reportDismantle") != null
                && J.obj(r.body, "reportInstall") == null) {
            step(x, r, "report", "提交拆机报告", "提交拆机报告");
            r.message = "提交成功";
            return null;
        }
        J.merge(x, J.o("status", 4, "reportFaultStatus", "0", "reportCreateTime", J.now()));
        step(x, r, "report", "提交报告", "提交" + db.dictValue("dispatch_type", J.s(x, "dispatchType")) + "报告");
        r.message = "提交成功";
        return null;
    }

    /** Values the app reads as text but sends as lists (e.g. parts) are stored as text. */
    private JsonObject fit(String template, JsonObject stored) {
        JsonObject t = J.obj(db.templates, template);
        if (t != null) for (String k : t.keySet()) {
            JsonElement v = stored.get(k);
            if (v == null || v.isJsonNull() || !t.get(k).isJsonPrimitive() || v.isJsonPrimitive()) continue;
            List<String> parts = new ArrayList<>();
            if (v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) {
                if (!e.isJsonObject()) parts.add(e.getAsString());
                else {
                    JsonObject o = e.getAsJsonObject();
                    String name = J.s(o, "name", J.s(o, "partName", J.s(o, "dictValue")));
                    String num = J.s(o, "num", J.s(o, "partNum"));
                    parts.add(name == null ? o.toString() : num == null ? name : name + "*" + num);
                }
            }
            stored.addProperty(k, v.isJsonArray() ? String.join(",", parts) : v.toString());
        }
        return stored;
    }

    private String faultNames(List<String> ids) {
        List<String> names = new ArrayList<>();
        for (JsonElement f : db.t("faults"))
            for (JsonElement d : J.arr(f.getAsJsonObject(), "faultDetails"))
                if (ids.contains(J.s(d.getAsJsonObject(), "id"))) names.add(J.s(d.getAsJsonObject(), "name"));
        return String.join(",", names);
    }

    private Object bind(Req r) {
        JsonObject x = mine(r);
        List<String> codes = J.list(r.body, "codeList");
        if (codes.isEmpty()) throw Fail.of("请先扫描设备号");
        for (String c : codes) {
            JsonObject a = db.first("assets", "code", c);
            if (a == null) throw Fail.of("设备" + c + "不存在");
            J.merge(a, J.o("isBind", 1, "userStoreId", J.i(x, "storeId", 0), "installTime", J.now()));
            J.arr(x, "boundCodes").add(c);
        }
        step(x, r, "bind", "绑定设备", String.join(",", codes));
        r.message = "设备绑定成功";
        return null;
    }

    // ------------------------------------------------------------ management

    private JsonObject counts(List<JsonObject> rows) {
        JsonObject c = J.o("all", String.valueOf(rows.size()));
        for (String t : new String[]{"pending", "submitted", "reviewing"})
            c.addProperty(t, String.valueOf(rows.stream().filter(x -> in(x, tab(t))).count()));
        return c;
    }

    private Object management(Req r) {
        List<String> users = J.list(r.body, "receiptUserIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : sorted(x -> (J.empty(r.s("dispatchType")) || J.same(x, "dispatchType", r.s("dispatchType")))
                && (users.isEmpty() || users.stream().anyMatch(u -> J.same(x, "receiptUserId", u))))) {
            String name = J.s(view(x, r.user), "storeName", "");
            if (J.empty(r.s("storeName")) || name.contains(r.s("storeName"))) rows.add(x);
        }
        JsonObject records = counts(rows);
        int[] st = tab(r.s("repairStatus"));
        List<JsonObject> shown = J.rows(toArray(rows), x -> in(x, st));
        JsonArray data = new JsonArray();
        for (JsonObject x : shown) {
            JsonObject v = view(x, r.user);
            v.addProperty("receiptUserName", J.s(v, "receiptName", ""));
            v.addProperty("repairInfoTag", String.join(",", J.list(v, "labels")));
            v.addProperty("cancelStatus", J.i(x, "status", 0) < 5 ? "1" : "0"); // cancellable, as cancel/{id} allows
            data.add(v);
        }
        JsonObject page = Db.page(data, r.body);
        records.add("data", page.get("records"));
        page.add("records", records);
        return page;
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** Repairmen (users with the repairman permission) nearest first from the request's position. */
    private JsonArray repairmen(Req r) {
        JsonObject from = J.o("latitude", r.s("latitude"), "longitude", r.s("longitude"));
        if (J.empty(r.s("latitude"))) from = r.user;
        List<JsonObject> men = J.rows(db.t("users"), u -> J.list(u, "permissions").contains("repairman"));
        JsonArray out = new JsonArray();
        final JsonObject at = from;
        men.sort(Comparator.comparingDouble(u -> distance(at, u) < 0 ? Double.MAX_VALUE : distance(at, u)));
        for (JsonObject u : men) {
            double km = distance(at, u);
            int busy = count(J.i(u, "id", 0), x -> in(x, new int[]{2, 3}));
            JsonObject v = db.view("repairman", u);
            J.merge(v, J.o("distance", km < 0 ? -1 : (int) Math.round(km * 1000), "distanceStr", km < 0 ? "未知" : String.format("%.1fkm", km),
                    "workOrderProcessingNum", String.valueOf(busy), "latitude", J.d(u, "latitude", 0), "longitude", J.d(u, "longitude", 0)));
            out.add(v);
        }
        return out;
    }

    private Object dispatch(Req r) {
        JsonObject x = order(r);
        String to = !J.empty(r.s("forwardUserId")) ? r.s("forwardUserId") : r.s("receiptUserId");
        JsonObject man = db.get("users", to);
        if (man == null) throw Fail.of("请选择维修员！");
        if (J.i(x, "status", 0) > 3) throw Fail.of("订单当前状态不能派单");
        J.merge(x, J.o("status", 2, "receiptUserId", J.i(man, "id", 0), "receiptTime", J.now(), "forwardUserId", r.uid()));
        JsonObject cost = J.obj(r.body, "cost");
        if (cost != null && J.has(cost, "amount")) x.addProperty("orderPrice", J.s(cost, "amount"));
        step(x, r, "dispatch", "派单", "派单给" + J.s(man, "name"));
        r.message = "派单成功！";
        JsonArray out = new JsonArray();
        for (JsonElement e : repairmen(r)) if (J.same(e.getAsJsonObject(), "id", J.i(man, "id", 0))) out.add(e);
        return out;
    }

    // ------------------------------------------------------------ statistics

    private List<JsonObject> billRows(int uid, int type) {
        int[] st = type == 2 ? new int[]{6, 7, 8} : new int[]{5};
        List<JsonObject> l = J.rows(db.t("orders"), x -> J.same(x, "receiptUserId", uid) && in(x, st));
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "finishTime", J.s(o, "cancelTime", ""))).reversed());
        return l;
    }

    private Object statistics(Req r) {
        double cost = 0, tip = 0, fine = 0;
        for (JsonObject x : billRows(r.uid(), 1)) {
            cost += J.d(x, "orderPrice", 0);
            tip += J.d(x, "tip", 0);
            fine += J.d(x, "deductionAmount", 0);
        }
        return J.o("completedRepairInfoNum", String.valueOf(billRows(r.uid(), 1).size()),
                "abnormalRepairInfoNum", String.valueOf(billRows(r.uid(), 2).size()), "sumMaintenanceCost", J.money(cost),
                "sumTip", J.money(tip), "sumIllegalDeduction", J.money(fine), "totalIncome", J.money(cost + tip - fine));
    }

    /** Rows of the finished (statisticsType 1) or cancelled (2) list; only plain values, firstOfMonth on each month's first. */
    private Object bills(Req r) {
        int type = J.i(r.body, "statisticsType", 1);
        Map<String, Double> monthTotal = new LinkedHashMap<>();
        List<JsonObject> rows = billRows(r.uid(), type);
        for (JsonObject x : rows) {
            String m = J.s(x, type == 1 ? "finishTime" : "cancelTime", J.s(x, "reportTime", "")).substring(0, 7);
            monthTotal.merge(m, J.d(x, "orderPrice", 0) - J.d(x, "deductionAmount", 0), Double::sum);
        }
        JsonArray out = new JsonArray();
        String last = null;
        for (JsonObject x : rows) {
            JsonObject v = view(x, r.user);
            String m = J.s(x, type == 1 ? "finishTime" : "cancelTime", J.s(x, "reportTime", "")).substring(0, 7);
            JsonObject flat = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.entrySet())
                if (e.getValue().isJsonPrimitive()) flat.add(e.getKey(), e.getValue());
            J.merge(flat, J.o("itemType", 2, "statisticalDate", m, "firstOfMonth", !m.equals(last),
                    "totalIncome", J.money(monthTotal.get(m)), "totalDeductions", J.s(x, "deductionAmount", "0"),
                    "repairerIncome", type == 1 ? J.s(x, "orderPrice", "0") : "0", "repairInfoTag", ""));
            last = m;
            out.add(flat);
        }
        return Db.page(out, r.body);
    }

    private Object billDetail(Req r) {
        JsonObject x = order(r);
        if (!J.same(x, "receiptUserId", r.uid())) throw Fail.of("账单不存在");
        JsonObject v = view(x, r.user);
        JsonArray rewards = J.a(J.o("typeName", "维修费", "typeNameStr", "收入", "amount", J.s(x, "orderPrice", "0")));
        if (J.d(x, "tip", 0) > 0) rewards.add(J.o("typeName", "打赏", "typeNameStr", "收入", "amount", J.s(x, "tip")));
        JsonArray deductions = new JsonArray();
        if (J.d(x, "deductionAmount", 0) > 0)
            deductions.add(J.o("typeName", J.s(x, "deductionReason", "扣款"), "typeNameStr", "扣除", "amount", J.s(x, "deductionAmount")));
        JsonObject bill = db.first("bills", "sourceId", J.s(x, "id"));
        J.merge(v, J.o("rewardDetails", rewards, "deductionDetails", deductions, "deductionReason", J.s(x, "deductionReason", ""),
                "repairInfoId", String.valueOf(J.i(x, "id", 0)), "serialNumber", bill == null ? "" : J.s(bill, "serialNumber"),
                "walletIncomeId", bill == null ? 0 : J.i(bill, "id", 0), "receiptUserName", J.s(v, "receiptName", ""),
                "repairerIncome", J.money(J.d(x, "orderPrice", 0) + J.d(x, "tip", 0) - J.d(x, "deductionAmount", 0)),
                "createTime", J.s(x, "finishTime", J.s(x, "reportTime", "")), "repairInfoTag", ""));
        return v;
    }
}
