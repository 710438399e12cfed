/*
 * Retrofit declarations for the SDK server's user, event, offer, game, leaderboard and stamp
 * endpoints. A method only describes a request; the returned Call does nothing until it is
 * enqueued or executed. Bodies go to and from JSON through the Gson converter that FlyyAPIClient
 * installs. Path segments come from @Path arguments, and Retrofit leaves out any @Query whose
 * value is null.
 */
package theflyy.com.flyy.helpers;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import theflyy.com.flyy.model.FlyyAcceptTNCResponse;
import theflyy.com.flyy.model.FlyyAllPollData;
import theflyy.com.flyy.model.FlyyAppInfoData;
import theflyy.com.flyy.model.FlyyEvent;
import theflyy.com.flyy.model.FlyyOfferDetail;
import theflyy.com.flyy.model.FlyyOfferResponse;
import theflyy.com.flyy.model.FlyyPSQuestionsData;
import theflyy.com.flyy.model.FlyySavePSData;
import theflyy.com.flyy.model.FlyySaveTriviaData;
import theflyy.com.flyy.model.FlyySetUserId;
import theflyy.com.flyy.model.FlyyShareLinkData;
import theflyy.com.flyy.model.FlyySpinWheel;
import theflyy.com.flyy.model.FlyyUserTracker;
import theflyy.com.flyy.model.LoginFlyyUser;
import theflyy.com.flyy.model.externals.FlyyScrachCardCount;
import theflyy.com.flyy.model.quiz.FlyyAnswerData;
import theflyy.com.flyy.model.quiz.FlyyQuestionListData;
import theflyy.com.flyy.model.quiz.QuizResult;
import theflyy.com.flyy.model.raffle.FlyyRaffleData;
import theflyy.com.flyy.model.raffle.FlyyRaffleHistoryListData;
import theflyy.com.flyy.model.raffle.FlyyRaffleLeaderBoardData;
import theflyy.com.flyy.model.scratch.GiftPostBodyParam;
import theflyy.com.flyy.model.scratch.GiftSharedDataResponse;
import theflyy.com.flyy.model.scratch.GiftStampResponseData;
import theflyy.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistory;
import theflyy.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryDetailsData;

/**
 * The SDK server's API (paths relative to FlyyAPIClient's base URL; partner, user and app package go in headers).
 */
public interface FlyyAPIInterface {

    @POST("user/login")
    Call<LoginFlyyUser> loginUser(@Body LoginFlyyUser loginFlyyUser);

    @POST("user/set")
    Call<FlyySetUserId> setUserId(@Body FlyySetUserId setUserId);

    @POST("events")
    Call<FlyyEvent> sendExtraEvent(@Body FlyyEvent flyyEvent);

    @POST("track")
    Call<FlyyUserTracker> trackSession(@Body FlyyUserTracker flyyUserTracker);

    @GET("app-info")
    Call<FlyyAppInfoData> fetchAppInfo();

    @GET("offers")
    Call<FlyyOfferResponse> fetchOffers(@Query("tags") String tags);

    @GET("offers/{id}")
    Call<FlyyOfferDetail> fetchOfferDetail(@Path("id") Integer offerId);

    /**
     * Answers with the same type as offer details, but under the challenges path.
     */
    @GET("challenges/{id}")
    Call<FlyyOfferDetail> getChallengeDetails(@Path("id") int offerId);

    @POST("offers/{id}/accept-tnc")
    Call<FlyyAcceptTNCResponse> acceptTnc(@Path("id") int offerId);

    /**
     * A null packageName drops the package query parameter from the URL. FlyyUtility.getShareLink
     * passes its package argument straight through.
     */
    @POST("offers/{id}/share-link")
    Call<FlyyShareLinkData> getShareLink(@Path("id") int offerId, @Query("package") String packageName);

    @GET("quiz/{id}/questions")
    Call<FlyyQuestionListData> fetchQuestion(@Path("id") int gameId);

    /**
     * Takes the same id and returns the same type as fetchQuestion, but reads from the
     * scratch-card questions path.
     */
    @GET("quiz/{id}/questions/scratch-card")
    Call<FlyyQuestionListData> fetchQuizQuestions(@Path("id") int gameId);

    @POST("quiz/{id}/answers")
    Call<QuizResult> submitQuizScore(@Path("id") int gameId, @Body FlyyAnswerData answerData);

    @GET("scratch-cards/count")
    Call<FlyyScrachCardCount> fetchScratchCardCount();

    @GET("raffles/{id}")
    Call<FlyyRaffleData> fetchRaffleData(@Path("id") int raffleId);

    @GET("raffles/{id}/leaderboard")
    Call<FlyyRaffleLeaderBoardData> fetchRaffleLeaderBoard(@Path("id") int raffleId);

    /**
     * Paged: each call fetches only the history page named by page.
     */
    @GET("raffles/history")
    Call<FlyyRaffleHistoryListData> fetchRaffleHistory(@Query("page") int page);

    @GET("spin-wheel/{id}")
    Call<FlyySpinWheel> fetchSpinWheel(@Path("id") int id);

    /**
     * Polls, surveys and trivia share the FlyyAllPollData response type and differ only in path.
     */
    @GET("polls")
    Call<FlyyAllPollData> fetchAllPoll();

    @GET("surveys")
    Call<FlyyAllPollData> fetchAllSurvey();

    @GET("trivia")
    Call<FlyyAllPollData> fetchAllTrivia();

    @GET("ps/{id}/questions")
    Call<FlyyPSQuestionsData> fetchPSQuestions(@Path("id") int gameId);

    /**
     * The PS answer endpoint and the trivia answer endpoint below both return FlyyPSQuestionsData.
     */
    @POST("ps/{id}/answers")
    Call<FlyyPSQuestionsData> savePSQuestion(@Path("id") int gameId, @Body FlyySavePSData savePSData);

    @POST("trivia/{id}/answers")
    Call<FlyyPSQuestionsData> saveTrivia(@Path("id") int gameId, @Body FlyySaveTriviaData saveTriviaData);

    @GET("leaderboards/history")
    Call<FlyyLeaderBoardHistory> getLeaderBoardHistory(@Query("page") int page);

    @GET("leaderboards/{id}/history")
    Call<FlyyLeaderBoardHistoryDetailsData> fetchLeaderboardHistoryDetails(@Path("id") int gameId, @Query("page") int page);

    /**
     * The campaign id goes in the query string, separate from the JSON body.
     */
    @POST("stamps/gift")
    Call<GiftStampResponseData> sendGiftStampToServer(@Body GiftPostBodyParam giftPostBodyParam, @Query("campaign_id") String campaignId);

    /**
     * All three query values are strings, and any null one is omitted from the request.
     */
    @GET("stamps/shared")
    Call<GiftSharedDataResponse> getCreditSharedData(@Query("share_token") String shareToken, @Query("id") String id, @Query("campaign_id") String campaignId);

    /**
     * Claim and revoke address a stamp transfer by a string id in the path, and both return
     * GiftSharedDataResponse.
     */
    @POST("stamps/transfers/{id}/claim")
    Call<GiftSharedDataResponse> claimSurprise(@Path("id") String stampTransferId, @Query("campaign_id") String campaignId);

    @POST("stamps/transfers/{id}/revoke")
    Call<GiftSharedDataResponse> revokeStamp(@Path("id") String stampTransferId, @Query("campaign_id") String campaignId);
}
