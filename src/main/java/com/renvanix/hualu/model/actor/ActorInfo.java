/*
 * Read-only actor profile: display names, images, a text description, a pick count and personal
 * details, nearly all kept as the strings the server sends. Only pickedAmount can change after
 * parsing, through its setter.
 */
package com.renvanix.hualu.model.actor;

/**
 * Actor file (getActorFile): profile data shown on the actor pages.
 */
public class ActorInfo {
    private String userNickName;
    private String profilePhoto;
    private String backgroundImg;
    private String filePhoto;
    private String descriptions;
    /**
     * The only writable field, so a screen can change the shown count in place; every other value
     * changes only by parsing a new reply.
     */
    private int pickedAmount;
    private String chineseName;
    private String englishName;
    private String birthday;
    private String bloodType;
    private String constellation;
    private String ethnicity;
    /**
     * Height and weight are strings, so their units and number format are whatever the server
     * sends; parse them before any arithmetic.
     */
    private String height;
    private String weight;
    private String location;
    private String magnumOpus;
    private String nationality;

    public String getUserNickName() {
        return userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getFilePhoto() {
        return filePhoto;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public int getPickedAmount() {
        return pickedAmount;
    }

    public void setPickedAmount(int pickedAmount) {
        this.pickedAmount = pickedAmount;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getLocation() {
        return location;
    }

    public String getMagnumOpus() {
        return magnumOpus;
    }

    public String getNationality() {
        return nationality;
    }
}
