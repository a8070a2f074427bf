// Stand-in for the app's server (not to be had): the GraphQL schema.
package stubserver;

/** The GraphQL schema of the server stand-in: every root field and argument the app's documents use. */
final class Schema {
    private Schema() {
    }

    static final String SDL = """
scalar Long
scalar JSON

input ReviewInput {
  associatedID: Long
  categoryType: Int
  content: String
  parentReviewID: Long
  targetReviewID: Long
  targetReviewContent: String
  targetUserID: Long
}
input TopicInput {
  associatedID: Long
  categoryType: Int
  subject: String
  content: String
  subAssociatedID: Long
  imageURI: String
}
input UserViewInput {
  id: Long
  profilePhoto: String
  userNickName: String
}
input BallotVoInput {
  startTime: Long
  endTime: Long
  actorId: Long
  rankId: Long
  votes: Int
}
input QuestDetailResultInput {
  questDetailID: Long
  questParticipantID: Long
}
input QuestCompleteVoInput {
  questId: Long
  questDetailResults: [QuestDetailResultInput]
  contentText: String
}
input DiaryFilterVoInput {
  actorUserID: Long
  after: Int
  cursorID: Long
  status: Int
  participateStatus: Int
}
input StoryRoomStartVoInput {
  roomId: Long
  userPerformerMap: JSON
}
input StoryRoomScoreRecordVoInput {
  storyID: Long
  chapterID: Long
  roomID: Long
  userID: Long
  performerID: Long
  score: Int
}
input EpisodePlayRecordInput {
  id: Long
  playedSeconds: Int
  episodeId: Long
  tvSeriesId: Long
}
input DanmakuRecordInput {
  associatedID: Long
  categoryType: Int
  content: String
  danmakuTime: Long
}
input AddressInput {
  id: Long
  name: String
  phone: String
  address: String
}
input UserVoInput {
  sex: String
  birthday: Long
  constellation: String
  profilePhoto: String
  userNickName: String
  autograph: String
  defaultAddress: AddressInput
  userDefaultAddressID: Long
}
input CombineCardViewInput {
  cardQty: Int
  cardTemplateID: Long
  consumeCardQty: Int
}

type Query {
  getVoucherInfo(pathType: Int): VoucherInfoModel
  getUserDefaultAddress: UserAdressModel
  userOpenAppRecord(param: String): Int
  getHomePageCalendarDefined: [HomePageCalendarDefinedModel]
  getHomePageByCalendarForViewDate(dateYYYYMMDD: String, seriesType: Int): [HomePageEpisodesModel]
  getDiscoveryAdvertisements: [LookDiscoveryAdvertisementsModel]
  getDiscoveryBannerList: [LookBannerModel]
  getDiscoveryEpisodeList(cursor: Long, after: Int): [HomePageEpisodesModel]
  getHomePageCalendar: [HomePageModel]
  getPickedNewEpisodeList(after: Int, cursor: Long): [HomePageEpisodesModel]
  getPickedActorsNewUpdateCount: Int
  getHomePageByCalendarForView(dayOfMonth: Int): [HomePageEpisodesModel]
  homePageData: [HomePageModel]
  getPickedEpisodeList(after: Int, cursor: Long): [HomePageEpisodesModel]
  getThemeList(pageNum: Int, pageSize: Int): [HomeLabelModel]
  getTheme(themeId: Long): HomeLabelModel
  getPopByTheme(themeId: Long, pageNum: Int, pageSize: Int): [HomeBannerModel]
  getCircle(circleId: Long): HomeLabelModel
  getPopByCircle(circleId: Long, pageNum: Int, pageSize: Int): [HomeBannerModel]
  getBank(bankId: Long, pageNum: Int, pageSize: Int): [HomeBannerModel]
  pickedCircles(pageNum: Int, pageSize: Int): [HomeLabelModel]
  pickedThemes(pageNum: Int, pageSize: Int): [HomeLabelModel]
  getHotBanks: [HomeLabelModel]
  getPop(pageNum: Int, pageSize: Int): [HomeBannerModel]
  getPopByCare(pageNum: Int, pageSize: Int): [HomeBannerModel]
  recommendations(pageNum: Int): [TvSeriseModel]
  getEpisode(episodeID: Long, from: String): VideoInfo
  getCoolListFilterLabels: CoolListFilterLabelsModel
  coolList(pageNum: Int, themes: String, countrys: String, labelIds: String, types: String): [TvSeriseModel]
  getTvSeriesList(id: Long): [LookJuDanDetailsModel]
  userGuideEpisode: VideoInfo
  getEpisodePlayRecordList(after: Int, cursor: Long): [VideoHistoryModel]
  getLatestPlayRecordBySeriesId(seriesId: Long): VideoInfo
  seriesRecommendList(seriesId: Long): [TvSeriseModel]
  pickedActorsData: [ActorModel]
  getActorFile(actorUserID: Long): ActorInfo
  tvSeriesAndStories(actorId: Long): [VideoInfo]
  pickedStarUsersV1(after: Int, cursor: Long): AllActorModel
  allStarUsers: [ActorModel]
  allActors: [ActorModel]
  episodesByActorId(after: Int, cursor: Long, actorId: Long): [VideoInfo]
  checkActors: Boolean
  getTopicList(associatedID: Long, cursor: Long, after: Int, categoryType: Int): [TopicInfoModel]
  getReviewList(associatedID: Long, cursor: Long, after: Int, categoryType: Int): [UserModel]
  getReplyReviewList(parentReviewID: Long, cursor: Long, after: Int, parentAssociatedID: Long, parentCategoryType: Int): [UserModel]
  getReview(id: Long): UserModel
  getDanmakuList(associatedID: Long, categoryType: Int): [DanMuModel]
  getObjectLikedListV1(cursor: Long, after: Int, objectID: Long, categoryType: Int): [LikeListModel]
  getObjectHatedListV1(cursor: Long, after: Int, objectID: Long, categoryType: Int): [LikeListModel]
  getChapter(storyID: Long, chapterID: Long): String
  getChapterByRoomID(storyID: Long, chapterID: Long, performerID: Long, roomID: Long): String
  getRongCloudToken(user: UserViewInput): String
  getStoryRoomInfoView(storyChapterID: Long): StoryRoomInfoModel
  getNextChapter(storyID: Long, currentChapterID: Long): AccountStoryListModel
  storyScoreRecordResult(cursor: Long, after: Int): StoryScoreRecordAllModel
  getStoryDetailByStoryId(storyId: Long): StoryDetailModel
  startStory(storyID: Long): AccountStoryListModel
  getStoryChaptersByStoryId(cursor: Long, storyId: Long, after: Int): [AccountStoryListModel]
  getChapterList(diaryFilterVo: DiaryFilterVoInput): [AccountStoryListModel]
  getStoryViews(after: Int, cursor: Long): [StoryListModel]
  getQuestDetailVoById(questID: Long): HandAccountDailyQuestDetailsModel
  getLetterByQuestID(questID: Long): HandAccountLettersModel
  getChoiceQuestVotesRank(questId: Long): HandAccountDailyQuestDetailsModel
  getContentQuestVotesRank(questId: Long, type: Int): HandAccountDailyQuestDetailsModel
  getMatchQuestVotesRank(questId: Long): HandAccountDailyQuestDetailsModel
  getAllDiaryData(diaryFilterVo: DiaryFilterVoInput): [HandAccountAllDatasModel]
  getQuests(diaryFilterVo: DiaryFilterVoInput): [HandAccountQuestsModel]
  getAllLetters(diaryFilterVo: DiaryFilterVoInput): [HandAccountLettersModel]
  dailyTask: [MineTaskModel]
  getSeerCardGroupByCreator: Long
  awardRecords(pageSize: Int, pageNum: Int): [SignAwardsModel]
  getAwardsAndAddressForSelect(associatedId: Long, ruleId: Long, awardRecordId: Long): SignAwardAddressSaveModel
  signInfo: SignInfoModel
  signAwardRules: [SignAwardRulesModel]
  userCardList: [UserCardModel]
  userSeerCardList: [UserCardModel]
  getSeerCardRecordList: [UserCardModel]
  getUserOfficialMessageCount: MessageCountModel
  getReviewMessageListV1(after: Int, cursor: Long): [UserModel]
  getUserOfficialMessageList(cursor: Long, after: Int): [UserOfficialMessageModel]
  get1ObjectLikedOrHatedByOthersV1(after: Int, categoryType: Int, cursor: Long, objectID: Long): [UserModel]
  getLikedListV1(after: Int, cursor: Long): [LikeListModel]
  searchUsers(keyword: String): [ActorModel]
  topHotSearch(pageSize: Int, pageNum: Int): SearchHotParentModel
  searchAll(keyword: String): SearchResultModel
  searchThemes(keywords: String, pageNum: Int, pageSize: Int): [HomeLabelModel]
  hotSearch(categoryType: Int, pageSize: Int, pageNum: Int): [HomePageEpisodesModel]
  getPullVoteInfo(ballotVo: BallotVoInput): GetPullVoteInfo
  getTimeFrames: [RankTimeModel]
  getHitsRankInfo(ballotVo: BallotVoInput): [RankInfoModel]
  getAllHitsRank: [RankInfoModel]
  redList(pageNum: Int, type: Int, pageSize: Int): [TvSeriseModel]
  yellowList(pageNum: Int): [TvSeriseModel]
  activityList(cursor: Long, after: Int): [ActivityModel]
  getAdvertisement(advertisementType: Int): [LookBannerModel]
  latestAppVersion(platform: String): LatestAppVersionModel
  getPopupAdvertisement(advertisementType: Int): LookBannerModel
}

type Mutation {
  sendVerifyCode(cellphone: String): String
  checkVerifyCode(verifyCode: String, cellphone: String): Boolean
  login(uID: String, profilePhoto: String, loginType: Int, userNickName: String, ticket: String, sign: String): LoginDataModel
  editUserInfo(userVo: UserVoInput): Boolean
  getThirdPartyLoginTicket(type: Int): String
  addPickedTheme(themeID: Long): Int
  delPickedTheme(themeID: Long): Int
  addPickedCircle(circleID: Long): Int
  delPickedCircle(circleID: Long): Int
  saveEpisodePlayRecord(playRecord: EpisodePlayRecordInput): SaveEpisodePlayRecord
  addPickedActor(actorID: Long): Int
  delPickedActor(actorID: Long): Int
  addReviewLikeV1(categoryType: Int, associatedID: Long, targetUserID: Long, parentAssociatedID: Long, parentCategoryType: Int): Int
  delReviewLikeV1(categoryType: Int, associatedID: Long, parentAssociatedID: Long, parentCategoryType: Int): Int
  addReviewHateV1(categoryType: Int, associatedID: Long, targetUserID: Long, parentAssociatedID: Long, parentCategoryType: Int): Int
  delReviewHateV1(categoryType: Int, associatedID: Long, parentAssociatedID: Long, parentCategoryType: Int): Int
  addReview(associatedID: Long, categoryType: Int, content: String, targetUserID: Long): Int
  replyReview(review: ReviewInput): Int
  addTopic(topic: TopicInput): TopicInfoModel
  addLike(categoryType: Int, associatedID: Long): Int
  addReivew(associatedID: Long, categoryType: Int, content: String): Int
  addForward(categoryType: Int, associatedID: Long, forwardChannel: Int): Int
  addDanmakuRecord(danmaku: DanmakuRecordInput): Int
  availableRoom(storyChapterID: Long): Long
  createRoom(storyChapterID: Long): GameCreatRoomModel
  joinRoom(roomId: Long): Int
  quitRoom(roomId: Long): Int
  changeRoom(roomId: Long): Long
  changeRoomCreator(roomId: Long, creator: Long): Int
  roomStart(roomStartVo: StoryRoomStartVoInput): Int
  saveRecord(storyID: Long, chapterID: Long, chapterNum: Int, actionRecords: [Long]): Boolean
  saveStoryRoomScoreRecord(recordVo: StoryRoomScoreRecordVoInput): SaveStoryRoomScoreRecordModel
  choiceQuestComplete(questCompleteVo: QuestCompleteVoInput): AccountChoiceQuestCompleteModel
  contentQuestComplete(questCompleteVo: QuestCompleteVoInput): ContentQuestComplete
  signInTask: Boolean
  combineCards(combineCardViews: [CombineCardViewInput]): Int
  createGroup: Long
  updateAwardRecordAndAddress(address: String, name: String, productMasterId: Long, phone: String, awardRecordId: Long): Boolean
  signForAward: SignForAwardModel
  readReviewMessageOne(reviewID: Long): Int
  readUserOfficialMessageAll: Int
  readLikeRecordV1(recordID: Long): Int
  readLikeList: Int
  readReviewMessageList: Int
  userBallot(ballotVo: BallotVoInput): Boolean
  pageUsageRecords(data: String): Int
}

type LoginDataModel {
  id: Long
  isNewUser: Boolean
  userNickName: String
  profilePhoto: String
  birthday: String
  sex: String
  autograph: String
  isVIP: Boolean
  constellation: String
  defaultUserAddress: UserAdressModel
}

type UserAdressModel {
  id: Long
  name: String
  phone: String
  address: String
  isDefault: Boolean
  userId: Int
}

type VoucherInfoModel {
  key: String
  token: String
  urlPrefix: String
}

type HomePageCalendarDefinedModel {
  onlineDateYYYYMMDD: String
  month: Int
  monthFirstWeekDay: String
  monthFirstDay: Int
  monthEndWeekDay: String
  monthEndDay: Int
  todayInMonth: Int
}

type HomePageEpisodesModel {
  id: Int
  subject: String
  descriptions: String
  cover: String
  seriesPoint: String
  hotAmount: Long
  isVertical: Int
  tvSeriesID: Long
  episodeCount: Int
  slogan: String
  sloganColor: String
  animatedCover: String
  startTime: String
  status: Int
  endTime: String
  latestOrderName: String
  orderName: String
  orderNum: Int
  parentSeries: TvSeriseModel
  label: LableModel
  content: String
  createdTime: String
}

type TvSeriseModel {
  country: String
  cover: String
  coverDown: String
  createdTime: String
  creator: Long
  delFlag: String
  endTime: String
  episodeCount: Int
  id: Long
  introduction: String
  isVertical: Int
  labelId: Long
  label: LableModel
  labels: [LableModel]
  maxEpisodeNum: Int
  orderNum: Int
  point: Float
  startTime: String
  status: Int
  subject: String
  theme: String
  type: Int
  updateInfo: String
  updatedTime: String
  updater: String
  uploader: Long
  hotAmount: Int
  hotAmountExtra: Int
  updateInfoComplete: String
  slogan: String
  sloganColor: String
}

type LableModel {
  label: String
  id: Long
  rgb: String
}

type LookDiscoveryAdvertisementsModel {
  ads: [Ads]
  subject: String
}

type Ads {
  subject: String
  id: Long
  linkType: Int
  link: String
  img: String
  label: LableModel
  isVertical: Int
  descriptions: String
}

type LookBannerModel {
  createdTime: String
  creator: Long
  delFlag: String
  id: Long
  img: String
  link: String
  linkType: Int
  orderNum: Int
  subject: String
  updatedTime: String
  updater: String
  isVertical: Int
  label: LableModel
  descriptions: String
  series: TvSeriseModel
  channelId: Long
  channel: UserModel
}

type HomePageModel {
  onlineDate: String
  week: String
  episodes: [HomePageEpisodesModel]
}

type HomeLabelModel {
  id: Long
  rgb: String
  isPicked: Boolean
  intro: String
  topImg: String
  backImg: String
  label: String
  hotAmount: Int
  pickedAmount: Int
  episodeNum: Int
  tvseriesNum: Int
  themesList: [HomeLabelModel]
  circlesList: [HomeLabelModel]
  jumpType: Int
}

type HomeBannerModel {
  id: Long
  img: String
  linkType: Int
  link: String
  subject: String
  isVertical: Int
  descriptions: String
  channelId: Long
  careFrom: Int
  themes: [HomeLabelModel]
  circles: [HomeLabelModel]
  channel: UserModel
  episode: VideoInfo
  series: TvSeriseModel
}

type UserModel {
  id: Long
  label: String
  labelId: Long
  profilePhoto: String
  userNickName: String
  pickedAmount: Long
  createdTime: String
  isPicked: Int
  userType: Int
  thumbnail: String
  creator: Long
  content: String
  parentReviewID: Long
  replyAmt: Int
  isVIP: Boolean
  categoryType: Int
  likeView: LikeViewModel
  targetUserNickName: String
  targetProfilePhoto: String
  targetReviewContent: String
  targetReviewID: Long
  targetUserID: Long
  repliedReviews: [RepliedReviewModel]
  isRead: Int
  associatedID: Long
  isVertical: Int
  targetLikeView: LikeViewModel
  targetTopicView: TopicInfoModel
  status: Int
  targetUserIsVIP: String
  userID: Long
  descriptions: String
}

type VideoInfo {
  id: Long
  slogan: String
  sloganColor: String
  tvSeriesID: Int
  subject: String
  cover: String
  content: String
  reviewAmount: Int
  uploader: Long
  createdTime: String
  descriptions: String
  uploaderNickName: String
  uploaderProfilePhoto: String
  updateInfoComplete: String
  orderName: String
  hotAmount: Int
  startTime: String
  endTime: String
  updateInfo: String
  shareCount: Int
  label: LableModel
  labels: [LableModel]
  updatedTime: String
  relatedEpisodes: [HomePageEpisodesModel]
  likeView: HandAccountLetterLikeViewModel
  episodeRelatedActors: [ActorModel]
  relatedDiaryData: [HandAccountAllDatasModel]
  isVertical: Int
  episodeId: Long
  recommendations: [TvSeriseModel]
  playedRecord: PlayedRecordModel
  tvSeriesPlayedRecord: TvSeriesPlayedRecordModel
  type: Int
}

type HandAccountLetterLikeViewModel {
  likeAmount: Int
  isLiked: Boolean
}

type ActorModel {
  actorUserID: Long
  userInfo: UserModel
  id: Long
  label: String
  labelId: Long
  profilePhoto: String
  userNickName: String
  createdTime: String
  pickedAmount: Int
  descriptions: String
  isPicked: Int
  userType: Int
  users: [ActorModel]
}

type HandAccountAllDatasModel {
  actorUserID: Int
  categoryType: Int
  participateStatus: Int
  sortID: Int
  letterView: HandAccountLettersModel
  questVo: HandAccountQuestsModel
  storyChapterView: AccountStoryListModel
}

type HandAccountLettersModel {
  letterId: Int
  questId: Int
  actorUserId: Int
  userNickName: String
  profilePhoto: String
  createTime: String
  thumbnail: String
  descriptions: String
  participateStatus: Int
  contentOne: String
  contentTwo: String
  contentThree: String
  reviewNumber: Int
  sortId: Long
  likeView: HandAccountLetterLikeViewModel
}

type HandAccountQuestsModel {
  id: Int
  subject: String
  participateStatus: Int
  descriptions: String
  thumbnail: String
  startTime: String
  status: Int
  endTime: String
  questStyle: String
  questType: Int
  sortId: Long
  userInfo: UserModel
}

type AccountStoryListModel {
  id: Int
  actorUserID: Int
  canPlay: Int
  storyID: Int
  chapterNum: Int
  sortID: Int
  subject: String
  descriptions: String
  cover: String
  participateStatus: Int
  canPlayChapterID: Int
  canPlayChapterNum: Int
  fontBorderColor: String
  startTime: String
  endTime: String
  canPlayChapterEndTime: String
  canPlayChapterStartTime: String
  lastChapterDesc: String
  roomWaitingBgImg: String
  performerAmt: Int
  hasPlayed: Int
}

type CoolListFilterLabelsModel {
  themes: [TvLabelsModel]
  countrys: [TvLabelsModel]
  labels: [TvLabelsModel]
  types: [TvLabelsModel]
}

type TvLabelsModel {
  id: Long
  label: String
  rgb: String
  categoryType: Int
  filterVal: Long
}

type LookJuDanDetailsModel {
  ads: [LookBannerModel]
  subject: String
  descriptions: String
  id: Long
  imgHeader: String
  channelId: Long
  channel: UserModel
}

type VideoHistoryModel {
  episodeCover: String
  episodeId: Long
  episodeSubject: String
  id: Long
  playedSeconds: Int
  tvSeriesId: Long
  isVertical: Int
  updatedTime: String
  uploader: UserModel
}

type PlayedRecordModel {
  playedSeconds: Int
  id: Long
  episodeId: Long
}

type TvSeriesPlayedRecordModel {
  playedSeconds: Int
  id: Long
  episodeId: Long
  hasSeen: Int
  orderName: String
}

type SaveEpisodePlayRecord {
  id: Long
}

type ActorInfo {
  filePhoto: String
  actorUserID: Int
  chineseName: String
  englishName: String
  birthday: String
  constellation: String
  bloodType: String
  height: String
  weight: String
  nationality: String
  location: String
  ethnicity: String
  magnumOpus: String
  pickedAmount: Int
  profilePhoto: String
  descriptions: String
  userNickName: String
  backgroundImg: String
}

type AllActorModel {
  pickedUsers: [ActorModel]
  starUserGroups: [ActorModel]
}

type TopicInfoModel {
  id: Long
  creator: Long
  createdTime: String
  userNickName: String
  profilePhoto: String
  replyAmt: Int
  subject: String
  content: String
  isUp: Int
  isVIP: Boolean
  categoryType: Int
  bestReviewContent: String
  bestReviewCreateTime: String
  bestReviewCreator: RepliedReviewModel
  imageURI: String
  likeView: LikeViewModel
  associatedID: Long
}

type RepliedReviewModel {
  userNickName: String
  profilePhoto: String
  createdTime: String
  isVIP: Boolean
  content: String
}

type LikeViewModel {
  likeAmount: Int
  hateAmount: Int
  isHated: Boolean
  isLiked: Boolean
  likeHateAmount: Int
}

type DanMuModel {
  id: Long
  content: String
  createdTime: String
  danmakuTime: Long
}

type LikeListModel {
  createdTime: String
  userNickName: String
  creator: Long
  updater: String
  profilePhoto: String
  isVIP: Boolean
  isLike: Boolean
  isRead: Int
  id: Long
  categoryType: Int
  associatedID: Long
}

type StoryRoomInfoModel {
  storyPerformers: [GamePerformersModel]
  storyChapter: AccountStoryListModel
}

type GamePerformersModel {
  updatedTime: String
  creator: Long
  userNickName: String
  performerSelectedPic: String
  profilePhoto: String
  performerDesc: String
  performerUnselectedPic: String
  createdTime: String
  id: String
}

type GameCreatRoomModel {
  id: Long
}

type StoryScoreRecordAllModel {
  scoreRecordList: [StoryScoreRecordModel]
  totalScore: Int
}

type StoryScoreRecordModel {
  chapterSubject: String
  performerName: String
  performerPhoto: String
  score: Int
  storySubject: String
  createdTime: String
}

type SaveStoryRoomScoreRecordModel {
  id: Int
}

type StoryDetailModel {
  cover: String
  createdTime: String
  creator: Long
  descriptions: String
  introductions: String
  id: Long
  subject: String
  hotAmount: Int
  hasPlayed: Int
  user: GameUserModel
  likeView: HandAccountLetterLikeViewModel
}

type GameUserModel {
  id: Long
  profilePhoto: String
  userNickName: String
}

type StoryListModel {
  cover: String
  descriptions: String
  id: Long
  bgImg: String
  subject: String
  hasPlayed: Int
  user: GameUserModel
  label: LableModel
}

type HandAccountDailyQuestDetailsModel {
  descriptions: String
  consumeSeeds: Int
  upperSkin: Int
  lowerSkin: String
  buttonStyle: Int
  startTime: String
  endTime: String
  userId: Int
  userNickName: String
  profilePhoto: String
  choiceType: Int
  layouts: Int
  getQuestDetails: [HandAccountDailyQuestDetailGroupModel]
  getQuestParticipants: [HandAccountDailyQuestParticipantsModel]
  getMediaByQuestId: [HandAccountDailyMediaTypeModel]
  id: Int
  status: Int
  voteTotalNums: Int
  lastChoiceDetailID: [Int]
  canPlay: Int
  questDetailStatVos: [HandAccountDailyQuestDetailGroupModel]
  questContentRankVos: [HandAccountDailyQuestContentModel]
}

type HandAccountDailyQuestDetailGroupModel {
  id: Int
  textNumber: Int
  contentType: Int
  detailName: String
  detailNumber: Int
  positions: String
  media: String
  mediaType: String
  questDetailId: Int
  votesNumber: Int
  questDetailName: String
  statisticVotes: [HandAccountDailyStatisticVote]
}

type HandAccountDailyQuestParticipantsModel {
  questParticipantId: Int
  actorId: Long
  profilePhoto: String
  userNickName: String
}

type HandAccountDailyMediaTypeModel {
  media: String
  mediaType: Int
  backgroundImg: String
}

type AccountChoiceQuestCompleteModel {
  actorId: Int
  distributionSeed: Int
  profilePhoto: String
  questDetailId: Int
  questParticipantId: Int
  userNickName: String
  votesNumber: Int
}

type ContentQuestComplete {
  distributionSeed: Int
}

type HandAccountDailyQuestContentModel {
  questDetailResultsId: Long
  userId: Int
  userNickName: String
  profilePhoto: String
  createdTime: String
  contentText: String
  media: String
  reviewNumber: Int
  reviewVoSet: [ReviewVoModel]
}

type ReviewVoModel {
  id: Long
  userID: Long
  content: String
  userNickName: String
  profilePhoto: String
}

type HandAccountDailyStatisticVote {
  profilePhoto: String
  userNickName: String
  questParticipantId: Int
  votesNumber: Int
}

type MineTaskModel {
  taskID: Int
  awardSeeds: Int
  descriptions: String
  behaviorType: Int
  subject: String
  totalTimes: Int
  resultTimes: Int
  details: [MineTaskDetailsModel]
}

type MineTaskDetailsModel {
  categoryType: Int
  forwardChannel: Int
}

type SignAwardsModel {
  associatedId: Long
  categoryType: Int
  awardContent: String
  ruleId: Long
  ruleName: String
  id: Long
  couponMaster: CouponMasterModel
  productMaster: ProductMasterModel
}

type CouponMasterModel {
  id: Long
  name: String
}

type ProductMasterModel {
  cover: String
  id: Long
  name: String
  link: String
}

type SignAwardAddressSaveModel {
  awardAddress: AwardAddressModel
  productMasters: [ProductMasterModel]
}

type AwardAddressModel {
  address: String
  name: String
  phone: String
}

type SignInfoModel {
  hasSignedCount: Int
  isSignedToday: Int
  signEpisode: SignEpisodeModel
}

type SignEpisodeModel {
  cover: String
  isVertical: Int
  id: Long
  subject: String
  createdTime: String
  descriptions: String
  shortName: String
  shortDescription: String
}

type SignAwardRulesModel {
  name: String
  signAwards: [SignAwardsModel]
}

type SignForAwardModel {
  associatedId: Long
  categoryType: Int
  ruleName: String
  ruleId: Long
  id: Long
  signDays: Int
}

type UserCardModel {
  cardType: Long
  cover: String
  cardStatus: Int
  descriptions: String
  foreseeDays: Int
  id: Long
  useTime: String
  seerTime: String
  cardTemplateID: Long
  subject: String
  isRead: Int
  associatedID: Long
  createdTime: String
  updatedTime: String
}

type MessageCountModel {
  unreadLikeAmount: Int
  unreadOfficialMsgAmount: Int
  unreadReplyAmount: Int
}

type UserOfficialMessageModel {
  receiverUid: Long
  id: Long
  createdTime: String
  msgType: Int
  subject: String
  descriptions: String
  url: String
  readTime: String
  img: String
  isRead: Int
  userSeerCardRecordView: UserCardModel
  episodeView: VideoInfo
}

type SearchHotParentModel {
  pageNum: Int
  pageTotal: Int
  topSearchKeywords: [SearchHotModel]
}

type SearchHotModel {
  orderNum: Int
  searchKeyword: String
}

type SearchResultModel {
  storyRoomView: SearchStoryGameModel
  users: [UserModel]
  episodes: [VideoInfo]
  series: [VideoInfo]
  stories: [AccountStoryListModel]
}

type SearchStoryGameModel {
  id: Long
  roomName: String
  storyID: Long
  chapterID: Long
  chapterNum: Int
  performerAmt: Int
  creatorName: String
  userCount: Int
  creatorProfilePhoto: String
  roomWaitingBgImg: String
  subject: String
}

type GetPullVoteInfo {
  isOk_newUserVotes: Boolean
  isOk_oldUserVotes: Boolean
  userNickName: String
  profilePhoto: String
  rankNum: Int
  votes: Int
  oldUserVotes: Int
  newUserVotes: Int
  ballotRules: [BallotRules]
}

type BallotRules {
  condition: String
  types: String
  ruleNumbers: String
}

type RankTimeModel {
  timeStampStartTime: Long
  timeStampEndTime: Long
  timeFrame: String
}

type RankInfoModel {
  actorId: Int
  rankId: Int
  rankNum: Int
  profilePhoto: String
  userNickName: String
  votes: Int
  rollNum: Int
  contributionSeed: Int
  standOut: Int
}

type ActivityModel {
  content: String
  cover: String
  createdTime: String
  creator: Long
  endTime: String
  h5Link: String
  id: Long
  name: String
  startTime: String
  updatedTime: String
}

type LatestAppVersionModel {
  remark: String
  version: String
  forceUpdate: Int
  releaseNote: String
  appName: String
  appSerial: String
}
""";
}
