/*
 * Retrofit endpoint that posts an ActivitiesListRequest body to /activities/list. It returns the
 * parsed ActivitiesListResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ActivitiesListRequest;
import tv.lanbefen.netmodule.bean.ActivitiesListResult;

public interface IActivitiesList {
    @POST("/activities/list")
    ActivitiesListResult getResult(@Body ActivitiesListRequest request);
}
