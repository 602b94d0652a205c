/*
 * Static, stateless helpers that check strings against fixed regular expressions, test strings,
 * lists and arrays for emptiness, strip a country prefix from a mobile number and insert thousands
 * separators. Each regex check compiles its pattern on every call and uses matches(), so the whole
 * string must fit. Null is rejected before any matcher runs, and isNull is also the guard for
 * dividerByComma.
 */
package com.solvivia.server.utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtils {

    /**
     * @description 判断字符串是否邮箱
     * @param: [value]
     * @return: boolean
     */
    public static boolean isEmail(String value) {
        if (value == null) {
            return false;
        }
        String REGEX = "^[a-zA-Z0-9]{1}[\\w.-]{0,18}@[\\w.-]*[\\w-]{1,26}\\.[a-zA-Z]{2,8}$";
        return Pattern.compile(REGEX).matcher(value).matches();
    }

    /**
     * @description 判断是否手机号
     * @param: [value]
     * @return: boolean
     */
    public static boolean isMobile(String value) {
        if (value == null) {
            return false;
        }
        // The optional prefix is an optional plus, an optional 0 and 86, followed by 1 and ten
        // more digits, so "13812345678" and "+08613812345678" pass, while a 12-digit number
        // without a prefix fails.
        String REGEX = "^((\\+{0,1}0{0,1}86){0,1})(1[0-9]{10})";
        return Pattern.compile(REGEX).matcher(value).matches();
    }

    /**
     * @description 格式化手机号
     * @param: [value]
     * @return: java.lang.String
     */
    public static String formatMobile(String value) {
        if (value == null) {
            return null;
        }
        String REGEX_MOBILE = "^((\\+{0,1}0{0,1}86){0,1})(1[0-9]{10})";
        if (Pattern.compile(REGEX_MOBILE).matcher(value).matches()) {
            // The prefix pattern is anchored at the start, so it is removed at most once:
            // "+8613812345678" becomes "13812345678", and a number without a prefix gives an empty
            // match and comes back unchanged. Input that is not a mobile number returns null.
            Pattern REGEX_PREFIX = Pattern.compile("^((\\+{0,1}0{0,1}86){0,1})");
            Matcher matcher = REGEX_PREFIX.matcher(value);
            StringBuffer sb = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(sb, "");
            }
            matcher.appendTail(sb);
            return sb.toString();
        }
        return null;
    }

    /**
     * @description 判断是否验证码
     * @param: [value]
     * @return: boolean
     */
    public static boolean isCaptcha(String value) {
        if (value == null) {
            return false;
        }
        String REGEX_CAPTCHA = "^[a-z0-9A-Z]{5,8}";
        return Pattern.compile(REGEX_CAPTCHA).matcher(value).matches();
    }

    /**
     * @description 判断字符串是否为空
     * @param: [value]
     * @return: boolean
     */
    public static boolean isNull(String value) {
        // True for null, for "", or for "null" in any case with surrounding spaces, such as " NULL
        // ". A string of only spaces returns false, because the trim applies only to the "null"
        // comparison.
        return value == null || value.equals("") || value.trim().toLowerCase().equals("null");
    }

    /**
     * @description 判断是否数字
     * @param: [value]
     * @return: boolean
     */
    public static boolean isNumber(String value) {
        if (value == null) {
            return false;
        }
        // Accepts only unsigned ASCII digits, with no sign or decimal point. Because of the star,
        // the empty string also returns true.
        String REGEX_NUMBER = "[0-9]*";
        return Pattern.compile(REGEX_NUMBER).matcher(value).matches();
    }

    /**
     * @description 判断集合是否为空
     * @param: [list]
     * @return: boolean
     */
    public static <T> boolean isListEmpty(List<T> list) {
        return list == null || list.size() == 0;
    }

    /**
     * @description 判断数组是否为空
     * @param: [array]
     * @return: boolean
     */
    public static <T> boolean isArrayEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * @description 给字符串通过“,”分离数字
     * @param: [str]
     * @return: java.lang.String
     */
    public static String dividerByComma(String str) {
        if (isNull(str)) {
            return "";
        }
        boolean isInteger = true;
        boolean isLZero = false;
        StringBuilder result = new StringBuilder();
        // The minus sign is set aside here and restored at the very end, so it is never grouped
        // with digits.
        isLZero = str.startsWith("-");
        str = isLZero ? str.substring(1) : str;
        String suffix = "";
        // The text from the last dot onward is appended unchanged after grouping, so only the
        // integer part gets commas.
        if (str.contains(".")) {
            int dotIndex = str.lastIndexOf(".");
            suffix = str.substring(dotIndex);
            str = str.substring(0, dotIndex);
            isInteger = false;
        }
        StringBuilder sBuilder = new StringBuilder(str);
        sBuilder = sBuilder.reverse();
        str = sBuilder.toString();
        // Trace for "-1234567.89": the reversed integer "7654321" yields "765,", then "432,", then
        // the leftover "1", giving "765,432,1". Reversed, that is "1,234,567", and the fraction
        // and minus then make "-1,234,567.89".
        for (int i = 0; i < str.length(); i++) {
            if ((i * 3 + 3) > str.length()) {
                result.append(str.substring(i * 3, str.length()));
                break;
            }
            result.append(str.substring(i * 3, i * 3 + 3))
                    .append(",");
        }
        // When the digit count is a multiple of three, the last group also gets a comma ("123456"
        // gives "654,321,"), and that comma is trimmed here.
        if (result.toString().endsWith(",")) {
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }
        result = new StringBuilder(result.reverse());
        if (!isInteger) {
            result.append(suffix);
        }
        if (isLZero) {
            result.insert(0, "-");
        }
        return result.toString();
    }

}
