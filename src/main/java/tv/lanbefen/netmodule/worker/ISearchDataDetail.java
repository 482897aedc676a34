/*
 * Retrofit contract: getResult blocks while POSTing a SportDetailRequest body to
 * /search/data/detail, returning SportDetailResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.SportDetailRequest;
import tv.lanbefen.netmodule.bean.SportDetailResult;

public interface ISearchDataDetail {
	@POST("/search/data/detail")
	SportDetailResult getResult(@Body SportDetailRequest request);
}
