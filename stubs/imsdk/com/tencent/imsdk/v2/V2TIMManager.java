/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served aar does not match the names the
 * app calls and needs native libraries). There is no IM server here: this class is an in-memory IM
 * with a login state, users' profiles and, per logged-in user, C2C conversations with their messages
 * and unread counts. The TUIKit stand-in reads and writes the same store.
 * A message arriving from another user is delivered with receiveC2CTextMessage (what the server
 * would push); listeners hear of it on the main thread.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_NOT_LOGGED_IN = 6014;

    /** Hears store events, always on the main thread. */
    public interface Listener {
        /** A message from another user arrived for the logged-in user. */
        default void onNewMessage(V2TIMMessage msg) {
        }

        /** Conversations, unread counts, profiles or the login changed. */
        default void onConversationChanged() {
        }
    }

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private String loginUser;
    private long nextMsgId;
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** owner user id -> (other user id -> conversation), in creation order. */
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Id of the logged-in user, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Succeeds for any non-empty user id and signature (no server checks the signature here). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID and userSig must not be empty");
            return;
        }
        synchronized (this) {
            loginUser = userID;
            profile(userID);
        }
        callback.onSuccess();
        fireChanged();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        callback.onSuccess();
        fireChanged();
    }

    /** Stores the non-null fields of info as the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                info = null;
            } else {
                V2TIMUserFullInfo p = profile(loginUser);
                if (info.getNickname() != null) p.setNickname(info.getNickname());
                if (info.getFaceUrl() != null) p.setFaceUrl(info.getFaceUrl());
            }
        }
        if (info == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess();
        fireChanged();
    }

    /** Profiles of the given users that the store knows (copies). */
    public void getUsersInfo(List<String> userIDs, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDs) {
                V2TIMUserFullInfo p = profiles.get(id);
                if (p == null) continue;
                V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
                copy.userID = id;
                copy.setNickname(p.getNickname());
                copy.setFaceUrl(p.getFaceUrl());
                out.add(copy);
            }
        }
        callback.onSuccess(out);
    }

    /** Sum of the logged-in user's unread counts. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = 0;
        synchronized (this) {
            if (loginUser == null) {
                total = -1;
            } else {
                for (V2TIMConversation c : own().values()) total += c.unreadCount;
            }
        }
        if (total < 0) callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
        else callback.onSuccess(total);
    }

    /** The logged-in user's conversations that hold messages, latest message first (copies). */
    public synchronized List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> out = new ArrayList<>();
        if (loginUser == null) return out;
        for (V2TIMConversation c : own().values()) {
            if (c.messages.isEmpty()) continue;
            V2TIMUserFullInfo p = profiles.get(c.userID);
            String name = p != null && !TextUtils.isEmpty(p.getNickname()) ? p.getNickname()
                    : !TextUtils.isEmpty(c.showName) ? c.showName : c.userID;
            out.add(c.snapshot(name, p == null ? null : p.getFaceUrl()));
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getLastMessage().seq, a.getLastMessage().seq));
        return out;
    }

    /**
     * Opens the C2C conversation with userID (created with showName if new), marks it read and
     * returns its messages, oldest first. Empty when nobody is logged in.
     */
    public List<V2TIMMessage> openC2CConversation(String userID, String showName) {
        List<V2TIMMessage> out = new ArrayList<>();
        boolean changed;
        synchronized (this) {
            if (loginUser == null) return out;
            V2TIMConversation c = conversation(userID, showName);
            out.addAll(c.messages);
            changed = c.unreadCount != 0;
            c.unreadCount = 0;
        }
        if (changed) fireChanged();
        return out;
    }

    public void markC2CMessageAsRead(String userID) {
        synchronized (this) {
            V2TIMConversation c = loginUser == null ? null : own().get(userID);
            if (c == null || c.unreadCount == 0) return;
            c.unreadCount = 0;
        }
        fireChanged();
    }

    public void deleteConversation(String userID) {
        synchronized (this) {
            if (loginUser == null || own().remove(userID) == null) return;
        }
        fireChanged();
    }

    /** Sends text from the logged-in user to userID; the message is appended to their conversation. */
    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = null;
        int code = 0;
        synchronized (this) {
            if (loginUser == null) {
                code = ERR_NOT_LOGGED_IN;
            } else if (TextUtils.isEmpty(userID)) {
                code = ERR_INVALID_PARAMETERS;
            } else {
                V2TIMUserFullInfo me = profile(loginUser);
                msg = new V2TIMMessage(++nextMsgId, loginUser, userID, me.getNickname(), me.getFaceUrl(), text, true);
                conversation(userID, null).messages.add(msg);
            }
        }
        if (msg == null) {
            callback.onError(code, code == ERR_NOT_LOGGED_IN ? "not logged in" : "no receiver");
            return;
        }
        callback.onSuccess(msg);
        fireChanged();
    }

    /**
     * Delivers a text message from fromUserID (shown as nickName) to the logged-in user, as the IM
     * server would: it joins their conversation, raises its unread count, and listeners get
     * onNewMessage. Throws IllegalStateException when nobody is logged in.
     */
    public V2TIMMessage receiveC2CTextMessage(String fromUserID, String nickName, String text) {
        final V2TIMMessage msg;
        synchronized (this) {
            if (loginUser == null) throw new IllegalStateException("not logged in");
            V2TIMConversation c = conversation(fromUserID, nickName);
            if (!TextUtils.isEmpty(nickName)) c.showName = nickName;
            V2TIMUserFullInfo p = profiles.get(fromUserID);
            msg = new V2TIMMessage(++nextMsgId, fromUserID, fromUserID, nickName,
                    p == null ? null : p.getFaceUrl(), text, false);
            c.messages.add(msg);
            c.unreadCount++;
        }
        onMain(() -> {
            for (Listener l : listeners) l.onNewMessage(msg);
            for (Listener l : listeners) l.onConversationChanged();
        });
        return msg;
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo p = profiles.get(userID);
        if (p == null) {
            p = new V2TIMUserFullInfo();
            p.userID = userID;
            profiles.put(userID, p);
        }
        return p;
    }

    private Map<String, V2TIMConversation> own() {
        Map<String, V2TIMConversation> m = conversations.get(loginUser);
        if (m == null) {
            m = new LinkedHashMap<>();
            conversations.put(loginUser, m);
        }
        return m;
    }

    private V2TIMConversation conversation(String userID, String showName) {
        V2TIMConversation c = own().get(userID);
        if (c == null) {
            c = new V2TIMConversation(userID, showName);
            own().put(userID, c);
        } else if (TextUtils.isEmpty(c.showName)) {
            c.showName = showName;
        }
        return c;
    }

    private void fireChanged() {
        onMain(() -> {
            for (Listener l : listeners) l.onConversationChanged();
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
