/*
 * Holds a set of independently settable result values, each a single model, a list of models, an
 * int or a String, stored in private fields and reached only through plain getter and setter
 * pairs. No field is read to compute another, so the fields share no state and can be set in any
 * order. A value never set stays at its Java default: null for object and list fields, and 0 for
 * the int fields. Getters return the stored reference itself, so a caller that changes a returned
 * list changes the list held here.
 */
package com.renvanix.hualu.model.basehttp;

import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.model.homepage.look.HomePageCalendarDefinedModel;
import com.renvanix.hualu.model.homepage.look.LookJuDanDetailsModel;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.model.mine.message.UserOfficialMessageModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.story.StoryListModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.model.video.series.CoolListFilterLabelsModel;
import com.renvanix.hualu.model.video.series.TvSeriseModel;

import java.util.List;

public class HttpNetTwoModel {
    /**
     * Single-object fields like this one have no initializer and stay null until their setter
     * runs, so readers need a null check before calling through them.
     */
    private HomeLabelModel getTheme;
    /**
     * These four lists share the HomeLabelModel element type with getTheme and getCircle; none has
     * an initializer, so each is null rather than empty until set.
     */
    private List<HomeLabelModel> getThemeList, getHotBanks, pickedCircles, pickedThemes;
    /**
     * Five lists of HomeBannerModel in one declaration; getPopupAdvertisement holds a single
     * HomeBannerModel, and getAdvertisement is a separate list of the same type declared further
     * down.
     */
    private List<HomeBannerModel> getBank, getPopByTheme, getPopByCircle, getPopByCare, getPop;
    private HomeLabelModel getCircle;
    /**
     * Four int fields with no link between them; an unset one reads as 0, which a caller cannot
     * tell apart from a 0 that was actually set.
     */
    private int addPickedTheme, delPickedTheme, addPickedCircle, delPickedCircle;
    /**
     * Both lists hold HomePageEpisodesModel, so code handling the elements of one works for the
     * other, though they are stored and returned separately.
     */
    private List<HomePageEpisodesModel> hotSearch, getHomePageByCalendarForViewDate;
    private List<HomePageCalendarDefinedModel> getHomePageCalendarDefined;
    /**
     * Four TvSeriseModel lists whose names don't start with get, so their accessors are
     * getCoolList, getRecommendations, getRedList and getYellowList rather than doubled names.
     */
    private List<TvSeriseModel> coolList, recommendations, redList, yellowList;
    private CoolListFilterLabelsModel getCoolListFilterLabels;
    /**
     * Kept as a plain String with no checks on its content; null until set.
     */
    private String getThirdPartyLoginTicket;
    /**
     * An int like the four above, reading 0 until set.
     */
    private int readUserOfficialMessageAll;
    private List<UserOfficialMessageModel> getUserOfficialMessageList;
    /**
     * Two lists of the same LikeListModel type held in separate fields, so setting one never
     * replaces the other.
     */
    private List<LikeListModel> getObjectLikedListV1, getObjectHatedListV1;
    private AccountStoryListModel startStory;
    private VideoInfo userGuideEpisode;
    private HomeBannerModel getPopupAdvertisement;
    private List<StoryListModel> getStoryViews;
    private List<LookJuDanDetailsModel> getTvSeriesList;
    /**
     * Declared apart from the other HomeBannerModel lists but handled the same way, null until
     * set.
     */
    private List<HomeBannerModel> getAdvertisement;

    public List<HomeLabelModel> getPickedCircles() {
        return pickedCircles;
    }

    /**
     * Stores the given reference as is, with no copy or null check, so each call replaces the
     * previous list and passing null clears it.
     */
    public void setPickedCircles(List<HomeLabelModel> pickedCircles) {
        this.pickedCircles = pickedCircles;
    }

    public List<HomeLabelModel> getPickedThemes() {
        return pickedThemes;
    }

