package com.renvanix.hualu.model.story;

import java.util.List;

/**
 * Option of a story event, with the rewards choosing it gives.
 */
public class OptionListModel {
    private String content;
    private List<RewardModel> rewards;

    public String getContent() {
        return content;
    }

    public List<RewardModel> getRewards() {
        return rewards;
    }
}
