/*
 * Retrofit endpoint that posts a CharacterBindRequest body to /character/bind. It blocks until the
 * CharacterBindResult is parsed.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.CharacterBindRequest;
import tv.lanbefen.netmodule.bean.CharacterBindResult;

/**
 * 角色绑定
 */
public interface ICharacterBind {
    @POST("/character/bind")
    CharacterBindResult getResult(@Body CharacterBindRequest request);
}
