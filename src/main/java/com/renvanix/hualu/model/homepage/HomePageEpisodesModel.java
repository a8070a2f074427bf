/*
 * Serializable, mostly read-only entry: ids, text, static and animated covers, a coloured slogan,
 * counts and ordering data, a time window, status codes, a label and the parent series. Only play
 * has a setter, so it is the one value a holder can change after parsing.
 */
package com.renvanix.hualu.model.homepage;

import com.renvanix.hualu.model.video.series.TvSeriseModel;

import java.io.Serializable;

/**
 * Episode (or series) entry of the home, discovery and list pages.
 */
public class HomePageEpisodesModel implements Serializable {
    private long id;
    private long tvSeriesID;
    private String subject;
    private String descriptions;
    private String cover;
    private String animatedCover;
    private String slogan;
    private String sloganColor;
    private String seriesPoint;
    private int hotAmount;
    /**
     * Vertical orientation comes as an int flag, not a boolean, and is 0 when the reply omits it.
     */
    private int isVertical;
    private int episodeCount;
    private int orderNum;
    private String latestOrderName;
    private String startTime;
    private String endTime;
    private int status;
    /**
     * Left at 0 by a reply without this key; setPlay lets screens change it locally.
     */
    private int play;
    private LableModel label;
    /**
     * TvSeriseModel must be Serializable as well, as LableModel already is, or serializing an
     * entry whose parent series is set throws NotSerializableException.
     */
    private TvSeriseModel parentSeries;

    public long getId() {
        return id;
    }

    public long getTvSeriesID() {
        return tvSeriesID;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getCover() {
        return cover;
    }

    public String getAnimatedCover() {
        return animatedCover;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getSloganColor() {
        return sloganColor;
    }

    public String getSeriesPoint() {
        return seriesPoint;
    }

    public int getHotAmount() {
        return hotAmount;
    }

    public int getIsVertical() {
        return isVertical;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getLatestOrderName() {
        return latestOrderName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public LableModel getLabel() {
        return label;
    }

    public TvSeriseModel getParentSeries() {
        return parentSeries;
    }
}
