/*
 * Retrofit interface posting a SportDatasRequestNew body to the same /upload/data path and
 * returning a SportsDataUploadResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.SportDatasRequestNew;
import tv.lanbefen.netmodule.bean.SportsDataUploadResult;

public interface IUploadDataNew {
	@POST("/upload/data")
	public SportsDataUploadResult getResult(@Body SportDatasRequestNew login);
}
