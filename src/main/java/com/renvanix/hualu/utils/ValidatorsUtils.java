package com.renvanix.hualu.utils;

/**
 * Checks of user input.
 */
public class ValidatorsUtils {

    /** A mainland mobile number: 11 digits, "1" then 3 to 9, e.g. "13812345678". */
    public static boolean isMobileThree(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** True for null, "" or blanks only. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
