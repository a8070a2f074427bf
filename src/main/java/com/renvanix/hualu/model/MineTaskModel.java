/*
 * Describes one task: an id, a reward amount, a behavior type code, total and result counts, two
 * text fields and a list of MineTaskDetailsModel entries. All of its accessors store and return
 * the raw values.
 */
package com.renvanix.hualu.model;

import java.util.List;

public class MineTaskModel {

    private int taskID;
    /**
     * This is a plain int, and the class applies no range check to it.
     */
    private int awardSeeds;
    private int behaviorType;
    /**
     * This and resultTimes are independent ints. The class computes no progress from them and does
     * not stop resultTimes from going above totalTimes.
     */
    private int totalTimes;
    private int resultTimes;
    private String descriptions;
    private String subject;
    /**
     * This has no initializer, so it is null until setDetails is called, and a caller must check
     * for null before iterating it.
     */
    private List<MineTaskDetailsModel> details;

    public int getTaskID() {
        return taskID;
    }

    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }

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

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public int getResultTimes() {
        return resultTimes;
    }

    public void setResultTimes(int resultTimes) {
        this.resultTimes = resultTimes;
    }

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

    public List<MineTaskDetailsModel> getDetails() {
        return details;
    }

    public void setDetails(List<MineTaskDetailsModel> details) {
        this.details = details;
    }
}
