package com.renvanix.hualu.model.sign;

/**
 * Coupon of a sign-in award.
 */
public class CouponMasterModel {
    private String name;

    public String getName() {
        return name;
    }
}
