/*
 * Validates an identity-card string: null is rejected, otherwise it passes only when IdCardUtil
 * reports isCorrect() equal to 0.
 */
package com.solvivia.server.utils;

/**
 * 正则匹配工具类
 */
public class RegexUtil {

    /**
     * 检验身份证有效性
     */
    public static boolean isRealIDCard(String IDCard) {
        if (IDCard == null) {
            return false;
        } else {
            IdCardUtil idCardUtil = new IdCardUtil(IDCard);
            return idCardUtil.isCorrect() == 0;
        }
    }

}
