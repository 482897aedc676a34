/*
 * Retrofit interface whose single call posts a ChallengeTopRequest body to /timing_data/selecttop
 * and blocks until the ChallengeTopResult is parsed.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ChallengeTopRequest;
import tv.lanbefen.netmodule.bean.ChallengeTopResult;

public interface ITimingDataSelectTop {
	@POST("/timing_data/selecttop")
	public ChallengeTopResult getResult(@Body ChallengeTopRequest login);
}
