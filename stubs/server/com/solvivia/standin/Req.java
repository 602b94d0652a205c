/* Stand-in for the app's backend service (not reachable here): one request as the handlers see it. */
package com.solvivia.standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> path_ = new HashMap<>();
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> headers = new HashMap<>();
    JsonObject body = new JsonObject();
    /** The logged-in user's record, for routes that need one. */
    JsonObject user;
    /** Message of a successful answer. */
    String message = "操作成功";

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** A parameter by name: path first, then query, then body. */
    String s(String k) {
        if (path_.containsKey(k)) return path_.get(k);
        if (query.containsKey(k)) return query.get(k);
        return J.s(body, k);
    }

    int i(String k) {
        String v = s(k);
        try {
            return v == null ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw Fail.of("参数错误: " + k);
        }
    }

    /** A parameter the request must carry. */
    String need(String k, String message) {
        String v = s(k);
        if (J.empty(v)) throw Fail.of(message);
        return v;
    }

    int uid() {
        return J.i(user, "id", 0);
    }
}
