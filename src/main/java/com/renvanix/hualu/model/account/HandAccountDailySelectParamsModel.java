/*
 * Pairs a questParticipantID with a questDetailID; both are ints that read 0 until their setters
 * are called, and nothing here validates them.
 */
package com.renvanix.hualu.model.account;

public class HandAccountDailySelectParamsModel {

	private int questParticipantID;
	private int questDetailID;

	public int getQuestParticipantID() {
		return questParticipantID;
	}

	public void setQuestParticipantID(int questParticipantID) {
		this.questParticipantID = questParticipantID;
	}

	public int getQuestDetailID() {
		return questDetailID;
	}

	public void setQuestDetailID(int questDetailID) {
		this.questDetailID = questDetailID;
	}
}
