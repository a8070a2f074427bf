/*
 * Describes one entry of the hand account data, keyed by actor user id, category type,
 * participation status and sort id, with three nested views: a letter view, a quest view and a
 * story chapter view. Nothing here ties categoryType to which nested view is filled; the three are
 * independent fields that each start as null.
 */
package com.renvanix.hualu.model;

import com.renvanix.hualu.model.story.AccountStoryListModel;

/**
 *功能：手账所有数据信息
 */
public class HandAccountAllDatasModel {

    private int actorUserID;
    /**
     * categoryType is a plain int code; no constants or checks in this class restrict its values.
     */
    private int categoryType;
    /**
     * participateStatus is also unchecked, and 0 is both its default and a value a caller can set,
     * so an unset value cannot be told apart from an explicit 0.
     */
    private int participateStatus;
    private int sortID;
    /*手账——信件*/
    private HandAccountLettersModel letterView;
    /*手账——任务*/
    private HandAccountQuestsModel questVo;
    /*手账故事*/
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
