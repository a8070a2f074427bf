/*
 * Holds one actor or user entry: ids, name, photo, creation time, label, a pick count, two
 * separate pick markers, a user type and a nested UserModel. It also holds a list of further
 * ActorModel entries, so entries can nest into groups. Every accessor is a plain read or write
 * except getDescriptions, which returns a fixed text when the description is null.
 */
package com.renvanix.hualu.model.actor;

import com.renvanix.hualu.model.login.UserModel;

import java.util.List;

public class ActorModel {

    private long id;
    private long actorUserID;
    private String userNickName;
    private String profilePhoto;
    private String createdTime;
    private String descriptions;
    /**
     * This int marker is kept apart from the boolean isPick below; neither setter updates the
     * other field, so the two can disagree.
     */
    private int isPicked;
    private long labelId;
    private String label;
    private long pickedAmount;
    /**
     * Starts false. Its accessors are named isPick and setPick, not get and set.
     */
    private boolean isPick = false;
    /**
     * Has the same type as the enclosing class, so one entry can carry child entries to any depth;
     * null until set.
     */
    private List<ActorModel> users;
    private int userType;
    private UserModel userInfo;

    /**
     * Returns a fixed placeholder text when the field is null, so this getter never returns null.
     * An empty string is returned unchanged, because only null is checked.
     */
    public String getDescriptions() {
        if (descriptions == null) {
            return "暂无简介";
        }
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }


    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getIsPicked() {
        return isPicked;
    }

    public void setIsPicked(int isPicked) {
        this.isPicked = isPicked;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<ActorModel> getUsers() {
        return users;
    }

    public void setUsers(List<ActorModel> users) {
        this.users = users;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getActorUserID() {
        return actorUserID;
    }

    public void setActorUserID(long actorUserID) {
        this.actorUserID = actorUserID;
    }

    public long getPickedAmount() {
        return pickedAmount;
    }

    public void setPickedAmount(long pickedAmount) {
        this.pickedAmount = pickedAmount;
    }

    public boolean isPick() {
        return isPick;
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }
   public  UserModel  getUserInfo(){
        return  userInfo;
   }

   public void setUserInfo(UserModel  userInfo){
       this.userInfo = userInfo;
   }
}
