/*
 * Describes one detail entry of a daily quest: its ids, names, vote and text counts, content and
 * media info, plus two lists, one of per-participant vote statistics and one of participants.
 * Every accessor is a direct field read or write, and both lists start as null rather than empty,
 * so a reader must null-check before iterating. Counts such as votesNumber and textNumber are
 * plain ints with no range checks.
 */
package com.renvanix.hualu.model;

import java.util.List;

public class HandAccountDailyQuestDetailGroupModel {
    /*统计模块*/
    private List<HandAccountDailyStatisticVote> statisticVotes;
    /*参与任务*/
    private List<HandAccountDailyQuestParticipantsModel> participantsModels;
    /**
     * questDetailId and id are separate fields; nothing here keeps them equal.
     */
    private int questDetailId;
    private int votesNumber;
    private String questDetailName;
    private int id;
    private int textNumber;
    /**
     * contentType is an int code while mediaType is a String; this class holds no mapping between
     * them.
     */
    private int contentType;
    private String detailName;
    private int detailNumber;
    /**
     * media is held as a raw String and is not parsed in this class.
     */
    private String media;
    private String mediaType;

    public List<HandAccountDailyQuestParticipantsModel> getParticipantsModels() {
        return participantsModels;
    }

    public void setParticipantsModels(List<HandAccountDailyQuestParticipantsModel> participantsModels) {
        this.participantsModels = participantsModels;
    }

    public List<HandAccountDailyStatisticVote> getStatisticVotes() {
        return statisticVotes;
    }

    public void setStatisticVotes(List<HandAccountDailyStatisticVote> statisticVotes) {
        this.statisticVotes = statisticVotes;
    }

    public int getQuestDetailId() {
        return questDetailId;
    }

    public void setQuestDetailId(int questDetailId) {
        this.questDetailId = questDetailId;
    }

    public int getVotesNumber() {
        return votesNumber;
    }

    public void setVotesNumber(int votesNumber) {
        this.votesNumber = votesNumber;
    }

    public String getQuestDetailName() {
        return questDetailName;
    }

    public void setQuestDetailName(String questDetailName) {
        this.questDetailName = questDetailName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTextNumber() {
        return textNumber;
    }

    public void setTextNumber(int textNumber) {
        this.textNumber = textNumber;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public int getDetailNumber() {
        return detailNumber;
    }

    public void setDetailNumber(int detailNumber) {
        this.detailNumber = detailNumber;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
