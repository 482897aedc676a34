/*
 * Retrofit interface posting a SportDatasRequest body to /upload/data and returning the parsed
 * SportsDataUploadResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadResult;

public interface IUploadData {
	@POST("/upload/data")
	public SportsDataUploadResult getResult(@Body SportDatasRequest login);
}
