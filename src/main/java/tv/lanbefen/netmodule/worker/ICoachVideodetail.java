/*
 * Retrofit endpoint that posts a CoachVideodetailRequest body to /coach/videodetail. It returns
 * the parsed CoachVideodetailResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.CoachVideodetailRequest;
import tv.lanbefen.netmodule.bean.CoachVideodetailResult;

public interface ICoachVideodetail {
    @POST("/coach/videodetail")//教练的详细视频
    CoachVideodetailResult getResult(@Body CoachVideodetailRequest request);
}
