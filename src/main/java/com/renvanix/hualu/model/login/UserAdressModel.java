/*
 * Mutable delivery address: id, name, phone, full address text and whether it is the default one.
 */
package com.renvanix.hualu.model.login;

/**
 * Delivery address of the user.
 */
public class UserAdressModel {
    private long id;
    private String name;
    private String phone;
    private String address;
    /**
     * Gson fills this from the isDefault key, while the accessors are isDefault and setDefault; a
     * new object starts as false.
     */
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
