/*
 * Turns an incoming chat message into a high-importance system notification that opens the app
 * when tapped. One shared instance creates the channel on first use, builds each notification from
 * the sender and text, and posts it under a fresh id so earlier ones stay visible.
 */
package com.solvivia.server.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.solvivia.server.function.base.SolviviaApplication;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 新聊天消息的系统通知（渠道 "server"），点击打开应用。
 */
public class MessageNotification {

    private static final String CHANNEL_ID = "server";
    private static final MessageNotification INSTANCE = new MessageNotification();
    /**
     * Ids only go up, so no notification replaces another; the counter starts again at 1 in a new
     * process.
     */
    private int nextId = 1;

    public static MessageNotification getInstance() {
        return INSTANCE;
    }

    /** Posts msg: the sender's nickname (or id) as title, its text as content. */
    public void notify(V2TIMMessage msg) {
        Context context = SolviviaApplication.instance();
        if (context == null || msg == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from Android 8, and an existing channel is not created twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天通知", NotificationManager.IMPORTANCE_HIGH));
        }
        String title = TextUtils.isEmpty(msg.getNickName()) ? msg.getSender() : msg.getNickName();
        // A system chat icon stands in when the app declares none, because Android rejects a
        // notification without a small icon.
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(msg.getText())
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            // Android 12 and later require a mutability flag, and FLAG_IMMUTABLE exists only from
            // Android 6.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, flags));
        }
        // The lock makes reading and incrementing nextId one step when messages arrive on several
        // threads.
        synchronized (this) {
            manager.notify(nextId++, builder.build());
        }
    }
}
