/*
 * Holds the details of a video episode: its text, cover, timing, uploader, counts, labels, related
 * episodes, actors, recommendations, diary items and played records. It implements Serializable,
 * so when it is serialized each object held in a non-transient field must be serializable too.
 * Getters mostly return fields untouched; getSlogan, getOrderName and getTvSeriesPlayedRecord
 * substitute defaults for null, and getCover rewrites the stored URL by adding an image query
 * suffix.
 */
package com.renvanix.hualu.model.video;

import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.account.HandAccountLetterLikeViewModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.homepage.LableModel;
import com.renvanix.hualu.model.video.series.TvSeriseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoInfo implements Serializable {
    private long id;
    private String startTime;
    private String endTime;
    private String subject;
    private String content;
    private String descriptions;
    private String cover;
    private String updateInfo;
    private String updateInfoComplete;
    private List<HomePageEpisodesModel> relatedEpisodes;
    /**
     * A single label kept apart from the labels list; neither is derived from the other here.
     */
    private LableModel lable;
    private List<LableModel> labels;
    private List<TvSeriseModel> recommendations;
    private List<ActorModel> episodeRelatedActors;
    /**
     * Declared int while the other ids here are long, so a series id above 2147483647 cannot be
     * held.
     */
    private int tvSeriesID;
    /**
     * The uploader is held as a numeric id, with the nickname and photo kept in separate fields.
     */
    private long uploader;
    private String uploaderProfilePhoto;
    private String uploaderNickName;
    private String slogan;
    private String sloganColor;
    /**
     * type and isVertical are int codes; this class gives no meaning to their values.
     */
    private int type;
    private int isVertical;
    private long episodeId;
    private String orderName;
    private int shareCount;
    private String createdTime;
    private int reviewAmount;
    private int hotAmount;
    private String updatedTime;
    /**
     * Starts as an empty list so a fresh instance yields an empty list rather than null, but
     * setRelatedDiaryData can still store null.
     */
    private List<HandAccountAllDatasModel> relatedDiaryData = new ArrayList<>();
    private HandAccountLetterLikeViewModel likeView;
    private PlayedRecordModel playedRecord;
    private TvSeriesPlayedRecordModel tvSeriesPlayedRecord;

    /**
     * updateInfo and updateInfoComplete are independent strings, and neither getter defaults null.
     */
    public String getUpdateInfoComplete() {
        return updateInfoComplete;
    }

    public void setUpdateInfoComplete(String updateInfoComplete) {
        this.updateInfoComplete = updateInfoComplete;
    }

    public LableModel getLable() {
        return lable;
    }

    public void setLable(LableModel lable) {
        this.lable = lable;
    }

    public List<LableModel> getLabels() {
        return labels;
    }

    public void setLabels(List<LableModel> labels) {
        this.labels = labels;
    }

    public List<TvSeriseModel> getRecommendations() {
        return recommendations;
    }

    /**
     * Returns an empty string for null so text display and string concatenation never see null;
     * sloganColor gets no such default.
     */
    public String getSlogan() {
        if (slogan == null) {
            return "";
        }
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSloganColor() {
        return sloganColor;
    }

    public void setSloganColor(String sloganColor) {
        this.sloganColor = sloganColor;
    }

    public void setRecommendations(List<TvSeriseModel> recommendations) {
        this.recommendations = recommendations;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Same null-to-empty rule as getSlogan.
     */
    public String getOrderName() {
        if (orderName == null) {
            return "";
        }
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public PlayedRecordModel getPlayedRecord() {
        return playedRecord;
    }

    public void setPlayedRecord(PlayedRecordModel playedRecord) {
        this.playedRecord = playedRecord;
    }

    public TvSeriesPlayedRecordModel getTvSeriesPlayedRecord() {
        // A missing record yields a new empty TvSeriesPlayedRecordModel that is not stored, so
        // writes to it are lost and later calls return a different object; getPlayedRecord, by
        // contrast, returns null as is.
        if (tvSeriesPlayedRecord == null) {
            return new TvSeriesPlayedRecordModel();
        }
        return tvSeriesPlayedRecord;
    }

    public void setTvSeriesPlayedRecord(TvSeriesPlayedRecordModel tvSeriesPlayedRecord) {
        this.tvSeriesPlayedRecord = tvSeriesPlayedRecord;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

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

    /**
     * Returns the stored list itself rather than a copy, so callers that add to it change this
     * object.
     */
    public List<HandAccountAllDatasModel> getRelatedDiaryData() {
        return relatedDiaryData;
    }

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

    /**
     * Null stays null; otherwise the fixed suffix is appended on every call, so "a.jpg" becomes
     * "a.jpg?imageView2/0/format/webp/interlace/1/q/75". The result differs from what setCover
     * stored, and passing it back through setCover makes later calls add the suffix a second time.
     */
    public String getCover() {
        if (cover == null) {
            return null;
        }
        // The suffix requests webp format, interlaced output and quality 75; it begins with "?",
        // so the stored URL is taken to have no query string of its own.
        return cover + "?imageView2/0/format/webp/interlace/1/q/75";
    }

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
