/*
 * Retrofit endpoint that posts a FeedBackRequest body to /add/advice and returns a FeedBackResult
 * synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.FeedBackRequest;
import tv.lanbefen.netmodule.bean.FeedBackResult;

/**
 * 意见反馈
 */
public interface IAddAdvice {
    @POST("/add/advice")
    FeedBackResult getResult(@Body FeedBackRequest request);
}
