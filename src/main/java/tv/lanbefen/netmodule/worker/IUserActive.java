/*
 * Retrofit interface whose call posts a UserActiveRequest body to /user/active and blocks for the
 * UserActiveResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.UserActiveRequest;
import tv.lanbefen.netmodule.bean.UserActiveResult;

public interface IUserActive {
	
	@POST("/user/active")
	public UserActiveResult getResult(@Body UserActiveRequest login);
	
}
