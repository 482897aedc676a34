/*
 * Retrofit contract whose getResult synchronously POSTs a MapListRequest body to /map/list.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.MapListRequest;
import tv.lanbefen.netmodule.bean.MapListResult;

public interface IMapList {
	@POST("/map/list")
	MapListResult getResult(@Body MapListRequest request);
}
