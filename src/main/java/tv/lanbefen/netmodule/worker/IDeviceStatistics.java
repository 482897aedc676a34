/*
 * Retrofit endpoint that posts a DeviceStatisticsRequest body to /total/device_statistics. It
 * returns the parsed DeviceStatisticsResult on the calling thread.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.DeviceStatisticsRequest;
import tv.lanbefen.netmodule.bean.DeviceStatisticsResult;

/**
 * 运动历史累计
 */
public interface IDeviceStatistics {
    @POST("/total/device_statistics")
    DeviceStatisticsResult getResult(@Body DeviceStatisticsRequest request);
}
