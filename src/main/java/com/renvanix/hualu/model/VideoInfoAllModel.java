/*
 * Wraps one VideoInfo, which starts as an empty instance so the getter is non-null until
 * setGetEpisode replaces it.
 */
package com.renvanix.hualu.model;

public class VideoInfoAllModel {

    private VideoInfo getEpisode = new VideoInfo();

    public VideoInfo getGetEpisode() {
        return getEpisode;
    }

    public void setGetEpisode(VideoInfo getEpisode) {
        this.getEpisode = getEpisode;
    }
}
