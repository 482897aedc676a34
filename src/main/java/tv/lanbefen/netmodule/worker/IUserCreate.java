/*
 * Retrofit interface whose call posts a UserCreateRequest body to /user/create and blocks for the
 * UserCreateResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.UserCreateRequest;
import tv.lanbefen.netmodule.bean.UserCreateResult;

public interface IUserCreate {
	
	@POST("/user/create")
	public UserCreateResult getResult(@Body UserCreateRequest reg);
	
}
