/*
 * Checks that isMobileThree accepts eleven-digit numbers starting 13 and 19. It must reject a
 * number whose second digit is 2, numbers of ten or twelve digits, one with a letter, and an empty
 * string.
 */
package com.renvanix.hualu.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The phone number rule of the login, register and address screens.
 */
public class ValidatorsUtilsTest {

    @Test
    public void mobileNumberIsElevenDigitsStartingWithOneThenThreeToNine() {
        assertTrue(ValidatorsUtils.isMobileThree("13800000001"));
        assertTrue(ValidatorsUtils.isMobileThree("19912345678"));
        assertFalse(ValidatorsUtils.isMobileThree("12812345678"));
        assertFalse(ValidatorsUtils.isMobileThree("1381234567"));
        assertFalse(ValidatorsUtils.isMobileThree("138123456789"));
        assertFalse(ValidatorsUtils.isMobileThree("1381234567a"));
        assertFalse(ValidatorsUtils.isMobileThree(""));
    }
}
