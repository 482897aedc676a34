package tv.lanbefen.netmodule.worker;

import retrofit.http.GET;

import tv.lanbefen.netmodule.bean.SceneselectResult;

/**
 * Takes no parameters, so it is a GET: a POST needs a body.
 */
public interface ISceneselect {
	/**
	 * Synchronous; the call blocks until the reply parses.
	 */
	@GET("/sceneselect")
	SceneselectResult getResult();
}
