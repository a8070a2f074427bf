/*
 * Holds one home-page entry: a date string, a week string and a list of episodes. Java
 * serialization of it needs every HomePageEpisodesModel element to be Serializable as well.
 */
package com.renvanix.hualu.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageModel implements Serializable {

    private String onlineDate;
    private String week;
    /**
     * This starts as an empty list, so callers get a non-null list until setEpisodes stores null.
     */
    private List<HomePageEpisodesModel> episodes = new ArrayList<>();

    /**
     * The two string fields are wrapped in single quotes, so a null shows as 'null' and an empty
     * string as ''.
     */
    @Override
    public String toString() {
        return "HomePageModel{" +
                "onlineDate='" + onlineDate + '\'' +
                ", week='" + week + '\'' +
                ", episodes=" + episodes +
                '}';
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<HomePageEpisodesModel> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<HomePageEpisodesModel> episodes) {
        this.episodes = episodes;
    }
}
