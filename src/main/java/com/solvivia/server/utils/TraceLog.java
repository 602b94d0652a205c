/*
 * Android logging helper that tags messages as Solvivia(name) and routes them by level. Its public
 * entry points Init, I, D, W, E and P have empty bodies, so calling them produces no output.
 * showLog takes the tag name from a String argument or from the object's simple class name.
 * getLine formats a caller's line number as (n)> .
 */
package com.solvivia.server.utils;

import android.content.Context;
import android.util.Log;

public final class TraceLog {
    private static final String PREFIX = "Solvivia";

    private TraceLog() {
    }

    public static void Init(Context context) {
    }

    private class LogType {
        public static final int Info = 1;
        public static final int Debug = 2;
        public static final int Warning = 3;
        public static final int Error = 4;
        public static final int Performence = 5;
    }

    /**
     * Both flags default to false. When bSecurity is true, showLog suppresses all output; when
     * bLog2File is true, each message is also echoed to standard output.
     */
    private static boolean bSecurity;
    private static boolean bLog2File;

    private static String getLine() {
        StringBuffer sb = new StringBuffer();

        try {
            StackTraceElement[] sts = Thread.currentThread().getStackTrace();
            // line number of the original caller, a few frames up the stack
            int line = sts[4].getLineNumber();
            sb.append("(").append(line).append(")").append("> ");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(PREFIX, e.toString());
        }

        return sb.toString();
    }

    private static void showLog(Object s, int type, String msg) {
        if (bSecurity)
            return;
        String locate = "";
        if (s instanceof String) {
            locate = PREFIX + "(" + (String) s + ")";
        } else {
            locate = PREFIX + "(" + s.getClass().getSimpleName() + ")";
        }
        // Debug and any unknown type fall through to Log.d; Performence is logged at info level,
        // like Info.
        switch (type) {
            case LogType.Info:
                String dd = locate;
                Log.i(dd, msg);
                break;
            case LogType.Warning:
                Log.w(locate, msg);
                break;
            case LogType.Error:
                Log.e(locate, msg);
                break;
            case LogType.Performence:
                Log.i(locate, msg);
                break;
            default:
                Log.d(locate, msg);
                break;
        }
        if (bLog2File) {
            System.out.println(locate + " | " + msg);
        }
    }

    public static void I(Object s, String msg) {
    }

    public static void D(Object s, String msg) {
    }

    public static void W(Object s, String msg) {
    }

    public static void E(Object s, String msg) {
    }

    public static void P(Object s, String msg) {
    }

}
