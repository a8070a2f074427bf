/*
 * Story entry that Android can pass between components as a Parcelable. writeToParcel sends the
 * fields through ParcelUtils in one fixed order, and the protected Parcel constructor, which
 * CREATOR calls, reads them back in that same order. Int fields use readIntFromParcel and String
 * fields use readFromParcel, so each field's position and type must match on both sides. The
 * remaining methods are plain getters and setters with no checks.
 */
package com.renvanix.hualu.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvanix.hualu.utils.ParcelUtils;

public class AccountStoryListModel implements Parcelable{

	/**
	 * //参与状态 （用户是否参加了该剧的挑战）
	 */
	private int participateStatus;
	/**
	 * 可游玩剧情ID
	 */
	private int canPlayChapterID;
	/**
	 * 可游玩剧情期数
	 */
	private int canPlayChapterNum;
	/**
	 * Parcel order does not follow declaration order. These six ints go first, then subject,
	 * descriptions and cover, and only then participateStatus, canPlayChapterID and
	 * canPlayChapterNum. Reordering fields here leaves the format unchanged, while reordering the
	 * write or read calls changes it.
	 */
	private int id;
	private int actorUserID;
	private int canPlay;
	private int storyID;
	private int chapterNum; //第几期
	private int sortID;
	private String subject; //剧名
	private String descriptions; //剧情简介
	private String cover;
	/**
	 * 开始时间
	 */
	private String startTime;
	/**
	 *   可游玩剧情开始时间
	 */
	private String canPlayChapterStartTime;
	/**
	 * 结束时间
	 */
	private String endTime;
	/**
	 * 可游玩剧情结束时间
	 */
	private String canPlayChapterEndTime;
	/**
	 * Both are plain strings, written after the four time strings and before performerAmt; nothing
	 * here parses or checks them.
	 */
	private String fontBorderColor;
	private String roomWaitingBgImg;
	/**
	 *  演员总数
	 */
	private int performerAmt;
	/**
	 * lastChapterDesc and hasPlayed are the last two values in the parcel. Any new field must be
	 * written and read at the same position on both sides.
	 */
	private String lastChapterDesc;

	/**
	 * 已游玩过的；
	 */
	private int hasPlayed;

	/**
	 * Leaves every int at 0 and every String null, for building the object through setters instead
	 * of from a Parcel.
	 */
	public AccountStoryListModel(){

	}

	/**
	 * Writes 21 values, 11 ints and 10 strings. The ParcelUtils overload is picked by each field's
	 * static type. flags is ignored, and null strings are handed to ParcelUtils as they are.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, id);
		ParcelUtils.writeToParcel(dest, actorUserID);
		ParcelUtils.writeToParcel(dest, canPlay);
		ParcelUtils.writeToParcel(dest, storyID);
		ParcelUtils.writeToParcel(dest, chapterNum);
		ParcelUtils.writeToParcel(dest, sortID);
		ParcelUtils.writeToParcel(dest, subject);
		ParcelUtils.writeToParcel(dest, descriptions);
		ParcelUtils.writeToParcel(dest, cover);
		// These three ints are declared first but written after the first three strings, and the
		// Parcel constructor reads them at this same position.
		ParcelUtils.writeToParcel(dest, participateStatus);
		ParcelUtils.writeToParcel(dest, canPlayChapterID);
		ParcelUtils.writeToParcel(dest, canPlayChapterNum);
		ParcelUtils.writeToParcel(dest, startTime);
		ParcelUtils.writeToParcel(dest, canPlayChapterStartTime);
		ParcelUtils.writeToParcel(dest, endTime);
		ParcelUtils.writeToParcel(dest, canPlayChapterEndTime);
		ParcelUtils.writeToParcel(dest, fontBorderColor);
		ParcelUtils.writeToParcel(dest, roomWaitingBgImg);
		// performerAmt sits between the strings roomWaitingBgImg and lastChapterDesc. Moving it on
		// one side only would make the reader take a string slot as an int.
		ParcelUtils.writeToParcel(dest, performerAmt);
		ParcelUtils.writeToParcel(dest, lastChapterDesc);
		ParcelUtils.writeToParcel(dest, hasPlayed);
	}

	/**
	 * Reads the 21 values in exactly the order writeToParcel wrote them, using the int reader for
	 * int fields and the string reader for String fields. A mismatch in order or type leaves every
	 * later field read from the wrong position.
	 */
	protected AccountStoryListModel(Parcel in) {
		id = ParcelUtils.readIntFromParcel(in);
		actorUserID = ParcelUtils.readIntFromParcel(in);
		canPlay = ParcelUtils.readIntFromParcel(in);
		storyID = ParcelUtils.readIntFromParcel(in);
		chapterNum = ParcelUtils.readIntFromParcel(in);
		sortID = ParcelUtils.readIntFromParcel(in);
		subject = ParcelUtils.readFromParcel(in);
		descriptions = ParcelUtils.readFromParcel(in);
		cover = ParcelUtils.readFromParcel(in);
		participateStatus = ParcelUtils.readIntFromParcel(in);
		canPlayChapterID = ParcelUtils.readIntFromParcel(in);
		canPlayChapterNum = ParcelUtils.readIntFromParcel(in);
		startTime = ParcelUtils.readFromParcel(in);
		canPlayChapterStartTime = ParcelUtils.readFromParcel(in);
		endTime = ParcelUtils.readFromParcel(in);
		canPlayChapterEndTime = ParcelUtils.readFromParcel(in);
		fontBorderColor = ParcelUtils.readFromParcel(in);
		roomWaitingBgImg = ParcelUtils.readFromParcel(in);
		performerAmt = ParcelUtils.readIntFromParcel(in);
		lastChapterDesc = ParcelUtils.readFromParcel(in);
		hasPlayed = ParcelUtils.readIntFromParcel(in);
	}

