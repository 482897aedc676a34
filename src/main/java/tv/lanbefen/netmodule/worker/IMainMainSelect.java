/*
 * Retrofit contract: getResult synchronously POSTs a HomeMoudleRequest body to /main/mainselect,
 * returning HomeMoudleResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.HomeMoudleRequest;
import tv.lanbefen.netmodule.bean.HomeMoudleResult;

public interface IMainMainSelect {
	@POST("/main/mainselect")
	HomeMoudleResult getResult(@Body HomeMoudleRequest request);
}
