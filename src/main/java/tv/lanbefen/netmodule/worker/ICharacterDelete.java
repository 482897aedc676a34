/*
 * Retrofit endpoint that posts a RoleDeleteRequest body to /character/delete and returns the
 * parsed RoleDeleteResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.RoleDeleteRequest;
import tv.lanbefen.netmodule.bean.RoleDeleteResult;

public interface ICharacterDelete {
    @POST("/character/delete")
    RoleDeleteResult getResult(@Body RoleDeleteRequest request);
}
