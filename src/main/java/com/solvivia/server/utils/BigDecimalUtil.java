/*
 * Does decimal arithmetic on numeric strings through BigDecimal, reading null or unparsable text
 * as zero. Sums, differences and products come back as double, while rounding returns plain text,
 * so a double is first turned into decimal text and then rounded.
 */
package com.solvivia.server.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额等数字字符串的精确运算；空串和不是数字的串按 0 计。
 */
public class BigDecimalUtil {

    /**
     * Surrounding spaces are trimmed, so " 2.5 " reads as 2.5, while "abc" reads as 0.
     */
    private static BigDecimal of(String value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static double add(String a, String b) {
        return of(a).add(of(b)).doubleValue();
    }

    public static double sub(String a, String b) {
        return of(a).subtract(of(b)).doubleValue();
    }

    public static double mul(String a, String b) {
        return of(a).multiply(of(b)).doubleValue();
    }

    /** value rounded half up to scale decimals, as text ("1234.5", 0 gives "1235"). */
    public static String round(String value, int scale) {
        return of(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String round(double value, int scale) {
        // BigDecimal.valueOf goes through the double's shortest text, so 2.675 stays 2.675 and
        // rounds to "2.68" at scale 2.
        return round(BigDecimal.valueOf(value).toPlainString(), scale);
    }

    /** Two decimals, half up: "3" gives "3.00". */
    public static String keepTwoDecimal(String value) {
        return round(value, 2);
    }

    public static String keepTwoDecimal(double value) {
        return round(value, 2);
    }
}
