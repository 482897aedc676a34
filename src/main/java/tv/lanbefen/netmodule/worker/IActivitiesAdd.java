/*
 * Retrofit endpoint that posts an ActivitiesAddRequest body to /activities/add and returns the
 * parsed ActivitiesAddResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ActivitiesAddRequest;
import tv.lanbefen.netmodule.bean.ActivitiesAddResult;

public interface IActivitiesAdd {
    @POST("/activities/add")
    ActivitiesAddResult getResult(@Body ActivitiesAddRequest request);
}
