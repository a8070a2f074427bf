/*
 * Holds one participant's vote tally alongside their nickname and profile photo. The strings are
 * null and the ints are 0 until set.
 */
package com.renvanix.hualu.model.account;

public class HandAccountDailyStatisticVote {

	private String profilePhoto;
	private String userNickName;
	private int questParticipantId;
	/**
	 * A stored count with no lower bound, so a negative value passed to the setter is kept.
	 */
	private int votesNumber;

	public String getProfilePhoto() {
		return profilePhoto;
	}

	public void setProfilePhoto(String profilePhoto) {
		this.profilePhoto = profilePhoto;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public int getQuestParticipantId() {
		return questParticipantId;
	}

	public void setQuestParticipantId(int questParticipantId) {
		this.questParticipantId = questParticipantId;
	}

	public int getVotesNumber() {
		return votesNumber;
	}

	public void setVotesNumber(int votesNumber) {
		this.votesNumber = votesNumber;
	}
}
