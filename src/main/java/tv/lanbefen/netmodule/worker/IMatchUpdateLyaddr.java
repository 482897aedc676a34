/*
 * Retrofit contract: getResult synchronously POSTs a MatchUpdateLyaddrRequest body to
 * /match/update/lyaddr, returning MatchUpdateLyaddrResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.MatchUpdateLyaddrRequest;
import tv.lanbefen.netmodule.bean.MatchUpdateLyaddrResult;

public interface IMatchUpdateLyaddr {
	@POST("/match/update/lyaddr")
	MatchUpdateLyaddrResult getResult(@Body MatchUpdateLyaddrRequest request);
}
