/*
 * Retrofit endpoint that posts an ActivitiesMedalRequest body to /activities/medal. It returns the
 * parsed ActivitiesMedalResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ActivitiesMedalRequest;
import tv.lanbefen.netmodule.bean.ActivitiesMedalResult;

public interface IActivitiesMedal {
    @POST("/activities/medal")
    ActivitiesMedalResult getResult(@Body ActivitiesMedalRequest request);
}
