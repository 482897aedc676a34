/*
 * Retrofit contract whose getResult synchronously POSTs a MatchJoinRequest body to /match/join.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.MatchJoinRequest;
import tv.lanbefen.netmodule.bean.MatchJoinResult;

public interface IMatchJoin {
	@POST("/match/join")
	MatchJoinResult getResult(@Body MatchJoinRequest request);
}
