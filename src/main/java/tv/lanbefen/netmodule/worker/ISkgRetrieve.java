/*
 * Retrofit contract: getResult synchronously POSTs a SkgRetrieveRequest body to /skg/retrieve and
 * returns the parsed reply.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.SkgRetrieveRequest;
import tv.lanbefen.netmodule.bean.SkgRetrieveResult;

public interface ISkgRetrieve {
	@POST("/skg/retrieve")
	SkgRetrieveResult getResult(@Body SkgRetrieveRequest request);
}
