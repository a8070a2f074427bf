/*
 * Carries one TV series record: its identity, covers, episode counts, ratings, labels, update
 * status, click counts and a slogan with its colour, all exposed through plain getter and setter
 * pairs. Only getUpdateInfoComplete adds logic, turning a null value into an empty string.
 * getMaxSerialNum and setMaxSerialNum are a second name for the maxEpisodeNum field, so both pairs
 * read and write one value.
 */
package com.renvanix.hualu.model.video.series;

import com.renvanix.hualu.model.homepage.LableModel;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, but writing a whole instance works only if each non-null LableModel it
 * holds is also serializable; otherwise writing it throws NotSerializableException.
 */
public class TvSeriseModel implements Serializable {
    private long id;
    private String subject;
    //封面
    private String cover;
    //总集数
    private int episodeCount;
    private String introduction;
    //类型（0横屏，1竖屏）
    private int isVertical;
    //创建时间
    private String createdTime;
    //创建人
    private long creator;
    //排序序号
    private int orderNum;
    //电视剧标签
    private long labelId;
    /**
     * The list of labels sits beside the single label field and the numeric labelId. This class
     * sets none of them from the others, so each is filled and read on its own.
     */
    private List<LableModel> labels;
    private LableModel label;
    //评分
    private double point;
    /**
     * A second rating kept apart from point; nothing here derives one from the other.
     */
    private double seriesPoint;
    private String updateInfoComplete;
    //更新状态（0连载中,1已完结）
    private int status;
    //点击量（冷数据）
    private int hotAmountExtra;
    //点击量
    private int hotAmount;

    private String coverDown;
    /**
     * Highest episode number, shared by the MaxEpisodeNum and MaxSerialNum accessor pairs.
     */
    private int maxEpisodeNum;

    //标签
    private String slogan;
    private String sloganColor;

    public String getSloganColor() {
        return sloganColor;
    }

    public void setSloganColor(String sloganColor) {
        this.sloganColor = sloganColor;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * Callers get "" instead of null, so they can join or measure the text without a null check.
     * The field itself stays null until a setter stores a value.
     */
    public String getUpdateInfoComplete() {
        if(updateInfoComplete==null){
            return "";
        }
        return updateInfoComplete;
    }

    public void setUpdateInfoComplete(String updateInfoComplete) {
        this.updateInfoComplete = updateInfoComplete;
    }

    public int getHotAmount() {
        return hotAmount;
    }

    public void setHotAmount(int hotAmount) {
        this.hotAmount = hotAmount;
    }

    public int getHotAmountExtra() {
        return hotAmountExtra;
    }

    public void setHotAmountExtra(int hotAmountExtra) {
        this.hotAmountExtra = hotAmountExtra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCoverDown() {
        return coverDown;
    }

    public void setCoverDown(String coverDown) {
        this.coverDown = coverDown;
    }

    public int getMaxEpisodeNum() {
        return maxEpisodeNum;
    }

    public void setMaxEpisodeNum(int maxEpisodeNum) {
        this.maxEpisodeNum = maxEpisodeNum;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public double getSeriesPoint() {
        return seriesPoint;
    }

    public void setSeriesPoint(double seriesPoint) {
        this.seriesPoint = seriesPoint;
    }

    /**
     * Reads the same field as getMaxEpisodeNum, so writing through either setter changes what both
     * getters return; for example, setMaxSerialNum(12) makes getMaxEpisodeNum() return 12.
     */
    public int getMaxSerialNum() {
        return maxEpisodeNum;
    }

    public void setMaxSerialNum(int maxEpisodeNum) {
        this.maxEpisodeNum = maxEpisodeNum;
    }

    public List<LableModel> getLabels() {
        return labels;
    }

    public void setLabels(List<LableModel> labels) {
        this.labels = labels;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public LableModel getLabel() {
        return label;
    }

    public void setLabel(LableModel label) {
        this.label = label;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIsVertical() {
        return isVertical;
    }

    public void setIsVertical(int isVertical) {
        this.isVertical = isVertical;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
