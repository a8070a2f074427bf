/*
 * Holds one user label entry as three plain properties, an int index, a long labelID and an int
 * labelValue, with only getters and setters; StoryInfoModel keeps a list of them.
 */
package com.renvanix.hualu.model.story;

public class UserLabelModel {
    private int index;
    private long labelID;
    private int labelValue;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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
}
