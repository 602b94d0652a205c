/*
 * Holds per-vendor push registration values as static final constants. Each of the six channels
 * has a long business ID. Most channels also have string app IDs and keys, and the OPPO channel
 * alone has a secret. Nothing here is computed, so every value is fixed at compile time.
 */
package com.solvivia.server.thirdpush;

/**
 * PUSH推送平台业务注册信息
 */
public class PrivateConstants {
    /**
     * The FCM and MZ business IDs are 0, while the other four channels use nonzero IDs.
     */
    public static final long  GOOGLE_FCM_PUSH_BUZID     =0;

    public static final long  VIVO_PUSH_BUZID           =19746;
    public static final String VIVO_PUSH_APPID  ="YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY ="YOUR_VIVO_PUSH_APPKEY";

    public static final long  OPPO_PUSH_BUZID           =19419;
    public static final String OPPO_PUSH_APPID  ="YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY ="YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET ="YOUR_OPPO_PUSH_APPSECRET";

    public static final long  HW_PUSH_BUZID           =19418;
    public static final String HW_PUSH_APPID    ="YOUR_HW_PUSH_APPID";

    public static final long  MZ_PUSH_BUZID             =0;
    public static final String MZ_PUSH_APPID    ="";
    public static final String MZ_PUSH_APPKEY   ="";

    public static final long  XM_PUSH_BUZID             =19387;
    public static final String XM_PUSH_APPID    ="YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY   ="YOUR_XM_PUSH_APPKEY";
}
