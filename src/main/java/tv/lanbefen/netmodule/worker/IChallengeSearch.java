/*
 * Retrofit endpoint that posts a PlanChallenge to /challenge/search and returns a PlanResult,
 * using the same types as create.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.PlanChallenge;
import tv.lanbefen.netmodule.bean.PlanResult;

/**
 * 搜索挑战
 */
public interface IChallengeSearch {
    @POST("/challenge/search")
    PlanResult getResult(@Body PlanChallenge request);
}
