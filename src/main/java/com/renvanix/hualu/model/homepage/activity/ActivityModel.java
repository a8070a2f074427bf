/*
 * Read-only activity record: name, cover, text, start and end times as raw strings, and the H5
 * page link.
 */
package com.renvanix.hualu.model.homepage.activity;

/**
 * Activity entry: name, cover, text, period and its H5 page.
 */
public class ActivityModel {
    private String name;
    private String cover;
    private String content;
    private String startTime;
    private String endTime;
    /**
     * Null when the reply omits it, so check before opening the page.
     */
    private String h5Link;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getH5Link() {
        return h5Link;
    }
}
