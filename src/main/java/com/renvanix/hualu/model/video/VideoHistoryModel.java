/*
 * Describes one entry of video viewing history: the episode, its series, how far playback got and
 * who uploaded it. Most getters pass fields through unchanged, but the cover and subject getters
 * turn null into an empty string and the uploader getter turns null into a new UserModel, so
 * callers can use those results without null checks.
 */
package com.renvanix.hualu.model.video;

import com.renvanix.hualu.model.login.UserModel;

public class VideoHistoryModel {
    private long episodeId;
    private long id;
    /**
     * Whole seconds in an int, so fractional playback progress is not kept.
     */
    private int playedSeconds;
    private long  tvSeriesId;
    /**
     * An int flag rather than a boolean; this class gives no mapping for its values.
     */
    private int isVertical;
    private String episodeCover;
    private String episodeSubject;
    private String updatedTime;
    private UserModel uploader;

    public long getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPlayedSeconds() {
        return playedSeconds;
    }

    public void setPlayedSeconds(int playedSeconds) {
        this.playedSeconds = playedSeconds;
    }

    public long getTvSeriesId() {
        return tvSeriesId;
    }

    public void setTvSeriesId(long tvSeriesId) {
        this.tvSeriesId = tvSeriesId;
    }

    public int getIsVertical() {
        return isVertical;
    }

    public void setIsVertical(int isVertical) {
        this.isVertical = isVertical;
    }

    public String getEpisodeCover() {
        if (episodeCover == null) {
            return "";
        }
        return episodeCover;
    }

    public void setEpisodeCover(String episodeCover) {
        this.episodeCover = episodeCover;
    }

    public String getEpisodeSubject() {
        if (episodeSubject == null) {
            return "";
        }
        return episodeSubject;
    }

    public void setEpisodeSubject(String episodeSubject) {
        this.episodeSubject = episodeSubject;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public UserModel getUploader() {
        // The replacement UserModel is created on each call and never stored, so changes made to
        // it are lost and two calls return different objects.
        if (uploader == null) {
            return new UserModel();
        }
        return uploader;
    }

    public void setUploader(UserModel uploader) {
        this.uploader = uploader;
    }
}
