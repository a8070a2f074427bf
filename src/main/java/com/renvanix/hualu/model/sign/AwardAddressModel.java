/*
 * Read-only name, phone and address an award goes to; all three are null when the reply omits
 * them.
 */
package com.renvanix.hualu.model.sign;

/**
 * Address an award is sent to.
 */
public class AwardAddressModel {
    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
