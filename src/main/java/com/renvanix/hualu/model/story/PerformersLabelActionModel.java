package com.renvanix.hualu.model.story;

import java.util.List;

/**
 * Label actions of a performer at one event of a section.
 */
public class PerformersLabelActionModel {
    private int sectionNum;
    private int eventNum;
    private List<RewardModel> storyLabelActions;

    public int getSectionNum() {
        return sectionNum;
    }

    public int getEventNum() {
        return eventNum;
    }

    public List<RewardModel> getStoryLabelActions() {
        return storyLabelActions;
    }
}
