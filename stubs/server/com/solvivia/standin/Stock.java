/* Stand-in for the app's backend service (not reachable here): warehouses, products and their stock,
 * warehouse forms (inbound/outbound/transfer), fault lists and the ERP's warehouses and dismantle lists.
 * Forms: detailType "1" outbound, "0" inbound; status 0 awaiting approval, 1 to ship, 3 shipped,
 * 4 signed, 5 cancelled, 10 not yet arrived, 11 arrived. */
package com.solvivia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class Stock {
    private final Db db;

    private Stock(Db db) {
        this.db = db;
    }

    static void register(StandInServer s) {
        Stock k = new Stock(s.db);
        String w = "/repair/api/warehouse/";
        s.on("POST", w + "product/list", k::products);
        s.on("POST", w + "warehouseList", r -> k.db.views("warehouse", k.managed(r)));
        s.on("GET", "/repair/api/product/detail/part/warehouseList", r ->
                k.db.views("warehouse", J.rows(k.db.t("warehouses"), o -> J.b(o, "partWarehouse"))));
        s.on("GET", "/repair/api/product/detail/category/list", r -> k.db.views("category", J.rows(k.db.t("categories"), o -> true)));
        s.on("GET", w + "query/productDetail/{warehouseCode}", r -> k.catalog(r.s("warehouseCode"), p -> true, null));
        s.on("GET", "/repair/api/product/detail/query", r -> {
            if (!J.empty(r.s("warehouseCode"))) return k.catalog(r.s("warehouseCode"), p -> true, null);
            k.db.need("orders", r.need("repairId", "订单为空"), "订单");
            // an order's parts: the picker's count (num) starts at one of each
            JsonArray parts = k.catalog(null, p -> !J.same(p, "dismantleFlag", 1), null);
            for (JsonElement c : parts)
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("productDetails")) p.getAsJsonObject().addProperty("num", 1);
            return parts;
        });
        s.on("GET", "/repair/api/product/detail/queryFault", r -> k.db.views("fault", J.rows(k.db.t("faults"), o -> true)));
        s.on("POST", "/repair/api/kingdee/getWarehouse", r -> k.db.views("kingdeeStock", J.rows(k.db.t("kingdeeStocks"), o -> true)));
        s.on("POST", "/repair/api/kingdee/getProductDetailList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : k.catalog(null, p -> J.same(p, "dismantleFlag", 1), null)) {
                JsonObject c = e.getAsJsonObject();
                out.add(J.o("categoryName", J.s(c, "name"), "productDetail", c.get("productDetails"), "selected", false));
            }
            return out;
        });
        // forms
        s.on("POST", w + "list", k::forms);
        s.on("GET", w + "{id}/{formType}", r -> k.formView(k.form(r), true));
        s.on("GET", w + "product/{id}/{formType}", r -> k.formView(k.form(r), true));
        s.on("GET", w + "edit/{id}/{formType}", r -> k.editable(k.form(r)));
        s.on("GET", w + "product/edit/{id}/{formType}", r -> k.editable(k.form(r)));
        s.on("PUT", w + "edit", k::edit);
        s.on("PUT", "/repair/api/product/acquisition/edit", k::edit);
        s.on("POST", "/repair/api/product/acquisition/examine", r -> {
            JsonObject f = k.form(r);
            if (J.i(f, "status", 0) > 1 && J.i(f, "status", 0) != 10) throw Fail.of("该表单当前不能审核");
            f.addProperty("status", J.i(r.body, "status", 0) == 1 ? 1 : 5);
            r.message = J.i(r.body, "status", 0) == 1 ? "审核通过" : "已驳回";
            return k.formView(f, false);
        });
        s.on("POST", w + "batchExamine", r -> k.move(r, true));
        s.on("POST", "/repair/api/product/acquisition/outbound", r -> k.move(r, false));
        s.on("GET", w + "query/directTransfer", k::transferOptions);
        s.on("POST", w + "directTransfer", k::transfer);
    }

    /** Stock of a product in a warehouse (all warehouses when code is null). */
    static int stock(Db db, String code, Object productId) {
        int n = 0;
        for (JsonObject s : db.where("stock", "productId", productId))
            if (code == null || J.same(s, "warehouseCode", code)) n += J.i(s, "num", 0);
        return n;
    }

    private void add(String code, Object productId, int delta) {
        JsonObject row = null;
        for (JsonObject s : db.where("stock", "productId", productId)) if (J.same(s, "warehouseCode", code)) row = s;
        if (row == null) row = db.add("stock", J.o("warehouseCode", code, "productId", J.i(J.o("v", String.valueOf(productId)), "v", 0), "num", 0));
        int now = J.i(row, "num", 0) + delta;
        if (now < 0) throw Fail.of(J.s(db.get("products", productId), "name", "物料") + "库存不足（剩余" + (now - delta) + "）");
        row.addProperty("num", now);
    }

    /** Warehouses the user manages (all of them for a user without any). */
    private List<JsonObject> managed(Req r) {
        List<JsonObject> l = J.rows(db.t("warehouses"), o -> J.list(o, "warehouseManagerStr").contains(String.valueOf(r.uid())));
        return l.isEmpty() ? J.rows(db.t("warehouses"), o -> true) : l;
    }

    private JsonObject product(JsonObject p, String code) {
        JsonObject v = db.view("product", p);
        int n = stock(db, code, J.s(p, "id"));
        J.merge(v, J.o("productId", J.i(p, "id", 0), "productName", J.s(p, "name"), "realNum", n, "realCount", n, "num", n));
        return v;
    }

    /** Categories with their products (ProductDetailList / WareHouseEditBean shape); chosen: productId -> num ticked. */
    private JsonArray catalog(String code, Predicate<JsonObject> keep, JsonObject chosen) {
        JsonArray out = new JsonArray();
        for (JsonElement ce : db.t("categories")) {
            JsonObject c = db.view("category", ce.getAsJsonObject());
            JsonArray ps = new JsonArray();
            for (JsonObject p : db.where("products", "categoryId", J.s(c, "id"))) {
                if (!keep.test(p)) continue;
                JsonObject v = product(p, code);
                boolean on = chosen != null && chosen.has(J.s(p, "id"));
                J.merge(v, J.o("isSelect", on ? "1" : "0", "ifChoose", on, "materialCount", 1));
                if (on) v.addProperty("num", J.i(chosen, J.s(p, "id"), 0));
                ps.add(v);
            }
            if (ps.size() == 0) continue;
            c.add("productDetails", ps);
            c.addProperty("ifChoose", false);
            out.add(c);
        }
        return out;
    }

    private Object products(Req r) {
        List<String> cats = J.list(r.body, "productId");
        String code = J.empty(r.s("warehouseCode")) ? null : r.s("warehouseCode");
        JsonArray all = new JsonArray();
        for (JsonObject p : J.rows(db.t("products"), o -> (cats.isEmpty() || cats.contains(J.s(o, "categoryId")))
                && (J.empty(r.s("name")) || J.s(o, "name", "").contains(r.s("name")) || J.s(o, "code", "").contains(r.s("name"))))) {
            JsonObject v = product(p, code);
            if (J.i(v, "realNum", 0) > 0 || code == null) all.add(v);
        }
        return Db.page(all, r.body).get("records");
    }

    // ------------------------------------------------------------ forms

    private JsonObject form(Req r) {
        return db.need("forms", r.s("id"), "表单");
    }

    private static boolean out(JsonObject f) {
        return J.same(f, "detailType", 1);
    }

    /** The form as a list row (WarehouseManagerBean) or in full with its details (ToStoneBean). */
    JsonObject formView(JsonObject f, boolean full) {
        JsonObject v = db.view("form", f);
        int st = J.i(f, "status", 0);
        JsonArray buttons = new JsonArray();
        if (out(f) && (st == 0 || st == 1)) for (String b : new String[]{"出库", "编辑", "驳回"}) buttons.add(b);
        if (!out(f) && st == 10) for (String b : new String[]{"到仓", "编辑"}) buttons.add(b);
        JsonObject wh = db.first("warehouses", "warehouseCode", J.s(f, "warehouseCode"));
        StringBuilder names = new StringBuilder();
        JsonArray details = new JsonArray();
        for (JsonElement e : J.arr(f, "details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = db.get("products", J.s(d, "productId"));
            if (p == null) continue;
            names.append(names.length() > 0 ? "，" : "").append(J.s(p, "name")).append("*").append(J.i(d, "num", 0));
            JsonObject dv = db.view("formDetail", p);
            J.merge(dv, J.o("id", J.i(d, "id", 0), "recordId", J.i(f, "id", 0), "productId", J.i(p, "id", 0),
                    "productCode", J.s(p, "code"), "checkCode", J.s(p, "code"), "productName", J.s(p, "name"),
                    "num", String.valueOf(J.i(d, "num", 0)), "storeNum", String.valueOf(J.i(d, "storeNum", 0)),
                    "batchCode", J.s(d, "batchCode", "")));
            details.add(dv);
        }
        J.merge(v, J.o("formType", J.s(f, "formType"), "detailType", out(f) ? "1" : "0", "deliveryDetails", names.toString(),
                "warehouseName", wh == null ? "" : J.s(wh, "warehouseName"), "userStoreId", J.s(f, "userStoreId", "")));
        if (full) {
            J.merge(v, J.o("detailList", details, "button", buttons.size() == 0 ? "0" : "1", "buttons", buttons));
            v.add("productCategoryList", catalog(J.s(f, "warehouseCode"), p -> true, null));
            v.addProperty("userStoreId", J.i(f, "userStoreId", 0));
        } else {
            v.add("buttons", buttons);
        }
        return v;
    }

    private Object forms(Req r) {
        List<String> types = J.list(r.body, "templateTypeArr");
        String from = r.s("startDate"), to = r.s("endDate");
        List<JsonObject> l = J.rows(db.t("forms"), f -> (J.empty(r.s("status")) || J.same(f, "status", r.s("status")))
                && (types.isEmpty() || types.contains(J.s(f, "formType")))
                && (J.empty(r.s("storeName")) || J.s(f, "storeName", "").contains(r.s("storeName")))
                && (J.empty(from) || J.s(f, "createTime", "").substring(0, 10).compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (J.empty(to) || J.s(f, "createTime", "").substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) <= 0));
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime", "")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject f : l) rows.add(formView(f, false));
        return Db.page(rows, r.body).get("records");
    }

    private Object editable(JsonObject f) {
        JsonObject chosen = new JsonObject();
        for (JsonElement e : J.arr(f, "details"))
            chosen.addProperty(J.s(e.getAsJsonObject(), "productId"), J.i(e.getAsJsonObject(), "num", 0));
        return catalog(J.s(f, "warehouseCode"), p -> true, chosen);
    }

    private JsonArray details(Req r, String key) {
        JsonArray in = J.has(r.body, key) && r.body.get(key).isJsonArray() ? r.body.getAsJsonArray(key) : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject d = e.getAsJsonObject();
            String pid = J.s(d, "productId");
            if (db.get("products", pid) == null) throw Fail.of("物料不存在：" + J.s(d, "productCode", pid));
            if (J.i(d, "num", 0) <= 0) throw Fail.of("物料数量必须大于0");
            out.add(J.o("id", out.size() + 1, "productId", J.i(d, "productId", 0), "num", J.i(d, "num", 0)));
        }
        return out;
    }

    private Object edit(Req r) {
        JsonObject f = form(r);
        int st = J.i(f, "status", 0);
        if (!(out(f) ? st <= 1 : st == 10)) throw Fail.of("该表单当前不能编辑");
        JsonArray d = details(r, "detailArr");
        if (d.size() == 0) throw Fail.of("请至少勾选一项");
        f.add("details", d);
        if (!J.empty(r.s("userStoreId"))) f.addProperty("userStoreId", r.s("userStoreId"));
        r.message = "修改成功";
        return formView(f, false);
    }

    /** batchExamine (arrival: stock in) or outbound (shipping: stock out) of the forms in ids, by the scanned detailList. */
    private Object move(Req r, boolean arrive) {
        List<String> ids = J.list(r.body, "ids");
        if (ids.isEmpty()) throw Fail.of("请选择表单");
        JsonArray scanned = J.has(r.body, "detailList") && r.body.get("detailList").isJsonArray()
                ? r.body.getAsJsonArray("detailList") : new JsonArray();
        JsonObject last = null;
        boolean any = false;
        for (String id : ids) {
            JsonObject f = db.need("forms", id, "表单");
            int st = J.i(f, "status", 0);
            if (arrive ? out(f) || st != 10 : !out(f) || st > 1) throw Fail.of("表单" + id + "当前不能" + (arrive ? "到仓" : "出库"));
            String code = !J.empty(r.s("warehouseCode")) ? r.s("warehouseCode") : J.s(f, "warehouseCode");
            for (JsonElement e : J.arr(f, "details")) {
                JsonObject d = e.getAsJsonObject();
                for (JsonElement se : scanned) {
                    JsonObject sd = se.getAsJsonObject();
                    if (!J.same(sd, "productId", J.s(d, "productId")) || J.i(sd, "storeNum", 0) <= 0) continue;
                    int n = J.i(sd, "storeNum", 0);
                    if (n > J.i(d, "num", 0)) throw Fail.of(J.s(sd, "productName", "物料") + "数量不能大于申请数量");
                    add(code, J.s(d, "productId"), arrive ? n : -n);
                    J.merge(d, J.o("storeNum", n, "batchCode", J.s(sd, "batchCode", "")));
                    any = true;
                }
            }
            if (!any) throw Fail.of("请先扫描物料明细");
            f.addProperty("status", arrive ? 11 : 3);
            for (String key : new String[]{"shippingCode", "shippingName", "expressComName"})
                if (!J.empty(r.s(key))) f.addProperty(key, r.s(key));
            f.addProperty(arrive ? "checkTime" : "deliveryTime", J.now());
            last = f;
        }
        r.message = arrive ? "到仓成功" : "发货成功";
        return formView(last, false);
    }

    private Object transferOptions(Req r) {
        JsonObject dept = db.get("depts", J.s(r.user, "deptId"));
        List<JsonObject> mine = managed(r);
        JsonArray delivery = new JsonArray();
        for (JsonElement e : db.dict("delivery_type"))
            delivery.add(J.o("delivery", J.s(e.getAsJsonObject(), "dictValue"), "type", J.s(e.getAsJsonObject(), "dictLabel"),
                    "isExpress", J.s(e.getAsJsonObject(), "dictLabel").startsWith("E")));
        return J.o("deliveryStr", delivery, "deptId", J.i(r.user, "deptId", 0), "deptName", dept == null ? "" : J.s(dept, "label"),
                "userId", r.uid(), "userNameStr", J.s(r.user, "name"),
                "warehouseInList", db.views("warehouse", J.rows(db.t("warehouses"), o -> true)),
                "warehouseOutList", db.views("warehouse", mine), "warehouseName", mine.isEmpty() ? "" : J.s(mine.get(0), "warehouseName"));
    }

    private Object transfer(Req r) {
        String outCode = r.need("outWarehouse", "请选择调出仓库");
        String inCode = r.need("inWarehouse", "请选择调入仓库");
        if (db.first("warehouses", "warehouseCode", outCode) == null || db.first("warehouses", "warehouseCode", inCode) == null)
            throw Fail.of("仓库不存在");
        if (outCode.equals(inCode)) throw Fail.of("调出和调入仓库不能相同");
        JsonArray d = details(r, "detailArr");
        if (d.size() == 0) throw Fail.of("请选择调拨物料");
        r.need("delivery", "请选择发货方式");
        for (JsonElement e : d) add(outCode, J.s(e.getAsJsonObject(), "productId"), -J.i(e.getAsJsonObject(), "num", 0));
        JsonObject f = J.o("formType", db.setting("transferFormType", "DB"), "detailType", "0", "status", 10,
                "warehouseCode", inCode, "outWarehouseCode", outCode, "delivery", r.s("delivery"), "details", d,
                "storeName", J.s(db.first("warehouses", "warehouseCode", inCode), "warehouseName"), "createUserId", r.uid());
        for (String k : new String[]{"receiverName", "receiverMobile", "receiverState", "receiverCity", "receiverDistrict", "receiverAddress"})
            if (r.body.has(k)) f.add(k, r.body.get(k));
        db.add("forms", f);
        r.message = "调拨成功";
        return J.i(f, "id", 0);
    }
}
