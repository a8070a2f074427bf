/*
 * Holds one actor: its id, the actor's user id, how many times it has been picked, a local pick
 * flag and the linked UserModel.
 */
package com.renvanix.hualu.model;

/**
 *功能：演员
 */
public class ActorModel {

    private long id;
    private long actorUserID;
    private int pickedAmount;
    /**
     * Starts false on every new instance and changes only through setPick.
     */
    private boolean isPick = false;
    private UserModel userInfo;

    @Override
    public String toString() {
        return "ActorModel{" +
                "id=" + id +
                ", userInfo=" + userInfo +
                '}';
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

    public int getPickedAmount() {
        return pickedAmount;
    }

    public void setPickedAmount(int pickedAmount) {
        this.pickedAmount = pickedAmount;
    }

    public boolean isPick() {
        return isPick;
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }

    public UserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserModel userInfo) {
        this.userInfo = userInfo;
    }
}
