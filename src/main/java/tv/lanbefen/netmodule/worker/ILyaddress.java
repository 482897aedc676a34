/*
 * Retrofit contract whose getResult blocks while POSTing a LyaddressRequest body to /lyaddress.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.LyaddressRequest;
import tv.lanbefen.netmodule.bean.LyaddressResult;

public interface ILyaddress {
	@POST("/lyaddress")
	LyaddressResult getResult(@Body LyaddressRequest request);
}
