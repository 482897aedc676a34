/*
 * Retrofit contract: getResult blocks while POSTing a TrainingDataGetRequest body to /select/data,
 * returning TrainingDataGetResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainingDataGetRequest;
import tv.lanbefen.netmodule.bean.TrainingDataGetResult;

public interface ISelectData {
	@POST("/select/data")
	TrainingDataGetResult getResult(@Body TrainingDataGetRequest request);
}
