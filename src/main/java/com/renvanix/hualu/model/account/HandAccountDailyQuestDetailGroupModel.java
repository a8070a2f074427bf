/*
 * Describes one question detail together with two per-question lists: statistic votes and
 * participant entries. Both an id and a questDetailId are kept, and both a detailName and a
 * questDetailName, as independent fields that nothing here syncs. Lists stay null until set, so
 * callers must null-check before iterating.
 */
package com.renvanix.hualu.model.account;

import java.util.List;

/**
 * 参与任务详情的问题
 */
public class HandAccountDailyQuestDetailGroupModel {

	private int id;
	private int contentType;
	private String detailName;
	private int detailNumber;
	private String media;
	private String mediaType;
	private int votesNumber;
	/**
	 * The setter stores the caller's list reference and the getter returns it, so changes to the
	 * list on either side show up in this object.
	 */
	private List<HandAccountDailyStatisticVote> statisticVotes;
	private int questDetailId;
	private int textNumber;
	private String questDetailName;
	/**
	 * Same reference rule as statisticVotes; a null list and an empty list are both stored as
	 * given.
	 */
	private List<HandAccountDailyQuestParticipantsModel> participantsModels;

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

	/**
	 * A plain stored count; it is not summed from statisticVotes, so the two can disagree.
	 */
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
