/*
 * Retrofit call to /upload/data with the same SportDatasRequest body as IUploadData, but the first
 * argument also goes out as the token request header.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadResult;

public interface IUploadData2 {
	@POST("/upload/data")
	public SportsDataUploadResult getResult(@Header("token") String t, @Body SportDatasRequest login);
}
