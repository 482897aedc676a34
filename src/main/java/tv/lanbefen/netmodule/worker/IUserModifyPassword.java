/*
 * Retrofit interface whose call posts a ModifyPassWordRequest body to /user/modify/password and
 * blocks for the ModifyPassWordResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ModifyPassWordRequest;
import tv.lanbefen.netmodule.bean.ModifyPassWordResult;

public interface IUserModifyPassword {
	
	@POST("/user/modify/password")
	public ModifyPassWordResult getResult(@Body ModifyPassWordRequest req);
	
}
