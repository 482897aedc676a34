/*
 * Retrofit contract whose getResult synchronously POSTs a TrainingJoinRequest body to /joins.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainingJoinRequest;
import tv.lanbefen.netmodule.bean.TrainingJoinResult;

public interface IJoins {
	@POST("/joins")
	TrainingJoinResult getResult(@Body TrainingJoinRequest request);
}
