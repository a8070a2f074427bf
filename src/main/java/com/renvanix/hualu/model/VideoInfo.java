/*
 * Describes one video item: ids, uploader details, string timestamps, counts, a like view, text
 * fields, a cover image, and lists of related diary entries, episodes and actors. Every getter
 * returns its field unchanged except getCover, which adds image-processing parameters on each
 * read. Java serialization of an instance needs every nested object it holds to be Serializable
 * too. That covers the like view and the elements of all three lists.
 */
package com.renvanix.hualu.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoInfo implements Serializable {

    /**
     * The ids episodeId, id and uploader are long, while tvSeriesID is an int.
     */
    private long episodeId;
    private String createdTime;
    private int type;
    private long id;
    private long uploader;
    private int tvSeriesID;
    /**
     * This is kept as an int rather than a boolean, and no values are interpreted here.
     */
    private int isVertical;
    private String updatedTime;
    private String uploaderNickName;
    private String uploaderProfilePhoto;
    private int hotAmount;
    private int reviewAmount;
    private HandAccountLetterLikeViewModel likeView;
    private String descriptions;
    private String subject;
    private String cover;
    private String content;
    /**
     * Only this list starts out empty. relatedEpisodes and episodeRelatedActors are null until
     * they are set.
     */
    private List<HandAccountAllDatasModel> relatedDiaryData = new ArrayList<>();
    private List<HomePageEpisodesModel> relatedEpisodes;
    private List<ActorModel> episodeRelatedActors;

    public long getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUploader() {
        return uploader;
    }

    public void setUploader(long uploader) {
        this.uploader = uploader;
    }

    public int getTvSeriesID() {
        return tvSeriesID;
    }

    public void setTvSeriesID(int tvSeriesID) {
        this.tvSeriesID = tvSeriesID;
    }

    public int getIsVertical() {
        return isVertical;
    }

    public void setIsVertical(int isVertical) {
        this.isVertical = isVertical;
    }

    public List<HandAccountAllDatasModel> getRelatedDiaryData() {
        return relatedDiaryData;
    }

    /**
     * Passing null here replaces the initial empty list, so the getter can then return null.
     */
    public void setRelatedDiaryData(List<HandAccountAllDatasModel> relatedDiaryData) {
        this.relatedDiaryData = relatedDiaryData;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUploaderNickName() {
        return uploaderNickName;
    }

    public void setUploaderNickName(String uploaderNickName) {
        this.uploaderNickName = uploaderNickName;
    }

    public String getUploaderProfilePhoto() {
        return uploaderProfilePhoto;
    }

    public void setUploaderProfilePhoto(String uploaderProfilePhoto) {
        this.uploaderProfilePhoto = uploaderProfilePhoto;
    }

    public int getHotAmount() {
        // The two counts are plain ints with no range checks.
        return hotAmount;
    }

    public void setHotAmount(int hotAmount) {
        this.hotAmount = hotAmount;
    }

    public int getReviewAmount() {
        return reviewAmount;
    }

    public void setReviewAmount(int reviewAmount) {
        this.reviewAmount = reviewAmount;
    }

    public HandAccountLetterLikeViewModel getLikeView() {
        return likeView;
    }

    public void setLikeView(HandAccountLetterLikeViewModel likeView) {
        this.likeView = likeView;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    // Asks the image service for a compressed, interlaced webp version of the cover.
    public String getCover() {
        // The suffix is added on every read. A null cover yields null. A cover that already has a
        // query gets the suffix joined with "&". Passing this result back into
        // setCover doubles the suffix.
        if (cover == null) {
            return null;
        }
        // For example, a cover of a.jpg becomes a.jpg?imageView2/0/format/webp/interlace/1/q/75. A
        // cover of a.jpg?v=2 becomes a.jpg?v=2&imageView2/0/format/webp/interlace/1/q/75.
        return cover + (cover.indexOf('?') >= 0 ? "&" : "?") + "imageView2/0/format/webp/interlace/1/q/75";
    }

    /**
     * The field keeps the raw value, so Java serialization writes the cover without the suffix
     * that getCover adds.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<HomePageEpisodesModel> getRelatedEpisodes() {
        return relatedEpisodes;
    }

    public void setRelatedEpisodes(List<HomePageEpisodesModel> relatedEpisodes) {
        this.relatedEpisodes = relatedEpisodes;
    }

    public List<ActorModel> getEpisodeRelatedActors() {
        return episodeRelatedActors;
    }

    public void setEpisodeRelatedActors(List<ActorModel> episodeRelatedActors) {
        this.episodeRelatedActors = episodeRelatedActors;
    }
}
