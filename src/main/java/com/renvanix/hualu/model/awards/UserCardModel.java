/*
 * Holds one card record: its own id, template id, associated id, type, status, read marker, cover,
 * subject, description, a day count and several times. Each accessor reads or writes one field,
 * with no check or conversion. The fields are declared in two groups, with accessors placed
 * between them, and this ordering has no effect on behaviour.
 */
package com.renvanix.hualu.model.awards;

public class UserCardModel {
    /**
     * Times are kept as strings exactly as they were set. Nothing here parses or compares them, so
     * their format depends on whoever fills the object.
     */
    private String createdTime;
    private String updatedTime;

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    private long associatedID;
    /**
     * Kept as an int rather than a boolean, so any int is accepted; nothing here limits it to two
     * values.
     */
    private int isRead;

    public long getAssociatedID() {
        return associatedID;
    }

    public void setAssociatedID(long associatedID) {
        this.associatedID = associatedID;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    //卡片状态
    private int cardStatus;
    /**
     * This record's own id, separate from cardTemplateID and associatedID; all three are longs.
     */
    private long id;
    private long cardTemplateID;
    //观测时间
    private String seerTime;
    /**
     * Held as a plain string, like seerTime, with no parsing or ordering check between the two.
     */
    private String useTime;
    /**
     * Typed as a long while cardStatus is an int. Neither is checked against a fixed set of values
     * here.
     */
    private long cardType;
    private String cover;
    //描述
    private String descriptions;
    //预言可窥日期
    private int foreseeDays;
    private String subject;

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public long getCardTemplateID() {
        return cardTemplateID;
    }

    public void setCardTemplateID(long cardTemplateID) {
        this.cardTemplateID = cardTemplateID;
    }

    public String getSeerTime() {
        return seerTime;
    }

    public void setSeerTime(String seerTime) {
        this.seerTime = seerTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public long getCardType() {
        return cardType;
    }

    public void setCardType(long cardType) {
        this.cardType = cardType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public int getForeseeDays() {
        return foreseeDays;
    }

    public void setForeseeDays(int foreseeDays) {
        this.foreseeDays = foreseeDays;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }


}
