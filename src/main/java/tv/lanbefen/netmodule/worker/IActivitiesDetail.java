/*
 * Retrofit endpoint that posts an ActivitiesDetailRequest body to /activities/detail. It returns
 * the parsed ActivitiesDetailResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ActivitiesDetailRequest;
import tv.lanbefen.netmodule.bean.ActivitiesDetailResult;

public interface IActivitiesDetail {
    @POST("/activities/detail")
    ActivitiesDetailResult getResult(@Body ActivitiesDetailRequest request);
}
