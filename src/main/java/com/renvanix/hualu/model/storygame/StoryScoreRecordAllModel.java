/*
 * Holds a list of score records together with a total score; the total is stored as given and is
 * never computed from the list, so the two can disagree.
 */
package com.renvanix.hualu.model.storygame;

import java.util.List;

public class StoryScoreRecordAllModel {
    private List<StoryScoreRecordModel> scoreRecordList;
    private int totalScore;

    public List<StoryScoreRecordModel> getScoreRecordList() {
        return scoreRecordList;
    }

    public void setScoreRecordList(List<StoryScoreRecordModel> scoreRecordList) {
        this.scoreRecordList = scoreRecordList;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
