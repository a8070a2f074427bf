/*
 * Carries one banner or advertisement item for the home page: image, header image, link and link
 * type, plus optional references to a channel user, a TV series, an episode and three lists of
 * HomeLabelModel tags. Nearly every member is a plain accessor with no validation. getSubject
 * substitutes a fixed literal when the subject is null. The getDescription and getDescriptions
 * pairs, with their setters, read and write one shared descriptions field.
 */
package com.renvanix.hualu.model.homepage.home;

import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.model.video.series.TvSeriseModel;

import java.io.Serializable;
import java.util.List;

public class HomeBannerModel implements Serializable {
    private long id;
    private String subject;
    private String img;
    private String link;
    private String imgHeader;
    /**
     * Backs two accessor pairs, getDescriptions/setDescriptions and getDescription/setDescription,
     * so a value written through either setter is returned by both getters.
     */
    private String descriptions;//描述
    private UserModel channel;
    private TvSeriseModel series;
    /**
     * Circles, labels and themes all use HomeLabelModel, and nothing checks that an entry sits in
     * the matching list; each list stays null until its setter runs.
     */
    private List<HomeLabelModel> circles;//圈
    private List<HomeLabelModel> labels;//标签
    private List<HomeLabelModel> themes;//主题
    /**
     * Kept as an int rather than a boolean, so any value can be stored; this class gives no
     * meaning to particular values.
     */
    private int isVertical;
    /**
     * Stored apart from the channel object, and no accessor keeps the two in step, so channelId
     * and channel.getId-style data can disagree if set separately.
     */
    private long channelId;
    private int linkType;
    private int advertisementType;
    private int careFrom;
    /**
     * A single label held alongside the labels list; setting one does not touch the other.
     */
    private HomeLabelModel label;
    private VideoInfo episode;

    public int getCareFrom() {
        return careFrom;
    }

    public void setCareFrom(int careFrom) {
        this.careFrom = careFrom;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public VideoInfo getEpisode() {
        return episode;
    }

    public void setEpisode(VideoInfo episode) {
        this.episode = episode;
    }

    public List<HomeLabelModel> getThemes() {
        return themes;
    }

    public void setThemes(List<HomeLabelModel> themes) {
        this.themes = themes;
    }

    public List<HomeLabelModel> getLabels() {
        return labels;
    }

    public void setLabels(List<HomeLabelModel> labels) {
        this.labels = labels;
    }

    public List<HomeLabelModel> getCircles() {
        return circles;
    }

    public void setCircles(List<HomeLabelModel> circles) {
        this.circles = circles;
    }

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

    public HomeLabelModel getLabel() {
        return label;
    }

    public void setLabel(HomeLabelModel label) {
        this.label = label;
    }

    /**
     * Same field as getDescriptions; with both pairs present, bean-based serializers may see two
     * properties, description and descriptions, mapped to one value.
     */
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

    public TvSeriseModel getSeries() {
        return series;
    }

    public void setSeries(TvSeriseModel series) {

        this.series = series;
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
     * Never returns null: a null subject yields the fixed literal below, while an empty string is
     * returned unchanged. The stored field itself stays null, so serializers that read fields
     * rather than getters still see null.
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
