/*
 * Retrofit endpoint that posts a RoleUpdateRequest body to /character/update and returns the
 * parsed RoleUpdateResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.RoleUpdateRequest;
import tv.lanbefen.netmodule.bean.RoleUpdateResult;

public interface ICharacterUpdate {
    @POST("/character/update")
    RoleUpdateResult getResult(@Body RoleUpdateRequest request);
}
