package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.GET;

import tv.lanbefen.netmodule.bean.CoachVideourlRequest;
import tv.lanbefen.netmodule.bean.CoachVideourlResult;

public interface ICoachVideourl {
    /**
     * Declared as GET while every other call in this package is POST.
     */
    @GET("/coach/videourl")//教练视频信息
    CoachVideourlResult getResult(@Body CoachVideourlRequest request);
}
