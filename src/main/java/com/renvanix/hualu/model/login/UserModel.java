/*
 * Describes one user together with the extra fields a message-list row needs: who acted, which
 * comment or item was liked or replied to, and counts and flags for display. Every member is a
 * getter and setter pair over a private field with no validation, so each value is whatever was
 * last set. A few getters replace null with an empty string, a placeholder description, an empty
 * list or the current time, so callers never see null for those fields.
 */
package com.renvanix.hualu.model.login;

import com.renvanix.hualu.model.comment.LikeViewModel;
import com.renvanix.hualu.model.comment.TopicInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-static field, including the nested like and topic views and
 * the reply list, so any object set there must itself be serializable or writing throws
 * NotSerializableException.
 */
public class UserModel implements Serializable {
    //用户id
    private long id;
    //用户的昵称
    private String userNickName;
    //用户头像
    private String profilePhoto;
    //用户类型
    private int userType;
    //登录用户的信息
    private String content;

    /**
     * 以下参数是我的消息列表中的链接
     */
    //是否有过阅读当前条目,0:没阅读，1:阅读过
    private int isRead;

    //为名师篇提供的标题
    private String descriptions;

    //为名师，档案馆，时间轴提供，手机翻拍与竖版入谷的加载处理
    private int isVertical;
    //1档案馆，时间轴 2 名师篇 3日历 4 话本 5官方动态 6官方动态 7君王卡 8课程 9视频 10动画 11 角色 12书籍
    private int categoryType;
    //关联id,可以是（档案馆、名师篇、课程、话本id）
    private long associatedID;

    //缩略图
    private String thumbnail;
    //连载浏览的个数
    private long pickedAmount;

    /**
     * 以下部分数据为渲染我的消息列表使用的数据
     */
    //是否VIP
    private boolean isVIP;
    //用户对应的点赞对象，注：（type其值等于2的点赞，都为这个用户的评论被点赞列表）
    private LikeViewModel targetLikeView;
    //用户对应的话题、动态列表（注：type其值等于1的评论，都为这个对象的评论列表）
    private TopicInfoModel targetTopicView;
    //点赞列表（注：type其值等于3的点赞，都为这个用户的点赞列表）
    private LikeViewModel likeView;

    //创建时间
    private String createdTime;
    //目标评论中是否有存在点赞
    private int likeAmt;
    //目标评论中是否存在回复
    private int replyAmt;
    //被评论的评论的id（即我的评论id）
    private long parentReviewID;
    //被点赞对象id
    private long targetReviewID;
    //用户对应的被点赞的、评论内容
    private String targetReviewContent;
    //用户对应的被点赞的、头像
    private String targetProfilePhoto;
    //用户对应的被点赞的、昵称
    private String targetUserNickName;
    //点赞人用户id
    private long targetUserID;
    //被回复的评论id列表
    private List<RepliedReviewModel> repliedReviews;

    /**
     * Starts false on every new instance and changes only through setPick; nothing else in the
     * class reads it.
     */
    private boolean isPick = false;

