/* Stand-in for the app's backend service (not reachable here): log-in, SMS codes, profile, real-name,
 * uploads' tokens, addresses, messages, comments, the staff tree, dictionaries and app versions. */
package com.solvivia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Accounts {
    private final StandInServer s;
    private final Db db;

    private Accounts(StandInServer s) {
        this.s = s;
        this.db = s.db;
    }

    static void register(StandInServer s) {
        Accounts a = new Accounts(s);
        Db db = s.db;
        String b = "/repair/api/base/";
        s.open("POST", b + "login", a::login);
        s.open("GET", b + "getOpt/{mobile}/{type}", a::getOpt);
        s.open("POST", b + "forgetAccountPwd", a::forgetPassword);
        s.open("POST", b + "forgetPwd", a::forgetPassword);
        s.open("GET", b + "loginWx/{openId}", a::loginWx);
        s.open("GET", "/repair/api/wechat/userInfo", a::wechatUser);
        s.open("POST", b + "registerWx", a::registerWx);
        s.open("POST", "/repair/api/account/verifyOldphone", a::verifyPhone);
        s.on("POST", "/repair/api/account/verifyAndModNewphone", a::changePhone);
        s.on("GET", b + "getUserDetail/{id}", r -> a.userView(db.need("users", r.s("id"), "用户")));
        s.on("POST", b + "editUser", a::editUser);
        s.on("POST", b + "setAccountPass", a::setPassword);
        s.on("POST", b + "bindWeChat", r -> {
            String openId = r.s("openid") != null ? r.s("openid") : r.need("openId", "未获取到微信信息");
            for (JsonElement e : db.t("users"))
                if (e.getAsJsonObject() != r.user && J.same(e.getAsJsonObject(), "openid", openId)) throw Fail.of("该微信已绑定其他账号");
            r.user.addProperty("openid", openId);
            return null;
        });
        s.on("POST", b + "cancellationUser", r -> {
            r.user.addProperty("_cancelled", true);
            s.endSessions(r.uid());
            return null;
        });
        s.on("POST", "/repair/api/account/applyForRepairApp", r -> {
            JsonObject app = J.o("status", 0, "reason", "", "userId", r.uid(), "createTime", J.now());
            for (String k : new String[]{"idCard", "linkMan", "phone", "provinceName", "cityName", "electricianFileUrl", "cardFileUrl"})
                if (r.body.has(k)) app.add(k, r.body.get(k));
            if (J.empty(J.s(app, "linkMan")) || J.empty(J.s(app, "idCard"))) throw Fail.of("请填写完整的申请信息");
            r.user.add("application", app);
            r.message = "申请已提交";
            return null;
        });
        s.on("POST", b + "lastVisitTime", r -> {
            r.user.addProperty("lastVisitTime", J.now());
            return null;
        });
        s.on("GET", "/repair/api/common/online/{isOnline}", r -> {
            r.user.addProperty("isOnline", r.s("isOnline"));
            return null;
        });
        s.on("GET", "/repair/api/im/getUserSig/{userId}", r -> sha("im:" + r.need("userId", "用户id为空")));
        s.on("GET", "/repair/api/qiniu/getUpToken", r -> s.uploadToken());
        s.on("GET", "/repair/api/qiniu/getUploadToken", r -> J.o("prefix", s.baseUrl() + "/", "token", s.uploadToken()));
        s.on("POST", "/repair/api/esign/ocrIdCard", a::ocr);
        s.on("POST", "/repair/api/esign/modEsignPerson", a::esign);
        s.on("GET", "/repair/api/esign/findByUserId/{userId}", r -> {
            JsonObject e = db.first("esigns", "userId", r.s("userId"));
            if (e == null) throw Fail.of("未查询到认证信息");
            return db.view("esign", e);
        });
        s.on("POST", "/repair/api/esign/authReal", a::authReal);
        s.on("POST", "/repair/api/common/saveRepairerPosition", r -> {
            J.merge(r.user, J.o("latitude", r.s("latitude"), "longitude", r.s("longitude")));
            return null;
        });
        s.on("POST", "/repair/api/common/feedback", r -> db.add("feedbacks", J.merge(J.o("userId", r.uid()), r.body)).get("id"));
        // addresses
        String ad = "/repair/api/userReceiveAddress/";
        s.on("GET", ad + "list", r -> db.views("address", db.where("addresses", "userId", r.uid())));
        s.on("POST", ad + "add", a::saveAddress);
        s.on("POST", ad + "edit", a::saveAddress);
        s.on("GET", ad + "delete/{id}", r -> {
            a.own("addresses", r, "地址");
            db.remove("addresses", r.s("id"));
            r.message = "地址删除成功";
            return null;
        });
        // messages
        String c = "/repair/api/common/";
        s.on("POST", c + "listMessage", r -> Db.page(db.views("message", a.messages(r, r.s("isSystem"))), r.body));
        s.on("POST", c + "readOneMessge", r -> {
            a.own("messages", r, "消息").addProperty("isRead", true);
            return null;
        });
        s.on("POST", c + "modAllRead", r -> {
            for (JsonObject m : a.messages(r, r.s("isSystem"))) m.addProperty("isRead", true);
            return null;
        });
        s.on("POST", c + "messageCenter", r -> J.o("complaints", a.unread(r, "0"), "system", a.unread(r, "1")));
        s.on("GET", "/repair/api/basicSetting/countMessage/{userId}", r -> J.o("count", a.unread(r, null)));
        s.on("GET", "/repair/api/basicSetting/readMeassage/{id}", r -> {
            a.own("messages", r, "消息").addProperty("isRead", true);
            return null;
        });
        s.on("POST", "/repair/api/basicSetting/listMessageLog", r -> Db.page(db.views("message", a.messages(r, null)), r.body));
        s.on("GET", c + "showComplaintsDetail/{id}", r -> {
            JsonObject x = db.first("complaints", "repairId", r.s("id"));
            if (x == null) x = db.need("complaints", r.s("id"), "投诉");
            return db.view("complaint", x);
        });
        // comments
        s.on("POST", "/repair/api/comment/list", r -> {
            JsonArray all = a.comments(r.s("type"), r.s("sourceId"));
            return Db.page(all, r.body, all.size());
        });
        s.on("POST", "/repair/api/comment/add", a::addComment);
        s.on("GET", "/repair/api/comment/delete/{id}", r -> {
            JsonObject m = db.need("comments", r.s("id"), "评论");
            if (!J.same(m, "createUserId", r.uid())) throw Fail.of("只能删除自己的评论");
            db.remove("comments", r.s("id"));
            JsonArray left = a.comments(J.s(m, "type"), J.s(m, "sourceId"));
            return J.a(Db.page(left, r.body, left.size()));
        });
        // staff tree, dictionaries, versions
        s.on("GET", c + "treeSelectDeptStaff", a::tree);
        s.on("GET", "/repair/api/dict/data/type/{dictType}", r -> db.dict(r.s("dictType")));
        s.on("POST", "/repair/api/version/listAppVersion", r -> {
            List<JsonObject> v = J.rows(db.t("versions"), o -> (r.s("type") == null || J.same(o, "type", r.s("type")))
                    && (r.s("platform") == null || J.same(o, "platform", r.s("platform"))));
            v.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime", "")).reversed());
            return Db.page(db.views("version", v), r.body);
        });
    }

    JsonObject userView(JsonObject u) {
        return db.view("user", u);
    }

    static String sha(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A record of the table by the request's id that belongs to the logged-in user. */
    private JsonObject own(String table, Req r, String what) {
        JsonObject o = db.need(table, r.s("id"), what);
        if (J.has(o, "userId") && !J.same(o, "userId", r.uid())) throw Fail.of(what + "不存在");
        return o;
    }

    private JsonObject user(String mobile) {
        for (JsonElement e : db.t("users")) {
            JsonObject u = e.getAsJsonObject();
            if (J.same(u, "accountId", mobile) || J.same(u, "account", mobile)) return u;
        }
        return null;
    }

    private static void mobileOk(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw Fail.of("请输入正确的手机号");
    }

    /** Checks (and uses up) the SMS code last sent to the mobile. */
    private void code(String mobile, String code) {
        if (J.empty(code)) throw Fail.of("请输入验证码");
        if (!code.equals(s.smsCodes.get(mobile))) throw Fail.of("验证码错误");
        s.smsCodes.remove(mobile);
    }

    private JsonObject session(JsonObject u) {
        boolean isNew = J.empty(J.s(u, "lastVisitTime"));
        u.addProperty("lastVisitTime", J.now());
        return J.o("token", s.newSession(J.i(u, "id", 0)), "user", userView(u), "isNew", isNew);
    }

    private Object login(Req r) {
        String account = r.need("accountId", "请输入手机号");
        JsonObject u = user(account);
        if (u == null || J.b(u, "_cancelled")) throw Fail.of("账号不存在");
        if ("1".equals(r.s("loginType"))) {
            if (!J.same(u, "_password", r.need("password", "请输入密码"))) throw Fail.of("账号或密码错误");
        } else {
            code(account, r.s("password") != null ? r.s("password") : r.s("kaptcha"));
        }
        if (r.s("userType") != null && J.has(u, "usertype") && !J.same(u, "usertype", r.s("userType")))
            throw Fail.of("该账号不能登录维修端");
        return session(u);
    }

    /** Sends (remembers) the code of the seed's settings.smsCode for the mobile; type 6 needs a known account
     *  unless a logged-in user asks (a new phone number to change to). */
    private Object getOpt(Req r) {
        String mobile = r.s("mobile");
        mobileOk(mobile);
        if (J.empty(r.headers.get("sign"))) throw Fail.of("签名错误");
        if ("6".equals(r.s("type")) && r.user == null && user(mobile) == null) throw Fail.of("该手机号未注册");
        s.smsCodes.put(mobile, db.setting("smsCode", "1234"));
        r.message = "验证码已发送";
        return null;
    }

    private Object verifyPhone(Req r) {
        String mobile = r.s("mobile");
        mobileOk(mobile);
        if (user(mobile) == null) throw Fail.of("该手机号未注册");
        if (r.user != null && !J.same(r.user, "accountId", mobile)) throw Fail.of("手机号与当前账号不一致");
        code(mobile, r.s("kaptcha"));
        String uuid = UUID.randomUUID().toString();
        s.proofs.put(uuid, mobile);
        return uuid;
    }

    private Object forgetPassword(Req r) {
        String mobile = r.s("mobile");
        String pass = r.need("password", "请输入新密码");
        if (pass.length() < 6) throw Fail.of("请输入长度大于等于6位的登录密码");
        if (!J.empty(r.s("uuid"))) {
            if (mobile == null || !mobile.equals(s.proofs.remove(r.s("uuid")))) throw Fail.of("验证已失效，请重新获取验证码");
        } else {
            code(mobile, r.s("kaptcha"));
        }
        JsonObject u = user(mobile);
        if (u == null) throw Fail.of("该手机号未注册");
        u.addProperty("_password", pass);
        s.endSessions(J.i(u, "id", 0));
        return null;
    }

    private Object changePhone(Req r) {
        String mobile = r.s("mobile");
        mobileOk(mobile);
        String old = s.proofs.get(J.empty(r.s("uuid")) ? "" : r.s("uuid"));
        if (old == null || !J.same(r.user, "accountId", old)) throw Fail.of("请先验证原手机号");
        JsonObject other = user(mobile);
        if (other != null && other != r.user) throw Fail.of("该手机号已被使用");
        code(mobile, r.s("kaptcha"));
        s.proofs.remove(r.s("uuid"));
        J.merge(r.user, J.o("account", mobile, "accountId", mobile));
        return null;
    }

    private Object editUser(Req r) {
        JsonObject u = db.need("users", r.s("id") == null ? r.uid() : r.s("id"), "用户");
        if (u != r.user) throw Fail.of("无权修改该用户");
        if (r.body.has("name")) {
            if (J.empty(r.s("name"))) throw Fail.of("请设置昵称");
            if (J.b(u, "isReal") && !J.same(u, "name", r.s("name"))) throw Fail.of("已实名认证，不能修改姓名");
        }
        for (String k : new String[]{"name", "defaultImg", "openid", "sex"})
            if (r.body.has(k)) u.add(k, r.body.get(k));
        r.message = "修改成功";
        return null;
    }

    private Object setPassword(Req r) {
        if (!J.same(r.user, "_password", r.s("password"))) throw Fail.of("原密码错误");
        String p = r.need("newPass", "请输入新密码");
        if (!p.equals(r.s("newPass2"))) throw Fail.of("两次输入的新密码不一致");
        if (p.length() < 6) throw Fail.of("新密码长度不能少于6位");
        r.user.addProperty("_password", p);
        return null;
    }

    private Object loginWx(Req r) {
        JsonObject u = null;
        for (JsonElement e : db.t("users"))
            if (J.same(e.getAsJsonObject(), "openid", r.s("openId"))) u = e.getAsJsonObject();
        if (u == null) {
            r.message = "该微信未绑定手机号";
            return null;
        }
        return session(u);
    }

    /** The WeChat profile of an auth code: a seeded one, or a new identity made from the code. */
    private Object wechatUser(Req r) {
        String code = r.need("code", "code为空");
        for (JsonElement e : db.t("wechatUsers"))
            if (J.same(e.getAsJsonObject(), "_code", code)) return db.view("wechatUser", e.getAsJsonObject());
        String id = sha("wx:" + code).replaceAll("[^A-Za-z0-9]", "");
        return db.view("wechatUser", J.o("openid", "o" + id.substring(0, 27), "nickname", "微信用户" + id.substring(0, 4)));
    }

    private Object registerWx(Req r) {
        String mobile = r.s("mobile");
        mobileOk(mobile);
        String openId = r.need("openId", "未获取到微信信息");
        code(mobile, r.s("kaptcha"));
        JsonObject u = user(mobile);
        if (u == null) {
            u = db.add("users", J.o("account", mobile, "accountId", mobile, "name", r.s("name"), "defaultImg",
                    r.s("img"), "usertype", r.s("userType"), "isReal", false, "permissions", J.a()));
        }
        u.addProperty("openid", openId);
        return session(u);
    }

    /** Recognises an ID card photo by its picture among the seed's idCards (fields image and emblemImage are file keys). */
    private Object ocr(Req r) {
        byte[] info = image(r.s("infoImg"));
        byte[] emblem = image(r.s("emblemImg"));
        for (JsonElement e : db.t("idCards")) {
            JsonObject card = e.getAsJsonObject();
            if (sameImage(info, s.file(J.s(card, "image")))) {
                if (emblem != null && !sameImage(emblem, s.file(J.s(card, "emblemImage"))))
                    throw Fail.of("身份证国徽面与人像面不匹配");
                return db.view("idCard", card);
            }
        }
        throw Fail.of("未识别到身份证信息");
    }

    /** Whether two encoded pictures show the same image: equal bytes, or the same size (or turned a quarter,
     *  as the app turns upright photos) with pixels within a re-encoding's error. */
    private static boolean sameImage(byte[] a, byte[] b) {
        if (a == null || b == null) return false;
        if (java.util.Arrays.equals(a, b)) return true;
        try {
            java.awt.image.BufferedImage x = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(a));
            java.awt.image.BufferedImage y = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(b));
            if (x == null || y == null) return false;
            int w = y.getWidth(), h = y.getHeight();
            boolean turned = w != h && x.getWidth() == h && x.getHeight() == w;
            if (!turned && (x.getWidth() != w || x.getHeight() != h)) return false;
            long diff = 0;
            for (int i = 0; i < w; i++)
                for (int j = 0; j < h; j++) {
                    int p = turned ? x.getRGB(j, w - 1 - i) : x.getRGB(i, j), q = y.getRGB(i, j);
                    for (int k = 0; k < 24; k += 8) diff += Math.abs((p >> k & 255) - (q >> k & 255));
                }
            return diff <= 24L * 3 * w * h;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static byte[] image(String b64) {
        if (J.empty(b64)) return null;
        String t = b64.contains(",") ? b64.substring(b64.indexOf(',') + 1) : b64;
        try {
            return Base64.getMimeDecoder().decode(t);
        } catch (IllegalArgumentException e) {
            throw Fail.of("图片格式错误");
        }
    }

    private Object esign(Req r) {
        String name = r.need("name", "请先输入姓名");
        String idNo = r.need("idNo", "请先输入身份证号");
        if (!idNo.matches("\\d{17}[\\dXx]")) throw Fail.of("身份证号格式不正确");
        if (J.empty(r.s("infoImg")) || J.empty(r.s("emblemImg"))) throw Fail.of("身份证照片获取失败，请重新拍摄");
        JsonObject e = db.first("esigns", "userId", r.uid());
        if (e == null) e = db.add("esigns", J.o("userId", r.uid()));
        J.merge(e, J.o("name", name, "idNo", idNo.toUpperCase(), "infoImg", r.s("infoImg"), "emblemImg", r.s("emblemImg"),
                "faceauthMode", r.s("faceauthMode")));
        J.merge(r.user, J.o("isReal", true, "name", name));
        return null;
    }

    private Object authReal(Req r) {
        JsonObject e = db.first("esigns", "userId", r.uid());
        if (e == null) throw Fail.of("请先提交身份证信息");
        String flow = sha("flow:" + r.uid() + ":" + System.nanoTime()).substring(0, 16);
        String url = s.baseUrl() + "/esign/auth/" + flow;
        return J.o("authUrl", url, "originalUrl", url, "expire", "1800", "flowId", flow);
    }

    private Object saveAddress(Req r) {
        String mobile = r.s("receiverMobile");
        if (mobile == null || mobile.length() != 11) throw Fail.of("请输入正确的手机号");
        r.need("receiverName", "请输入收货人");
        r.need("receiverAddress", "请输入详细地址");
        JsonObject a;
        if (r.path.endsWith("/edit")) {
            a = own("addresses", r, "地址");
            r.message = "地址修改成功";
        } else {
            a = db.add("addresses", J.o("userId", r.uid()));
            r.message = "添加地址成功";
        }
        for (String k : new String[]{"receiverName", "receiverMobile", "receiverState", "receiverCity", "receiverDistrict",
                "receiverAddress", "label", "isDefault"})
            if (r.body.has(k)) a.add(k, r.body.get(k));
        if (J.b(a, "isDefault"))
            for (JsonObject o : db.where("addresses", "userId", r.uid())) if (o != a) o.addProperty("isDefault", false);
        return null;
    }

    private List<JsonObject> messages(Req r, String isSystem) {
        List<JsonObject> m = J.rows(db.t("messages"), o -> J.same(o, "userId", r.uid())
                && (isSystem == null || J.same(o, "isSystem", isSystem)));
        m.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime", "")).reversed());
        return m;
    }

    private int unread(Req r, String isSystem) {
        int n = 0;
        for (JsonObject m : messages(r, isSystem)) if (!J.b(m, "isRead")) n++;
        return n;
    }

    private JsonArray comments(String type, String sourceId) {
        List<JsonObject> list = J.rows(db.t("comments"), o -> J.same(o, "sourceId", sourceId)
                && (type == null || J.same(o, "type", type)));
        list.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime", "")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject v = db.view("comment", c);
            JsonObject u = db.get("users", J.s(c, "createUserId"));
            if (u != null) J.merge(v, J.o("nickName", J.s(u, "name"), "avatar", J.s(userView(u), "defaultImg")));
            v.addProperty("createTimeFormat", J.s(c, "createTime"));
            JsonObject replied = db.get("comments", J.i(c, "replyId", 0));
            if (replied != null) {
                JsonObject rv = db.view("comment", replied);
                JsonObject ru = db.get("users", J.s(replied, "createUserId"));
                if (ru != null) rv.addProperty("nickName", J.s(ru, "name"));
                v.add("repliedComment", rv);
            }
            JsonArray at = new JsonArray();
            for (String id : J.list(c, "atUserIdArr")) {
                JsonObject au = db.get("users", id);
                at.add(J.o("commentId", J.i(c, "id", 0), "hasRead", 0, "id", at.size() + 1, "orderBy", "", "remark", "",
                        "userId", au == null ? 0 : J.i(au, "id", 0), "userName", au == null ? "" : J.s(au, "name")));
            }
            v.add("commentAtUserList", at);
            out.add(v);
        }
        return out;
    }

    private Object addComment(Req r) {
        String content = r.s("content");
        if (J.empty(content) && J.list(r.body, "imageArr").isEmpty()) throw Fail.of("请输入评论内容");
        r.need("sourceId", "评论对象为空");
        JsonObject c = J.o("createUserId", r.uid(), "content", content == null ? "" : content,
                "type", J.i(r.body, "type", 2), "sourceId", J.i(r.body, "sourceId", 0), "replyId", J.i(r.body, "replyId", 0));
        for (String k : new String[]{"atUserIdArr", "atUserRangeArr", "attachArr", "imageArr"})
            c.add(k, r.body.has(k) && r.body.get(k).isJsonArray() ? r.body.get(k) : new JsonArray());
        db.add("comments", c);
        r.message = "评论成功";
        return null;
    }

    /** The dept tree with its staff; by deptId that dept's subtree; by name the matching staff. */
    private Object tree(Req r) {
        if (r.s("name") != null) {
            if (J.empty(r.s("name"))) throw Fail.of("请输入搜索内容");
            JsonArray out = new JsonArray();
            for (JsonObject u : J.rows(db.t("users"), o -> J.s(o, "name", "").contains(r.s("name")))) out.add(staff(u));
            return out;
        }
        if (r.s("deptId") != null) return J.a(dept(db.need("depts", r.s("deptId"), "部门")));
        JsonArray out = new JsonArray();
        for (JsonObject d : db.where("depts", "parentId", 0)) out.add(dept(d));
        return out;
    }

    private JsonObject dept(JsonObject d) {
        JsonArray children = new JsonArray();
        for (JsonObject c : db.where("depts", "parentId", J.s(d, "id"))) children.add(dept(c));
        JsonArray users = new JsonArray();
        for (JsonObject u : db.where("users", "deptId", J.s(d, "id"))) users.add(staff(u));
        return J.o("id", J.i(d, "id", 0), "label", J.s(d, "label"), "children", children, "users", users);
    }

    private JsonObject staff(JsonObject u) {
        JsonObject v = db.view("staff", userView(u));
        JsonObject d = db.get("depts", J.s(u, "deptId"));
        v.addProperty("deptNameStr", d == null ? "" : J.s(d, "label"));
        if (d != null) v.add("depts", J.a(J.o("deptId", J.i(d, "id", 0), "deptName", J.s(d, "label"))));
        return v;
    }
}
