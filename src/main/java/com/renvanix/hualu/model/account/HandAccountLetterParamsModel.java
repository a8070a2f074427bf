/*
 * Paging and filter values for a letter listing, all ints that read 0 until set. Unlike
 * HandAccountDayParamsModel, actorUserID is an int and there is no status filter.
 */
package com.renvanix.hualu.model.account;

public class HandAccountLetterParamsModel {

	private int actorUserID;  //-参与者UserID
	/**
	 * A primitive int cannot be left out, so an unset value sends 0, which the comment lists as in
	 * progress.
	 */
	private int participateStatus; //参与状态 0=正在进行 1=参与 2=结束
	private int cursorId;  //-游标ID
	private int after;   //-是否向前 0 否 1 是

	public int getActorUserID() {
		return actorUserID;
	}

	public void setActorUserID(int actorUserID) {
		this.actorUserID = actorUserID;
	}

	public int getParticipateStatus() {
		return participateStatus;
	}

	public void setParticipateStatus(int participateStatus) {
		this.participateStatus = participateStatus;
	}

	public int getCursorId() {
		return cursorId;
	}

	public void setCursorId(int cursorId) {
		this.cursorId = cursorId;
	}

	public int getAfter() {
		return after;
	}

	public void setAfter(int after) {
		this.after = after;
	}
}
