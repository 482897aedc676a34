/*
 * Retrofit interface whose call posts a ChallengeUploadRequest body to /timing_data/upload and
 * returns the parsed ChallengeUploadResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ChallengeUploadRequest;
import tv.lanbefen.netmodule.bean.ChallengeUploadResult;

public interface ITimingDataUpload {
	@POST("/timing_data/upload")
	public ChallengeUploadResult getResult(@Body ChallengeUploadRequest login);
}
