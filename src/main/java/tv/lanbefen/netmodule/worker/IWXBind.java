/*
 * Retrofit interface posting a WXBindRequest body to /character/wxbind and blocking for the parsed
 * WXBindResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.WXBindRequest;
import tv.lanbefen.netmodule.bean.WXBindResult;

public interface IWXBind {
	
	@POST("/character/wxbind")
	public WXBindResult getResult(@Body WXBindRequest req);
	
}
