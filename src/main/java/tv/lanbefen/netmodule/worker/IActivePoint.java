/*
 * Retrofit endpoint that posts an ActivePointRequest as the body to /character/activePoint. It
 * blocks the caller and returns the parsed ActivePointResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ActivePointRequest;
import tv.lanbefen.netmodule.bean.ActivePointResult;

/*
* 设置运动数据值接口
* */
public interface IActivePoint {
    @POST("/character/activePoint")
    ActivePointResult getResult(@Body ActivePointRequest request);
}
