/*
 * Aggregates one quest's settings, owner data and several child lists: content ranks, detail
 * statistics, question details, participants, media and the last chosen detail ids. Every field is
 * set independently through its setter, and no method derives one field from another, so totals,
 * status and the lists stay consistent only if the caller keeps them so. Unset ints read 0 and
 * unset lists and strings read null.
 */
package com.renvanix.hualu.model.account;

import java.util.List;

public class HandAccountDailyQuestDetailsModel {

	/**
	 * Only ever set through setLayouts; nothing here derives it from choiceType or status.
	 */
	private int layouts;  //Android单独定义的类型，比如跟题有关

	private int id;
	private String descriptions;
	private int consumeSeeds;
	private int upperSkin;
	private int buttonStyle;
	private int status;
	private int choiceType;
	/**
	 * startTime and endTime are kept as raw strings with no parsing and no ordering check, so an
	 * endTime earlier than startTime is stored as is.
	 */
	private String startTime;
	private String endTime;
	/**
	 * A stored total that is not computed from the detail or participant lists.
	 */
	private int voteTotalNums;
	private int userId;
	private String userNickName;
	private String profilePhoto;
	/**
	 * An int rather than a boolean, with no restriction here to 0 or 1.
	 */
	private int canPlay;
	private List<HandAccountDailyQuestContentModel> questContentRankVos;
	/**
	 * questDetailStatVos and getQuestDetails share the element type
	 * HandAccountDailyQuestDetailGroupModel but are separate lists that nothing here keeps in
	 * step.
	 */
	private List<HandAccountDailyQuestDetailGroupModel> questDetailStatVos;
	private List<HandAccountDailyQuestDetailGroupModel> getQuestDetails;
	private List<HandAccountDailyQuestParticipantsModel> getQuestParticipants;
	private List<HandAccountDailyMediaTypeModel> getMediaByQuestId;
	/**
	 * Elements are boxed Integer values, so compare them with equals or unbox them, because == on
	 * Integer compares references outside the small cached range.
	 */
	private List<Integer> lastChoiceDetailID;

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

	public int getVoteTotalNums() {
		return voteTotalNums;
	}

	public void setVoteTotalNums(int voteTotalNums) {
		this.voteTotalNums = voteTotalNums;
	}

	public List<Integer> getLastChoiceDetailID() {
		return lastChoiceDetailID;
	}

	public void setLastChoiceDetailID(List<Integer> lastChoiceDetailID) {
		this.lastChoiceDetailID = lastChoiceDetailID;
	}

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

	public int getLayouts() {
		return layouts;
	}

	public void setLayouts(int layouts) {
		this.layouts = layouts;
	}
}
