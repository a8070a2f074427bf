/*
 * Holds the results of many separate requests in one mutable object: rank lists, home page and
 * discovery feeds, search results, sign-in awards, story chapters, danmaku, seer cards, review
 * likes and messages, and story game rooms. Most fields have a getter and setter that read or
 * write the field directly, with no checks and no copying, so a caller gets back exactly the
 * reference or number last stored. Fields that are never set keep the Java defaults of null, 0 or
 * false. The exceptions are two lists that start empty and availableRoom, whose getter turns null
 * into 0. A few accessor pairs under different names share one field, so a write through one name
 * shows up through the other.
 */
package com.renvanix.hualu.model.basehttp;

import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.account.HandAccountLettersModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllActorModel;
import com.renvanix.hualu.model.awards.UserCardModel;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.model.danmu.DanMuModel;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.homepage.HomePageModel;
import com.renvanix.hualu.model.homepage.activity.ActivityModel;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.homepage.look.LookDiscoveryAdvertisementsModel;
import com.renvanix.hualu.model.login.UserAdressModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.model.mine.message.MessageCountModel;
import com.renvanix.hualu.model.qiniu.VoucherInfoModel;
import com.renvanix.hualu.model.rank.RankInfoModel;
import com.renvanix.hualu.model.rank.RankTimeModel;
import com.renvanix.hualu.model.search.SearchHotParentModel;
import com.renvanix.hualu.model.search.SearchResultModel;
import com.renvanix.hualu.model.sign.SignAwardAddressSaveModel;
import com.renvanix.hualu.model.sign.SignAwardRulesModel;
import com.renvanix.hualu.model.sign.SignAwardsModel;
import com.renvanix.hualu.model.sign.SignForAwardModel;
import com.renvanix.hualu.model.sign.SignInfoModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.story.StoryDetailModel;
import com.renvanix.hualu.model.storygame.GameCreatRoomModel;
import com.renvanix.hualu.model.storygame.SaveStoryRoomScoreRecordModel;
import com.renvanix.hualu.model.storygame.StoryRoomInfoModel;
import com.renvanix.hualu.model.storygame.StoryScoreRecordAllModel;
import com.renvanix.hualu.model.versionupdate.LatestAppVersionModel;
import com.renvanix.hualu.model.video.VideoHistoryModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.model.video.series.TvSeriseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument constructor builds it with every field at
 * its initial value. No field is volatile or guarded by a lock, so sharing one instance across
 * threads depends on the caller's own synchronization.
 */
public class HttpNetModel {
    /**
     * This primitive boolean is false both before any set call and after setCheckToken(false), so
     * isCheckToken cannot tell an unset result from a negative one.
     */
    private boolean checkToken;
    /**
     * Fields whose names begin with get keep that prefix, so their accessors become
     * getGetAllHitsRank and setGetAllHitsRank. Under JavaBeans naming, these accessors still yield
     * a property named getAllHitsRank, which matches the field.
     */
    private List<RankInfoModel> getAllHitsRank;
    private List<RankTimeModel> getTimeFrames;
    private List<RankInfoModel> getHitsRankInfo;
    private boolean userBallot;
    private boolean editUserInfo;
    private VoucherInfoModel getVoucherInfo;
    private HandAccountLettersModel getLetterByQuestID;
    /**
     * Int results such as this one start at 0, so a 0 from getAddLike reads the same whether
     * nothing was stored or a zero was stored.
     */
    private int addLike;
    private boolean saveRecord;
    /**
     * Lists declared without an initializer stay null until their setter runs, so code that
     * iterates the getter's result needs a null check first.
     */
    private List<HomePageModel> getHomePageCalendar;
    private List<HomePageEpisodesModel> getHomePageByCalendar;
    /**
     * Holds the same element type as getPickedNewEpisodeList but is a separate field, so storing
     * one list leaves the other unchanged.
     */
    private List<HomePageEpisodesModel> getPickedEpisodeList;
    private List<HomePageEpisodesModel> getPickedNewEpisodeList;
    /**
     * Has the same element type as getAdvertisement, but the two are distinct fields with their
     * own accessors and never alias each other.
     */
    private List<HomeBannerModel> getDiscoveryBannerList;
    private List<LookDiscoveryAdvertisementsModel> getDiscoveryAdvertisements;
    private List<HomePageEpisodesModel> getDiscoveryEpisodeList;
    private AccountStoryListModel getNextChapter;
    private SearchHotParentModel topHotSearch;
    private List<HomeBannerModel> getAdvertisement;
    private SearchResultModel searchAll;
    /**
     * Holds the same element type as episodesByActorId, yet each list is stored and returned
     * independently.
     */
    private List<VideoInfo> tvSeriesAndStories;
    private List<VideoInfo> episodesByActorId;
    /**
     * Holds a single VideoInfo rather than a list, so a missing result shows up as null, not as an
     * empty collection.
     */
    private VideoInfo getLatestPlayRecordBySeriesId;
    private SignInfoModel signInfo;

