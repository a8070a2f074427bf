/*
 * Wrapper with four slots, each holding a HandAccountDailyQuestDetailsModel: match, content and
 * choice vote rankings and a detail lookup by id. The four fields are independent and all start as
 * null, so a reader must null-check whichever slot it expects to be filled. Because each field
 * name already begins with get, the accessors carry a doubled prefix.
 */
package com.renvanix.hualu.model;

/**
 *功能：每日任务细节接口
 */
public class HandAccountDailyQuestDetailNetModel {
    /**
     * Shares its type with the other three slots, so one model class covers both the ranking
     * results and the lookup result.
     */
    private HandAccountDailyQuestDetailsModel getMatchQuestVotesRank;
    private HandAccountDailyQuestDetailsModel getContentQuestVotesRank;
    private HandAccountDailyQuestDetailsModel getChoiceQuestVotesRank;
    private HandAccountDailyQuestDetailsModel getQuestDetailVoById;

    public HandAccountDailyQuestDetailsModel getGetMatchQuestVotesRank() {
        return getMatchQuestVotesRank;
    }

    public void setGetMatchQuestVotesRank(HandAccountDailyQuestDetailsModel getMatchQuestVotesRank) {
        this.getMatchQuestVotesRank = getMatchQuestVotesRank;
    }

    public HandAccountDailyQuestDetailsModel getGetContentQuestVotesRank() {
        return getContentQuestVotesRank;
    }

    public void setGetContentQuestVotesRank(HandAccountDailyQuestDetailsModel getContentQuestVotesRank) {
        this.getContentQuestVotesRank = getContentQuestVotesRank;
    }

    public HandAccountDailyQuestDetailsModel getGetChoiceQuestVotesRank() {
        return getChoiceQuestVotesRank;
    }

    public void setGetChoiceQuestVotesRank(HandAccountDailyQuestDetailsModel getChoiceQuestVotesRank) {
        this.getChoiceQuestVotesRank = getChoiceQuestVotesRank;
    }

    public HandAccountDailyQuestDetailsModel getGetQuestDetailVoById() {
        return getQuestDetailVoById;
    }

    public void setGetQuestDetailVoById(HandAccountDailyQuestDetailsModel getQuestDetailVoById) {
        this.getQuestDetailVoById = getQuestDetailVoById;
    }
}
