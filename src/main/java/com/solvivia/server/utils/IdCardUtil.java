/*
 * Checks an 18-character identity number in three stages (format, birth date, weighted check
 * digit) and returns the code of the first stage that fails.
 */
package com.solvivia.server.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 18 位居民身份证号校验
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String idCard;

    public IdCardUtil(String idCard) {
        // Upper-casing lets a trailing lower-case x pass; null becomes empty and fails the format
        // stage.
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase(Locale.US);
    }

    /** 0 valid; 1 not 17 digits plus a digit or X; 2 bad birth date; 3 wrong check digit. */
    public int isCorrect() {
        if (!idCard.matches("\\d{17}[\\dX]")) {
            return 1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            // Characters 7 to 14 hold the birth date as yyyyMMdd; strict parsing rejects dates
            // such as 20230230.
            Date birth = format.parse(idCard.substring(6, 14));
            if (birth == null || birth.after(new Date()) || Integer.parseInt(idCard.substring(6, 10)) < 1900) {
                return 2;
            }
        } catch (ParseException e) {
            return 2;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder of the weighted sum mod 11 picks the expected last character, so a
        // remainder of 2 requires X.
        return CHECK_CODES[sum % 11] == idCard.charAt(17) ? 0 : 3;
    }
}