	/**
	 * Lets Android rebuild instances from a Parcel by calling the protected constructor. newArray
	 * only allocates an array of nulls of the requested size.
	 */
	public static final Creator<AccountStoryListModel> CREATOR = new Creator<AccountStoryListModel>() {
		@Override
		public AccountStoryListModel createFromParcel(Parcel in) {
			return new AccountStoryListModel(in);
		}

		@Override
		public AccountStoryListModel[] newArray(int size) {
			return new AccountStoryListModel[size];
		}
	};

	public String getRoomWaitingBgImg() {
		return roomWaitingBgImg;
	}

	public void setRoomWaitingBgImg(String roomWaitingBgImg) {
		this.roomWaitingBgImg = roomWaitingBgImg;
	}

	public String getFontBorderColor() {
		return fontBorderColor;
	}

	public void setFontBorderColor(String fontBorderColor) {
		this.fontBorderColor = fontBorderColor;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getCanPlayChapterStartTime() {
		return canPlayChapterStartTime;
	}

	public void setCanPlayChapterStartTime(String canPlayChapterStartTime) {
		this.canPlayChapterStartTime = canPlayChapterStartTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCanPlayChapterEndTime() {
		return canPlayChapterEndTime;
	}

	public void setCanPlayChapterEndTime(String canPlayChapterEndTime) {
		this.canPlayChapterEndTime = canPlayChapterEndTime;
	}

	public int getParticipateStatus() {
		return participateStatus;
	}

	public void setParticipateStatus(int participateStatus) {
		this.participateStatus = participateStatus;
	}

	public int getCanPlayChapterID() {
		return canPlayChapterID;
	}

	public void setCanPlayChapterID(int canPlayChapterID) {
		this.canPlayChapterID = canPlayChapterID;
	}

	public int getCanPlayChapterNum() {
		return canPlayChapterNum;
	}

	public void setCanPlayChapterNum(int canPlayChapterNum) {
		this.canPlayChapterNum = canPlayChapterNum;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getActorUserID() {
		return actorUserID;
	}

	public void setActorUserID(int actorUserID) {
		this.actorUserID = actorUserID;
	}

	public int getCanPlay() {
		return canPlay;
	}

	public void setCanPlay(int canPlay) {
		this.canPlay = canPlay;
	}

	public int getStoryID() {
		return storyID;
	}

	public void setStoryID(int storyID) {
		this.storyID = storyID;
	}

	public int getChapterNum() {
		return chapterNum;
	}

	public void setChapterNum(int chapterNum) {
		this.chapterNum = chapterNum;
	}

	public int getSortID() {
		return sortID;
	}

	public void setSortID(int sortID) {
		this.sortID = sortID;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getDescriptions() {
		return descriptions;
	}
	public void setDescriptions(String descriptions) {
		this.descriptions = descriptions;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public int getPerformerAmt() {
		return performerAmt;
	}

	public void setPerformerAmt(int performerAmt) {
		this.performerAmt = performerAmt;
	}

	public String getLastChapterDesc() {
		return lastChapterDesc;
	}

	public void setLastChapterDesc(String lastChapterDesc) {
		this.lastChapterDesc = lastChapterDesc;
	}

	public int getHasPlayed() {
		return hasPlayed;
	}

	public void setHasPlayed(int hasPlayed) {
		this.hasPlayed = hasPlayed;
	}

	/**
	 * Returns 0 because only ints and strings are written, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
