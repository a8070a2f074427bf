/*
 * Carries one letter entry across Android Parcels so it can travel in Intents and Bundles. It
 * holds ids, the poster's nickname and photo, text fields, a status code, a review count and a
 * nested like view. The Parcel constructor rebuilds an object, CREATOR exposes that constructor to
 * the framework, and writeToParcel flattens one. Those two methods must handle the same fields in
 * the same order with the same types. The only declared constructor takes a Parcel, so the class
 * has no no-argument constructor.
 */
package com.renvanix.hualu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HandAccountLettersModel implements Parcelable {

    private int questId;
    private int letterId;
    private int actorUserId;
    private String userNickName;
    private String profilePhoto;
    private String createTime;
    private String thumbnail;
    private String descriptions;
    /**
     * The status is kept as a raw int, and nothing in this class interprets its values.
     */
    private int participateStatus;
    private String contentOne;
    private String contentTwo;
    private String contentThree;
    private int reviewNumber;
    /**
     * This may be null, and writeParcelable and readParcelable carry a null through the Parcel as
     * null.
     */
    private HandAccountLetterLikeViewModel likeView;

    /**
     * The reads must mirror writeToParcel exactly, because a Parcel has no field names. If the
     * questId and letterId reads were swapped, both values would silently trade places. Swapping
     * an int read with a string read would misalign every field after it.
     */
    protected HandAccountLettersModel(Parcel in) {
        questId = in.readInt();
        letterId = in.readInt();
        actorUserId = in.readInt();
        userNickName = in.readString();
        profilePhoto = in.readString();
        createTime = in.readString();
        thumbnail = in.readString();
        descriptions = in.readString();
        participateStatus = in.readInt();
        contentOne = in.readString();
        contentTwo = in.readString();
        contentThree = in.readString();
        reviewNumber = in.readInt();
        // The like-view class's loader is passed so the Parcel can find that class's CREATOR when
        // it unmarshals the nested object.
        likeView = in.readParcelable(HandAccountLetterLikeViewModel.class.getClassLoader());
    }

    /**
     * Android looks this up by the exact name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<HandAccountLettersModel> CREATOR = new Creator<HandAccountLettersModel>() {
        @Override
        public HandAccountLettersModel createFromParcel(Parcel in) {
            return new HandAccountLettersModel(in);
        }

        @Override
        public HandAccountLettersModel[] newArray(int size) {
            // The framework uses this to build typed arrays, and every slot starts as null.
            return new HandAccountLettersModel[size];
        }
    };

    public int getQuestId() {
        return questId;
    }

    public void setQuestId(int questId) {
        this.questId = questId;
    }

    public int getLetterId() {
        return letterId;
    }

    public void setLetterId(int letterId) {
        this.letterId = letterId;
    }

    public int getActorUserId() {
        return actorUserId;
    }

    public void setActorUserId(int actorUserId) {
        this.actorUserId = actorUserId;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public int getParticipateStatus() {
        return participateStatus;
    }

    public void setParticipateStatus(int participateStatus) {
        this.participateStatus = participateStatus;
    }

    public String getContentOne() {
        return contentOne;
    }

    public void setContentOne(String contentOne) {
        this.contentOne = contentOne;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public void setContentTwo(String contentTwo) {
        this.contentTwo = contentTwo;
    }

    public String getContentThree() {
        return contentThree;
    }

    public void setContentThree(String contentThree) {
        this.contentThree = contentThree;
    }

    public int getReviewNumber() {
        return reviewNumber;
    }

    public void setReviewNumber(int reviewNumber) {
        this.reviewNumber = reviewNumber;
    }

    public HandAccountLetterLikeViewModel getLikeView() {
        return likeView;
    }

    public void setLikeView(HandAccountLetterLikeViewModel likeView) {
        this.likeView = likeView;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questId);
        dest.writeInt(letterId);
        dest.writeInt(actorUserId);
        dest.writeString(userNickName);
        dest.writeString(profilePhoto);
        dest.writeString(createTime);
        dest.writeString(thumbnail);
        dest.writeString(descriptions);
        dest.writeInt(participateStatus);
        dest.writeString(contentOne);
        dest.writeString(contentTwo);
        dest.writeString(contentThree);
        dest.writeInt(reviewNumber);
        dest.writeParcelable(likeView, flags);
    }
}
