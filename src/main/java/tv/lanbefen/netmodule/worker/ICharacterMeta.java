/*
 * Retrofit endpoint that posts a GetUserInfoRequest to /character/meta and returns a
 * GetUserInfoResult, despite the character path.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.GetUserInfoRequest;
import tv.lanbefen.netmodule.bean.GetUserInfoResult;

public interface ICharacterMeta {
    @POST("/character/meta")
    GetUserInfoResult getResult(@Body GetUserInfoRequest request);
}
