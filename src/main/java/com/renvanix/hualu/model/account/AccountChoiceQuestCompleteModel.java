/*
 * Mutable bean with seven private fields, each read and written through a plain getter and setter
 * that do no validation. Until it is set, each int field is 0 and each string field is null.
 */
package com.renvanix.hualu.model.account;

public class AccountChoiceQuestCompleteModel {

	/**
	 * actorId, questDetailId and questParticipantId are separate ints, and no check ties them to
	 * one another.
	 */
	private int actorId;
	private int distributionSeed;
	private String profilePhoto;
	private int questDetailId;
	private int questParticipantId;
	private String userNickName;
	private int votesNumber;

	public int getActorId() {
		return actorId;
	}

	public void setActorId(int actorId) {
		this.actorId = actorId;
	}

	public int getDistributionSeed() {
		return distributionSeed;
	}

	public void setDistributionSeed(int distributionSeed) {
		this.distributionSeed = distributionSeed;
	}

	public String getProfilePhoto() {
		return profilePhoto;
	}

	public void setProfilePhoto(String profilePhoto) {
		this.profilePhoto = profilePhoto;
	}

	public int getQuestDetailId() {
		return questDetailId;
	}

	public void setQuestDetailId(int questDetailId) {
		this.questDetailId = questDetailId;
	}

	public int getQuestParticipantId() {
		return questParticipantId;
	}

	public void setQuestParticipantId(int questParticipantId) {
		this.questParticipantId = questParticipantId;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	/**
	 * Returns the stored count exactly as set; nothing here recomputes it from other data.
	 */
	public int getVotesNumber() {
		return votesNumber;
	}

	public void setVotesNumber(int votesNumber) {
		this.votesNumber = votesNumber;
	}
}
