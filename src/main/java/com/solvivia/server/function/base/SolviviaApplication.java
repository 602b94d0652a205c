/*
 * Sets up process-wide services when the app starts and keeps a list of open activities. onCreate
 * stores the singleton and reads the debuggable flag. It then creates push notification channels
 * on a background thread, configures two HTTP client setups, swaps the serif typeface, registers
 * routing and WeChat, and installs a global RxJava error handler. The static instance and debug
 * flag are written here before anything reads them through instance() and isDebug(), so those
 * return null and false until onCreate has run. pushStack and popupStack maintain the activity
 * list, and getStack returns that same list object rather than a copy.
 */
package com.solvivia.server.function.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$functon;
import com.solvivia.server.R;
import com.solvivia.server.function.manager.WechatManager;
import com.solvivia.server.http.retrofit.SolviviaClient;
import com.solvivia.server.http.retrofit.HeaderInterceptor;
import com.solvivia.server.http.retrofit.HostInterceptor;
import com.solvivia.server.http.retrofit.KRetrofitConfig;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.solvivia.server.utils.ValidateUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SolviviaApplication extends Application {
    // 请求地址
    public static final String BASE_URL = "https://api.service-host.example:9083";
    /**
     * Set only in onCreate, so instance() returns null if called before the Application object has
     * been created.
     */
    private static SolviviaApplication instance;
    /**
     * Written only by initDebug; it stays false until onCreate has called it.
     */
    private static boolean debug;
    /**
     * 存储activity页面容器
     */
    private List<Activity> activityStack;
    /**
     * 公共字体类
     */
    public static Typeface typeFace;

    public static SolviviaApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 添加activity页面堆栈
        activityStack = new ArrayList<>();

        // Assigned before initDebug and the threads below, so the background Runnable and each
        // HeaderInterceptor(instance()) see a non-null application.
        instance = this;
        //根据是否debug版本初始化环境
        initDebug();
        // 极光推送
        JCollectionAuth.setAuth(this, false);//不授权数据收集
        // Channels exist only from API 26, so on older releases this thread does nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                /**************** 极光推送版本兼容 start *******************/
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationManager notificationManager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // The group ID "solviviaPush" has to match the setGroup call on each of
                        // the three channels below.
                        NotificationChannelGroup groupChat = new NotificationChannelGroup("solviviaPush", "小格维修通知组");
                        notificationManager.createNotificationChannelGroup(groupChat);

                        // 普通消息
                        NotificationChannel channelChat = new NotificationChannel("server", "聊天通知",
                                NotificationManager.IMPORTANCE_HIGH);
                        channelChat.enableLights(true);
                        channelChat.enableVibration(true);
                        channelChat.setGroup("solviviaPush");
                        channelChat.setDescription("小格维修聊天通知");
                        // Notifications must name one of the IDs "server", "high_custom_1" or
                        // "high_system" to land in these channels. Android keeps a channel's
                        // importance and sound once it has been created, so edits here do not
                        // reach devices that already have a channel with the same ID.
                        notificationManager.createNotificationChannel(channelChat);

                        // 重量级重要消息
                        NotificationChannel channelOrder = new NotificationChannel("high_custom_1"
                                , "接单提醒", NotificationManager.IMPORTANCE_HIGH);
                        channelOrder.enableLights(true);
                        channelOrder.enableVibration(true);
                        channelOrder.setGroup("solviviaPush");
                        channelOrder.setDescription("小格维修接单语音通知");
                        Uri uri = Uri.parse("android.resource://" + instance.getPackageName() + "/" + R.raw.remind);
                        channelOrder.setSound(uri, null);
                        notificationManager.createNotificationChannel(channelOrder);

                        // 一般系统通知
                        NotificationChannel channelSystem = new NotificationChannel("high_system"
                                , "关键信息通知", NotificationManager.IMPORTANCE_HIGH);
                        channelSystem.enableLights(true);
                        channelSystem.enableVibration(true);
                        channelSystem.setGroup("solviviaPush");
                        channelSystem.setDescription("小格维修关键信息通知");
                        notificationManager.createNotificationChannel(channelSystem);
                    }
                }
                /**************** 极光推送版本兼容 end *******************/
            }
        }).start();

        // Calling run() instead of start() executes the Runnable on the calling main thread, so
        // this client is initialized before onCreate moves on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //注入retrofit
                SolviviaClient.getInstance()
                        .addInterceptor(new HeaderInterceptor(instance()))
                        .init();
            }
        }).run();

        // This block also runs inline. initDebug has already set the flag, so the branch is fixed
        // per build. Both branches use BASE_URL and 30-second timeouts, and only the debug branch
        // adds HostInterceptor.
        new Thread(() -> {
            //注入retrofit
            if (isDebug()) {
                KRetrofitFactory.init(new KRetrofitConfig.Builder()
                        .baseUrl(BASE_URL)
                        .addInterceptor(new HeaderInterceptor(instance()))
                        .addInterceptor(new HostInterceptor())
                        .retryOnConnectionFailure(false)
                        .setConnectTimeout(30)
                        .setReadTimeout(30)
                        .setWriteTimeout(30).build());
            } else {
                KRetrofitFactory.init(new KRetrofitConfig.Builder()
                        .baseUrl(BASE_URL)
                        .addInterceptor(new HeaderInterceptor(instance()))
                        .retryOnConnectionFailure(false)
                        .setConnectTimeout(30)
                        .setReadTimeout(30)
                        .setWriteTimeout(30).build());
            }
        }).run();
        //设置全应用字符串标准字客体
        replaceTypefaceField();
        // 路由: the generated route group is registered by hand, no build plugin adds it
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$functon());
        // ARouter finds its own interceptor service by scanning the installed dex, which fails where
        // there is none (JVM tests); every navigation then fails. Register its group and rerun that step.
        if (ARouter.getInstance().build("/arouter/service/interceptor").navigation() == null) {
            ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
            try {
                // afterInit is a static method looked up by name, made accessible and invoked with
                // a null receiver. If any step fails, only a log line is written and routing is
                // left as ARouter.init set it up.
                java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
                afterInit.setAccessible(true);
                afterInit.invoke(null);
            } catch (Exception e) {
                android.util.Log.e("ARouter", e.toString());
            }
        }
        // 注册到微信
        WechatManager.getInstance().regist2Wx(this);

        // RxJava 2.x 对于新发现的错误，如果没有通过 RxJavaPlugins 设置错误处理器，则会导致应用崩溃。
        // 遇到 RxJava 2.x 越界的时候，只要全局设置 ErrorHandler 就可以了。
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 忽略未处理的异常
            }
        });
    }


    /**
     * 判断app是否为debug版本
     */
    private void initDebug() {
        // FLAG_DEBUGGABLE is set when the manifest marks the app debuggable. The mask drops every
        // other flag bit, so only that bit decides the result.
        debug = getApplicationInfo() != null
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * 将activity压栈
     */
    public void pushStack(Activity activity) {
        // There is no duplicate check. Pushing the same activity twice gives two entries, and each
        // popupStack call removes only one of them.
        activityStack.add(activity);
    }

    /**
     * 将activity移除出栈
     */
    public void popupStack(Activity activity) {
        if (ValidateUtils.isListEmpty(activityStack)) {
            return;
        }
        // Matches on hashCode, not on object identity. The break is needed because continuing a
        // for-each loop after remove would throw ConcurrentModificationException.
        for (Activity ac : activityStack) {
            if (ac.hashCode() == activity.hashCode()) {
                activityStack.remove(ac);
                break;
            }
        }
    }

    /**
     * 获取activity栈
     */
    public List<Activity> getStack() {
        // Returns the live list, so a caller that adds or removes entries changes the stack
        // itself.
        return activityStack;
    }

    /**
     * 用自定义字体覆盖Typeface.SERIF
     */
    public void replaceTypefaceField() {
        // typeFace stays set even if the reflection below fails, so code that reads
        // SolviviaApplication.typeFace still gets the font.
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/ping.ttf");
        try {
            // Replacing the static Typeface.SERIF makes views that ask for the serif family draw
            // with fonts/ping.ttf. If the field cannot be found or set, only a stack trace is
            // printed.
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            field.set(null, typeFace);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用系统默认的https证书校验和主机名校验
     */
    public static void handleSSLHandshake() {
        try {
            //系统默认的证书信任管理器。
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            tmf.init((KeyStore) null);
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            //用信任管理器初始化SSLContext。
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            // Create an ssl socket factory with the default trust managers
            final javax.net.ssl.SSLSocketFactory sslFactory = sslContext.getSocketFactory();
            //设置HTTPS连接的SSLSocketFactory
            // 全局的，application里面只需要调用一次，到新的activity也是ok的
            HttpsURLConnection.setDefaultSSLSocketFactory(sslFactory);
            // 主机名校验保持系统默认
        } catch (Exception ignored) {
        }
    }

}
