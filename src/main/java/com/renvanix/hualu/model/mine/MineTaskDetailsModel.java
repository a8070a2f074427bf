package com.renvanix.hualu.model.mine;

/**
 * categoryType picks the target list and forwardChannel the channel. Both default to 0, and 0 is
 * already a listed channel for forwardChannel.
 */
public class MineTaskDetailsModel {
    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    //1 档案馆圈子列表
    //2 话本列表
    //3 名师篇圈子列表
    //4 用户信息修改（无需触转）
    //5 档案馆编辑部列表
    //6 日历列表
    //7 名师篇编辑部列表
    //8 名师篇非编辑部列表
    private int categoryType;

    public int getForwardChannel() {
        return forwardChannel;
    }

    public void setForwardChannel(int forwardChannel) {
        this.forwardChannel = forwardChannel;
    }

    //触转频道(目标频道)
    //0 档案圈编辑部
    //1 档案圈非编辑部
    // 2 名师篇编辑部
    //3 名师非编辑部
    private int forwardChannel;
}
