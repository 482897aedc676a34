/*
 * Retrofit endpoint that posts a GetCharacterInfoRequest body to /character/info. It returns the
 * parsed GetCharacterInfoResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.GetCharacterInfoRequest;
import tv.lanbefen.netmodule.bean.GetCharacterInfoResult;

/**
 * 获取角色信息
 */
public interface ICharacterInfo {
    @POST("/character/info")
    GetCharacterInfoResult getResult(@Body GetCharacterInfoRequest request);
}
