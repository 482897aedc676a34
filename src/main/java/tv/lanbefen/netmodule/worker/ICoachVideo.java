/*
 * Retrofit endpoint that posts a TrainerVideoRequest body to /coach/video and returns the parsed
 * TrainerVideoResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainerVideoRequest;
import tv.lanbefen.netmodule.bean.TrainerVideoResult;

public interface ICoachVideo {
    @POST("/coach/video")//教练的视频列表
    TrainerVideoResult getResult(@Body TrainerVideoRequest request);
}
