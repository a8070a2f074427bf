/*
 * Carries one official message for the message list: ids, time strings, text, type and read state,
 * plus optional nested card and episode views. All members are plain accessors over private
 * fields; only the description and subject getters replace null, with empty strings.
 */
package com.renvanix.hualu.model.mine.message;

import com.renvanix.hualu.model.awards.UserCardModel;
import com.renvanix.hualu.model.video.VideoInfo;

/**
 * @用途: 获取官方消息列表实体
 */
public class UserOfficialMessageModel {
//    receiverUid	消息读者的id
//    id	消息id
//    readTime	最后一次阅读的时间
//    createdTime	消息创建的时间
//    descriptions	描述
//    subject	主题
//    msgType	消息类型
//    isRead	是否阅读（0为未读，1为已读）
//    userSeerCardRecordView	新提示用户获得新卡，包括该卡的信息
//    episodeView	新提示用户是否可阅读新的连载，点击进入后，可跳转至内容
    private String img;
    /**
     * Several fields share one declaration per type; each still has its own getter and setter pair
     * below.
     */
    private long id, receiverUid;
    private String readTime, createdTime, descriptions, subject;
    private int msgType, isRead;
    private UserCardModel userSeerCardRecordView;

    private VideoInfo episodeView;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }


    public long getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(long receiverUid) {
        this.receiverUid = receiverUid;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Times are kept and returned as raw strings, with no parsing and no null default, unlike
     * UserModel.getCreatedTime, so callers must handle null.
     */
    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }


    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDescriptions() {
        return descriptions == null ? "" : descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }


    /**
     * Per the field notes, 0 means unread and 1 means read, but nothing here checks the range, so
     * any int set is returned unchanged.
     */
    public int getIsRead() {
        return isRead;
    }


    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * The nested card and episode views have no default and stay null unless set, so callers check
     * before reading them.
     */
    public UserCardModel getUserSeerCardRecordView() {
        return userSeerCardRecordView;
    }

    public void setUserSeerCardRecordView(UserCardModel userSeerCardRecordView) {
        this.userSeerCardRecordView = userSeerCardRecordView;
    }

    public VideoInfo getEpisodeView() {
        return episodeView;
    }

    public void setEpisodeView(VideoInfo episodeView) {
        this.episodeView = episodeView;
    }
}
