/*
 * Retrofit contract: getResult synchronously POSTs a LoadingRequest body to
 * /loading/loadingselect, returning LoadingResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.LoadingRequest;
import tv.lanbefen.netmodule.bean.LoadingResult;

public interface ILoadingLoadingSelect {
	@POST("/loading/loadingselect")
	LoadingResult getResult(@Body LoadingRequest request);
}
