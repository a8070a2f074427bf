/*
 * Serializable, getter-only record of the last watched episode of a series: its id, order name and
 * hasSeen value, which stay 0 or null unless set reflectively.
 */
package com.renvanix.hualu.model.video;

import java.io.Serializable;

/**
 * Last episode the user watched of a series.
 */
public class TvSeriesPlayedRecordModel implements Serializable {
    private long episodeId;
    private String orderName;
    private int hasSeen;

    public long getEpisodeId() {
        return episodeId;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getHasSeen() {
        return hasSeen;
    }
}
