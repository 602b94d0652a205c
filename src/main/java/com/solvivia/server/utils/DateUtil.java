package com.solvivia.server.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getStringDate() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd */
    public static String getStringDateShort() {
        return now("yyyy-MM-dd");
    }

    /** MM-dd */
    public static String getStringMothShort() {
        return now("MM-dd");
    }

    /** yyyy-MM-dd */
    public static String getNowDateShort() {
        return now("yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm */
    public static String getNowDateHHMM() {
        return now("yyyy-MM-dd HH:mm");
    }

    /** Day of the week of date: "1" for Monday to "7" for Sunday. */
    public static String getTodayFlag(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return String.valueOf(day == 0 ? 7 : day);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a shorter prefix of it) to MM-dd; unparsable text comes back as is. */
    public static String dateToShortStr(String date) {
        Date parsed = parse(date);
        return parsed == null ? date : new SimpleDateFormat("MM-dd", Locale.getDefault()).format(parsed);
    }

    /** Millisecond time stamp to yyyy-MM-dd HH:mm:ss. */
    public static String stampToDate(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(stamp));
    }

    /** Time stamp text (milliseconds) or date text to yyyy-MM-dd HH:mm:ss; anything else comes back as is. */
    public static String stampToDate(String stamp) {
        if (stamp == null) {
            return "";
        }
        if (stamp.matches("\\d+")) {
            return stampToDate(Long.parseLong(stamp));
        }
        Date parsed = parse(stamp);
        return parsed == null ? stamp : stampToDate(parsed.getTime());
    }

    /** Milliseconds of "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH" or "yyyy-MM-dd"; now when it cannot be read. */
    public static long stampYYMMDDHHLong(String date) {
        Date parsed = parse(date);
        return parsed == null ? System.currentTimeMillis() : parsed.getTime();
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                return format.parse(date.trim());
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
