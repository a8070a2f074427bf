/*
 * Keeps the app's GraphQL requests as fixed strings, each constant holding exactly one complete
 * query or mutation with its variable header and the selection set that sets the shape of the JSON
 * reply. No method builds or edits them. A request built from a constant has to send a value for
 * every variable whose type ends in "!", under the exact name written after the "$". Because each
 * string holds a single operation, no operationName is needed to pick one out. The "\n" breaks,
 * indentation and commas are only layout, since GraphQL treats whitespace and commas as
 * insignificant.
 */
package com.renvanix.hualu.constant;

/**
 * Only static final String fields are declared and nothing here reads or writes them at run time,
 * so every value is fixed text shared by all users of the class; editing one string changes the
 * request made by every sender of that constant.
 */
public class GraphqlRequestConstants {
    /**
     * Declares one required String variable, cellphone, and selects no subfields, so
     * sendVerifyCode must resolve to a scalar or enum and its value arrives directly under
     * data.sendVerifyCode. A null or absent cellphone is refused during variable validation,
     * before the mutation runs.
     */
    public final static String SEND_VERIFYCODE =
            "mutation sendVerifyCode($cellphone:String!){\n" +
                    "        sendVerifyCode(cellphone:$cellphone)\n" +
                    "    }";
    /**
     * Both verifyCode and cellphone are required strings; only the keys in the variables object
     * matter, not their order. Like SEND_VERIFYCODE, the result is a bare scalar with no
     * subselection.
     */
    public final  static String CHECK_VERIFYCODE="mutation checkVerifyCode($verifyCode:String!,$cellphone:String!){\n" +
            "        checkVerifyCode(verifyCode:$verifyCode,cellphone:$cellphone)\n" +
            "    }";
    /**
     * The only variable is an Int!, which GraphQL defines as a signed 32-bit integer, so a value
     * such as 3000000000 is above 2147483647 and fails coercion. The result is a scalar under
     * data.getThirdPartyLoginTicket; LOGIN separately declares an optional String variable named
     * ticket.
     */
    public  final static String getThirdPartyLoginTicket="mutation getThirdPartyLoginTicket($type:Int!){\n" +
            "        getThirdPartyLoginTicket(type:$type)\n" +
            "    }";
    /**
     * Only uID and loginType are non-null; profilePhoto, userNickName, ticket and sign may be left
     * out or null, in which case login receives those arguments as absent or null. The reply holds
     * the profile fields plus a nested defaultUserAddress. No comma follows constellation, so the
     * whitespace before defaultUserAddress is what keeps the two names apart.
     */
    public  final static String LOGIN="mutation login($uID:String!,$profilePhoto: String,$loginType: Int!,$userNickName: String,$ticket: String,$sign: String){\n" +
            "login(uID:$uID,profilePhoto:$profilePhoto,loginType:$loginType,userNickName:$userNickName,ticket:$ticket,sign:$sign)\n" +
            "        {\n" +
            "            id,\n" +
            "            isNewUser,\n" +
            "            userNickName,\n" +
            "            profilePhoto,\n" +
            "            birthday,\n" +
            "            sex,\n"+
            "            autograph,\n" +
            "            isVIP,\n"+
            "            constellation\n"+
            "            defaultUserAddress{id,name,phone,address,isDefault}\n"+
            "        }\n" +
            "    }";
        /**
         * The type QuestCompleteVoInput carries no "!", so unlike CONTENTQUESTCOMPLETE this
         * mutation accepts an absent or null questCompleteVo at the variable level. The reply
         * gives one participant's vote data: actorId, questParticipantId, questDetailId,
         * votesNumber and distributionSeed, with a display name and photo.
         */
        public final static String CHOICEQUESTCOMPLETE="mutation choiceQuestComplete($questCompleteVo :QuestCompleteVoInput){\n" +
            "        choiceQuestComplete(questCompleteVo :$questCompleteVo) {\n" +
            "            actorId\n" +
            "            distributionSeed\n" +
            "            profilePhoto\n" +
            "            questDetailId\n" +
            "            questParticipantId\n" +
            "            userNickName\n" +
            "            votesNumber\n" +
            "        }\n" +
            "    }";

    //提交剧本
    public final static String CONTENTQUESTCOMPLETE="mutation contentQuestComplete($questCompleteVo: QuestCompleteVoInput!) {\n" +
            "        contentQuestComplete(questCompleteVo: $questCompleteVo) {\n" +
            "            distributionSeed\n" +
            "        }\n" +
            "    }";

    /**
     * Requires actorUserID as a Long, a scalar the server schema has to define, since GraphQL's
     * built-in scalars are only Int, Float, String, Boolean and ID. The selection reads one actor
     * profile, from names, birthday and physical data to pickedAmount and the image fields.
     */
    public final static String GETACTORFILE="query getActorFile($actorUserID:Long!){\n" +
            "        getActorFile(actorUserID:$actorUserID){\n" +
            "            filePhoto,\n" +
            "            actorUserID,\n" +
            "            chineseName,\n" +
            "            englishName,\n" +
            "            birthday,\n" +
            "            constellation,\n" +
            "            bloodType,\n" +
            "            height,\n" +
            "            weight,\n" +
            "            nationality,\n" +
            "            location,\n" +
            "            ethnicity,\n" +
            "            magnumOpus,\n" +
            "            pickedAmount,\n" +
            "            profilePhoto,\n" +
            "            descriptions,\n" +
            "            userNickName,\n"+
            "            backgroundImg\n"+
            "        }\n" +
            "    }";
    /**
     * Uses the query shorthand, a bare selection set with no "query" keyword, name or variable
     * header. The shorthand cannot declare variables, so giving allActors an argument would first
     * need the full "query name(...)" form. Each actor pairs id and pickedAmount with a nested
     * userInfo that includes userType.
     */
    public final static String GETALLARTS="{\n" +
            "        allActors {\n" +
            "            id,\n" +
            "            pickedAmount,\n" +
            "            userInfo {\n" +
            "                id,\n" +
            "                userNickName,\n" +
            "                userType,\n" +
            "                profilePhoto\n" +
            "            }\n" +
            "        }\n" +
            "}";
    /**
     * Each item returns the shared keys actorUserID, categoryType, participateStatus and sortID
     * plus three nested views, letterView, questVo and storyChapterView. GETEPISODE repeats these
     * views inside relatedDiaryData but its storyChapterView asks for neither performerAmt nor
     * hasPlayed, so a field added here is not picked up there on its own.
     */
    public final static String getAllDiaryData="query getAllDiaryData($diaryFilterVo : DiaryFilterVoInput!){\n" +
            "        getAllDiaryData(diaryFilterVo:$diaryFilterVo) {\n" +
            "            actorUserID\n" +
            "            categoryType\n" +
            "            participateStatus\n" +
            "            sortID\n" +
            "            letterView {\n" +
            "                letterId\n" +
            "                questId\n" +
            "                actorUserId\n" +
            "                userNickName\n" +
            "                profilePhoto\n" +
            "                createTime\n" +
            "                thumbnail\n" +
            "                descriptions\n" +
            "                participateStatus\n" +
            "                contentOne\n" +
            "                contentTwo\n" +
            "                contentThree\n" +
            "                reviewNumber\n" +
            "                sortId\n" +
            "                likeView{\n" +
            "                    likeAmount\n" +
            "                    isLiked\n" +
            "                }\n" +
            "            }\n" +
            "            questVo {\n" +
            "                id\n" +
            "                subject\n" +
            "                participateStatus\n" +
            "                descriptions\n" +
            "                thumbnail\n" +
            "                startTime\n" +
            "                status\n" +
            "                endTime\n" +
            "                questStyle\n" +
            "                questType\n" +
            "                sortId\n" +
            "                userInfo{\n" +
            "                    id\n" +
            "                    userNickName\n" +
            "                    profilePhoto\n" +
            "                }\n" +
            "            }\n" +
            "            storyChapterView {\n" +
            "                id\n" +
            "                actorUserID\n" +
            "                canPlay\n" +
            "                storyID\n" +
            "                chapterNum\n" +
            "                sortID\n" +
            "                subject\n" +
            "                descriptions\n" +
            "                cover\n" +
            "                participateStatus\n" +
            "                canPlayChapterID\n" +
            "                canPlayChapterNum\n" +
            "                fontBorderColor\n" +
            "                startTime\n" +
            "                canPlayChapterStartTime\n" +
            "                endTime\n" +
            "                canPlayChapterEndTime\n" +
            "                performerAmt\n" +
            "                hasPlayed\n" +
            "            }\n" +
            "        }\n" +
            "    }";
    /**
     * Both IDs are required Longs and getChapter has no selection set, so its result is one scalar
     * or enum value under data.getChapter. getChapterByRoomID reaches the same kind of leaf result
     * with two more required Longs, performerID and roomID.
     */
    public final static String GETCHAPTER="query getChapter($storyID :Long!,$chapterID :Long!) {\n" +
            "        getChapter(storyID :$storyID,chapterID:$chapterID)\n" +
            "    }";
    //我的日记,剧场列表
    public final static String GETCHAPTERLIST="query getChapterList($diaryFilterVo : DiaryFilterVoInput!){\n" +
            "        getChapterList(diaryFilterVo : $diaryFilterVo) {\n" +
            "            id\n" +
            "            actorUserID\n" +
            "            canPlay\n" +
            "            storyID\n" +
            "            chapterNum\n" +
            "            sortID\n" +
            "            subject\n" +
            "            descriptions\n" +
            "            fontBorderColor\n" +
            "            cover\n" +
            "            canPlayChapterID\n" +
            "            canPlayChapterNum\n" +
            "            participateStatus\n" +
            "            startTime\n" +
            "            canPlayChapterStartTime\n" +
            "            endTime\n" +
            "            canPlayChapterEndTime\n" +
            "        }\n" +
            "    }";

