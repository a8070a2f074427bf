/*
 * Holds one home page entry as a serializable bean: an online date string, a week string and the
 * episodes listed under them, with no parsing or checks on either string.
 */
package com.renvanix.hualu.model.homepage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageModel implements Serializable {
    private String onlineDate;
    private String week;
    /**
     * Starts as an empty ArrayList, so getEpisodes returns a non-null list on a fresh object until
     * setEpisodes replaces it, possibly with null.
     */
    private List<HomePageEpisodesModel> episodes = new ArrayList<>();

    @Override
    public String toString() {
        return "HomePageDataModel{" +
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
