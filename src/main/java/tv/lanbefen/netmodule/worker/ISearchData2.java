/*
 * Retrofit contract: getResult synchronously POSTs a SportsDataQueryRequest body to /search/data2,
 * returning SportsDataResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.SportsDataQueryRequest;
import tv.lanbefen.netmodule.bean.SportsDataResult;

public interface ISearchData2 {
	@POST("/search/data2")
	SportsDataResult getResult(@Body SportsDataQueryRequest request);
}
