/*
 * Retrofit endpoint that posts a PlanChallenge to /challenge/create; search and update use the
 * same body and PlanResult types.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.PlanChallenge;
import tv.lanbefen.netmodule.bean.PlanResult;

/**
 * 创建挑战信息
 */
public interface IChallengeCreate {
    @POST("/challenge/create")
    PlanResult getResult(@Body PlanChallenge request);
}
