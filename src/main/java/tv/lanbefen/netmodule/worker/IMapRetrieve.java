package tv.lanbefen.netmodule.worker;

import retrofit.http.GET;

import tv.lanbefen.netmodule.bean.MapRetrieveResult;

/**
 * Every map at once; there is no request bean, so it is a GET.
 */
public interface IMapRetrieve {
	/**
	 * Synchronous; it blocks the caller, so call it off the main thread.
	 */
	@GET("/map/retrieve")
	MapRetrieveResult getResult();
}
