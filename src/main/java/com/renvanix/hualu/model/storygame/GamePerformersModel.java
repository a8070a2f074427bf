/*
 * Describes one story role and the user matched to it, as a Parcelable bean with no JSON form of
 * its own. writeToParcel emits eleven fields in a fixed order, and the protected constructor,
 * reached through CREATOR, reads them back in that same order. The nested user is written inline
 * and rebuilt as a GameUserModel, so its own Parcel layout becomes part of this one.
 */
package com.renvanix.hualu.model.storygame;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvanix.hualu.utils.ParcelUtils;

/**
 * 故事匹配角色
 *
 */

public class GamePerformersModel implements Parcelable {

    private String id;
    private String profilePhoto;
    private String performerDesc;
    /**
     * storyID and storyEventID are boxed Long, so unlike the int and boolean fields they can hold
     * null.
     */
    private Long storyID;
    private Long storyEventID;
    private int chapterNum;
    private String userNickName;
    private String performerSelectedPic;
    private String performerUnselectedPic;

    /**
     * 是否准备完毕
     */
    private boolean isPrepare;

    /**
     * The user who has taken this role; it is the last item written to and read from the Parcel.
     */
    private GameUserModel user;

    public GamePerformersModel() {

    }

    @Override
    public String toString() {
        return "GamePerformersModel{" +
                "id='" + id + '\'' +
                ", profilePhoto='" + profilePhoto + '\'' +
                ", performerDesc='" + performerDesc + '\'' +
                ", storyID=" + storyID +
                ", storyEventID=" + storyEventID +
                ", chapterNum=" + chapterNum +
                ", userNickName='" + userNickName + '\'' +
                ", performerSelectedPic='" + performerSelectedPic + '\'' +
                ", performerUnselectedPic='" + performerUnselectedPic + '\'' +
                ", isPrepare=" + isPrepare +
                ", user=" + user +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a read at the same position in the protected constructor; a change to one
        // list must be mirrored in the other, or every later field is read from the wrong bytes.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, profilePhoto);
        ParcelUtils.writeToParcel(dest, performerDesc);
        ParcelUtils.writeToParcel(dest, storyID);
        ParcelUtils.writeToParcel(dest, storyEventID);
        ParcelUtils.writeToParcel(dest, chapterNum);
        ParcelUtils.writeToParcel(dest, userNickName);
        ParcelUtils.writeToParcel(dest, performerSelectedPic);
        ParcelUtils.writeToParcel(dest, performerUnselectedPic);
        // isPrepare is one raw byte, 1 or 0, placed between performerUnselectedPic and user.
        dest.writeByte((byte) (isPrepare ? 1 : 0));
        ParcelUtils.writeToParcel(dest, user);
    }

    /**
     * Reads the eleven fields in exactly the order writeToParcel wrote them; chapterNum comes back
     * through the int reader because it was written as an int.
     */
    protected GamePerformersModel(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        profilePhoto = ParcelUtils.readFromParcel(in);
        performerDesc = ParcelUtils.readFromParcel(in);
        storyID = ParcelUtils.readLongFromParcel(in);
        storyEventID = ParcelUtils.readLongFromParcel(in);
        chapterNum = ParcelUtils.readIntFromParcel(in);
        userNickName = ParcelUtils.readFromParcel(in);
        performerSelectedPic = ParcelUtils.readFromParcel(in);
        performerUnselectedPic = ParcelUtils.readFromParcel(in);
        isPrepare = in.readByte() != 0;
        // The class argument names the type that the nested user is rebuilt as.
        user = ParcelUtils.readFromParcel(in, GameUserModel.class);
    }

    /**
     * Creates instances from a Parcel through the protected constructor, and sizes typed arrays
     * for the Parcelable framework.
     */
    public static final Creator<GamePerformersModel> CREATOR = new Creator<GamePerformersModel>() {
        @Override
        public GamePerformersModel createFromParcel(Parcel source) {
            return new GamePerformersModel(source);
        }

        @Override
        public GamePerformersModel[] newArray(int size) {
            return new GamePerformersModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getPerformerDesc() {
        return performerDesc;
    }

    public void setPerformerDesc(String performerDesc) {
        this.performerDesc = performerDesc;
    }

    public Long getStoryID() {
        return storyID;
    }

    public void setStoryID(Long storyID) {
        this.storyID = storyID;
    }

    public Long getStoryEventID() {
        return storyEventID;
    }

    public void setStoryEventID(Long storyEventID) {
        this.storyEventID = storyEventID;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getPerformerSelectedPic() {
        return performerSelectedPic;
    }

    public void setPerformerSelectedPic(String performerSelectedPic) {
        this.performerSelectedPic = performerSelectedPic;
    }

    public String getPerformerUnselectedPic() {
        return performerUnselectedPic;
    }

    public void setPerformerUnselectedPic(String performerUnselectedPic) {
        this.performerUnselectedPic = performerUnselectedPic;
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    public void setPrepare(boolean prepare) {
        isPrepare = prepare;
    }

    public GameUserModel getUser() {
        return user;
    }

    public void setUser(GameUserModel user) {
        this.user = user;
    }
}
