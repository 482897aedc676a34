/*
 * Retrofit endpoint that posts a PlanChallenge to /challenge/update and returns a PlanResult,
 * using the same types as create.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.PlanChallenge;
import tv.lanbefen.netmodule.bean.PlanResult;

/**
 * 更新挑战信息
 */
public interface IChallengeUpdate {
    @POST("/challenge/update")
    PlanResult getResult(@Body PlanChallenge request);
}
