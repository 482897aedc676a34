/*
 * Retrofit interface posting a LoginRequest body to /user/login and blocking for the parsed
 * LoginResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.LoginRequest;
import tv.lanbefen.netmodule.bean.LoginResult;

public interface IUserLogin {
	
	@POST("/user/login")
	public LoginResult getResult(@Body LoginRequest login);
	
}
