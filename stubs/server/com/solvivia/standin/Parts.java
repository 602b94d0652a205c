/* Stand-in for the app's backend service (not reachable here): spare-part applications, couriers and
 * waybills, service areas and the devices (online state, self-checks, run data, asset binding).
 * Part applications: status 0 under review, 1 refused, 2 passed, 4 cancelled (the app reads 3 as shipped). */
package com.solvivia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class Parts {
    private final Db db;
    private final Orders orders;

    private Parts(Db db) {
        this.db = db;
        this.orders = new Orders(db);
    }

    static void register(StandInServer s) {
        Parts p = new Parts(s.db);
        String r0 = "/repair/api/repair/";
        s.on("POST", r0 + "getPartsList", p::list);
        s.on("POST", r0 + "getPartsDetail", r -> p.detail(p.own(r)));
        s.on("POST", r0 + "applyParts", p::apply);
        s.on("POST", r0 + "editParts", p::apply);
        s.on("GET", r0 + "cancelParts/{id}", r -> {
            JsonObject a = p.own(r);
            if (J.i(a, "status", 0) != 0) throw Fail.of("该申请当前不能取消");
            a.addProperty("status", 4);
            r.message = "备件申请取消成功";
            return null;
        });
        // couriers and waybills
        s.on("POST", r0 + "getExpressInfo", r -> p.traces(r.s("expressNo")));
        s.on("GET", "/repair/api/express/onlineList/{expressCom}/{expressNo}/{phone}", r -> p.traces(r.s("expressNo")));
        s.on("GET", "/repair/api/express/comByExpressNo/{expressNo}", r -> {
            String no = r.need("expressNo", "请输入快递单号").toUpperCase();
            List<JsonObject> all = J.rows(p.db.t("expressCompanies"), o -> true);
            List<JsonObject> hit = J.rows(p.db.t("expressCompanies"), o -> J.list(o, "_prefixes").stream().anyMatch(no::startsWith));
            return p.db.views("expressCompany", hit.isEmpty() ? all : hit);
        });
        s.on("POST", r0 + "kyExpressPlacesAnOrder", p::placeWaybill);
        s.on("POST", r0 + "kyExpressUpdate", r -> {
            JsonObject w = p.waybill(r.s("waybillNumber"), true);
            p.sender(w, r);
            r.message = "修改成功";
            return null;
        });
        s.on("GET", r0 + "kyExpressCancel/{webNo}", r -> {
            JsonObject w = p.waybill(r.s("webNo"), true);
            w.addProperty("status", "cancelled");
            JsonObject order = p.db.get("orders", J.s(w, "repairId"));
            if (order != null) J.merge(order, J.o("dismantleExpressNo", "", "sendStatus", "show"));
            r.message = "取消成功";
            return null;
        });
        s.on("GET", r0 + "kyExpressQuery/{webNo}", r -> {
            JsonObject w = p.waybill(r.s("webNo"), false);
            return J.o("waybillNumber", J.s(w, "waybillNumber"), "waybillRemark", J.s(w, "waybillRemark", ""),
                    "customerCode", p.db.setting("courierCustomerCode", ""), "goodsTime", J.s(w, "expectedArrivalTime"),
                    "preWaybillDelivery", "", "waybillDelivery", J.o("person", J.s(w, "senderName"),
                            "mobile", J.s(w, "senderMobile"), "phone", J.s(w, "senderMobile"), "state", J.s(w, "receiverState"),
                            "city", J.s(w, "receiverCity"), "district", J.s(w, "receiverDistrict"),
                            "address", J.s(w, "senderAddress"), "companyName", "", "contactName", J.s(w, "senderName"),
                            "contactPhone", J.s(w, "senderMobile"), "supplierId", ""));
        });
        // service area
        String a = "/repair/api/repairerServiceArea";
        s.on("GET", a, r -> {
            JsonObject area = p.db.first("serviceAreas", "userId", r.uid());
            return J.o("receivingUpperLimit", p.db.setting("dailyReceiveLimit", "0"),
                    "sysRepairerServiceArea", area == null ? null : p.db.view("serviceArea", area));
        });
        s.on("POST", a + "/submit", r -> {
            String core = r.need("coreCityName", "请选择核心服务城市");
            JsonObject area = p.db.first("serviceAreas", "userId", r.uid());
            if (area == null) area = p.db.add("serviceAreas", J.o("userId", r.uid(), "createUserId", r.uid()));
            List<String> other = J.list(r.body, "otherServiceCityNameList");
            J.merge(area, J.o("coreCityName", core, "otherServiceCityNameList", other, "otherServiceCityName",
                    String.join(",", other), "modifyTime", J.now(), "modifyUserId", r.uid()));
            r.message = "设置成功";
            return null;
        });
        s.on("GET", a + "/settledCoreCityNum/{coreCityName}", r ->
                String.valueOf(p.db.where("serviceAreas", "coreCityName", r.s("coreCityName")).size()));
        // devices
        s.on("GET", r0 + "emqxClient/{equipmentNo}", r -> emqx(p.db, p.device(r)));
        s.on("GET", r0 + "selfChecking/{equipmentNo}", r -> {
            JsonObject d = p.device(r);
            if (!J.b(d, "connected")) throw Fail.of("设备不在线，无法自检");
            p.db.add("selfChecks", J.o("equipmentNo", J.s(d, "equipmentNo")));
            List<JsonObject> l = p.db.where("selfChecks", "equipmentNo", J.s(d, "equipmentNo"));
            l.sort(Comparator.comparing((JsonObject o) -> J.i(o, "id", 0)).reversed());
            return p.db.views("selfCheck", l);
        });
        s.on("POST", r0 + "equipmentDatas", r -> {
            JsonObject d = p.device(r);
            List<JsonObject> l = p.db.where("equipmentData", "equipmentNo", J.s(d, "equipmentNo"));
            l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime", "")).reversed());
            return Db.page(p.db.views("equipmentData", l), r.body);
        });
        s.on("POST", r0 + "bindAssetsScan", r -> {
            String code = r.need("code", "请先扫描设备号");
            JsonObject asset = p.db.first("assets", "code", code);
            if (asset == null) throw Fail.of("未找到该设备：" + code);
            if (J.b(asset, "isBind")) throw Fail.of("该设备已绑定门店");
            JsonArray rows = new JsonArray();
            if (J.has(r.body, "productCodeStoreList") && r.body.get("productCodeStoreList").isJsonArray())
                for (JsonElement e : r.body.getAsJsonArray("productCodeStoreList"))
                    if (e.isJsonObject() && !J.same(e.getAsJsonObject(), "code", code)) rows.add(e);
            rows.add(p.db.view("asset", asset));
            return rows;
        });
    }

    static JsonObject emqx(Db db, JsonObject d) {
        JsonObject v = db.view("emqx", d);
        J.merge(v, J.o("clientid", J.s(d, "equipmentNo"), "username", J.s(d, "equipmentNo"),
                "connected", J.b(d, "connected"), "createdAt", J.s(d, "connectedAt", "")));
        return v;
    }

    private JsonObject device(Req r) {
        JsonObject d = db.first("equipments", "equipmentNo", r.need("equipmentNo", "设备号为空"));
        if (d == null) throw Fail.of("设备不存在");
        return d;
    }

    private JsonObject own(Req r) {
        JsonObject a = db.need("partApplications", r.s("id"), "备件申请");
        if (!J.same(a, "userId", r.uid())) throw Fail.of("备件申请不存在");
        return a;
    }

    private JsonObject row(JsonObject a) {
        JsonObject v = db.view("partApplication", a);
        JsonObject order = db.get("orders", J.s(a, "repairId"));
        JsonObject ov = order == null ? new JsonObject() : orders.view(order, null);
        int total = 0;
        for (JsonElement e : J.arr(a, "parts")) total += J.i(e.getAsJsonObject(), "partNum", 0);
        JsonObject wh = db.first("warehouses", "warehouseCode", J.s(a, "warehouseCode"));
        J.merge(v, J.o("storeName", J.s(ov, "storeName", ""), "repairCode", J.s(ov, "repairCode", ""),
                "title", "备件申请-" + J.s(ov, "storeName", ""), "statusStr", db.dictValue("parts_status", J.s(a, "status")),
                "partTotalNum", total, "count", J.arr(a, "parts").size(),
                "warehouseName", wh == null ? "" : J.s(wh, "warehouseName")));
        return v;
    }

    private Object list(Req r) {
        List<JsonObject> l = J.rows(db.t("partApplications"), a -> J.same(a, "userId", r.uid())
                && (J.empty(r.s("status")) || J.same(a, "status", r.s("status")))
                && (J.empty(r.s("repairId")) || J.same(a, "repairId", r.s("repairId"))));
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime", "")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : l) {
            JsonObject v = row(a);
            if (J.empty(r.s("storeName")) || J.s(v, "storeName", "").contains(r.s("storeName"))) out.add(v);
        }
        return Db.page(out, r.body);
    }

    private Object detail(JsonObject a) {
        JsonObject v = row(a);
        JsonArray parts = new JsonArray();
        for (JsonElement e : J.arr(a, "parts")) {
            JsonObject x = e.getAsJsonObject();
            parts.add(J.o("productId", J.s(x, "partId"), "partName", J.s(x, "partName"), "partNum", J.s(x, "partNum")));
        }
        v.add("parts", parts);
        return v;
    }

    /** applyParts / editParts: {id: order id, repairPart: {...}, parts: [{productId, partName, partNum}]}. */
    private Object apply(Req r) {
        JsonObject rp = J.obj(r.body, "repairPart");
        if (rp == null) throw Fail.of("未获取到数据");
        boolean edit = r.path.endsWith("editParts");
        JsonObject a;
        if (edit) {
            a = db.need("partApplications", J.s(rp, "id"), "备件申请");
            if (!J.same(a, "userId", r.uid())) throw Fail.of("备件申请不存在");
            if (J.i(a, "status", 0) > 1) throw Fail.of("该申请当前不能修改");
        } else {
            JsonObject order = new Orders(db).mine(r, 2, 3, 4);
            a = J.o("userId", r.uid(), "repairId", J.i(order, "id", 0));
            order.addProperty("applyParts", "1");
        }
        JsonArray in = J.has(r.body, "parts") && r.body.get("parts").isJsonArray() ? r.body.getAsJsonArray("parts") : new JsonArray();
        if (in.size() == 0) throw Fail.of("请添加备件！");
        if (J.empty(J.s(rp, "applyReason"))) throw Fail.of("请填写申请理由！");
        String wh = J.s(rp, "warehouseCode");
        if (db.first("warehouses", "warehouseCode", wh) == null) throw Fail.of("请选择发货仓库");
        JsonArray parts = new JsonArray();
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject();
            String pid = J.s(x, "productId", J.s(x, "Id"));
            int num = J.i(x, "partNum", J.i(x, "num", 0));
            if (num <= 0) throw Fail.of("备件数量必须大于0");
            int have = Stock.stock(db, wh, pid);
            if (have < num) throw Fail.of(J.s(x, "partName", J.s(x, "name", "")) + "库存不足（剩余" + have + "）");
            parts.add(J.o("id", parts.size() + 1, "partId", J.i(x, "productId", J.i(x, "Id", 0)),
                    "partName", J.s(x, "partName", J.s(x, "name", "")), "partNum", num, "createTime", J.now()));
        }
        for (String k : new String[]{"equipmentNo", "equipmentName", "applyReason", "applyImg", "receiverName", "receiverMobile",
                "receiverState", "receiverCity", "receiverDistrict", "receiverAddress", "warehouseCode"})
            if (rp.has(k)) a.add(k, rp.get(k));
        a.addProperty("isExpress", J.b(rp, "isExpress") || J.b(rp, "express"));
        a.add("parts", parts);
        a.addProperty("status", 0);
        a.addProperty("result", "");
        if (!edit) db.add("partApplications", a);
        r.message = edit ? "修改成功" : "申请成功";
        return null;
    }

    private JsonArray traces(String no) {
        if (J.empty(no)) throw Fail.of("快递单号为空");
        JsonObject t = db.first("expressTraces", "expressNo", no);
        JsonObject w = db.first("waybills", "waybillNumber", no);
        if (t == null && w == null) throw Fail.of("暂无物流信息");
        JsonArray out = new JsonArray();
        if (t != null) for (JsonElement e : J.arr(t, "traces")) {
            JsonObject x = db.view("trace", e.getAsJsonObject());
            J.merge(x, J.o("expressNo", no, "createTime", J.s(x, "time"), "ftime", J.s(x, "time")));
            out.add(x);
        }
        if (w != null) {
            boolean open = "1".equals(J.s(w, "status"));
            out.add(db.view("trace", J.o("expressNo", no, "context", open ? "已下单，等待快递员揽收" : "运单已取消",
                    "time", J.s(w, "createTime"), "ftime", J.s(w, "createTime"), "createTime", J.s(w, "createTime"),
                    "status", open ? "下单" : "取消", "updateType", open ? "1" : "0", "type", open ? "1" : "0"))); // type "1": may be cancelled
        }
        return out;
    }

    private JsonObject waybill(String no, boolean open) {
        JsonObject w = db.first("waybills", "waybillNumber", no);
        if (w == null) throw Fail.of("运单不存在");
        if (open && !"1".equals(J.s(w, "status"))) throw Fail.of("运单已揽收或已取消，不能操作");
        return w;
    }

    private void sender(JsonObject w, Req r) {
        String phone = r.s("senderMobile");
        if (phone == null || phone.length() != 11) throw Fail.of("请输入正确的手机号");
        if (J.empty(r.s("senderAddress"))) throw Fail.of("请填写详细地址");
        if (J.empty(r.s("expectedArrivalTime"))) throw Fail.of("请选择揽收时间");
        for (String k : new String[]{"senderName", "senderMobile", "expectedArrivalTime", "receiverState", "receiverCity",
                "receiverDistrict", "senderAddress", "waybillRemark"})
            if (r.body.has(k)) w.add(k, r.body.get(k));
    }

    private Object placeWaybill(Req r) {
        JsonObject order = orders.mine(r);
        List<String> codes = J.list(r.body, "codeList");
        if (codes.isEmpty()) throw Fail.of("请勾选发货清单");
        JsonObject w = J.o("repairId", J.i(order, "id", 0), "codeList", codes, "status", "1",
                "waybillNumber", "KY" + (4000000000L + db.nextId("waybills") * 7919L));
        sender(w, r);
        db.add("waybills", w);
        J.merge(order, J.o("dismantleExpressNo", J.s(w, "waybillNumber"), "dismantleExpressComCode", "KY",
                "dismantleExpressComName", "跨越速运", "dismantleExpressReceiverPhone", J.s(w, "senderMobile"), "sendStatus", "hide"));
        r.message = "提交成功";
        return J.s(w, "waybillNumber");
    }
}
