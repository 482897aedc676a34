/*
 * Retrofit contract: getResult blocks while POSTing a MatchDetailRequest body to /match/detail and
 * returns the parsed reply.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.MatchDetailRequest;
import tv.lanbefen.netmodule.bean.MatchDetailResult;

public interface IMatchDetail {
	@POST("/match/detail")
	MatchDetailResult getResult(@Body MatchDetailRequest request);
}
