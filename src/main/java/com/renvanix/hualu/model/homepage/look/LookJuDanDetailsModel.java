/*
 * Carries details for one look-section item: subject, images, link, link type, a LableModel label,
 * a channel user and a list of HomeBannerModel ads. It repeats a subset of HomeBannerModel's
 * fields with the same plain accessors, and getSubject applies the same fixed fallback literal
 * when subject is null.
 */
package com.renvanix.hualu.model.homepage.look;

import com.renvanix.hualu.model.homepage.LableModel;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.login.UserModel;

import java.io.Serializable;
import java.util.List;

public class LookJuDanDetailsModel implements Serializable {
  private long id;
  private String subject;
  private String img;
  private String link;
  private long channelId;
  private int linkType;
  private int isVertical;
  private String imgHeader;
  /**
   * Reached only through getDescription/setDescription, so bean tools see a property named
   * description, unlike HomeBannerModel, which also exposes descriptions.
   */
  private String descriptions;//描述
  /**
   * Typed as LableModel, not the HomeLabelModel that HomeBannerModel uses, so a label cannot be
   * copied between the two models without converting it.
   */
  private LableModel label;
  private UserModel channel;
  /**
   * Nested banners each carry their own subject, link and label fields; the list stays null until
   * setAds is called.
   */
  private List<HomeBannerModel> ads;
  private int advertisementType;


  public String getImgHeader() {
    return imgHeader;
  }

  public void setImgHeader(String imgHeader) {
    this.imgHeader = imgHeader;
  }

  public long getChannelId() {
    return channelId;
  }

  public void setChannelId(long channelId) {
    this.channelId = channelId;
  }

  public LableModel getLabel() {
    return label;
  }

  public void setLabel(LableModel label) {
    this.label = label;
  }

  public String getDescription() {
    return descriptions;
  }

  public void setDescription(String descriptions) {
    this.descriptions = descriptions;
  }

  public UserModel getChannel() {
    return channel;
  }

  public void setChannel(UserModel channel) {
    this.channel = channel;
  }

  public List<HomeBannerModel> getAds() {
    return ads;
  }

  public void setAds(List<HomeBannerModel> ads) {
    this.ads = ads;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getIsVertical() {
    return isVertical;
  }

  public void setIsVertical(int isVertical) {
    this.isVertical = isVertical;
  }

  public int getLinkType() {
    return linkType;
  }

  public void setLinkType(int linkType) {
    this.linkType = linkType;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  /**
   * Never returns null: a null subject yields the fixed literal, while an empty string passes
   * through unchanged and the field itself stays null.
   */
  public String getSubject() {
    return subject == null ? "星河官方" : subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public int getAdvertisementType() {
    return advertisementType;
  }

  public void setAdvertisementType(int advertisementType) {
    this.advertisementType = advertisementType;
  }
}
