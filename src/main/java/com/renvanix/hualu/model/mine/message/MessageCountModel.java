/*
 * Holds three unread counters, official, like and reply, as primitive ints with plain accessors.
 */
package com.renvanix.hualu.model.mine.message;

/**
 * @用途: 获取消息类型解析对象
 */
public class MessageCountModel {

    //	Integer	否	官方消息
    private int unreadOfficialMsgAmount;
//    Integer	否	未读点赞消息数量
    private int unreadLikeAmount;

    public int getUnreadOfficialMsgAmount() {
        return unreadOfficialMsgAmount;
    }

    public void setUnreadOfficialMsgAmount(int unreadOfficialMsgAmount) {
        this.unreadOfficialMsgAmount = unreadOfficialMsgAmount;
    }

    public int getUnreadLikeAmount() {
        return unreadLikeAmount;
    }

    public void setUnreadLikeAmount(int unreadLikeAmount) {
        this.unreadLikeAmount = unreadLikeAmount;
    }

    /**
     * The reply counter's field is declared below its accessors; as with the others, an unset
     * count reads as zero, never null, so a total is their plain sum.
     */
    public int getUnreadReplyAmount() {
        return unreadReplyAmount;
    }

    public void setUnreadReplyAmount(int unreadReplyAmount) {
        this.unreadReplyAmount = unreadReplyAmount;
    }

//    Integer	否	未读回复消息数量
    private int unreadReplyAmount;
}
