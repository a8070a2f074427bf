/*
 * Wraps one VideoInfo; the field starts non-null, and if null is set the getter returns a new
 * VideoInfo each call without storing it.
 */
package com.renvanix.hualu.model.video;

public class VideoInfoAllModel {
    private VideoInfo getEpisode = new VideoInfo();

    public VideoInfo getGetEpisode() {
        if (getEpisode == null) {
            return new VideoInfo();
        }
        return getEpisode;
    }

    public void setGetEpisode(VideoInfo getEpisode) {
        this.getEpisode = getEpisode;
    }
}
