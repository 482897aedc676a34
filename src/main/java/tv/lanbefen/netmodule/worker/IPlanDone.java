/*
 * Retrofit contract: getResult blocks while POSTing a TrainingDoneRequest body to /plan/done,
 * returning TrainingDoneResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainingDoneRequest;
import tv.lanbefen.netmodule.bean.TrainingDoneResult;

public interface IPlanDone {
	@POST("/plan/done")
	TrainingDoneResult getResult(@Body TrainingDoneRequest request);
}
