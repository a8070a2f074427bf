/*
 * Holds two int codes for one task detail, a category type and a forward channel, and both read 0
 * until set.
 */
package com.renvanix.hualu.model;

public class MineTaskDetailsModel {

    private int categoryType;
    private int forwardChannel;

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getForwardChannel() {
        return forwardChannel;
    }

    public void setForwardChannel(int forwardChannel) {
        this.forwardChannel = forwardChannel;
    }
}
