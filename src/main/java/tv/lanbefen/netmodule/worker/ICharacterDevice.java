/*
 * Retrofit endpoint that posts a CharacterDeviceRequest body to /character/device. It blocks until
 * the CharacterDeviceResult is parsed.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.CharacterDeviceRequest;
import tv.lanbefen.netmodule.bean.CharacterDeviceResult;

public interface ICharacterDevice {
    @POST("/character/device")
    CharacterDeviceResult getResult(@Body CharacterDeviceRequest request);
}
