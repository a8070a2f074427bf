/*
 * Combines three nested views (letters, quests and story chapters) with four int fields describing
 * one entry. The class stores whatever it is given and enforces no link between categoryType and
 * which nested object is non-null, so readers must null-check each view. Ints default to 0 and
 * objects to null when they are never set.
 */
package com.renvanix.hualu.model.account;

import com.renvanix.hualu.model.story.AccountStoryListModel;

//我的个人主页返回的所有的数据
public class HandAccountAllDatasModel {

	private int actorUserID;
	private int categoryType;
	private HandAccountLettersModel letterView;
	private int participateStatus;
	private HandAccountQuestsModel questVo;
	private int sortID;
	/**
	 * Stored by reference; the getter returns this same AccountStoryListModel instance, not a
	 * copy.
	 */
	private AccountStoryListModel storyChapterView;

	public int getActorUserID() {
		return actorUserID;
	}

	public void setActorUserID(int actorUserID) {
		this.actorUserID = actorUserID;
	}

	public int getCategoryType() {
		return categoryType;
	}

	public void setCategoryType(int categoryType) {
		this.categoryType = categoryType;
	}

	public int getParticipateStatus() {
		return participateStatus;
	}

	public void setParticipateStatus(int participateStatus) {
		this.participateStatus = participateStatus;
	}

	public int getSortID() {
		return sortID;
	}

	public void setSortID(int sortID) {
		this.sortID = sortID;
	}

	public HandAccountLettersModel getLetterView() {
		return letterView;
	}

	public void setLetterView(HandAccountLettersModel letterView) {
		this.letterView = letterView;
	}

	public HandAccountQuestsModel getQuestVo() {
		return questVo;
	}

	public void setQuestVo(HandAccountQuestsModel questVo) {
		this.questVo = questVo;
	}

	public AccountStoryListModel getStoryChapterView() {
		return storyChapterView;
	}

	public void setStoryChapterView(AccountStoryListModel storyChapterView) {
		this.storyChapterView = storyChapterView;
	}
}