    public void setPickedThemes(List<HomeLabelModel> pickedThemes) {
        this.pickedThemes = pickedThemes;
    }

    /**
     * Accessor names put get or set in front of the field name, so a field that already starts
     * with get gives a doubled name such as getGetBank; renaming a field means renaming both of
     * its accessors to match.
     */
    public List<HomeBannerModel> getGetBank() {
        return getBank;
    }

    public void setGetBank(List<HomeBannerModel> getBank) {
        this.getBank = getBank;
    }

    public List<HomeLabelModel> getGetHotBanks() {
        return getHotBanks;
    }

    public void setGetHotBanks(List<HomeLabelModel> getHotBanks) {
        this.getHotBanks = getHotBanks;
    }

    public List<HomeLabelModel> getGetThemeList() {
        return getThemeList;
    }

    public void setGetThemeList(List<HomeLabelModel> getThemeList) {
        this.getThemeList = getThemeList;
    }

    public HomeLabelModel getGetTheme() {
        return getTheme;
    }

    public void setGetTheme(HomeLabelModel getTheme) {
        this.getTheme = getTheme;
    }

    public List<HomeBannerModel> getGetPopByTheme() {
        return getPopByTheme;
    }

    public void setGetPopByTheme(List<HomeBannerModel> getPopByTheme) {
        this.getPopByTheme = getPopByTheme;
    }

    /**
     * Returns the primitive directly, so there is no null case: an unset value comes back as 0.
     */
    public int getAddPickedTheme() {
        return addPickedTheme;
    }

    public void setAddPickedTheme(int addPickedTheme) {
        this.addPickedTheme = addPickedTheme;
    }

    public int getDelPickedTheme() {
        return delPickedTheme;
    }

    public void setDelPickedTheme(int delPickedTheme) {
        this.delPickedTheme = delPickedTheme;
    }

    public int getAddPickedCircle() {
        return addPickedCircle;
    }

    public void setAddPickedCircle(int addPickedCircle) {
        this.addPickedCircle = addPickedCircle;
    }

    public int getDelPickedCircle() {
        return delPickedCircle;
    }

    public void setDelPickedCircle(int delPickedCircle) {
        this.delPickedCircle = delPickedCircle;
    }

    public List<HomeBannerModel> getGetPopByCircle() {
        return getPopByCircle;
    }

    public void setGetPopByCircle(List<HomeBannerModel> getPopByCircle) {
        this.getPopByCircle = getPopByCircle;
    }

    public HomeLabelModel getGetCircle() {
        return getCircle;
    }

    public void setGetCircle(HomeLabelModel getCircle) {
        this.getCircle = getCircle;
    }

    public List<HomeBannerModel> getGetPopByCare() {
        return getPopByCare;
    }

    public void setGetPopByCare(List<HomeBannerModel> getPopByCare) {
        this.getPopByCare = getPopByCare;
    }

    public List<HomeBannerModel> getGetPop() {
        return getPop;
    }

    public void setGetPop(List<HomeBannerModel> getPop) {
        this.getPop = getPop;
    }

    public List<HomePageEpisodesModel> getGetHomePageByCalendarForViewDate() {
        return getHomePageByCalendarForViewDate;
    }

    public void setGetHomePageByCalendarForViewDate(List<HomePageEpisodesModel> getHomePageByCalendarForViewDate) {
        this.getHomePageByCalendarForViewDate = getHomePageByCalendarForViewDate;
    }

    public List<HomePageCalendarDefinedModel> getGetHomePageCalendarDefined() {
        return getHomePageCalendarDefined;
    }

    public void setGetHomePageCalendarDefined(List<HomePageCalendarDefinedModel> getHomePageCalendarDefined) {
        this.getHomePageCalendarDefined = getHomePageCalendarDefined;
    }

    public List<LookJuDanDetailsModel> getGetTvSeriesList() {
        return getTvSeriesList;
    }

