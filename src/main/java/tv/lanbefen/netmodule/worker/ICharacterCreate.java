/*
 * Retrofit endpoint that posts a RoleCreatRequest body to /character/create and returns the parsed
 * RoleCreatResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.RoleCreatRequest;
import tv.lanbefen.netmodule.bean.RoleCreatResult;

public interface ICharacterCreate {
    @POST("/character/create")
    RoleCreatResult getResult(@Body RoleCreatRequest request);
}
