/*
 * Retrofit contract whose getResult blocks while POSTing a DevicesRequest body to /get/device.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.DevicesRequest;
import tv.lanbefen.netmodule.bean.DevicesResult;

public interface IGetDevice {
	@POST("/get/device")
	DevicesResult getResult(@Body DevicesRequest request);
}
