/*
 * Retrofit interface whose call posts a BindEmailRequest body to /user/bind/email and blocks for
 * the BindEmailResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.BindEmailRequest;
import tv.lanbefen.netmodule.bean.BindEmailResult;

public interface IUserBindEmail {
	
	@POST("/user/bind/email")
	public BindEmailResult getResult(@Body BindEmailRequest register);
	
}
