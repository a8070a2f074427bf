/*
 * Carries the query values for a personal-center listing: the actor's user id, a cursor and
 * direction for paging, and two filters. All fields are primitives, so none can be absent; an
 * unset status or participateStatus reads 0, the same number the comments give for daily and for
 * in progress.
 */
package com.renvanix.hualu.model.account;

/**
 * 我的个人中心，传递的参数
 */

public class HandAccountDayParamsModel {


	//	actorUserId 参与者UserID
	private long  actorUserID;
	//	after 是否向前 0 否 1 是
	private int  after;
	//	cursorID 游标ID
	private int  cursorID;
	//  status 状态 0=日常 4=舌尖 5=专题，或者全部则不传
	private int  status;
	//  participateStatus  0=正在进行 1=参与 2=结束，或者全部则不传
	private int  participateStatus;


	public long getActorUserID() {
		return actorUserID;
	}

	/**
	 * Takes a long, unlike the int actorUserID in HandAccountLetterParamsModel, so a value copied
	 * from there widens without loss.
	 */
	public void setActorUserID(long userId) {
		this.actorUserID = userId;
	}

	public int getAfter() {
		return after;
	}

	public void setAfter(int after) {
		this.after = after;
	}

	public int getCursorID() {
		return cursorID;
	}

	/**
	 * The cursor is stored as given; whether paging goes forward or back depends on after, which
	 * is set separately.
	 */
	public void setCursorID(int cursorId) {
		this.cursorID = cursorId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getParticipateStatus() {
		return participateStatus;
	}

	public void setParticipateStatus(int participateStatus) {
		this.participateStatus = participateStatus;
	}

}
