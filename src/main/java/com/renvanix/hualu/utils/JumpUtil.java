/*
 * Turns in-app navigation requests into explicit Intents. Each static starter puts its arguments
 * into extras under fixed string keys, sets the target activity class and calls startActivity on
 * the caller's Context. Many starters run only when AppUtils.isFastClick() returns true; others
 * start unconditionally, such as login, most daily-question screens, the story game room, rankings
 * and banner web pages. Some starters choose the target from a value: phaseType 1 picks the
 * vertical video screen, roomNum above 1 sends a story to its room, and startBanner routes a
 * banner by its link type. Extra keys are case-sensitive and vary between screens, such as roomId
 * versus roomID and storyId versus storyID.
 */
package com.renvanix.hualu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.activity.account.HandAccountDailyInfoCommentStatActivity;
import com.renvanix.hualu.activity.account.HandAccountDailyInfoCommentSubmitActivity;
import com.renvanix.hualu.activity.account.HandAccountDailyInfoMatchStatActivity;
import com.renvanix.hualu.activity.account.HandAccountDailyInfoMatchSubmitActivity;
import com.renvanix.hualu.activity.account.HandAccountDailyInfoSelectStatActivity;
import com.renvanix.hualu.activity.account.HandAccountDailyInfoSelectSubmitActivity;
import com.renvanix.hualu.activity.account.HandAccountLetterInfoActivity;
import com.renvanix.hualu.activity.actor.PersonWallActivity;
import com.renvanix.hualu.activity.hot.HotDetailsActivity;
import com.renvanix.hualu.activity.huatian.HuaTianZanOrCaiActivity;
import com.renvanix.hualu.activity.login.LoginMainNewActivity;
import com.renvanix.hualu.activity.look.LookJuDanDetailsActivity;
import com.renvanix.hualu.activity.look.LookRankingActivity;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.activity.quanzi.DongTaiActivity;
import com.renvanix.hualu.activity.quanzi.QuanZiActivity;
import com.renvanix.hualu.activity.ranking.RankShareActivity;
import com.renvanix.hualu.activity.ranking.RankingMainActivity;
import com.renvanix.hualu.activity.review.ReviewActivity;
import com.renvanix.hualu.activity.search.SearchActivity;
import com.renvanix.hualu.activity.search.SearchMainActivity;
import com.renvanix.hualu.activity.signin.SignAwardsActivity;
import com.renvanix.hualu.activity.signin.SignInMainActivity;
import com.renvanix.hualu.activity.signin.SignSaveAdressActivity;
import com.renvanix.hualu.activity.signin.awards.AwardsMainActivity;
import com.renvanix.hualu.activity.story.StoryAllInfoActivity;
import com.renvanix.hualu.activity.story.StoryGameRoomActivity;
import com.renvanix.hualu.activity.story.StoryRoomToPlayActivity;
import com.renvanix.hualu.activity.video.VideoInfoActivity;
import com.renvanix.hualu.activity.video.verticalvideo.VerticalVideoInfoActivity;
import com.renvanix.hualu.activity.web.WebViewActivity;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.storygame.GameDataModel;

/**
 * Holds no state and every member is static, so it is used without an instance.
 */
public class JumpUtil {

    /**
     * Login state comes only from the token held by the application singleton, read afresh on each
     * call. Any non-null token counts as logged in, and nothing is cached here.
     */
    public static boolean getIsLogin() {


        return MainApplication.getInstance().getToken()!=null;
    }

    //启动登录页
    public static void startLoginActivity(Context context,int requestCode) {
        // Starts the login screen with no extras and without the fast-click check, so every call
        // issues a new start request.
        Intent i = new Intent();
        i.setClass(context, LoginMainNewActivity.class);
        context.startActivity(i);
    }


