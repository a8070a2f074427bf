/*
 * Declares the app's requests for the client created through ApplicationModule. Each method posts
 * its Map body to the relative path "graphql" and returns an Observable of HttpResult wrapping the
 * type named in the method. The operation that runs is set by the "query" text in the map, not by
 * the method called, so any method can carry any query whose reply fits its model. Callers pass
 * the Observable to executeTask in the base screens, with a tag used to match the reply.
 */
package com.renvanix.hualu.api;

import com.renvanix.hualu.model.account.AccountChoiceQuestCompleteNetModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailNetModel;
import com.renvanix.hualu.model.account.HandAccountLettersNetModel;
import com.renvanix.hualu.model.account.HandAccountQuestsNetModel;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorInfoModel;
import com.renvanix.hualu.model.actor.AllActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.CommentsModel;
import com.renvanix.hualu.model.login.LoginModel;
import com.renvanix.hualu.model.login.VerifyCodeModel;
import com.renvanix.hualu.model.mine.MineTaskAllModel;
import com.renvanix.hualu.model.video.VideoInfoAllModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Every request is a GraphQL document ("query") with its "variables", posted to one endpoint; the
 * methods differ only in the model the reply's data is read into.
 */
public interface APIService {

    /**
     * The general model; the profile edit screens read both isEditUserInfo and
     * getGetUserDefaultAddress from it.
     */
    @POST("graphql")
    Observable<HttpResult<HttpNetModel>> getHttpModel(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<HttpNetTwoModel>> getHttpModelTwo(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<ActorFocusModel>> addPickedActor(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<CommentsModel>> getReviewList(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<VideoInfoAllModel>> getEpisode(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<AllPickActorModel>> getPickAllArts(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<HandAccountDailyQuestDetailNetModel>> getQuestDetailVoById(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<AccountChoiceQuestCompleteNetModel>> choiceQuestComplete(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<LoginModel>> login(@Body Map map);

    /**
     * This and checkVerifyCode read their replies into the same model.
     */
    @POST("graphql")
    Observable<HttpResult<VerifyCodeModel>> sendVerifyCode(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<VerifyCodeModel>> checkVerifyCode(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<ActorInfoModel>> getActorFile(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<AllActorModel>> getALlArts(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<MineTaskAllModel>> getDailyTask(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<HandAccountQuestsNetModel>> getQuest(@Body Map map);

    @POST("graphql")
    Observable<HttpResult<HandAccountLettersNetModel>> getAllLetters(@Body Map map);
}
