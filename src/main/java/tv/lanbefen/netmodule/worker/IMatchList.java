/*
 * Retrofit contract behind getMatchList: getResult blocks while POSTing the request to
 * /match/list.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.MatchListRequest;
import tv.lanbefen.netmodule.bean.MatchListResult;

public interface IMatchList {
	@POST("/match/list")
	MatchListResult getResult(@Body MatchListRequest request);
}
