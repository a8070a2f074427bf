/*
 * Holds one label action as thirteen plain properties with getters and setters and no logic. It
 * has exactly the field names and types of RewardModelNew, so values can be copied across with one
 * setter per field. StoryInfoModel and StoryTaskModel keep lists of it.
 */
package com.renvanix.hualu.model.story;

public class ThresholdsModel {
    /**
     * The int fields default to 0 and the long ids to 0L until set; nothing here checks ranges or
     * rejects negative values.
     */
    private int sectionNum;
    private int eventNum;
    private long chapterID;
    private int isDefaultOption;
    private long performerID;
    private int actionType;
    private long associatedID;
    private int categoryType;
    /**
     * id, labelID, associatedID, chapterID, performerID and storyID are long, so values beyond the
     * int range fit without truncation.
     */
    private long id;
    private long labelID;
    private int labelValue;
    private int operation;
    private long storyID;

    public int getSectionNum() {
        return sectionNum;
    }

    public void setSectionNum(int sectionNum) {
        this.sectionNum = sectionNum;
    }

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public long getChapterID() {
        return chapterID;
    }

    public void setChapterID(long chapterID) {
        this.chapterID = chapterID;
    }

    public int getIsDefaultOption() {
        return isDefaultOption;
    }

    public void setIsDefaultOption(int isDefaultOption) {
        this.isDefaultOption = isDefaultOption;
    }

    public long getPerformerID() {
        return performerID;
    }

    public void setPerformerID(long performerID) {
        this.performerID = performerID;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public long getAssociatedID() {
        return associatedID;
    }

    public void setAssociatedID(long associatedID) {
        this.associatedID = associatedID;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLabelID() {
        return labelID;
    }

    public void setLabelID(long labelID) {
        this.labelID = labelID;
    }

    public int getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(int labelValue) {
        this.labelValue = labelValue;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public long getStoryID() {
        return storyID;
    }

    public void setStoryID(long storyID) {
        this.storyID = storyID;
    }
}
