/*
 * Retrofit interface whose call posts a ShareSuccessRequest body to /user/share/success and blocks
 * for the ShareSuccessResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ShareSuccessRequest;
import tv.lanbefen.netmodule.bean.ShareSuccessResult;

public interface IUserShareSuccess {
	
	@POST("/user/share/success")
	public ShareSuccessResult getResult(@Body ShareSuccessRequest login);
	
}
