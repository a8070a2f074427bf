/*
 * Holds up to four HandAccountDailyQuestDetailsModel results side by side, one per field, with any
 * of them null when not set. The class does not choose among them, so callers must pick the
 * non-null field they need.
 */
package com.renvanix.hualu.model.account;

public class HandAccountDailyQuestDetailNetModel {


	//匹配任务
	private HandAccountDailyQuestDetailsModel getMatchQuestVotesRank; //匹配题

	private HandAccountDailyQuestDetailsModel getContentQuestVotesRank; //类似填空，读选投票

	private HandAccountDailyQuestDetailsModel getChoiceQuestVotesRank; //选择题，含多选

	private HandAccountDailyQuestDetailsModel getQuestDetailVoById;       //日常任务详情


	/**
	 * The doubled Get comes from the field name, which itself starts with get; the accessors
	 * follow the bean pattern of get or set plus the capitalised field name.
	 */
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

	/**
	 * Same type as the three vote-rank fields, so a single reader can handle any of the four.
	 */
	public HandAccountDailyQuestDetailsModel getGetQuestDetailVoById() {
		return getQuestDetailVoById;
	}

	public void setGetQuestDetailVoById(HandAccountDailyQuestDetailsModel getQuestDetailVoById) {
		this.getQuestDetailVoById = getQuestDetailVoById;
	}
}
