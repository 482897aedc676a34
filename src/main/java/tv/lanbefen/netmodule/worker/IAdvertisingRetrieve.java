/*
 * Retrofit endpoint that posts an ADRequest body to /advertising/retrieve and returns the parsed
 * ADResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ADRequest;
import tv.lanbefen.netmodule.bean.ADResult;

/**
 * 发现界面广告匹配
 */
public interface IAdvertisingRetrieve {
    @POST("/advertising/retrieve")
    ADResult getResult(@Body ADRequest request);
}
