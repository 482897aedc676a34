/*
 * Retrofit contract: getResult blocks while POSTing a ChallengeGetRequest body to
 * /timing_data/select, returning ChallengeGetResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ChallengeGetRequest;
import tv.lanbefen.netmodule.bean.ChallengeGetResult;

public interface ITimingDataSelect {
	@POST("/timing_data/select")
	ChallengeGetResult getResult(@Body ChallengeGetRequest request);
}
