/*
 * Describes one task within a story chapter through getters and setters only: its type, name,
 * value, owning performer, completion flag and the list of ThresholdsModel label actions attached
 * to it.
 */
package com.renvanix.hualu.model.story;

import java.util.List;

public class StoryTaskModel {
    private long storyID;
    private long chapterID;

    private int taskType;

    private String taskName;
    private int taskValue;
    /**
     * Kept as int, whereas ThresholdsModel and RewardModelNew hold performerID as long, so copying
     * between them needs an explicit conversion.
     */
    private int performerID;
    private List<ThresholdsModel> labelActions;

    private boolean isComplete;

    public long getStoryID() {
        return storyID;
    }

    public void setStoryID(long storyID) {
        this.storyID = storyID;
    }

    public long getChapterID() {
        return chapterID;
    }

    public void setChapterID(long chapterID) {
        this.chapterID = chapterID;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getTaskValue() {
        return taskValue;
    }

    public void setTaskValue(int taskValue) {
        this.taskValue = taskValue;
    }

    public int getPerformerID() {
        return performerID;
    }

    public void setPerformerID(int performerID) {
        this.performerID = performerID;
    }

    public List<ThresholdsModel> getLabelActions() {
        return labelActions;
    }

    public void setLabelActions(List<ThresholdsModel> labelActions) {
        this.labelActions = labelActions;
    }

    /**
     * The accessor pair isComplete/setComplete gives the bean property name complete, while the
     * field itself is named isComplete.
     */
    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
