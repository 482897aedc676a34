/*
 * Retrofit interface posting a ChallengeRequest body to /timing/select; the call blocks and
 * returns the parsed ChallengeResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ChallengeRequest;
import tv.lanbefen.netmodule.bean.ChallengeResult;

public interface ITimingSelect {
	@POST("/timing/select")
	public ChallengeResult getResult(@Body ChallengeRequest login);
}