    /**
     * Takes questId as Long! and returns the quest header plus per-option tallies in
     * questDetailStatVos. status is listed twice; GraphQL merges identical selections of one
     * field, so the reply carries a single status key and dropping either copy leaves the result
     * as it is.
     */
    public final static String GETCHOICEQUESTVOTESRANK="query getChoiceQuestVotesRank($questId: Long!) {\n" +
            "        getChoiceQuestVotesRank(questId: $questId) {\n" +
            "            id\n" +
            "            descriptions\n" +
            "            consumeSeeds\n" +
            "            upperSkin\n" +
            "            buttonStyle\n" +
            "            startTime\n" +
            "            endTime\n" +
            "            status\n" +
            "            userId\n" +
            "            userNickName\n" +
            "            profilePhoto\n" +
            "            layouts\n" +
            "            voteTotalNums\n" +
            "            lastChoiceDetailID\n" +
            "            canPlay\n" +
            "            status\n" +
            "            getMediaByQuestId{\n" +
            "                media\n" +
            "                mediaType\n" +
            "                backgroundImg\n" +
            "            }\n" +
            "            questDetailStatVos{\n" +
            "                questDetailId\n" +
            "                votesNumber\n" +
            "                media\n" +
            "                mediaType\n" +
            "                questDetailName\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    /**
     * Differs from the choice-quest ranking by a second required argument, type as Int!, by having
     * no status field, and by returning questContentRankVos, where each ranked entry holds
     * contentText, media, reviewNumber and a reviewVoSet of review entries with their authors.
     */
    public final static String GETCONTENTQUESTVOTESRANK="query getContentQuestVotesRank($questId: Long!, $type: Int!) {\n" +
            "        getContentQuestVotesRank(questId: $questId, type: $type) {\n" +
            "            id\n" +
            "            descriptions\n" +
            "            consumeSeeds\n" +
            "            upperSkin\n" +
            "            buttonStyle\n" +
            "            startTime\n" +
            "            endTime\n" +
            "            userId\n" +
            "            userNickName\n" +
            "            profilePhoto\n" +
            "            layouts\n" +
            "            getMediaByQuestId{\n" +
            "                media\n" +
            "                mediaType\n" +
            "                backgroundImg\n" +
            "            }\n" +
            "            questContentRankVos {\n" +
            "                questDetailResultsId\n" +
            "                userId\n" +
            "                userNickName\n" +
            "                profilePhoto\n" +
            "                createdTime\n" +
            "                contentText\n" +
            "                media\n" +
            "                reviewNumber\n" +
            "                reviewVoSet {\n" +
            "                    id\n" +
            "                    userID\n" +
            "                    content\n" +
            "                    userNickName\n" +
            "                    profilePhoto\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "    }";
    /**
     * The leading space before "query" is ignored by GraphQL. The operation is named dailyTask,
     * not after the constant; an operation name is only a label. Each task reports awardSeeds,
     * totalTimes and resultTimes, and its details block gives categoryType and forwardChannel.
     */
    public final static String GETDAILYTASK=" query dailyTask{\n" +
            "        dailyTask {\n" +
            "            taskID,\n" +
            "            awardSeeds,\n" +
            "            descriptions,\n" +
            "            behaviorType,\n" +
            "            subject,\n" +
            "            totalTimes,\n" +
            "            resultTimes,\n" +
            "            details{\n" +
            "                categoryType,\n" +
            "                forwardChannel\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    /**
     * episodeID is required but from is a plain String, so it can be omitted, and getEpisode then
     * gets no from argument. One call fetches the episode with recommendations, playedRecord,
     * tvSeriesPlayedRecord, likeView, relatedEpisodes, episodeRelatedActors and relatedDiaryData;
     * the last mirrors getAllDiaryData's item shape except that its storyChapterView leaves out
     * performerAmt and hasPlayed. Newlines and spaces between pieces keep the field names apart
     * where no comma stands.
     */
    public final static String GETEPISODE="query getEpisode ($episodeID:Long!,$from:String) {\n" +
            "        getEpisode(episodeID:$episodeID,from:$from){\n" +
            "            id\n" +
            "            tvSeriesID\n" +
            "            subject\n" +
            "            cover\n" +
            "            content\n" +
            "            reviewAmount\n" +
            "            uploader\n" +
            "            createdTime\n" +
            "            descriptions\n" +
            "            uploaderNickName\n" +
            "            uploaderProfilePhoto\n" +
            "            orderName\n" +
            "            hotAmount\n" +
            "            startTime\n" +
            "            endTime\n" +
            "            updateInfo\n" +
            "            shareCount\n"+
            "           recommendations{\n" +
            "                cover\n" +
            "                episodeCount\n" +
            "                introduction\n" +
            "                isVertical\n" +
            "                subject\n" +
            "                id\n" +
            "            }" +
            "            playedRecord{\n" +
            "                playedSeconds\n" +
            "                id\n" +
            "                episodeId\n" +
            "            }\n"+
            "            tvSeriesPlayedRecord{\n" +
            "                playedSeconds\n" +
            "                id\n" +
            "                episodeId\n" +
            "                hasSeen\n" +
            "                orderName\n" +
            "            }\n"+
            "            likeView {\n" +
            "                likeAmount\n" +
            "                isLiked\n" +
            "            }\n"+
            "            relatedEpisodes {\n" +
            "                id,\n" +
            "                subject,\n" +
            "                cover,\n" +
            "                content,\n" +
            "                descriptions,\n" +
            "                startTime,\n" +
            "                endTime\n" +
            "            },\n"+
            "            episodeRelatedActors {\n" +
            "                actorUserID,\n" +
            "                userInfo {\n" +
            "                    id,\n" +
            "                    userNickName,\n" +
            "                    profilePhoto,\n" +
            "                }\n" +
            "            }\n"+

            "        relatedDiaryData{\n" +
            "            actorUserID\n" +
            "            categoryType\n" +
            "            participateStatus\n" +
            "            sortID\n" +
            "            letterView {\n" +
            "                letterId\n" +
            "                questId\n" +
            "                actorUserId\n" +
            "                userNickName\n" +
            "                profilePhoto\n" +
            "                createTime\n" +
            "                thumbnail\n" +
            "                descriptions\n" +
            "                participateStatus\n" +
            "                contentOne\n" +
            "                contentTwo\n" +
            "                contentThree\n" +
            "                reviewNumber\n" +
            "                sortId\n" +
            "                likeView{\n" +
            "                likeAmount\n" +
            "                isLiked\n" +
            "            }\n" +
            "            }\n" +
            "            questVo {\n" +
            "                id\n" +
            "                subject\n" +
            "                participateStatus\n" +
            "                descriptions\n" +
            "                thumbnail\n" +
            "                startTime\n" +
            "                status\n" +
            "                endTime\n" +
            "                questStyle\n" +
            "                questType\n" +
            "                sortId\n" +
            "                userInfo{\n" +
            "                id\n" +
            "                userNickName\n" +
            "                profilePhoto\n" +
            "            }\n" +
            "            }\n" +
            "            storyChapterView {\n" +
            "                id\n" +
            "                actorUserID\n" +
            "                canPlay\n" +
            "                storyID\n" +
            "                chapterNum\n" +
            "                sortID\n" +
            "                subject\n" +
            "                descriptions\n" +
            "                cover\n" +
            "                participateStatus\n" +
            "                canPlayChapterID\n" +
            "                canPlayChapterNum\n" +
            "                fontBorderColor\n" +
            "                startTime\n" +
            "                endTime\n" +
            "                canPlayChapterEndTime\n" +
            "                canPlayChapterStartTime\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "    }";


    /**
     * No variables; homePageData returns onlineDate and week beside a short episodes list of id,
     * subject, descriptions and cover. getHomePageCalewndar selects the same onlineDate and week
     * pair from another root field.
     */
    public final static String GETHOMEPAGEDATA="query homePageData {\n" +
            "        homePageData{\n" +
            "            onlineDate,\n" +
            "            week,\n" +
            "            episodes {\n" +
            "                id,\n" +
            "                subject,\n" +
            "                descriptions,\n" +
            "                cover\n" +
            "            }\n" +
            "        }\n" +
            "    }";
    /**
     * The operation name pickedActorsData matches the root field rather than the constant
     * GETPICKEDACTORS. Each picked actor is an id plus userInfo, which here requests thumbnail
     * where GETALLARTS requests userType.
     */
    public final static String GETPICKEDACTORS="query pickedActorsData{\n" +
            "        pickedActorsData {\n" +
            "            id,\n" +
            "            userInfo {\n" +
            "                id,\n" +
            "                userNickName,\n" +
            "                profilePhoto,\n" +
            "                thumbnail\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    /**
     * The operation is named getQuests; its field list equals questVo inside getAllDiaryData
     * except that sortId is not requested. DiaryFilterVoInput is non-null, so every call has to
     * send a filter object, even one that narrows nothing.
     */
    public final static String GETQUEST="query getQuests($diaryFilterVo: DiaryFilterVoInput!) {\n" +
            "        getQuests(diaryFilterVo:$diaryFilterVo) {\n" +
            "            id\n" +
            "            subject\n" +
            "            participateStatus\n" +
            "            descriptions\n" +
            "            thumbnail\n" +
            "            startTime\n" +
            "            status\n" +
            "            endTime\n" +
            "            questStyle\n" +
            "            questType\n" +
            "            userInfo{\n" +
            "                id\n" +
            "                userNickName\n" +
            "                profilePhoto\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    //剧本详情
    public final static String GETQUESTDETAILVOBYID="query getQuestDetailVoById($questID: Long!) {\n" +
            "  getQuestDetailVoById(questID: $questID) {\n" +
            "    descriptions\n" +
            "    consumeSeeds\n" +
            "    upperSkin\n" +
            "    lowerSkin\n" +
            "    buttonStyle\n" +
            "    startTime\n" +
            "    endTime\n" +
            "    userId\n" +
            "    userNickName\n" +
            "    profilePhoto\n" +
            "    choiceType\n" +
            "    layouts\n" +
            "    getQuestDetails {\n" +
            "      id\n" +
            "      textNumber\n" +
            "      contentType\n" +
            "      detailName\n" +
            "      detailNumber\n" +
            "      positions\n" +
            "      media\n" +
            "      mediaType\n" +
            "    }\n" +
            "    getQuestParticipants {\n" +
            "     questParticipantId       \n"+
            "      actorId\n" +
            "      profilePhoto\n" +
            "      userNickName\n" +
            "    }\n" +
            "    getMediaByQuestId{\n" +
            "      media\n" +
            "      mediaType\n" +
            "      backgroundImg\n" +
            "    }\n" +
            "  }\n" +
            "}";
    /**
     * All four variables are required: associatedID and cursor as Long, after and categoryType as
     * Int. Each review brings likeView with both like and hate counts, the target fields naming
     * the review it answers, and repliedReviews limited to name, content, photo, isVIP and
     * createdTime. The comma after likeView's closing brace is layout only.
     */
    public final static String GETREVIEWLIST=" query getReviewList($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
            "        getReviewList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
            "            id,\n" +
            "            creator,\n" +
            "            content,\n" +
            "            createdTime,\n" +
            "            userNickName,\n" +
            "            profilePhoto,\n" +
            "            parentReviewID,\n" +
            "            replyAmt,\n" +
            "            isVIP,\n" +
            "            categoryType,\n" +
            "            likeView{\n" +
            "               hateAmount,\n" +
            "               isHated,\n" +
            "               likeHateAmount,\n" +
            "               likeAmount,\n" +
            "               isLiked\n" +
            "            },\n" +
            "            targetUserNickName,\n" +
            "            targetProfilePhoto,\n" +
            "            targetReviewContent,\n" +
            "            targetReviewID,\n" +
            "            targetUserID,\n"+
            "            repliedReviews{\n" +
            "               userNickName,\n" +
            "               content,\n" +
            "               profilePhoto,\n" +
            "               isVIP,\n" +
            "               createdTime\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    // 时间轴
    public final static String GETTIMEFRAMES= "query getTimeFrames {\n" +
            "        getTimeFrames{\n" +
            "            timeStampStartTime\n" +
            "            timeStampEndTime\n" +
            "            timeFrame\n" +
            "        }\n" +
            "    }";
    /**
     * Takes actorID as Long! and returns a bare scalar; DELPICKEDACTOR has the same header and
     * shape, so the two differ only in the root field name.
     */
    public final static String ADDPICKEDACTOR= "mutation addPickedActor ($actorID:Long!){\n" +
            "        addPickedActor(actorID:$actorID)\n" +
            "    }";
    /**
     * Mirrors ADDPICKEDACTOR with delPickedActor as the root field; the variable and the scalar
     * result are the same.
     */
    public final static String DELPICKEDACTOR= "mutation delPickedActor ($actorID:Long!){\n" +
            "        delPickedActor(actorID:$actorID)\n" +
            "    }";

    /**
     * Four required variables: associatedID and targetUserID as Long, categoryType as Int and
     * content as String. The reply is a scalar; replyReview instead packs its data into one
     * ReviewInput object.
     */
    public final static String ADDREIVEW=" mutation addReview($associatedID:Long!,$categoryType:Int!,$content:String!,$targetUserID:Long!){\n" +
            "        addReview(associatedID:$associatedID,categoryType:$categoryType,content:$content,targetUserID:$targetUserID)\n" +
            "    }";

    /**
     * No variables and no subselection, so the text is sent as is and the scalar result appears
     * under data.signInTask.
     */
    public final static String SIGNINTASK="mutation signInTask {\n" +
            "        signInTask\n" +
            "    }";

    /**
     * Selects the same letter fields as letterView in getAllDiaryData except sortId; code that
     * needs sortId on a letter has to read it from getAllDiaryData or getLetterByQuestID.
     */
    public final static String GETALLLETTERS="query getAllLetters($diaryFilterVo: DiaryFilterVoInput!) {\n" +
            "        getAllLetters(diaryFilterVo:$diaryFilterVo) {\n" +
            "            letterId\n" +
            "            questId\n" +
            "            actorUserId\n" +
            "            userNickName\n" +
            "            profilePhoto\n" +
            "            createTime\n" +
            "            thumbnail\n" +
            "            descriptions\n" +
            "            participateStatus\n" +
            "            contentOne\n" +
            "            contentTwo\n" +
            "            contentThree\n" +
            "            reviewNumber\n" +
            "            likeView{\n" +
            "                likeAmount\n" +
            "                isLiked\n" +
            "            }\n" +
            "        }\n" +
            "    }";


    /**
     * Looks up letters by one required Long, questID, and selects the full letter field set
     * including sortId and a nested likeView with likeAmount and isLiked.
     */
    public final static String getLetterByQuestID="query getLetterByQuestID($questID :Long!) {\n" +
            "        getLetterByQuestID(questID :$questID)\n" +
            "        {\n" +
            "            letterId\n" +
            "            questId\n" +
            "            actorUserId\n" +
            "            userNickName\n" +
            "            profilePhoto\n" +
            "            createTime\n" +
            "            thumbnail\n" +
            "            descriptions\n" +
            "            participateStatus\n" +
            "            contentOne\n" +
            "            contentTwo\n" +
            "            contentThree\n" +
            "            reviewNumber\n" +
            "            sortId\n" +
            "            likeView{\n" +
            "            likeAmount\n" +
            "            isLiked\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    /**
     * No variables. rankId is listed twice; identical selections merge, so one rankId key comes
     * back. getHitsRankInfo requests this same field list but scopes it with a BallotVoInput.
     */
    public final static String getAllHitsRank="query getAllHitsRank {\n" +
            "        getAllHitsRank {\n" +
            "            actorId\n" +
            "            rankId\n" +
            "            rankNum\n" +
            "            profilePhoto\n" +
            "            userNickName\n" +
            "            votes\n" +
            "            rollNum\n" +
            "            rankId\n" +
            "            contributionSeed\n" +
            "            standOut\n" +
            "        }\n" +
            "    }";
    /**
     * Extends the choice-quest ranking shape: each entry of questDetailStatVos also carries
     * statisticVotes, a list of participants each with its own votesNumber, so one reply holds
     * vote counts at two levels.
     */
    public final static String getMatchQuestVotesRank="query getMatchQuestVotesRank($questId: Long!) {\n" +
            "        getMatchQuestVotesRank(questId:$questId) {\n" +
            "            id\n" +
            "            descriptions\n" +
            "            consumeSeeds\n" +
            "            upperSkin\n" +
            "            buttonStyle\n" +
            "            startTime\n" +
            "            endTime\n" +
            "            status\n" +
            "            userId\n" +
            "            userNickName\n" +
            "            profilePhoto\n" +
            "            layouts\n" +
            "            getMediaByQuestId{\n" +
            "                media\n" +
            "                mediaType\n" +
            "                backgroundImg\n" +
            "            }\n" +
            "            questDetailStatVos{\n" +
            "                questDetailId\n" +
            "                votesNumber\n" +
            "                media\n" +
            "                mediaType\n" +
            "                questDetailName\n" +
            "                statisticVotes{\n" +
            "                    profilePhoto\n" +
            "                    userNickName\n" +
            "                    questParticipantId\n" +
            "                    votesNumber\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "    }";
    /**
     * Requires a non-null BallotVoInput named ballotVo and returns the same field list as
     * getAllHitsRank, with rankId again listed twice and merged into one key.
     */
    public final static String getHitsRankInfo="query getHitsRankInfo($ballotVo: BallotVoInput!) {\n" +
            "        getHitsRankInfo(ballotVo:$ballotVo) {\n" +
            "            actorId\n" +
            "            rankId\n" +
            "            rankNum\n" +
            "            profilePhoto\n" +
            "            userNickName\n" +
            "            votes\n" +
            "            rollNum\n" +
            "            rankId\n" +
            "            contributionSeed\n" +
            "            standOut\n" +
            "        }\n" +
            "    }";
    /**
     * Shares the BallotVoInput variable ballotVo with getHitsRankInfo and userBallot. The reply
     * sets isOk_newUserVotes and isOk_oldUserVotes beside newUserVotes and oldUserVotes, and lists
     * ballotRules with condition, types and ruleNumbers.
     */
    public final static String getPullVoteInfo="query getPullVoteInfo($ballotVo:BallotVoInput!){\n" +
            "        getPullVoteInfo(ballotVo:$ballotVo){\n" +
            "            isOk_newUserVotes\n" +
            "            isOk_oldUserVotes\n" +
            "            userNickName\n" +
            "            profilePhoto\n" +
            "            rankNum\n" +
            "            votes\n" +
            "            oldUserVotes\n" +
            "            newUserVotes\n" +
            "            ballotRules{\n" +
            "                condition\n" +
            "                types\n" +
            "                ruleNumbers\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    /**
     * Written with no "\n" at all; GraphQL needs no line breaks, because the parentheses and
     * braces alone delimit the header, the field and the document. The result is a scalar under
     * data.userBallot.
     */
    public final static String  userBallot= "mutation userBallot($ballotVo:BallotVoInput!){" +
            "userBallot(ballotVo:$ballotVo)}";
    /**
     * The type [CombineCardViewInput] has no "!" on the list or its items, so null, an empty list
     * or a list holding nulls all pass variable validation; combineCards itself decides what to do
     * with them and answers with a scalar.
     */
    public final static String  combineCards= "mutation combineCards($combineCardViews:[CombineCardViewInput]) {\n" +
            "  combineCards(combineCardViews:$combineCardViews)\n" +
            "}";


    /**
     * No variables and no subselection, so getPickedActorsNewUpdateCount comes back as one scalar
     * value.
     */
    public  final static String getPickedActorsNewUpdateCount="query getPickedActorsNewUpdateCount{\n" +
            "    getPickedActorsNewUpdateCount\n" +
            "    }";

    /**
     * The spaces before the colons, as in "$storyChapterID  :", are ignored. The only input is the
     * required Long storyChapterID and the reply is a scalar; createRoom and getStoryRoomInfoView
     * declare the same variable name.
     */
    public final static String availableRoom="mutation availableRoom($storyChapterID  : Long!){\n" +
            "    availableRoom(storyChapterID  :$storyChapterID )\n" +
            "    }";

    /**
     * Paged with after as Int! and cursor as Long!, so both must be present on every page request.
     * Each story brings cover, bgImg, hasPlayed, a nested user and a label with rgb; the commas
     * just before "}" are allowed because commas count as whitespace.
     */
    public final static String getStoryViews="query getStoryViews($after :Int!,$cursor : Long!){\n" +
            "    getStoryViews(after : $after,cursor: $cursor){\n" +
            "    cover,\n" +
            "    descriptions,\n" +
            "    id,\n" +
            "    bgImg,\n" +
            "    subject,\n" +
            "    hasPlayed,\n" +
            "    user{\n" +
            "    id,\n" +
            "    userNickName,\n" +
            "    profilePhoto,\n" +
            "    }\n" +
            "    label{\n" +
            "    label,\n" +
            "    rgb,\n" +
            "    }\n" +
            "    }\n" +
            "    }";

    /**
     * Takes cursor and after, both required. The reply nests scoreRecordList, where each record
     * gives chapter and story subjects, performer name and photo, score and createdTime, with
     * totalScore alongside it at the same level.
     */
    public final static String storyScoreRecordResult="query storyScoreRecordResult($cursor : Long!,$after :Int!){\n" +
            "    storyScoreRecordResult(cursor:$cursor,after: $after){\n" +
            "       scoreRecordList{\n" +
            "              chapterSubject\n" +
            "              performerName\n" +
            "              performerPhoto\n" +
            "              score\n" +
            "              storySubject\n" +
            "              createdTime\n" +
            "        }\n" +
            "       totalScore\n" +
            "    }\n" +
            "    }";

    /**
     * Reads one story by storyId, a Long!, and selects introductions as well as descriptions, plus
     * hotAmount, hasPlayed, creator and the nested user and likeView blocks.
     */
    public final static String getStoryDetailByStoryId="query getStoryDetailByStoryId($storyId :Long!) {\n" +
            "    getStoryDetailByStoryId(storyId : $storyId){\n" +
            "    cover,\n" +
            "    createdTime,\n" +
            "    creator,\n" +
            "    descriptions,\n" +
            "    introductions,\n" +
            "    id,\n" +
            "    subject,\n" +
            "    hotAmount,\n" +
            "    hasPlayed,\n" +
            "    user{\n" +
            "    id,\n" +
            "    profilePhoto,\n" +
            "    userNickName\n" +
            "    }\n" +
            "    likeView {\n" +
            "    likeAmount,\n" +
            "    isLiked\n" +
            "    }\n" +
            "    }\n" +
            "    }";

    /**
     * Declares cursor, storyId and after, all required. fontBorderColor is requested twice and
     * merges into one key. "performerAmt    }" both ends the field list and closes the
     * getStoryChaptersByStoryId selection; the last brace closes the operation.
     */
    public final static String getStoryChaptersByStoryId="query getStoryChaptersByStoryId($cursor: Long!,$storyId :Long!,$after: Int!) {\n" +
            "    getStoryChaptersByStoryId(cursor:  $cursor,storyId : $storyId,after:$after){\n" +
            "    id,\n" +
            "    actorUserID,\n" +
            "    canPlay,\n" +
            "    storyID,\n" +
            "    chapterNum,\n" +
            "    sortID,\n" +
            "    subject,\n" +
            "    descriptions,\n" +
            "    cover,\n" +
            "    participateStatus,\n" +
            "    canPlayChapterID,\n" +
            "    fontBorderColor,\n" +
            "    canPlayChapterNum,\n" +
            "    startTime,\n" +
            "    endTime,\n" +
            "    canPlayChapterEndTime,\n" +
            "    canPlayChapterStartTime,\n" +
            "    fontBorderColor,\n" +
            "    performerAmt    }\n" +
            "    }";



    /**
     * A mutation with no variables that still returns an object: associatedId, categoryType,
     * ruleName, ruleId, id and signDays. SIGNINTASK, by contrast, returns only a scalar.
     */
    public final static String signForAward="mutation signForAward {\n" +
            "    signForAward{\n" +
            "    associatedId,\n" +
            "    categoryType,\n" +
            "    ruleName,\n" +
            "    ruleId,\n" +
            "    id,\n" +
            "    signDays,\n" +
            "    }\n" +
            "    }";
    /**
     * The operation is signInfo and takes no variables; it returns hasSignedCount and
     * isSignedToday with a nested signEpisode that also carries shortName and shortDescription.
     */
    public final static String getSignInfo="query signInfo{\n" +
            "    signInfo{\n" +
            "    hasSignedCount,\n" +
            "    isSignedToday,\n" +
            "    signEpisode{\n" +
            "    cover,\n" +
            "    isVertical,\n" +
            "    id,\n" +
            "    subject,\n" +
            "    createdTime,\n" +
            "    descriptions,\n" +
            "    shortName,\n" +
            "    shortDescription,\n" +
            "    }\n" +
            "    }\n" +
            "    }";
    /**
     * Takes one required StoryRoomStartVoInput object as roomStartVo and yields a scalar; the
     * fields allowed inside that object are set by the input type in the server schema.
     */
    public final static String roomStart="mutation roomStart($roomStartVo : StoryRoomStartVoInput!){\n" +
            "    roomStart(roomStartVo :$roomStartVo)\n" +
            "    }";
    /**
     * No variables. The reply groups users under label and labelId, and each user repeats label
     * and labelId next to isPicked. The trailing "\n" is ignored.
     */
    public final static String allStarUsers=
            "query allStarUsers{\n" +
            "    allStarUsers{\n" +
            "    label,\n" +
            "    labelId,\n" +
            "    users{\n" +
            "    id,\n" +
            "    label,\n" +
            "    labelId,\n" +
            "    profilePhoto,\n" +
            "    isPicked,\n" +
            "    userNickName\n" +
            "    }\n" +
            "    }\n" +
            "    }\n";
    /**
     * Paged by after and cursor. Returns two collections side by side, pickedUsers and
     * starUserGroups; the users inside each group select the same ten fields as pickedUsers, only
     * in a different order.
     */
    public final static String pickedStarUsersV1=
            "query pickedStarUsersV1($after :Int!,$cursor : Long!){\n" +
            "    pickedStarUsersV1(after : $after,cursor: $cursor){\n" +
            "        pickedUsers{\n" +
            "        id,\n" +
            "        label,\n" +
            "        labelId,\n" +
            "        profilePhoto,\n" +
            "        userNickName,\n" +
            "        createdTime,\n" +
            "        pickedAmount,\n" +
            "        descriptions,\n" +
            "        isPicked,\n" +
            "        userType\n" +
            "        }\n" +
            "        starUserGroups{\n" +
            "            label,\n" +
            "            labelId,\n" +
            "            users{\n" +
            "                id,\n" +
            "                label,\n" +
            "                labelId,\n" +
            "                profilePhoto,\n" +
            "                userNickName,\n" +
            "                pickedAmount,\n" +
            "                descriptions,\n" +
            "                isPicked,\n" +
            "                createdTime,\n" +
            "                userType\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "    }\n";
    /**
     * Requires storyChapterID; the extra spaces around it are ignored. Returns storyPerformers,
     * each with selected and unselected pictures and a performerDesc, and storyChapter with
     * lastChapterDesc, subject and roomWaitingBgImg.
     */
    public final static String getStoryRoomInfoView="query getStoryRoomInfoView($storyChapterID  : Long!) {\n" +
            "    getStoryRoomInfoView(storyChapterID :$storyChapterID ){\n" +
            "    storyPerformers{\n" +
            "    updatedTime,\n" +
            "    creator,\n" +
            "    userNickName,\n" +
            "    performerSelectedPic,\n" +
            "    profilePhoto,\n" +
            "    performerDesc,\n" +
            "    performerUnselectedPic,\n" +
            "    createdTime,\n" +
            "    id\n" +
            "    }\n" +
            "    storyChapter{\n" +
            "    lastChapterDesc,\n" +
            "    subject,\n" +
            "    roomWaitingBgImg\n" +
            "    }\n" +
            "    }\n" +
            "    }";
    /**
     * One required Long, roomId, and a scalar result; joinRoom and quitRoom use the identical
     * header and differ only in the root field.
     */
    public final static String changeRoom=
            "mutation changeRoom($roomId : Long!){\n" +
            "    changeRoom(roomId :$roomId)\n" +
            "    }";
    /**
     * Needs associatedID as Long! and categoryType as Int!; each entry returns id, content,
     * createdTime and danmakuTime.
     */
    public final static String getDanmakuList="query getDanmakuList($associatedID :Long!,$categoryType :Int!) {\n" +
            "    getDanmakuList(associatedID :$associatedID,categoryType :$categoryType){\n" +
            "    id,\n" +
            "    content,\n" +
            "    createdTime,\n" +
            "    danmakuTime\n" +
            "    }\n" +
            "    }";
    /**
     * Sends one required DanmakuRecordInput object, named danmaku, and returns a scalar.
     */
    public final static String addDanmakuRecord="mutation addDanmakuRecord($danmaku : DanmakuRecordInput!){\n" +
            "    addDanmakuRecord(danmaku:$danmaku)\n" +
            "    }";
    /**
     * platform is a required String; the reply lists remark, version, forceUpdate, releaseNote,
     * appName and appSerial. The spaces just inside the parentheses are ignored.
     */
    public final static String latestAppVersion="query latestAppVersion( $platform :String! ) {\n" +
            "    latestAppVersion( platform:$platform ){\n" +
            "      remark\n" +
            "      version\n" +
            "      forceUpdate\n" +
            "      releaseNote\n" +
            "      appName\n" +
            "    appSerial\n" +
            "    }\n" +
            "}";

    /**
     * One required UserVoInput object named userVo; the result is a scalar with no subselection.
     */
    public final static String editUserInfo=
            "mutation editUserInfo($userVo:UserVoInput!){\n" +
            "        editUserInfo(userVo:$userVo)\n" +
            "    }";

    /**
     * A single required String named data is the whole payload; GraphQL only checks that it is a
     * string, so any structure inside it is not validated by the schema.
     */
    public final static String pageUsageRecords=
            "mutation pageUsageRecords($data :String!){\n" +
                    "        pageUsageRecords(data :$data )\n" +
                    "    }";
    /**
     * No variables and no subselection; the trailing "\n" is layout.
     */
    public final static String createGroup=
            "mutation createGroup{\n" +
            "    createGroup\n" +
            "    }\n";
    /**
     * Sent as a query with one required UserViewInput object named user; getRongCloudToken has no
     * selection set, so its result is a single scalar.
     */
    public final static String getRongCloudToken=
            "query getRongCloudToken($user : UserViewInput!) {\n" +
            "    getRongCloudToken(user:$user)\n" +
            "    }";
    /**
     * Same header as changeRoom and quitRoom: one required Long roomId and a scalar result.
     */
    public final static String joinRoom=
            "mutation joinRoom($roomId : Long!){\n" +
            "    joinRoom(roomId :$roomId)\n" +
            "    }";
    /**
     * Same header as joinRoom: one required Long roomId and a scalar result.
     */
    public final static String quitRoom=
            "mutation quitRoom($roomId : Long!){\n" +
            "    quitRoom(roomId :$roomId)\n" +
            "    }";
    /**
     * Two required Longs, roomId and creator; neither may be absent or null.
     */
    public final static String changeRoomCreator=
            "mutation changeRoomCreator($roomId : Long!,$creator : Long!){\n" +
            "    changeRoomCreator(roomId :$roomId,creator :$creator)\n" +
            "    }";
    /**
     * Paged by cursor and after. receiverUid is selected twice and merges into one key. Each
     * message also selects userSeerCardRecordView, with the same thirteen fields as
     * getSeerCardRecordList, and an episodeView; the comma after the card block and the space
     * after the last brace are layout.
     */
    public final static String getUserOfficialMessageList=
            "query getUserOfficialMessageList($cursor : Long!,$after :Int!) {\n" +
            "                    getUserOfficialMessageList(cursor:$cursor,after: $after){\n" +
            "                        receiverUid\n" +
            "                        id\n" +
            "                        createdTime\n" +
            "                        receiverUid\n" +
            "                        msgType\n" +
            "                        subject\n" +
            "                        descriptions\n" +
            "                        url\n" +
            "                        readTime\n" +
            "                        img\n" +
            "                        isRead\n" +
            "                        userSeerCardRecordView{\n" +
            "                            cardStatus,\n" +
            "                            cover,\n" +
            "                            descriptions,\n" +
            "                            foreseeDays,\n" +
            "                            id,\n" +
            "                            isRead,\n" +
            "                            seerTime,\n" +
            "                            subject,\n" +
            "                            useTime,\n" +
            "                            associatedID,\n" +
            "                            createdTime,\n" +
            "                            updatedTime,\n" +
            "                            cardTemplateID\n" +
            "                        },\n" +
            "                        episodeView{\n" +
            "                            id\n" +
            "                            tvSeriesID\n" +
            "                            subject\n" +
            "                            cover\n" +
            "                            content\n" +
            "                            reviewAmount\n" +
            "                            uploader\n" +
            "                            createdTime\n" +
            "                            isVertical\n" +
            "                            descriptions\n" +
            "                            uploaderNickName\n" +
            "                            uploaderProfilePhoto\n" +
            "                            orderName\n" +
            "                            hotAmount\n" +
            "                            startTime\n" +
            "                            endTime\n" +
            "                            updateInfo\n" +
            "                            shareCount\n" +
            "                        }\n" +
            "                    }\n" +
            "                } ";
    /**
     * A one-line mutation with no variables, no "\n" and no subselection; the result is a scalar.
     */
    public final static String readUserOfficialMessageAll=
            "mutation readUserOfficialMessageAll{readUserOfficialMessageAll}";
    /**
     * The constant is getMessageCount but the operation and root field are
     * getUserOfficialMessageCount; the reply holds three counts: unreadLikeAmount,
     * unreadOfficialMsgAmount and unreadReplyAmount.
     */
    public final static String getMessageCount=
            "query getUserOfficialMessageCount{\n" +
            "            getUserOfficialMessageCount {\n" +
            "                unreadLikeAmount,\n" +
            "                unreadOfficialMsgAmount,\n" +
            "                unreadReplyAmount\n" +
            "            }\n" +
            "        }";
    /**
     * keyword is a required String; each user returned carries isPicked and pickedAmount along
     * with id, photo, descriptions and nickname.
     */
    public final static String searchUsers=
            "query searchUsers($keyword :String!){\n" +
            "    searchUsers(keyword: $keyword){\n" +
            "    id,\n" +
            "    profilePhoto,\n" +
            "    isPicked,\n" +
            "    pickedAmount,\n" +
            "    descriptions,\n" +
            "    userNickName\n" +
            "    }\n" +
            "    }\n";
    /**
     * advertisementType is Int!. Each ad selects a channel with user-like fields and a series with
     * label and labels; channel's closing brace and "series{" share one line, so series sits
     * beside channel. The last three braces close series, getAdvertisement and the document.
     */
    public final static String getAdvertisement=
            "query getAdvertisement($advertisementType:Int!) {\n" +
            "    getAdvertisement(advertisementType : $advertisementType) {\n" +
            "        id\n" +
            "        img\n" +
            "        linkType\n" +
            "        link\n" +
            "        subject\n" +
            "        isVertical\n" +
            "        descriptions\n" +
            "        channelId\n" +
            "        channel{\n" +
            "            id\n" +
            "            label\n" +
            "            labelId,\n" +
            "            profilePhoto,\n" +
            "            userNickName,\n"+
            "pickedAmount,\n" +
            "                createdTime,\n" +
            "                isPicked,\n" +
            "                userType\n"+
            "} series{\n" +
            "                id\n" +
            "                subject\n" +
            "                introduction\n" +
            "                cover\n" +
            "                uploader\n" +
            "                isVertical\n" +
            "                episodeCount\n" +
            "                status\n" +
            "                labelId\n" +
            "                updateInfo\n" +
            "                startTime\n" +
            "                endTime\n" +
            "                maxEpisodeNum\n" +
            "                orderNum\n" +
            "                label\n" +
            "                            {\n" +
            "                                id\n" +
            "                                label\n" +
            "                            }\n" +
            "                            labels\n" +
            "                            {\n" +
            "                                id\n" +
            "                                label\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n";
    /**
     * $id: Long has no "!", so it may be left out and getTvSeriesList then gets no id. The reply
     * has an ads list, each ad with a label and nested series, followed at the top level by
     * subject, descriptions, id, imgHeader, channelId and a channel block; the uneven indentation
     * does not show the nesting, only the braces do.
     */
    public final static String getTvSeriesList=
            "query getTvSeriesList($id: Long){\n" +
            "    getTvSeriesList(id:$id){\n" +
            "ads{ id\n" +
            "img\n" +
            "label{\n" +
            "label\n" +
            "rgb }\n" +
            "            linkType\n" +
            "            link\n" +
            "         subject\n" +
            "    isVertical\n" +
            "    descriptions\n" +
            "    series{\n" +
            "        id\n" +
            "        subject\n" +
            "        introduction\n" +
            "        cover\n" +
            "        uploader\n" +
            "        isVertical\n" +
            "        episodeCount\n" +
            "        status\n" +
            "        point\n" +
            "        labelId\n" +
            "        updateInfo\n" +
            "        startTime\n" +
            "        endTime\n" +
            "        maxEpisodeNum\n" +
            "        orderNum\n" +
            "        label\n" +
            "        {\n" +
            "label\n" +
            "id }\n" +
            "labels{ id\n" +
            "label }\n" +
            "}\n" +
            "}\n" +
            "subject\n" +
            "descriptions\n" +
            "id\n" +
            "imgHeader\n" +
            "channelId\n" +
            "channel{\n" +
            "    id\n" +
            "    label\n" +
            "    labelId,\n" +
            "    profilePhoto,\n" +
            "    userNickName,\n" +
            "    pickedAmount,\n" +
            "    createdTime,\n" +
            "    isPicked,\n" +
            "  \n" +
            "userType }\n" +
            "} }";

    /**
     * All five variables are required: pageNum as Int and themes, countrys, labelIds and types as
     * Strings, so even an unused filter has to be sent as a non-null string. Each item includes
     * coverDown and a label with rgb.
     */
    public final static String getCoolList=
             "query coolList($pageNum : Int!,$themes : String!,$countrys  : String!,$labelIds  : String!,$types  : String!) {\n" +
             "        coolList(pageNum :$pageNum, themes :$themes, countrys :$countrys, labelIds :$labelIds, types :$types){\n" +
            "            cover,\n" +
             "            type,\n" +
             "            episodeCount,\n" +
             "            id,\n" +
             "            introduction,\n" +
             "            point,\n" +
             "            country,\n" +
             "            theme,\n" +
             "            isVertical,\n" +
             "            orderNum,\n" +
             "            subject,\n" +
             "            labelId, \n" +
             "            coverDown, \n" +
             "            label{ \n" +
             "            label, \n" +
      "            rgb \n" +
      "            }\n" +
             "        }\n" +
             "}";

    /**
     * No variables. Returns four option groups, themes, countrys, labels and types, each option
     * with id, label, rgb, categoryType and filterVal; three group names equal variables of
     * getCoolList, and labels sits where getCoolList has labelIds.
     */
    public  final  static String getCoolListFilterLabels="query getCoolListFilterLabels{ getCoolListFilterLabels{\n" +
            "themes{ id,\n" +
            "              label,\n" +
            "              rgb,\n" +
            "              categoryType,\n" +
            "              filterVal\n" +
            "} countrys{\n" +
            "              id,\n" +
            "              label,\n" +
            "              rgb,\n" +
            "              categoryType,\n" +
            "              filterVal\n" +
            "} labels{\n" +
            "              id,\n" +
            "              label,\n" +
            "              rgb,\n" +
            "              categoryType,\n" +
            "              filterVal\n" +
            "} types{\n" +
            "              id,\n" +
            "              label,\n" +
            "              rgb,\n" +
            "              categoryType,\n" +
            "              filterVal\n" +
            "}\n" +
            "} }";
    //首页配置
    public final static String getDiscoveryAdvertisements=
            "query getDiscoveryAdvertisements{\n" +
            "  getDiscoveryAdvertisements{\n" +
            "    ads{\n" +
            "        subject\n" +
            "        id\n" +
            "        linkType\n" +
            "        link\n" +
            "        img\n" +
            "        label{ \n" +
            "             label, \n" +
            "             rgb \n" +
            "        }            "+
            "isVertical\n" +
            "        descriptions\n" +
            "    }\n" +
            "     subject\n" +
            "  }\n" +
            "}";
    /**
     * Paged by cursor as Long! and after as Int!; each episode returns hotAmount, isVertical,
     * startTime and endTime with subject, content, cover and descriptions.
     */
    public  final  static String getDiscoveryEpisodeList="query getDiscoveryEpisodeList($cursor: Long!,$after:Int!){\n" +
            "  getDiscoveryEpisodeList(cursor: $cursor,after:$after){\n" +
            "    subject\n" +
            "    content\n" +
            "    cover\n" +
            "    hotAmount\n" +
            "    id\n" +
            "    isVertical\n" +
            "    startTime\n" +
            "    endTime\n" +
            "    descriptions\n" +
            "  }\n" +
            "}";
    /**
     * No variables; each banner returns img, link, linkType, orderNum and isVertical along with
     * creator, updater, delFlag, createdTime and updatedTime.
     */
    public final static String  getDiscoveryBannerList="query getDiscoveryBannerList{\n" +
            "  getDiscoveryBannerList{\n" +
            "    createdTime\n" +
            "    creator\n" +
            "    delFlag\n" +
            "    id\n" +
            "    img\n" +
            "    link\n" +
            "    linkType\n" +
            "    orderNum\n" +
            "    subject\n" +
            "    updatedTime\n" +
            "    updater\n" +
            "    isVertical\n" +
            "  }\n" +
            "}";
    /**
     * Paged by number rather than by cursor: pageSize and pageNum, both Int!. The reply returns
     * pageNum and pageTotal and lists topSearchKeywords with orderNum and searchKeyword.
     */
    public final static String  topHotSearch="query topHotSearch($pageSize : Int!,$pageNum :Int!){\n" +
            "  topHotSearch(pageSize:$pageSize,pageNum: $pageNum){\n" +
            "   pageNum,\n" +
            "    pageTotal,\n" +
            "    topSearchKeywords{\n" +
            "      orderNum,\n" +
            "      searchKeyword\n" +
            "    }\n" +
            "  }\n" +
            "}";
    /**
     * Three required Ints: categoryType, pageSize and pageNum. Each result has cover, id,
     * isVertical, subject and a label with rgb.
     */
    public final static String hotSearch=
            "query hotSearch($categoryType :Int!,$pageSize :Int!,$pageNum : Int!){\n" +
            "    hotSearch(categoryType :$categoryType,pageSize :$pageSize,pageNum: $pageNum){\n" +
            "    cover,\n" +
            "    id,\n" +
            "    isVertical,\n" +
            "    subject,\n" +
            "    label{\n" +
            "    label,\n" +
            "    rgb\n" +
            "    }\n" +
            "    }\n" +
            "    }";

    /**
     * No variables. Returns one address with userId, phone, name, address, isDefault and id;
     * LOGIN's defaultUserAddress selects the same fields except userId. The trailing spaces are
     * ignored.
     */
    public final static String  getUserDefaultAddress=
            "query getUserDefaultAddress{\n" +
            "              getUserDefaultAddress{\n" +
            "                  userId\n" +
            "                  phone\n" +
            "                  name\n" +
            "                  address\n" +
            "                  isDefault\n" +
            "                  id\n" +
            "              }\n" +
            "            }    ";
    /**
     * The constant name differs from the operation and root field getPickedEpisodeList; only the
     * latter reach the server. Paged by after and cursor, each entry carries tvSeriesID,
     * episodeCount, latestOrderName, slogan and sloganColor.
     */
    public final static String getPickedNewEpisodeList=
            "query getPickedEpisodeList($after :Int!,$cursor : Long!){\n" +
            "    getPickedEpisodeList(after : $after,cursor: $cursor){\n" +
            "    id,\n" +
            "    subject,\n" +
            "    descriptions,\n" +
            "    createdTime,\n" +
            "    cover,\n" +
            "    hotAmount,\n" +
            "    isVertical,\n" +
            "    episodeCount,\n" +
            "    tvSeriesID,\n" +
            "    latestOrderName,\n" +
            "    slogan,\n" +
            "    sloganColor,\n" +
            "    label{\n" +
            "    label,\n" +
            "    rgb\n" +
            "    }\n" +
            "    }\n" +
            "    }\n";

    /**
     * No variables; the reply asks only for id and isVertical.
     */
    public final static String userGuideEpisode=
            "query userGuideEpisode{\n" +
            "       userGuideEpisode{\n" +
            "       id,\n" +
            "       isVertical\n" +
            "       }\n" +
            "       }";
    /**
     * pageNum is the only variable; each series returned gives cover, episodeCount, introduction,
     * isVertical, orderNum, subject and a label with rgb.
     */
    public final static String recommendations=
            "query recommendations($pageNum : Int!){\n" +
            "       recommendations(pageNum: $pageNum){\n" +
            "       cover,\n" +
            "       episodeCount,\n" +
            "       id,\n" +
            "       introduction,\n" +
            "       isVertical,\n" +
            "       orderNum,\n" +
            "       subject,\n" +
            "    label{\n" +
            "    label,\n" +
            "    rgb\n" +
            "    }\n" +
            "       }\n" +
            "       }";
    /**
     * Declares the operation name redList, the same label as the redList constant, but passes
     * pageNum and pageSize; the two requests differ by their arguments, not by the shared name.
     * Both select the same eight fields.
     */
    public final static String redList3=
            "query redList($pageNum  : Int!,$pageSize  : Int!){\n" +
                    "    redList(pageNum :$pageNum, pageSize :$pageSize){\n" +
                    "    cover,\n" +
                    "    episodeCount,\n" +
                    "    id,\n" +
                    "    introduction,\n" +
                    "    labelId,\n" +
                    "    isVertical,\n" +
                    "    orderNum,\n" +
                    "    subject\n" +
                    "    }\n" +
                    "    }";
    /**
     * Requires pageNum and type, both Int!, so each must fit in a signed 32-bit integer; it
     * selects the same eight fields as redList3.
     */
    public final static String  redList=
            "query redList($pageNum : Int!,$type  : Int!){\n" +
            "    redList(pageNum: $pageNum, type :$type){\n" +
            "    cover,\n" +
            "    episodeCount,\n" +
            "    id,\n" +
            "    introduction,\n" +
            "    labelId,\n" +
            "    isVertical,\n" +
            "    orderNum,\n" +
            "    subject\n" +
            "    }\n" +
            "    }";
    /**
     * Takes only pageNum; compared with redList it adds createdTime and creator and drops labelId.
     */
    public final static String  yellowList=
            "query yellowList($pageNum : Int!){\n" +
            "    yellowList(pageNum: $pageNum){\n" +
            "    cover,\n" +
            "    createdTime,\n" +
            "    creator,\n" +
            "    episodeCount,\n" +
            "    id,\n" +
            "    introduction,\n" +
            "    isVertical,\n" +
            "    orderNum,\n" +
            "    subject\n" +
            "    }\n" +
            "    }";
    /**
     * The operation is searchAll behind the constant getSearchAll, with keyword as String!. One
     * call returns five groups, storyRoomView, users, episodes, series and stories; stories uses
     * startStory's chapter fields with hasPlayed in place of fontBorderColor.
     */
    public final static String  getSearchAll=
            "query searchAll ($keyword :String!){\n" +
            "    searchAll(keyword: $keyword){\n" +
            "    storyRoomView{\n" +
            "    id,\n" +
            "    roomName,\n" +
            "    storyID,\n" +
            "    chapterID,\n" +
            "    chapterNum,\n" +
            "    performerAmt,\n" +
            "    creatorName,\n" +
            "    userCount,\n" +
            "    creatorProfilePhoto,\n" +
            "    roomWaitingBgImg,\n" +
            "    subject\n" +
            "    }\n" +
            "    users{\n" +
            "    id,\n" +
            "    userNickName,\n" +
            "    profilePhoto,\n" +
            "    pickedAmount,\n" +
            "    descriptions,\n" +
            "    }\n" +
            "    episodes{\n" +
            "    id,\n" +
            "    subject,\n" +
            "    uploader,\n" +
            "    uploaderNickName,\n" +
            "    uploaderProfilePhoto,\n" +
            "    descriptions,\n" +
            "    tvSeriesID,\n" +
            "    cover,\n" +
            "    isVertical,\n" +
            "    startTime,\n" +
            "    endTime\n" +
            "    }\n" +
            "    series{\n" +
            "    id,\n" +
            "    uploader,\n" +
            "    subject,\n" +
            "    cover,\n" +
            "    isVertical\n" +
            "    }\n" +
            "    stories{\n" +
            "    id,\n" +
            "    actorUserID,\n" +
            "    canPlay,\n" +
            "    storyID,\n" +
            "    chapterNum,\n" +
            "    sortID,\n" +
            "    subject,\n" +
            "    descriptions,\n" +
            "    cover,\n" +
            "    participateStatus,\n" +
            "    canPlayChapterID,\n" +
            "    canPlayChapterNum,\n" +
            "    startTime,\n" +
            "    endTime,\n" +
            "    canPlayChapterEndTime,\n" +
            "    canPlayChapterStartTime,\n" +
            "    hasPlayed,\n" +
            "    performerAmt\n" +
            "    }\n" +
            "    }\n" +
            "    }";
    /**
     * actorId is Long!; each item carries a type field beside cover, createdTime, id, subject and
     * isVertical.
     */
    public final static String tvSeriesAndStories =
            "query tvSeriesAndStories($actorId :Long!){\n" +
            "    tvSeriesAndStories(actorId:$actorId ){\n" +
            "    cover,\n" +
            "    createdTime,\n" +
            "    id,\n" +
            "    subject,\n" +
            "    type,\n" +
            "    isVertical\n" +
            "    }\n" +
            "    }";
    /**
     * Three required variables: after, cursor and actorId. createdTime, startTime and endTime are
     * separated only by line breaks, which GraphQL treats the same as commas.
     */
    public final static String episodesByActorId=
            "query episodesByActorId ($after :Int!,$cursor : Long!,$actorId: Long!){\n" +
            "    episodesByActorId(after : $after,cursor: $cursor,actorId: $actorId){\n" +
            "    id,\n" +
            "    subject,\n" +
            "    descriptions,\n" +
            "    cover,\n" +
            "    hotAmount,\n" +
            "    isVertical,\n" +
            "    createdTime\n" +
            "    startTime\n" +
            "    endTime\n" +
            "    }\n" +
            "    }";

    /**
     * Paged by after and cursor. Each record carries episodeId, episodeCover, episodeSubject,
     * tvSeriesId, playedSeconds, isVertical and updatedTime, with the uploader's name and photo
     * nested.
     */
    public final static String getEpisodePlayRecordList =
            "query getEpisodePlayRecordList ($after :Int!,$cursor : Long!){\n" +
            "    getEpisodePlayRecordList(after : $after,cursor: $cursor){\n" +
            "        episodeCover\n" +
            "        episodeId\n" +
            "        episodeSubject\n" +
            "        id\n" +
            "        playedSeconds\n" +
            "        tvSeriesId\n" +
            "        isVertical\n" +
            "        updatedTime\n"+
            "        uploader{\n" +
            "            userNickName\n"+
            "            profilePhoto\n"+
            "        }\n"+
            "    }\n" +
            "    }";

    /**
     * seriesId is Long!; the reply asks only for episodeId.
     */
    public final static String getLatestPlayRecordBySeriesId =
            "query getLatestPlayRecordBySeriesId($seriesId : Long!) {\n" +
            "    getLatestPlayRecordBySeriesId(seriesId :$seriesId){\n" +
            "    episodeId\n" +
            "    }\n" +
            "    }";

    /**
     * One required EpisodePlayRecordInput object named playRecord; the reply returns only id.
     */
    public final static String saveEpisodePlayRecord =
            "mutation saveEpisodePlayRecord($playRecord: EpisodePlayRecordInput!) {\n" +
            "    saveEpisodePlayRecord(playRecord: $playRecord){\n" +
            "    id\n" +
            "    }\n" +
            "    }";

    /**
     * No variables and no subselection; checkActors comes back as a single scalar.
     */
    public final static String checkActors =
            "query checkActors {\n" +
            "    checkActors\n" +
            "}";
    /**
     * The operation is signAwardRules behind the constant getSignAwardRules. Each rule has a name
     * and signAwards, each award with categoryType and nested couponMaster and productMaster;
     * awardRecords selects the same two nested blocks.
     */
    public final static String getSignAwardRules =
            "query signAwardRules {\n" +
            "    signAwardRules{\n" +
            "    name,\n" +
            "    signAwards {\n" +
            "    categoryType,\n" +
            "    couponMaster{\n" +
            "    id,\n" +
            "    name\n" +
            "    }\n" +
            "    productMaster{\n" +
            "    cover,\n" +
            "    id,\n" +
            "    name,\n" +
            "    link\n" +
            "    }\n" +
            "    }\n" +
            "    }\n" +
            "    }";

    /**
     * The variable is keywords, plural, as String!, while searchUsers and searchAll use keyword; a
     * key spelled the other way leaves the required variable unset and the request is refused.
     * Entries in circlesList do not select id, though the top-level theme does.
     */
    public final static String   searchThemes =
            "query searchThemes($keywords:String!,$pageNum: Int!,$pageSize :Int!){\n" +
            "            searchThemes(keywords:$keywords,pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id,\n" +
            "                rgb,\n" +
            "                isPicked,\n" +
            "                intro,\n" +
            "                topImg,\n" +
            "                label,\n" +
            "                hotAmount,\n" +
            "                pickedAmount,\n" +
            "                episodeNum,\n" +
            "                tvseriesNum,\n" +
            "                circlesList{\n" +
            "                    rgb,\n" +
            "                    isPicked,\n" +
            "                    intro,\n" +
            "                    topImg,\n" +
            "                    label,\n" +
            "                    hotAmount,\n" +
            "                    pickedAmount,\n" +
            "                    episodeNum,\n" +
            "                    tvseriesNum\n" +
            "                }\n" +
            "            }\n" +
            "        }";
    /**
     * pageNum and pageSize are required. Each entry can hold themes, circles, a channel, an
     * episode and a series; many fields sit on long single lines separated by spaces and commas,
     * which parse the same as one per line. series lists hotAmount twice, merged into one key.
     * getPopByTheme, getPopByCircle and getPopByCare repeat this selection, so a field change has
     * to be made in each copy.
     */
    public final static String   getPop =
            "query getPop($pageNum : Int!,$pageSize :Int!){\n" +
            "            getPop(pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id\n" +
            "                img\n" +
            "                linkType\n" +
            "                link\n" +
            "                subject\n" +
            "                isVertical\n" +
            "                descriptions\n" +
            "                channelId\n" +
            "                careFrom\n" +
            "                themes{\n" +
            "                id,                rgb,                isPicked,                intro,                topImg,                label,                hotAmount,                pickedAmount,                episodeNum,                tvseriesNum,                circlesList{                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum                }\n" +
            "                }\n" +
            "                circles{\n" +
            "                   id,                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum\n" +
            "                }\n" +
            "                channel{                   id,                   label,                   labelId,                   profilePhoto,                   userNickName,                   pickedAmount,                   createdTime,                   isPicked,                   userType                   }\n" +
            "                episode{                    id,                    slogan,                    sloganColor,                    tvSeriesID,                    subject,                    cover\n" +
            "                    content\n" +
            "                    reviewAmount\n" +
            "                    uploader\n" +
            "                    createdTime\n" +
            "                    descriptions\n" +
            "                    uploaderNickName\n" +
            "                    uploaderProfilePhoto\n" +
            "                    orderName\n" +
            "                    hotAmount\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    updateInfo\n" +
            "                    updateInfoComplete\n" +
            "                    shareCount\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "                series{\n" +
            "                    id\n" +
            "                    hotAmount\n" +
            "                    subject\n" +
            "                    introduction\n" +
            "                    cover\n" +
            "                    uploader\n" +
            "                    isVertical\n" +
            "                    episodeCount\n" +
            "                    hotAmount\n" +
            "                    hotAmountExtra\n" +
            "                    updateInfoComplete\n" +
            "                    slogan\n" +
            "                    sloganColor\n" +
            "                    status\n" +
            "                    labelId\n" +
            "                    updateInfo\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    maxEpisodeNum\n" +
            "                    orderNum\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "            }    \n" +
            "        }   ";
    /**
     * Same as getPop with one extra required Long, themeId; the field set matches, with
     * updateInfoComplete, slogan and sloganColor at other positions, which only changes key order
     * in the JSON reply.
     */
    public final static String getPopByTheme =
            "query getPopByTheme($themeId : Long!,$pageNum : Int!,$pageSize :Int!){\n" +
            "            getPopByTheme(themeId:$themeId,pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id\n" +
            "                img\n" +
            "                linkType\n" +
            "                link\n" +
            "                subject\n" +
            "                isVertical\n" +
            "                descriptions\n" +
            "                channelId\n" +
            "                careFrom\n" +
            "                themes{\n" +
            "                id,                rgb,                isPicked,                intro,                topImg,                label,                hotAmount,                pickedAmount,                episodeNum,                tvseriesNum,                circlesList{                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum                }\n" +
            "                }\n" +
            "                circles{\n" +
            "                   id,                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum\n" +
            "                }\n" +
            "                channel{                   id,                   label,                   labelId,                   profilePhoto,                   userNickName,                   pickedAmount,                   createdTime,                   isPicked,                   userType                   }\n" +
            "                episode{                    id,                    slogan,                    sloganColor,                    tvSeriesID,                    subject,                    cover\n" +
            "                    content\n" +
            "                    reviewAmount\n" +
            "                    uploader\n" +
            "                    createdTime\n" +
            "                    descriptions\n" +
            "                    uploaderNickName\n" +
            "                    uploaderProfilePhoto\n" +
            "                    updateInfoComplete\n" +
            "                    orderName\n" +
            "                    hotAmount\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    updateInfo\n" +
            "                    shareCount\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "                series{\n" +
            "                    id\n" +
            "                    hotAmount\n" +
            "                    subject\n" +
            "                    introduction\n" +
            "                    cover\n" +
            "                    uploader\n" +
            "                    isVertical\n" +
            "                    episodeCount\n" +
            "                    hotAmount\n" +
            "                    hotAmountExtra\n" +
            "                    status\n" +
            "                    labelId\n" +
            "                    updateInfo\n" +
            "                    updateInfoComplete\n" +
            "                    slogan\n" +
            "                    sloganColor\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    maxEpisodeNum\n" +
            "                    orderNum\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "            }    \n" +
            "        }   ";
    /**
     * circleId as Long! replaces themeId; otherwise the selection is field for field the same as
     * getPopByTheme, including the doubled hotAmount in series.
     */
    public final static String   getPopByCircle =
            "query getPopByCircle($circleId : Long!,$pageNum : Int!,$pageSize :Int!){\n" +
            "            getPopByCircle(circleId:$circleId,pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id\n" +
            "                img\n" +
            "                linkType\n" +
            "                link\n" +
            "                subject\n" +
            "                isVertical\n" +
            "                descriptions\n" +
            "                channelId\n" +
            "                careFrom\n" +
            "                themes{\n" +
            "                id,                rgb,                isPicked,                intro,                topImg,                label,                hotAmount,                pickedAmount,                episodeNum,                tvseriesNum,                circlesList{                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum                }\n" +
            "                }\n" +
            "                circles{\n" +
            "                   id,                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum\n" +
            "                }\n" +
            "                channel{                   id,                   label,                   labelId,                   profilePhoto,                   userNickName,                   pickedAmount,                   createdTime,                   isPicked,                   userType                   }\n" +
            "                episode{                    id,                    slogan,                    sloganColor,                    tvSeriesID,                    subject,                    cover\n" +
            "                    content\n" +
            "                    reviewAmount\n" +
            "                    uploader\n" +
            "                    createdTime\n" +
            "                    descriptions\n" +
            "                    uploaderNickName\n" +
            "                    uploaderProfilePhoto\n" +
            "                    updateInfoComplete\n" +
            "                    orderName\n" +
            "                    hotAmount\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    updateInfo\n" +
            "                    shareCount\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "                series{\n" +
            "                    id\n" +
            "                    hotAmount\n" +
            "                    subject\n" +
            "                    introduction\n" +
            "                    cover\n" +
            "                    uploader\n" +
            "                    isVertical\n" +
            "                    episodeCount\n" +
            "                    hotAmount\n" +
            "                    hotAmountExtra\n" +
            "                    status\n" +
            "                    labelId\n" +
            "                    updateInfo\n" +
            "                    updateInfoComplete\n" +
            "                    slogan\n" +
            "                    sloganColor\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    maxEpisodeNum\n" +
            "                    orderNum\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "            }    \n" +
            "        }   ";
    /**
     * Takes only pageNum and pageSize, like getPop, and its episode and series blocks select the
     * same fields as getPop's.
     */
    public final static String   getPopByCare =
            "query getPopByCare($pageNum : Int!,$pageSize :Int!){\n" +
            "            getPopByCare(pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id\n" +
            "                img\n" +
            "                linkType\n" +
            "                link\n" +
            "                subject\n" +
            "                isVertical\n" +
            "                descriptions\n" +
            "                channelId\n" +
            "                careFrom\n" +
            "                themes{\n" +
            "                id,                rgb,                isPicked,                intro,                topImg,                label,                hotAmount,                pickedAmount,                episodeNum,                tvseriesNum,                circlesList{                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum                }\n" +
            "                }\n" +
            "                circles{\n" +
            "                   id,                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum\n" +
            "                }\n" +
            "                channel{                   id,                   label,                   labelId,                   profilePhoto,                   userNickName,                   pickedAmount,                   createdTime,                   isPicked,                   userType                   }\n" +
            "                episode{                    id,                    slogan,                    sloganColor,                    tvSeriesID,                    subject,                    cover\n" +
            "                    content\n" +
            "                    reviewAmount\n" +
            "                    uploader\n" +
            "                    createdTime\n" +
            "                    descriptions\n" +
            "                    uploaderNickName\n" +
            "                    uploaderProfilePhoto\n" +
            "                    orderName\n" +
            "                    hotAmount\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    updateInfo\n" +
            "                    updateInfoComplete\n" +
            "                    shareCount\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "                series{\n" +
            "                    id\n" +
            "                    hotAmount\n" +
            "                    subject\n" +
            "                    introduction\n" +
            "                    cover\n" +
            "                    uploader\n" +
            "                    isVertical\n" +
            "                    episodeCount\n" +
            "                    hotAmount\n" +
            "                    hotAmountExtra\n" +
            "                    status\n" +
            "                    labelId\n" +
            "                    updateInfo\n" +
            "                    updateInfoComplete\n" +
            "                    slogan\n" +
            "                    sloganColor\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    maxEpisodeNum\n" +
            "                    orderNum\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "            }    \n" +
            "        }   ";
    /**
     * pageNum and pageSize are required. Each theme has a themesList whose entries select no id;
     * pickedCircles returns exactly this shape under its own root field.
     */
    public final static String   pickedThemes =
            "query pickedThemes($pageNum : Int!,$pageSize :Int!){\n" +
            "            pickedThemes(pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id,\n" +
            "                rgb,\n" +
            "                isPicked,\n" +
            "                intro,\n" +
            "                topImg,\n" +
            "                label,\n" +
            "                hotAmount,\n" +
            "                pickedAmount,\n" +
            "                episodeNum,\n" +
            "                tvseriesNum,\n" +
            "                themesList{\n" +
            "                    rgb,\n" +
            "                    isPicked,\n" +
            "                    intro,\n" +
            "                    topImg,\n" +
            "                    label,\n" +
            "                    hotAmount,\n" +
            "                    pickedAmount,\n" +
            "                    episodeNum,\n" +
            "                    tvseriesNum\n" +
            "                }\n" +
            "            }\n" +
            "        }";
    /**
     * Same header and selection as pickedThemes, nested list named themesList included; only the
     * root field pickedCircles differs.
     */
    public final static String   pickedCircles =
            "query pickedCircles($pageNum : Int!,$pageSize :Int!){\n" +
            "            pickedCircles(pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id,\n" +
            "                rgb,\n" +
            "                isPicked,\n" +
            "                intro,\n" +
            "                topImg,\n" +
            "                label,\n" +
            "                hotAmount,\n" +
            "                pickedAmount,\n" +
            "                episodeNum,\n" +
            "                tvseriesNum,\n" +
            "                themesList{\n" +
            "                    rgb,\n" +
            "                    isPicked,\n" +
            "                    intro,\n" +
            "                    topImg,\n" +
            "                    label,\n" +
            "                    hotAmount,\n" +
            "                    pickedAmount,\n" +
            "                    episodeNum,\n" +
            "                    tvseriesNum\n" +
            "                }\n" +
            "            }\n" +
            "        }";
    /**
     * bankId is Long! besides pageNum and pageSize. The outer shape follows getPop, but episode
     * leaves out slogan, sloganColor, updateInfoComplete, label and labels, and series leaves out
     * hotAmountExtra, slogan, sloganColor and updateInfoComplete. Fields packed with commas and no
     * spaces parse the same as spaced ones.
     */
    public final static String getBank = "query getBank($bankId : Long!,$pageNum : Int!,$pageSize :Int!){\n" +
            "            getBank(bankId:$bankId,pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                id\n" +
            "                img\n" +
            "                linkType\n" +
            "                link\n" +
            "                subject\n" +
            "                isVertical\n" +
            "                descriptions\n" +
            "                channelId\n" +
            "                careFrom\n" +
            "                themes{\n" +
            "                id,rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum,circlesList{rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum}\n" +
            "                }\n" +
            "                circles{\n" +
            "                id,rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum\n" +
            "                }\n" +
            "                channel{id,label,labelId,profilePhoto,userNickName,pickedAmount,createdTime,isPicked,userType}\n" +
            "                episode{id,tvSeriesID,subject,cover\n" +
            "                    content\n" +
            "                    reviewAmount\n" +
            "                    uploader\n" +
            "                    createdTime\n" +
            "                    descriptions\n" +
            "                    uploaderNickName\n" +
            "                    uploaderProfilePhoto\n" +
            "                    orderName\n" +
            "                    hotAmount\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    updateInfo\n" +
            "                    shareCount\n" +
            "                }\n" +
            "                series{\n" +
            "                    id\n" +
            "                    subject\n" +
            "                    introduction\n" +
            "                    hotAmount\n" +
            "                    cover\n" +
            "                    uploader\n" +
            "                    isVertical\n" +
            "                    episodeCount\n" +
            "                    status\n" +
            "                    labelId\n" +
            "                    updateInfo\n" +
            "                    startTime\n" +
            "                    endTime\n" +
            "                    maxEpisodeNum\n" +
            "                    orderNum\n" +
            "                    label\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                    labels\n" +
            "                    {\n" +
            "                        id\n" +
            "                        label\n" +
            "                    }\n" +
            "                }\n" +
            "            }    \n" +
            "        } ";

    /**
     * themeId is Long!; the theme adds backImg, and its circlesList selects id, unlike the
     * circlesList in searchThemes.
     */
    public final static String   getTheme =
            "query getTheme($themeId : Long!){\n" +
            "            getTheme(themeId:$themeId){\n" +
            "                id,rgb,isPicked,intro,topImg,backImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum,\n"+
            "                circlesList{\n"+
            "                id,rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum\n"+
            "                }\n"+
            "            }    \n" +
            "        }";
    /**
     * circleId is Long!; returns the flat circle fields with backImg and no nested list.
     */
    public final static String   getCircle =
            "query getCircle($circleId : Long!){\n" +
            "            getCircle(circleId:$circleId){\n" +
            "                id,rgb,isPicked,intro,topImg,backImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum\n"+
            "            }    \n" +
            "        }";
    /**
     * pageNum and pageSize are required; the shape is pickedThemes' with backImg added at the top
     * level, themesList entries again without id.
     */
    public final static String   getThemeList =
            "query getThemeList($pageNum : Int!,$pageSize :Int!){\n" +
            "                getThemeList(pageNum:$pageNum,pageSize: $pageSize){\n" +
            "                    id,\n" +
            "                    rgb,\n" +
            "                    isPicked,\n" +
            "                    intro,\n" +
            "                    topImg,\n" +
            "                    backImg,\n" +
            "                    label,\n" +
            "                    hotAmount,\n" +
            "                    pickedAmount,\n" +
            "                    episodeNum,\n" +
            "                    tvseriesNum,\n" +
            "                    themesList{\n" +
            "                    rgb,\n" +
            "                    isPicked,\n" +
            "                    intro,\n" +
            "                    topImg,\n" +
            "                    label,\n" +
            "                    hotAmount,\n" +
            "                    pickedAmount,\n" +
            "                    episodeNum,\n" +
            "                    tvseriesNum\n" +
            "                    }\n" +
            "                }    \n" +
            "            }";
    /**
     * No variables; to the theme shape it adds jumpType and backImg, and themesList entries select
     * no id.
     */
    public final static String   getHotBanks =
            "query getHotBanks{\n" +
            "            getHotBanks{\n" +
            "                id,\n" +
            "                rgb,\n" +
            "                isPicked,\n" +
            "                intro,\n" +
            "                topImg,\n" +
            "                label,\n" +
            "                jumpType,\n" +
            "                backImg,\n" +
            "                hotAmount,\n" +
            "                pickedAmount,\n" +
            "                episodeNum,\n" +
            "                tvseriesNum,\n" +
            "                themesList{\n" +
            "                    rgb,\n" +
            "                    isPicked,\n" +
            "                    intro,\n" +
            "                    topImg,\n" +
            "                    label,\n" +
            "                    hotAmount,\n" +
            "                    pickedAmount,\n" +
            "                    episodeNum,\n" +
            "                    tvseriesNum\n" +
            "                }\n" +
            "            }    \n" +
            "        }";
    /**
     * Sent as a query with one required String named param and no subselection, so the result is a
     * scalar; anything structured has to travel inside that one string.
     */
    public final static String userOpenAppRecord =
            "query userOpenAppRecord($param:String!) {\n" +
            "    userOpenAppRecord(param:$param )}";

    /**
     * cursor is Long! and after is Int!. Each activity returns name, content, cover, h5Link,
     * startTime, endTime, creator and timestamps; the comma after updatedTime is whitespace.
     */
    public final static String activityList =
            "query activityList($cursor : Long!,$after : Int!){\n" +
            "    activityList(cursor : $cursor,after : $after){\n" +
            "    content,\n" +
            "    cover,\n" +
            "    createdTime,\n" +
            "    creator,\n" +
            "    endTime,\n" +
            "    h5Link,\n" +
            "    id,\n" +
            "    name,\n" +
            "    startTime,\n" +
            "    updatedTime,\n" +
            "    }\n" +
            "    }\n";
    /**
     * Three required variables: categoryType and forwardChannel as Int, associatedID as Long; the
     * result is a scalar. GETDAILYTASK's details block selects fields with the same names
     * categoryType and forwardChannel.
     */
    public final static String addForward =
            "mutation addForward($categoryType :Int!,$associatedID:Long!,$forwardChannel : Int!){\n" +
            "    addForward(categoryType :$categoryType ,associatedID:$associatedID, forwardChannel :$forwardChannel)\n" +
            "}";
    /**
     * categoryType is Int! and associatedID is Long!; the spaces before the commas are layout and
     * the result is a scalar.
     */
    public final static String addLike =
            "mutation addLike($categoryType :Int!,$associatedID:Long!){\n" +
            "        addLike(categoryType :$categoryType , associatedID:$associatedID)\n" +
            "    }";
    /**
     * The variable is circleID with a capital ID, while getCircle uses circleId; variable names
     * are case-sensitive, so the key sent must match this spelling exactly.
     */
    public final static String addPickedCircle =
            "mutation addPickedCircle($circleID: Long!){\n" +
            "            addPickedCircle(circleID: $circleID)\n" +
            "        }";
    /**
     * The variable is themeID, while getTheme uses themeId; the key must match case exactly. The
     * result is a scalar.
     */
    public final static String addPickedTheme =
            "mutation addPickedTheme($themeID: Long!){\n" +
            "            addPickedTheme(themeID: $themeID)\n" +
            "        }";
    /**
     * Five required variables: categoryType and parentCategoryType as Int, associatedID,
     * targetUserID and parentAssociatedID as Long. addReviewLike declares the same five.
     */
    public final static String addReviewHateV1 =
            "mutation addReviewHateV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
            "    addReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
            "    }";
    /**
     * The constant is addReviewLike but the operation and root field are addReviewLikeV1. It takes
     * the same five variables as addReviewHateV1, while delLike and delReviewHateV1 drop
     * targetUserID.
     */
    public final static String addReviewLike =
            "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
            "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
            "    }";
    /**
     * One required TopicInput object named topic; the reply returns id, creator, createdTime,
     * replyAmt, subject, content, bestReviewContent and imageURI.
     */
    public final static String addTopic =
            "mutation addTopic($topic : TopicInput!){\n" +
            "    addTopic(topic:$topic){\n" +
            "    id,\n" +
            "    creator,\n" +
            "    createdTime,\n" +
            "    replyAmt,\n" +
            "    subject,\n" +
            "    content,\n" +
            "    bestReviewContent,\n" +
            "    imageURI\n" +
            "    }\n" +
            "    }\n";
    /**
     * pageSize and pageNum are Int!. Each record has associatedId, categoryType, awardContent,
     * ruleId, ruleName and id with couponMaster and productMaster; associatedId and ruleId share
     * their names with two variables of getAwardsAndAddressForSelect.
     */
    public final static String awardRecords =
            "query awardRecords($pageSize :Int!,$pageNum : Int!) {\n" +
            "    awardRecords(pageSize : $pageSize,pageNum: $pageNum){\n" +
            "    associatedId,\n" +
            "    categoryType,\n" +
            "    awardContent,\n" +
            "    ruleId,\n" +
            "    ruleName,\n" +
            "    id,\n" +
            "    couponMaster{\n" +
            "    id,\n" +
            "    name,\n" +
            "    }\n" +
            "    productMaster{\n" +
            "    cover,\n" +
            "    id,\n" +
            "    name,\n" +
            "    link\n" +
            "    }\n" +
            "    }\n" +
            "    }";
    /**
     * storyChapterID is Long!; the reply selects id, whereas availableRoom, with the same
     * variable, returns a bare scalar.
     */
    public final static String createRoom =
            "mutation createRoom($storyChapterID : Long!) {\n" +
            "    createRoom(storyChapterID:$storyChapterID){\n" +
            "    id\n" +
            "    }\n" +
            "    }";
    /**
     * The constant is delLike but the operation and root field are delReviewLikeV1. Four required
     * variables; targetUserID, present on the add side, is not taken here.
     */
    public final static String delLike =
            "mutation delReviewLikeV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
            "    delReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
            "    }";
    /**
     * Mirrors addPickedCircle with the same circleID spelling; the trailing space is ignored.
     */
    public final static String delPickedCircle =
            "mutation delPickedCircle($circleID: Long!){\n" +
            "            delPickedCircle(circleID: $circleID)\n" +
            "        } ";
    /**
     * Mirrors addPickedTheme with the same themeID spelling; the trailing space is ignored.
     */
    public final static String delPickedTheme =
            "mutation delPickedTheme($themeID: Long!){\n" +
            "            delPickedTheme(themeID: $themeID)\n" +
            "        } ";
    /**
     * Takes the same four required variables as delLike and returns a scalar.
     */
    public final static String delReviewHateV1 =
            "mutation delReviewHateV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
            "       delReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
            "       }";
    /**
     * Four required variables: after and categoryType as Int, cursor and objectID as Long; spaces
     * inside the parentheses are ignored. Each item carries three like/hate blocks: likeView,
     * targetLikeView and the likeView inside targetTopicView, each with hateAmount, isHated,
     * isLiked, likeAmount and likeHateAmount.
     */
    public final static String get1ObjectLikedOrHatedByOthersV1 =
            "query get1ObjectLikedOrHatedByOthersV1( $after:Int!, $categoryType:Int!,$cursor:Long!,$objectID:Long! ) {\n" +
            "  get1ObjectLikedOrHatedByOthersV1(after: $after, categoryType: $categoryType, cursor: $cursor, objectID:$objectID){\n" +
            "    associatedID\n" +
            "    categoryType\n" +
            "    content\n" +
            "    createdTime\n" +
            "    creator\n" +
            "    id\n" +
            "    isRead\n" +
            "    isVIP\n" +
            "    isVertical\n" +
            "    likeView{\n" +
            "      hateAmount\n" +
            "      isHated\n" +
            "      isLiked\n" +
            "      likeAmount\n" +
            "      likeHateAmount\n" +
            "    }\n" +
            "    parentReviewID\n" +
            "    profilePhoto\n" +
            "    replyAmt\n" +
            "    repliedReviews{\n" +
            "      content\n" +
            "      isVIP\n" +
            "    }\n" +
            "    status\n" +
            "    targetLikeView{\n" +
            "      hateAmount\n" +
            "      isHated\n" +
            "      isLiked\n" +
            "      likeAmount\n" +
            "      likeHateAmount\n" +
            "    }\n" +
            "    targetProfilePhoto\n" +
            "    targetReviewContent\n" +
            "    targetReviewID\n" +
            "    targetUserID\n" +
            "    targetUserIsVIP\n" +
            "    targetUserNickName\n" +
            "    userID\n" +
            "    userNickName\n" +
            "    targetTopicView{\n" +
            "      id\n" +
            "      content\n" +
            "      isVIP\n" +
            "      associatedID\n" +
            "      createdTime\n" +
            "      userNickName\n" +
            "      profilePhoto\n" +
            "      categoryType\n" +
            "      imageURI\n" +
            "      subject\n" +
            "      likeView{\n" +
            "        hateAmount\n" +
            "        isHated\n" +
            "        isLiked\n" +
            "        likeAmount\n" +
            "        likeHateAmount\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}";
    /**
     * Three required Longs: associatedId, ruleId and awardRecordId. Returns awardAddress with
     * address, name and phone, and a productMasters list; updateAwardRecordAndAddress takes
     * address, name, phone, productMasterId and awardRecordId, names that match these fields and
     * variables.
     */
    public final static String getAwardsAndAddressForSelect =
            "query getAwardsAndAddressForSelect($associatedId :Long!,$ruleId : Long!,$awardRecordId : Long!) {\n" +
            "    getAwardsAndAddressForSelect(associatedId : $associatedId,ruleId: $ruleId,awardRecordId: $awardRecordId){\n" +
            "    awardAddress{\n" +
            "    address,\n" +
            "    name,\n" +
            "    phone,\n" +
            "    }\n" +
            "    productMasters{\n" +
            "    cover,\n" +
            "    id,\n" +
            "    name,\n" +
            "    link\n" +
            "    }\n" +
            "    }\n" +
            "    }";
    /**
     * Four required Longs, storyID, chapterID, performerID and roomID; no selection set, so the
     * result is one scalar.
     */
    public final static String getChapterByRoomID =
            "query getChapterByRoomID($storyID :Long!,$chapterID :Long!,$performerID :Long!,$roomID :Long!) {\n" +
            "    getChapterByRoomID(storyID :$storyID,chapterID :$chapterID,performerID :$performerID,roomID :$roomID)\n" +
            "    }";
    /**
     * dateYYYYMMDD is a String! and seriesType an Int!. Each item nests parentSeries, whose label
     * selects label and id, plus a top-level label selecting label and rgb. The final "} }" closes
     * the field and the document.
     */
    public final static String getHomePageByCalendarForViewDate =
            "query getHomePageByCalendarForViewDate ($dateYYYYMMDD:String!,$seriesType:Int!){\n" +
            "        getHomePageByCalendarForViewDate(dateYYYYMMDD : $dateYYYYMMDD,seriesType:$seriesType){\n" +
            "            id,\n" +
            "            subject,\n" +
            "            descriptions,\n" +
            "            cover,\n" +
            "            seriesPoint,\n" +
            "            hotAmount,\n" +
            "            isVertical,\n" +
            "            tvSeriesID,\n" +
            "            episodeCount,\n" +
            "            slogan,\n" +
            "            sloganColor,\n" +
            "            animatedCover,\n" +
            "            startTime,\n" +
            "            status,\n" +
            "            endTime,\n" +
            "            latestOrderName,\n" +
            "orderName,\n" +
            "parentSeries{\n" +
            "    country\n" +
            "    cover\n" +
            "    coverDown\n" +
            "    createdTime\n" +
            "    creator\n" +
            "    delFlag\n" +
            "    endTime\n" +
            "    episodeCount\n" +
            "    id\n" +
            "    introduction\n" +
            "    isVertical\n" +
            "    labelId\n" +
            "        label\n" +
            "        {\n" +
            "label\n" +
            "id }\n" +
            "labels{ id\n" +
            "label }\n" +
            "    maxEpisodeNum\n" +
            "    orderNum\n" +
            "    point\n" +
            "    startTime\n" +
            "    status\n" +
            "    subject\n" +
            "    theme\n" +
            "    type\n" +
            "    updateInfo\n" +
            "    updatedTime\n" +
            "    updater\n" +
            "    uploader\n" +
            "  }\n" +
            "            label{\n" +
            "label,\n" +
            "rgb }\n" +
            "} }";
    /**
     * No variables; returns onlineDateYYYYMMDD, month, monthFirstWeekDay, monthFirstDay,
     * monthEndWeekDay, monthEndDay and todayInMonth.
     */
    public final static String getHomePageCalendarDefined =
            "query getHomePageCalendarDefined{\n" +
            "          getHomePageCalendarDefined{\n" +
            "              onlineDateYYYYMMDD\n" +
            "              month\n" +
            "              monthFirstWeekDay\n" +
            "              monthFirstDay\n" +
            "              monthEndWeekDay\n" +
            "              monthEndDay\n" +
            "              todayInMonth\n" +
            "} }";
    /**
     * The operation name getHomePageCalewndar differs from the root field getHomePageCalendar; the
     * operation name is only a label, and the field name is what the server resolves. It returns
     * onlineDate and week.
     */
    public final static String getHomePageCalewndar =
            "query getHomePageCalewndar{\n" +
            "  getHomePageCalendar{\n" +
            "    onlineDate\n" +
            "    week\n" +
            "  }\n" +
            "}";
    /**
     * The constant is getHomepageByCalendar; the operation and field are
     * getHomePageByCalendarForView with dayOfMonth as Int!. Next to the ForViewDate variant it
     * selects no seriesPoint, status, orderName or parentSeries.
     */
    public final static String getHomepageByCalendar =
            "query getHomePageByCalendarForView ($dayOfMonth:Int!){\n" +
            "    getHomePageByCalendarForView(dayOfMonth : $dayOfMonth){\n" +
            "    id,\n" +
            "    subject,\n" +
            "    descriptions,\n" +
            "    cover,\n" +
            "    hotAmount,\n" +
            "    isVertical,\n" +
            "    tvSeriesID,\n" +
            "    episodeCount,\n" +
            "    slogan,\n" +
            "    sloganColor,\n" +
            "    animatedCover,\n" +
            "    startTime,\n" +
            "    endTime,\n" +
            "    latestOrderName,\n" +
            "    label{\n" +
            "    label,\n" +
            "    rgb\n" +
            "    }\n" +
            "    }\n" +
            "    }";
    /**
     * The constant is getLikeList; the operation and field are getLikedListV1, paged by after and
     * cursor. Each record returns isLike, isRead, isVIP, categoryType and associatedID with the
     * liker's name and photo.
     */
    public final static String getLikeList =
            "query getLikedListV1($after: Int!, $cursor: Long!){\n" +
            "    getLikedListV1(after: $after, cursor: $cursor){\n" +
            "    createdTime,\n" +
            "    userNickName,\n" +
            "    creator,\n" +
            "    updater,\n" +
            "    isLike,\n" +
            "    isRead,\n" +
            "    isVIP,\n" +
            "    id,\n" +
            "    categoryType,\n" +
            "    associatedID,\n" +
            "    profilePhoto\n" +
            "    }\n" +
            "    }";
    /**
     * storyID and currentChapterID are required Longs; the reply gives chapterNum, id, the
     * canPlayChapter fields, start and end times and performerAmt.
     */
    public final static String getNextChapter =
            "query getNextChapter( $storyID: Long!,$currentChapterID : Long! ){\n" +
            "  getNextChapter(storyID: $storyID,currentChapterID:$currentChapterID){\n" +
            "    storyID\n" +
            "    chapterNum\n" +
            "    id\n" +
            "    canPlayChapterID\n" +
            "    canPlayChapterNum\n" +
            "    canPlayChapterEndTime\n" +
            "    canPlayChapterStartTime\n" +
            "    endTime\n" +
            "    startTime\n" +
            "    performerAmt\n" +
            "  }\n" +
            "}";
    /**
     * Four required variables: cursor and objectID as Long, after and categoryType as Int. The six
     * returned fields are the same as getObjectLikedListV1's.
     */
    public final static String getObjectHatedListV1 =
            "query getObjectHatedListV1($cursor : Long!,$after :Int!,$objectID : Long!,$categoryType:Int!){\n" +
            "    getObjectHatedListV1(cursor:$cursor,after: $after,objectID: $objectID,categoryType: $categoryType){\n" +
            "    createdTime,\n" +
            "    userNickName,\n" +
            "    creator,\n" +
            "    updater,\n" +
            "    profilePhoto,\n" +
            "    isVIP\n" +
            "    }\n" +
            "    }\n";
    /**
     * Same header and six fields as getObjectHatedListV1; only the root field getObjectLikedListV1
     * differs.
     */
    public final static String getObjectLikedListV1 =
            "query getObjectLikedListV1($cursor : Long!,$after :Int!,$objectID : Long!,$categoryType:Int!){\n" +
            "    getObjectLikedListV1(cursor:$cursor,after: $after,objectID: $objectID,categoryType: $categoryType){\n" +
            "    createdTime,\n" +
            "    userNickName,\n" +
            "    creator,\n" +
            "    updater,\n" +
            "    profilePhoto,\n" +
            "    isVIP\n" +
            "    }\n" +
            "    }\n";
    /**
     * Takes advertisementType as Int!, like getAdvertisement, but returns only img, isVertical,
     * link and linkType.
     */
    public final static String getPopupAdvertisement =
            "query getPopupAdvertisement($advertisementType: Int!) {\n" +
            "    getPopupAdvertisement(advertisementType:$advertisementType){\n" +
            "    img,\n" +
            "    isVertical,\n" +
            "    link,\n" +
            "    linkType\n" +
            "    }\n" +
            "    }";
    /**
     * Five required variables: parentReviewID, cursor and parentAssociatedID as Long, after and
     * parentCategoryType as Int. Each reply carries likeView with like and hate counts and the
     * target fields; repliedReviews, present in GETREVIEWLIST, is not selected here.
     */
    public final static String getReplyReviewList =
            "query getReplyReviewList($parentReviewID:Long!,$cursor : Long!,$after :Int!,$parentAssociatedID : Long!,$parentCategoryType : Int!) {\n" +
            "    getReplyReviewList(parentReviewID :$parentReviewID,cursor:$cursor,after: $after,parentAssociatedID:$parentAssociatedID,parentCategoryType:$parentCategoryType){\n" +
            "    id,\n" +
            "    creator,\n" +
            "    content,\n" +
            "    createdTime,\n" +
            "    userNickName,\n" +
            "    profilePhoto,\n" +
            "    parentReviewID,\n" +
            "    replyAmt,\n" +
            "    isVIP,\n" +
            "    categoryType,\n" +
            "    likeView{\n" +
            "    likeAmount,\n" +
            "    isLiked\n" +
            "    hateAmount\n" +
            "    isHated\n" +
            "    likeHateAmount\n" +
            "    },\n" +
            "    targetUserNickName,\n" +
            "    targetProfilePhoto,\n" +
            "    targetReviewContent,\n" +
            "    targetReviewID,\n" +
            "    targetUserID\n" +
            "    }\n" +
            "    }";
    /**
     * id is Long!. targetProfilePhoto is listed twice and merges into one key; likeView selects
     * only likeAmount and isLiked, with no hate counts.
     */
    public final static String getReview =
            "query getReview($id:Long!) {\n" +
            "    getReview(id :$id){\n" +
            "    id,\n" +
            "    creator,\n" +
            "    content,\n" +
            "    createdTime,\n" +
            "    userNickName,\n" +
            "    profilePhoto,\n" +
            "    parentReviewID,\n" +
            "    replyAmt,\n" +
            "    targetUserNickName,\n" +
            "    targetProfilePhoto,\n" +
            "    targetReviewContent,\n" +
            "    targetProfilePhoto,\n" +
            "    targetReviewID,\n" +
            "    targetUserID,\n" +
            "    likeView{\n" +
            "    likeAmount,\n" +
            "    isLiked\n" +
            "    }\n" +
            "    }\n" +
            "    }\n";
    /**
     * The constant is getReviewMessageList; the operation and field are getReviewMessageListV1,
     * paged by after and cursor. Each message carries likeView, targetLikeView and targetTopicView
     * with its own likeView; categoryType and targetLikeView are separated only by a newline.
     */
    public final static String getReviewMessageList =
            "query getReviewMessageListV1($after: Int!, $cursor: Long!){\n" +
            "    getReviewMessageListV1(after: $after, cursor: $cursor){\n" +
            "    id,\n" +
            "    creator,\n" +
            "    content,\n" +
            "    createdTime,\n" +
            "    userNickName,\n" +
            "    profilePhoto,\n" +
            "    parentReviewID,\n" +
            "    replyAmt,\n" +
            "    isRead,\n" +
            "    isVIP,\n" +
            "    likeView{\n" +
            "       likeAmount,\n" +
            "       hateAmount,\n" +
            "       isHated,\n" +
            "       likeHateAmount,\n" +
            "       isLiked\n" +
            "    },\n" +
            "    targetUserNickName,\n" +
            "    targetProfilePhoto,\n" +
            "    targetReviewContent,\n" +
            "    targetReviewID,\n" +
            "    targetUserID,\n" +
            "    associatedID,\n" +
            "    isVertical,\n" +
            "    categoryType\n" +
            "    targetLikeView{\n" +
            "       hateAmount,\n" +
            "       isHated,\n" +
            "       likeHateAmount,\n" +
            "       likeAmount,\n" +
            "       isLiked\n" +
            "    },\n" +
            "    targetTopicView{\n" +
            "        id,\n" +
            "        creator,\n" +
            "        content,\n" +
            "        associatedID,\n" +
            "        createdTime,\n" +
            "        userNickName,\n" +
            "        profilePhoto,\n" +
            "        categoryType,\n" +
            "        imageURI,\n" +
            "        subject,\n" +
            "        likeView{\n" +
            "           hateAmount,\n" +
            "           isHated,\n" +
            "           likeHateAmount,\n" +
            "           likeAmount,\n" +
            "           isLiked\n" +
            "        }\n" +
            "    }\n" +
            "    }\n" +
            "    }";
    /**
     * No variables and no subselection; the result is a single scalar.
     */
    public final static String getSeerCardGroupByCreator =
            "query getSeerCardGroupByCreator {\n" +
            "    getSeerCardGroupByCreator\n" +
            "    }";
    /**
     * No variables; selects the same thirteen fields as userSeerCardRecordView inside
     * getUserOfficialMessageList.
     */
    public final static String getSeerCardRecordList =
            "query getSeerCardRecordList{\n" +
            "  getSeerCardRecordList{\n" +
            "    cardStatus,\n" +
            "    cover,\n" +
            "    descriptions,\n" +
            "    foreseeDays,\n" +
            "    id,\n" +
            "    isRead,\n" +
            "    seerTime,\n" +
            "    subject,\n" +
            "    useTime,\n" +
            "    associatedID,\n" +
            "    createdTime,\n" +
            "    updatedTime,\n" +
            "    cardTemplateID\n" +
            "  }\n" +
            "}";
    /**
     * Four required variables, as in GETREVIEWLIST. imageURI follows bestReviewCreator's closing
     * brace on the same line, so it belongs to the topic, not to bestReviewCreator; likeView's
     * closing brace and getTopicList's share one line, and the last brace closes the operation.
     */
    public final static String getTopicList =
            "query getTopicList ($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
            "    getTopicList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
            "    id,\n" +
            "    creator,\n" +
            "    createdTime,\n" +
            "    userNickName,\n" +
            "    profilePhoto,\n" +
            "    replyAmt,\n" +
            "    subject,\n" +
            "    content,\n" +
            "    isUp,\n" +
            "    isVIP,\n" +
            "    categoryType,\n" +
            "    bestReviewContent,\n" +
            "    bestReviewCreateTime\n" +
            "    bestReviewCreator{\n" +
            "      userNickName\n" +
            "      profilePhoto\n" +
            "      createdTime\n" +
            "      isVIP\n" +
            "    }    imageURI,\n" +
            "    likeView{\n" +
            "      likeAmount\n" +
            "      hateAmount\n" +
            "      isHated\n" +
            "      isLiked\n" +
            "      likeHateAmount\n" +
            "    }    }\n" +
            "    }\n";
    /**
     * pathType is Int!; the reply selects key, token and urlPrefix.
     */
    public final static String getVoucherInfo =
            "query getVoucherInfo($pathType:Int!){\n" +
            "    getVoucherInfo(pathType:$pathType) {\n" +
            "            key\n" +
            "            token\n" +
            "            urlPrefix\n" +
            "        }\n" +
            "    }";
    /**
     * The leading space is ignored; no variables and no subselection, so the result is a scalar.
     */
    public final static String readLikeList =
            " mutation readLikeList {\n" +
            "    readLikeList\n" +
            "    }";
    /**
     * One required Long, recordID; the result is a scalar.
     */
    public final static String readLikeRecordV1 =
            "mutation readLikeRecordV1($recordID : Long!){\n" +
            "  readLikeRecordV1(recordID:$recordID)\n" +
            "}";
    /**
     * No variables; readReviewMessageOne does the same for a single reviewID.
     */
    public final static String readReviewMessageList =
            "mutation readReviewMessageList {\n" +
            "    readReviewMessageList\n" +
            "    }";
    /**
     * One required Long, reviewID; the result is a scalar.
     */
    public final static String readReviewMessageOne =
            "mutation readReviewMessageOne($reviewID : Long!) {\n" +
            "    readReviewMessageOne(reviewID : $reviewID)\n" +
            "    }";
    /**
     * One required ReviewInput object named review; the result is a scalar, unlike ADDREIVEW,
     * which passes four separate variables.
     */
    public final static String replyReview =
            "mutation replyReview($review : ReviewInput!){\n" +
            "    replyReview(review:$review)\n" +
            "    }";
    /**
     * The leading space is ignored. storyID and chapterID are Long!, chapterNum is Int!, and
     * actionRecords is [Long]!: the list itself must be present, but its items may be null, so []
     * and [5, null] both pass variable validation.
     */
    public final static String saveRecord =
            " mutation saveRecord($storyID :Long!,$chapterID : Long!,$chapterNum : Int!,$actionRecords : [Long]!){\n" +
            "        saveRecord(storyID:$storyID,chapterID :$chapterID,chapterNum:$chapterNum,actionRecords:$actionRecords)\n" +
            "    }";
    /**
     * One required StoryRoomScoreRecordVoInput object named recordVo; the reply selects only id.
     */
    public final static String saveStoryRoomScoreRecord =
            "mutation saveStoryRoomScoreRecord($recordVo :StoryRoomScoreRecordVoInput!){\n" +
            "          saveStoryRoomScoreRecord(recordVo:$recordVo){\n" +
            "            id\n" +
            "        }\n" +
            "      }";
    /**
     * seriesId is Long!; the six fields match the recommendations block in GETEPISODE: cover,
     * episodeCount, introduction, isVertical, subject and id.
     */
    public final static String seriesRecommendList =
            "query seriesRecommendList($seriesId : Long!){\n" +
            "    seriesRecommendList(seriesId : $seriesId){\n" +
            "        cover\n" +
            "        episodeCount\n" +
            "        introduction\n" +
            "        isVertical\n" +
            "        subject\n" +
            "        id\n" +
            "        }\n" +
            "    }\n";
    /**
     * storyID is Long!. The fields are the distinct ones of getStoryChaptersByStoryId, with
     * fontBorderColor listed once here.
     */
    public final static String startStory =
            "query startStory($storyID :Long!){\n" +
            "    startStory(storyID : $storyID){\n" +
            "    id,\n" +
            "    actorUserID,\n" +
            "    canPlay,\n" +
            "    storyID,\n" +
            "    chapterNum,\n" +
            "    sortID,\n" +
            "    subject,\n" +
            "    descriptions,\n" +
            "    cover,\n" +
            "    participateStatus,\n" +
            "    canPlayChapterID,\n" +
            "    canPlayChapterNum,\n" +
            "    startTime,\n" +
            "    endTime,\n" +
            "    canPlayChapterEndTime,\n" +
            "    canPlayChapterStartTime,\n" +
            "    fontBorderColor,\n" +
            "    performerAmt\n" +
            "    }\n" +
            "    }\n";
    /**
     * Five required variables: address, name and phone as String, productMasterId and
     * awardRecordId as Long. The line holding only spaces and "\n" is layout, and the result is a
     * scalar.
     */
    public final static String updateAwardRecordAndAddress =
            "mutation updateAwardRecordAndAddress($address :String!,$name : String!,$productMasterId : Long!,$phone : String!, $awardRecordId : Long!) {\n" +
            "    updateAwardRecordAndAddress(address : $address, name: $name,productMasterId : $productMasterId,phone : $phone,awardRecordId : $awardRecordId)\n" +
            "    \n" +
            "    }";
    /**
     * No variables; the ten fields are the same as userSeerCardList's, so the two differ only in
     * the root field.
     */
    public final static String userCardList =
            "query userCardList {\n" +
            "    userCardList{\n" +
            "      cardType,\n" +
            "      cover,\n" +
            "      cardStatus,\n" +
            "      descriptions,\n" +
            "      foreseeDays,\n" +
            "      id,\n" +
            "      useTime,\n" +
            "      seerTime,\n" +
            "      cardTemplateID,\n" +
            "      subject\n" +
            "    }\n" +
            "    }";
    /**
     * Same ten-field selection as userCardList under the root field userSeerCardList; no
     * variables.
     */
    public final static String userSeerCardList =
            "query userSeerCardList {\n" +
            "    userSeerCardList{\n" +
            "      cardType,\n" +
            "      cover,\n" +
            "      cardStatus,\n" +
            "      descriptions,\n" +
            "      foreseeDays,\n" +
            "      id,\n" +
            "      useTime,\n" +
            "      seerTime,\n" +
            "      cardTemplateID,\n" +
            "      subject\n" +
            "    }\n" +
            "    }";
}