    public void setGetTvSeriesList(List<LookJuDanDetailsModel> getTvSeriesList) {
        this.getTvSeriesList = getTvSeriesList;
    }

    public List<TvSeriseModel> getCoolList() {
        return coolList;
    }

    public void setCoolList(List<TvSeriseModel> coolList) {
        this.coolList = coolList;
    }

    public CoolListFilterLabelsModel getGetCoolListFilterLabels() {
        return getCoolListFilterLabels;
    }

    public void setGetCoolListFilterLabels(CoolListFilterLabelsModel getCoolListFilterLabels) {
        this.getCoolListFilterLabels = getCoolListFilterLabels;
    }

    /**
     * Returns whatever String was last set, including null.
     */
    public String getGetThirdPartyLoginTicket() {
        return getThirdPartyLoginTicket;
    }

    public void setGetThirdPartyLoginTicket(String getThirdPartyLoginTicket) {
        this.getThirdPartyLoginTicket = getThirdPartyLoginTicket;
    }

    public int getReadUserOfficialMessageAll() {
        return readUserOfficialMessageAll;
    }

    public void setReadUserOfficialMessageAll(int readUserOfficialMessageAll) {
        this.readUserOfficialMessageAll = readUserOfficialMessageAll;
    }

    public List<UserOfficialMessageModel> getGetUserOfficialMessageList() {
        return getUserOfficialMessageList;
    }

    public void setGetUserOfficialMessageList(List<UserOfficialMessageModel> getUserOfficialMessageList) {
        this.getUserOfficialMessageList = getUserOfficialMessageList;
    }

    public List<LikeListModel> getGetObjectLikedListV1() {
        return getObjectLikedListV1;
    }

    public void setGetObjectLikedListV1(List<LikeListModel> getObjectLikedListV1) {
        this.getObjectLikedListV1 = getObjectLikedListV1;
    }

    public List<LikeListModel> getGetObjectHatedListV1() {
        return getObjectHatedListV1;
    }

    public void setGetObjectHatedListV1(List<LikeListModel> getObjectHatedListV1) {
        this.getObjectHatedListV1 = getObjectHatedListV1;
    }

    public AccountStoryListModel getStartStory() {
        return startStory;
    }

    public void setStartStory(AccountStoryListModel startStory) {
        this.startStory = startStory;
    }

    public VideoInfo getUserGuideEpisode() {
        return userGuideEpisode;
    }

    public void setUserGuideEpisode(VideoInfo userGuideEpisode) {
        this.userGuideEpisode = userGuideEpisode;
    }

    public HomeBannerModel getGetPopupAdvertisement() {
        return getPopupAdvertisement;
    }

    public void setGetPopupAdvertisement(HomeBannerModel getPopupAdvertisement) {
        this.getPopupAdvertisement = getPopupAdvertisement;
    }

    public List<StoryListModel> getGetStoryViews() {
        return getStoryViews;
    }

    public void setGetStoryViews(List<StoryListModel> getStoryViews) {
        this.getStoryViews = getStoryViews;
    }

    public List<TvSeriseModel> getYellowList() {
        return yellowList;
    }

    public void setYellowList(List<TvSeriseModel> yellowList) {
        this.yellowList = yellowList;
    }

    public List<TvSeriseModel> getRedList() {
        return redList;
    }

    public void setRedList(List<TvSeriseModel> redList) {
        this.redList = redList;
    }

    public List<TvSeriseModel> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<TvSeriseModel> recommendations) {
        this.recommendations = recommendations;
    }

    public List<HomeBannerModel> getGetAdvertisement() {
        return getAdvertisement;
    }

    public void setGetAdvertisement(List<HomeBannerModel> getAdvertisement) {
        this.getAdvertisement = getAdvertisement;
    }

    public List<HomePageEpisodesModel> getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(List<HomePageEpisodesModel> hotSearch) {
        this.hotSearch = hotSearch;
    }
}
