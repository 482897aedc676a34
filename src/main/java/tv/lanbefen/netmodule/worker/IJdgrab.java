/*
 * Retrofit contract: getResult blocks while POSTing a JdgrabRequest body to /jdgrab.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.JdgrabRequest;
import tv.lanbefen.netmodule.bean.JdgrabResult;

public interface IJdgrab {
	@POST("/jdgrab")
	JdgrabResult getResult(@Body JdgrabRequest request);
}