    /**
     * Another primitive flag, read through isCheckActors, where false covers both the unset case
     * and a stored false.
     */
    private boolean checkActors;

    private List<SignAwardRulesModel> signAwardRules;
    private List<SignAwardsModel> awardRecords;

    /**
     * Holds one composite SignAwardAddressSaveModel instead of separate award and address fields,
     * so both come back together from one getter.
     */
    private SignAwardAddressSaveModel getAwardsAndAddressForSelect;

    private boolean updateAwardRecordAndAddress;



    /**
     * Starts at 0 and is replaced wholesale by setAddForward. Nothing here adds to it, so any
     * counting happens in the caller.
     */
    private int addForward;

    private LatestAppVersionModel latestAppVersion;

    private SignForAwardModel signForAward;


    /**
     * A standalone int with default 0, kept apart from the per-request result fields and exposed
     * through getCode and setCodeprivate.
     */
    private int code;


    private int addDanmakuRecord;
    private List<DanMuModel> getDanmakuList;


    /**
     * Has the same type as getHomePageByCalendar but is a distinct field, so filling one leaves
     * the other null.
     */
    private List<HomePageEpisodesModel> getHomePageByCalendarForView;


    private StoryDetailModel getStoryDetailByStoryId;
    private List<AccountStoryListModel> getStoryChaptersByStoryId;


    private UserModel getReview;
    private List<ActorModel> searchUsers;
    private List<ActorModel> allStarUsers;
    // 星选用户
    private AllActorModel pickedStarUsersV1;
    /**
     * Declared public, so it can be read or replaced directly as well as through getActivityList
     * and setActivityList. Both routes act on the same reference.
     */
    public List<ActivityModel> activityList;
    /**
     * Also public, so a direct assignment and setAddTopic write the same field, and getAddTopic
     * returns whichever was stored last.
     */
    public TopicInfoModel addTopic;
    /**
     * Reached only through getDelLike and setDelLike, because no accessor carries this field's own
     * name.
     */
    private int delReviewLikeV1;

    private List<TopicInfoModel> getTopicList;

    /**
     * A plain int count, 0 until set, returned unchanged by getGetPickedActorsNewUpdateCount.
     */
    private int getPickedActorsNewUpdateCount;
    private List<TvSeriseModel> seriesRecommendList;


    private int joinRoom;

    /**
     * A String that stays null until set. Its getter returns the string exactly as stored, with no
     * trimming and no empty check.
     */
    private String getRongCloudToken;

    /**
     * Two accessor pairs share this field: getAddReviewLikeV1/setAddReviewLikeV1 and
     * getAddReviewLike/setAddReviewLike. For example, setAddReviewLike(1) followed by
     * getAddReviewLikeV1() returns 1.
     */
    private int addReviewLikeV1;


    private int roomStart;

    private List<VideoHistoryModel> getEpisodePlayRecordList;

    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;

    private int readSeerCardRecordList;

    private List<UserCardModel> getSeerCardRecordList;
    /**
     * Both this long and getSeerCardGroupByCreator default to 0, so a 0 from either getter also
     * covers the case where nothing was stored.
     */
    private long createGroup;
    private long getSeerCardGroupByCreator;
    private int combineCards;
    private List<UserCardModel> userCardList;
    private List<UserCardModel> userSeerCardList;