    /**
     * When no description was set, returns a fixed placeholder text instead of null, so a caller
     * can show it directly; an empty string is returned as is, not replaced.
     */
    public String getDescriptions() {
        return descriptions == null ? "暂无简介" : descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public long getPickedAmount() {
        return pickedAmount;
    }

    public void setPickedAmount(long pickedAmount) {
        this.pickedAmount = pickedAmount;
    }

    /**
     * Returns the highlight flag declared below these accessors; the class gives its int values no
     * meaning of its own, and an unset value reads as zero.
     */
    public int getIsHightLight() {
        return isHightLight;
    }

    public void setIsHightLight(int isHightLight) {
        this.isHightLight = isHightLight;
    }

    private int isHightLight;

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public LikeViewModel getTargetLikeView() {
        return targetLikeView;
    }

    public void setTargetLikeView(LikeViewModel targetLikeView) {
        this.targetLikeView = targetLikeView;
    }

    public TopicInfoModel getTargetTopicView() {
        return targetTopicView;
    }

    public void setTargetTopicView(TopicInfoModel targetTopicView) {
        this.targetTopicView = targetTopicView;
    }

    public LikeViewModel getLikeView() {
        return likeView;
    }

    public void setLikeView(LikeViewModel likeView) {
        this.likeView = likeView;
    }

    public long getAssociatedID() {
        return associatedID;
    }

    public void setAssociatedID(long associatedID) {
        this.associatedID = associatedID;
    }

    public int getIsVertical() {
        return isVertical;
    }

    public void setIsVertical(int isVertical) {
        this.isVertical = isVertical;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Holds a creator id apart from id and targetUserID; an unset value reads as zero, which
     * cannot be told apart from an id of zero.
     */
    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    private long creator;

    public int getLikeAmt() {
        return likeAmt;
    }

    public void setLikeAmt(int likeAmt) {
        this.likeAmt = likeAmt;
    }

    public long getParentReviewID() {
        return parentReviewID;
    }

    public void setParentReviewID(long parentReviewID) {
        this.parentReviewID = parentReviewID;
    }

    public int getReplyAmt() {
        return replyAmt;
    }

    public void setReplyAmt(int replyAmt) {
        this.replyAmt = replyAmt;
    }

    //我评论是否点过赞
    private boolean isLiked;

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getTargetUserNickName() {
        return targetUserNickName;
    }

    public void setTargetUserNickName(String targetUserNickName) {
        this.targetUserNickName = targetUserNickName;
    }

    public String getTargetProfilePhoto() {
        return targetProfilePhoto;
    }

    public void setTargetProfilePhoto(String targetProfilePhoto) {
        this.targetProfilePhoto = targetProfilePhoto;
    }

    public String getTargetReviewContent() {
        return targetReviewContent;
    }

    public void setTargetReviewContent(String targetReviewContent) {
        this.targetReviewContent = targetReviewContent;
    }

    public long getTargetReviewID() {
        return targetReviewID;
    }

    public void setTargetReviewID(long targetReviewID) {
        this.targetReviewID = targetReviewID;
    }

    public long getTargetUserID() {
        return targetUserID;
    }

    public void setTargetUserID(long targetUserID) {
        this.targetUserID = targetUserID;
    }

    /**
     * When no list was set, returns a new empty ArrayList on each call without storing it, so
     * items added to that result are lost; once a list is set, the same list is returned and
     * changes to it show in the model.
     */
    public List<RepliedReviewModel> getRepliedReviews() {
        return repliedReviews == null ? new ArrayList<>() : repliedReviews;
    }

    public void setRepliedReviews(List<RepliedReviewModel> repliedReviews) {
        this.repliedReviews = repliedReviews;
    }

    public boolean isPick() {
        return isPick;
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }

    /**
     * When no time was set, returns the current epoch milliseconds as a decimal string, for
     * example 1500 becomes "1500", so repeated calls may differ while the field itself stays null.
     */
    public String getCreatedTime() {
        return createdTime == null ? System.currentTimeMillis() + "" : createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Prints only id, nickname, photo and user type, reading the fields directly, so a null
     * nickname prints as null rather than the empty string the getter gives.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "id=" + id +
                ", userNickName='" + userNickName + '\'' +
                ", profilePhoto='" + profilePhoto + '\'' +
                ", userType=" + userType +
                '}';
    }


    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null becomes an empty string, so text views and concatenation never see null; an empty name
     * cannot be told apart from a missing one.
     */
    public String getUserNickName() {
        return userNickName == null ? "" : userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Same null-to-empty rule as the nickname, so an image loader receives an empty path rather
     * than null when no photo was set.
     */
    public String getProfilePhoto() {
        return profilePhoto == null ? "" : profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
