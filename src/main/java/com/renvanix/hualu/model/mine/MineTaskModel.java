/*
 * Describes one task entry: id, reward, behaviour type, total and completed counts, text, and a
 * list of MineTaskDetailsModel details, all through plain accessors.
 */
package com.renvanix.hualu.model.mine;

import java.util.List;

public class MineTaskModel {
    public int getTaskID() {
        return taskID;
    }

    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }

    //任务id
    private int taskID;
    //赠送的亿万仙豆
    private int awardSeeds;

    public int getAwardSeeds() {
        return awardSeeds;
    }

    public void setAwardSeeds(int awardSeeds) {
        this.awardSeeds = awardSeeds;
    }

    public int getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(int behaviorType) {
        this.behaviorType = behaviorType;
    }

    //任务类型
    private int behaviorType;
    //总次数
    private int totalTimes;

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    /**
     * Completed and total counts are stored separately and never compared here, so a progress
     * display such as 2 of 3 must be built by the caller, and a completed count above the total is
     * not clamped.
     */
    public int getResultTimes() {
        return resultTimes;
    }

    public void setResultTimes(int resultTimes) {
        this.resultTimes = resultTimes;
    }

    //完成次数
    private int resultTimes;
    //描述
    private String descriptions;

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    //主题
    private String subject;

    /**
     * Returns the stored list itself, or null when unset, with no empty-list default.
     */
    public List<MineTaskDetailsModel> getDetails() {
        return details;
    }

    public void setDetails(List<MineTaskDetailsModel> details) {
        this.details = details;
    }

    //详情
    private List<MineTaskDetailsModel> details;
}
