/*
 * Retrofit contract whose getResult blocks while POSTing an OuthelpRequest body to /outhelp.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.OuthelpRequest;
import tv.lanbefen.netmodule.bean.OuthelpResult;

public interface IOuthelp {
	@POST("/outhelp")
	OuthelpResult getResult(@Body OuthelpRequest request);
}
