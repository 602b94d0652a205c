/* Stand-in for the app's backend service (not reachable here): the wallet, its bills and withdrawals,
 * the withdrawal password, banks and bank cards. Bills: type 1 income, type 2 withdrawal (its dispatchType
 * is its state: 1 under review, 2 passed, 3 refused, 4 paid, 5 payment failed). */
package com.solvivia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class Money {
    private final StandInServer s;
    private final Db db;

    private Money(StandInServer s) {
        this.s = s;
        this.db = s.db;
    }

    static void register(StandInServer s) {
        Money m = new Money(s);
        String w = "/repair/api/wallet/";
        s.on("POST", w + "myWalletAccount", m::account);
        s.on("POST", w + "myWalletList", r -> {
            List<JsonObject> bills = m.bills(r, null);
            double in = 0, out = 0;
            JsonArray rows = new JsonArray();
            for (JsonObject b : bills) {
                if (J.i(b, "type", 0) == 1) in += J.d(b, "amount", 0);
                else out += J.d(b, "amount", 0);
                rows.add(m.view(b));
            }
            return J.o("incomeAmount", J.money(in), "extractAmount", J.money(out), "page", Db.page(rows, r.body));
        });
        s.on("POST", w + "myExtractList", r -> Db.page(m.db.views("bill", m.bills(r, 2)), r.body));
        s.on("POST", w + "myWalletDetail", r -> {
            // an income bill (type 1) is asked for by its order's id, from the bill list and the order statistics alike
            boolean income = J.same(r.body, "type", 1);
            List<JsonObject> l = J.rows(m.db.t("bills"), o -> J.same(o, "userId", r.uid()) && (income
                    ? J.same(o, "type", 1) && J.same(o, "sourceId", r.s("id")) : J.same(o, "id", r.s("id"))));
            if (l.isEmpty()) throw Fail.of("账单不存在");
            return m.view(l.get(0));
        });
        s.on("POST", w + "countExtractNum", r -> m.bills(r, 2).size());
        s.on("POST", w + "startExtract", m::extract);
        s.on("GET", w + "hasExtractPass/{userId}", r -> !J.empty(J.s(m.wallet(r), "_extractPass")));
        s.on("POST", w + "verifyOldExtractPass", r -> {
            if (!J.same(m.wallet(r), "_extractPass", r.s("extractPass"))) throw Fail.of("提现密码错误");
            String uuid = UUID.randomUUID().toString();
            s.proofs.put(uuid, J.s(r.user, "accountId"));
            return uuid;
        });
        s.on("POST", w + "setExtractPass", r -> {
            JsonObject wallet = m.wallet(r);
            String pass = r.s("extractPass");
            if (pass == null || !pass.matches("\\d{6}")) throw Fail.of("请输入6位数字提现密码");
            if (!J.empty(J.s(wallet, "_extractPass"))) {
                String who = J.empty(r.s("uuid")) ? null : s.proofs.remove(r.s("uuid"));
                if (who == null || !J.same(r.user, "accountId", who)) throw Fail.of("请先验证原提现密码或手机号");
            }
            wallet.addProperty("_extractPass", pass);
            r.message = "提现密码设置成功！";
            return null;
        });
        String b = "/repair/api/bank/";
        s.on("GET", b + "banks", r -> m.db.views("bank", J.rows(m.db.t("banks"), o -> true)));
        s.on("GET", b + "bankcards", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : m.db.where("bankCards", "userId", r.uid())) out.add(m.card(c));
            return out;
        });
        s.on("POST", b + "modBankCard", m::saveCard);
        s.on("POST", b + "deleteBankCard", r -> {
            List<String> ids = J.list(r.body, "ids");
            if (ids.isEmpty()) throw Fail.of("请选择要删除的银行卡");
            for (String id : ids) {
                JsonObject c = m.db.need("bankCards", id, "银行卡");
                if (!J.same(c, "userId", r.uid())) throw Fail.of("银行卡不存在");
            }
            for (String id : ids) m.db.remove("bankCards", id);
            r.message = "删除成功";
            return null;
        });
    }

    /** The logged-in user's wallet, made empty on first use. */
    private JsonObject wallet(Req r) {
        return wallet(db, r.uid());
    }

    private static JsonObject wallet(Db db, int uid) {
        JsonObject w = db.first("wallets", "userId", uid);
        return w != null ? w : db.add("wallets", J.o("userId", uid, "balance", "0.00"));
    }

    /** Pays a finished order's price (less deductions) into its repairman's wallet as an income bill. */
    static void income(Db db, JsonObject order) {
        int uid = J.i(order, "receiptUserId", 0);
        double amount = J.d(order, "orderPrice", 0) + J.d(order, "tip", 0) - J.d(order, "deductionAmount", 0);
        if (uid == 0 || amount <= 0 || db.first("bills", "sourceId", J.s(order, "id")) != null) return;
        JsonObject w = wallet(db, uid);
        w.addProperty("balance", J.money(J.d(w, "balance", 0) + amount));
        String type = J.s(order, "dispatchType", "");
        db.add("bills", J.o("userId", uid, "type", 1, "subType", "1", "amount", J.money(amount), "name", "工单收入",
                "showName", db.dictValue("dispatch_type", type), "dispatchType", type,
                "dispatchTypeStr", db.dictValue("dispatch_type", type), "sourceId", J.s(order, "id"),
                "serialNumber", "IN" + System.currentTimeMillis(), "fee", "0.00",
                "flows", J.a(J.o("typeName", "维修费", "typeNameStr", "收入", "amount", J.money(amount)))));
    }

    /** A bill as the app reads it: an income bill goes by its order's id, which its detail and "查看订单" take. */
    private JsonObject view(JsonObject b) {
        JsonObject v = db.view("bill", b);
        if (J.same(b, "type", 1)) v.addProperty("id", J.i(b, "sourceId", 0));
        return v;
    }

    /** The user's bills (of a type, when given) in the body's month (searchDate yyyyMM), newest first. */
    private List<JsonObject> bills(Req r, Integer type) {
        String month = r.s("searchDate") == null ? null : r.s("searchDate").replace("-", "");
        List<JsonObject> l = J.rows(db.t("bills"), o -> J.same(o, "userId", r.uid()) && (type == null || J.same(o, "type", type))
                && (J.empty(month) || J.s(o, "createTime", "").replace("-", "").startsWith(month)));
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime", "")).reversed());
        return l;
    }

    private Object account(Req r) {
        JsonObject w = wallet(r);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        double in = 0, out = 0, y = 0;
        for (JsonObject b : db.where("bills", "userId", r.uid())) {
            double a = J.d(b, "amount", 0);
            if (J.i(b, "type", 0) == 1) {
                in += a;
                if (J.s(b, "createTime", "").startsWith(yesterday)) y += a;
            } else {
                out += a + J.d(b, "fee", 0);
            }
        }
        return J.o("balance", J.money(J.d(w, "balance", 0)), "totalIncome", J.money(in), "totalExpend", J.money(out),
                "yesterdayMoney", J.money(y));
    }

    private Object extract(Req r) {
        JsonObject w = wallet(r);
        if (J.empty(J.s(w, "_extractPass"))) throw Fail.of("请先设置提现密码！");
        double amount = J.d(r.body, "amount", 0);
        if (amount <= 0) throw Fail.of("请输入提现金额");
        JsonObject card = db.get("bankCards", r.s("bankCardId"));
        if (card == null || !J.same(card, "userId", r.uid())) throw Fail.of("请先添加收款账户!");
        if (!J.same(w, "_extractPass", r.s("extractPass"))) throw Fail.of("提现密码错误");
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        long done = J.rows(db.t("bills"), o -> J.same(o, "userId", r.uid()) && J.same(o, "type", 2)
                && J.s(o, "createTime", "").replace("-", "").startsWith(month)).size();
        double fee = done >= J.i(db.settings, "freeExtractsPerMonth", 5) ? J.d(db.settings, "extractFee", 2) : 0;
        if (amount + fee > J.d(w, "balance", 0) + 1e-9) throw Fail.of("可提现余额不足");
        w.addProperty("balance", J.money(J.d(w, "balance", 0) - amount - fee));
        JsonObject bank = db.get("banks", J.s(card, "bankId"));
        String no = J.s(card, "bankCardNo", "");
        JsonObject bill = db.add("bills", J.o("userId", r.uid(), "type", 2, "subType", "2", "amount", J.money(amount),
                "fee", J.money(fee), "name", "提现", "showName", "提现到" + J.s(card, "bankCardName", ""),
                "dispatchType", "1", "dispatchTypeStr", "提现", "bankCard", no.length() > 4 ? no.substring(no.length() - 4) : no,
                "bankName", bank == null ? J.s(card, "bankCardName") : J.s(bank, "bankName"), "accountName", J.s(card, "accountName"),
                "icon", bank == null ? "" : J.s(bank, "iconSmall"), "serialNumber", "EX" + System.currentTimeMillis(),
                "sourceId", J.s(card, "id"), "flows", J.a(J.o("typeName", "提现", "typeNameStr", "支出", "amount", J.money(amount)),
                        J.o("typeName", "手续费", "typeNameStr", "支出", "amount", J.money(fee)))));
        r.message = "提现申请已提交";
        return J.i(bill, "id", 0);
    }

    private JsonObject card(JsonObject c) {
        JsonObject v = db.view("bankCard", c);
        JsonObject bank = db.get("banks", J.s(c, "bankId"));
        if (bank != null)
            for (String k : new String[]{"iconSmall", "iconBig", "bgColor", "bgColorGradient"}) v.add(k, db.resolve(bank.get(k).deepCopy()));
        return v;
    }

    private Object saveCard(Req r) {
        JsonObject bank = db.get("banks", r.s("bankId"));
        if (bank == null) throw Fail.of("请选择银行");
        if (J.empty(r.s("accountName"))) throw Fail.of("请输入持卡人姓名");
        String no = r.s("bankCardNo") == null ? "" : r.s("bankCardNo").replace(" ", "");
        if (!no.matches("\\d{12,19}") || !luhn(no)) throw Fail.of("请输入正确的银行卡号");
        for (JsonElement e : db.t("bankCards"))
            if (J.same(e.getAsJsonObject(), "bankCardNo", no) && !J.same(e.getAsJsonObject(), "id", r.s("id")))
                throw Fail.of("该银行卡已添加");
        JsonObject c;
        if (J.empty(r.s("id")) || "null".equals(r.s("id"))) {
            c = db.add("bankCards", J.o("userId", r.uid()));
            r.message = "添加成功";
        } else {
            c = db.need("bankCards", r.s("id"), "银行卡");
            if (!J.same(c, "userId", r.uid())) throw Fail.of("银行卡不存在");
            r.message = "修改成功";
        }
        J.merge(c, J.o("bankId", J.i(bank, "id", 0), "bankCardNo", no, "bankCardName", J.s(bank, "bankName"),
                "accountName", r.s("accountName")));
        return r.message;
    }

    static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
