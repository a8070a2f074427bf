/*
 * Groups the results of one search: a single story-room entry plus lists of users, episodes,
 * series and stories. The four lists start empty, so a fresh instance can be iterated without null
 * checks. The setters store whatever list they are given, including null. The getters return the
 * stored list itself, so changes a caller makes to it show up here.
 */
package com.renvanix.hualu.model.search;

import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.video.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultModel {

    /**
     * Unlike the four lists this field has no default and is null until set.
     */
    private SearchStoryGameModel storyRoomView;//相关剧场
    private List<UserModel> users = new ArrayList<UserModel>(); //相关用户
    private List<VideoInfo> episodes = new ArrayList<VideoInfo>(); //相关视频
    /**
     * series holds the same VideoInfo type as episodes, but the two are separate lists and nothing
     * here moves items between them.
     */
    private List<VideoInfo> series = new ArrayList<VideoInfo>();
    private List<AccountStoryListModel> stories = new ArrayList<AccountStoryListModel>(); //相关剧场


    public SearchStoryGameModel getStoryRoomView() {
        return storyRoomView;
    }

    public void setStoryRoomView(SearchStoryGameModel storyRoomView) {
        this.storyRoomView = storyRoomView;
    }

    public List<UserModel> getUsers() {
        return users;
    }

    public void setUsers(List<UserModel> users) {
        this.users = users;
    }

    public List<VideoInfo> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<VideoInfo> episodes) {
        this.episodes = episodes;
    }

    public List<VideoInfo> getSeries() {
        return series;
    }

    public void setSeries(List<VideoInfo> series) {
        this.series = series;
    }

    public List<AccountStoryListModel> getStories() {
        return stories;
    }

    public void setStories(List<AccountStoryListModel> stories) {
        this.stories = stories;
    }
}
