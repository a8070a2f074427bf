/*
 * Describes a daily quest in the hand account: play state flags, vote totals, ranked content
 * entries, statistic groups, detail groups, participants and media, plus the quest's own id,
 * description, seed cost, time window, owner user and display settings. The same
 * HandAccountDailyQuestDetailGroupModel type fills both questDetailStatVos and getQuestDetails, so
 * one group class serves statistics and participation alike. Every accessor reads or writes one
 * field directly; list fields start as null and int fields as 0.
 */
package com.renvanix.hualu.model;

import java.util.List;

/**
 *功能：手账之每日任务详情
 */
public class HandAccountDailyQuestDetailsModel {

    /* 剩余玩法次数 */
    private int status;
    /* 选择类任务判断类型 */
    private int choiceType;
    /* 用于判断该任务类型是否可以参与,choice,match,content都是这种逻辑，0代表可以参与，1代表不允许参与，不显示小红点 */
    private int canPlay;
    /* 投票总数 */
    private int voteTotalNums;
    /*   匹配,、投票、内容、互动类型参与详情接口 投票数 */
    private List<HandAccountDailyQuestContentModel> questContentRankVos;
    /* 统计模块 */
    private List<HandAccountDailyQuestDetailGroupModel> questDetailStatVos;
    /*用户玩该任务最新玩法详情*/
    private List<Integer> lastChoiceDetailID;
    /* 参与任务 */
    private List<HandAccountDailyQuestDetailGroupModel> getQuestDetails;
    /**
     * Holds HandAccountDailyQuestParticipantsModel entries directly on the quest, separate from
     * the participant lists nested inside each detail group.
     */
    private List<HandAccountDailyQuestParticipantsModel> getQuestParticipants;
    /**
     * Media entries for the quest as HandAccountDailyMediaTypeModel items; null until set.
     */
    private List<HandAccountDailyMediaTypeModel> getMediaByQuestId;
    /*内容——选择浏览类任务根据类型添加右上角按钮*/
    private int buttonStyle;
    private int id;
    private String descriptions;
    /**
     * consumeSeeds is stored as given; this class neither checks it nor subtracts it from
     * anything.
     */
    private int consumeSeeds;
    /**
     * startTime and endTime are kept as unparsed strings, so any ordering or comparison between
     * them happens outside this class.
     */
    private String startTime;
    private String endTime;
    /**
     * userId, userNickName and profilePhoto describe one user attached to the quest; they are set
     * separately and nothing keeps them consistent.
     */
    private int userId;
    private String userNickName;
    private String profilePhoto;
    /*块皮肤显示*/
    private int upperSkin;
    /* 任务布局类型 */
    private int layouts;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChoiceType() {
        return choiceType;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    /**
     * Returns the stored total as given; it is not recomputed from the votesNumber of the detail
     * groups, so the two can disagree.
     */
    public int getVoteTotalNums() {
        return voteTotalNums;
    }

    public void setVoteTotalNums(int voteTotalNums) {
        this.voteTotalNums = voteTotalNums;
    }

    /**
     * Returns the list itself, so changes made through it alter this model's state.
     */
    public List<Integer> getLastChoiceDetailID() {
        return lastChoiceDetailID;
    }

    public void setLastChoiceDetailID(List<Integer> lastChoiceDetailID) {
        this.lastChoiceDetailID = lastChoiceDetailID;
    }

    /**
     * Returns the raw int code with no conversion to a boolean.
     */
    public int getCanPlay() {
        return canPlay;
    }

    public void setCanPlay(int canPlay) {
        this.canPlay = canPlay;
    }

    public List<HandAccountDailyQuestContentModel> getQuestContentRankVos() {
        return questContentRankVos;
    }

    public void setQuestContentRankVos(List<HandAccountDailyQuestContentModel> questContentRankVos) {
        this.questContentRankVos = questContentRankVos;
    }

    public List<HandAccountDailyQuestDetailGroupModel> getQuestDetailStatVos() {
        return questDetailStatVos;
    }

    public void setQuestDetailStatVos(List<HandAccountDailyQuestDetailGroupModel> questDetailStatVos) {
        this.questDetailStatVos = questDetailStatVos;
    }

    /**
     * Returns the detail group list itself, not a copy, so changes made through it affect this
     * model.
     */
    public List<HandAccountDailyQuestDetailGroupModel> getGetQuestDetails() {
        return getQuestDetails;
    }

    public void setGetQuestDetails(List<HandAccountDailyQuestDetailGroupModel> getQuestDetails) {
        this.getQuestDetails = getQuestDetails;
    }

    public List<HandAccountDailyQuestParticipantsModel> getGetQuestParticipants() {
        return getQuestParticipants;
    }

    public void setGetQuestParticipants(List<HandAccountDailyQuestParticipantsModel> getQuestParticipants) {
        this.getQuestParticipants = getQuestParticipants;
    }

    public List<HandAccountDailyMediaTypeModel> getGetMediaByQuestId() {
        return getMediaByQuestId;
    }

    public void setGetMediaByQuestId(List<HandAccountDailyMediaTypeModel> getMediaByQuestId) {
        this.getMediaByQuestId = getMediaByQuestId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public int getConsumeSeeds() {
        return consumeSeeds;
    }

    public void setConsumeSeeds(int consumeSeeds) {
        this.consumeSeeds = consumeSeeds;
    }

    public int getUpperSkin() {
        return upperSkin;
    }

    public void setUpperSkin(int upperSkin) {
        this.upperSkin = upperSkin;
    }

    public int getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(int buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    /**
     * layouts is returned as a raw int code; no layout values are defined in this class.
     */
    public int getLayouts() {
        return layouts;
    }

    public void setLayouts(int layouts) {
        this.layouts = layouts;
    }
}
