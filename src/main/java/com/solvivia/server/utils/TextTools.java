/*
 * String helpers for mobile-number checks and trimming decimal text.
 */
package com.solvivia.server.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextTools {

    public static boolean isMobile(String mobiles){
        if (mobiles==null) return false;
        // Whole-string match of exactly 11 digits starting with 1; for example, 13800138000
        // passes.
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher m = p.matcher(mobiles);
        return m.matches();    }

    public static String subZeroAndDot(String s){
        // Trims only when a dot sits after position 0: 1.500 becomes 1.5, 2.00 becomes 2, and 100
        // stays unchanged.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static Object sub2AfterDot(String s){
        if(s.indexOf(".") > 0){
            int index = s.indexOf(".");
            // Truncates without rounding: 3.14159 becomes 3.14.
            if (s.length()-index>3) {
                s = s.substring(0,index+3);
            }
        }
        return s;
    }
}