    /**
     * An int result read back through getReadReviewMessageList. It is independent of readLikeList
     * just below, even though both are ints with default 0.
     */
    private int readReviewMessageList;
    private int readLikeList;
    /**
     * Shares the UserModel element type with getReplyReviewList but is stored separately.
     */
    private List<UserModel> getReviewMessageListV1;
    private List<UserModel> getReplyReviewList;


    private int replyReview;

    //--------------------------------------------故事树游戏房间--------------------------------------------
    private SaveStoryRoomScoreRecordModel saveStoryRoomScoreRecord;



    private List<LikeListModel> getLikedListV1;
    /**
     * Exposed as getGetMessageCount and setGetMessageCount rather than under its own name. Code
     * searching for the field's name in accessor calls will not find it.
     */
    private MessageCountModel getUserOfficialMessageCount;

    private int addReviewHateV1;
    private int delReviewHateV1;

    /**
     * A list of UserModel, null until set, kept apart from the other UserModel lists in this
     * class.
     */
    private List<UserModel> get1ObjectLikedOrHatedByOthersV1;
    private int readLikeRecordV1;
    private StoryScoreRecordAllModel storyScoreRecordResult;


    private StoryRoomInfoModel getStoryRoomInfoView;


    /**
     * Holds a GameCreatRoomModel reference that stays null until setCreateRoom runs.
     */
    private GameCreatRoomModel createRoom;

    private int changeRoomCreator;

    /**
     * The only boxed number field, so unlike the int and long fields it can hold null.
     * getAvailableRoom hides that null by reporting 0.
     */
    private Long availableRoom;

    /**
     * Starts as an empty ArrayList, so getGetAllDiaryData returns an empty list rather than null
     * before any set call. The setter stores whatever it is given, including null.
     */
    private List<HandAccountAllDatasModel> getAllDiaryData = new ArrayList<>();
    private String getChapter;
    /**
     * Like getAllDiaryData, this list starts empty instead of null, so a fresh instance can be
     * iterated without a null check.
     */
    private List<AccountStoryListModel> getChapterList = new ArrayList<>();
    private String getChapterByRoomID;
    private UserAdressModel getUserDefaultAddress;
    /**
     * A primitive long with default 0, separate from the int changeRoomCreator below it.
     */
    private long changeRoom;

    /**
     * Reads searchThemes, which is declared below its accessors. Java lets methods use fields
     * declared later in the class body.
     */
    public List<HomeLabelModel> getSearchThemes() {
        return searchThemes;
    }

    public void setSearchThemes(List<HomeLabelModel> searchThemes) {
        this.searchThemes = searchThemes;
    }

    /**
     * A list of HomeLabelModel, null until setSearchThemes stores one.
     */
    private List<HomeLabelModel> searchThemes;


    /**
     * Reads the same field as getAddReviewLike, so both getters always return the same value.
     */
    public int getAddReviewLikeV1() {
        return addReviewLikeV1;
    }

    /**
     * Writes the field shared with setAddReviewLike, so whichever of the two runs last decides the
     * stored value.
     */
    public void setAddReviewLikeV1(int addReviewLikeV1) {
        this.addReviewLikeV1 = addReviewLikeV1;
    }

    public UserAdressModel getGetUserDefaultAddress() {
        return getUserDefaultAddress;
    }

    public void setGetUserDefaultAddress(UserAdressModel getUserDefaultAddress) {
        this.getUserDefaultAddress = getUserDefaultAddress;
    }

    public int getReadLikeRecordV1() {
        return readLikeRecordV1;
    }

    public void setReadLikeRecordV1(int readLikeRecordV1) {
        this.readLikeRecordV1 = readLikeRecordV1;
    }

    /**
     * The doubled get prefix follows the field name, so the getter reads
     * getGet1ObjectLikedOrHatedByOthersV1.
     */
    public List<UserModel> getGet1ObjectLikedOrHatedByOthersV1() {
        return get1ObjectLikedOrHatedByOthersV1;
    }

    public void setGet1ObjectLikedOrHatedByOthersV1(List<UserModel> get1ObjectLikedOrHatedByOthersV1) {
        this.get1ObjectLikedOrHatedByOthersV1 = get1ObjectLikedOrHatedByOthersV1;
    }

    public int getAddReviewHateV1() {
        return addReviewHateV1;
    }