    //启动演员详情
    public static void startActorInfoActivity(Context context,long actorUserId) {
        // The intent is built and started only when AppUtils.isFastClick() returns true. Otherwise
        // the call does nothing and the caller gets no signal; the same pattern guards the other
        // gated starters below.
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("actorUserID",actorUserId);
            i.setClass(context, PersonWallActivity.class);

            context.startActivity(i);

        }

    }

    //启动视频详情
    public static void startVideoInfoBanner(Context context,long episodeId,int phaseType, long seriesId, boolean isSeries) {
        // Uses the same extras and routing as startVideoInfoActivity, but without the fast-click
        // check and without the recommendation flag. isFromReviewList is fixed to false.
        Intent i = new Intent();
        i.putExtra("episodeID",episodeId);
        i.putExtra("seriesId",seriesId);
        i.putExtra("isSeries",isSeries);
        i.putExtra("isFromReviewList",false);

        // phaseType 1 selects the vertical player. Every other value, including 0 and negatives,
        // falls through to the regular video screen.
        if(phaseType==1){
            i.setClass(context, VerticalVideoInfoActivity.class);
        }else{
            i.setClass(context, VideoInfoActivity.class);
        }

        context.startActivity(i);

    }


    //启动视频详情
    public static void startVideoInfoActivity(Context context,long episodeId,int phaseType, long seriesId, boolean isSeries) {
        // Delegates with isFromRecommend set to false, so the two overloads differ only in that
        // flag.
        startVideoInfoActivity(context, episodeId, phaseType, seriesId, isSeries, false);
    }

    //启动视频详情
    public static void startVideoInfoActivity(Context context,long episodeId,int phaseType, long seriesId, boolean isSeries,boolean isFromRecommend) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("episodeID",episodeId);
            i.putExtra("seriesId",seriesId);
            i.putExtra("isSeries",isSeries);
            // The key is the literal "来自推荐", not an English name, and a receiver must look it up
            // by exactly this string.
            i.putExtra("来自推荐",isFromRecommend);
            i.putExtra("isFromReviewList",false);

            if(phaseType==1){
                i.setClass(context, VerticalVideoInfoActivity.class);
            }else{
                i.setClass(context, VideoInfoActivity.class);
            }

            context.startActivity(i);

        }

    }

    //启动视频详情
    public static void startVideoInfoActivity(Context context,long episodeId,int phaseType, long seriesId, boolean isSeries, boolean isFromReviewList, UserModel reviewUserModel) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("episodeID",episodeId);
            i.putExtra("seriesId",seriesId);
            i.putExtra("isSeries",isSeries);
            // Unlike the other video overloads, this one passes the caller's isFromReviewList and
            // the reviewer's model instead of fixing the flag to false. It sends no recommendation
            // flag.
            i.putExtra("isFromReviewList",isFromReviewList);
            // This putExtra with a UserModel only compiles if UserModel is Serializable or
            // Parcelable. A null model is stored as a null extra.
            i.putExtra("fromReviewUserModel",reviewUserModel);


            if(phaseType==1){
                i.setClass(context, VerticalVideoInfoActivity.class);
            }else{
                i.setClass(context, VideoInfoActivity.class);
            }

            context.startActivity(i);

        }


    }

    //启动问答问题每日一题详情
    public static void startAccountDailyInfoActivity(Context context,int questId) {
        // The daily-question starters in this group pass only questID and skip the fast-click
        // check; they differ only in the target screen.
        Intent i = new Intent();
        i.putExtra("questID",questId);
        i.setClass(context, HandAccountDailyInfoSelectSubmitActivity.class);

        context.startActivity(i);

    }
    //启动问答问题每日一题选择统计详情
    public static void startAccountDailySelectStatInfoActivity(Context context,int questId) {
        Intent i = new Intent();
        i.putExtra("questID",questId);
        i.setClass(context, HandAccountDailyInfoSelectStatActivity.class);

        context.startActivity(i);

    }

    //启动问答问题每日一题评论
    public static void startAccountDailyCommentSubmitActivity(Context context,int questId) {
        Intent i = new Intent();
        i.putExtra("questID",questId);
        i.setClass(context, HandAccountDailyInfoCommentSubmitActivity.class);

        context.startActivity(i);

    }
    //启动问答问题每日一题评论统计详情
    public static void startAccountDailyCommentStatActivity(Context context,int questId) {
        Intent i = new Intent();
        i.putExtra("questID",questId);
        i.setClass(context, HandAccountDailyInfoCommentStatActivity.class);

        context.startActivity(i);

    }

    //启动问答问题每日一题匹配统计
    public static void startAccountDailyMatchStatActivity(Context context,int questId) {
        Intent i = new Intent();
        i.putExtra("questID",questId);
        i.setClass(context, HandAccountDailyInfoMatchStatActivity.class);

        context.startActivity(i);

    }

    //启动问答问题每日一题匹配提交
    public static void startAccountDailyMatchSubmitActivity(Context context,int questId) {
        // The match-submit screen is the only daily-question starter guarded by the fast-click
        // check.
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("questID",questId);
            i.setClass(context, HandAccountDailyInfoMatchSubmitActivity.class);

            context.startActivity(i);

        }

    }

    //启动剧本：多人本进入房间，否则直接开始
    public static void startAccountDailyStoryInfoActivity(Context context,long storyId,long chapter,int chapterNum,int roomNum) {
        Intent i = new Intent();

        // Worked case: roomNum 3 opens the game room for the story with roomId 0 and type
        // "ListInRoom", and that path has no fast-click check. A roomNum of 1, 0 or a negative
        // value starts play directly.
        if(roomNum>1){
            startStoryGameRoomActivity(context, storyId, chapter, chapterNum, 0, "ListInRoom");
        }else{
            if(AppUtils.isFastClick()){
                // The direct path sets roomID and performerID to the int 0 and sends a newly
                // constructed GameDataModel, so play starts with no room or performer chosen by
                // the caller.
                i.putExtra("storyID",storyId);
                i.putExtra("chapter",chapter);
                i.putExtra("chapterNum",chapterNum);
                i.putExtra("roomID",0);
                i.putExtra("performerID",0);
                GameDataModel gameDataModel = new GameDataModel();
                i.putExtra("gameDataModel",gameDataModel);

                i.setClass(context, StoryRoomToPlayActivity.class);

                context.startActivity(i);

            }
        }



    }

    //启动剧本游戏房间
    public static void startStoryGameRoomActivity(Context context,long storyId,long chapter,int chapterNum,long roomId,String type) {
        Intent i = new Intent();

        // Uses the key "roomId", while the play-screen starters use "roomID". Because extra keys
        // are case-sensitive, the two cannot be swapped.
        i.putExtra("chapter",chapter);
        i.putExtra("roomId",roomId);
        i.putExtra("storyID",storyId);
        i.putExtra("chapterNum",chapterNum);
        i.putExtra("type",type);
        i.setClass(context, StoryGameRoomActivity.class);

        context.startActivity(i);




    }

    //启动剧本游戏页
    public static void startRoomToPlayStory(Context context,long storyId,long chapter,int chapterNum,long roomId,long performerId,GameDataModel gameDataModel) {
        Intent i = new Intent();
        // Carries the caller's room, performer and game data, unlike the single-player path above,
        // which fills them with zeros and a new model.
        i.putExtra("storyID",storyId);
        i.putExtra("chapter",chapter);
        i.putExtra("chapterNum",chapterNum);
        i.putExtra("roomID",roomId);{

            i.putExtra("performerID",performerId);}

        i.putExtra("gameDataModel",gameDataModel);

        i.setClass(context, StoryRoomToPlayActivity.class);

        context.startActivity(i);



    }

    public static  void jumpTo(Context context, Class<?> clz, Bundle data) {
        // Builds the intent with the class-taking constructor and no fast-click check.
        Intent intent = new Intent(context, clz);
        if (data != null) {
            // The whole Bundle is nested as one extra under "bundle" rather than merged into the
            // intent's extras. For example, the keys of b arrive inside the "bundle" extra, not at
            // the top level. A null Bundle adds no extra.
            intent.putExtra("bundle", data);
        }


        context.startActivity(intent);
    }


    public static void startRankingMainActivity(Context context) {

        Intent i = new Intent();
        i.setClass(context, RankingMainActivity.class);
        context.startActivity(i);
    }

    public static void startRankingShareActivity(Context context,Long startTime,Long endTime,int rankId) {

        Intent i = new Intent();
        // Because startTime and endTime are boxed Long values, Java picks putExtra(String,
        // Serializable) in its first overload phase, before any unboxing. As a result, null values
        // are stored rather than throwing.
        i.putExtra("startTime",startTime);
        i.putExtra("endTime",endTime);
        i.putExtra("rankId",rankId);
        i.setClass(context, RankShareActivity.class);
        context.startActivity(i);
    }

    //启动书信一遍详情
    public static void startLetterInfoActivity(Context context,int questId) {
        if(AppUtils.isFastClick()){

            Intent i = new Intent();
            i.putExtra("questID",questId);
            i.setClass(context, HandAccountLetterInfoActivity.class);

            context.startActivity(i);
        }

    }

    //启动评论详情
    public static void startReviewActivity(Context context,int associatedID, int categoryType) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            // Both ids are ints here, while most other starters carry ids as long.
            i.putExtra("associatedID",associatedID);
            i.putExtra("categoryType",categoryType);

            i.setClass(context, ReviewActivity.class);

            context.startActivity(i);
        }

    }
    //启动搜索页面
    public static void startSearchActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();

            i.setClass(context, SearchMainActivity.class);

            context.startActivity(i);
        }

    }
    //启动搜索页面
    public static void startSearchSonActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();

            i.setClass(context, SearchActivity.class);

            context.startActivity(i);
        }

    }

    //启动视频排行榜
    public static void startVideoRankingActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();

            i.setClass(context, LookRankingActivity.class);

            context.startActivity(i);

        }

    }



    //启动banner中的webview
    public static void startWebViewBanner(Context context, String title, String url) {
            Intent i = new Intent();
            // No fast-click check runs here, and title must be non-null because contains is called
            // on it first. Titles containing "相关协议" or equal to "花路先知卡" keep the URL exactly as
            // given.
            if(title.contains("相关协议")||title.equals("花路先知卡")){
                i.putExtra("url", url);
            }else{
                if(!url.contains("http")){
                    i.putExtra("url", "https://app.example"+url);
                }else{
                    i.putExtra("url", url);
                }

            }



            i.putExtra("title",title);
            // pageName "no" is the default. The four-argument overload takes pageName from its
            // caller, and the sign-in starter sets it to "sign".
            i.putExtra("pageName","no");

            i.setClass(context, WebViewActivity.class);

            context.startActivity(i);


    }
    //启动公告中的webview
    public static void startWebViewActivity(Context context, String title, String url) {

        if(AppUtils.isFastClick()){
            // Only this overload replaces a null title, using "花路官方", before the title is tested.
            if(title==null){
                title="花路官方";
            }
            Intent i = new Intent();
            // This overload exempts any title containing "协议", a wider test than the "相关协议" used
            // by the other web starters, so more titles keep their URL without the host prefix.
            if(title.contains("协议")||title.equals("花路先知卡")){
                i.putExtra("url", url);
            }else{
                if(!url.contains("http")){
                    i.putExtra("url", "https://app.example"+url);
                }else{
                    i.putExtra("url", url);
                }

            }



            i.putExtra("title",title);
            i.putExtra("pageName","no");

            i.setClass(context, WebViewActivity.class);

            context.startActivity(i);
        }


    }

    //启动指定页面名的webview
    public static void startWebViewActivity(Context context, String title, String url,String pageName) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            if(title.contains("相关协议")||title.equals("花路先知卡")){
                i.putExtra("url", url);
            }else{
                if(!url.contains("http")){
                    i.putExtra("url", "https://app.example"+url);
                }else{
                    i.putExtra("url", url);
                }

            }

            i.putExtra("title",title);
            i.putExtra("pageName",pageName);

            i.setClass(context, WebViewActivity.class);

            context.startActivity(i);
        }


    }

    //启动签到中的webview
    public static void startSignWebViewActivity(Context context, String title, String url,long awardRecordId,long associatedId,long ruleId) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            // The sign-in web page exempts only titles containing "相关协议". A title of "花路先知卡" here
            // still gets the host prefix when its URL lacks "http".
            if(title.contains("相关协议")){
                i.putExtra("url", url);
            }else{
                if(!url.contains("http")){
                    i.putExtra("url", "https://app.example"+url);
                }else{
                    i.putExtra("url", url);
                }

            }
            i.putExtra("title",title);
            i.putExtra("pageName","sign");
            // The three ids go out under the same keys that startSignAdressActivity uses.
            i.putExtra("awardRecordId",awardRecordId);
            i.putExtra("associatedId",associatedId);
            i.putExtra("ruleId",ruleId);

            i.setClass(context, WebViewActivity.class);

            context.startActivity(i);
        }


    }

    public static void startMainActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            // type -1 is sent when no banner is given; the overload below passes the caller's type
            // together with the banner.
            i.putExtra("type",-1);
            i.setClass(context, MainActivity.class);
            context.startActivity(i);

        }

    }

    /**
     * HomeBannerModel must be Serializable or Parcelable for this putExtra to compile.
     */
    public static void startMainActivity(Context context,int type, HomeBannerModel lookBannerModel) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("type",type);
            i.putExtra("lookBanner",lookBannerModel);
            i.setClass(context, MainActivity.class);
            context.startActivity(i);

        }

    }
    public static void startSignInMainActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();

            i.setClass(context, SignInMainActivity.class);
            context.startActivity(i);
        }

    }

    public static void startSignAdressActivity(Context context,long awardRecordId, long associatedId, long ruleId) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("awardRecordId",awardRecordId);
            i.putExtra("associatedId",associatedId);
            i.putExtra("ruleId",ruleId);

            i.setClass(context, SignSaveAdressActivity.class);
            context.startActivity(i);
        }

    }

    public static void startSignAwadsActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();

            // Opens AwardsMainActivity, the same screen that startXianZhiMainActivity opens;
            // startSignAwadsMainActivity opens SignAwardsActivity instead.
            i.setClass(context, AwardsMainActivity.class);
            context.startActivity(i);
        }

    }

    public static void startSignAwadsMainActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();

            i.setClass(context, SignAwardsActivity.class);
            context.startActivity(i);
        }

    }

    //启动剧本详情
    public static void startStoryAllInfoActivity(Context context,long storyId,int isPlay) {
        if(AppUtils.isFastClick()){

            Intent i = new Intent();
            // The key is "storyId" here, but "storyID" in the story room starters above.
            i.putExtra("storyId",storyId);
            // isFromReviewList is fixed to false and isPlay comes from the caller. The overload
            // below does the reverse, taking the flag from the caller and fixing isPlay to 1.
            i.putExtra("isFromReviewList",false);
            i.putExtra("isPlay",isPlay);
            i.setClass(context, StoryAllInfoActivity.class);

            context.startActivity(i);
        }

    }
    //启动剧本详情
    public static void startStoryAllInfoActivity(Context context,long storyId,boolean isFromReviewList, UserModel reviewUserModel) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("storyId",storyId);
            i.putExtra("isFromReviewList",isFromReviewList);
            i.putExtra("fromReviewUserModel",reviewUserModel);

            i.putExtra("isPlay",1);
            i.setClass(context, StoryAllInfoActivity.class);

            context.startActivity(i);
        }

    }

    public static void startXianZhiMainActivity(Context context) {
        if(AppUtils.isFastClick()){
            Intent i = new Intent();

            i.setClass(context, AwardsMainActivity.class);
            context.startActivity(i);
        }

    }

    public static void startZanOrCaiActivity(Context context, long objectId, int likeAmount, int hateAmount,int categoryType){
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            // The object id and both counts, likeAmount and hateAmount, are sent as given together
            // with categoryType.
            i.putExtra("objectID",objectId);
            i.putExtra("likeAmount",likeAmount);
            i.putExtra("hateAmount",hateAmount);
            i.putExtra("categoryType",categoryType);

            i.setClass(context, HuaTianZanOrCaiActivity.class);
            context.startActivity(i);
        }

    }

    //启动剧单详情
    public static void startJuDanDetailsActivity(Context context, long objectId){
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            // The id travels under "juDanID". startBanner reaches this starter with the id parsed
            // from a play-list link.
            i.putExtra("juDanID",objectId);

            i.setClass(context, LookJuDanDetailsActivity.class);
            context.startActivity(i);
        }

    }

    //启动圈子
    public static void startQuanZiActivity(Context context, long circleId){
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("circleId",circleId);

            i.setClass(context, QuanZiActivity.class);
            context.startActivity(i);
        }

    }
    //启动圈子话题
    public static void startDongTaiActivity(Context context, long themeId){
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("themeId",themeId);

            i.setClass(context, DongTaiActivity.class);
            context.startActivity(i);
        }

    }

    //启动热门资讯详情
    public static void startHotDetailsActivity(Context context, long bankId, String title, String imgUrl){
        if(AppUtils.isFastClick()){
            Intent i = new Intent();
            i.putExtra("bankId",bankId);
            i.putExtra("title",title);
            i.putExtra("imgUrl",imgUrl);

            i.setClass(context, HotDetailsActivity.class);
            context.startActivity(i);
        }

    }
    //按banner的链接类型跳转：2、3为视频，1为网页或剧单
    public static void startBanner(Context context,HomeBannerModel model,Boolean isFromReviewList) {
        // Link types 2 and 3 both open a video. The link text must be a decimal int, which is
        // parsed as the episode id, with seriesId 0 and isSeries false. Example: link "4521" with
        // getIsVertical() equal to 1 opens episode 4521 in the vertical player. A non-numeric link
        // makes Integer.parseInt throw, and nothing here catches it.
        if(model.getLinkType()==2||model.getLinkType()==3){
            // isFromReviewList is passed as the sixth argument, the overload's isFromRecommend
            // flag, and is unboxed there, so a null Boolean throws NullPointerException.
            JumpUtil.startVideoInfoActivity(context,Integer.parseInt(model.getLink()),model.getIsVertical(), 0,false, isFromReviewList);

        } else if(model.getLinkType()==1){
            // The play-list id is the link's "id" parameter. For example "…cnJuDan.html?id=123"
            // gives 123, whatever other parameters the link carries; a link without a numeric id
            // opens as a web page instead.
            if(model.getLink().contains("app.example/activity/show/cnJuDan.html")){
                String idPart=Uri.parse(model.getLink()).getQueryParameter("id");
                try {
                    JumpUtil.startJuDanDetailsActivity(context,Long.parseLong(idPart));
                } catch (NumberFormatException e) {
                    JumpUtil.startWebViewActivity(context,model.getSubject(),model.getLink());
                }

            }else {
                // Any other type-1 link opens as a web page titled with the banner's subject and
                // goes through the host-prefix rule of startWebViewActivity.
                JumpUtil.startWebViewActivity(context,model.getSubject(),model.getLink());

            }
        }else{
            // Link types other than 1, 2 and 3 start nothing.
            return;
        }
    }
}
