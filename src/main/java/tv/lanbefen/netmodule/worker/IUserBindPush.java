/*
 * Retrofit interface whose call posts a BindPushRequest body to /user/bind/push and blocks for the
 * BindPushResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.BindPushRequest;
import tv.lanbefen.netmodule.bean.BindPushResult;

public interface IUserBindPush {
	
	@POST("/user/bind/push")
	public BindPushResult getResult(@Body BindPushRequest register);
	
}