    public void setAddReviewHateV1(int addReviewHateV1) {
        this.addReviewHateV1 = addReviewHateV1;
    }

    public int getDelReviewHateV1() {
        return delReviewHateV1;
    }

    public void setDelReviewHateV1(int delReviewHateV1) {
        this.delReviewHateV1 = delReviewHateV1;
    }

    public SaveStoryRoomScoreRecordModel getSaveStoryRoomScoreRecord() {
        return saveStoryRoomScoreRecord;
    }

    public void setSaveStoryRoomScoreRecord(SaveStoryRoomScoreRecordModel saveStoryRoomScoreRecord) {
        this.saveStoryRoomScoreRecord = saveStoryRoomScoreRecord;
    }

    public StoryScoreRecordAllModel getStoryScoreRecordResult() {
        return storyScoreRecordResult;
    }

    public void setStoryScoreRecordResult(StoryScoreRecordAllModel storyScoreRecordResult) {
        this.storyScoreRecordResult = storyScoreRecordResult;
    }

    public int getRoomStart() {
        return roomStart;
    }

    public void setRoomStart(int roomStart) {
        this.roomStart = roomStart;
    }

    public String getGetChapterByRoomID() {
        return getChapterByRoomID;
    }

    public void setGetChapterByRoomID(String getChapterByRoomID) {
        this.getChapterByRoomID = getChapterByRoomID;
    }

    public long getChangeRoom() {
        return changeRoom;
    }

    public void setChangeRoom(long changeRoom) {
        this.changeRoom = changeRoom;
    }

    public int getChangeRoomCreator() {
        return changeRoomCreator;
    }

    public void setChangeRoomCreator(int changeRoomCreator) {
        this.changeRoomCreator = changeRoomCreator;
    }

    /**
     * The conditional mixes int 0 with a Long, so Java computes a long and boxes it back into a
     * Long. An unset field gives 0L, and a stored 42 gives 42. The field is unboxed only on the
     * non-null branch, so a null never causes a NullPointerException here.
     */
    public Long getAvailableRoom() {
        return availableRoom == null ? 0 : availableRoom;
    }

    /**
     * Accepts null, which getAvailableRoom then reports as 0 rather than passing on the null.
     */
    public void setAvailableRoom(Long availableRoom) {
        this.availableRoom = availableRoom;
    }

    public int getJoinRoom() {
        return joinRoom;
    }

    public void setJoinRoom(int joinRoom) {
        this.joinRoom = joinRoom;
    }

    public GameCreatRoomModel getCreateRoom() {
        return createRoom;
    }

    public void setCreateRoom(GameCreatRoomModel createRoom) {
        this.createRoom = createRoom;
    }

    public String getGetRongCloudToken() {
        return getRongCloudToken;
    }

    public void setGetRongCloudToken(String getRongCloudToken) {
        this.getRongCloudToken = getRongCloudToken;
    }

    public StoryRoomInfoModel getGetStoryRoomInfoView() {
        return getStoryRoomInfoView;
    }

    public void setGetStoryRoomInfoView(StoryRoomInfoModel getStoryRoomInfoView) {
        this.getStoryRoomInfoView = getStoryRoomInfoView;
    }

    public int getAddForward() {
        return addForward;
    }

    public void setAddForward(int addForward) {
        this.addForward = addForward;
    }

    public int getGetPickedActorsNewUpdateCount() {
        return getPickedActorsNewUpdateCount;
    }

    public void setGetPickedActorsNewUpdateCount(int getPickedActorsNewUpdateCount) {
        this.getPickedActorsNewUpdateCount = getPickedActorsNewUpdateCount;
    }

    public List<TvSeriseModel> getSeriesRecommendList() {
        return seriesRecommendList;
    }

    public void setSeriesRecommendList(List<TvSeriseModel> seriesRecommendList) {
        this.seriesRecommendList = seriesRecommendList;
    }

    public List<AccountStoryListModel> getGetStoryChaptersByStoryId() {
        return getStoryChaptersByStoryId;
    }

    public void setGetStoryChaptersByStoryId(List<AccountStoryListModel> getStoryChaptersByStoryId) {
        this.getStoryChaptersByStoryId = getStoryChaptersByStoryId;
    }

    public UserModel getGetReview() {
        return getReview;
    }

