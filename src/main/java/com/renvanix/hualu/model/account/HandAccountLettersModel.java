/*
 * Holds one record of ids, author name and photo, time, text fields, status, review count and a
 * nested like-view object, and lets Android pass it between components through a Parcel.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance through the
 * protected constructor, which reads them back in that same order. The getters and setters in
 * between only read or replace single fields and do no checks.
 */
package com.renvanix.hualu.model.account;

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
    private int participateStatus;
    private String contentOne;
    private String contentTwo;
    private String contentThree;
    private int reviewNumber;
    /**
     * Written and read with the Parcelable calls, so its type must implement Parcelable; it may be
     * null, and a written null comes back as null.
     */
    private HandAccountLetterLikeViewModel likeView;

    /**
     * This is the only constructor, so code outside this package and its subclasses gets instances
     * from CREATOR. Each read must match the write at the same position in writeToParcel, because
     * the Parcel carries no field names. Swapping two reads of the same type silently puts values
     * in the wrong fields, and reading a different type shifts every field after it.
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
        // Passing the nested class's loader lets the Parcel create that object when unparcelling;
        // a null written by writeParcelable is read back here as null.
        likeView = in.readParcelable(HandAccountLetterLikeViewModel.class.getClassLoader());
    }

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

    /**
     * Required by Parcelable: createFromParcel hands the Parcel to the protected constructor, and
     * newArray returns a typed array of nulls of the requested size for the framework to fill.
     */
    public static final Creator<HandAccountLettersModel> CREATOR = new Creator<HandAccountLettersModel>() {
        @Override
        public HandAccountLettersModel createFromParcel(Parcel in) {
            return new HandAccountLettersModel(in);
        }

        @Override
        public HandAccountLettersModel[] newArray(int size) {
            return new HandAccountLettersModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ints, strings and nested object in declaration order; a null string is written as
     * null and read back as null. A new field must be added both here and in the constructor at
     * the same position. flags is passed unchanged to the nested object.
     */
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
