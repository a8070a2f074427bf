/*
 * Describes a tag used by home page items, with counts, a colour string, image strings, timestamps
 * kept as strings and a picked flag. It nests itself through circlesList and themesList, so one
 * label can carry child labels of the same type, forming a tree of any depth. Only plain accessors
 * are present, with no validation, and a label can appear as a banner's circle, label or theme
 * without any field recording which.
 */
package com.renvanix.hualu.model.homepage.home;

import java.io.Serializable;
import java.util.List;

public class HomeLabelModel implements Serializable {
    private int jumpType;
    private long id;//id
    private String label;//标签名称
    /**
     * pickedAmount and pickedAmountExtra are separate ints; no code here adds or compares them.
     */
    private int pickedAmount;
    private int pickedAmountExtra;
    private int episodeNum;
    private int tvseriesNum;
    /**
     * Held as a raw string; no format is parsed or checked here.
     */
    private String rgb;
    private String backImg;//背景图
    private String topImg;
    private String intro;//标签简介
    /**
     * For this boolean field the accessors are isPicked and setPicked, the JavaBeans form for a
     * property named picked, so bean-based tools expose it as picked rather than isPicked.
     */
    private boolean isPicked;//是否选中
    private int categoryType;//分类类别
    private int hotAmount;//热播数量
    /**
     * Created and updated times are plain strings with no parsing, so ordering or comparing them
     * depends on their text format.
     */
    private String createdTime;
    private String updatedTime;
    /**
     * Both child lists default to null, unlike HomePageModel's episodes list, so callers must
     * check for null before iterating.
     */
    private List<HomeLabelModel> circlesList;//圈列表
    private List<HomeLabelModel> themesList;//主题列表

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public List<HomeLabelModel> getCirclesList() {
        return circlesList;
    }

    public void setCirclesList(List<HomeLabelModel> circlesList) {
        this.circlesList = circlesList;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
    }

    public int getHotAmount() {
        return hotAmount;
    }

    public void setHotAmount(int hotAmount) {
        this.hotAmount = hotAmount;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isPicked() {
        return isPicked;
    }

    public void setPicked(boolean picked) {
        isPicked = picked;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPickedAmount() {
        return pickedAmount;
    }

    public void setPickedAmount(int pickedAmount) {
        this.pickedAmount = pickedAmount;
    }

    public int getPickedAmountExtra() {
        return pickedAmountExtra;
    }

    public void setPickedAmountExtra(int pickedAmountExtra) {
        this.pickedAmountExtra = pickedAmountExtra;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public List<HomeLabelModel> getThemesList() {
        return themesList;
    }

    public void setThemesList(List<HomeLabelModel> themesList) {
        this.themesList = themesList;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public int getTvseriesNum() {
        return tvseriesNum;
    }

    public void setTvseriesNum(int tvseriesNum) {
        this.tvseriesNum = tvseriesNum;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