    public void setGetReview(UserModel getReview) {
        this.getReview = getReview;
    }

    public List<ActorModel> getSearchUsers() {
        return searchUsers;
    }

    public void setSearchUsers(List<ActorModel> searchUsers) {
        this.searchUsers = searchUsers;
    }

    public List<ActorModel> getAllStarUsers() {
        return allStarUsers;
    }

    public void setAllStarUsers(List<ActorModel> allStarUsers) {
        this.allStarUsers = allStarUsers;
    }

    /**
     * Returns pickedStarUsersV1. The V1 suffix appears only on the field, not on this accessor
     * pair.
     */
    public AllActorModel getPickedStarUsers() {
        return pickedStarUsersV1;
    }

    /**
     * Stores into pickedStarUsersV1; no accessor uses the suffixed name.
     */
    public void setPickedStarUsers(AllActorModel pickedStarUsersV1) {
        this.pickedStarUsersV1 = pickedStarUsersV1;
    }

    /**
     * Returns the public activityList field, which other code may also have assigned directly
     * without calling the setter.
     */
    public List<ActivityModel> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityModel> activityList) {
        this.activityList = activityList;
    }

    public TopicInfoModel getAddTopic() {
        return addTopic;
    }

    public void setAddTopic(TopicInfoModel addTopic) {
        this.addTopic = addTopic;
    }

    /**
     * Reads delReviewLikeV1 under the shorter name DelLike; this pair is the only route to that
     * field.
     */
    public int getDelLike() {
        return delReviewLikeV1;
    }

    /**
     * Writes delReviewLikeV1, replacing any earlier value outright.
     */
    public void setDelLike(int delReviewLikeV1) {
        this.delReviewLikeV1 = delReviewLikeV1;
    }

    public List<TopicInfoModel> getGetTopicList() {
        return getTopicList;
    }

    public void setGetTopicList(List<TopicInfoModel> getTopicList) {
        this.getTopicList = getTopicList;
    }

    public List<VideoHistoryModel> getGetEpisodePlayRecordList() {
        return getEpisodePlayRecordList;
    }

    public void setGetEpisodePlayRecordList(List<VideoHistoryModel> getEpisodePlayRecordList) {
        this.getEpisodePlayRecordList = getEpisodePlayRecordList;
    }

    /**
     * Returns 0 when no id has been stored, because the field is a primitive long.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getReadSeerCardRecordList() {
        return readSeerCardRecordList;
    }

    public void setReadSeerCardRecordList(int readSeerCardRecordList) {
        this.readSeerCardRecordList = readSeerCardRecordList;
    }

    public List<UserCardModel> getGetSeerCardRecordList() {
        return getSeerCardRecordList;
    }

    public void setGetSeerCardRecordList(List<UserCardModel> getSeerCardRecordList) {
        this.getSeerCardRecordList = getSeerCardRecordList;
    }

    public long getCreateGroup() {
        return createGroup;
    }

    public void setCreateGroup(long createGroup) {
        this.createGroup = createGroup;
    }

    public long getGetSeerCardGroupByCreator() {
        return getSeerCardGroupByCreator;
    }

    public void setGetSeerCardGroupByCreator(long getSeerCardGroupByCreator) {
        this.getSeerCardGroupByCreator = getSeerCardGroupByCreator;
    }

    public int getCombineCards() {
        return combineCards;
    }

    public void setCombineCards(int combineCards) {
        this.combineCards = combineCards;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to that list also change
     * this object's state.
     */
    public List<UserCardModel> getUserCardList() {
        return userCardList;
    }

    public void setUserCardList(List<UserCardModel> userCardList) {
        this.userCardList = userCardList;
    }

    public List<UserCardModel> getUserSeerCardList() {
        return userSeerCardList;
    }

    public void setUserSeerCardList(List<UserCardModel> userSeerCardList) {
        this.userSeerCardList = userSeerCardList;
    }

    public int getReadReviewMessageList() {
        return readReviewMessageList;
    }

    public void setReadReviewMessageList(int readReviewMessageList) {
        this.readReviewMessageList = readReviewMessageList;
    }

    public int getReadLikeList() {
        return readLikeList;
    }

    public void setReadLikeList(int readLikeList) {
        this.readLikeList = readLikeList;
    }

    public List<UserModel> getGetReviewMessageListV1() {
        return getReviewMessageListV1;
    }

    public void setGetReviewMessageListV1(List<UserModel> getReviewMessageListV1) {
        this.getReviewMessageListV1 = getReviewMessageListV1;
    }

    public List<LikeListModel> getGetLikedListV1() {
        return getLikedListV1;
    }

    public void setGetLikedListV1(List<LikeListModel> getLikedListV1) {
        this.getLikedListV1 = getLikedListV1;
    }

    /**
     * Returns getUserOfficialMessageCount under the name GetMessageCount, and null until it is
     * set.
     */
    public MessageCountModel getGetMessageCount() {
        return getUserOfficialMessageCount;
    }

    public void setGetMessageCount(MessageCountModel getUserOfficialMessageCount) {
        this.getUserOfficialMessageCount = getUserOfficialMessageCount;
    }

    public List<UserModel> getGetReplyReviewList() {
        return getReplyReviewList;
    }

    public void setGetReplyReviewList(List<UserModel> getReplyReviewList) {
        this.getReplyReviewList = getReplyReviewList;
    }

    /**
     * Second getter for addReviewLikeV1; its result always equals getAddReviewLikeV1.
     */
    public int getAddReviewLike() {
        return addReviewLikeV1;
    }

    /**
     * Second setter for addReviewLikeV1; a call here overwrites a value stored through
     * setAddReviewLikeV1.
     */
    public void setAddReviewLike(int addReviewLikeV1) {
        this.addReviewLikeV1 = addReviewLikeV1;
    }

    public int getReplyReview() {
        return replyReview;
    }

    public void setReplyReview(int replyReview) {
        this.replyReview = replyReview;
    }

    public StoryDetailModel getGetStoryDetailByStoryId() {
        return getStoryDetailByStoryId;
    }

    public void setGetStoryDetailByStoryId(StoryDetailModel getStoryDetailByStoryId) {
        this.getStoryDetailByStoryId = getStoryDetailByStoryId;
    }

    public List<HomePageEpisodesModel> getGetHomePageByCalendarForView() {
        return getHomePageByCalendarForView;
    }

    public void setGetHomePageByCalendarForView(List<HomePageEpisodesModel> getHomePageByCalendarForView) {
        this.getHomePageByCalendarForView = getHomePageByCalendarForView;
    }

    public int getAddDanmakuRecord() {
        return addDanmakuRecord;
    }

    public void setAddDanmakuRecord(int addDanmakuRecord) {
        this.addDanmakuRecord = addDanmakuRecord;
    }

    public List<DanMuModel> getGetDanmakuList() {
        return getDanmakuList;
    }

    public void setGetDanmakuList(List<DanMuModel> getDanmakuList) {
        this.getDanmakuList = getDanmakuList;
    }

    /**
     * Returns 0 until setCode runs, so 0 cannot mark the absence of a code.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

   

    public SignForAwardModel getSignForAward() {
        return signForAward;
    }

    public void setSignForAward(SignForAwardModel signForAward) {
        this.signForAward = signForAward;
    }

   

    public LatestAppVersionModel getLatestAppVersion() {
        return latestAppVersion;
    }

    public void setLatestAppVersion(LatestAppVersionModel latestAppVersion) {
        this.latestAppVersion = latestAppVersion;
    }

   

    
    /**
     * Uses the is prefix because the field is a primitive boolean, the same form used for
     * checkToken, saveRecord and the other flags.
     */
    public boolean isCheckActors() {
        return checkActors;
    }

    public void setCheckActors(boolean checkActors) {
        this.checkActors = checkActors;
    }

    
    /**
     * Reports false both before any set call and after a stored false.
     */
    public boolean isUpdateAwardRecordAndAddress() {
        return updateAwardRecordAndAddress;
    }

    public void setUpdateAwardRecordAndAddress(boolean updateAwardRecordAndAddress) {
        this.updateAwardRecordAndAddress = updateAwardRecordAndAddress;
    }

   
    /**
     * The getter name doubles the get prefix to match the field getAwardsAndAddressForSelect.
     */
    public SignAwardAddressSaveModel getGetAwardsAndAddressForSelect() {
        return getAwardsAndAddressForSelect;
    }

    public void setGetAwardsAndAddressForSelect(SignAwardAddressSaveModel getAwardsAndAddressForSelect) {
        this.getAwardsAndAddressForSelect = getAwardsAndAddressForSelect;
    }

   

    public List<SignAwardsModel> getAwardRecords() {
        return awardRecords;
    }

    public void setAwardRecords(List<SignAwardsModel> awardRecords) {
        this.awardRecords = awardRecords;
    }

    public List<SignAwardRulesModel> getSignAwardRules() {
        return signAwardRules;
    }

    public void setSignAwardRules(List<SignAwardRulesModel> signAwardRules) {
        this.signAwardRules = signAwardRules;
    }

   


    public SignInfoModel getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignInfoModel signInfo) {
        this.signInfo = signInfo;
    }

    public VideoInfo getGetLatestPlayRecordBySeriesId() {
        return getLatestPlayRecordBySeriesId;
    }

    public void setGetLatestPlayRecordBySeriesId(VideoInfo getLatestPlayRecordBySeriesId) {
        this.getLatestPlayRecordBySeriesId = getLatestPlayRecordBySeriesId;
    }

  

    /**
     * Returns the stored list as is, null until setEpisodesByActorId has run.
     */
    public List<VideoInfo> getEpisodesByActorId() {
        return episodesByActorId;
    }

    public void setEpisodesByActorId(List<VideoInfo> episodesByActorId) {
        this.episodesByActorId = episodesByActorId;
    }

    public List<VideoInfo> getTvSeriesAndStories() {
        return tvSeriesAndStories;
    }

    public void setTvSeriesAndStories(List<VideoInfo> tvSeriesAndStories) {
        this.tvSeriesAndStories = tvSeriesAndStories;
    }

    public SearchResultModel getSearchAll() {
        return searchAll;
    }

    public void setSearchAll(SearchResultModel searchAll) {
        this.searchAll = searchAll;
    }

  
    public List<HomeBannerModel> getGetAdvertisement() {
        return getAdvertisement;
    }

    public void setGetAdvertisement(List<HomeBannerModel> getAdvertisement) {
        this.getAdvertisement = getAdvertisement;
    }

    public SearchHotParentModel getTopHotSearch() {
        return topHotSearch;
    }

    public void setTopHotSearch(SearchHotParentModel topHotSearch) {
        this.topHotSearch = topHotSearch;
    }

    public AccountStoryListModel getGetNextChapter() {
        return getNextChapter;
    }

    public void setGetNextChapter(AccountStoryListModel getNextChapter) {
        this.getNextChapter = getNextChapter;
    }

   

    public List<HomePageEpisodesModel> getGetDiscoveryEpisodeList() {
        return getDiscoveryEpisodeList;
    }

    public void setGetDiscoveryEpisodeList(List<HomePageEpisodesModel> getDiscoveryEpisodeList) {
        this.getDiscoveryEpisodeList = getDiscoveryEpisodeList;
    }

  

    public List<LookDiscoveryAdvertisementsModel> getGetDiscoveryAdvertisements() {
        return getDiscoveryAdvertisements;
    }

    public void setGetDiscoveryAdvertisements(List<LookDiscoveryAdvertisementsModel> getDiscoveryAdvertisements) {
        this.getDiscoveryAdvertisements = getDiscoveryAdvertisements;
    }

    public List<HomeBannerModel> getGetDiscoveryBannerList() {
        return getDiscoveryBannerList;
    }

    public void setGetDiscoveryBannerList(List<HomeBannerModel> getDiscoveryBannerList) {
        this.getDiscoveryBannerList = getDiscoveryBannerList;
    }

    /**
     * Reads only getPickedEpisodeList, never the similarly named getPickedNewEpisodeList.
     */
    public List<HomePageEpisodesModel> getGetPickedEpisodeList() {
        return getPickedEpisodeList;
    }

    /**
     * Returns getPickedNewEpisodeList, a field separate from getPickedEpisodeList even though both
     * hold the same element type.
     */
    public List<HomePageEpisodesModel> getGetPickedNewEpisodeList() {
        return getPickedNewEpisodeList;
    }

    public void setGetPickedEpisodeList(List<HomePageEpisodesModel> getPickedEpisodeList) {
        this.getPickedEpisodeList = getPickedEpisodeList;
    }

    public List<HomePageEpisodesModel> getGetHomePageByCalendar() {
        return getHomePageByCalendar;
    }

    public void setGetHomePageByCalendar(List<HomePageEpisodesModel> getHomePageByCalendar) {
        this.getHomePageByCalendar = getHomePageByCalendar;
    }

    public List<HomePageModel> getGetHomePageCalendar() {
        return getHomePageCalendar;
    }

    public void setGetHomePageCalendar(List<HomePageModel> getHomePageCalendar) {
        this.getHomePageCalendar = getHomePageCalendar;
    }

    /**
     * Reads the primitive saveRecord flag, false by default.
     */
    public boolean isSaveRecord() {
        return saveRecord;
    }

    public void setSaveRecord(boolean saveRecord) {
        this.saveRecord = saveRecord;
    }

  

    public int getAddLike() {
        return addLike;
    }

    public void setAddLike(int addLike) {
        this.addLike = addLike;
    }

    public HandAccountLettersModel getGetLetterByQuestID() {
        return getLetterByQuestID;
    }

    public void setGetLetterByQuestID(HandAccountLettersModel getLetterByQuestID) {
        this.getLetterByQuestID = getLetterByQuestID;
    }

    public VoucherInfoModel getGetVoucherInfo() {
        return getVoucherInfo;
    }

    public void setGetVoucherInfo(VoucherInfoModel getVoucherInfo) {
        this.getVoucherInfo = getVoucherInfo;
    }

  

    public boolean isEditUserInfo() {
        return editUserInfo;
    }

    public void setEditUserInfo(boolean editUserInfo) {
        this.editUserInfo = editUserInfo;
    }

  

    /**
     * Sits apart from setCheckToken further down, but the two read and write the same checkToken
     * field.
     */
    public boolean isCheckToken() {
        return checkToken;
    }

   

    public List<RankInfoModel> getGetAllHitsRank() {
        return getAllHitsRank;
    }

    public void setGetAllHitsRank(List<RankInfoModel> getAllHitsRank) {
        this.getAllHitsRank = getAllHitsRank;
    }

    
    /**
     * Writes the flag that isCheckToken reads.
     */
    public void setCheckToken(boolean checkToken) {
        this.checkToken = checkToken;
    }

   

    public boolean isUserBallot() {
        return userBallot;
    }

    public void setUserBallot(boolean userBallot) {
        this.userBallot = userBallot;
    }

   

    public List<RankInfoModel> getGetHitsRankInfo() {
        return getHitsRankInfo;
    }

    public void setGetHitsRankInfo(List<RankInfoModel> getHitsRankInfo) {
        this.getHitsRankInfo = getHitsRankInfo;
    }

 
    public List<RankTimeModel> getGetTimeFrames() {
        return getTimeFrames;
    }

    public void setGetTimeFrames(List<RankTimeModel> getTimeFrames) {
        this.getTimeFrames = getTimeFrames;
    }

    /**
     * Returns the live list, not a copy, so on a fresh instance a caller adding items fills the
     * initial ArrayList held here.
     */
    public List<HandAccountAllDatasModel> getGetAllDiaryData() {
        return getAllDiaryData;
    }

    /**
     * Replaces the initial empty list. Passing null makes later calls to getGetAllDiaryData return
     * null.
     */
    public void setGetAllDiaryData(List<HandAccountAllDatasModel> getAllDiaryData) {
        this.getAllDiaryData = getAllDiaryData;
    }

    /**
     * Returns the chapter string as stored, null until setGetChapter runs.
     */
    public String getGetChapter() {
        return getChapter;
    }

    public void setGetChapter(String getChapter) {
        this.getChapter = getChapter;
    }

    /**
     * Returns the live list, which starts empty, so callers get an empty list before any set call.
     */
    public List<AccountStoryListModel> getGetChapterList() {
        return getChapterList;
    }

    /**
     * Replaces the list reference outright. Items in the earlier list are not carried over, and
     * null is stored as given.
     */
    public void setGetChapterList(List<AccountStoryListModel> getChapterList) {
        this.getChapterList = getChapterList;
    }
}
