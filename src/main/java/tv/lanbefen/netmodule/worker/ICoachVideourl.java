package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.CoachVideourlRequest;
import tv.lanbefen.netmodule.bean.CoachVideourlResult;

public interface ICoachVideourl {
    /**
     * Declared as POST like every other call in this package.
     */
    @POST("/coach/videourl")//教练视频信息
    CoachVideourlResult getResult(@Body CoachVideourlRequest request);
}
