/*
 * Retrofit contract: getResult synchronously POSTs a TrainingPlanRequest body to /plan and returns
 * the parsed reply.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainingPlanRequest;
import tv.lanbefen.netmodule.bean.TrainingPlanResult;

public interface IPlan {
	@POST("/plan")
	TrainingPlanResult getResult(@Body TrainingPlanRequest request);
}
