/*
 * Retrofit endpoint that posts an ActivitiesUserRequest body to /activities/user. It returns the
 * parsed ActivitiesUserResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ActivitiesUserRequest;
import tv.lanbefen.netmodule.bean.ActivitiesUserResult;

public interface IActivitiesUser {
    @POST ("/activities/user")
    ActivitiesUserResult getResult(@Body ActivitiesUserRequest request);
}
