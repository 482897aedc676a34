/*
 * Retrofit interface whose call posts a V2ActivitiesListRequest body to /v2/activities/list and
 * blocks for the V2ActivitiesListResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.V2ActivitiesListRequest;
import tv.lanbefen.netmodule.bean.V2ActivitiesListResult;

public interface IV2ActivitiesList {
	
	@POST("/v2/activities/list")
	public V2ActivitiesListResult getResult(@Body V2ActivitiesListRequest req);
	
}
